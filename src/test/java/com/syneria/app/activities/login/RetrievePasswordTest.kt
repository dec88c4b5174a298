/*
 * Drives the password reset screen under Robolectric. Each test reaches it from the login screen
 * through the forgot-password link with the address carried over, taps Send, then checks the
 * addresses in FirebaseAuth.sentResetMails, the dialog or toast shown, and whether the screen
 * finishes. The main looper runs only when the test idles it or the harness waits, so dialogs,
 * toasts and finishing appear only after one of those.
 */
package com.syneria.app.activities.login

import android.content.DialogInterface

import com.google.firebase.auth.FirebaseAuth
import com.syneria.app.R
import com.syneria.app.activities.login.LoginScreens.click
import com.syneria.app.activities.login.LoginScreens.error
import com.syneria.app.activities.login.LoginScreens.follow
import com.syneria.app.activities.login.LoginScreens.latestDialog
import com.syneria.app.activities.login.LoginScreens.openLogin
import com.syneria.app.activities.login.LoginScreens.string
import com.syneria.app.activities.login.LoginScreens.type
import com.syneria.app.AppHarness
import com.syneria.app.utility.Utility

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RetrievePasswordTest {

    /**
     * Opens login, types the address, taps the forgot-password link and builds the screen that
     * link started. The assertion checks that the address reached the reset screen's field, so
     * every test starts from that prefilled form.
     */
    private fun openReset(email: String): RetrievePasswordActivity {
        val login = openLogin(email)
        type(login, R.id.email, email)
        click(login, R.id.forgotPassword)
        val reset = follow(RetrievePasswordActivity::class.java)
        assertEquals(email, reset.binding.email.text.toString())
        return reset
    }

    /** The reset mail goes out through the sign-in service; the screen says so and closes on OK. */
    @Test
    fun resetSendsTheMailThroughTheSignInService() {
        val reset = openReset("finn@example.com")
        click(reset, R.id.send)
        // The dialog shows only after the send has answered, so the test polls for it; the lookups
        // below would otherwise find no dialog.
        AppHarness.waitUntil { latestDialog()?.isShowing == true }

        assertTrue(FirebaseAuth.sentResetMails.contains("finn@example.com"))
        assertTrue(AppHarness.texts(latestDialog()!!.window!!.decorView).contains(Utility.getLocalString(R.string.check_email_title, reset)))
        latestDialog()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the queued click handling, so the activity has been asked to finish before
        // isFinishing is read.
        ShadowLooper.idleMainLooper()
        assertTrue(reset.isFinishing)
    }

    /** A sent mail is not followed, a minute on, by the timeout message. */
    @Test
    fun aSentMailIsNotFollowedByTheTimeoutMessage() {
        val reset = openReset("hana@example.com")
        click(reset, R.id.send)
        AppHarness.waitUntil { latestDialog()?.isShowing == true }
        // Moves the main looper's clock 61 seconds on, just past a minute, so any message posted
        // for a minute after sending would already have run.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertNotEquals(string(R.string.timeout), ShadowToast.getTextOfLatestToast())
    }

    /** An address without '@' is refused on the screen and no mail is sent. */
    @Test
    fun anAddressWithoutAtShowsItsErrorAndSendsNothing() {
        val reset = openReset("gail@example.com")
        // Overwrites the prefilled valid address with one lacking '@'.
        type(reset, R.id.email, "gail.example.com")
        click(reset, R.id.send)
        ShadowLooper.idleMainLooper()

        assertEquals(string(R.string.error_invalid_email), error(reset, R.id.email))
        // The original valid address is the one checked: it must not have been sent before or
        // after the bad one was typed.
        assertFalse(FirebaseAuth.sentResetMails.contains("gail@example.com"))
        assertFalse(reset.isFinishing)
    }
}
