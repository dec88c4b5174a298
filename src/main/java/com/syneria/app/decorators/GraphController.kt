/*
 * Turns lists of Tick readings into HTML chart pages and keeps three WebViews showing them in
 * step. setData formats the readings as JavaScript row literals and picks plot, x-axis and y-axis
 * templates from the assets by orientation, sensor category, probe type and time range. It then
 * fills the templates' placeholders and loads each page as base64 data. The setters store the time
 * range, category, probe types, label formats and views that setData and the listeners read later,
 * so they must be called first, and the plot view must be non-null once any row is produced.
 * setData also builds chart-library axes and series from the same readings, and companion helpers
 * supply padded, rounded y ranges, aligned end times and tooltip text. After a load, a
 * WebViewClient and a scroll listener on the plot view copy its scroll and scale onto the two axis
 * views.
 */
package com.syneria.app.decorators

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.Base64
import android.util.Pair
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.enums.TimeRange
import com.syneria.app.models.Tick
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.GraphViewModel
import com.syneria.client.domainobjects.devices.SensorCategory
import com.rentavan.charts.Axis
import com.rentavan.charts.CartesianSeries
import com.rentavan.charts.ColumnSeries
import com.rentavan.charts.ColumnSeriesStyle
import com.rentavan.charts.DataPoint
import com.rentavan.charts.DateFrequency
import com.rentavan.charts.DateRange
import com.rentavan.charts.DateTimeAxis
import com.rentavan.charts.DefaultTooltipView
import com.rentavan.charts.LineSeries
import com.rentavan.charts.LineSeriesStyle
import com.rentavan.charts.NumberAxis
import com.rentavan.charts.NumberRange
import com.rentavan.charts.Series
import com.rentavan.charts.SeriesStyle
import com.rentavan.charts.ShinobiChart
import com.rentavan.charts.SimpleDataAdapter
import com.rentavan.charts.TickMark
import com.rentavan.charts.Title
import com.rentavan.charts.TitleStyle
import com.rentavan.charts.Tooltip
import java.io.InputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

class GraphController {
    /**
     * Rebuilt from the ticks on every setData call. The tooltip code compares a tracked series'
     * adapter against it to tell the average series from the high series. Being lateinit, it
     * throws UninitializedPropertyAccessException if read before the first setData.
     */
    private lateinit var dataAdapter: SimpleDataAdapter<Date, Float>
    /**
     * Null until setupScatterSeries runs, which setData does only for Wind and WindSolo in WEEK or
     * MONTH; it then holds one point per tick whose high is non-null.
     */
    private var highAdapter: SimpleDataAdapter<Date, Float>? = null
    /**
     * Bound to the main looper, so the delayed displayed-range request posted by setupXRange runs
     * on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Defaults to DAY until setTimeRange is called. It decides which tick value getData returns,
     * the HTML template, the date pattern written into the pages, the WebView sizes, the x range
     * span and the scroll handling.
     */
    private var timeRange = TimeRange.DAY
    /**
     * Collects the dates of labelled date tick marks in the order the chart reports them.
     * axisRangeChangeListener empties it, so after a pan or zoom it holds only the ticks of the
     * new range; setupCurrentDateTitle reads its first and last entries.
     */
    private val currentDateRange = ArrayList<Date>()

    /**
     * LINE by default; configureSeriesData builds a column series for BAR and a line series for
     * LINE.
     */
    private var seriesType = SeriesType.LINE
    /**
     * DecimalFormat pattern for the y-axis labels and the start of the tooltip pattern; with
     * "0.00", 21.456 formats as "21.46".
     */
    private var labelFormat = "0.00"
    /**
     * Appended to labelFormat to form the tooltip DecimalFormat pattern, so with the defaults the
     * tooltip pattern is just "0.00".
     */
    private var tooltipLabelFormat = ""
    /**
     * Null until setDataType is called. Many paths in setData dereference it with !!, so
     * setDataType must run before setData for categories that reach those paths.
     */
    private var dataType: SensorCategory? = null
    /**
     * Every branch of setData replaces both lists with new empty ones; since they are lateinit,
     * reading either before the first setData throws.
     */
    lateinit var gValuelist : ArrayList<Double>
    lateinit var gValuelist1 : ArrayList<Double>
    /**
     * Set by setProbeType and compared for equality with the localized water, contact and probe
     * strings. An empty value makes setData look up the device type fields by associationId
     * instead.
     */
    private var bottomProbeType = ""
    /**
     * When the category is OTHER_PROBE_TYPES, it is searched with contains for the localized
     * humidity and temperature markers. That decides both the 0.01 value scaling and the unit
     * format placed in the page.
     */
    private var defProbeType = ""

    val logcat = Logcat()

    private var lnChart: LinearLayout? = null
    /**
     * WebView for the main plot page. setData dereferences it with !! when attaching its
     * WebViewClient, so setGoogleChart must supply a non-null view before setData gets past the
     * empty-data check.
     */
    private var googleChartWebView: WebView? = null
    /**
     * WebView for the y-axis page; its scroll and scale are driven from the plot view's callbacks,
     * which dereference it with !!.
     */
    internal var googleChartyaxisWebView : WebView?=null
    /**
     * WebView for the x-axis page, kept in step with the plot view in the same way as the y-axis
     * view.
     */
    internal var googleChartWebViewxaxis : WebView?=null

    /**
     * Each template branch in setData assigns both streams before they are read into byte arrays
     * and closed, so every call opens and closes a fresh pair.
     */
    private lateinit var isxaxis:InputStream
    private lateinit var isyaxis:InputStream

    /**
     * Called by the chart as the crosshair moves, with the y tracking point preferred over the x
     * point. When both are null, the text and centre are left alone, but the vertical offset is
     * still applied.
     */
    private val trackingInfoChangedForTooltipListener = ShinobiChart.OnTrackingInfoChangedForTooltipListener { tooltip, indexedPoint, xTrackingPoint, yTrackingPoint ->
        val trackingPoint = yTrackingPoint ?: xTrackingPoint
        tooltip?.apply {
            trackingPoint?.apply {
                center = this
                populateTooltipText(tooltip, this)
            }
            // A negative translationY lifts the tooltip above the tracked point by the
            // graph_tooltip_margin dimension, in pixels.
            translationY = context.resources.getDimensionPixelSize(R.dimen.graph_tooltip_margin).toFloat() * -1
        }
    }

    /**
     * Handles each tick mark the chart updates. Labelled date ticks are recorded and the title is
     * recomputed. Numeric ticks on Water and THP1 charts are relabelled: 1.0 as wet, and any other
     * value (0.0, -1.0) as dry.
     */
    private val tickMarkUpdateListener: (TickMark, Axis<*, *>) -> Unit = { tickMark: TickMark, _: Axis<*, *> ->
        if (tickMark.value is Date && tickMark.isLabelShown) {
            val date = tickMark.value as Date
            // Adding the date before calling setupCurrentDateTitle ensures the list is non-empty
            // when that method reads its first and last entries.
            currentDateRange.add(date)
            setupCurrentDateTitle()
        } else if(tickMark.value is Double && (dataType == SensorCategory.Water || dataType == SensorCategory.THP1)) {
            val value = tickMark.value as Double
            tickMark.labelText = LaCrosseApplication.getInstance().getString(if (value == 1.0 ) R.string.wet else R.string.dry)
        }
    }

    /**
     * Clearing on every range change means the dates collected afterwards describe only the newly
     * visible range.
     */
    private val axisRangeChangeListener = ShinobiChart.OnAxisRangeChangeListener { axis ->
        currentDateRange.clear()
    }

    /**
     * Renders one or two tick lists: data must be non-null (the !! below throws otherwise), while
     * data1 may be null or empty. The rows are written as JavaScript array literals into HTML
     * templates, and the pages are loaded into the three WebViews with scroll and scale listeners
     * attached. When no tick produces a row, it returns after reading the templates and before
     * touching any WebView.
     */
    fun setData(context: Context, data: ArrayList<Tick>?, append: Boolean, data1: ArrayList<Tick>?, associationId: Long?) {
        // Builds the date axis, which also posts a delayed range request, and the number axis from
        // data before the series is built.
        updateXYAxis(context, data!!, associationId)

        dataAdapter = SimpleDataAdapter()

        // Ticks for which getData(timeRange) yields null are left out, so the adapter can hold
        // fewer points than data has ticks.
        for (tick in data) {
            tick.getData(timeRange)?.let {
                dataAdapter.add(DataPoint(Date(tick.time), it))
            }
        }
        // For Rain, a lone point gets a second point of value 0 placed 7,200,000 ms (two hours)
        // after the current clock time, so the adapter holds two points.
        if(dataType == SensorCategory.Rain) {
            if (dataAdapter.size() == 1) {
                dataAdapter.add(DataPoint<Date, Float>( Date(System.currentTimeMillis()+7200000), 0f))
            }
        }
        // Builds a line or column series over the new adapter according to seriesType; the
        // invisible range series is created on the same path.
        configureSeriesData(context, dataAdapter)
        // Only wind readings in WEEK or MONTH get the extra high-value series; the same condition
        // later selects the wind templates and the high-first row layout.
        if ((dataType == SensorCategory.Wind || dataType == SensorCategory.WindSolo) && (timeRange == TimeRange.WEEK || timeRange == TimeRange.MONTH)) {
            setupScatterSeries(context, data)
        }
        if (dataType == SensorCategory.Rain|| dataType==SensorCategory.RainSolo) {
            Constants.printError("dataType", dataType!!.rawCategory.toString())
        }

        // Accumulates rows as text such as "[new Date(d1),3.5],[new Date(d2),4.0]", with commas
        // only between rows. It stays empty when every tick is skipped, and the check after
        // template filling uses that to return early.
        var isDataEmpty = ""
        // Stream of the main plot template; every branch below assigns it together with isxaxis
        // and isyaxis.
        var `fun`: InputStream
        // The two-series layout is used only when both lists hold at least one tick; otherwise the
        // single-series branch draws whichever list is non-empty.
        if (data.size > 0 && data1 != null && data1.size > 0) {
                // Landscape and portrait each have their own plot, x-axis and y-axis templates for
                // the two-series layout.
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    `fun` = context.assets.open("graph_bbqlandscape.html")
                    isxaxis = context.assets.open("graphxaxis_bbqlandscape.html")
                    isyaxis = context.assets.open("graphyaxis_bbqlandscape.html")
                } else {
                   `fun` = context.assets.open("graph_bbqmain.html")
                    isxaxis = context.assets.open("graphxaxis_bbq.html")
                    isyaxis = context.assets.open("graphyaxis_bbq.html")
                }
                // Equal lengths are paired position by position, and each row takes its timestamp
                // from data's tick at that position.
                if (data.size == data1!!.size) {
                    var spotvalue: String
                    var spotvalue1: String
                    gValuelist = ArrayList()
                    gValuelist1 = ArrayList()

                    var index = 0
                    for (t in data) {
                        // index is 1-based, so it equals data.size on the last tick, where the
                        // trailing comma is left off. Each value comes from the first non-null of
                        // spot, average, high and low; if all are null the value is "" and the row
                        // is skipped.
                        index++
                        spotvalue = if (t.spot != null) t.spot.toString() else if (t.average != null) t.average.toString() else if (t.high != null) t.high.toString() else if (t.low != null) t.low.toString() else ""
                        spotvalue1 = if (data1!![index - 1].spot != null) data1!![index - 1].spot.toString() else if (data1!![index - 1].average != null) data1!![index - 1].average.toString() else if (data1!![index - 1].high != null) data1!![index - 1].high.toString() else if (data1!![index - 1].low != null) data1!![index - 1].low.toString() else ""
                        // A row is written only when both lists have a value at this position, so
                        // a gap in either list drops the whole row.
                        if (spotvalue != "" && spotvalue != "null" &&
                            spotvalue1 != "" && spotvalue1 != "null"
                        ) {
                            // Constants.getDateTimeChart turns the tick time into the argument of
                            // the JavaScript Date constructor.
                            val dateValue1 = Constants.getDateTimeChart(t.time)
                            isDataEmpty = if (index == data.size) isDataEmpty + "[new Date(" + dateValue1 + ")," + spotvalue + "," + spotvalue1 + "]" else isDataEmpty + "[new Date(" + dateValue1 + ")," + spotvalue + "," + spotvalue1 + "]" + ","
                        }
                    }


                } else {
                    // The longer list drives the loop. Each list keeps its own column whichever
                    // is longer. Rows past the end of the shorter list carry one value.
                    var biggerdata: ArrayList<Tick>
                    var smallerdata: ArrayList<Tick>
                    var spotvalue: String
                    var spotvalue1: String
                    var index: Int
                    // data drives the loop when it is strictly longer; otherwise data1 does.
                    if (data.size > data1.size) {
                        biggerdata = data
                        smallerdata = data1
                    } else {
                        biggerdata = data1
                        smallerdata = data
                    }

                    gValuelist = ArrayList()
                    gValuelist1 = ArrayList()

                    index = 0

                    for (t in biggerdata) {
                        // Unlike the equal-length loop, the longer list's value chain also falls
                        // back to tally after low.
                        index++
                        spotvalue = if (t.spot != null) t.spot.toString() else if (t.average != null) t.average.toString() else if (t.high != null) t.high.toString() else if (t.low != null) t.low.toString() else if (t.tally != null) t.tally.toString() else ""

                        // Both series while the shorter list still has a value at this position
                        if (index <= smallerdata.size) {
                            // The shorter list's value chain stops at low and does not consider
                            // tally.
                            spotvalue1 = if (smallerdata[index - 1].spot != null) smallerdata[index - 1].spot.toString() else if (smallerdata[index - 1].average != null) smallerdata[index - 1].average.toString() else if (smallerdata[index - 1].high != null) smallerdata[index - 1].high.toString() else if (smallerdata[index - 1].low != null) smallerdata[index - 1].low.toString() else ""
                            if (spotvalue != "" && spotvalue != "null" && spotvalue1 != "" && spotvalue1 != "null") {
                                val dateValue1 = Constants.getDateTimeChart(t.time)
                                // Column order follows the parameters, not the list lengths:
                                // data's value comes first and data1's second. Example: data [5.0]
                                // and data1 [7.0, 8.0] give spotvalue "7.0" and spotvalue1 "5.0",
                                // written as "5.0,7.0".
                                val values = if (biggerdata === data) spotvalue + "," + spotvalue1 else spotvalue1 + "," + spotvalue
                                isDataEmpty = if (index == biggerdata.size) isDataEmpty + "[new Date(" + dateValue1 + ")," + values + "]" else isDataEmpty + "[new Date(" + dateValue1 + ")," + values + "]" + ","
                            }
                        } else {
                            if (spotvalue != "" && spotvalue != "null") {
                                val dateValue1 = Constants.getDateTimeChart(t.time)
                                // Past the end of the shorter list a row holds one value. When
                                // data1 is the longer list, the row starts with JavaScript null so
                                // the value stays in the second column, e.g. "[new
                                // Date(d),null,8.0]".
                                val single = if (biggerdata === data) spotvalue else "null," + spotvalue
                                isDataEmpty = if (index == biggerdata.size) isDataEmpty + "[new Date(" + dateValue1 + ")," + single + "]" else isDataEmpty + "[new Date(" + dateValue1 + ")," + single + "]" + ","
                            }
                        }                    }
                }

        } else {
            // In the single-series layout the non-empty list is drawn, with data preferred. When
            // data is empty and data1 is null, the !! throws a NullPointerException.
            var biggerdata: ArrayList<Tick>
            if(data.size>0){
                biggerdata=data
            }else{
                biggerdata=data1!!
            }
                 // The template choice below reads dataType, timeRange and bottomProbeType; the
                 // landscape and portrait trees choose the same kinds of page, each with its own
                 // files.
                 val orientation=context.resources.configuration.orientation
                 if (orientation==Configuration.ORIENTATION_LANDSCAPE)  {
                    logcat.d("ori", orientation.toString())
                    // The first matching case wins: wind in WEEK or MONTH, then Rain or RainSolo,
                    // then Water, then THP1. Everything else gets the general landscape templates.
                    if ((dataType == SensorCategory.Wind || dataType == SensorCategory.WindSolo) && (timeRange == TimeRange.WEEK || timeRange == TimeRange.MONTH)) {
                        `fun` = context.assets.open("graph_windlandscape.html")
                        isxaxis = context.assets.open("graphxaxiswind_landscape.html")
                        isyaxis = context.assets.open("graphyaxiswind_landscape.html")
                    } else if (dataType == SensorCategory.Rain|| dataType==SensorCategory.RainSolo) {
                        `fun` = context.assets.open("graph_rainlandscape.html")
                        isxaxis = context.assets.open("graphxaxis_rainlandscape.html")
                        isyaxis = context.assets.open("graphyaxis_rainlandscape.html")
                    } else if (dataType == SensorCategory.Water) {
                        `fun` = context.assets.open("graphwater_landscape.html")
                        isxaxis = context.assets.open("graphxaxis_waterlandscape.html")
                        isyaxis = context.assets.open("graphyaxis_waterlandscape.html")
                    } else if (dataType == SensorCategory.THP1) {
                        // With a probe type set, water and contact probes use the water templates;
                        // every other value, including the probe string, uses the general
                        // templates.
                        if(bottomProbeType.isNotEmpty()){
                            if(bottomProbeType == context.getString(R.string.water)){
                                `fun` = context.assets.open("graphwater_landscape.html")
                                isxaxis = context.assets.open("graphxaxis_waterlandscape.html")
                                isyaxis = context.assets.open("graphyaxis_waterlandscape.html")
                            }else if(bottomProbeType == context.getString(R.string.contact)){
                                `fun` = context.assets.open("graphwater_landscape.html")
                                isxaxis = context.assets.open("graphxaxis_waterlandscape.html")
                                isyaxis = context.assets.open("graphyaxis_waterlandscape.html")
                            }else if (bottomProbeType == context.getString(R.string.probe)) {
                                `fun` = context.assets.open("graphlandscape.html")
                                isxaxis = context.assets.open("graphxaxis_landscape.html")
                                isyaxis = context.assets.open("graphyaxis_landscape.html")
                            } else {
                                `fun` = context.assets.open("graphlandscape.html")
                                isxaxis = context.assets.open("graphxaxis_landscape.html")
                                isyaxis = context.assets.open("graphyaxis_landscape.html")
                            }
                        }else {
                            // Without a probe type, the device type fields for this category and
                            // associationId are fetched, and both must be non-null. Their string
                            // form is searched for the contact or water-leak keys to choose the
                            // water templates.
                            val fields = GraphViewModel.getDeviceTypeField(LaCrosseApplication.getInstance(),dataType!!,associationId!!)
                            if (fields.toString().contains(context.getString(R.string.probe_contact_key)) ||
                                fields.toString().contains(context.getString(R.string.probe_water_leak_key))) {
                                `fun` = context.assets.open("graphwater_landscape.html")
                                isxaxis = context.assets.open("graphxaxis_waterlandscape.html")
                                isyaxis = context.assets.open("graphyaxis_waterlandscape.html")
                            } else {
                                `fun` = context.assets.open("graphlandscape.html")
                                isxaxis = context.assets.open("graphxaxis_landscape.html")
                                isyaxis = context.assets.open("graphyaxis_landscape.html")
                            }
                        }
                    } else  {
                        `fun` = context.assets.open("graphlandscape.html")
                        isxaxis = context.assets.open("graphxaxis_landscape.html")
                        isyaxis = context.assets.open("graphyaxis_landscape.html")
                    }
                } else {
                    // Portrait counterpart of the landscape choice above, with the same order of
                    // cases and the same probe rules.
                    if ((dataType == SensorCategory.Wind || dataType == SensorCategory.WindSolo) && (timeRange == TimeRange.WEEK || timeRange == TimeRange.MONTH)) {
                        `fun` = context.assets.open("graph_windmain.html")
                        isxaxis = context.assets.open("graphwindxaxis.html")
                        isyaxis = context.assets.open("graphyaxis_wind.html")
                    } else if (dataType == SensorCategory.Rain|| dataType==SensorCategory.RainSolo) {
                        `fun` = context.assets.open("graph_rainmain.html")
                        isxaxis = context.assets.open("graphxaxis_rain.html")
                        isyaxis = context.assets.open("graphyaxis_rain.html")
                    } else if (dataType == SensorCategory.Water) {
                        `fun` = context.assets.open("graph_watermain.html")
                        isxaxis = context.assets.open("graphxaxis_water.html")
                        isyaxis = context.assets.open("graphyaxis_water.html")
                    } else if (dataType == SensorCategory.THP1) {
                        if(bottomProbeType.isNotEmpty()){
                            if(bottomProbeType == context.getString(R.string.water)){
                                `fun`= context.assets.open("graph_watermain.html")
                                isxaxis = context.assets.open("graphxaxis_water.html")
                                isyaxis = context.assets.open("graphyaxis_water.html")
                            }else if(bottomProbeType == context.getString(R.string.contact)){
                                `fun`= context.assets.open("graph_watermain.html")
                                isxaxis = context.assets.open("graphxaxis_water.html")
                                isyaxis = context.assets.open("graphyaxis_water.html")
                            }else if (bottomProbeType == context.getString(R.string.probe)) {
                                `fun` = context.assets.open("graph.html")
                                isxaxis = context.assets.open("graphxaxis.html")
                                isyaxis = context.assets.open("graphyaxis.html")
                            } else {
                                `fun` = context.assets.open("graph.html")
                                isxaxis = context.assets.open("graphxaxis.html")
                                isyaxis = context.assets.open("graphyaxis.html")
                            }
                        }else {
                            // The same device type lookup as in the landscape branch, so
                            // associationId must be non-null here too.
                            val fields = GraphViewModel.getDeviceTypeField(LaCrosseApplication.getInstance(),dataType!!,associationId!!)
                            if (fields.toString().contains(context.getString(R.string.probe_contact_key)) ||
                                fields.toString().contains(context.getString(R.string.probe_water_leak_key))) {
                                `fun` = context.assets.open("graph_watermain.html")
                                isxaxis = context.assets.open("graphxaxis_water.html")
                                isyaxis = context.assets.open("graphyaxis_water.html")
                            } else {
                                `fun` = context.assets.open("graph.html")
                                isxaxis = context.assets.open("graphxaxis.html")
                                isyaxis = context.assets.open("graphyaxis.html")
                            }
                        }
                    } else  {
                        `fun` = context.assets.open("graph.html")
                        isxaxis = context.assets.open("graphxaxis.html")
                        isyaxis = context.assets.open("graphyaxis.html")
                    }
                }
            // Rows for the single-series page are built from scratch, with index again 1-based so
            // the last tick gets no trailing comma.
            var spotvalue: String
                var index: Int
                gValuelist = ArrayList()
                gValuelist1 = ArrayList()

                index = 0
                for (t in biggerdata) {
                    // The value chain here runs spot, average, high, low, then tally; if all are
                    // null the value is "" and the row is dropped below, except on the wind path.
                    index++
                    spotvalue = if (t.spot != null) t.spot.toString() else if (t.average != null) t.average.toString() else if (t.high != null) t.high.toString() else if (t.low != null) t.low.toString() else if (t.tally != null) t.tally.toString() else ""
                    // Wind week/month rows put the high first, then the value chain. Every tick
                    // must have a high, or the templates are closed and it throws. No row is
                    // skipped here.
                    if ((dataType == SensorCategory.Wind || dataType == SensorCategory.WindSolo) && (timeRange == TimeRange.WEEK || timeRange == TimeRange.MONTH)) {
                        val spotValue1 = t.high?.toString() ?: run { `fun`.close(); isxaxis.close(); isyaxis.close(); throw NullPointerException() }

                        val dateValue1 = Constants.getDateTimeChart(t.time)
                        // Wind rows have three cells, e.g. "[new Date(d),12.0,8.5]": high first,
                        // then the chained value. Because high is non-null at this point, the
                        // chained value is never empty.
                        isDataEmpty = if (index == biggerdata.size) isDataEmpty + "[new Date(" + dateValue1 + ")," + spotValue1 + "," + spotvalue + "]" else isDataEmpty + "[new Date(" + dateValue1 + ")," + spotValue1 + "," + spotvalue + "]" + ","

                    } else {
                        // Ticks without a value are skipped, so fewer rows than ticks can be
                        // written.
                        if (spotvalue != "" && spotvalue != "null") {
                            // Humidity values are multiplied by 0.01 before writing, so 55 becomes
                            // about 0.55. OTHER_PROBE_TYPES does the same only when defProbeType
                            // contains the humidity marker.
                            if(dataType==SensorCategory.Humidity){
                                spotvalue = (spotvalue.toFloat() * 0.01).toString()
                            }else if(dataType==SensorCategory.OTHER_PROBE_TYPES){
                                if(defProbeType.contains(LaCrosseApplication.getInstance().getString(R.string.probe_def_humidity))){
                                    spotvalue = (spotvalue.toFloat() * 0.01).toString()
                                }
                            }
                            // Rain in WEEK or MONTH gets a date-only Date argument; every other
                            // category and range gets both date and time.
                            val dateValue1 = if(timeRange == TimeRange.MONTH || timeRange == TimeRange.WEEK){
                                if(dataType==SensorCategory.Rain || dataType==SensorCategory.RainSolo){
                                    Constants.getDateOnlyChart(t.time)
                                }else Constants.getDateTimeChart(t.time)
                            }else Constants.getDateTimeChart(t.time)

                            isDataEmpty = if (index == biggerdata.size) isDataEmpty + "[new Date(" + dateValue1 + ")," + spotvalue + "]" else isDataEmpty + "[new Date(" + dateValue1 + ")," + spotvalue + "]" + ","
                        }
                    }
                }

        }
        logcat.d("testgraph ",isDataEmpty)

        Constants.printError("spot",isDataEmpty)
        Constants.printError("spot","===========================")
        // Each template is read into a buffer sized by available() with one read call and closed
        // straight away; the streams are not touched after this block.
        val mbuffer = ByteArray(`fun`.available())
        `fun`.read(mbuffer)
        `fun`.close()

        val mbuffer1 = ByteArray(isxaxis.available())
        isxaxis.read(mbuffer1)
        isxaxis.close()

        val mbuffer2 = ByteArray(isyaxis.available())
        isyaxis.read(mbuffer2)
        isyaxis.close()

        // Fill the data rows into the HTML chart templates
        var text = String(mbuffer, Charsets.UTF_8)
        // All three pages get the same row string in place of stringreplaceY, and String.replace
        // swaps every occurrence.
        var text1 = String(mbuffer1, Charsets.UTF_8)
        var text2 = String(mbuffer2, Charsets.UTF_8)
        text = text.replace("stringreplaceY", isDataEmpty)
        text1 = text1.replace("stringreplaceY", isDataEmpty)
        text2 = text2.replace("stringreplaceY", isDataEmpty)

        // Follows the device's 24-hour setting: "HH:mm" (14:05) or "h a" (2 PM). It replaces the
        // templates' "E, d-MMM" pattern only for HOUR_7 and DAY.
        var format = ""
        if (DateFormat.is24HourFormat(context)) {
            format = "HH:mm"
        } else format = "h a"

        // With no rows, no page is loaded and no listener is attached; the template streams have
        // already been closed above.
        if (isDataEmpty == "") return

        // Unit placeholders are filled by category. Because replace swaps every occurrence, the
        // first replacement of changeformat or stringformat wins, and later replacements of the
        // same token find nothing. OTHER_PROBE_TYPES gets the temperature formats for the
        // temperature marker, the humidity formats for the humidity marker, and keeps both tokens
        // otherwise.
        if (dataType == SensorCategory.OTHER_PROBE_TYPES) {
            if(defProbeType.contains(LaCrosseApplication.getInstance().getString(R.string.probe_def_temp))){
                text = text.replace("changeformat", ".0°")
                text1 = text1.replace("changeformat", ".0°")
                text2 = text2.replace("changeformat", ".0°")
                text = text.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Temperature)!!)
                text1 = text1.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Temperature)!!)
                text2 = text2.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Temperature)!!)
            }else if(defProbeType.contains(LaCrosseApplication.getInstance().getString(R.string.probe_def_humidity))){
                text = text.replace("changeformat", "%")
                text1 = text1.replace("changeformat", "%")
                text2 = text2.replace("changeformat", "%")
                text = text.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Humidity)!!)
                text1 = text1.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Humidity)!!)
                text2 = text2.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Humidity)!!)
            }
        } else if (dataType == SensorCategory.Probe || dataType == SensorCategory.Temperature) {
            text = text.replace("changeformat", ".0°")
            text1 = text1.replace("changeformat", ".0°")
            text2 = text2.replace("changeformat", ".0°")
            text = text.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Temperature)!!)
            text1 = text1.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Temperature)!!)
            text2 = text2.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Temperature)!!)
        } else if (dataType == SensorCategory.Humidity) {
            text = text.replace("changeformat", "%")
            text1 = text1.replace("changeformat", "%")
            text2 = text2.replace("changeformat", "%")
            text = text.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Humidity)!!)
            text1 = text1.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Humidity)!!)
            text2 = text2.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Humidity)!!)
        } else {
            // For the remaining categories the device type fields are looked up, so dataType and
            // associationId must be non-null. Without the temperature key, changeformat is blanked
            // at once; for a wind device lacking that key, the ".0" replacement below then changes
            // nothing.
            val fields = GraphViewModel.getDeviceTypeField(LaCrosseApplication.getInstance(),dataType!!,associationId!!)
            if (!fields.toString().contains(LaCrosseApplication.getInstance().getString(R.string.probe_temperature_key))) {
                text = text.replace("changeformat", "")
                text1 = text1.replace("changeformat", "")
                text2 = text2.replace("changeformat", "")
            }
            if (dataType == SensorCategory.Wind || dataType == SensorCategory.WindSolo) {
                text = text.replace("changeformat", ".0")
                text1 = text1.replace("changeformat", ".0")
                text2 = text2.replace("changeformat", ".0")
                text = text.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Wind)!!)
                text1 = text1.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Wind)!!)
                text2 = text2.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Wind)!!)
            } else if (dataType == SensorCategory.RainSolo || dataType==SensorCategory.Rain) {
                // Rain sets changeformat only in the main page, while stringreplaceXLabel gets the
                // localized rain string in all three pages.
                text = text.replace("changeformat", "0.0")
                text = text.replace("stringreplaceXLabel", context.resources.getString(R.string.rain))
                text1 = text1.replace("stringreplaceXLabel", context.resources.getString(R.string.rain))
                text2 = text2.replace("stringreplaceXLabel", context.resources.getString(R.string.rain))
                text = text.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Rain)!!)
                text1 = text1.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Rain)!!)
                text2 = text2.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Rain)!!)
            } else if (dataType == SensorCategory.Water) {

                // Water pages get fixed y ticks: 0 labelled DRY, 1 labelled WET and -1 with an
                // empty label.
                text = text.replace("ticks_json", "ticks:[{v:0,f:'DRY'},{v:1,f:'WET'},{v:-1,f:''},]")
                text1 = text1.replace("ticks_json", "ticks:[{v:0,f:'DRY'},{v:1,f:'WET'},{v:-1,f:''},]")
                text2 = text2.replace("ticks_json", "ticks:[{v:0,f:'DRY'},{v:1,f:'WET'},{v:-1,f:''},]")
            } else if (dataType == SensorCategory.THP1 ) {
                // ticksJson follows the first key found in the fields. Contact gives CLSD/OPEN
                // ticks and water leak gives DRY/WET. Temperature fills the temperature formats
                // and leaves ticksJson empty, and anything else gives DRY/WET.
                val ticksJson: String
                if (fields.toString().contains(LaCrosseApplication.getInstance().getString(R.string.probe_contact_key))) {
                    ticksJson = "ticks:[{v:0,f:'CLSD'},{v:1,f:'OPEN'},{v:-1,f:''},]"
                } else if (fields.toString().contains(LaCrosseApplication.getInstance().getString(R.string.probe_water_leak_key))) {
                    ticksJson = "ticks:[{v:0,f:'DRY'},{v:1,f:'WET'},{v:-1,f:''},]"
                } else if (fields.toString().contains(LaCrosseApplication.getInstance().getString(R.string.probe_temperature_key))) {
                    text = text.replace("changeformat", ".0°")
                    text1 = text1.replace("changeformat", ".0°")
                    text2 = text2.replace("changeformat", ".0°")
                    text = text.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Temperature)!!)
                    text1 = text1.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Temperature)!!)
                    text2 = text2.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Temperature)!!)
                    ticksJson = ""
                } else {
                    ticksJson = "ticks:[{v:0,f:'DRY'},{v:1,f:'WET'},{v:-1,f:''},]"
                }

                // A non-empty probe type takes precedence, and ticksJson is written only in the
                // else branch. Water and contact write their own ticks, while probe and any other
                // value fill the temperature formats and leave ticks_json in the page.
                if (bottomProbeType.isNotEmpty()) {
                    if (bottomProbeType == context.getString(R.string.water)) {
                        text = text.replace("ticks_json", "ticks:[{v:0,f:'DRY'},{v:1,f:'WET'},{v:-1,f:''},]")
                        text1 = text1.replace("ticks_json", "ticks:[{v:0,f:'DRY'},{v:1,f:'WET'},{v:-1,f:''},]")
                        text2 = text2.replace("ticks_json", "ticks:[{v:0,f:'DRY'},{v:1,f:'WET'},{v:-1,f:''},]")

                    } else if (bottomProbeType == context.getString(R.string.contact)) {
                        text = text.replace("ticks_json", "ticks:[{v:0,f:'CLSD'},{v:1,f:'OPEN'},{v:-1,f:''},]")
                        text1 = text1.replace("ticks_json", "ticks:[{v:0,f:'CLSD'},{v:1,f:'OPEN'},{v:-1,f:''},]")
                        text2 = text2.replace("ticks_json", "ticks:[{v:0,f:'CLSD'},{v:1,f:'OPEN'},{v:-1,f:''},]")
                    } else if (bottomProbeType == context.getString(R.string.probe)) {
                        text = text.replace("changeformat", ".0°")
                        text1 = text1.replace("changeformat", ".0°")
                        text2 = text2.replace("changeformat", ".0°")
                        text = text.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Temperature)!!)
                        text1 = text1.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Temperature)!!)
                        text2 = text2.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Temperature)!!)
                    } else {
                        text = text.replace("changeformat", ".0°")
                        text1 = text1.replace("changeformat", ".0°")
                        text2 = text2.replace("changeformat", ".0°")
                        text = text.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Temperature)!!)
                        text1 = text1.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Temperature)!!)
                        text2 = text2.replace("stringformat", getUnitFormatLabel(context,SensorCategory.Temperature)!!)
                    }
                } else {
                    text = text.replace("ticks_json", ticksJson)
                    text1 = text1.replace("ticks_json", ticksJson)
                    text2 = text2.replace("ticks_json", ticksJson)
                }
            }
        }

        // Sizes start from the default display in pixels. dpHeight is the height divided by
        // density, dpHeight2 is two thirds of that, dpHeight1 is dpHeight2's integer part and
        // dpHeight3 is a sixth of dpHeight2. Example: 2400 px at density 3 gives 800, 533.3, 533
        // and about 88.9.
        val mWindowManager =  context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager;
        val display =mWindowManager.getDefaultDisplay();
        val height=display.height
        var width=display.width
         val height1=display.width/2
        val dpHeight = height / context.getResources().getDisplayMetrics().density;
        val dpHeight2 = dpHeight / 1.5
        var dpHeight1=dpHeight2.toInt()
        var dpHeight3=dpHeight2/6
        val orientation=context.resources.configuration.orientation
        // Each range swaps the templates' "E, d-MMM" pattern and fills xSize, temp and ySize; in
        // landscape the width is cut down first.
        if (timeRange == TimeRange.WEEK) {
            Constants.printError("timeRange", "week")
            text = text.replace("E, d-MMM", "dd-MMM")
            text1 = text1.replace("E, d-MMM", "dd-MMM")
            text2 = text2.replace("E, d-MMM", "dd-MMM")
            // Landscape widths use integer division on the pixel count. Above 2000 the width
            // becomes a third (2400 → 800); below 1300 it becomes half minus 20 (1280 → 620);
            // otherwise half minus 90 (1600 → 710).
            if (orientation==Configuration.ORIENTATION_LANDSCAPE) {
                if(width>2000){
                    val width1=display.width/3
                    width=width1
                }else if(width<1300){
                    val width1=display.width/2-20
                    width=width1
                }else {
                    val width1=display.width/2-90
                    width=width1
                }
                // In landscape WEEK, ySize for the plot and y axis becomes dpHeight2 minus 100.
                // The x-axis height becomes dpHeight/1.2/8, e.g. 800 → about 83.3.
                dpHeight1=(dpHeight2-100).toInt()
                dpHeight3=dpHeight/1.2/8
            }
            // The plot and y-axis pages get dpHeight1 as ySize and the x-axis page gets dpHeight3,
            // while xSize and temp both receive the width.
            if ("lacross_german" == Constants.lacross_german) {
                text = text.replace("xSize", width!!.toString()).replace("temp", width!!.toString()).replace("ySize", dpHeight1!!.toString())
                text1 = text1.replace("xSize", width!!.toString()).replace("temp", width!!.toString()).replace("ySize", dpHeight3.toString())
                text2 = text2.replace("xSize", width!!.toString()).replace("temp", width!!.toString()).replace("ySize", dpHeight1.toString())

            } else {
                text = text.replace("xSize", width!!.toString()).replace("temp", width!!.toString()).replace("ySize", dpHeight1!!.toString())
                text1 = text1.replace("xSize", width!!.toString()).replace("temp", width!!.toString()).replace("ySize", dpHeight3.toString())
                text2 = text2.replace("xSize", width!!.toString()).replace("temp", width!!.toString()).replace("ySize", dpHeight1.toString())
            }

        } else if (timeRange == TimeRange.MONTH) {
            if (orientation==Configuration.ORIENTATION_LANDSCAPE) {
                if(width>2000){
                    val width1=display.width/3
                    width=width1
                }else if(width<1300){
                    val width1=display.width/2-20
                    width=width1
                }else {
                    val width1=display.width/2-90
                    width=width1
                }
                dpHeight3=(dpHeight2/8)
                dpHeight1=(dpHeight2-100).toInt()
            }
            Constants.printError("timeRange", "month")
            text = text.replace("E, d-MMM", "d-MMM").replace("xSize", width!!.toString()).replace("temp", width!!.toString()).replace("ySize", dpHeight1!!.toString())
            text1 = text1.replace("E, d-MMM", "d- MMM").replace("xSize", width!!.toString()).replace("temp", width!!.toString()).replace("ySize", dpHeight3.toString())
            text2 = text2.replace("E, d-MMM", "d- MMM").replace("xSize", width!!.toString()).replace("temp", width!!.toString()).replace("ySize", dpHeight1.toString())
        } else if (timeRange == TimeRange.HOUR_7) {
            if (orientation==Configuration.ORIENTATION_LANDSCAPE) {
                if(width>2000){
                    val width1=display.width/3
                    width=width1
                }else if(width<1300){
                    val width1=display.width/2-20
                    width=width1
                }else {
                    val width1=display.width/2-90
                    width=width1
                }
                dpHeight1=(dpHeight2-100).toInt()
            }
            Constants.printError("timeRange", "6 hour")
            text = text.replace("E, d-MMM", format).replace("xSize", width!!.toString()).replace("temp", width!!.toString()).replace("ySize", dpHeight1!!.toString())
            text1 = text1.replace("E, d-MMM", format).replace("xSize", width!!.toString()).replace("temp", width!!.toString()).replace("ySize", dpHeight1!!.toString())
            text2 = text2.replace("E, d-MMM", format).replace("xSize", width!!.toString()).replace("temp", width!!.toString()).replace("ySize", dpHeight1!!.toString())
        } else if (timeRange == TimeRange.DAY) {
            if (orientation==Configuration.ORIENTATION_LANDSCAPE) {
                if(width>2000){
                    val width1=display.width/3
                    width=width1
                }else if(width<1300){
                    val width1=display.width/2-20
                    width=width1
                }else {
                    val width1=display.width/2-90
                    width=width1
                }
                dpHeight3=(dpHeight2/8)
                dpHeight1=(dpHeight2-100).toInt()
            }
            Constants.printError("timeRange", "day")
            text = text.replace("E, d-MMM", format).replace("xSize", width!!.toString()).replace("temp", width!!.toString()).replace("ySize", dpHeight1!!.toString())
            text1 = text1.replace("E, d-MMM", format).replace("xSize", width!!.toString()).replace("temp", width!!.toString()).replace("ySize", dpHeight3.toString())
            text2 = text2.replace("E, d-MMM", format).replace("xSize", width!!.toString()).replace("temp", width!!.toString()).replace("ySize", dpHeight1!!.toString())

        }

        // ChartLanguage is filled in all three pages with the value Utility.getCurrent returns for
        // the application instance.
        text=text.replace("ChartLanguage",Utility.getCurrent(LaCrosseApplication.getInstance()))
        text2=text2.replace("ChartLanguage",Utility.getCurrent(LaCrosseApplication.getInstance()))
        text1=text1.replace("ChartLanguage",Utility.getCurrent(LaCrosseApplication.getInstance()))

        logcat.d("GraphViewmodel  "," string   "+text)
        logcat.d("GraphViewmodel  "," x axis string   "+text1)
        logcat.d("GraphViewmodel  "," y axis string   "+text2)

        // Each page is turned into UTF-8 bytes, base64-encoded without padding and loaded with
        // loadData in base64 mode. An exception is only logged, and the listeners below are still
        // attached.
        try {
            val data = text.toByteArray()
            val base64: String = Base64.encodeToString(data, Base64.NO_PADDING)

            // A null view is skipped here. Each page gets JavaScript enabled and its cache cleared
            // before loading; zoom support is on only for the plot.
            if (googleChartWebView != null) {
                googleChartWebView!!.requestFocus()
                googleChartWebView!!.settings.lightTouchEnabled = true
                googleChartWebView!!.settings.javaScriptEnabled = true
                googleChartWebView!!.settings.setGeolocationEnabled(true)
                googleChartWebView!!.settings.setBuiltInZoomControls(false)
                googleChartWebView!!.settings.setSupportZoom(true)
                googleChartWebView!!.setScrollContainer(false)
                googleChartWebView!!.settings.setDisplayZoomControls(false)
                googleChartWebView!!.isScrollbarFadingEnabled = true
                googleChartWebView!!.isHorizontalScrollBarEnabled = true
                googleChartWebView!!.isVerticalScrollBarEnabled = false
                googleChartWebView!!.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
                googleChartWebView!!.clearFormData()
                googleChartWebView!!.clearCache(true)
                googleChartWebView!!.loadData(base64, "text/html;charset=utf-8", "base64")
            }


            val data1 = text1.toByteArray()
            val base641: String = Base64.encodeToString(data1, Base64.NO_PADDING)
            if (googleChartWebViewxaxis != null) {
                googleChartWebViewxaxis!!.requestFocus()
                googleChartWebViewxaxis!!.settings.lightTouchEnabled = true
                googleChartWebViewxaxis!!.settings.javaScriptEnabled = true
                googleChartWebViewxaxis!!.settings.setGeolocationEnabled(true)
                googleChartWebViewxaxis!!.settings.setBuiltInZoomControls(false)
                googleChartWebViewxaxis!!.settings.setSupportZoom(false)
                googleChartWebViewxaxis!!.settings.setDisplayZoomControls(false)
                googleChartWebViewxaxis!!.isScrollbarFadingEnabled = true
                googleChartWebViewxaxis!!.setScrollContainer(false)
                googleChartWebViewxaxis!!.isHorizontalScrollBarEnabled = false
                googleChartWebViewxaxis!!.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
                googleChartWebViewxaxis!!.isVerticalScrollBarEnabled = false
                googleChartWebViewxaxis!!.clearFormData()
                googleChartWebViewxaxis!!.clearCache(true)
                googleChartWebViewxaxis!!.loadData(base641, "text/html;charset=utf-8", "base64")
            }

            val data2 = text2.toByteArray()
            val base642: String = Base64.encodeToString(data2, Base64.NO_PADDING)
            if (googleChartyaxisWebView != null) {
                googleChartyaxisWebView!!.requestFocus()
                googleChartyaxisWebView!!.settings.lightTouchEnabled = true
                googleChartyaxisWebView!!.settings.javaScriptEnabled = true
                googleChartyaxisWebView!!.settings.setGeolocationEnabled(true)
                googleChartyaxisWebView!!.settings.setBuiltInZoomControls(false)
                googleChartyaxisWebView!!.settings.setSupportZoom(false)
                googleChartyaxisWebView!!.settings.setDisplayZoomControls(false)
                googleChartyaxisWebView!!.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
                googleChartyaxisWebView!!.isScrollbarFadingEnabled = true
                googleChartyaxisWebView!!.setScrollContainer(false)

                googleChartyaxisWebView!!.isVerticalScrollBarEnabled = false
                googleChartyaxisWebView!!.isHorizontalScrollBarEnabled = false
                googleChartyaxisWebView!!.clearFormData()
                googleChartyaxisWebView!!.clearCache(true)
                googleChartyaxisWebView!!.loadData(base642, "text/html;charset=utf-8", "base64")
                // The y-axis view gets a plain WebViewClient, so page navigation stays inside the
                // view.
                googleChartyaxisWebView!!.setWebViewClient(object : WebViewClient() {})
            }

        } catch (e: Exception) {
            logcat.d("GraphViewmodel1 ", ""+e.printStackTrace())
        }
        // This !! requires a non-null plot view whenever rows exist. The plot view's client then
        // ties the two axis views to it.
        googleChartWebView!!.setWebViewClient(object : WebViewClient() {

            // After loading, the plot's scaleY is stored as an Int (1.0 becomes 1) and the plot is
            // scrolled to x 10000. In landscape the y-axis view is also returned to its origin.
            override fun onPageFinished(view: WebView, url: String) {
                current_scale_level = googleChartWebView!!.getScaleY().toInt()
                logcat.e("scale",current_scale_level.toString())
                logcat.e("scrollX",view.getScrollX().toString())
                if (orientation==Configuration.ORIENTATION_LANDSCAPE){
                    googleChartWebView!!.setScrollX(10000)
                    googleChartyaxisWebView!!.scrollTo(0,0)
                    googleChartyaxisWebView!!.setScrollY(0)

                }else {
                    googleChartWebView!!.setScrollX(10000)
                }
            }

            // When the new scale is at least the stored level, the axis views copy the plot's
            // scroll position and scaleY; otherwise all three views are reset to the stored level.
            // Example: with level 1, a new scale of 1.5 is copied, while 0.8 resets every scale to
            // 1.0.
            override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
                super.onScaleChanged(view, oldScale, newScale)

                if(newScale >= current_scale_level) {
                    logcat.e("current scale",newScale.toString())
                    val scroll=view!!.scrollX
                    logcat.e("current scale",scroll.toString())
                    val scroll1=view.scrollY
                     logcat.e("current sroll",scroll1.toString())
                    googleChartyaxisWebView!!.setScaleY(view.scaleY)
                    googleChartyaxisWebView!!.setScrollX(scroll)
                    googleChartyaxisWebView!!.setScrollY(scroll1)
                    googleChartWebViewxaxis!!.setScrollX(scroll)
                    googleChartWebViewxaxis!!.setScaleX(view.scaleY)
                    googleChartWebViewxaxis!!.setScaleY(view.scaleY)
                }else {
                    googleChartyaxisWebView!!.setScaleX(current_scale_level.toFloat())
                    googleChartyaxisWebView!!.setScaleY(current_scale_level.toFloat())
                    googleChartWebViewxaxis!!.setScaleX(current_scale_level.toFloat())
                    googleChartWebViewxaxis!!.setScaleY(current_scale_level.toFloat())
                    googleChartWebView!!.setScaleX(current_scale_level.toFloat())
                    googleChartWebView!!.setScaleY(current_scale_level.toFloat())
                }
            }

        })
        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // syncing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            googleChartWebView!!.setOnScrollChangeListener(object: View.OnScrollChangeListener {
                override fun onScrollChange(
                    view: View?,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int
                ) {

                    // Keep the axis views in step with the scrolled chart
                    if (orientation==Configuration.ORIENTATION_PORTRAIT) {
                        // getScale returns an Int, so scale3 is that Int plus 0.1: a
                        // 1080-pixel-wide display gives 0.1, a 2560-pixel one 100.1.
                        val scale3 = getScale(context)+1/10.0

                        // newWidth3 is scrollX times scale3, and newluscroll is scrollX times 1.7,
                        // truncated. The plot is shifted only when newluscroll is below newWidth3,
                        // which needs scale3 above about 1.7. Example: scrollX 100 with scale3
                        // 100.1 gives 10010 and 170.
                        val newWidth3 = scrollX * scale3
                        val newluscroll = (scrollX * 1.7).toInt()
                        logcat.e("current sroll",newluscroll.toString())

                        // In WEEK at scrollX 0, both values are 0, so the comparison is false: the
                        // plot is set to 0 and the x axis to 2500. Otherwise both axes follow
                        // scrollX, and the plot moves on by newWidth3 − newluscroll, e.g. 100 +
                        // 9840 = 9940.
                        if (timeRange == TimeRange.WEEK) {
                            googleChartyaxisWebView!!.setScaleX(scale3.toFloat())
                            googleChartyaxisWebView!!.setScaleY(scale3.toFloat())
                            googleChartWebViewxaxis!!.setScaleX(scale3.toFloat())
                            googleChartWebViewxaxis!!.setScaleY(scale3.toFloat())
                            googleChartWebView!!.setScaleX(scale3.toFloat())
                            googleChartWebView!!.setScaleY(scale3.toFloat())
                            if (scrollX == 0) {
                                googleChartyaxisWebView!!.setScrollX(0)
                                googleChartWebViewxaxis!!.setScrollX(2500)
                                if (newluscroll < newWidth3) {
                                    googleChartWebView!!.setScrollX(scrollX)
                                } else {
                                    googleChartWebView!!.setScrollX(newluscroll.toInt())
                                }
                            } else {
                                googleChartyaxisWebView!!.setScrollX(scrollX)
                                googleChartWebViewxaxis!!.setScrollX(scrollX)
                                val d: Double
                                if (newluscroll < newWidth3) {
                                    d = newWidth3 - newluscroll
                                    googleChartWebView!!.setScrollX((scrollX + d).toInt())
                                }
                            }
                        } else if (timeRange == TimeRange.MONTH) {
                            googleChartyaxisWebView!!.setScaleY(scale3.toFloat())
                            googleChartyaxisWebView!!.setScaleX(scale3.toFloat())
                            googleChartWebViewxaxis!!.setScaleX(scale3.toFloat())
                            googleChartWebViewxaxis!!.setScaleY(scale3.toFloat())
                            googleChartWebView!!.setScaleX(scale3.toFloat())
                            googleChartWebView!!.setScaleY(scale3.toFloat())
                            if (scrollX == 0) {
                                googleChartyaxisWebView!!.setScrollX(0)
                                googleChartWebViewxaxis!!.setScrollX(2500)
                                if (newluscroll < newWidth3) {
                                    googleChartWebView!!.setScrollX(scrollX)
                                } else googleChartWebView!!.setScrollX(newluscroll.toInt())
                            } else {
                                googleChartyaxisWebView!!.setScrollX(scrollX)
                                googleChartWebViewxaxis!!.setScrollX(scrollX)
                                if (newluscroll < newWidth3) {
                                    val d = newWidth3 - scrollX
                                    googleChartWebView!!.setScrollX((scrollX + d).toInt())
                                }
                            }
                        } else if (timeRange == TimeRange.HOUR_7) {

                            googleChartyaxisWebView!!.setScaleX(scale3.toFloat())
                            googleChartyaxisWebView!!.setScaleY(scale3.toFloat())
                            googleChartWebViewxaxis!!.setScaleX(scale3.toFloat())
                            googleChartWebViewxaxis!!.setScaleY(scale3.toFloat())
                            googleChartWebView!!.setScaleX(scale3.toFloat())
                            googleChartWebView!!.setScaleY(scale3.toFloat())

                            if (scrollX == 0) {
                                googleChartyaxisWebView!!.setScrollX(0)
                                googleChartWebViewxaxis!!.setScrollX(2500)
                                if (scrollX < newWidth3) {
                                    googleChartWebView!!.setScrollX(scrollX)
                                } else googleChartWebView!!.setScrollX(10000)
                            } else {
                                googleChartyaxisWebView!!.setScrollX(scrollX)
                                googleChartWebViewxaxis!!.setScrollX(scrollX)
                                if (newluscroll < newWidth3) {
                                    googleChartWebView!!.setScrollX(newluscroll)
                                } else googleChartWebView!!.setScrollX(scrollX)

                            }

                        } else if (timeRange == TimeRange.DAY) {

                            googleChartyaxisWebView!!.setScaleX(scale3.toFloat())
                            googleChartyaxisWebView!!.setScaleY(scale3.toFloat())
                            googleChartWebViewxaxis!!.setScaleX(scale3.toFloat())
                            googleChartWebViewxaxis!!.setScaleY(scale3.toFloat())
                            googleChartWebView!!.setScaleX(scale3.toFloat())
                            googleChartWebView!!.setScaleY(scale3.toFloat())
                            if (scrollX == 0) {
                                googleChartyaxisWebView!!.setScrollX(0)
                                googleChartWebViewxaxis!!.setScrollX(2500)
                                if (newluscroll < newWidth3) {
                                    googleChartWebView!!.setScrollX(scrollX)
                                } else googleChartWebView!!.setScrollX(newluscroll.toInt())

                            } else {
                                googleChartyaxisWebView!!.setScrollX(scrollX)
                                googleChartWebViewxaxis!!.setScrollX(scrollX)
                                if (newluscroll < newWidth3) {
                                    val d = newWidth3 - scrollX
                                    googleChartWebView!!.setScrollX((scrollX + d).toInt())
                                } else googleChartWebView!!.setScrollX(scrollX)
                            }
                        }
                    }else {
                        val scale1 = getScale(context)+1/10.0
                        val newWidth1 = scrollX * scale1
                        val newluscroll=(scrollX*1.7).toInt()
                        // In landscape MONTH at scrollX 0, the axes are reset and, since 0 < 0 is
                        // false, the plot goes to 10000. When scrolling, the plot moves to
                        // newWidth1 if newluscroll is below it.
                        if(timeRange==TimeRange.MONTH){
                            googleChartyaxisWebView!!.setScaleX(1.1f)
                            googleChartyaxisWebView!!.setScaleY(1.1f)
                            googleChartWebViewxaxis!!.setScaleX(1.1f)
                            googleChartWebViewxaxis!!.setScaleY(1.1f)
                            googleChartWebView!!.setScaleX(1.1f)
                            googleChartWebView!!.setScaleY(1.1f)
                            if(scrollX==0) {
                                googleChartyaxisWebView!!.setScrollX(0)
                                googleChartWebViewxaxis!!.setScrollX(2500)
                                if(newluscroll < newWidth1) {
                                    googleChartWebView!!.setScrollX(scrollX)
                                }else googleChartWebView!!.setScrollX(10000)
                            }else {
                                googleChartyaxisWebView!!.setScrollX(scrollX)
                                googleChartWebViewxaxis!!.setScrollX(scrollX)
                                if(newluscroll < newWidth1){
                                    var d=newWidth1-scrollX
                                    googleChartWebView!!.setScrollX((scrollX+d).toInt())
                                }else googleChartWebView!!.setScrollX(scrollX)
                            }
                        }else if(timeRange==TimeRange.HOUR_7) {

                            googleChartyaxisWebView!!.setScaleX(1.1f)
                            googleChartyaxisWebView!!.setScaleY(1.1f)
                            googleChartWebViewxaxis!!.setScaleX(1.1f)
                            googleChartWebViewxaxis!!.setScaleY(1.1f)
                            googleChartWebView!!.setScaleX(1.1f)
                            googleChartWebView!!.setScaleY(1.1f)

                            if (scrollX == 0) {
                                googleChartyaxisWebView!!.setScrollX(0)
                                googleChartWebViewxaxis!!.setScrollX(2500)
                                if (scrollX < newWidth1) {
                                    googleChartWebView!!.setScrollX(scrollX)
                                } else googleChartWebView!!.setScrollX(10000)
                            } else {
                                googleChartyaxisWebView!!.setScrollX(scrollX)
                                googleChartWebViewxaxis!!.setScrollX(scrollX)
                                if(newluscroll < newWidth1){
                                    googleChartWebView!!.setScrollX(newluscroll)
                                } else googleChartWebView!!.setScrollX(scrollX)

                            }

                        }else if(timeRange==TimeRange.DAY) {

                            googleChartyaxisWebView!!.setScaleX(1.1f)
                            googleChartyaxisWebView!!.setScaleY(1.1f)
                            googleChartWebViewxaxis!!.setScaleX(1.1f)
                            googleChartWebViewxaxis!!.setScaleY(1.1f)
                            googleChartWebView!!.setScaleX(1.1f)
                            googleChartWebView!!.setScaleY(1.1f)
                            if (scrollX == 0) {
                                googleChartyaxisWebView!!.setScrollX(0)
                                googleChartWebViewxaxis!!.setScrollX(2500)
                                if (scrollX < newWidth1) {
                                    googleChartWebView!!.setScrollX(scrollX)
                                } else googleChartWebView!!.setScrollX(10000)

                            } else {
                                googleChartyaxisWebView!!.setScrollX(scrollX)
                                googleChartWebViewxaxis!!.setScrollX(scrollX)
                                if(newluscroll < newWidth1){
                                    googleChartWebView!!.setScrollX(newluscroll)
                                }
                                else googleChartWebView!!.setScrollX(scrollX)

                            }
                        }
                    }


                }
            })
        }
    }

    private fun findoutlier(gValuelist: ArrayList<Double>): String {
        var Quartile1: Double = 0.0
        var Quartile3: Double = 0.0
        var minMidlierData:Double
        var maxMidlierData:Double
        if(gValuelist!!.size !=0) {
            Collections.sort(gValuelist)

            var lowerHalf: List<Double> = ArrayList<Double>()
            var uperHalf: List<Double> = ArrayList<Double>()
            if (gValuelist!!.size % 2 == 0) {
                lowerHalf = gValuelist.subList(0,gValuelist!!.size/2)
                uperHalf = gValuelist!!.subList(gValuelist!!.size/2,gValuelist!!.size)
            } else {
                lowerHalf = gValuelist.subList(0,gValuelist!!.size/2)
                uperHalf = gValuelist.subList(gValuelist!!.size/2+1,gValuelist!!.size)

            }
            Quartile1 = getMedian(lowerHalf)
            Quartile3 = getMedian(uperHalf)

            val mid = (Quartile3 - Quartile1) * 1.5
              minMidlierData = Quartile1 - mid
             maxMidlierData = Quartile3 + mid
        }else {
            minMidlierData=0.0
             maxMidlierData=0.0
        }
       return minMidlierData.toString()+"_"+ maxMidlierData.toString()
    }

    /**
     * Median of a sorted list: the mean of the two middle values for even sizes, e.g. [1, 3, 5, 7]
     * → (5 + 3)/2 = 4, and the middle value for odd sizes, e.g. [1, 3, 5] → 3. An empty list
     * throws IndexOutOfBoundsException from get(0).
     */
    private fun getMedian(data: List<Double>): Double {
        return when {
            data.size % 2 == 0 -> (data.get(data.size / 2) + data.get(data.size / 2 - 1)) / 2
            else -> data.get(data.size / 2)
        }
    }
    /**
     * Divides the pixel width by 2500 in integer arithmetic, then multiplies by 100: widths under
     * 2500 give 0, and 2500 to 4999 give 100.
     */
    private fun getScale(context: Context): Int {
        val mWindowManager =  context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager;
        val display =mWindowManager.getDefaultDisplay();
        val width=display.width
        return ((width/2500)*100.0).toInt()
    }

    /**
     * Replaces highAdapter with a new adapter of every tick's non-null high and sets up the dotted
     * high series over it; the high and low of those highs are then computed.
     */
    private fun setupScatterSeries(context: Context, data: ArrayList<Tick>) {
        highAdapter = SimpleDataAdapter()

        for (tick in data) {
            tick.high?.let {
                highAdapter!!.add(DataPoint(Date(tick.time), it))
            }
        }

        configureScatterData(context, highAdapter)
        findHighAndLow(data) { it.high }
    }

    /**
     * Written by onPageFinished from the plot's scaleY and read by onScaleChanged; it is 0 until
     * the first page has loaded.
     */
    private var current_scale_level: Int = 0

    private fun adjustScatterYAxis(yAxis: NumberAxis, lowValue: Float, highValue: Float) {
        val rangeMax =
                if (lowValue == highValue) highValue + 0.1f
                else highValue

        setupYRange(yAxis, lowValue, rangeMax, dataType!!, 50, true)
    }

    /**
     * Builds a new date axis and a new number axis from the ticks on each setData call. The casts
     * expect the chart library to report a DateRange and a NumberRange for them.
     */
    private fun updateXYAxis(context:Context ,dataPoints: ArrayList<Tick>,deviceID: Long?) {
        val xAxis=configureXAxis(context,dataPoints,deviceID)
        val xRange = xAxis.currentDisplayedRange as DateRange

        val yAxis = configureYAxis(context, dataPoints,deviceID)
        val yRange = yAxis.currentDisplayedRange as NumberRange
    }

    /**
     * Builds the tooltip text. WEEK and MONTH start with the day name; the short time follows
     * unless the chart is Rain outside WEEK and MONTH. The next line shows wet/dry for Water and
     * THP1, average and high for wind in WEEK or MONTH, and the formatted value otherwise.
     */
    private fun populateTooltipText(tooltip: Tooltip, dataPoint: DataPoint<*, *>) {
        val tooltipView = tooltip.view as DefaultTooltipView
        val date = dataPoint.x as Date
        val value = dataPoint.y as Double

        val dateTimeFormat = java.text.DateFormat.getTimeInstance( SimpleDateFormat.SHORT, Locale.getDefault() )

        val dayOfWeekFormat = SimpleDateFormat("EEE", Locale.getDefault())

        // Rain day names are formatted in UTC, while the time part stays in the default zone.
        if (dataType == SensorCategory.Rain) {
            dayOfWeekFormat.timeZone = TimeZone.getTimeZone("UTC")
        }
        // Example: labelFormat "0.0" with tooltipLabelFormat "" formats 21.46 as "21.5".
        val formatter = DecimalFormat(labelFormat + tooltipLabelFormat)

        var labelFormatData = ""

        if (timeRange == TimeRange.WEEK || timeRange == TimeRange.MONTH) {
            labelFormatData = dayOfWeekFormat.format(date)
        }

        if (timeRange == TimeRange.WEEK || timeRange == TimeRange.MONTH || dataType != SensorCategory.Rain) {
            labelFormatData += " " + dateTimeFormat.format(date)
        }

        if(dataType == SensorCategory.Water){
            labelFormatData += "\n" +
                    LaCrosseApplication.getInstance()
                        .getString(if (value == 1.0 ) R.string.wet else R.string.dry)
        } else if(dataType == SensorCategory.THP1){
            labelFormatData += "\n" +
                    LaCrosseApplication.getInstance()
                        .getString(if (value == 1.0 ) R.string.wet else R.string.dry)
        }else if ((dataType == SensorCategory.Wind||dataType == SensorCategory.WindSolo) && (timeRange == TimeRange.WEEK || timeRange == TimeRange.MONTH)) {
            // Looks up the other series' value at exactly the same millisecond: the high adapter
            // when the average adapter is tracked, and the reverse. With no match the value stays
            // 0; with several, the last one wins.
            var highValue: Any = 0f
            val isAverageSeries = tooltip.trackedSeries.dataAdapter == dataAdapter
            val adapter = if (isAverageSeries) highAdapter else dataAdapter

            adapter?.dataPointsForDisplay?.forEach {
                if (date.time == (it.x as Date).time) {
                    highValue = it.y
                }
            }

            // The string resource is chosen so that the tracked series' value comes first in the
            // text.
            labelFormatData += tooltip.context.getString(
                if (isAverageSeries) R.string.avg_high_tooltip else R.string.high_avg_tooltip,
                formatter.format(value), formatter.format(highValue))

        } else {
            // Other cases add the formatted value on a new line, prefixed with hour_avg for WEEK
            // and MONTH unless the chart is Rain.
            labelFormatData += "\n" +
                    (if ((timeRange == TimeRange.WEEK || timeRange == TimeRange.MONTH) && dataType != SensorCategory.Rain)
                        tooltip.context.getString(R.string.hour_avg) else "") +
                    formatter.format(value)
        }

        tooltipView.text = labelFormatData
    }

    private fun configureCrosshair(shinobiChart: ShinobiChart) {
        shinobiChart.setOnTrackingInfoChangedForTooltipListener(trackingInfoChangedForTooltipListener)
        shinobiChart.crosshair.setLineSeriesInterpolationEnabled(false)
        configureCrosshairStyle(shinobiChart)
    }

    private fun appendData(context: Context, data: ArrayList<Tick>) {
        val lastTime = if (dataAdapter.size() != 0) dataAdapter.get(dataAdapter.size() - 1).x.time else 0L

        for (tick in data) {
            if (tick.time > lastTime) {
                dataAdapter.add(DataPoint(Date(tick.time), tick.getData(timeRange)!!))
            }
        }
        if ((dataType == SensorCategory.Wind || dataType == SensorCategory.WindSolo) && (timeRange == TimeRange.WEEK || timeRange == TimeRange.MONTH)) {
            appendScatterData(context, data)
        }
    }

    private fun appendScatterData(context: Context, data: ArrayList<Tick>) {
        for (tick in data) {
            tick.high?.let {
                highAdapter!!.add(DataPoint(Date(tick.time), it))
            }
        }
        findHighAndLow(data) { it.high }
    }

    /**
     * Reads the first and last collected dates, so currentDateRange must be non-empty; the tick
     * listener adds a date just before calling.
     */
    private fun setupCurrentDateTitle() {
        val firstDate = currentDateRange[0]
        val lastDate = currentDateRange[currentDateRange.size - 1]
        val firstCalendar = Calendar.getInstance()
        val lastCalendar = Calendar.getInstance()
        firstCalendar.time = firstDate
        lastCalendar.time = lastDate
        // The formatted title parts are computed but not shown
        getDayFormat(firstCalendar, lastCalendar).format(firstDate)
        val monthDayFormat = getMonthDayFormat()
        if (firstCalendar.get(Calendar.DAY_OF_MONTH) != lastCalendar.get(Calendar.DAY_OF_MONTH)) {
            if (Locale.getDefault() == Locale.US) {
                getDayFormat(firstCalendar, lastCalendar).format(lastDate)
                monthDayFormat.format(firstDate)
            } else {
                monthDayFormat.format(lastDate)
            }
        } else {
            monthDayFormat.format(firstDate)
        }
    }

    /**
     * BAR gives a column series and LINE a line series over the same adapter; both go through
     * addSeries.
     */
    private fun configureSeriesData(context: Context, dataAdapter: SimpleDataAdapter<Date, Float>) {
        if (seriesType == SeriesType.BAR) {
            configureColumnSeries(context, ColumnSeries(), dataAdapter)
        } else if (seriesType == SeriesType.LINE) {
            configureLineSeries(context, LineSeries(), dataAdapter)
        }
    }

    /**
     * The high series is a line series with its line hidden, showing only dots of inner radius 2
     * in the graphOrange color, with the crosshair enabled.
     */
    private fun configureScatterData(context: Context, highDataAdapter: SimpleDataAdapter<Date, Float>?) {
        val series = LineSeries()
        series.setCrosshairEnabled(true)
        val style = series.style
        style.setLineShown(false)
        val pointStyle = style.pointStyle
        pointStyle.setPointsShown(true)
        pointStyle.setInnerColor(ContextCompat.getColor(context, R.color.graphOrange))
        pointStyle.setRadius(0f)
        pointStyle.setInnerRadius(2f)
        series.setDataAdapter(highDataAdapter)
    }

    private fun configureTitle(shinobiChart: ShinobiChart) {
        val titleStyle = shinobiChart.titleStyle
        shinobiChart.setOnTickMarkUpdateListener { mark, axis -> tickMarkUpdateListener(mark, axis) }
        shinobiChart.setOnAxisRangeChangeListener(axisRangeChangeListener)
        titleStyle.setCentersOn(Title.CentersOn.CANVAS)
        titleStyle.setTextColor(Color.GRAY)
        configureDateTitleStyle(shinobiChart.titleStyle)
    }

    /**
     * The cast requires the series style to be a LineSeriesStyle; the line gets the primary color
     * and width 1.5.
     */
    private fun configureLineSeriesStyle(context: Context, series: CartesianSeries<*>) {
        series.setCrosshairEnabled(true)
        val style = series.style as LineSeriesStyle
        style.setLineColor(ContextCompat.getColor(context, R.color.colorPrimary))
        style.setLineWidth(1.5f)
    }

    private fun configureLineSeries(context: Context, series: CartesianSeries<LineSeriesStyle>, dataAdapter: SimpleDataAdapter<Date, Float>) {
        configureLineSeriesStyle(context, series)
        series.setDataAdapter(dataAdapter)
        addSeries(series)
    }

    private fun configureColumnSeries(context: Context, series: ColumnSeries, dataAdapter: SimpleDataAdapter<Date, Float>) {
        configureColumnSeriesStyle(context, series)
        series.setDataAdapter(dataAdapter)
        addSeries(series)
    }

    private fun addSeries(series: Series<*>) {
        addInvisibleRangeSeries(series)
    }

    // Builds a transparent two-point series spanning the x range
    private fun addInvisibleRangeSeries(series: Series<*>) {
        // The end time is the start of the current epoch hour for DAY and HOUR_7, and the next
        // epoch midnight otherwise. The start lies 24, 6 or 168 ONE_HOUR units earlier for DAY,
        // HOUR_7 and other ranges.
        val endTime = calculateXRangeEndTime(timeRange)
        val startTime = endTime - (if (timeRange == TimeRange.DAY) 24 else if (timeRange == TimeRange.HOUR_7) 6 else 168) * Constants.ONE_HOUR
        val rangeSeries = LineSeries()
        val rangeAdapter = SimpleDataAdapter<Date, Float>()
        val seriesAdapter = series.dataAdapter
        // Both points take the first y value of the series' adapter, or -1 when the adapter is
        // empty, so the line is flat.
        val value = if (seriesAdapter.size() > 0) seriesAdapter.get(0).y as Float else -1f
        rangeAdapter.add(DataPoint(Date(startTime), value))
        // The end point reaches past endTime by 70, 18 or 960 ONE_MINUTE units for DAY, HOUR_7 and
        // other ranges.
        rangeAdapter.add(DataPoint(Date(endTime
                + (if (timeRange == TimeRange.DAY) 70 else if (timeRange == TimeRange.HOUR_7) 18 else 960) * Constants.ONE_MINUTE), value))
        rangeSeries.setDataAdapter(rangeAdapter)
        rangeSeries.style.setLineColor(Color.TRANSPARENT)
    }

    private fun configureYAxis(context: Context, data: ArrayList<Tick>, associationId: Long?): NumberAxis {
        return configureYAxis(context, data, NumberAxis(), associationId)
    }

    /**
     * The high and low come from the same getData(timeRange) values that the series plots.
     */
    private fun configureYAxis(context: Context, data: ArrayList<Tick>, yAxis: NumberAxis, associationId: Long?): NumberAxis {
        return configureYAxis(context, yAxis, findHighAndLow(data) { it.getData(timeRange) }, associationId)
    }

    private fun configureYAxis(context: Context, yAxis: NumberAxis, highLow: Pair<Float, Float>, associationId: Long?): NumberAxis {
        val low = highLow.first
        var high = highLow.second
        // Equal high and low, including the (0, 0) that empty data yields, widen the range by 0.1
        // so its span is non-zero.
        if (low == high) {
            high = high + 0.1f
        }
        styleYAxis(context, yAxis)
        setupYRange(yAxis, low!!, high!!, dataType, 50)
        // Water shows ticks only at 0 and 1. THP1 does the same when its device fields contain the
        // contact or water-leak key, and every other case uses the labelFormat pattern.
        if (dataType == SensorCategory.Water) {
            yAxis.setMajorTickMarkValues(arrayListOf(0.0, 1.0))
        } else if (dataType == SensorCategory.THP1) {
            val fields = GraphViewModel.getDeviceTypeField(LaCrosseApplication.getInstance(), dataType!!, associationId!!)
            if (fields.toString().contains(context.getString(R.string.probe_contact_key)) ||
                fields.toString().contains(context.getString(R.string.probe_water_leak_key))) {
                yAxis.setMajorTickMarkValues(arrayListOf(0.0, 1.0))
            } else {
                yAxis.setLabelFormat(DecimalFormat(labelFormat))
            }
        } else {
            yAxis.setLabelFormat(DecimalFormat(labelFormat))
        }
        return yAxis
    }

    /**
     * On the y axis the line is transparent, tick lines have zero width, gray gridlines are shown,
     * and the label size comes from labels_text_size.
     */
    private fun styleYAxis(context: Context, numberAxis: NumberAxis) {
        val style = numberAxis.style
        style.setLineColor(Color.TRANSPARENT)
        val tickStyle = style.tickStyle
        tickStyle.setLineWidth(0f)
        tickStyle.setTickGap(0f)
        tickStyle.setLabelTextSize(context.resources.getDimensionPixelSize(R.dimen.labels_text_size).toFloat())
        val gridlineStyle = style.gridlineStyle
        gridlineStyle.setLineColor(Color.GRAY)
        gridlineStyle.setGridlinesShown(true)
    }

    private fun configureXAxis(context: Context, data: ArrayList<Tick>, associationId: Long?): DateTimeAxis {
        return configureXAxis(context, DateTimeAxis(), data, associationId)
    }

    /**
     * Panning with momentum is on and may go past the default range but not past the maximum
     * range. Labels are day names in UTC for WEEK and MONTH and the short local time otherwise.
     */
    private fun configureXAxis(context: Context, xAxis: DateTimeAxis, data: ArrayList<Tick>, associationId: Long?): DateTimeAxis {
        xAxis.enableGesturePanning(true)
        xAxis.enableMomentumPanning(true)
        xAxis.allowPanningOutOfDefaultRange(true)
        xAxis.allowPanningOutOfMaxRange(false)
        setupXMajorFrequency(xAxis)
        styleXAxis(context, xAxis)
        setupXRange(xAxis, data)
        val dayFormat = SimpleDateFormat("EEE", Locale.getDefault())
        val dateFormat = SimpleDateFormat("dd/MMM", Locale.getDefault())
        dayFormat.timeZone = TimeZone.getTimeZone("UTC")
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        xAxis.setLabelFormat(
            if (timeRange == TimeRange.WEEK) dayFormat
            else if (timeRange == TimeRange.MONTH) dayFormat
            else java.text.DateFormat.getTimeInstance(SimpleDateFormat.SHORT, Locale.getDefault()))
        return xAxis
    }

    /**
     * The default range for HOUR_7 and DAY runs from 6 ONE_HOUR units before the hour-aligned end
     * to 60 HALF_MINUTE units after it. Other ranges run from 168 ONE_HOUR units before the next
     * epoch midnight to 180 HALF_MINUTE units after it.
     */
    private fun setupXRange(xAxis: DateTimeAxis, data: ArrayList<Tick>) {
        // A negative span is taken to mean the axis has no range yet; only then is the delayed
        // request posted.
        val isNewAxis = xAxis.currentDisplayedRange.span < 0.0
        val endTime = calculateXRangeEndTime(timeRange)
        val hours = if (timeRange == TimeRange.HOUR_7 || timeRange == TimeRange.DAY) 6 else 168
        val start = Date(endTime - Constants.ONE_HOUR * hours)
        val halfMinutes = if (timeRange == TimeRange.DAY || timeRange == TimeRange.HOUR_7) 60 else 180
        val end = Date(endTime + Constants.HALF_MINUTE * halfMinutes)
        xAxis.setDefaultRange(DateRange(start, end))
        if (isNewAxis) {
            xAxis.setCurrentDisplayedRangePreservedOnUpdate(true)
            val minutes = if (timeRange == TimeRange.DAY || timeRange == TimeRange.HOUR_7) 40 else 300
            val offset = Constants.ONE_MINUTE * minutes
            // After 500 ms the visible window is moved to end at the last tick plus the offset (40
            // or 300 ONE_MINUTE units), spanning 6 or 168 hours. With no ticks nothing is
            // requested. The last tick is treated as the newest, so data should be in time order.
            handler.postDelayed({
                if (data.size > 0) {
                    val spanHours = if (timeRange == TimeRange.DAY || timeRange == TimeRange.HOUR_7) 6 else 168
                    val displayStart = Date(data[data.size - 1].time - Constants.ONE_HOUR * spanHours + offset)
                    val displayEnd = data[data.size - 1].time + offset
                    xAxis.requestCurrentDisplayedRange(displayStart, Date(displayEnd))
                }
            }, 500L)
        }
    }

    /**
     * DAY and HOUR_7 get a major tick every 2 hours; all other ranges get one every day.
     */
    private fun setupXMajorFrequency(xAxis: DateTimeAxis) {
        val frequency = if (timeRange != TimeRange.DAY && timeRange != TimeRange.HOUR_7) 1 else 2
        val denomination = if (timeRange == TimeRange.DAY || timeRange == TimeRange.HOUR_7) DateFrequency.Denomination.HOURS
        else DateFrequency.Denomination.DAYS
        xAxis.setMajorTickFrequency(DateFrequency(frequency, denomination))
    }

    /**
     * Unlike the y axis, the x-axis line is drawn gray at width 1, while its tick lines stay at
     * zero width.
     */
    private fun styleXAxis(context: Context, dateTimeAxis: DateTimeAxis) {
        val style = dateTimeAxis.style
        style.setLineColor(Color.GRAY)
        style.setLineWidth(1f)
        val tickStyle = style.tickStyle
        tickStyle.setTickGap(0f)
        tickStyle.setLabelTextSize(context.resources.getDimensionPixelSize(R.dimen.labels_text_size).toFloat())
        tickStyle.setLineWidth(0f)
    }

    companion object {
        /**
         * The US locale gives "MMM d" (Mar 5); any other locale gives "d MMM" (5 Mar).
         */
        private fun getMonthDayFormat(): SimpleDateFormat {
            return if (Locale.getDefault() == Locale.US) SimpleDateFormat("MMM d", Locale.getDefault())
            else SimpleDateFormat("d MMM", Locale.getDefault())
        }

        /**
         * A span within one month uses just the day number; across months the month name is added,
         * in the locale's order.
         */
        private fun getDayFormat(firstDate: Calendar, lastDate: Calendar): SimpleDateFormat {
            return when (firstDate.get(Calendar.MONTH) == lastDate.get(Calendar.MONTH)) {
                true -> SimpleDateFormat("d", Locale.getDefault())
                else -> when (Locale.getDefault() == Locale.US) {
                    true -> SimpleDateFormat("MMM d", Locale.getDefault())
                    else -> SimpleDateFormat("d MMM", Locale.getDefault())
                }
            }
        }

        /**
         * The title size comes from graph_title_size, and the position follows the application's
         * orientation at the moment of the call.
         */
        private fun configureDateTitleStyle(titleStyle: TitleStyle) {
            titleStyle.textSize = LaCrosseApplication.getInstance().resources.getDimensionPixelSize(R.dimen.graph_title_size).toFloat()
            if (LaCrosseApplication.getInstance().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                titleStyle.position = Title.Position.TOP_OR_RIGHT
            } else {
                titleStyle.position = Title.Position.CENTER
            }
        }

        @Synchronized
        private fun removeOldData(shinobiChart: ShinobiChart) {
            val series = shinobiChart.series
            for (i in series.indices.reversed()) {
                shinobiChart.removeSeries(series[i])
            }
        }

        private fun configureCrosshairStyle(shinobiChart: ShinobiChart) {
            val crosshairStyle = shinobiChart.crosshair.style
            crosshairStyle.setLineColor(Color.GRAY)
            crosshairStyle.tooltipBackgroundColor = Color.WHITE
        }

        private fun configureChartStyle(shinobiChart: ShinobiChart) {
            val chartStyle = shinobiChart.style
            chartStyle.canvasBackgroundColor = Color.TRANSPARENT
            chartStyle.plotAreaBackgroundColor = Color.TRANSPARENT
            chartStyle.backgroundColor = Color.TRANSPARENT
        }

        /**
         * Column bars are filled flat, with line and area both in the primary color, and respond
         * to the crosshair.
         */
        private fun configureColumnSeriesStyle(context: Context, columnSeries: ColumnSeries) {
            columnSeries.setCrosshairEnabled(true)
            val seriesStyle = columnSeries.style as ColumnSeriesStyle
            seriesStyle.lineColor = ContextCompat.getColor(context, R.color.colorPrimary)
            seriesStyle.areaColor = ContextCompat.getColor(context, R.color.colorPrimary)
            seriesStyle.fillStyle = SeriesStyle.FillStyle.FLAT
        }

        /**
         * Rounds down to a multiple of multiple, away from zero for negatives: 11.3 → floor 11 →
         * remainder 1 → 10, and -7.2 → -8 → remainder 3 → -(8 + 5 − 3) = -10. A multiple of 0
         * returns the input unchanged; a null value throws.
         */
        private fun roundDownToNextMultiple(double: Double?, multiple: Int?): Double? {
            if (multiple == 0) return double
            val roundedValue = floor(double!!)
            val absRoundedValue = abs(roundedValue)
            val remainder = absRoundedValue % multiple!!
            if (remainder == 0.0) return roundedValue
            if (roundedValue < 0) return -(abs(roundedValue) + multiple - remainder)
            else return roundedValue - remainder
        }

        /**
         * Rounds up to a multiple, toward zero for negatives: 28.8 → 29 → remainder 4 → 29 + 5 − 4
         * = 30, and -7.2 → ceil -7 → remainder 2 → -(7 − 2) = -5.
         */
        private fun roundUpToNextMultiple(double: Double?, multiple: Int?): Double? {
            if (multiple == 0) return double
            val roundedValue = ceil(double!!)
            val absRoundedValue = abs(roundedValue)
            val remainder = absRoundedValue % multiple!!
            if (remainder == 0.0) return roundedValue
            if (roundedValue < 0) return -(abs(roundedValue) - remainder)
            else return roundedValue + multiple - remainder
        }

        /**
         * Returns (low, high) over the values dataRetrieval gives as non-null; if there are none,
         * both become 0. Example: values 3, null and -1 give (-1, 3).
         */
        fun findHighAndLow(data: ArrayList<Tick>, dataRetrieval: (Tick) -> Float?): Pair<Float, Float> {
            var lowestValue = Float.MAX_VALUE
            var highestValue = -Float.MAX_VALUE

            data.forEach {
                dataRetrieval(it)?.apply {
                    if (this < lowestValue) lowestValue = this
                    if (this > highestValue) highestValue = this
                }
            }

            if (lowestValue == Float.MAX_VALUE) lowestValue = 0f
            if (highestValue == -Float.MAX_VALUE) highestValue = 0f

            return Pair(lowestValue, highestValue)
        }

        /**
         * Pads the data by 1 on each side, rounds outward to multiples of 5 and adds a top margin
         * of the span divided by marginDivider. Example for Temperature, 12.3 to 27.8: the bounds
         * round to 10 and 30, the margin is 20/50 = 0.4, and the range is 10 to 30.4.
         */
        fun setupYRange(yAxis: NumberAxis, minRange: Float, maxRange: Float, dataType: SensorCategory?, marginDivider: Int, forceUpdate: Boolean = false) {
            val maxValue = maxRange + 1.0
            var maxOfAxis: Double? = roundUpToNextMultiple(maxValue, 5)
            val minValue = minRange - 1.0
            var minOfAxis: Double? = roundDownToNextMultiple(minValue, 5)

            // Humidity clamps the padded minimum at 0. Wind and WindSolo raise the maximum to at
            // least 10 before rounding and set the minimum to 0. Rain sets the minimum to 0, while
            // RainSolo keeps the padded value.
            if (dataType == SensorCategory.Humidity) {
                minOfAxis = roundDownToNextMultiple(max(0.0, minValue), 5)
            } else if (dataType != SensorCategory.Temperature) {
                if (dataType == SensorCategory.WindSolo || dataType == SensorCategory.Wind) {
                    maxOfAxis = roundUpToNextMultiple(max(10.0, maxValue), 5)
                    minOfAxis = 0.0
                } else if (dataType == SensorCategory.Rain) {
                    minOfAxis = 0.0
                }
            }

            val marginOfAxis = ((maxOfAxis!!).minus(minOfAxis!!)).div(marginDivider)

            // The default range is replaced only when none exists or its maximum is below the new
            // rounded maximum. Water and THP1 then get -1 to 2; forceUpdate also requests the new
            // range as the visible one.
            val defaultRange = yAxis.defaultRange as NumberRange?
            if (defaultRange == null || defaultRange.maximum.toDouble() < maxOfAxis) {
                if (dataType == SensorCategory.Water) {
                    yAxis.defaultRange = NumberRange(-1.0, 2.0)
                } else if (dataType == SensorCategory.THP1 ) {
                    yAxis.defaultRange = NumberRange(-1.0, 2.0)
                }else {
                    yAxis.defaultRange = NumberRange(minOfAxis, marginOfAxis.plus(maxOfAxis))
                }

                if (forceUpdate) {
                    yAxis.requestCurrentDisplayedRange(minOfAxis, marginOfAxis.plus(maxOfAxis))
                }
            }
        }

        fun setupYRange(yAxis: NumberAxis, minRange: Float, maxRange: Float, dataType: SensorCategory?, marginDivider: Int) {
            setupYRange(yAxis, minRange, maxRange, dataType, marginDivider, false)
        }

        /**
         * Returns the next boundary after now, aligned in epoch milliseconds (so days end at UTC
         * midnight): hourly for DAY and HOUR_7, each minute for HOUR, daily otherwise. Example:
         * 10:17:30 hourly gives 11:00:00, and exactly 11:00:00 gives 12:00:00.
         */
        fun calculateEndTime(timeRange: TimeRange): Long {
            val cal = Calendar.getInstance()
            val millisOfInterval = when (timeRange) {
                TimeRange.DAY -> 60
                TimeRange.HOUR_7 -> 60
                TimeRange.HOUR -> 1
                else -> 24*60
            }.times(1000*60)
            return (cal.timeInMillis - (cal.timeInMillis % millisOfInterval)) + millisOfInterval
        }

        /**
         * Applies the same alignment to any interval in milliseconds; an interval of 0 throws
         * ArithmeticException from the modulo.
         */
        fun calculateEndRefreshTime(differenceTime: Long): Long {
            val cal = Calendar.getInstance()
            val millisOfInterval = differenceTime
            return (cal.timeInMillis - (cal.timeInMillis % millisOfInterval)) + millisOfInterval
        }


        /**
         * Unlike calculateEndTime, DAY and HOUR_7 floor to the current hour without adding (10:17
         * → 10:00), while other ranges go to the next UTC midnight.
         */
        private fun calculateXRangeEndTime(timeRange: TimeRange) : Long {
            val cal = Calendar.getInstance()
            val millisOfInterval = when (timeRange == TimeRange.DAY || timeRange == TimeRange.HOUR_7) {
                true -> 60
                else -> 24*60
            }.times(1000*60)

            return (cal.timeInMillis - (cal.timeInMillis % millisOfInterval)) +
                    when (timeRange == TimeRange.DAY || timeRange == TimeRange.HOUR_7) {
                        true -> 0
                        else -> millisOfInterval
                    }
        }

        /**
         * Returns the text that replaces stringformat. Wind and rain combine a numeric pattern
         * with the unit label from GraphViewModel, and All and Standalone take the rain pattern.
         * Temperature uses the temp_y_format string, humidity "0%", Water "Dry", and any other
         * category "".
         */
        fun getUnitFormatLabel(context: Context,type: SensorCategory):String{
            var getLabelString = ""
            if(type == SensorCategory.WindSolo || type == SensorCategory.Wind){
                getLabelString =  "0.0${GraphViewModel.getWindUnitLabel(context)}"
            }else
            if(type == SensorCategory.Rain || type === SensorCategory.RainSolo
                || type == SensorCategory.All || type == SensorCategory.Standalone){
                getLabelString =  "0.00${GraphViewModel.getRainUnitLabel(context)}"
            } else if(type == SensorCategory.Temperature){
                getLabelString = context.getString(R.string.temp_y_format)
            } else if(type == SensorCategory.Humidity){
                getLabelString = "0%"
            }else if(type == SensorCategory.Water){
                getLabelString = "Dry"
            }
            return getLabelString
        }
    }

    /**
     * Must be set before setData; the scroll and scale listeners read the field when they fire, so
     * a later change also alters their behaviour.
     */
    fun setTimeRange(timeRange: TimeRange) {
        this.timeRange = timeRange
    }

    /**
     * The plot view has to be non-null by the time setData has rows to show, because the listener
     * setup dereferences it.
     */
    fun setGoogleChart(googleChartWebView: WebView?) {
        this.googleChartWebView = googleChartWebView
    }

    fun setGoogleChartyaxis(googleChartyaxisWebView: WebView?) {
        this.googleChartyaxisWebView = googleChartyaxisWebView
    }

    fun setGoogleChartxaxis(googleChartWebViewxaxis: WebView?) {
        this.googleChartWebViewxaxis = googleChartWebViewxaxis
    }

    fun setSeriesType(seriesType: SeriesType) {
        this.seriesType = seriesType
    }

    fun setLabelFormat(labelFormat: String) {
        this.labelFormat = labelFormat
    }

    fun setTooltipLabelFormat(tooltipLabelFormat: String) {
        this.tooltipLabelFormat = tooltipLabelFormat
    }

    fun setDataType(dataType: SensorCategory) {
        this.dataType = dataType
    }

    /**
     * Compared for equality with the localized water, contact and probe strings; an empty string
     * makes setData use the device type fields instead.
     */
    fun setProbeType(probeType: String){
        this.bottomProbeType = probeType
    }

    fun setDefProbeType(defProbeType: String){
        this.defProbeType = defProbeType
    }
    /**
     * BAR selects a column series and LINE a line series in configureSeriesData.
     */
    enum class SeriesType {
        BAR,
        LINE
    }
}
