package com.syneria.app.activities.graph

import android.util.Base64
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.R
import com.syneria.app.activities.DeviceScreens
import com.syneria.app.enums.TimeRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import java.util.Calendar
import com.syneria.stub.server.State
import java.io.Serializable

@RunWith(RobolectricTestRunner::class)
class GraphScreensTest {

    private val serial = "3A7F21"

    /** The values of the rows the chart page was given ("[new Date(...),value]"). */
    private fun chartValues(web: WebView): List<Double> {
        val data = shadowOf(web).lastLoadData?.data ?: return emptyList()
        val html = String(Base64.decode(data, Base64.DEFAULT))
        return Regex("""\[new Date\([^)]*\),([-0-9.]+)]""").findAll(html).map { it.groupValues[1].toDouble() }.toList()
    }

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

        graph.findViewById<View>(R.id.grapHour7).performClick()
        waitUntil { chartValues(web).let { it.isNotEmpty() && it != day } }
        val hours = chartValues(web)
        assertEquals(latest(hours.size), hours)
        assertTrue(hours.size in 10..15)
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
        println("table " + AppHarness.texts(table).take(30))
        // Rows run newest first: date, value; their values are the feed's latest readings, so the
        // highest and lowest shown are the feed's high and low over those rows.
        val shown = AppHarness.texts(table).filter { it.endsWith("°") }.map { it.removeSuffix("°").toDouble() }
        val feed = latest(shown.size).reversed()
        assertEquals(feed, shown)
        assertEquals(feed.maxOrNull(), shown.maxOrNull())
        assertEquals(feed.minOrNull(), shown.minOrNull())
    }

    @Test
    fun exportOfAWeekInFahrenheitLeavesTheCsvInTheOutbox() {
        val device = DeviceScreens.signInWith("export@example.com", serial, "Export sensor")
        enhancedPlan()
        val export = exportScreen(device)
        waitUntil { export.exportViewModel.subscriptionCode.isNotEmpty() }
        export.findViewById<View>(R.id.exportWeek).performClick()
        shadowOf(export).clickMenuItem(R.id.startExportMenu)
        var mail: State.ExportMail? = null
        waitUntil { mail = synchronized(DeviceScreens.state) { DeviceScreens.state.outbox.lastOrNull { it.email == "export@example.com" } }; mail != null }
        println("csv " + mail!!.filename + "\n" + mail!!.csv.lines().take(4))
        val lines = mail!!.csv.trim().lines()
        val column = lines[0].split(",").indexOfFirst { it.startsWith("Temperature") }
        assertEquals("Temperature (F)", lines[0].split(",")[column])
        val temps = lines.drop(1).map { it.split(",")[column].toDouble() }
        // A week of readings at one per 30 min, each the server's reading in °F.
        assertTrue(temps.size in 335..337)
        val fahrenheit = DeviceScreens.readings(serial, "Temperature", 0).map { Math.round((it * 9 / 5 + 32) * 100) / 100.0 }
        assertEquals(fahrenheit.takeLast(temps.size), temps)
    }

    @Test
    fun anEndDateBeforeTheStartShowsTheCodesError() {
        val device = DeviceScreens.signInWith("export2@example.com", serial, "Export sensor 2")
        enhancedPlan()
        val export = exportScreen(device)
        waitUntil { export.exportViewModel.subscriptionCode.isNotEmpty() }
        export.findViewById<View>(R.id.exportCustom).performClick()
        export.findViewById<View>(R.id.toTime).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val earlier = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -3) }
        picker.updateDate(earlier[Calendar.YEAR], earlier[Calendar.MONTH], earlier[Calendar.DAY_OF_MONTH])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(export.getString(R.string.export_date_error), ShadowToast.getTextOfLatestToast())
    }

    private fun enhancedPlan() = synchronized(DeviceScreens.state) {
        DeviceScreens.state.setPlan(AppHarness.uid(), State.Plan.of("enhanced", "com.syneria.app.enhanced_one_year_sub", "ai.years.1", "ai.years.1"))
    }

    private fun exportScreen(device: com.syneria.app.models.Device) = DeviceScreens.start(ExportActivity::class.java) {
        putExtra("sensorExtra", 0L); putExtra("deviceId", device.id); putExtra("serialCode", device.sensorSerial)
    }
}
