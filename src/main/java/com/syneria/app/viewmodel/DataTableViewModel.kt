/*
 * Loads time-series readings for one device and feeds them to a data-bound table screen through
 * observable visibility flags, an adapter, a layout manager and a decoration. init reads the
 * launching Intent, builds the empty list, and then, once a subscription lookup or network
 * connectivity allows it, populateDataTable fixes a start/end window and calls refreshDataTable.
 * Each fetched feed goes through setTableData, which picks the series for the sensor category,
 * computes outlier bounds, builds one row model per tick and appends the rows to the adapter. Each
 * fetch then moves startTime to endTime and posts dataRefresher, so later polls ask only for the
 * newer interval. Probe devices need two fetches in order: the first fills gValuelist2 through
 * setBBQData, and setTableData reads it by row index during the second.
 */
package com.syneria.app.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.syneria.app.R
import com.syneria.app.adapters.DataTableAdapter
import com.syneria.app.decorators.GraphController
import com.syneria.app.decorators.RecyclerSpacingDecoration
import com.syneria.app.enums.TimeRange
import com.syneria.app.models.GraphFeeds
import com.syneria.app.models.Tick
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.Utility
import com.syneria.app.utility.string
import com.syneria.client.schedule
import com.syneria.client.domainobjects.devices.SensorCategory
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Relies on subscriptions, handler, dataCache and dataRepository, which this class uses but does
 * not declare.
 */
class DataTableViewModel(val app: Application) : BaseViewModel(app) {

    companion object {
        /**
         * Milliseconds between poll cycles for handler.postDelayed: 3000 ms is 3 seconds.
         */
        private const val DATA_REFRESH_INTERVAL = 3000L
    }

    /**
     * The starting state shows only the progress indicator; checkEmpty later chooses between the
     * empty view and the list.
     */
    val emptyVisibility = ObservableInt(View.GONE)
    val progressVisibility = ObservableInt(View.VISIBLE)
    val listVisibility = ObservableInt(View.GONE)

    val offlineVisibility = ObservableInt(View.GONE)
    /**
     * Left null when graphType is null at init, so every later use goes through ?.
     */
    val adapter = ObservableField<DataTableAdapter?>()
    val layoutManager = ObservableField<RecyclerView.LayoutManager?>()
    val decoration = ObservableField<RecyclerView.ItemDecoration?>()

    /**
     * Sets both the length of the fetch window in calculateRetrieveStartTime and which tick
     * resolution the feeds are read at.
     */
    private var timeRange = TimeRange.UNKNOWN
    private var deviceId: Long? = null
    private var graphType: SensorCategory? = null
    private var series: String? = null
    /**
     * Reassigned at the top of every refreshDataTable before it is read, and extended with
     * "WindHeading" for short wind ranges.
     */
    private lateinit var types: MutableList<String>
    private var deviceType: SensorCategory? = null
    private var oldProbeType: String? = ""
    private var probeType: String? = null
    private var bottomSheetProbeType: String? = null
    private var serial: String? = null
    /**
     * For WEEK it is multiplied by 24 to give the hours fetched; it is also copied to the adapter.
     */
    private var maxDays = 7
    /**
     * Epoch seconds, not milliseconds; after each fetch startTime takes endTime's value, so the
     * next poll covers only the time since then.
     */
    var startTime: Long? = null
    var endTime: Long? = null

    /**
     * getData sets these as a side effect when it picks a water-leak or contact series, and
     * setTableData passes them into each row, so getData must run before the rows are built.
     */
    private var isWetDry = false
    private var isContact = false

    val logcat = Logcat()

    lateinit var activity: Activity

    /**
     * Must run before anything else, because activity is lateinit; it returns this so the call can
     * be chained.
     */
    fun init(activity: Activity): DataTableViewModel {
        this.activity = activity
        val intent = activity.intent

        // Reset here because getData may have set them during an earlier run.
        isWetDry = false
        isContact = false

        // The cast requires the extra to be present; a missing or null extra makes the cast fail.
        timeRange = intent.getSerializableExtra("timeRange") as TimeRange
        // Missing extras give 0; getDeviceType reads the same extra again on its own.
        deviceId = intent.getLongExtra("deviceId", 0L)
        graphType = SensorCategory.getCategory(intent.getIntExtra("type", 0))
        oldProbeType = intent.getStringExtra("oldProbeType")
        probeType = intent.getStringExtra("probeType")
        bottomSheetProbeType = intent.getStringExtra("bottomSheetProbeType")
        deviceType = getDeviceType(intent)

        // The list is built before any data arrives, so populateDataTable can already write
        // maxDays into the adapter.
        setupDataList(activity)
        if (Utility.isConnected(activity)) {
            // Data tables are limited to 7 days of history, with or without an active subscription.
            if ("lacross_german" == Constants.lacross_german) {
                maxDays = 7
                populateDataTable()
            } else {
                // Subscription timestamps are in seconds and are multiplied by 1000 to compare
                // with currentTimeMillis. A missing start becomes Long.MAX_VALUE and a missing end
                // Long.MIN_VALUE, so an incomplete record never counts as active.
                subscriptions.add(
                    dataCache.subscriptions.doOnError {
                        maxDays = 7
                        populateDataTable()
                    }.subscribe({ userSubscriptions ->
                        userSubscriptions.subscriptions?.forEach { subscription ->
                            val currentTime = System.currentTimeMillis()
                            val startTime = subscription.subscriptionStartTs?.times(1000)
                                ?: Long.MAX_VALUE
                            val endTime = subscription.subscriptionEndTs?.times(1000)
                                ?: Long.MIN_VALUE
                            if (currentTime < endTime && currentTime > startTime) {
                                maxDays = 7
                            }
                        }
                        populateDataTable()
                    }, {})
                )
            }
        } else onOffline(activity)
        return this
    }

    private fun populateDataTable() {
        // Turned into seconds by the division, the unit used for every request.
        endTime = GraphController.calculateEndTime(timeRange) / 1000
        startTime = calculateRetrieveStartTime(endTime!!)

        // Week windows are snapped to midnight in the default zone, and one day is added first
        // when the zone offset is negative. For example, a start at Monday 10:00 local time in a
        // zone at -5 h becomes Tuesday 00:00.
        if (timeRange == TimeRange.WEEK) {
            val hoursOffset =
                TimeUnit.MILLISECONDS.toHours(DateTimeZone.getDefault().getOffset(startTime!!).toLong())
            startTime = DateTime(startTime!! * 1000)
                .plusDays(if (hoursOffset < 0) 1 else 0)
                .hourOfDay().setCopy(0)
                .minuteOfHour().setCopy(0)
                .secondOfMinute().setCopy(0)
                .toDate().time / 1000
        }

        adapter.get()?.maxDays = maxDays

        refreshDataTable()
    }

    /**
     * Runs on ON_RESUME when this object observes a lifecycle; the first poll comes one interval
     * later.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startRefreshing() {
        handler.postDelayed(dataRefresher, DATA_REFRESH_INTERVAL)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopRefreshing() {
        // Removes only a queued poll; a fetch already in flight still posts dataRefresher when its
        // result arrives.
        handler.removeCallbacks(dataRefresher)
    }

    /**
     * Shows the offline view in place of the spinner and waits for connectivity before it loads
     * anything.
     */
    private fun onOffline(activity: Activity) {
        offlineVisibility.set(View.VISIBLE)
        progressVisibility.set(View.GONE)
        // Reload the table once the network comes back
        subscriptions.add(
            ReactiveNetwork.observeNetworkConnectivity(activity).schedule().subscribe { connectivity ->
                if (connectivity.available()) {
                    offlineVisibility.set(View.GONE)
                    populateDataTable()
                }
            }
        )
    }

    /**
     * The adapter starts with an empty list; rows are appended later through addAll.
     */
    private fun setupDataList(activity: Activity) {
        adapter.set(
            if (graphType != null)
                DataTableAdapter(ArrayList(), timeRange, graphType!!, activity)
            else null
        )
        layoutManager.set(LinearLayoutManager(activity))
        decoration.set(
            RecyclerSpacingDecoration(
                activity.resources.getDimensionPixelSize(R.dimen.list_divider_height)
            )
        )
    }

    /**
     * Moves endTime to now and keeps the startTime that the last fetch advanced; a fresh window is
     * computed only when startTime is null.
     */
    private val dataRefresher = Runnable {
        endTime = System.currentTimeMillis() / 1000
        startTime = startTime ?: calculateRetrieveStartTime(endTime!!)
        refreshDataTable()
    }

    lateinit var gValuelist: ArrayList<Double>
    lateinit var gValuelist2: ArrayList<Double>
    /**
     * Clears any queued poll first, so only the poll posted when this fetch finishes stays queued.
     */
    private fun refreshDataTable() {
        handler.removeCallbacks(dataRefresher)
        // Rain feeds use their own field list for each time range.
        val fetchTypes = if (graphType == SensorCategory.Rain)
            GraphViewModel.getRainTimeValueFields(timeRange)
        else GraphViewModel.getTimeValueFields(timeRange)

        // Probe devices fetch twice, one request inside the other: the first (BBQ fields, false)
        // fills gValuelist2, the second (true) builds the rows. The nesting keeps gValuelist2
        // filled before setTableData indexes it.
        if (graphType == SensorCategory.Probe) {

            types = GraphViewModel.getDeviceTypeFieldBBQ(app, graphType!!, false)

            subscriptions.add(
                dataRepository.getGraphFeed(
                    deviceId!!,
                    startTime!!,
                    endTime!!,
                    types,
                    fetchTypes,
                    getFetchTypes(graphType)
                ).schedule().subscribe { feed ->
                    setBBQData(feed)

                    // Reassigned before the second request so it asks for the other probe's
                    // fields.
                    types = GraphViewModel.getDeviceTypeFieldBBQ(app, graphType!!, true)

                    progressVisibility.set(View.GONE)
                    subscriptions.add(
                        dataRepository.getGraphFeed(
                            deviceId!!,
                            startTime!!,
                            endTime!!,
                            types,
                            fetchTypes,
                            getFetchTypes(graphType)
                        ).schedule().subscribe { feed2 ->
                            startTime = endTime
                            setTableData(feed2)
                            checkEmpty()
                            handler.postDelayed(dataRefresher, DATA_REFRESH_INTERVAL)
                        }
                    )
                }
            )

        } else {
            // The string template turns a null probeType into the text "null".
            types = GraphViewModel.getDeviceTypeField(app, graphType!!, deviceId!!, "$probeType")
        }

        // Wind heading is fetched as an extra series for ranges shorter than a week, so
        // setTableData can pair a direction with each speed row.
        if (graphType == SensorCategory.Wind || graphType == SensorCategory.WindSolo) {
            if (timeRange != TimeRange.WEEK && timeRange != TimeRange.MONTH) {
                types.add("WindHeading")
                fetchTypes.add("ai.ticks.1")
            }
        }

        // The spinner is hidden before the request returns; checkEmpty then settles the list or
        // empty view.
        if (graphType != SensorCategory.Probe) {
            progressVisibility.set(View.GONE)
            subscriptions.add(
                dataRepository.getGraphFeed(
                    deviceId!!,
                    startTime!!,
                    endTime!!,
                    types,
                    fetchTypes,
                    getFetchTypes(graphType)
                ).schedule().subscribe {
                    // Advances the window so the next poll requests only newer data.
                    startTime = endTime
                    setTableData(it)
                    checkEmpty()
                    handler.postDelayed(dataRefresher, DATA_REFRESH_INTERVAL)
                }
            )
        }
    }

    /**
     * A null adapter, or a count of 0 or 1, shows the empty view.
     */
    fun checkEmpty() {
        if ((adapter.get()?.itemCount ?: 0) <= 1) {
            emptyVisibility.set(View.VISIBLE)
            listVisibility.set(View.GONE)
        } else {
            emptyVisibility.set(View.GONE)
            listVisibility.set(View.VISIBLE)
        }
    }

    /**
     * Falls back to SensorCategory.None when DeviceFactory has no device for the id.
     */
    private fun getDeviceType(intent: Intent): SensorCategory {

        val deviceId = intent.getLongExtra("deviceId", 0L)
        val device = DeviceFactory.getDeviceById(deviceId)
        return device?.type ?: SensorCategory.None
    }

    /**
     * Fills the table from one fetched feed: picks the series, reverses its order, and builds rows
     * that carry outlier bounds and, for wind or probe devices, extra per-row data.
     */
    fun setTableData(feed: GraphFeeds) {
        subscriptions.clear()
        val timeValues = getData(feed)

        Collections.reverse(timeValues)
        val items = ArrayList<TableItemViewModel>()

        // The headings are reversed in the same way as the speeds, so index i pairs a heading with
        // speed row i; winddata must have at least as many ticks as timeValues.
        var winddata: ArrayList<Tick>? = null
        if (graphType == SensorCategory.Wind || graphType == SensorCategory.WindSolo) {
            winddata = feed.windHeading?.getTicks()
            if (winddata != null)
                Collections.reverse(winddata)

        }

        gValuelist = ArrayList()
        // Each value comes from spot, then average, then high, then low. Ticks with none of these,
        // or with non-numeric text, are left out of gValuelist, so it may be shorter than
        // timeValues; it is used only for the bounds.
        for (values in timeValues) {
            val value: String = if (values.spot != null) {
                values.spot.toString()
            } else if (values.average != null) {
                values.average.toString()
            } else if (values.high != null) {
                values.high.toString()
            } else if (values.low != null) {
                values.low.toString()
            } else ""
            value.toDoubleOrNull()?.let { gValuelist.add(it) }

        }

        // Outlier bounds, as "lower_upper"
        val outlResultarry = findoutlier(gValuelist)
        // nmax takes the first part of findoutlier's result and nmin the second, and both go to
        // every row as given.
        var nmax: String = outlResultarry.split("_")[0]
        var nmin: String = outlResultarry.split("_")[1]

        logcat.d("testgraph ", "$nmax   $nmin")



        // Row i uses timeValues[i]; for Probe it also reads gValuelist2[i], so the ProbeB series
        // needs at least as many ticks as the primary one.
        for (i in timeValues.indices) {
            val model = TableItemViewModel(
                app, timeValues[i],
                graphType!!, nmax, nmin, isWetDry, isContact,
                probeType
            )

            if (graphType == SensorCategory.Wind || graphType == SensorCategory.WindSolo) {
                if (winddata != null && winddata.size > 0)
                    setupDirection(model, winddata[i])
            }

            if (graphType == SensorCategory.Probe) {
                setupProbeBData(model, gValuelist2[i])
            }

            items.add(model)
        }

        // Appends to the rows already there, so each poll adds its rows after the earlier ones.
        adapter.get()?.addAll(items)
    }


    /**
     * Unlike gValuelist, an unreadable value is stored as NaN instead of being skipped. This keeps
     * one entry per tick, so indexes line up with the primary rows; setupProbeBData ignores the
     * NaN entries.
     */
    private fun setBBQData(feed: GraphFeeds) {
        val timeValues = getBBQData(feed)
        Collections.reverse(timeValues)
        gValuelist2 = ArrayList()
        for (values in timeValues) {
            val value: String = if (values.spot != null) {
                values.spot.toString()
            } else if (values.average != null) {
                values.average.toString()
            } else if (values.high != null) {
                values.high.toString()
            } else if (values.low != null) {
                values.low.toString()
            } else ""
            gValuelist2.add(value.toDoubleOrNull() ?: Double.NaN)

        }


    }

    /**
     * Uses 1.5×IQR fences, and sorting the argument reorders gValuelist in place. For an even
     * count the halves split evenly; for an odd count the middle value is left out. [1,2,3,4,100]
     * gives Q1=1.5 and Q3=52, so the variable IQR is 75.75 and the result is "-74.25_127.75". Both
     * an empty list and a single value give "0.0_0.0".
     */
    private fun findoutlier(gValuelistP1: ArrayList<Double>): String {
        var nmax = 0.0
        var nmin = 0.0
        if (gValuelistP1.size != 0) {
            var Q1l: List<Double>
            var Q3l: List<Double>
            gValuelistP1.sort()
            val newgValuelist = ArrayList<Double>()
            newgValuelist.addAll(gValuelistP1)
            Q1l = ArrayList()
            Q3l = ArrayList()
            if (newgValuelist.size % 2 == 0) {
                Q1l = newgValuelist.subList(0, newgValuelist.size / 2)
                Q3l = newgValuelist.subList(newgValuelist.size / 2, newgValuelist.size)
            } else {
                Q1l = newgValuelist.subList(0, newgValuelist.size / 2)
                Q3l = newgValuelist.subList(newgValuelist.size / 2 + 1, newgValuelist.size)
            }

            var Q1 = 0.0
            var Q3 = 0.0
            if (!Q1l.isEmpty()) {
                Q1 = getMedian(Q1l)
            }
            if (!Q3l.isEmpty()) {
                Q3 = getMedian(Q3l)
            }
            val IQR: Double = 1.5 * (Q3 - Q1)
            nmax= Q3+ IQR
            nmin= Q1- IQR
        }

        return "${nmin}_${nmax}"
    }

    /**
     * Expects a sorted, non-empty list; for an even size it averages the two middle values, so
     * [4,100] gives 52.
     */
    private fun getMedian(data: List<Double>): Double {
        return if (data.size % 2 == 0)
            ((data[data.size / 2] + data[data.size / 2 - 1]) / 2)
        else
            data[data.size / 2]
    }

    /**
     * With no wind data, or a null or non-positive speed, the arrow is hidden. Standalone devices
     * with a speed of exactly 0 keep the space (INVISIBLE plus margin) so the columns stay
     * aligned; a null speed takes the GONE path.
     */
    private fun setupDirection(viewModel: TableItemViewModel, windHeadingData: Tick) {
        if (!(graphType == SensorCategory.Wind || graphType == SensorCategory.WindSolo) ||
            (viewModel.valueRaw ?: 0F) <= 0F
        ) {
            if (deviceType == SensorCategory.Standalone &&
                viewModel.valueRaw == 0F
            ) {
                viewModel.directionVisibility.set(View.INVISIBLE)
                viewModel.directionMargin.set(app.resources.getDimension(R.dimen.data_direction_margin))
            } else {
                viewModel.directionVisibility.set(View.GONE)
                viewModel.directionMargin.set(0F)
            }
            return
        }
        logcat.d("DataTableViewModel ", "$windHeadingData ${viewModel.date}")
        val anglevalue = windHeadingData.spot
        var direction: String = ""
        if (anglevalue != null) {
            // Sectors are 22.5° wide and centred on multiples of 22.5°. Angles that match no
            // explicit range go to the else branch, such as 5°, which rounds to index 0, and 350°,
            // which rounds to 16 and wraps to N. A null angle leaves the text empty but still
            // shows the arrow.
            direction = when {
                anglevalue > 348.75 && anglevalue < 11.25 -> string(R.string.N)
                anglevalue <= 33.75 && anglevalue > 11.25 -> string(R.string.NNE)
                anglevalue <= 56.25 && anglevalue > 33.75 -> string(R.string.NE)
                anglevalue <= 78.75 && anglevalue > 56.25 -> string(R.string.ENE)
                anglevalue <= 101.25 && anglevalue > 78.75 -> string(R.string.E)
                anglevalue <= 123.75 && anglevalue > 101.25 -> string(R.string.ESE)
                anglevalue <= 146.25 && anglevalue > 123.75 -> string(R.string.SE)
                anglevalue <= 168.75 && anglevalue > 146.25 -> string(R.string.SSE)
                anglevalue <= 191.25 && anglevalue > 168.75 -> string(R.string.S)
                anglevalue <= 213.75 && anglevalue > 191.25 -> string(R.string.SSW)
                anglevalue <= 236.25 && anglevalue > 213.75 -> string(R.string.SW)
                anglevalue <= 258.75 && anglevalue > 236.25 -> string(R.string.WSW)
                anglevalue <= 281.25 && anglevalue > 258.75 -> string(R.string.W)
                anglevalue <= 303.75 && anglevalue > 281.75 -> string(R.string.WNW)
                anglevalue <= 326.25 && anglevalue > 303.75 -> string(R.string.NW)
                anglevalue <= 348.75 && anglevalue > 326.25 -> string(R.string.NNW)
                else -> {
                    val directions = arrayOf<String>(
                        string(R.string.N),
                        string(R.string.NNE),
                        string(R.string.NE),
                        string(R.string.ENE),
                        string(R.string.E),
                        string(R.string.ESE),
                        string(R.string.SE),
                        string(R.string.SSE),
                        string(R.string.S),
                        string(R.string.SSW),
                        string(R.string.SW),
                        string(R.string.WSW),
                        string(R.string.W),
                        string(R.string.WNW),
                        string(R.string.NW),
                        string(R.string.NNW)
                    )
                    // 350 / 22.5 = 15.56 rounds to 16, which the next line wraps to index 0.
                    val index = (anglevalue / 22.5).roundToInt()
                    directions[if (index >= 16) 0 else index]
                }
            }

        }
        viewModel.direction.set(direction)
        viewModel.directionVisibility.set(View.VISIBLE)
        viewModel.directionMargin.set(app.resources.getDimension(R.dimen.data_direction_margin))
    }


    /**
     * Formats the second probe's value with the row's own formatY, so both values use the same
     * number format.
     */
    private fun setupProbeBData(viewModel: TableItemViewModel, probeBData: Double) {
        if (probeBData.isNaN()) return

        val pbresult = viewModel.formatY.format(probeBData).toString()
        viewModel.value2.set(pbresult)
        viewModel.value2Visibility.set(View.VISIBLE)
    }



    /**
     * Picks the series for graphType. Several categories fall back to windSpeed when their own
     * series is null, and water and contact series are returned without unit conversion. Any
     * category not matched falls to the end and yields an empty list.
     */
    private fun getData(feed: GraphFeeds): ArrayList<Tick> {

        if (graphType == SensorCategory.Temperature) {
            feed.temperature?.let {
                return GraphViewModel.convertDataUnits(
                    app,
                    it.getData(timeRange),
                    it.unit
                )
            }
            feed.humidity?.let {
                return GraphViewModel.convertDataUnits(
                    app,
                    it.getData(timeRange),
                    it.unit
                )
            }
            return GraphViewModel.convertDataUnits(
                app,
                feed.windSpeed?.getData(timeRange),
                feed.windSpeed?.unit
            )
        } else if (graphType == SensorCategory.Humidity) {
            feed.humidity?.let {
                return GraphViewModel.convertDataUnits(
                    app,
                    it.getData(timeRange),
                    it.unit
                )
            }
            return GraphViewModel.convertDataUnits(
                app,
                feed.windSpeed?.getData(timeRange),
                feed.windSpeed?.unit
            )
        } else if (graphType == SensorCategory.WindSolo || graphType == SensorCategory.Wind) {
            return GraphViewModel.convertDataUnits(
                app,
                feed.windSpeed?.getData(timeRange),
                feed.windSpeed?.unit
            )

        } else if (graphType == SensorCategory.Water) {
            feed.water?.let {
                return it.getData(timeRange) ?: ArrayList()
            }
        } else if (graphType == SensorCategory.Probe) {
            feed.ProbeA?.let {
                return GraphViewModel.convertDataUnits(
                    app,
                    it.getData(timeRange),
                    it.unit
                )
            }
            return GraphViewModel.convertDataUnits(
                app,
                feed.windSpeed?.getData(timeRange),
                feed.windSpeed?.unit
            )
        } else if (graphType == SensorCategory.Rain) {
            return getRainData(feed);
        }
        else {

            // Requires DeviceFactory to know the device; a missing device fails the !! here.
            val device = DeviceFactory.getDeviceById(deviceId!!)
            val sensorStatus = device!!.sensorStatus
            val legend = sensorStatus?.legend

            // A null probeType also enters this when, matches no branch and ends with the empty
            // list.
            if (probeType != "") {
                when (probeType) {
                    activity.getString(R.string.probe_def_temp) -> {
                        feed.temperature?.let {
                            return GraphViewModel.convertDataUnits(
                                app,
                                it.getData(timeRange),
                                it.unit
                            )
                        }
                    }
                    activity.getString(R.string.probe_def_humidity) -> {
                        feed.humidity?.let {
                            return GraphViewModel.convertDataUnits(
                                app,
                                it.getData(timeRange),
                                it.unit
                            )
                        }
                    }
                    activity.getString(R.string.water) -> {
                        isWetDry = true
                        isContact = false

                        feed.probe_water_leak?.let {
                            return it.getData(timeRange) ?: ArrayList()
                        }
                    }
                    activity.getString(R.string.contact) -> {
                        isContact = true
                        isWetDry = false
                        feed.probe_contact?.let {
                            return it.getData(timeRange) ?: ArrayList()
                        }
                    }

                    activity.getString(R.string.probe) -> {
                        return GraphViewModel.convertDataUnits(
                            app,
                            feed.probe_temperature?.getData(timeRange),
                            feed.probe_temperature?.unit
                        )
                    }

                }
            } else {
                // No probe type given: use the first connected probe that has data
                if (legend?.probe?.probe_temperature?.connected == true && feed.probe_temperature != null) {
                    // Saved so later polls take the when branch above and the rows receive a probe
                    // type.
                    probeType = activity.getString(R.string.probe)
                    return GraphViewModel.convertDataUnits(
                        app,
                        feed.probe_temperature?.getData(timeRange),
                        feed.probe_temperature?.unit
                    )
                } else if (legend?.probe?.probe_contact?.connected == true && feed.probe_contact != null) {
                    // Priority when no probe type is given: temperature, contact, water leak, TH
                    // humidity, high temperature, TH temperature.
                    isContact = true
                    isWetDry = false
                    feed.probe_contact?.let {
                        return it.getData(timeRange) ?: ArrayList()
                    }
                } else if (legend?.probe?.probe_water_leak?.connected == true && feed.probe_water_leak != null) {
                    isContact = false
                    isWetDry = true
                    feed.probe_water_leak?.let {
                        return it.getData(timeRange) ?: ArrayList()
                    }
                } else if (legend?.probe?.probe_th_humidity?.connected == true && feed.probe_th_humidity != null) {
                    return GraphViewModel.convertDataUnits(
                        app,
                        feed.probe_th_humidity?.getData(timeRange),
                        feed.probe_th_humidity?.unit
                    )
                } else if (legend?.probe?.probe_high_temperature?.connected == true && feed.probe_high_temperature != null) {
                    return GraphViewModel.convertDataUnits(
                        app,
                        feed.probe_high_temperature?.getData(timeRange),
                        feed.probe_high_temperature?.unit
                    )
                } else if (legend?.probe?.probe_th_temperature?.connected == true && feed.probe_th_temperature != null) {
                    return GraphViewModel.convertDataUnits(
                        app,
                        feed.probe_th_temperature?.getData(timeRange),
                        feed.probe_th_temperature?.unit
                    )
                }
            }
        }
        return ArrayList()
    }

    /**
     * Supplies the second probe's series, unit-converted, for setBBQData.
     */
    private fun getBBQData(feed: GraphFeeds): ArrayList<Tick> {

        return GraphViewModel.convertDataUnits(
            app,
            feed.ProbeB?.getData(timeRange),
            feed.ProbeB?.unit
        )

    }

    /**
     * Resolution by range: HOUR_7 and DAY read ticks, WEEK and MONTH read hours, and any other
     * range reads minutes.
     */
    private fun getRainData(feed: GraphFeeds): ArrayList<Tick> {
        var timeValues: ArrayList<Tick>? = null
        when (timeRange) {
            TimeRange.HOUR_7 -> timeValues = feed.rain?.getTicks()
            TimeRange.DAY -> timeValues = feed.rain?.getTicks()
            TimeRange.WEEK -> timeValues = feed.rain?.getHours()
            TimeRange.MONTH -> timeValues = feed.rain?.getHours()
            else -> timeValues = feed.rain?.getMinutes()
        }

        return GraphViewModel.convertDataUnits(
            app, timeValues, feed.rain?.unit)
    }

    /**
     * Hours back from endTime: 6 for HOUR_7, 27 for DAY, 24×maxDays (168 when maxDays is 7) for
     * WEEK, 720 for MONTH, and 1.25 otherwise. For DAY the start is endTime minus 97200 seconds.
     */
    private fun calculateRetrieveStartTime(endTime: Long): Long {
        val secondsForHour = 3600
        var hours = 1.25
        if (timeRange == TimeRange.HOUR_7) {
            hours = 6.0
        } else if (timeRange == TimeRange.DAY) {
            hours = 27.0
        } else if (timeRange == TimeRange.WEEK) {
            hours = (24 * maxDays).toDouble()
        } else if (timeRange == TimeRange.MONTH) {
            hours = 720.0
        }

        return endTime - (hours * secondsForHour).toLong()
    }
}
