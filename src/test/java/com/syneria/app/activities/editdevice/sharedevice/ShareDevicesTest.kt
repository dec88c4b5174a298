/*
 * Covers device sharing: inviting from the share list or from a device's user list, accepting as
 * the guest, revoking, and checks on the input. shareScreen seeds a sensor from JSON, gives a new
 * owner an association for it and opens ShareDevicesActivity. manageUsers taps the device row and
 * builds the ManageUserActivity that the tap started, and inviteTo fills in and confirms the
 * invite dialog. Requests finish asynchronously, so results are polled with waitUntil. Invites,
 * associations and locations are read from the stub server's state while holding its lock.
 */
package com.syneria.app.activities.editdevice.sharedevice

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.R
import com.syneria.app.activities.NotificationActivity
import com.syneria.app.activities.editdevice.AssignLocationActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class ShareDevicesTest {

    /**
     * Both are getters, evaluated again on each use.
     */
    private val state get() = AppHarness.server.state()
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signs [owner] in with a new sensor [serial] named Attic in House, and opens the share screen on it. */
    private fun shareScreen(owner: String, serial: String): Pair<ShareDevicesActivity, RecyclerView> {
        AppHarness.signIn(owner)
        val uid = AppHarness.uid()
        AppHarness.seed { st ->
            st.seed(StringReader("""{"sensors":[{"serial":"$serial","category":2,"type":{"name":"Thermo"},"fields":["Temperature"]}]}"""))
            st.addAssociation(uid, st.addLocation(uid, "House").id, serial, "Attic")
        }
        val screen = Robolectric.buildActivity(ShareDevicesActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.devicesList)
        // The two rows are the House header and Attic, and a GONE progress view means the first
        // load has ended.
        waitUntil { list.childCount == 2 && screen.findViewById<View>(R.id.progress).visibility == View.GONE }
        return screen to list
    }

    /** Opens the users of the device in the share screen's [list], as a tap on its row does, once their first load has ended (its answer replaces the list). */
    private fun manageUsers(list: RecyclerView): ManageUserActivity {
        // Row 1 is Attic. Under Robolectric the tap only records the intent, so the next line
        // takes it from the application's started activities and builds the screen from it.
        list.getChildAt(1).performClick()
        val intent: Intent = Shadows.shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(ManageUserActivity::class.java, intent).setup().get()
            .also { users -> waitUntil { users.findViewById<View>(R.id.progress).visibility == View.GONE } }
    }

    /** Types [email] into the open invite dialog and presses Invite; returns the dialog. */
    private fun inviteTo(email: String): AlertDialog {
        // The dialog is shown after the tap has been handled, so the helper polls until it
        // appears.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.inviteEmail)!!.setText(email)
        // Returns the dialog so a caller can check that it stays open and shows an error.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return dialog
    }

    /**
     * Filters invites by email under the state lock and returns a list, so callers can check its
     * size, emptiness or single element.
     */
    private fun invitesTo(email: String) = synchronized(state) { state.invites.values.filter { it.email == email } }

    @Test
    fun anInviteSentByOneUserIsAcceptedByTheOtherWhoThenHasTheDevice() {
        val (screen, list) = shareScreen("share.owner@example.com", "5D3E01")
        // Ticks Attic's checkbox; with nothing ticked, the invite button only shows a toast, as
        // the last test shows.
        list.getChildAt(1).findViewById<View>(R.id.userCheckbox).performClick()
        screen.findViewById<View>(R.id.fabInviteUser).performClick()
        inviteTo("share.guest@example.com")
        // Exactly one invite to the guest must reach the server.
        waitUntil { invitesTo("share.guest@example.com").size == 1 }

        // Signs the guest in within the same process, while the owner's screens are still open.
        AppHarness.signIn("share.guest@example.com")
        val guest = AppHarness.uid()
        val notes = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val rows = notes.findViewById<RecyclerView>(R.id.notificationList)
        // Polls until some notification row carries an accept button, since other rows may lack
        // one.
        waitUntil { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<View>(R.id.acceptInvite) != null } }
        // The invite's note names the shared device.
        assertTrue(AppHarness.texts(rows).any { it.contains("Attic") })
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<View>(R.id.acceptInvite) != null }
            .findViewById<View>(R.id.acceptInvite).performClick()
        // This is a var so the polling lambda can store the intent it finds.
        var assignIntent: Intent? = null
        // Each poll confirms any dialog that is showing, then takes the next activity started for
        // a result. It keeps that activity only if it is AssignLocationActivity, so intents for
        // other screens are consumed and passed over.
        waitUntil {
            // The owner's screens, still open in this process, list the device too, so the app may ask first whether to add it again.
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.getButton(DialogInterface.BUTTON_POSITIVE)?.performClick()
            assignIntent = Shadows.shadowOf(notes).nextStartedActivityForResult?.intent
                ?.takeIf { it.component?.className == AssignLocationActivity::class.java.name }
            assignIntent != null
        }
        // The assign screen receives the device's serial in its sensorCode extra.
        assertEquals("5D3E01", assignIntent!!.getStringExtra("sensorCode"))

        val assign = Robolectric.buildActivity(AssignLocationActivity::class.java, assignIntent).setup().get()
        // A custom location name makes the guest's device land in a new location called Cabin.
        assign.findViewById<EditText>(R.id.customLocation).setText("Cabin")
        assign.findViewById<View>(R.id.doneAssign).performClick()
        // single() fails if more than one invite to the guest exists; the wait ends once its
        // status is 1.
        waitUntil { invitesTo("share.guest@example.com").single().status == 1 }
        val sensorId = synchronized(state) { state.sensorBySerial("5D3E01").id }
        // Matches the guest's association by location name, because the Cabin location's id is
        // created by the server.
        waitUntil { synchronized(state) { state.associations.values.any { it.ownerId == guest && it.sensorId == sensorId && state.locations[it.locationId]?.name == "Cabin" } } }
    }

    @Test
    fun revokingAnInviteRemovesIt() {
        val (_, list) = shareScreen("revoke.owner@example.com", "5D3E02")
        // This test invites from the device's user list, not from the share list.
        val users = manageUsers(list)
        users.findViewById<View>(R.id.fabInviteUser).performClick()
        inviteTo("revoke.guest@example.com")
        val rows = users.findViewById<RecyclerView>(R.id.userList)
        // Waits both for the invite on the server and for its single row in the user list.
        waitUntil { invitesTo("revoke.guest@example.com").size == 1 && rows.childCount == 1 }

        rows.getChildAt(0).findViewById<View>(R.id.manageUserDelete).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { invitesTo("revoke.guest@example.com").isEmpty() }
        // Once the server has dropped the invite, the user list must hold no rows.
        assertEquals(0, rows.adapter!!.itemCount)
    }

    @Test
    fun deleteTappedTwiceAndConfirmedTwiceRevokesOnlyThatInvite() {
        val (_, list) = shareScreen("twice.owner@example.com", "5D3E05")
        val users = manageUsers(list)
        val rows = users.findViewById<RecyclerView>(R.id.userList)
        // withIndex makes n count the invites sent so far: after the second one (n = 1), the list
        // must hold 2 rows.
        for ((n, email) in listOf("twice.a@example.com", "twice.b@example.com").withIndex()) {
            users.findViewById<View>(R.id.fabInviteUser).performClick()
            inviteTo(email)
            waitUntil { invitesTo(email).size == 1 && rows.childCount == n + 1 }
        }

        val delete = rows.getChildAt(0).findViewById<View>(R.id.manageUserDelete)
        // Two taps on the same row's delete button open two confirmation dialogs.
        delete.performClick()
        delete.performClick()
        // Confirms both of the last two shown dialogs. The assertions below require that only
        // twice.a is revoked, and that twice.b stays both in the list and on the server.
        ShadowDialog.getShownDialogs().takeLast(2).forEach { (it as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        waitUntil { invitesTo("twice.a@example.com").isEmpty() }
        assertEquals(1, rows.adapter!!.itemCount)
        assertEquals(1, invitesTo("twice.b@example.com").size)
    }

    @Test
    fun anInviteToAnEmptyOrMalformedEmailShowsTheError() {
        val (_, list) = shareScreen("bad.owner@example.com", "5D3E03")
        val users = manageUsers(list)
        // The dialog is opened once; an invalid email keeps it showing, so the loop types into the
        // same dialog each time.
        users.findViewById<View>(R.id.fabInviteUser).performClick()
        for (email in listOf("", "not-an-email")) {
            val dialog = inviteTo(email)
            assertTrue(dialog.isShowing)
            assertEquals(app.getString(R.string.invite_email_error), dialog.findViewById<EditText>(R.id.inviteEmail)!!.error?.toString())
        }
        // Asserts that no invite to the malformed address reached the server.
        assertTrue(invitesTo("not-an-email").isEmpty())
    }

    @Test
    fun invitingWithNoDeviceTickedAsksForOne() {
        val (screen, _) = shareScreen("none.owner@example.com", "5D3E04")
        screen.findViewById<View>(R.id.fabInviteUser).performClick()
        // The expected toast text is a literal rather than a string resource.
        assertEquals("Pick at least one device to share.", ShadowToast.getTextOfLatestToast())
    }
}
