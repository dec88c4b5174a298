package com.syneria.app.activities.graph

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.R
import com.syneria.app.activities.DeviceScreens
import com.syneria.app.activities.DeviceScreens.chartPage
import com.syneria.app.activities.DeviceScreens.chartValues
import com.syneria.app.enums.TimeRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.Serializable
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class GraphScreensTest {

    private val serial = "3A7F21"

    @Test
    fun graphShowsTheServersPointsAndAnotherRangeChangesThem() {
        val device = DeviceScreens.signInWith("graph@example.com", serial, "Garden sensor")
        val graph = DeviceScreens.start(GraphActivity::class.java) {
            putExtra("deviceName", device.name); putExtra("deviceId", device.id); putExtra("serialCode", device.sensorSerial)
            putExtra("locationName", "Garden"); putExtra("category", device.type.rawCategory)
        }
        val web = graph.viewBinding.googleChartWebView
        waitUntil { chartValues(web).isNotEmpty() }
        val day = chartValues(web)
        // The chart holds the server's latest readings, as many as fall in the range: a day's worth at one per 30 min.
        assertEquals(latest(day.size), day)
        assertTrue(day.size >= 45)
        // Once loaded, the chart is on screen.
        waitUntil { web.isShown }

        graph.findViewById<View>(R.id.grapHour7).performClick()
        waitUntil { chartValues(web).let { it.isNotEmpty() && it != day } }
        val hours = chartValues(web)
        assertEquals(latest(hours.size), hours)
        assertTrue(hours.size in 10..15)
    }

    @Test
    fun aRainGaugesGraphLoadsTheRainPagesWithTheServersRain() {
        // A rain gauge that read rain once an hour over the last five hours.
        val now = System.currentTimeMillis() / 1000
        val rain = listOf(4.2, 0.0, 1.6, 12.4, 0.8)
        AppHarness.seed { st ->
            st.addSensor("R24G", "V2", 11, "Rain Gauge")
            rain.forEachIndexed { i, mm -> st.addReading("R24G", "Rain", now - (4 - i) * 3600L - 600, mm) }
        }
        val device = DeviceScreens.signInWith("rain-graph@example.com", "R24G", "Rain gauge")
        val graph = DeviceScreens.start(GraphActivity::class.java) {
            putExtra("deviceName", device.name); putExtra("deviceId", device.id); putExtra("serialCode", device.sensorSerial)
            putExtra("locationName", "Garden"); putExtra("category", device.type.rawCategory)
        }
        val pages = graph.viewBinding.run { listOf(googleChartWebView, googleChartWebViewxaxis, googleChartWebViewyaxis) }
        waitUntil { chartValues(pages[0]).isNotEmpty() }
        // The chart and both of its axes get the rain pages, each with a row per hour of the server's rain.
        pages.forEach {
            assertEquals(rain, chartValues(it))
            assertTrue(chartPage(it).contains("title: 'Rain'"))
        }
    }

    /** The server's last [n] temperature readings of the sensor, as the chart writes them. */
    private fun latest(n: Int) = DeviceScreens.readings(serial, "Temperature", 0).takeLast(n).map { Math.round(it * 10) / 10.0 }

    @Test
    fun dataTableRowsHoldTheFeedsHighsAndLows() {
        val device = DeviceScreens.signInWith("table@example.com", serial, "Table sensor")
        val table = DeviceScreens.start(DataTableActivity::class.java) {
            putExtra("type", 1); putExtra("timeRange", TimeRange.DAY as Serializable)
            putExtra("probeType", ""); putExtra("bottomSheetProbeType", ""); putExtra("deviceId", device.id)
        }
        waitUntil { AppHarness.texts(table).size > 10 }
        // Rows run newest first: date, value; their values are the feed's latest readings, so the
        // highest and lowest shown are the feed's high and low over those rows.
        val shown = AppHarness.texts(table).filter { it.endsWith("°") }.map { it.removeSuffix("°").toDouble() }
        val feed = latest(shown.size).reversed()
        assertEquals(feed, shown)
        assertEquals(feed.maxOrNull(), shown.maxOrNull())
        assertEquals(feed.minOrNull(), shown.minOrNull())
    }

    @Test
    fun dataTableOpenedOfflineShowsTheReadingsOnceTheNetworkIsBack() {
        val device = DeviceScreens.signInWith("table-offline@example.com", serial, "Offline sensor")
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = shadowOf(manager)
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED))
        val table = DeviceScreens.start(DataTableActivity::class.java) {
            putExtra("type", 1); putExtra("timeRange", TimeRange.DAY as Serializable)
            putExtra("probeType", ""); putExtra("bottomSheetProbeType", ""); putExtra("deviceId", device.id)
        }
        val offline = table.findViewById<View>(R.id.offlineMessage)
        waitUntil { offline.isShown && network.networkCallbacks.isNotEmpty() }
        // Wi-Fi comes back, and the system tells the network callbacks.
        network.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        network.networkCallbacks.toList().forEach { it.onAvailable(manager.activeNetwork) }
        waitUntil { AppHarness.texts(table).size > 10 }
        assertFalse(offline.isShown)
        val shown = AppHarness.texts(table).filter { it.endsWith("°") }.map { it.removeSuffix("°").toDouble() }
        assertEquals(latest(shown.size).reversed(), shown)
    }

    /**
     * Opens the graph of a new user's sensor and its export screen through the graph's menu. The phone is on
     * Wi-Fi: the system's sticky connectivity broadcast, which the export screen waits for, is there to be
     * delivered, as on a phone.
     */
    private lateinit var exportScreen: ActivityController<ExportActivity>

    private fun openExport(email: String): ExportActivity {
        val device = DeviceScreens.signInWith(email, serial, "Export sensor")
        val wifi = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        @Suppress("DEPRECATION")
        RuntimeEnvironment.getApplication().sendStickyBroadcast(
            Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi))
        val graph = DeviceScreens.start(GraphActivity::class.java) {
            putExtra("deviceName", device.name); putExtra("deviceId", device.id); putExtra("serialCode", device.sensorSerial)
            putExtra("locationName", "Garden"); putExtra("category", device.type.rawCategory)
        }
        shadowOf(graph).clickMenuItem(R.id.exportMenu)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        exportScreen = Robolectric.buildActivity(ExportActivity::class.java, intent).setup()
        val export = exportScreen.get()
        // The screen is ready once its connection check has passed and the view model has taken the plan's cap.
        waitUntil { export.exportViewModel.exportLevel.get() == com.syneria.app.enums.ExportType.YEAR }
        return export
    }

    @Test
    fun exportOfAWeekInFahrenheitLeavesTheCsvInTheOutbox() {
        val export = openExport("export@example.com")
        // The unit list starts on imperial (°F).
        assertEquals(export.getString(R.string.imperial_usa), export.binding.unit.selectedItem)
        export.findViewById<View>(R.id.exportWeek).performClick()
        shadowOf(export).clickMenuItem(R.id.startExportMenu)
        val state = DeviceScreens.state
        waitUntil { synchronized(state) { state.outbox.any { it.email == "export@example.com" } } }
        val mail = synchronized(state) { state.outbox.single { it.email == "export@example.com" } }
        val rows = mail.csv.trim().lines()
        assertEquals("Time,Temperature (F),Humidity (%)", rows.first())
        // One row per reading of the last seven days, the temperature in °F.
        val week = DeviceScreens.readings(serial, "Temperature", mail.createdAt / 1000 - 7 * 86400)
        assertEquals(week.map { Math.round((it * 9 / 5 + 32) * 100) / 100.0 }, rows.drop(1).map { it.split(",")[1].toDouble() })
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(export.getString(R.string.export_dialog_title), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test
    fun anEndDateBeforeTheStartShowsTheDateError() {
        val export = openExport("export-dates@example.com")
        export.findViewById<View>(R.id.toTime).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val threeDaysAgo = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }
        picker.updateDate(threeDaysAgo[Calendar.YEAR], threeDaysAgo[Calendar.MONTH], threeDaysAgo[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(export.getString(R.string.export_date_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingTheExportScreenAfterPickingAZoneReleasesItsZoneReceiver() {
        openExport("export-zone@example.com")
        // The time-zone list opens over the screen and closes again, then the user leaves the screen.
        exportScreen.pause().stop().restart().start().resume().pause().stop().destroy()
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.none { it.intentFilter.hasAction("TimeZone") })
    }
}
