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
        // Rows run newest first: date, value; their values are the feed's latest readings, so the
        // highest and lowest shown are the feed's high and low over those rows.
        val shown = AppHarness.texts(table).filter { it.endsWith("°") }.map { it.removeSuffix("°").toDouble() }
        val feed = latest(shown.size).reversed()
        assertEquals(feed, shown)
        assertEquals(feed.maxOrNull(), shown.maxOrNull())
        assertEquals(feed.minOrNull(), shown.minOrNull())
    }
}
