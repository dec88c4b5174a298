/*
 * Shows a sensor's recent readings twice: on a native chart view and on an HTML chart page from
 * the app's assets, which is filled with data rows and loaded into a WebView. On view creation the
 * chart gets its axes and a transparent placeholder series. generateGraphSample then requests a
 * graph feed sized to the device category (six hours, or six days for rain), and applyGraphFeed
 * converts units and hands the ticks to addData, which builds both charts. For rain-like devices
 * that match the selected device, generateGraphDataAllDay fetches a week of rain ticks, keeps them
 * in preferences under "tickList" plus the id, and posts week, day and hour totals to the shared
 * view model. A Handler repeats the loads through feedUpdate and graphUpdate; onPause and
 * onDestroy remove them, and onResume reloads when any display unit has changed.
 */
package com.syneria.app.fragments

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.format.DateFormat
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings

import androidx.core.content.ContextCompat
import androidx.databinding.PropertyChangeRegistry
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import com.syneria.app.DataRepository
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.graph.GraphActivity
import com.syneria.app.databinding.FragmentGraphBinding
import com.syneria.app.decorators.GraphController
import com.syneria.app.enums.TimeRange
import com.syneria.app.interfaces.AttachListener
import com.syneria.app.models.Device
import com.syneria.app.models.GraphFeeds
import com.syneria.app.models.Location
import com.syneria.app.models.Tick
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.PreferencesUtil
import com.syneria.app.utility.TfaStrings
import com.syneria.app.utility.Utility
import com.syneria.app.utility.string
import com.syneria.app.viewmodel.GraphViewModel
import com.syneria.app.viewmodel.SharedViewModel
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.units.LaxDistanceUnit
import com.syneria.client.domainobjects.units.LaxRainUnit
import com.syneria.client.domainobjects.units.LaxTemperatureUnit
import com.syneria.client.domainobjects.units.LaxWindUnit
import com.rentavan.charts.ChartStyle
import com.rentavan.charts.ColumnSeries
import com.rentavan.charts.ColumnSeriesStyle
import com.rentavan.charts.DataPoint
import com.rentavan.charts.DateFrequency
import com.rentavan.charts.DateRange
import com.rentavan.charts.DateTimeAxis
import com.rentavan.charts.LineSeries
import com.rentavan.charts.LineSeriesStyle
import com.rentavan.charts.NumberAxis
import com.rentavan.charts.NumberRange
import com.rentavan.charts.SeriesStyle
import com.rentavan.charts.ShinobiChart
import com.rentavan.charts.SimpleDataAdapter
import com.rentavan.charts.TickMark

import io.reactivex.disposables.CompositeDisposable

import java.io.InputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.text.Charsets

class GraphFragment : Fragment() {
    /**
     * Units captured by setupUnits; onResume compares all four with the current settings to decide
     * whether to reload.
     */
    private var rainUnit: LaxRainUnit? = null
    private var windUnit: LaxWindUnit? = null
    private var temperatureUnit: LaxTemperatureUnit? = null
    private var distanceUnit: LaxDistanceUnit? = null
    var preferencesUtil: PreferencesUtil? = null
    val logcat = Logcat()
    /**
     * Cached so later onCreateView calls return the same view without inflating, injecting or
     * fetching the view model again.
     */
    private var rootView: View? = null
    var device: Device? = null
    var location: Location? = null
    /**
     * The transparent series most recently added; addInvisibleSeries and addDataAdapter remove it
     * before adding a replacement, so only the newest one made through this field stays on the
     * chart.
     */
    private var emptySeries: LineSeries? = null
    private var viewModel: SharedViewModel? = null

    lateinit var binding: FragmentGraphBinding

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var handler: Handler

    @Inject
    lateinit var subscriptions: CompositeDisposable

    /**
     * Wall-clock milliseconds of the last request made by generateGraphSample; calls within 60
     * seconds of it return early.
     */
    var setGraphTimeStamp: Long = 0
    var attachListener: AttachListener? = null

    /**
     * Rain totals that finalRainDataCalculation resets to 0 and sums again for the week, 24-hour
     * and hour ranges.
     */
    var totalweekrain:Float? = 0f
    var total24hourrain:Float? = 0f
    var totalhourrain:Float? = 0f


    protected val propertyChangeRegistry = PropertyChangeRegistry()

    // Maps the device's sensor type to the category used for the graph
    private fun getDeviceType(): SensorCategory {
        // Requires device to be set, or the !! throws. RainSolo and Rain both give Rain,
        // Standalone gives Wind, and any type not listed, such as Humidity or All, falls back to
        // Temperature.
        return when (device!!.type) {
            SensorCategory.RainSolo -> SensorCategory.Rain
            SensorCategory.Rain -> SensorCategory.Rain
            SensorCategory.WindSolo -> SensorCategory.WindSolo
            SensorCategory.Standalone -> SensorCategory.Wind
            SensorCategory.Probe -> SensorCategory.Probe
            SensorCategory.THP1 -> SensorCategory.THP1
            SensorCategory.PROBE_T1 -> SensorCategory.PROBE_T1
            SensorCategory.PROBE_C1 -> SensorCategory.PROBE_C1
            SensorCategory.PROBE_W1 -> SensorCategory.PROBE_W1
            else -> SensorCategory.Temperature
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // On a later call, for example when the fragment's view is created again, the cached view
        // is returned and the setup below is skipped.
        return if (rootView == null) {
            binding = FragmentGraphBinding.inflate(layoutInflater, container, false)
            rootView = binding.root

            // Must run before onViewCreated, which uses the injected handler, repository and
            // disposable container.
            LaCrosseApplication.userComponent!!.inject(this)
            preferencesUtil = PreferencesUtil(requireActivity().applicationContext)
            // Scoped to the activity, so the rain totals posted by finalRainDataCalculation are
            // shared with anything else that takes SharedViewModel from the same activity.
            viewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

            setupUnits()

            rootView
        } else {
            rootView
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The chart view receives the fragment's lifecycle calls here and in onResume, onPause and
        // onDestroy.
        binding.graph.onCreate(savedInstanceState)

        // Sets the chart height to half the screen width before the chart is built.
        adjustSize()

        activity?.let {
            // Axes and the main series are created first; the transparent placeholder then spans
            // the last six hours until data arrives.
            createGraph(binding.graph.getShinobiChart()!!, it)
            addInvisibleSeries(binding.graph.getShinobiChart()!!)

            // Without a device no feed is requested and the chart keeps only the placeholder.
            if (device != null) {
                // generateGraphSample loads the charts for any category; getGraphData only loads
                // rain totals, and only for rain-like types.
                generateGraphSample(binding.graph.getShinobiChart())
                getGraphData(binding.graph.getShinobiChart(), null, false)

            }
        }
        binding.usdaTempLink?.text = TfaStrings.getSafeTemperatureGuideText(requireActivity())

        // Opens the guide with ACTION_VIEW after URL-decoding the stored constant.
        binding.usdaTempLink?.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(Uri.decode(Constants.safeTemperatureGuideUrl))
            startActivity(intent)
        }

        // device and location must both be set here, or the !! calls throw before the activity
        // starts.
        binding.expand?.setOnClickListener {
            Utility.addFlurryEvent(requireActivity(), "Home_ExpandGraphDetail")
            val intent = Intent(requireActivity(), GraphActivity::class.java)
            intent.putExtra("deviceName", device!!.name)
            intent.putExtra("deviceId", device!!.id)
            intent.putExtra("serialCode", device!!.sensorSerial)
            intent.putExtra("locationName", location!!.name)
            intent.putExtra("category", device!!.type.rawCategory)

            startActivity(intent)

        }


    }

    /**
     * Called by feedUpdate and by onResume after a unit change. It reloads the rain totals and
     * reschedules both timers through refreshHandler; it does not rebuild the sample chart itself.
     */
    fun refreshGraphData(dialog: Dialog?, isRefresh: Boolean) {
        getGraphData(binding.graph.getShinobiChart(), dialog, isRefresh)
        refreshHandler()
    }

    /**
     * Acts only for the Rain, All, RainSolo, THP1 and Standalone types, and only when the device
     * name equals Constants.selectedDevice's name. While isFirst is true a full week is fetched;
     * afterwards isRefreshing is true and only the span since the stored end time is requested.
     */
    private fun getGraphData(chart: ShinobiChart?, dialog: Dialog?, isRefresh: Boolean) {

        if ((device?.type in listOf(
                SensorCategory.Rain,
                SensorCategory.All,
                SensorCategory.RainSolo,
                SensorCategory.THP1, SensorCategory.Standalone
            ))){
            if (Constants.selectedDevice?.name == device?.name){
                logcat.d("timeDifference ", "-----------------------------------------------------")
                logcat.d("timeDifference ", "getgraphdata")

                // Any exception from the all-day load is logged and the dialog, if one was passed,
                // is dismissed; on success this method leaves the dialog as it is.
                try {
                    if (isFirst){
                        generateGraphDataAllDay(chart, false, isRefresh)
                    }else{
                        generateGraphDataAllDay(chart, true, isRefresh)
                    }
                }catch (e: Exception) {
                    logcat.d("devicegraph ","getgraphdata   " + e.printStackTrace())
                    dialog?.dismiss()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        binding.graph.onResume()
        // If any of the four cached units differs from the current setting, the units are captured
        // again and the rain data reloaded.
        if (temperatureUnit == LaxTemperatureUnit.getTemperatureUnit(
                requireContext()
            ) && windUnit == LaxWindUnit.getWindUnit(
                requireContext()
            ) && rainUnit == LaxRainUnit.getRainUnit(
                requireContext()
            ) && distanceUnit == LaxDistanceUnit.getDistanceUnit(
                requireContext()
            )
        ) {
        } else {
            setupUnits()
            refreshGraphData(null, false)
        }
        // The guide link is shown only for Probe devices and hidden when there is no device.
        if (device != null) {
            if (device!!.type == SensorCategory.Probe) {
                binding.usdaTempLink?.visibility = View.VISIBLE
            } else {
                binding.usdaTempLink?.visibility = View.GONE
            }
        } else {
            binding.usdaTempLink?.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        binding.graph.onPause()
        // Only the feed refresh is cancelled here; a pending graphUpdate is removed in onDestroy.
        handler.removeCallbacks(feedUpdate)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels feed subscriptions still in flight, so their callbacks do not reach
        // the destroyed view. Items added to a disposed CompositeDisposable are disposed right
        // away.
        subscriptions.dispose()
        handler.removeCallbacks(graphUpdate)
        handler.removeCallbacks(feedUpdate)
        binding.graph?.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Notifies the listener, if one is set, once the host activity has been created.
        if (attachListener != null) {
            attachListener!!.attach()
        }
    }

    /**
     * Compares getDeviceType, not the raw type, so in practice only Rain and RainSolo devices
     * match; a Standalone device maps to Wind and gets the 600-second branch.
     */
    fun refreshHandler() {
        if (getDeviceType() in listOf(
                SensorCategory.Rain,
                SensorCategory.All,
                SensorCategory.RainSolo, SensorCategory.Standalone
            )
        ) {
            // Rain devices get a feed refresh in three minutes and a sample chart rebuild in one
            // minute.
            postFeedUpdate(180 * 1000L)
            handler.postDelayed(graphUpdate, 60 * 1000)
        } else {
            // Every other category refreshes the feed after ten minutes and schedules no
            // graphUpdate.
            postFeedUpdate(600 * 1000L)
        }
    }

    /**
     * Uptime in milliseconds at which the pending feedUpdate is due, or a past value when none is
     * pending.
     */
    private var feedUpdateAt: Long = 0

    // A feed refresh that is still scheduled keeps its original time when posted again.
    private fun postFeedUpdate(delay: Long) {
        // Uses uptime because postAtTime expects that time base. Example: at 1000 with a delay of
        // 180000 the target is 181000; a call at 5000 with a delay of 600000 keeps 181000 because
        // that time is still ahead.
        val now = SystemClock.uptimeMillis()
        if (feedUpdateAt <= now) feedUpdateAt = now + delay
        // Removing before posting keeps at most one feedUpdate queued.
        handler.removeCallbacks(feedUpdate)
        handler.postAtTime(feedUpdate, feedUpdateAt)
    }

    /**
     * Reads the metrics of the default display; a screen 1080 px wide gets a 540 px tall chart.
     */
    private fun adjustSize() {
        val metrics = DisplayMetrics()

        activity?.let {
            val wm = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            wm?.let {
                val display = wm.defaultDisplay
                display.getMetrics(metrics)

                val widthInPixels = metrics.widthPixels
                binding.graph.layoutParams.height = widthInPixels / 2
            }


        }
    }

    /**
     * Reloads rain data; refreshGraphData calls refreshHandler, which posts this again, so it
     * repeats until removed.
     */
    private val feedUpdate = Runnable {
        refreshGraphData(null, false)
    }

    /**
     * Devices in the Rain category (Rain or RainSolo) get a column series and all others a line
     * series; this becomes series 0, which addDataAdapter fills.
     */
    private fun createGraph(chart: ShinobiChart, activity: FragmentActivity) {
        chart.style = createChartStyle()
        checkAxis(chart)
        if (device != null && getDeviceType() == SensorCategory.Rain) {
            chart.addSeries(createColumnSeries(activity))
        } else {
            chart.addSeries(createLineSeries(activity))
        }
    }

    private fun createYAxis(): NumberAxis {
        // The range 0 to 5.5 holds until addData sets a range from the data; the longest-label
        // hint sizes the label area.
        val axis = NumberAxis()
        axis.expectedLongestLabel = "00.00"
        axis.enableAnimation(true)
        axis.defaultRange = NumberRange(0.0, 5.5)

        val style = axis.style
        style!!.lineColor = Color.TRANSPARENT

        val tickStyle = style!!.tickStyle
        tickStyle!!.labelColor = Color.WHITE
        tickStyle.lineWidth = 0f
        tickStyle.tickGap = 0f

        val gridlineStyle = style.gridlineStyle
        gridlineStyle!!.lineColor = Color.GRAY
        gridlineStyle.setGridlinesShown(true)

        return axis
    }

    private fun createXAxis(): DateTimeAxis {
        // The window ends at the top of the next hour and starts six hours (21600000 ms) earlier:
        // at 14:20 it runs from 09:00 to 15:00, with seconds left as they are. Major ticks fall
        // every three hours.
        val axis = DateTimeAxis()
        axis.enableAnimation(true)
        axis.expectedLongestLabel = "0000"
        axis.tickMarkClippingModeHigh = TickMark.ClippingMode.NEITHER_PERSIST

        val cal = Calendar.getInstance()
        // At 23:xx this sets hour 24, which the lenient Calendar rolls over to midnight of the
        // next day.
        cal.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY) + 1)
        cal.set(Calendar.MINUTE, 0)
        val start = Date(cal.timeInMillis - 21600000L)
        val end = Date(cal.timeInMillis)

        axis.defaultRange = DateRange(start, end)
        axis.majorTickFrequency =
            DateFrequency(3, DateFrequency.Denomination.HOURS)
        configureXLabels(start, end)

        val tickStyle = axis.style!!.tickStyle
        tickStyle!!.labelColor = Color.WHITE
        tickStyle.tickGap = 0f
        // Axis labels are hidden; configureXLabels writes the start, middle and end times into
        // separate text views.
        tickStyle.setLabelsShown(false)
        tickStyle.lineWidth = 0f

        return axis
    }

    /**
     * For 09:00 to 15:00 the labels read "9", "12", "15" on a 24-hour clock and "9 AM", "12 PM",
     * "3 PM" otherwise.
     */
    private fun configureXLabels(start: Date, end: Date) {
        val is24hoursFormat = DateFormat.is24HourFormat(activity)
        val format =
            SimpleDateFormat(if (is24hoursFormat) "H" else "h a", Locale.getDefault())

        binding.startLabel?.text = format.format(start)
        binding.midLabel?.text =
            format.format(Date(start.time + (end.time - start.time) / 2))
        binding.endLabel?.text = format.format(end)
    }

    /**
     * All backgrounds are transparent so the layout behind the chart shows through.
     */
    private fun createChartStyle(): ChartStyle {
        val style = ChartStyle()
        style.backgroundColor = Color.TRANSPARENT
        style.canvasBackgroundColor = Color.TRANSPARENT
        style.plotAreaBackgroundColor = Color.TRANSPARENT
        return style
    }

    private fun createLineSeries(activity: FragmentActivity): LineSeries {
        val series = LineSeries()
        val style = series.style as LineSeriesStyle

        val lineColor = ContextCompat.getColor(activity, R.color.colorPrimary)

        style.lineColor = lineColor
        style.lineWidth = 0.9.toFloat()

        return series
    }

    private fun createColumnSeries(activity: FragmentActivity): ColumnSeries {
        val series = ColumnSeries()
        val style = series.style as ColumnSeriesStyle

        style!!.lineColor = ContextCompat.getColor(activity, R.color.colorPrimary)
        style.areaColor = ContextCompat.getColor(activity, R.color.colorPrimary)
        style.fillStyle = SeriesStyle.FillStyle.FLAT

        return series
    }

    /**
     * Stores the end time, in seconds, of the last all-day request, per device id.
     */
    private fun setEndtimeRainApi(data: Long) {
        preferencesUtil?.setLongPreference("last_api_end_time" + device!!.id, data)
    }

    /**
     * Returns 0 when nothing is stored, and null when preferencesUtil is not set.
     */
    private fun getEndtimeRainApi(): Long? {
        return preferencesUtil?.getLongPreference("last_api_end_time" + device!!.id, 0)
    }

    /**
     * Builds the sample chart from a fresh feed. Rain and RainSolo request six days (518400 s),
     * others six hours (21600 s), ending now in epoch seconds. A call within 60 seconds of the
     * last request returns before the network call.
     */
    private fun generateGraphSample(chart: ShinobiChart?) {
        if (chart == null) return

        checkAxis(chart)

        // Clears any pending feed refresh; refreshHandler at the end posts a new one, which a call
        // that returns early through the throttle does not reach.
        handler.removeCallbacks(feedUpdate)

        val gson = Gson()
        val deviceType = getDeviceType()
        logcat.d("devicegraph ","SetupGraph " + device!!.name + "  " + getDeviceType() + "  ")

        var range = TimeRange.DAY

        if (deviceType == SensorCategory.Rain || deviceType == SensorCategory.RainSolo) {
            range = TimeRange.WEEK
        }


        var endTime = System.currentTimeMillis() / 1000

        var startTime = endTime - 21600


        if (deviceType == SensorCategory.Rain || deviceType == SensorCategory.RainSolo) {
            startTime = endTime - 518400
        }

        val timeStamp = System.currentTimeMillis()
        if (timeStamp - setGraphTimeStamp < 1000 * 60) {
            return
        }
        setGraphTimeStamp = timeStamp

        logcat.d("devicegraph  ", "start $startTime endtime  $endTime")

        // Rain-like types ask for "tally"; Wind asks for one string "average,high"; every other
        // type asks for "average".
        var aggregate = listOf<String>()

        if (deviceType == SensorCategory.Rain || deviceType == SensorCategory.RainSolo || deviceType == SensorCategory.All || deviceType == SensorCategory.Standalone) {
            aggregate = listOf("tally")
        } else {
            aggregate =
                if (deviceType == SensorCategory.Wind) listOf(
                    "average,high"
                ) else listOf("average")
        }

        Log.d(
            "API_CALL_FEED",
            " FEED : type" + deviceType + " || SetupGraph  " + device!!.name + " || " + getDeviceType() + " "
        )

        // Non-probe devices need one request. Probe devices make two chained requests for the two
        // probe fields (flag true, then false), and both feeds reach applyGraphFeed through
        // generateGraphSampleFeedHandler.
        if (deviceType != SensorCategory.Probe) {
            subscriptions.add(dataRepository.getGraphFeed(
                device!!.id!!,
                startTime,
                endTime,
                GraphViewModel.getDeviceTypeField(
                    LaCrosseApplication.instance,
                    deviceType!!,
                    device!!.id!!
                ),
                if (deviceType == SensorCategory.Rain || deviceType == SensorCategory.RainSolo) GraphViewModel.getRainTimeValueFields(
                    TimeRange.DAY
                ) else GraphViewModel.getTimeValueFields(range), aggregate
            )
                .subscribe { feed ->
                    applyGraphFeed(chart, deviceType, feed, startTime*1000, endTime*1000, null)
                })

        } else {
            subscriptions.add(dataRepository.getGraphFeed(
                device!!.id!!, startTime, endTime,
                GraphViewModel.getDeviceTypeFieldBBQ(
                    LaCrosseApplication.instance, deviceType!!, true
                ),
                if (deviceType == SensorCategory.Rain || deviceType == SensorCategory.RainSolo) GraphViewModel.getRainTimeValueFields(
                    TimeRange.DAY
                ) else GraphViewModel.getTimeValueFields(range), aggregate
            )
                .subscribe { feed ->

                    subscriptions.add(dataRepository.getGraphFeed(
                        device!!.id!!, startTime, endTime,
                        GraphViewModel.getDeviceTypeFieldBBQ(
                            LaCrosseApplication.instance, deviceType!!, false
                        ),
                        GraphViewModel.getTimeValueFields(range), aggregate
                    )
                        .subscribe { feedB -> generateGraphSampleFeedHandler(chart, deviceType, feed, startTime, endTime)(feedB) })
                })
        }


        refreshHandler()
    }

    /**
     * True until finalRainDataCalculation has run once; getGraphData reads it to choose a full or
     * incremental load.
     */
    var isFirst = true

    /**
     * isRefreshing chooses an incremental fetch from the stored end time; isSwipRefresh skips the
     * three-minute throttle.
     */
    private fun generateGraphDataAllDay(
        chart: ShinobiChart?,
        isRefreshing: Boolean,
        isSwipRefresh: Boolean

    ) {
        if (chart == null) return
        checkAxis(chart)

        var deviceType = device?.type
        // The all-day feed is always requested as rain data
        deviceType = SensorCategory.Rain
        // Unused range value except as the fallback argument to getTimeValueFields.
        var range = TimeRange.WEEK
        val endTime = System.currentTimeMillis() / 1000

        var startTime = (0).toLong()
        // A full load starts seven days (604800 s) before now; an incremental load starts at the
        // end time stored by the last request.
        if (isRefreshing){
            startTime = getEndtimeRainApi()!!
        }else{
            startTime = endTime - 604800
        }

        // A full load always passes, since its start is a week back. Example for an incremental
        // load: stored end 10:00:00 and now 10:02 is skipped; at 10:04 the span 10:00 to 10:04 is
        // fetched.
        if (!isSwipRefresh){
            if (System.currentTimeMillis() - startTime * 1000 < 1000 * 60 * 3) {
                return
            }
        }
        // Saved before the request is made, so the next incremental call starts from here even if
        // this request fails. The start time is stored in milliseconds under "last_api_start_time"
        // plus the id.
        setEndtimeRainApi(endTime)
        preferencesUtil?.setLongPreference("last_api_start_time" + device!!.id, startTime*1000)

        // Because deviceType was set to Rain, aggregate is always "tally", the non-Probe branch is
        // always taken, and the hourly rain time fields are requested.
        var aggregate = listOf<String>()

        if (deviceType == SensorCategory.Rain || deviceType == SensorCategory.RainSolo || deviceType == SensorCategory.All || deviceType == SensorCategory.Standalone) {
            aggregate = listOf("tally")
        } else {
            aggregate =
                if (deviceType == SensorCategory.Wind) listOf(
                    "average,high"
                ) else listOf("average")
        }

        if (deviceType != SensorCategory.Probe) {
            subscriptions.add(dataRepository.getGraphFeed(
                device!!.id!!,
                startTime,
                endTime,
                GraphViewModel.getDeviceTypeField(
                    LaCrosseApplication.instance,
                    deviceType!!,
                    device!!.id!!
                ),
                if (deviceType in listOf(SensorCategory.Rain, SensorCategory.All, SensorCategory.RainSolo, SensorCategory.Standalone)) GraphViewModel.getRainTimeValueFields(
                    TimeRange.HOUR
                ) else GraphViewModel.getTimeValueFields(range), aggregate
            )
                .subscribe { feed ->
                    applyAllDayDataGraphFeed(chart, deviceType!!, feed, startTime*1000, endTime*1000, null, isRefreshing)
                })

        } else {
            subscriptions.add(dataRepository.getGraphFeed(
                device!!.id!!, startTime, endTime,
                GraphViewModel.getDeviceTypeFieldBBQ(
                    LaCrosseApplication.instance, deviceType!!, true
                ),
                if (deviceType in listOf(SensorCategory.Rain, SensorCategory.All, SensorCategory.RainSolo, SensorCategory.Standalone)) GraphViewModel.getRainTimeValueFields(
                    TimeRange.WEEK
                ) else GraphViewModel.getTimeValueFields(range), aggregate
            )
                .subscribe { feed ->

                    subscriptions.add(dataRepository.getGraphFeed(
                        device!!.id!!, startTime, endTime,
                        GraphViewModel.getDeviceTypeFieldBBQ(
                            LaCrosseApplication.instance, deviceType!!, false
                        ),
                        GraphViewModel.getTimeValueFields(TimeRange.DAY), aggregate
                    )
                        .subscribe { feedB -> generateGraphDataAllDayFeedHandler(chart, deviceType!!, feed, startTime, endTime, isRefreshing)(feedB) })
                })
        }
    }

    /**
     * Picks the feed component that matches the type, converts its units and hands the ticks to
     * addData. Probe devices need feed2 for the second probe.
     */
    internal fun applyGraphFeed(
        chart: ShinobiChart, type: SensorCategory,
        feed: GraphFeeds, startTime: Long, endTime: Long, feed2: GraphFeeds?
    ) {
        checkAxis(chart)

        var range = TimeRange.DAY
        var data: ArrayList<Tick> = ArrayList<Tick>()
        var data2: ArrayList<Tick> = ArrayList<Tick>()

        if (type == SensorCategory.Rain || type == SensorCategory.RainSolo) {
            range = TimeRange.WEEK
            val retrieveEndTime = GraphController.calculateEndTime(range) / 1000L
            GraphViewModel.calculateRetrieveStartTime(range, retrieveEndTime, 8)!!
        }

        // Every branch below keeps data empty when its feed component is null, and addData then
        // receives empty lists.
        if (type == SensorCategory.Temperature) {
            feed!!.temperature?.let {
                data = GraphViewModel.convertDataUnits(requireActivity(), it.getData(range), it.unit)
            }

        } else if (type == SensorCategory.Probe) {
            // ProbeB is read from feed2 only when ProbeA is present, so feed2 must be non-null in
            // that case.
            feed!!.ProbeA?.let {
                data = GraphViewModel.convertDataUnits(requireActivity(), it.getData(range), it.unit)
                feed2!!.ProbeB?.let {
                    data2 = GraphViewModel.convertDataUnits(requireActivity(), it.getData(range), it.unit)
                }
            }

        } else if (type == SensorCategory.Humidity) {
            feed!!.humidity?.let {
                data = GraphViewModel.convertDataUnits(requireActivity(), it.getData(range), it.unit)
            }

        } else if (type == SensorCategory.WindSolo || type == SensorCategory.Wind) {
            feed!!.windSpeed?.let {
                data = GraphViewModel.convertDataUnits(requireActivity(), it.getData(range), it.unit)
            }

        } else if (type == SensorCategory.Rain || type == SensorCategory.RainSolo || type == SensorCategory.All || type == SensorCategory.Standalone) {
            // Rain ticks are bucketed from startTime by bucketOfGraphWeek before conversion.
            feed!!.rain?.let {
                data = GraphViewModel.convertDataUnits(requireActivity(), feed.rain!!.bucketOfGraphWeek(startTime, false), it.unit)
            }

        } else {
            // For the remaining types, the contact, water-leak and probe-temperature checks
            // require both non-empty data and a device field containing the matching key string,
            // and each returns right after addData. Every check uses !!, so a feed missing that
            // component throws here instead of moving to the next check.
            val deviceType = GraphViewModel.getDeviceTypeField(LaCrosseApplication.instance, type, device!!.id!!)
            if (feed.probe_contact?.getData(range)!!.size > 0 && deviceType.toString().contains(requireContext().getString(R.string.probe_contact_key))) {
                feed.probe_contact?.let {
                    data = GraphViewModel.convertDataUnits(requireActivity(), feed!!.probe_contact?.getData(range), it.unit)
                }

                addData(chart, data, endTime, type, data2)
                return
            } else if (feed.probe_water_leak?.getData(range)!!.size > 0 && deviceType.toString().contains(requireContext().getString(R.string.probe_water_leak_key))) {
                feed.probe_water_leak?.let {
                    data = GraphViewModel.convertDataUnits(requireActivity(), feed!!.probe_water_leak?.getData(range), it.unit)
                }

                addData(chart, data, endTime, type, data2)
                return
            } else if (feed.probe_temperature?.getData(range)!!.size > 0 && deviceType.toString().contains(requireContext().getString(R.string.probe_temperature_key))) {
                feed.probe_temperature?.let {
                    data = GraphViewModel.convertDataUnits(requireActivity(), feed!!.probe_temperature?.getData(range), it.unit)
                }

                addData(chart, data, endTime, type, data2)
                return
            }

            // Fallback by non-empty data in the order TH humidity, high temperature, TH
            // temperature, temperature, humidity; a feed with none of them throws.
            if (feed.probe_th_humidity?.getData(range)!!.size > 0) {
                feed.probe_th_humidity?.let {
                    data = GraphViewModel.convertDataUnits(requireActivity(), feed!!.probe_th_humidity?.getData(range), it.unit)
                }

            } else if (feed.probe_high_temperature?.getData(range)!!.size > 0) {
                feed.probe_high_temperature?.let {
                    data = GraphViewModel.convertDataUnits(requireActivity(), feed!!.probe_high_temperature?.getData(range), it.unit)
                }

            } else if (feed.probe_th_temperature?.getData(range)!!.size > 0) {
                feed.probe_th_temperature?.let {
                    data = GraphViewModel.convertDataUnits(requireActivity(), feed!!.probe_th_temperature?.getData(range), it.unit)
                }

            } else if (feed.temperature?.getData(range)!!.size > 0) {
                feed.temperature?.let {
                    data = GraphViewModel.convertDataUnits(requireActivity(), feed!!.temperature?.getData(range), it.unit)
                }

            } else if (feed.humidity?.getData(range)!!.size > 0) {
                feed.humidity?.let {
                    data = GraphViewModel.convertDataUnits(requireActivity(), feed!!.humidity?.getData(range), it.unit)
                }

            } else {
                throw RuntimeException("Unsupported view type - " + type.rawCategory)
            }
        }

        addData(chart, data, endTime, type, data2)
    }

    /**
     * Copies the list into a new ArrayList so callers can mutate the result.
     */
    fun <T> toArrayList(list: List<T>) = ArrayList<T>(list)

    /**
     * Parses the total, converts it with the unit and its ordinal, then formats it with #0.00 for
     * inches or #0.0 otherwise; a parse or conversion exception yields the dash string.
     */
    private fun convertRainData(dataValue: String, rainUnit: LaxRainUnit): String {
        var result: String
        try {
            result = rainUnit.convert(dataValue.toDouble(), rainUnit.ordinal).let {
                val formatType: String = if (rainUnit == LaxRainUnit.INCH) "#0.00" else "#0.0"
                Utility.formatDoubleToIntValuenew(
                    it, formatType
                )
            } ?: requireContext().string(R.string.zero)!!
        } catch (e: Exception) {
            result = requireContext().string(R.string.dash2)!!
        }

        return result
    }

    /**
     * Posts a JSON array [device name, formatted total] to the view-model value for the range and
     * saves the total per device name. Non-empty data is summed from spot values; empty data posts
     * the dash. Either way it acts only for rain-like types on the selected device, and it always
     * clears isFirst.
     */
    private fun finalRainDataCalculation(data: ArrayList<Tick>, range: TimeRange){
        var zero = requireActivity().resources.getString(R.string.dash2)
        val jsonArray = JsonArray()
        jsonArray.add(device!!.name)
        if (data.size > 0 && device?.type in listOf(SensorCategory.Rain, SensorCategory.All, SensorCategory.RainSolo, SensorCategory.Standalone) && Constants.selectedDevice?.name == device?.name) {
            if (range == TimeRange.WEEK) {
                totalweekrain = 0F
                data.forEach {
                    // Every tick must carry a spot value, or the !! throws. Example: spots 0.5 and
                    // 0.25 give 0.75, which is passed to convertRainData as "0.75".
                    totalweekrain = totalweekrain?.plus(it.spot!!)
                }

                zero = rainUnit?.let { convertRainData(totalweekrain.toString(), it) }

                jsonArray.add(zero)
                viewModel!!.getWeeklyrain().setValue(jsonArray)
                preferencesUtil?.setWeeklyData(device!!.name, zero)
            }else if (range == TimeRange.DAY) {
                total24hourrain = 0F
                data.forEach {
                    total24hourrain = total24hourrain?.plus(it.spot!!)
                }

                zero = rainUnit?.let { convertRainData(total24hourrain.toString(), it) }

                jsonArray.add(zero)
                viewModel!!.getDailyrain().setValue(jsonArray)
                preferencesUtil?.setDailyData(device!!.name, zero)
            }else if (range == TimeRange.HOUR) {
                totalhourrain = 0F
                data.forEach {
                    totalhourrain = totalhourrain?.plus(it.spot!!)
                }

                zero = rainUnit?.let { convertRainData(totalhourrain.toString(), it) }

                jsonArray.add(zero)
                viewModel!!.getHourlyrain().setValue(jsonArray)
                preferencesUtil?.setHourlyData(device!!.name, zero)
            }

        } else {
            // Empty data still posts a value, the dash, so the displayed total is replaced rather
            // than left stale.
            if (device?.type in listOf(SensorCategory.Rain, SensorCategory.All, SensorCategory.RainSolo, SensorCategory.Standalone) && Constants.selectedDevice?.name == device?.name){
                logcat.d("devicegraph ", "Rain data Null" + device!!.name)
                if (range == TimeRange.WEEK) {
                    jsonArray.add(zero)
                    viewModel!!.getWeeklyrain().setValue(jsonArray)
                    preferencesUtil?.setWeeklyData(device!!.name, zero)
                }else if (range == TimeRange.DAY) {
                    jsonArray.add(zero)
                    viewModel!!.getDailyrain().setValue(jsonArray)
                    preferencesUtil?.setDailyData(device!!.name, zero)
                }else if (range == TimeRange.HOUR) {
                    jsonArray.add(zero)
                    viewModel!!.getHourlyrain().setValue(jsonArray)
                    preferencesUtil?.setHourlyData(device!!.name, zero)
                }

            }
        }

        isFirst = false
    }

    internal fun applyAllDayDataGraphFeed(
        shinobiChart: ShinobiChart,
        deviceType: SensorCategory,
        feedA: GraphFeeds, startTime: Long, endTime: Long,
        feedB: GraphFeeds?,
        isRefreshing: Boolean
    ){
        checkAxis(shinobiChart)

        // The passed endTime is not used. Now, or on a refresh the end time
        // generateGraphDataAllDay just stored, gives the windows. Example: endTime 1,000,000 gives
        // starts of 395,200 for the week, 913,600 for the day and 996,400 for the hour.
        var endTime = System.currentTimeMillis() / 1000
        if (isRefreshing){
            endTime = getEndtimeRainApi()!!
        }
        val startTimeWeek = endTime - 604800
        val startTimeDay = endTime - 86400
        val startTime1HR = endTime - 3600

        // WEEK runs first. On a refresh it rewrites the stored tick list, which the DAY and HOUR
        // passes then use in place of their own new ticks.
        rainDataCalculation(deviceType, isRefreshing, feedA, startTimeWeek, TimeRange.WEEK)
        rainDataCalculation(deviceType, isRefreshing, feedA, startTimeDay, TimeRange.DAY)
        rainDataCalculation(deviceType, isRefreshing, feedA, startTime1HR, TimeRange.HOUR)
    }

    private fun getendTime(range: TimeRange) : Long{
        // Converts GraphController's end time for the range from milliseconds to seconds.
        return (GraphController.calculateEndTime(range) / 1000L)
    }

    private fun getstartTime(range: TimeRange, endTime: Long, isRefreshing: Boolean) : Long{
        // On a refresh this returns the stored end time in seconds; otherwise it returns the
        // calculated start time multiplied by 1000.
        if (isRefreshing){
            return getEndtimeRainApi()!!
        }
        return (GraphViewModel.calculate1hrRetrieveStartTime(range, endTime, 8))!! * 1000
    }

    /**
     * Refreshing merges the newly bucketed ticks with the list saved under "tickList"+id (DAY and
     * HOUR take the saved list alone, since the WEEK pass already merged them) and keeps
     * only ticks with actualtime after startTime. Otherwise DAY and HOUR are filtered the same way
     * and WEEK is left unfiltered. Any type that is not rain-like throws.
     */
    private fun rainDataCalculation(deviceType: SensorCategory,
                                    isRefreshing: Boolean,
                                    feedA: GraphFeeds,
                                    startTime: Long,
                                    range: TimeRange){
        var data: ArrayList<Tick> = ArrayList<Tick>()

        if (deviceType == SensorCategory.Rain || deviceType == SensorCategory.RainSolo || deviceType == SensorCategory.All || deviceType == SensorCategory.Standalone) {
            feedA.rain?.let {
                if (isRefreshing){
                    // New ticks are bucketed from startTime, then merged with the saved list.
                    data = GraphViewModel.convertRainDataUnits(requireActivity(), feedA.rain!!.bucketOfOneTick(startTime, false), it.unit)

                    if (isRefreshing) {
                        val jsonPreferences = preferencesUtil?.getStringPreference("tickList" + device?.id.toString(), "")
                        val list: List<Tick> = Gson().fromJson(jsonPreferences, object : TypeToken<List<Tick?>?>() {}.type)
                        // The WEEK pass keeps the new ticks plus the saved ones. DAY and HOUR drop
                        // the new ticks and keep only the saved list, which the WEEK pass rewrote
                        // if it had ticks; every range is then cut to ticks after startTime.
                        if (range != TimeRange.WEEK) data.clear()
                        data.addAll(list)
                        data = toArrayList<Tick>( data.filter { item -> item.actualtime > startTime })
                    }
                }else{


                    data = GraphViewModel.convertRainDataUnits(requireActivity(), feedA.rain!!.bucketOfOneTick(startTime, false), it.unit)

                    when (range) {
                        TimeRange.DAY -> {
                            data = toArrayList<Tick>(data.filter { item -> item.actualtime > startTime })
                        }
                        TimeRange.HOUR -> {
                            data = toArrayList<Tick>(data.filter { item -> item.actualtime > startTime })
                        }
                        else -> {
                        }
                    }
                }

                // The list is saved only by the WEEK pass: always on a full load, and on a refresh
                // only when the merged list is non-empty, so an empty refresh keeps the previous
                // list.
                if ((range == TimeRange.WEEK && !isRefreshing) || (range == TimeRange.WEEK && isRefreshing && data.size > 0)){
                    preferencesUtil?.setStringPreference("tickList" + device?.id.toString(), Gson().toJson(data))
                }
                finalRainDataCalculation(data, range)
            }

        } else {
            throw RuntimeException("Unsupported view type - " + deviceType.rawCategory)
        }

    }

    /**
     * Fills series 0 with one point per tick, skipping ticks that have no value for the range.
     * Rain-like categories read WEEK values and others DAY values.
     */
    private fun addDataAdapter(chart: ShinobiChart, data: List<Tick>): SimpleDataAdapter<Date, Float> {

        checkAxis(chart)

        var range = TimeRange.DAY

        if (getDeviceType() == SensorCategory.Rain || getDeviceType() == SensorCategory.RainSolo|| getDeviceType() == SensorCategory.All || getDeviceType() == SensorCategory.Standalone) {
            range = TimeRange.WEEK
        }

        val dataAdapter = SimpleDataAdapter<Date, Float>()

        for (tick in data) {
            tick.getData(range)?.let {
                dataAdapter.add(DataPoint(Date(tick.time), it.toFloat()))
            }

        }

        // A single rain point gets a zero point two hours (7200000 ms) earlier, so the column
        // series has two points.
        if ((getDeviceType() == SensorCategory.Rain || getDeviceType() == SensorCategory.RainSolo|| getDeviceType() == SensorCategory.All || getDeviceType() == SensorCategory.Standalone) && dataAdapter.size() == 1) {
            dataAdapter.add(
                DataPoint(
                    Date(System.currentTimeMillis() - 7200000L),
                    0.0f
                )
            )
        }

        // Replaces the previous transparent series with one flat at the first point's value across
        // the last six hours; if there are no points it has no data.
        chart.removeSeries(emptySeries)
        chart.series[0]!!.dataAdapter = dataAdapter

        val series: LineSeries = LineSeries()
        val dataAdapter2 = SimpleDataAdapter<Date, Float>()
        if (dataAdapter.size() > 0) {
            val point = dataAdapter.get(0)
            dataAdapter2.add(
                DataPoint(
                    Date(System.currentTimeMillis() - 21600000L),
                    point.y
                )
            )
            dataAdapter2.add(DataPoint(Date(System.currentTimeMillis()), point.y))
        }
        series.dataAdapter = dataAdapter2

        val style = series.style as LineSeriesStyle
        style.lineColor = Color.TRANSPARENT

        chart.addSeries(series)
        emptySeries = series

        return dataAdapter
    }

    /**
     * endTime is in milliseconds. With data, the default x range becomes the six hours, or for
     * rain categories the Constants.ONE_WEEK span, before endTime; without data the placeholder
     * series is restored.
     */
    private fun adjustXAxisByData(
        chart: ShinobiChart, endTime: Long,
        dataAdapter: SimpleDataAdapter<Date, Float>
    ) {

        checkAxis(chart)

        if (dataAdapter.size() > 0) {
            var startTime = endTime - 21600000L
            if (getDeviceType() == SensorCategory.Rain || getDeviceType() == SensorCategory.RainSolo|| getDeviceType() == SensorCategory.All || getDeviceType() == SensorCategory.Standalone) {
                startTime = endTime - Constants.ONE_WEEK
            }
            val defRange = DateRange(Date(startTime), Date(endTime))
            (chart.xAxis as DateTimeAxis)!!.setDefaultRange(defRange)
        } else {
            addInvisibleSeries(chart)
        }
    }


    /**
     * Sets the y range from the data and fills the native chart, then builds the JavaScript rows
     * for the HTML template. dataB holds the second probe's ticks and is empty for other devices.
     */
    private fun addData(
        chart: ShinobiChart,
        data: ArrayList<Tick>,
        endTime: Long,
        deviceType: SensorCategory,
        dataB: ArrayList<Tick>){

        checkAxis(chart)

        if (deviceType == SensorCategory.Rain || deviceType == SensorCategory.RainSolo|| deviceType == SensorCategory.All|| deviceType == SensorCategory.Standalone) {
            data?.let {
                logcat.d("devicegraph ", " addData  " + "devicename " + device!!.name)
            }
        }

        var range = TimeRange.DAY

        if (getDeviceType() == SensorCategory.Rain || getDeviceType() == SensorCategory.RainSolo|| getDeviceType() == SensorCategory.All || getDeviceType() == SensorCategory.Standalone) {
            range = TimeRange.WEEK
        }

        val highLowData = GraphController.findHighAndLow(data) { it.getData(range) }

        val start = highLowData.first
        var end = highLowData.second
        // Equal bounds are widened so the range is never empty: 20.0 and 20.0 become 20.0 to 20.1.
        if (start!!.toFloat() == end!!.toFloat()) end = end.toFloat() + 0.1f

        val chartAxis = chart!!.yAxis as NumberAxis
        GraphController.setupYRange(chartAxis, start.toFloat(), end.toFloat(), deviceType, 25)
        val labelFormat = GraphViewModel.getLabelFormat(requireActivity(), deviceType)
        chartAxis.labelFormat = DecimalFormat(labelFormat)

        val dataAdapter = addDataAdapter(chart, data)

        adjustXAxisByData(chart, endTime, dataAdapter)

        Constants.printError("spot", "===========================")

        // Rows have the form "[new Date(d),a]" or "[new Date(d),a,b]" and are joined by commas;
        // the trailing comma is left off only when the last tick itself yields a row.
        var data1 = ""
        val graphHtmlFileName: InputStream

        // With both lists non-empty, the probe template is used for Probe devices and the generic
        // one otherwise.
        if (data.size > 0 && dataB.size > 0) {
            graphHtmlFileName = if (deviceType == SensorCategory.Probe) {
                requireActivity().assets.open("graph_bbq.html")
            } else {
                requireActivity().assets.open("graphsmall.html")
            }

            var dataCount = 0
            // Equal sizes pair ticks by index. The first value prefers spot, then average, high,
            // low; the second prefers average first. A pair is skipped when either value is
            // missing.
            if (data.size == dataB.size) {
                data.forEachIndexed { index, it ->
                    dataCount++

                    val dataA = it.spot?.toString() ?: it.average?.toString() ?: it.high?.toString() ?: it.low?.toString() ?: ""
                    val dataB = dataB[index].average?.toString() ?: dataB[index].high?.toString() ?: dataB[index].spot?.toString() ?: dataB[index].low?.toString() ?: ""

                    if (dataA != "" && dataA != "null" &&  dataB != "" &&  dataB != "null"){
                        val chartDate = Constants.getDateTimeChart(it.time)
                        if (dataCount == data.size){
                            data1 += "[new Date($chartDate),$dataA,$dataB]"
                        }else{
                            data1 += "[new Date($chartDate),$dataA,$dataB],"
                        }
                    }
                }
            } else {
                // Unequal sizes walk the longer list, pairing by index while the shorter list has
                // entries and writing single values after that.
                var dataLarge: List<Tick> = ArrayList()
                var dataSmall: List<Tick> = ArrayList()

                if (data.size > dataB.size) {
                    dataLarge = data
                    dataSmall = dataB
                } else {
                    dataLarge = dataB
                    dataSmall = data
                }

                dataLarge.forEachIndexed { index, it ->
                    dataCount++

                    val dataA = it.spot?.toString() ?: it.average?.toString() ?: it.high?.toString() ?: it.low?.toString() ?: ""
                    if (dataSmall.size >= dataCount){
                        val dataB = dataSmall[dataCount - 1].average?.toString() ?: dataSmall[dataCount - 1].high?.toString() ?: dataSmall[dataCount - 1].spot?.toString() ?: dataSmall[dataCount - 1].low?.toString() ?: ""
                        if (dataA != "" && dataA != "null" &&  dataB != "" &&  dataB != "null"){
                            val chartDate = Constants.getDateTimeChart(it.time)
                            // Column order stays data first, dataB second. Example: data has 3
                            // ticks and dataB 5, so rows 1 to 3 read "dataValue,dataBValue" and
                            // rows 4 and 5 read "null,dataBValue".
                            val values = if (dataLarge === data) "$dataA,$dataB" else "$dataB,$dataA"

                            if (dataCount == dataLarge.size){
                                data1 += "[new Date($chartDate),$values]"
                            }else{
                                data1 += "[new Date($chartDate),$values],"
                            }
                        }
                    }else if (dataA != "" && dataA != "null"){
                        val chartDate = Constants.getDateTimeChart(it.time)
                        val single = if (dataLarge === data) dataA else "null,$dataA"
                        if (dataCount == dataLarge.size){
                            data1 += "[new Date($chartDate),$single]"
                        }else{
                            data1 += "[new Date($chartDate),$single],"
                        }
                    }
                }
            }

        } else if (deviceType == SensorCategory.Water || deviceType == SensorCategory.THP1) {
            // Contact and water-leak fields use the water template. Rows come from data, or from
            // dataB when data is empty, and tally is the last value tried.
            val deviceTypeField = GraphViewModel.getDeviceTypeField(LaCrosseApplication.instance, deviceType, device!!.id!!)

            graphHtmlFileName = if (deviceTypeField.toString().contains(requireContext().getString(R.string.probe_contact_key)) || deviceTypeField.toString().contains(requireContext().getString(R.string.probe_water_leak_key))) {
                requireActivity().assets.open("graph_watermain.html")
            } else {
                requireActivity().assets.open("graphsmall.html")
            }

            var count = 0
            var dataA = ArrayList<Tick>()
            if (data.size > 0) {
                dataA = data
            } else {
                dataA = dataB
            }

            dataA.forEach{
                count++

                val a = it.spot?.toString() ?: it.average?.toString() ?: it.high?.toString() ?: it.low?.toString() ?: it.tally?.toString() ?: ""

                if (a != "" && a != "null"){
                    // Rain categories get date-only dates and all others date and time; only the
                    // latter can reach this branch.
                    val chartDate =  if (deviceType == SensorCategory.RainSolo || deviceType == SensorCategory.Rain) Constants.getDateOnlyChart(it.time) else Constants.getDateTimeChart(it.time)
                    if (count == dataA.size){
                        data1 += "[new Date($chartDate),$a]"
                    }else{
                        data1 += "[new Date($chartDate),$a],"
                    }
                }

            }
        }else {

            // Rain, wind and every other category each have their own template.
            if (deviceType == SensorCategory.Rain || deviceType == SensorCategory.RainSolo){
                graphHtmlFileName = requireActivity().assets.open("graphrainsmall.html")
            }else if (deviceType == SensorCategory.Wind || deviceType == SensorCategory.WindSolo){
                graphHtmlFileName = requireActivity().assets.open("graphwindSmall.html")
            }else{
                graphHtmlFileName = requireActivity().assets.open("graphsmall.html")
            }

            (if (data.size > 0) data else dataB).let { list ->
                var count = 0
                list.forEach{

                    count++
                    val a = it.spot?.toString() ?: it.average?.toString() ?: it.high?.toString() ?: it.low?.toString() ?: it.tally?.toString() ?: ""
                    if (a != "" && a != "null"){
                        val chartDate = if (deviceType != SensorCategory.RainSolo && deviceType != SensorCategory.Rain) Constants.getDateTimeChart(it.time) else Constants.getDateOnlyChart(it.time)
                        if (count == list.size){
                            data1 += "[new Date($chartDate),$a]"
                        }else{
                            data1 += "[new Date($chartDate),$a],"
                        }
                    }

                }
            }

        }
        Constants.printError("spot", data1)
        Constants.printError("spot", "===========================")

        // Relies on available() giving the whole asset length and on one read filling the buffer.
        val length = graphHtmlFileName.available()
        val buffer = ByteArray(length)
        graphHtmlFileName.read(buffer)
        graphHtmlFileName.close()

        //Get string from assets
        var outputStr = String(buffer, Charsets.UTF_8)

        // The template's placeholder tokens are replaced by plain text: data rows here, then a
        // number suffix, an axis format and, for THP1, a tick list.
        outputStr = outputStr.replace("stringreplaceY", data1)

        // Temperature-like charts get a degree suffix and the temperature format label.
        if (deviceType == SensorCategory.Probe || deviceType == SensorCategory.Temperature) {
            val typString =  getUnitFormatLabel(requireContext(), SensorCategory.Temperature)
            outputStr = outputStr.replace("changeformat",  ",0°")
            outputStr = outputStr.replace("stringformat", typString)
        }else if(deviceType == SensorCategory.Humidity){
            outputStr = outputStr.replace("changeformat",  "%")
            outputStr = outputStr.replace("stringformat", getUnitFormatLabel(requireContext(), SensorCategory.Humidity))
        }else if(deviceType == SensorCategory.THP1){
            // THP1 axes show labelled ticks: 0 and 1 read CLSD and OPEN for contact fields, DRY
            // and WET otherwise, and -1 has an empty label.
            val probeType = GraphViewModel.getDeviceTypeField(LaCrosseApplication.instance, deviceType, device!!.id!!)
            var tickJson = ""
            if (probeType.toString().contains(LaCrosseApplication.instance.getString(R.string.probe_contact_key))) {
                tickJson = "ticks:[{v:0,f:'CLSD'},{v:1,f:'OPEN'},{v:-1,f:''},]"
            }else {
                tickJson = "ticks:[{v:0,f:'DRY'},{v:1,f:'WET'},{v:-1,f:''},]"
            }
            outputStr = outputStr.replace("changeformat",  "")
            outputStr = outputStr.replace("ticks_json",  tickJson)
        }else {
            outputStr = outputStr.replace("changeformat", "")
            if (deviceType == SensorCategory.Rain || deviceType == SensorCategory.RainSolo){
                val typString = getUnitFormatLabel(requireContext(), SensorCategory.Rain)
                outputStr = outputStr.replace("stringformat", typString)
            }else if (deviceType == SensorCategory.Wind || deviceType == SensorCategory.WindSolo){
                val typString =  getUnitFormatLabel(requireContext(), SensorCategory.Wind)
                outputStr = outputStr.replace("stringformat", typString)
            }
        }

        // Non-rain charts replace the template's date pattern with the clock format; rain-like
        // categories use day and month only.
        val format = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h a"

        // Without rows nothing is loaded, and the WebView keeps whatever page it had.
        if (data1 != "") {

            val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val density = resources.displayMetrics.density
            // Converts the screen size to dp. Example: 1080 by 2160 px at density 3 is 360 by 720
            // dp, giving ySize 240.0 and xSize about 295.08.
            val dpWidth: Float = display.width / density
            val dpHeight: Float = display.height / density


            if (getDeviceType() == SensorCategory.Rain || getDeviceType() == SensorCategory.RainSolo|| getDeviceType() == SensorCategory.All || getDeviceType() == SensorCategory.Standalone) {
                outputStr = outputStr.replace("E, d-MMM", "d-MMM")
            }else{
                outputStr = outputStr.replace("E, d-MMM", format)
            }


            outputStr = outputStr.replace("ySize", (dpHeight/3).toString())
            outputStr = outputStr.replace("xSize", (dpWidth / 1.22f).toString())

            val languageValue = Utility.getCurrent(LaCrosseApplication.instance)
            outputStr = outputStr.replace("ChartLanguage", languageValue)

            logcat.d("graphstr ", outputStr)

            // The page is base64-encoded for loadData, so characters such as '%' and '#' in the
            // markup are not read as URL syntax.
            val enc = outputStr.toByteArray()
            val b64Str = Base64.encodeToString(enc, Base64.NO_PADDING)

            binding.graphwebView?.let {
                binding.graphwebView?.requestFocus()
                binding.graphwebView?.settings!!.setLightTouchEnabled(true)
                // JavaScript is enabled for the template's chart script.
                binding.graphwebView?.settings!!.javaScriptEnabled = true
                binding.graphwebView?.settings!!.setRenderPriority(WebSettings.RenderPriority.HIGH)
                binding.graphwebView?.settings!!.setGeolocationEnabled(true)
                binding.graphwebView?.settings!!.displayZoomControls = false
                binding.graphwebView?.settings!!.builtInZoomControls = false
                binding.graphwebView?.isSoundEffectsEnabled = true
                binding.graphwebView?.loadData(b64Str, "text/html", "base64")
                binding.graphwebView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                binding.graphwebView?.setBackgroundColor(Color.TRANSPARENT)

                binding.graphwebView?.settings!!.loadWithOverviewMode = true

                binding.graphwebView?.isVerticalScrollBarEnabled = false
                binding.graphwebView?.isHorizontalScrollBarEnabled = false
            }

        } else {
            logcat.e("GraphFragment", "else ")
        }

    }

    /**
     * Keeps the first probe feed and returns a callback that takes the second one and passes both
     * to applyGraphFeed.
     */
    private fun generateGraphSampleFeedHandler(chart: ShinobiChart, deviceType: SensorCategory, feedA: GraphFeeds, startTime: Long, endTime: Long): (GraphFeeds) -> Unit {
        return { feedB ->
            applyGraphFeed(chart, deviceType, feedA, startTime, endTime, feedB)
        }
    }

    /**
     * Same pairing for the all-day load; the second feed is passed to applyAllDayDataGraphFeed.
     */
    private fun generateGraphDataAllDayFeedHandler(chart: ShinobiChart, deviceType: SensorCategory, feedA: GraphFeeds, startTime: Long, endTime: Long, isRefreshing: Boolean): (GraphFeeds) -> Unit {
        return { feedB ->
            applyAllDayDataGraphFeed(chart, deviceType, feedA, startTime, endTime, feedB, isRefreshing)
        }
    }

    /**
     * Rebuilds the sample chart; within 60 seconds of the last request generateGraphSample returns
     * without fetching.
     */
    private val graphUpdate = Runnable {
        generateGraphSample(binding.graph?.getShinobiChart())
    }

    /**
     * Sorts the caller's list in place, splits it into lower and upper halves (leaving out the
     * middle value when the size is odd), takes the median of each half, and widens both by 1.5
     * times their gap. Example: 1 to 8 gives 2.5 and 6.5, a gap of 4 times 1.5 is 6, so the result
     * is "-3.5_12.5". An empty list gives "0.0_0.0"; a one-element list leaves both halves empty
     * and getMedian throws.
     */
    private fun findoutlier(gValuelist: ArrayList<Double>): String{
        var lower: Double = 0.0
        var upper: Double = 0.0
        if (gValuelist.size != 0){

            Collections.sort(gValuelist);

            // Defining list variable
            var lowerHinge: List<Double> = ArrayList<Double>()
            var upperHinge:List<Double> = ArrayList<Double>()

            if (gValuelist.size%2 == 0) {

                // Spliting list into lower and upper half
                lowerHinge = gValuelist
                    .subList(
                        0,
                        gValuelist.size / 2
                    )
                upperHinge = gValuelist.subList(
                    gValuelist.size / 2,
                    gValuelist.size
                )
            }else {

                // Spliting list into lower and upper half
                lowerHinge = gValuelist
                    .subList(
                        0,
                        gValuelist.size / 2
                    )
                upperHinge = gValuelist.subList(
                    gValuelist.size / 2 + 1,
                    gValuelist.size
                )
            }

            // Find median
            val median1 = getMedian(
                lowerHinge
            )
            val median2 = getMedian(
                upperHinge
            )

            // Calculate IQR
            val IQR = (median2 - median1) * 1.5

            lower = median1 - IQR;
            upper = median2 + IQR;

        }
          return ("$lower" + "_" + "$upper")
    }

    /**
     * Expects a sorted, non-empty list; an even size averages the two middle values.
     */
    private fun getMedian(data: List<Double>): Double {
        return if (data.size % 2 == 0)
            (data[data.size/2] + data[data.size/2 - 1])/2
        else
            data[data.size/2]
    }

    /**
     * Gives the chart two transparent points, at 0 six hours ago and at 5 now, while no data is
     * shown.
     */
    private fun addInvisibleSeries(chart: ShinobiChart) {

        checkAxis(chart)

        if (emptySeries != null) {
            chart.removeSeries(emptySeries)
        }

        val series: LineSeries = LineSeries()
        val ohlcDataAdapter = SimpleDataAdapter<Date, Float>()

        val date1 = Date(System.currentTimeMillis() - 21600000L)
        val date2 = Date(System.currentTimeMillis())
        ohlcDataAdapter.add(
            DataPoint(date1, 0.0f)
        )
        ohlcDataAdapter.add(
            DataPoint(
                date2,
                5.0f
            )
        )
        series.dataAdapter = ohlcDataAdapter
        val style = series.style as LineSeriesStyle
        style.lineColor = Color.TRANSPARENT
        chart.addSeries(series)

        emptySeries = series
    }

    /**
     * Reads the current unit settings; onResume compares against these values.
     */
    private fun setupUnits() {
        temperatureUnit = LaxTemperatureUnit.getTemperatureUnit(requireContext())
        windUnit = LaxWindUnit.getWindUnit(requireContext())
        rainUnit = LaxRainUnit.getRainUnit(requireContext())
        distanceUnit = LaxDistanceUnit.getDistanceUnit(requireContext())
    }

    /**
     * Creates both axes if either is missing, so the chart methods that call this can run in any
     * order.
     */
    private fun checkAxis(chart: ShinobiChart) {
        if (chart.xAxis == null || chart.yAxis == null) {
            chart.xAxis = createXAxis()
            chart.yAxis = createYAxis()
        }
    }

    /**
     * Wind gives "0.0" plus the wind unit label and rain-like types give "0.00" plus the rain
     * label; types not listed give an empty string.
     */
    fun getUnitFormatLabel(context: Context, type: SensorCategory): String {
        return if (type == SensorCategory.WindSolo || type == SensorCategory.Wind) {
            "0.0" + GraphViewModel.getWindUnitLabel(context)
        } else if (type == SensorCategory.Rain || type == SensorCategory.RainSolo || type == SensorCategory.All || type == SensorCategory.Standalone) {
            "0.00" + GraphViewModel.getRainUnitLabel(context)
        } else if (type == SensorCategory.Temperature) {
            context.getString(R.string.temp_y_format)
        } else if (type == SensorCategory.Humidity) {
            "0%"
        } else {
            ""
        }
    }
}
