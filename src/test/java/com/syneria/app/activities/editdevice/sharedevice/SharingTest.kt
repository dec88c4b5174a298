package com.syneria.app.activities.editdevice.sharedevice

import android.content.Intent
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.app.AlertDialog

import com.syneria.app.AppHarness
import com.syneria.app.R
import com.syneria.app.activities.ListScreens
import com.syneria.app.activities.NotificationActivity
import com.syneria.app.activities.callback
import com.syneria.app.activities.editdevice.AssignLocationActivity
import com.syneria.app.activities.signInFresh

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog

/** J42-J44: inviting, revoking, and the invitee's accepting of a shared device. */
@RunWith(RobolectricTestRunner::class)
class SharingTest {

    private var sensorId = 0L
    private lateinit var serial: String

    /** The owner signs in with one device in "Kitchen". */
    private fun ownerWithDevice(email: String) {
        val uid = signInFresh(email)
        ListScreens.read { st ->
            val s = ListScreens.newSensor(st)
            sensorId = s.id; serial = s.serial
            st.addAssociation(uid, st.addLocation(uid, "Kitchen").id, s.serial, "Porch sensor")
        }
    }

    private fun invites(email: String) = ListScreens.read { st -> st.invites.values.filter { it.email == email && it.sensorId == sensorId } }

    /** The share screen with the owner's device checked; its invite button pressed; the dialog it opens. */
    private fun inviteDialogOnShareScreen(): AlertDialog {
        val screen = ListScreens.open(ShareDevicesActivity::class.java)
        AppHarness.waitUntil { screen.adapter.deviceCount == 1 }
        val row = (0 until screen.adapter.itemCount).map { ListScreens.holder(screen.binding.devicesList, it).itemView }
            .first { it.findViewById<View>(R.id.userCheckbox) != null }
        row.findViewById<CheckBox>(R.id.userCheckbox).performClick()
        screen.binding.fabInviteUser.performClick()
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun send(dialog: AlertDialog, email: String): EditText {
        val field = dialog.findViewById<EditText>(R.id.inviteEmail)!!
        field.setText(email)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return field
    }

    private fun find(root: View, id: Int): View? {
        if (root.id == id && root.visibility == View.VISIBLE) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), id)?.let { return it }
        return null
    }

    @Test
    fun anInviteAppearsForTheOtherUserWhoAcceptsItAndThenHasTheDevice() {
        ownerWithDevice("share-owner@example.com")
        send(inviteDialogOnShareScreen(), "share-guest@example.com")
        AppHarness.waitUntil { invites("share-guest@example.com").size == 1 }

        val guest = signInFresh("share-guest@example.com")
        val centre = ListScreens.open(NotificationActivity::class.java)
        var accept: View? = null
        AppHarness.waitUntil {
            centre.window.decorView.let { it.measure(1080, 4000); it.layout(0, 0, 1080, 4000) }
            accept = find(centre.window.decorView, R.id.acceptInvite)
            accept != null
        }
        assertTrue(AppHarness.texts(centre).any { it.contains("Porch sensor") })
        accept!!.performClick()

        val assign = Shadows.shadowOf(centre).nextStartedActivityForResult
        assertEquals(AssignLocationActivity::class.java.name, assign.intent.component!!.className)
        val screen = ListScreens.open(AssignLocationActivity::class.java, assign.intent)
        screen.findViewById<EditText>(R.id.customLocation).setText("Hall")
        screen.findViewById<View>(R.id.doneAssign).performClick()
        AppHarness.waitUntil {
            ListScreens.read { st -> st.associations.values.any { it.ownerId == guest && it.sensorId == sensorId } }
        }
        AppHarness.waitUntil { invites("share-guest@example.com").single().status == 1 }
    }

    @Test
    fun revokingAnInviteRemovesIt() {
        ownerWithDevice("revoke-owner@example.com")
        val intent = Intent(RuntimeEnvironment.getApplication(), ManageUserActivity::class.java)
            .putExtra(ManageUserActivity.SENSOR, sensorId).putExtra(ManageUserActivity.SENSOR_NAME, "Porch sensor")
            .putExtra(ManageUserActivity.SENSOR_LOCATION, "Kitchen")
        val screen = ListScreens.open(ManageUserActivity::class.java, intent)
        screen.binding.fabInviteUser.performClick()
        send(ShadowDialog.getLatestDialog() as AlertDialog, "revoke-guest@example.com")
        AppHarness.waitUntil { invites("revoke-guest@example.com").size == 1 && screen.adapter.itemCount == 1 }

        ListScreens.swipe(screen.binding.userList, screen.touchHelper.callback(), 0)
        AppHarness.waitUntil { invites("revoke-guest@example.com").isEmpty() }
        assertEquals(0, screen.adapter.itemCount)
    }

    @Test
    fun anInviteToAnEmptyOrMalformedEmailShowsTheError() {
        ownerWithDevice("invalid-owner@example.com")
        val dialog = inviteDialogOnShareScreen()
        val error = RuntimeEnvironment.getApplication().getString(R.string.invite_email_error)
        for (bad in listOf("", "not-an-email")) {
            val field = send(dialog, bad)
            assertEquals(error, field.error?.toString())
            assertTrue(dialog.isShowing)
        }
        ListScreens.idleFor(1000)
        assertTrue(ListScreens.read { st -> st.invites.values.none { it.sensorId == sensorId } })
    }
}
