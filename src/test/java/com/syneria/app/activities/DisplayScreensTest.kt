/*
 * Saves an alarm time through AlarmActivity and checks it in two places: on the test server's
 * state, and as read back by AlarmDetailViewModel. Every read of the shared server state happens
 * inside synchronized on that state object.
 */
package com.syneria.app.activities

import android.widget.TimePicker
import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.R
import com.syneria.app.viewmodel.deviceDetails.AlarmDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DisplayScreensTest {

    @Test
    fun alarmIsSavedAndReadBack() {
        val device = DeviceScreens.signInWith("alarm@example.com", "D4E5F6", "Bedroom display")
        val alarm = DeviceScreens.start(AlarmActivity::class.java) { putExtra("deviceIdExtra", device.id!!) }
        val picker = alarm.findViewById<TimePicker>(R.id.timePicker)
        // 6 and 45 must reach the server as "6:45", with no leading zero on the hour.
        picker.hour = 6; picker.minute = 45
        shadowOf(alarm).clickMenuItem(R.id.saveMenu)
        // The first wait only shows that some alarm exists for the serial; its values are checked
        // after the read-back.
        waitUntil { synchronized(DeviceScreens.state) { DeviceScreens.state.alarms["D4E5F6"] } != null }

        val sheet = AlarmDetailViewModel(RuntimeEnvironment.getApplication(), device)
        sheet.startSync()
        // The message starts out as alarm_not_set, so a change means startSync has read the
        // server. The exact text is asserted below.
        waitUntil { sheet.message.get() != RuntimeEnvironment.getApplication().getString(R.string.alarm_not_set) }
        synchronized(DeviceScreens.state) {
            val saved = DeviceScreens.state.alarms["D4E5F6"]!!
            assertEquals("6:45", saved.alarmTime)
            assertEquals(1, saved.enabled)
        }
        assertEquals(alarm.getString(R.string.alarm_on), sheet.message.get())
    }
}
