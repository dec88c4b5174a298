/*
 * Drives EditLocationsActivity against the test server and compares the screen with the server's
 * location list. Each test signs in a fresh account, seeds locations, and opens the screen with
 * open(), which waits until the list holds one laid-out row per name. Edits, reorders and deletes
 * are made on rows found by name. Each test then waits until serverLocations matches, because the
 * screen's requests finish asynchronously.
 */
package com.syneria.app.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.R
import com.syneria.app.activities.editdevice.EditDevicesActivity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class EditLocationsTest {

    private val state get() = AppHarness.server.state()

    /** The user's location names on the server, in their order. */
    private fun serverLocations(uid: String) = synchronized(state) {
        // Locations are filtered by owner and sorted by weight, so the result is the server's
        // order. For example, a newly added location is expected last.
        state.locations.values.filter { it.ownerId == uid }.sortedBy { it.weight }.map { it.name }
    }

    private fun open(vararg names: String): Pair<EditLocationsActivity, RecyclerView> {
        val screen = Robolectric.buildActivity(EditLocationsActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.locationsList)
        // Both counts must match, because row() searches only laid-out child views, not the
        // adapter's items.
        waitUntil { list.adapter?.itemCount == names.size && list.childCount == names.size }
        return screen to list
    }

    /**
     * first() throws if no laid-out row shows that exact name.
     */
    private fun row(list: RecyclerView, name: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<EditText>(R.id.locationName).text.toString() == name }

    @Test
    fun locationIsAddedRenamedReorderedAndDeleted() {
        AppHarness.signIn("locations.edit@example.com")
        val uid = AppHarness.uid()
        AppHarness.seed { it.addLocation(uid, "House"); it.addLocation(uid, "Shed") }
        val (screen, list) = open("House", "Shed")
        val added = screen.getString(R.string.default_location_name)

        screen.findViewById<View>(R.id.fabAddLocation).performClick()
        // The floating button adds a location with the default name at the end of the order.
        waitUntil { serverLocations(uid) == listOf("House", "Shed", added) && list.childCount == 3 }

        val name = row(list, "House").findViewById<EditText>(R.id.locationName)
        // The name is typed while the field has focus, and clearing focus is what is expected to
        // send the rename.
        name.requestFocus()
        name.setText("Barn")
        name.clearFocus()
        waitUntil { serverLocations(uid) == listOf("Barn", "Shed", added) }

        // Dragging row 0 over row 2 and releasing moves House (now Barn) to the end, giving Shed,
        // added, Barn.
        ListGestures.drag(screen.editLocationsViewModel.touchHelper.get()!!, list, 0, 2)
        ListGestures.advance(1000)
        // The list is rebuilt from the server's answer.
        val adapter = screen.editLocationsViewModel.adapter.get()!!
        // isLoading must be false so that the list has been rebuilt from the server's answer
        // before rows are looked up again.
        waitUntil { serverLocations(uid) == listOf("Shed", added, "Barn") && !adapter.isLoading }

        row(list, "Shed").findViewById<View>(R.id.locationDelete).performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The delete goes out when its undo snackbar closes.
        waitUntil { ListGestures.advance(500); serverLocations(uid) == listOf(added, "Barn") }
        // Only the two remaining locations stay in the adapter after the delete.
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun aNameTypedBackToTheSavedOneIsNotSent() {
        AppHarness.signIn("locations.retype@example.com")
        val uid = AppHarness.uid()
        AppHarness.seed { it.addLocation(uid, "House"); it.addLocation(uid, "Shed") }
        val (_, list) = open("House", "Shed")

        val house = row(list, "House").findViewById<EditText>(R.id.locationName)
        house.requestFocus()
        house.setText("Barn")
        // Setting the saved name back before focus is lost leaves nothing changed to send.
        house.setText("House")
        house.clearFocus()
        // A changed name would reach the server at once.
        Thread.sleep(1000)
        // After the one-second sleep, the server must still hold both original names in their
        // original order.
        assertEquals(listOf("House", "Shed"), serverLocations(uid))
    }

    @Test
    fun deletingALocationThatHoldsDevicesIsRefused() {
        AppHarness.signIn("locations.refuse@example.com")
        val uid = AppHarness.uid()
        // The association puts a device into House, which is what makes the delete refused.
        AppHarness.seed { st -> st.addAssociation(uid, st.addLocation(uid, "House").id, "3A7F21", "Porch") }
        val (screen, list) = open("House")

        row(list, "House").findViewById<View>(R.id.locationDelete).performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val refusal = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // The refusal dialog is told apart from a delete confirmation by its delete_denied_title
        // title.
        assertEquals(screen.getString(R.string.delete_denied_title), Shadows.shadowOf(refusal).title)
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Pressing the dialog's positive button closes the screen and starts EditDevicesActivity,
        // as asserted below.
        waitUntil { screen.isFinishing }
        assertEquals(EditDevicesActivity::class.java.name,
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        // The refused location is still on the server.
        assertEquals(listOf("House"), serverLocations(uid))
    }

    @Test
    fun afterTurningThePhoneALocationCanStillBeAdded() {
        AppHarness.signIn("locations.turn@example.com")
        val uid = AppHarness.uid()
        AppHarness.seed { it.addLocation(uid, "House") }
        val screen = Robolectric.buildActivity(EditLocationsActivity::class.java).setup()
        // After the turn, views are looked up again through screen.get(), not taken from an
        // activity fetched before it.
        AppHarness.turn(screen)
        val list = screen.get().findViewById<RecyclerView>(R.id.locationsList)
        waitUntil { list.adapter?.itemCount == 1 }
        screen.get().findViewById<View>(R.id.fabAddLocation).performClick()
        val added = screen.get().getString(R.string.default_location_name)
        // The add has to reach the server and show in the list after the turn, just as it does
        // before one.
        waitUntil { serverLocations(uid) == listOf("House", added) && list.adapter?.itemCount == 2 }
    }
}
