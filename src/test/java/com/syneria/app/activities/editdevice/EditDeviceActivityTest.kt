package com.syneria.app.activities.editdevice

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.R
import com.syneria.app.activities.DeviceScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class EditDeviceActivityTest {

    /** The display with weather service ("factory"), opened in device info as the info icon does. */
    private fun deviceInfo(email: String, name: String): EditDeviceActivity {
        synchronized(DeviceScreens.state) { DeviceScreens.state.sensorBySerial("D4E5F6").attributes["factory"] = "1" }
        val device = DeviceScreens.signInWith(email, "D4E5F6", name)
        return DeviceScreens.start(EditDeviceActivity::class.java) { putExtra("deviceId", device.id) }
    }

    private fun serverGeo() = synchronized(DeviceScreens.state) { DeviceScreens.state.sensorBySerial("D4E5F6").let { it.geo?.toString() + " " + it.forecastGeo?.toString() } }

    @Test
    fun deviceInfoSavesAZip() {
        val info = deviceInfo("zip@example.com", "Kitchen display")
        info.findViewById<EditText>(R.id.zipCode).setText("19901")
        info.findViewById<View>(R.id.saveEdit).performClick()
        waitUntil { info.isFinishing }
        println("geo " + serverGeo())
        assertTrue(serverGeo().contains("19901"))
        assertTrue(serverGeo().contains("8123_PC"))
    }

    @Test
    fun aZipWithSeveralMatchesAsksWhich() {
        val info = deviceInfo("dover@example.com", "Hall display")
        info.findViewById<EditText>(R.id.zipCode).setText("Dover")
        info.findViewById<View>(R.id.saveEdit).performClick()
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val list = ShadowAlertDialog.getLatestAlertDialog()!!.findViewById<RecyclerView>(R.id.geoLocations)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        println("rows " + list.adapter?.itemCount + " " + (0 until list.childCount).map { com.syneria.app.AppHarness.texts(list.getChildAt(it)) })
        assertEquals(2, list.adapter?.itemCount)
        list.getChildAt(1).performClick()
        waitUntil { info.isFinishing }
        println("geo " + serverGeo())
        assertTrue(serverGeo().contains("9405_PC"))
    }
}
