package com.syneria.app.activities.editdevice

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText

import com.syneria.app.AppHarness
import com.syneria.app.R
import com.syneria.app.activities.ListScreens
import com.syneria.app.activities.signInFresh
import com.syneria.app.models.Device

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J40: the device list edits reach the server. */
@RunWith(RobolectricTestRunner::class)
class EditDevicesTest {

    private var garden = 0L
    private var cellar = 0L
    private var first = 0L
    private var second = 0L

    /** Kitchen holds two devices, Cellar none; the list shows Kitchen, its two rows, Cellar. */
    private fun openWithDevices(email: String): EditDevicesActivity {
        val uid = signInFresh(email)
        ListScreens.read { st ->
            garden = st.addLocation(uid, "Kitchen").id
            cellar = st.addLocation(uid, "Cellar").id
            first = st.addAssociation(uid, garden, ListScreens.newSensor(st).serial, "Fridge").id
            second = st.addAssociation(uid, garden, ListScreens.newSensor(st).serial, "Window").id
        }
        val screen = ListScreens.open(EditDevicesActivity::class.java)
        AppHarness.waitUntil { screen.adapter.data.size == 4 }
        return screen
    }

    @Test
    fun renamingADeviceReachesTheServer() {
        val screen = openWithDevices("devices-rename@example.com")
        val row = ListScreens.holder(screen.binding.devicesList, 1).itemView
        row.findViewById<EditText>(R.id.deviceNameEdit).setText("Freezer")
        ListScreens.idleFor(1100)
        AppHarness.waitUntil { ListScreens.read { it.associations[first]!!.name } == "Freezer" }
    }

    @Test
    fun draggingADeviceUnderAnotherLocationMovesItThere() {
        val screen = openWithDevices("devices-move@example.com")
        val list = screen.binding.devicesList
        ListScreens.drag(list, screen.touchHelperCallback, 2, 3)
        AppHarness.waitUntil { ListScreens.read { it.associations[second]!!.locationId } == cellar }
        assertEquals(garden, ListScreens.read { it.associations[first]!!.locationId })
    }

    @Test
    fun swipingADeviceAwayAndConfirmingDeletesIt() {
        val screen = openWithDevices("devices-delete@example.com")
        ListScreens.swipe(screen.binding.devicesList, screen.touchHelperCallback, 1)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHarness.waitUntil { ListScreens.read { !it.associations.containsKey(first) } }
        assertEquals(listOf("Window"), screen.adapter.data.filterIsInstance<Device>().map { it.name })
        assertFalse(ListScreens.read { !it.associations.containsKey(second) })
    }
}
