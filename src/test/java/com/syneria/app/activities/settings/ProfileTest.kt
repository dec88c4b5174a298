package com.syneria.app.activities.settings

import android.content.DialogInterface
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.syneria.app.AppHarness
import com.syneria.app.R
import com.syneria.app.activities.MenuScreens
import com.syneria.app.activities.editdevice.EditDevicesActivity
import com.syneria.app.activities.login.LoginActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J46 profile and J47 delete account, from Home's side menu against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private fun openProfile(email: String, seed: (String) -> Unit = {}): ProfileActivity {
        val profile = MenuScreens.pick(MenuScreens.home(email, seed = seed), R.id.menuProfile, ProfileActivity::class.java)
        MenuScreens.idle(3500)   // the screen binds its form after 500 ms and watches edits after 3 s
        return profile
    }

    private fun type(profile: ProfileActivity, vararg fields: Pair<Int, String>) {
        fields.forEach { (id, text) -> profile.findViewById<EditText>(id).setText(text) }
        MenuScreens.idle(100)
    }

    private fun save(profile: ProfileActivity) {
        assertEquals(profile.getString(R.string.toolbar_save), profile.menu().findItem(R.id.saveMenu).title)
        Shadows.shadowOf(profile).clickMenuItem(R.id.saveMenu)
    }

    private fun ProfileActivity.menu() = binding.toolbar.menu

    private fun serverUser(uid: String) = AppHarness.server.state().let { synchronized(it) { it.users[uid] } }

    @Test
    fun nameChangeReachesTheServer() {
        val profile = openProfile("profile-name@example.com")
        type(profile, R.id.firstName to "Zoe", R.id.lastName to "Quill")
        save(profile)
        val uid = AppHarness.uid()
        AppHarness.waitUntil { serverUser(uid)?.firstName == "Zoe" }
        assertEquals("Quill", serverUser(uid)!!.lastName)
        assertTrue(profile.isFinishing)
    }

    @Test
    fun passwordChangeSignsInWithTheNewPasswordAfterwards() {
        val email = "profile-password@example.com"
        val profile = openProfile(email)
        type(profile, R.id.firstName to "Ann", R.id.lastName to "Lee", R.id.oldPassword to "secret12",
            R.id.newPassword to "newpass34", R.id.passwordConfirm to "newpass34")
        save(profile)
        AppHarness.waitUntil { profile.isFinishing }
        // signIn's account creation fails (the e-mail is taken); the login screen then needs the new password
        assertNotNull(AppHarness.signIn(email, "newpass34"))
    }

    @Test
    fun passwordChangeWithWrongCurrentPasswordShowsTheError() {
        val profile = openProfile("profile-wrong@example.com")
        type(profile, R.id.firstName to "Ann", R.id.lastName to "Lee", R.id.oldPassword to "notmine99",
            R.id.newPassword to "newpass34", R.id.passwordConfirm to "newpass34")
        save(profile)
        AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(profile.getString(R.string.password_change_failure), ShadowToast.getTextOfLatestToast())
        assertFalse(profile.isFinishing)
    }

    private fun deleteAndConfirm(profile: ProfileActivity) {
        profile.findViewById<android.view.View>(R.id.deleteAccount).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun deleteAccountWithDevicesGoesToManageDevices() {
        val profile = openProfile("delete-devices@example.com") { giveSensor(it, "19DE01") }
        deleteAndConfirm(profile)
        MenuScreens.startedIntent(EditDevicesActivity::class.java)
        assertTrue(profile.isFinishing)
        assertNotNull(serverUser(AppHarness.uid()))
    }

    @Test
    fun deleteAccountWithoutDevicesRemovesTheUserAndShowsLogin() {
        val profile = openProfile("delete-plain@example.com")
        val uid = AppHarness.uid()
        deleteAndConfirm(profile)
        val login = MenuScreens.started(LoginActivity::class.java)
        AppHarness.waitUntil { serverUser(uid) == null }
        assertNotNull(login.findViewById(R.id.email))
    }
}
