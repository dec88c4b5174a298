/*
 * Exercises the device-list editor against the stub server: renaming a row, dragging it under
 * another location, swiping it away to delete, and undoing a delete. Each test signs in, seeds
 * locations and associations, and builds EditDevicesActivity. It then waits until the list holds
 * both location and device rows. ListGestures drives the screen's touch helper and advances time,
 * and every outcome is read from the server state under its lock.
 */
package com.syneria.app.activities.editdevice

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.R
import com.syneria.app.activities.ListGestures

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class EditDevicesTest {

    /**
     * This is a getter, so each use asks AppHarness.server for its state again.
     */
    private val state get() = AppHarness.server.state()

    @Test
    fun renamingMovingAndDeletingDevicesReachTheServer() {
        AppHarness.signIn("devices.edit@example.com")
        val uid = AppHarness.uid()
        val (porch, shed) = AppHarness.seed { st ->
            val house = st.addLocation(uid, "House")
            st.addAssociation(uid, house.id, "7C2B90", "Cellar")
            // The lambda's last expression pairs the Porch association with the Shed location, and
            // the pair is destructured into porch and shed.
            st.addAssociation(uid, house.id, "3A7F21", "Porch") to st.addLocation(uid, "Shed")
        }
        val screen = Robolectric.buildActivity(EditDevicesActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.devicesList)
        // House, Cellar, Porch, Shed
        waitUntil { list.adapter?.itemCount == 4 && list.childCount == 4 }

        // Position 2 is Porch, in the order House, Cellar, Porch, Shed.
        val name = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<EditText>(R.id.deviceNameEdit)
        name.setText("Porch light")
        // Advances the clock by 1000 ms after the edit; the wait that follows polls the server
        // until the new name arrives.
        ListGestures.advance(1000)
        waitUntil { synchronized(state) { state.associations[porch.id]?.name } == "Porch light" }

        // Dragging position 2 to 3 puts Porch below the Shed row. The check matches by sensor,
        // owner and location rather than by porch.id, so it holds whether or not the move keeps
        // the association's id.
        ListGestures.drag(screen.touchHelper, list, 2, 3)
        waitUntil { synchronized(state) { state.associations.values.any { it.sensorId == porch.sensorId && it.ownerId == uid && it.locationId == shed.id } } }

        // A delete confirmed while the list still reloads after the move is not sent; a user waits for it.
        waitUntil { screen.binding.fullProgress.progress.visibility != android.view.View.VISIBLE }
        // After the move, position 1 is still Cellar, and that is the row swiped away.
        ListGestures.swipe(screen.touchHelper, list, 1)
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // It is sent once the undo snackbar is gone.
        ListGestures.advance(5000)
        // Cellar is gone once no association of this owner carries that name.
        waitUntil { synchronized(state) { state.associations.values.none { it.ownerId == uid && it.name == "Cellar" } } }
    }

    @Test
    fun undoingADeleteKeepsTheDeviceOnTheServer() {
        AppHarness.signIn("devices.undo@example.com")
        val uid = AppHarness.uid()
        val attic = AppHarness.seed { st ->
            st.addSensor("7C2B95", "V2", 2, "Garden Sensor")
            st.addAssociation(uid, st.addLocation(uid, "House").id, "7C2B95", "Attic")
        }
        val screen = Robolectric.buildActivity(EditDevicesActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.devicesList)
        // Two rows mean House and Attic are shown, and the hidden progress bar means loading has
        // ended.
        waitUntil { list.childCount == 2 && screen.binding.fullProgress.progress.visibility != View.VISIBLE }
        ListGestures.swipe(screen.touchHelper, list, 1)
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Polls until the snackbar's action view exists, because it is added after the confirm.
        waitUntil { screen.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        screen.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        // Moves the clock 5000 ms past the undo, beyond the delay after which the other test's
        // delete is sent.
        ListGestures.advance(5000)
        waitUntil { screen.binding.fullProgress.progress.visibility != View.VISIBLE }
        // The check is for something that must not happen, so no condition can be polled; the real
        // sleep gives any late request time to reach the server.
        Thread.sleep(1000)
        synchronized(state) { assertTrue(state.associations.containsKey(attic.id)) }
    }
}
