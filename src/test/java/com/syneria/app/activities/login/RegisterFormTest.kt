/*
 * Tests the registration form reached from the login screen's create button. openForm opens login,
 * types the email, follows the started RegisterFormActivity and moves past the privacy panel,
 * checking that the two layouts swap visibility. fill types a name, matching emails and matching
 * passwords. One test ticks both boxes and registers, then checks the server user, the signed-in
 * user and the dialog that leads on to SetupDeviceActivity. The other test leaves each box
 * unticked in turn and mismatches the confirm fields, then checks that no account exists and the
 * form stays open.
 */
package com.syneria.app.activities.login

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox

import com.google.firebase.auth.FirebaseAuth
import com.syneria.app.AppHarness
import com.syneria.app.R
import com.syneria.app.activities.login.LoginScreens.click
import com.syneria.app.activities.login.LoginScreens.follow
import com.syneria.app.activities.login.LoginScreens.latestDialog
import com.syneria.app.activities.login.LoginScreens.openLogin
import com.syneria.app.activities.login.LoginScreens.started
import com.syneria.app.activities.login.LoginScreens.string
import com.syneria.app.activities.login.LoginScreens.type
import com.syneria.app.activities.login.setup.SetupDeviceActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RegisterFormTest {

    /** From the login screen's "create" to the form, past the privacy panel. */
    private fun openForm(email: String): RegisterFormActivity {
        // No account is passed, so the login screen opens without creating a sign-in user.
        val login = openLogin()
        type(login, R.id.email, email)
        click(login, R.id.createAccount)
        // follow skips any started intents for other screens and builds the first
        // RegisterFormActivity it finds.
        val form = follow(RegisterFormActivity::class.java)
        // The privacy panel shows first and the form stays hidden until Continue is tapped.
        assertTrue(form.binding.privacyLayout.root.isShown)
        assertFalse(form.binding.mainlayout.isShown)
        form.binding.privacyLayout.btnContinue.performClick()
        assertFalse(form.binding.privacyLayout.root.isShown)
        assertTrue(form.binding.mainlayout.isShown)
        return form
    }

    private fun fill(form: RegisterFormActivity, email: String) {
        type(form, R.id.firstName, "Dana")
        type(form, R.id.lastName, "Frost")
        type(form, R.id.email, email)
        type(form, R.id.emailConfirm, email)
        type(form, R.id.password, "secret12")
        type(form, R.id.passwordConfirm, "secret12")
    }

    /**
     * Returns the first server user with this email, or null, reading under the state lock.
     */
    private fun serverUser(email: String) = AppHarness.server.state().let { st ->
        synchronized(st) { st.users.values.firstOrNull { it.email == email } }
    }

    /** The account is made on the sign-in service and on the server; in English the setup prompt follows. */
    @Test
    fun createAnAccountThenTheServerHoldsTheUser() {
        val email = "dana@example.com"
        val form = openForm(email)
        fill(form, email)
        // Both boxes must be ticked; the second test shows the toast that appears when either is
        // missing.
        form.findViewById<CheckBox>(R.id.registerAgreeTerms).isChecked = true
        form.findViewById<CheckBox>(R.id.registerconditionTerms).isChecked = true
        click(form, R.id.register)

        // The dialog showing marks the end of registration, so the server user is read only after
        // it; the !! fails if none was stored.
        AppHarness.waitUntil { latestDialog()?.isShowing == true }
        val user = serverUser(email)!!
        assertEquals("Dana", user.firstName)
        assertEquals("Frost", user.lastName)
        assertEquals(email, FirebaseAuth.getInstance().currentUser!!.email)

        val dialog = latestDialog()!!
        // Finds the dialog's title by scanning every text in its decor view.
        assertTrue(AppHarness.texts(dialog.window!!.decorView).contains(string(R.string.account_created_title)))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted to the main looper by the button, so that the setup screen has been
        // started before the next line reads it.
        ShadowLooper.idleMainLooper()
        val setup = started(SetupDeviceActivity::class.java)!!
        // The setup screen is started with closable set to true, and the form finishes.
        assertTrue(setup.getBooleanExtra("closable", false))
        assertTrue(form.isFinishing)
    }

    /** The terms box, then the data-privacy box, are each required; the field checks show their errors. */
    @Test
    fun eachBoxIsRequiredAndTheFieldsAreChecked() {
        val email = "eve@example.com"
        val form = openForm(email)
        fill(form, email)
        click(form, R.id.register)
        // The terms box is checked first, so its toast appears even though every field is valid.
        assertEquals(string(R.string.terms_msg), ShadowToast.getTextOfLatestToast())

        form.findViewById<CheckBox>(R.id.registerAgreeTerms).isChecked = true
        click(form, R.id.register)
        // With terms ticked, the data-privacy box is checked next.
        assertEquals(string(R.string.data_and_privacy_txt), ShadowToast.getTextOfLatestToast())

        form.findViewById<CheckBox>(R.id.registerconditionTerms).isChecked = true
        // Both confirm fields are made to differ from the fields they confirm.
        type(form, R.id.emailConfirm, "other@example.com")
        type(form, R.id.passwordConfirm, "secret13")
        click(form, R.id.register)
        // Runs posted main-looper work before the field errors are read.
        ShadowLooper.idleMainLooper()
        assertEquals(string(R.string.error_email_match), form.binding.emailConfirm.error?.toString())
        assertEquals(string(R.string.error_password_match), form.binding.passwordConfirm.error?.toString())

        // A failed check leaves no signed-in user, no server user and the form still open.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(serverUser(email))
        assertFalse(form.isFinishing)
    }
}
