package com.syneria.app.activities

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText

import com.syneria.app.AppHarness
import com.syneria.app.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J41: the locations screen's add, rename, reorder and delete reach the server. */
@RunWith(RobolectricTestRunner::class)
class EditLocationsTest {

    private fun names(uid: String) = ListScreens.read { st ->
        st.locations.values.filter { it.ownerId == uid }.sortedBy { it.weight }.map { it.name }
    }

    private fun open(count: Int): EditLocationsActivity {
        val screen = ListScreens.open(EditLocationsActivity::class.java)
        AppHarness.waitUntil { screen.editLocationsViewModel.getLocationViewModels().size == count }
        return screen
    }

    private fun deleteRow(screen: EditLocationsActivity, position: Int) {
        ListScreens.holder(screen.binding.locationsList, position).itemView.findViewById<View>(R.id.locationDelete).performClick()
    }

    @Test
    fun aLocationIsAddedRenamedReorderedAndDeleted() {
        val uid = signInFresh("locations-edit@example.com")
        ListScreens.read { it.addLocation(uid, "Kitchen"); it.addLocation(uid, "Garden") }
        val screen = open(2)
        val list = screen.binding.locationsList

        screen.findViewById<View>(R.id.fabAddLocation).performClick()
        AppHarness.waitUntil { names(uid).size == 3 }
        val added = screen.getString(R.string.default_location_name)
        assertEquals(listOf("Kitchen", "Garden", added), names(uid))

        val name = ListScreens.holder(list, 0).itemView.findViewById<EditText>(R.id.locationName)
        name.requestFocus()
        name.setText("Pantry")
        name.clearFocus()
        AppHarness.waitUntil { names(uid)[0] == "Pantry" }

        ListScreens.drag(list, screen.editLocationsViewModel.touchHelper.get()!!.callback(), 0, 1)
        ListScreens.idleFor(1100)
        AppHarness.waitUntil { names(uid) == listOf("Garden", "Pantry", added) }

        deleteRow(screen, 2)
        AppHarness.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ListScreens.idleFor(5000)
        AppHarness.waitUntil { names(uid) == listOf("Garden", "Pantry") }
    }

    @Test
    fun deletingALocationThatHoldsDevicesIsRefused() {
        val uid = signInFresh("locations-refuse@example.com")
        ListScreens.read { st ->
            val kitchen = st.addLocation(uid, "Kitchen")
            st.addAssociation(uid, kitchen.id, ListScreens.newSensor(st).serial, "Fridge")
        }
        val screen = open(1)
        deleteRow(screen, 0)
        AppHarness.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.delete_denied_title), org.robolectric.Shadows.shadowOf(dialog).title.toString())
        ListScreens.idleFor(5000)
        assertEquals(listOf("Kitchen"), names(uid))
        assertTrue(screen.editLocationsViewModel.getLocationViewModels().size == 1)
    }
}
