/*
 * Robolectric tests of adding a device against the test server. Each test signs in, seeds sensors
 * from JSON and walks the chain of screens. Each started intent is caught with next or
 * nextAfterDelays, that activity is built from it and its buttons are tapped. The tests check the
 * extras passed between screens and, at the end, the server's associations, locations and sensor
 * owners. The display cases go through the unplug check and the factory-reset screen.
 */
package com.syneria.app.activities.editdevice

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog

import com.google.android.gms.vision.barcode.Barcode

import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.R
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.login.setup.AssignDisplayDeviceActivity
import com.syneria.app.views.barcode.BarcodeGraphic
import com.syneria.app.views.barcode.GraphicOverlay

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

import java.io.StringReader
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AddDeviceTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The next screen the app starts, of the given class. */
    private fun next(cls: Class<*>): Intent {
        // nextStartedActivity removes each request it returns, so requests for other classes are
        // dropped while polling until one for cls appears.
        var found: Intent? = null
        waitUntil {
            found = Shadows.shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }

    /**
     * The extra JSON is added inside the sensor object, so it must begin with a comma.
     */
    private fun seedSensor(serial: String, category: Int, name: String, extra: String = "") =
        AppHarness.server.state().seed(StringReader(
            """{"sensors":[{"serial":"$serial","series":"V2","category":$category,"type":{"name":"$name"},
               "fields":["Temperature"]$extra}]}"""))

    /** Types a code on the add-device screen and searches. */
    private fun typeCode(code: String): AddDeviceActivity {
        // Each call builds a new add screen with its own intent.
        val add = Robolectric.buildActivity(AddDeviceActivity::class.java, Intent(app, AddDeviceActivity::class.java)).setup().get()
        add.findViewById<EditText>(R.id.addDeviceCode).setText(code)
        add.findViewById<View>(R.id.search).performClick()
        return add
    }

    @Test
    fun typedCodeConfirmedAndAssignedIsOnTheServerAndOnHome() {
        val home = AppHarness.signIn("add.typed@example.com")
        seedSensor("5B1C01", 2, "Garden Sensor")
        // The code is typed in lower case, but the confirm intent must carry it in upper case.
        typeCode("5b1c01")
        val confirmIntent = next(ConfirmDeviceActivity::class.java)
        assertEquals("5B1C01", confirmIntent.getStringExtra("deviceCode"))
        val confirm = Robolectric.buildActivity(ConfirmDeviceActivity::class.java, confirmIntent).setup().get()
        // Yes is tapped only after the confirm screen has loaded the sensor's info.
        waitUntil { confirm.confirmViewModel.info.get() != null }
        confirm.findViewById<View>(R.id.confirmDeviceYes).performClick()
        val assign = next(AssignLocationActivity::class.java)
        assertEquals("5B1C01", assign.getStringExtra("sensorCode"))
        // The default is true, so passing requires the extra to be set false explicitly.
        assertEquals(false, assign.getBooleanExtra("isdisplaydevice", true))
        val screen = Robolectric.buildActivity(AssignLocationActivity::class.java, assign).setup().get()
        screen.findViewById<EditText>(R.id.assignDeviceName).setText("Shed sensor")
        screen.findViewById<EditText>(R.id.customLocation).setText("Shed")
        screen.findViewById<View>(R.id.doneAssign).performClick()
        val devices = next(EditDevicesActivity::class.java)
        val state = AppHarness.server.state()
        // Associations, sensors and locations are read together under the state's lock.
        synchronized(state) {
            val association = state.associations.values.single { it.ownerId == AppHarness.uid() && it.name == "Shed sensor" }
            assertEquals(state.sensorBySerial("5B1C01").id, association.sensorId)
            assertEquals("Shed", state.locations[association.locationId]!!.name)
            // The new location's id is passed to the devices screen as newLocation.
            assertEquals(association.locationId, devices.getLongExtra("newLocation", 0))
        }
        // Home is rebuilt from the intent signIn returned and advanced until the new name shows.
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        waitUntil {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            AppHarness.texts(homeScreen).contains("Shed sensor")
        }
    }

    @Test
    fun unknownCodeShowsNotFound() {
        AppHarness.signIn("add.unknown@example.com")
        val add = typeCode("0F0F0F")
        // A longer timeout is used for the not-found dialog. Its texts are printed if the check
        // fails.
        waitUntil(30000) { add.viewModel.errorDialog.get()?.isShowing == true }
        val texts = AppHarness.texts(add.viewModel.errorDialog.get()!!.window!!.decorView)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.device_not_found)))
    }

    @Test
    fun confirmScreenWhoseLookupFailsShowsTheConnectionError() {
        AppHarness.signIn("add.lookupfails@example.com")
        seedSensor("5B1C06", 2, "Porch Sensor")
        typeCode("5b1c06")
        val confirmIntent = next(ConfirmDeviceActivity::class.java)
        // the server no longer knows the sensor when the confirm screen asks for it
        AppHarness.seed { st -> st.sensors.values.removeIf { it.serial == "5B1C06" } }
        // The sensor is removed after the confirm intent was issued, so only the confirm screen's
        // own lookup fails.
        val confirm = Robolectric.buildActivity(ConfirmDeviceActivity::class.java, confirmIntent).setup().get()
        // Progress turns off when the lookup ends, after which the connection error toast is
        // expected.
        waitUntil { !confirm.confirmViewModel.progress.get() }
        assertEquals(app.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun displayOfAnotherUserGoesThroughUnplugCheckToOwnershipReset() {
        AppHarness.signIn("add.claim@example.com")
        seedSensor("6C2D02", 10, "Kitchen Display",
            ""","owner":"someone-else","attributes":{"display":"1","SoftAP":"1"}""")
        AppHarness.server.state().addGateway("6C2D02", false, 0, 0)
        // as a scan of the display's code leaves it
        val confirm = Robolectric.buildActivity(ConfirmDeviceActivity::class.java,
            Intent(app, ConfirmDeviceActivity::class.java).putExtra("deviceCode", "6C2D02").putExtra("isscan", true)).setup().get()
        waitUntil { confirm.confirmViewModel.info.get() != null }
        // Confirming a display that another user owns leads to the unplug check rather than to
        // assigning a location.
        confirm.findViewById<View>(R.id.confirmDeviceYes).performClick()
        val unplugIntent = next(AddDeviceUnplugActivity::class.java)
        assertEquals("6C2D02", unplugIntent.getStringExtra("sensorCode"))
        // The unplug screen moves on by itself after delays, which nextAfterDelays lets pass.
        Robolectric.buildActivity(AddDeviceUnplugActivity::class.java, unplugIntent).setup()
        val resetIntent = nextAfterDelays(FactoryResetActivity::class.java)
        assertEquals("6C2D02", resetIntent.getStringExtra("deviceCode"))
        Robolectric.buildActivity(FactoryResetActivity::class.java, resetIntent).setup()
        nextAfterDelays(AssignDisplayDeviceActivity::class.java)
        val state = AppHarness.server.state()
        // After the reset path, the display must have no owner on the server.
        synchronized(state) { assertEquals(null, state.sensors.values.first { it.serial == "6C2D02" }.ownerId) }
    }

    @Test
    fun displayOfAnotherUserTypedThenScannedReachesUnplugCheckWithItsSeries() {
        AppHarness.signIn("add.typedclaim@example.com")
        seedSensor("6C2D03", 10, "Hall Display", ""","owner":"someone-else","attributes":{"display":"1","SoftAP":"1"}""")
        typeCode("6c2d03")
        val confirm = Robolectric.buildActivity(ConfirmDeviceActivity::class.java, next(ConfirmDeviceActivity::class.java)).setup().get()
        waitUntil { confirm.confirmViewModel.info.get() != null }
        confirm.findViewById<View>(R.id.confirmDeviceYes).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The camera feature is set before the add screen, started from the dialog's positive
        // button, is built.
        Shadows.shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        val add = Robolectric.buildActivity(AddDeviceActivity::class.java, next(AddDeviceActivity::class.java)).setup().get()
        // the camera's detector finds the display's code, as its tracker puts it on the overlay
        val overlay = add.binding.graphicOverlay as GraphicOverlay<BarcodeGraphic>
        // A graphic holding the code, added to the overlay, acts as a detected barcode.
        overlay.add(BarcodeGraphic(overlay).apply { updateItem(Barcode().apply { displayValue = "6C2D03" }) })
        val unplugIntent = nextAfterDelays(AddDeviceUnplugActivity::class.java)
        // The series passed on is the one seeded for the sensor.
        assertEquals("V2", unplugIntent.getStringExtra("series"))
        val unplug = Robolectric.buildActivity(AddDeviceUnplugActivity::class.java, unplugIntent).setup().get()
        // the loader plays spin.gif from the assets
        waitUntil { unplug.findViewById<ImageView>(R.id.imgloading).drawable != null }
    }

    @Test
    fun noOnTheResetScreenOpensTheReenterScreen() {
        AppHarness.signIn("add.resetno@example.com")
        // as the unplug check leaves it
        val reset = Robolectric.buildActivity(FactoryResetActivity::class.java, Intent(app, FactoryResetActivity::class.java)
            .putExtra("deviceCode", "6C2D04").putExtra("series", "V2")).setup().get()
        // No leads to the screen for typing the code again, whose code field must be shown.
        reset.findViewById<View>(R.id.confirmDeviceNo).performClick()
        val reenter = Robolectric.buildActivity(ReenterDeviceActivity::class.java, next(ReenterDeviceActivity::class.java)).setup().get()
        assertTrue(reenter.findViewById<View>(R.id.reenterDeviceCode).isShown)
    }

    @Test
    fun upOnTheResetScreenLeavesTheDisplayToItsOwner() {
        AppHarness.signIn("add.resetup@example.com")
        seedSensor("6C2D05", 10, "Porch Display", ""","owner":"someone-else","attributes":{"display":"1","SoftAP":"1"}""")
        val reset = Robolectric.buildActivity(FactoryResetActivity::class.java, Intent(app, FactoryResetActivity::class.java)
            .putExtra("deviceCode", "6C2D05").putExtra("series", "V2")).setup().get()
        // Up, clicked as the home menu item, should leave the sensor's owner unchanged.
        Shadows.shadowOf(reset).clickMenuItem(android.R.id.home)
        // The looper's clock and a real second both pass so any request would have reached the
        // server before the owner is checked.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        Thread.sleep(1000)
        val state = AppHarness.server.state()
        synchronized(state) { assertEquals("someone-else", state.sensorBySerial("6C2D05").ownerId) }
    }

    /** As next(), letting the screens' own delays pass on the main looper's clock. */
    private fun nextAfterDelays(cls: Class<*>): Intent {
        var found: Intent? = null
        waitUntil(30000) {
            // Each retry advances the main looper by a second, so the screens' delayed steps can
            // fire.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            found = Shadows.shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }
}
