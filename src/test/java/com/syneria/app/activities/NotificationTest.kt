/*
 * Seeds alert events on the test server and checks that NotificationActivity lists them and that
 * dismissing a row acknowledges its event on the server. Each test signs in, builds an alert and
 * its events inside AppHarness.seed, and keeps the events that seed returns. After opening the
 * screen, it clicks each row's deleteInvite button. It then waits for the server's acknowledged
 * flags, and after that for the adapter to be empty.
 */
package com.syneria.app.activities

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.AppHarness
import com.syneria.app.R
import com.syneria.stub.server.State

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    @Test
    fun notificationsListAnEventAndDismissingItAcknowledgesItOnTheServer() {
        AppHarness.signIn("notes@example.com")
        val st = AppHarness.server.state()
        val uid = AppHarness.uid()
        // The block ends with the event built by apply, and that event is kept so its id can be
        // looked up on the server later.
        val event = AppHarness.seed {
            val house = st.addLocation(uid, "House")
            st.addAssociation(uid, house.id, "3A7F21", "Garden")
            val sensor = st.sensorBySerial("3A7F21")
            val alert = State.Alert().apply {
                // The id is one more than the largest existing alert id, or 900000 when there are
                // no alerts, so it never repeats one already in the map.
                id = st.alerts.keys.maxOrNull()?.plus(1) ?: 900000; sensorId = sensor.id; type = "temperature"
                ownerId = uid; name = "Too warm"; field = "Temperature"; enabled = true
            }
            st.alerts[alert.id] = alert
            State.AlertEvent().apply {
                // Event ids are offset by 500000 from their alert's id.
                id = alert.id + 500000; alertId = alert.id; sensorId = sensor.id; ownerId = uid; field = "Temperature"
                // failedOn is in milliseconds: 600000 ms puts the failure ten minutes in the past.
                failedOn = System.currentTimeMillis() - 600000; value = 31.0; buzz = true
                st.alertEvents[id] = this
            }
        }
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.notificationList)
        // The screen must lay out at least two child views before its text is checked.
        AppHarness.waitUntil { list.isShown && list.childCount >= 2 }
        assertTrue(AppHarness.texts(list).containsAll(listOf("Too warm", "Garden")))
        // Only rows that carry a deleteInvite button are picked, so a child view without one is
        // skipped.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.deleteInvite) != null }
        row.findViewById<View>(R.id.deleteInvite).performClick()
        AppHarness.waitUntil { synchronized(st) { st.alertEvents[event.id]!!.acknowledged } }
        // -1 stands in for a missing adapter, so the wait ends only when an adapter exists and
        // holds zero items.
        AppHarness.waitUntil { (list.adapter?.itemCount ?: -1) == 0 }
    }

    @Test
    fun dismissingTwoAlertsOfOneDayTogetherEmptiesTheList() {
        AppHarness.signIn("notes-two@example.com")
        val st = AppHarness.server.state()
        val uid = AppHarness.uid()
        val events = AppHarness.seed {
            val house = st.addLocation(uid, "House")
            val sensor = st.addSensor("3A7F30", "V2", 2, "Temperature & Humidity Sensor")
            st.addAssociation(uid, house.id, sensor.serial, "Porch")
            val alert = State.Alert().apply {
                // The same id rule as above keeps this alert's id distinct from the seeded ones.
                id = st.alerts.keys.maxOrNull()?.plus(1) ?: 900000; sensorId = sensor.id; type = "temperature"
                ownerId = uid; name = "Too cold"; field = "Temperature"; enabled = true
            }
            st.alerts[alert.id] = alert
            (1..2).map { n ->
                State.AlertEvent().apply {
                    // With n = 1 and 2, the event ids are the alert id plus 600001 and 600002.
                    id = alert.id + 600000 + n; alertId = alert.id; sensorId = sensor.id; ownerId = uid; field = "Temperature"
                    // The failures are one and two minutes old (60000 ms times n).
                    failedOn = System.currentTimeMillis() - 60000 * n; value = 1.0; buzz = true
                    st.alertEvents[id] = this
                }
            }
        }
        val screen = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.notificationList)
        // At least three child views must be laid out before both buttons are collected.
        AppHarness.waitUntil { list.isShown && list.childCount >= 3 }
        // both dismissed before either acknowledgement comes back
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<View>(R.id.deleteInvite) }.forEach { it.performClick() }
        // The wait ends only when both events are acknowledged; one acknowledgement is not enough.
        AppHarness.waitUntil { synchronized(st) { events.all { st.alertEvents[it.id]!!.acknowledged } } }
        AppHarness.waitUntil { (list.adapter?.itemCount ?: -1) == 0 }
    }
}
