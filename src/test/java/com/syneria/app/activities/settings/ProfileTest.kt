/*
 * Checks the profile screen opened from Home's side menu. Each test signs a new account in through
 * SettingsScreens, opens Profile, waits out the screen's start-up delays, then edits and saves or
 * deletes the account and reads the result from the server's user records. Saving goes through the
 * toolbar item and deleting goes through a confirmation dialog. Whether the user owns a device
 * decides where deleting leads.
 */
package com.syneria.app.activities.settings

import android.content.DialogInterface
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.syneria.app.AppHarness
import com.syneria.app.R
import com.syneria.app.activities.HomeScreens
import com.syneria.app.activities.editdevice.EditDevicesActivity
import com.syneria.app.activities.login.LoginActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Profile and delete account, opened from Home's side menu, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private fun openProfile(email: String, seed: (String) -> Unit = {}): ProfileActivity {
        val profile = SettingsScreens.pick(SettingsScreens.home(email, seed), R.id.menuProfile, ProfileActivity::class.java)
        HomeScreens.idle(3500)   // the screen binds its form after 500 ms and watches edits after 3 s
        return profile
    }

    /**
     * Types into the form's fields, then taps Save (the toolbar item reads Save once a field changed). A new
     * account here has no name yet, and the form requires one.
     */
    private fun typeAndSave(profile: ProfileActivity, vararg fields: Pair<Int, String>) {
        // Each pair is a view id and its text; all fields are set before any idling.
        fields.forEach { (id, text) -> profile.findViewById<EditText>(id).setText(text) }
        // Lets the edit watchers run, so the toolbar item has switched to Save before it is
        // checked.
        HomeScreens.idle(100)
        assertEquals(profile.getString(R.string.toolbar_save), profile.binding.toolbar.menu.findItem(R.id.saveMenu).title)
        Shadows.shadowOf(profile).clickMenuItem(R.id.saveMenu)
    }

    /**
     * Reads the record under the state's lock; null means the server has no user with that id.
     */
    private fun serverUser(uid: String) = AppHarness.server.state().let { synchronized(it) { it.users[uid] } }

    @Test
    fun nameChangeReachesTheServer() {
        val profile = openProfile("profile-name@example.com")
        typeAndSave(profile, R.id.firstName to "Zoe", R.id.lastName to "Quill")
        val uid = AppHarness.uid()
        // The save reaches the server later, so the test polls for the first name before checking
        // the last name.
        AppHarness.waitUntil { serverUser(uid)?.firstName == "Zoe" }
        assertEquals("Quill", serverUser(uid)!!.lastName)
        AppHarness.waitUntil { profile.isFinishing }
    }

    @Test
    fun passwordChangeSignsInWithTheNewPasswordAfterwards() {
        val email = "profile-password@example.com"
        val profile = openProfile(email)
        // The new password is typed twice so that it matches the confirmation field; the next test
        // varies only the old password.
        typeAndSave(profile, R.id.firstName to "Ann", R.id.lastName to "Lee", R.id.oldPassword to "secret12", R.id.newPassword to "newpass34", R.id.passwordConfirm to "newpass34")
        AppHarness.waitUntil { profile.isFinishing }
        // signIn's account creation fails (the e-mail is taken), so the login screen needs the new password
        assertNotNull(AppHarness.signIn(email, "newpass34"))
    }

    @Test
    fun passwordChangeWithWrongCurrentPasswordShowsTheError() {
        val profile = openProfile("profile-wrong@example.com")
        typeAndSave(profile, R.id.firstName to "Ann", R.id.lastName to "Lee", R.id.oldPassword to "notmine99", R.id.newPassword to "newpass34", R.id.passwordConfirm to "newpass34")
        // A failed password change is reported by a toast, and the screen stays open.
        AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == profile.getString(R.string.password_change_failure) }
        assertFalse(profile.isFinishing)
    }

    private fun deleteAndConfirm(profile: ProfileActivity) {
        // The delete button opens an AlertDialog, and its positive button confirms.
        profile.findViewById<View>(R.id.deleteAccount).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun deleteAccountWithDevicesGoesToManageDevices() {
        // The seed gives the user a location with a sensor before Home loads, so the account
        // counts as having devices.
        val profile = openProfile("delete-devices@example.com") { SettingsScreens.giveSensor(it, "19DE01") }
        deleteAndConfirm(profile)
        SettingsScreens.startedIntent(EditDevicesActivity::class.java)
        assertTrue(profile.isFinishing)
        // With devices, the account is not removed: the user record is still on the server.
        assertNotNull(serverUser(AppHarness.uid()))
    }

    @Test
    fun deleteAccountWithoutDevicesRemovesTheUserAndShowsLogin() {
        val profile = openProfile("delete-plain@example.com")
        val uid = AppHarness.uid()
        deleteAndConfirm(profile)
        val login = SettingsScreens.started(LoginActivity::class.java)
        // Without devices, the user record is gone and the login screen is shown.
        assertNull(serverUser(uid))
        assertNotNull(login.findViewById(R.id.email))
    }
}
