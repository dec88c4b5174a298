/*
 * Drives the device-info screen under Robolectric and checks what the stub server's state holds
 * afterwards. saveZip seeds a sensor, signs a new user in with it, opens EditDeviceActivity on
 * that device's id, types a zip and taps save. Each test then waits for the screen to finish or
 * for a dialog, and reads the sensor back through sensor(). The first test saves a plain zip
 * together with the selected time zone. The second types a place name with two matches, picks one
 * in the chooser, and checks the zone and forecast key stored for it.
 */
package com.syneria.app.activities.editdevice

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.R
import com.syneria.app.activities.DeviceScreens
import com.syneria.stub.server.State
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Device info (zip, time zone) and the weather location of a weather-service device. */
@RunWith(RobolectricTestRunner::class)
class EditDeviceTest {

    /**
     * Looks the sensor up fresh on each call, so it shows what the save wrote. The lookup holds
     * the lock on DeviceScreens.state, so it does not interleave with other code that takes the
     * same lock.
     */
    private fun sensor(serial: String): State.Sensor = synchronized(DeviceScreens.state) { DeviceScreens.state.sensorBySerial(serial) }

    /** Opens the device info of a new sensor (seeded by [sensor]) as a new user, types [zip] and saves. */
    private fun saveZip(email: String, serial: String, zip: String, sensor: State.Sensor.() -> Unit = {}): EditDeviceActivity {
        // Inside seed, `sensor` is the function-typed parameter, which shadows the member
        // function. It runs on the newly added sensor, so callers can set attributes or geo before
        // sign-in; by default it does nothing.
        AppHarness.seed { state -> state.addSensor(serial, "V2", 10, "Display").sensor() }
        val device = DeviceScreens.signInWith(email, serial, "Info device")
        val info = DeviceScreens.start(EditDeviceActivity::class.java) { putExtra(EditDeviceActivity.DEVICEID_EXTRA, device.id) }
        info.findViewById<EditText>(R.id.zipCode).setText(zip)
        // Save is tapped straight after the text is set, without waiting for anything else on the
        // screen.
        info.findViewById<View>(R.id.saveEdit).performClick()
        return info
    }

    @Test
    fun deviceInfoSavesTheZip() {
        val info = saveZip("info@example.com", "F0E1D1", "19901")
        // The activity finishing is taken as the sign that the save has ended.
        waitUntil { info.isFinishing }
        val geo = sensor("F0E1D1").geo
        assertEquals("19901", geo.get("zip").asString)
        // The expected zone is whatever the spinner has selected, not a fixed value.
        assertEquals(info.binding.timeZone.selectedItem, geo.get("timezone").asString)
    }

    @Test
    fun aPlaceWithSeveralMatchesAsksWhich() {
        // A weather-service device whose place is in the US; "Dover" names two places there.
        val serial = "F0E1D2"
        // The lambda marks the seeded sensor's attributes and country before sign-in, which turns
        // the typed "Dover" into a lookup with two matches.
        val info = saveZip("info-geo@example.com", serial, "Dover") {
            attributes["factory"] = "1"
            geo = com.google.gson.JsonObject().apply { addProperty("countryCode", "US") }
        }
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(info.getString(R.string.multi_geo_title), shadowOf(dialog).title)
        val list = dialog.findViewById<RecyclerView>(R.id.geoLocations)
        // Measures and lays out the dialog's list by hand, so that it creates row views that
        // childCount and getChildAt can see.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        val rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title) }
        assertEquals(listOf("Dover (Delaware)", "Dover (New Hampshire)"), rows.map { it.text.toString() })
        // Taps the second row, New Hampshire; its choice both saves and finishes the screen.
        rows[1].performClick()
        waitUntil { info.isFinishing }
        val saved = sensor(serial)
        // The zip keeps the typed text, while the time zone and the forecast key come from the
        // picked match.
        assertEquals("Dover", saved.geo.get("zip").asString)
        assertEquals("America/New_York", saved.geo.get("timezone").asString)
        assertEquals("9405_PC", saved.forecastGeo.get("acwKey").asString)
    }
}
