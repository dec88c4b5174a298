/*
 * Drives a sensor history chart. The chosen sensor category and time range are saved per
 * association id in shared preferences, turned into a time window and request fields, and used to
 * fetch graph feeds from the data repository. The resulting tick lists go to a GraphController,
 * which draws them into WebViews. contextParent is lateinit and is set only by retrieveData and
 * init, so one of them must run before code that reads it. Category changes go through setType,
 * setTypeProbe or setTypeFromBottomSheet, which save the choice, notify data binding and call
 * checkMaxRangeAvailability. retrieveData stores responses in feed (and, for two-probe devices,
 * feed1), then setupData picks the series to draw. The companion holds stateless helpers for
 * windows, fields, labels and unit conversion.
 */
package com.syneria.app.viewmodel

import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import android.webkit.WebView
import android.widget.ToggleButton

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.syneria.app.BR
import com.syneria.app.ErrorDialog
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.graph.GraphActivity
import com.syneria.app.databinding.BottomSheetProbeDialogBinding
import com.syneria.app.decorators.GraphController
import com.syneria.app.enums.TimeRange
import com.syneria.app.models.GraphFeeds
import com.syneria.app.models.GraphUnit
import com.syneria.app.models.Tick
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.Utility
import com.syneria.app.utility.string
import com.syneria.app.viewmodel.settings.UnitsViewModel
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.units.LaxRainUnit
import com.syneria.client.domainobjects.units.LaxUnit
import com.syneria.client.domainobjects.units.LaxWindUnit
import com.syneria.client.schedule

import java.util.Collections
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Maps a category to the one fetch-type entry sent with graph requests. Rain gives tally; Wind and
 * WindSolo give a single comma-joined entry, average,high; anything else, including a null
 * receiver, gives average. The list always holds exactly one element.
 */
fun SensorCategory?.getFetchTypes(): ArrayList<String> {
    val fetchTypes = ArrayList<String>()
    val type = this
    val name = when (type) {
        SensorCategory.Rain -> "tally"
        SensorCategory.Wind, SensorCategory.WindSolo -> "average,high"
        else -> "average"
    }

    fetchTypes.add(name)
    return fetchTypes
}

/**
 * Reads the current configuration, so it reports the layout in effect now rather than an
 * orientation the activity has just requested.
 */
fun isLandscapeOrientation(context: Context): Boolean {
    return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

/**
 * Lets callers pass the category as an argument. The JvmName keeps its JVM signature apart from
 * the extension function of the same name and parameter type.
 */
@JvmName("getFetchTypesOf")
fun getFetchTypes(type: SensorCategory?): ArrayList<String> = type.getFetchTypes()

/**
 * associationId is nullable, but init and the type and range setters unwrap it with !!, so a null
 * id makes construction throw.
 */
class GraphViewModel(
    val app: Application, private val associationId: Long?,
    private val graphController: GraphController
) : BaseViewModel(app) {

    // loading is raised only for retrieves that are not appends. error and dataError are cleared
    // at each retrieve and set together when the last request in a chain fails.
    val loading = ObservableBoolean(false)
    val error = ObservableBoolean(false)
    val dataError = ObservableBoolean(false)
    val logcat = Logcat()
    // Enables the time range buttons. It is cleared when a series is pinned to DAY (Water,
    // contact, water leak) or when a THP1 chart in portrait has no probe temperature ticks for the
    // range.
    val timeToggleAvailability = ObservableBoolean(true)
    // Key prefixes. The association id is appended so each device keeps its own saved type and
    // range; for example, typeExtra with id 42 gives typeExtra42.
    private val TYPE_DATA = "typeExtra"
    private val TIME_RANGE = "timeRangeExtra"
    private val STATE = "statePref"
    // Assigned only by retrieveData and init. Reading it earlier throws, which the isInitialized
    // check in setTimeRange avoids.
    lateinit var contextParent: GraphActivity
    // Primary response from the latest fetch; for Probe devices it normally holds probe A. It is
    // kept between retrieves, so checks made before a response arrives see the previous range's
    // data.
    var feed: GraphFeeds? = null
    // Second response, used only for Probe devices (probe B). setupData replaces a null value with
    // an empty GraphFeeds after clearing the second line.
    var feed1: GraphFeeds? = null
    private var timeRangeValue = TimeRange.DAY
    // While this is None, retrieveData makes no request.
    private var typeValue: SensorCategory = SensorCategory.None
    private var start: Long? = null

    private var end: Long? = null
    // Either a probe sub-type string (the probe_def_temp or probe_def_humidity text), the bottom
    // sheet choice, or empty. The setter is private, and each type setter that changes it then
    // notifies binding.
    @get:Bindable
    var probeType: String = ""
        private set(type) {
            field = type
        }
    // Text of the bottom sheet choice (the probe, water or contact string), empty until the sheet
    // is used. When not empty, setupData draws that series instead of choosing a THP1 series by
    // itself.
    var bottomSheetProbeType: String = ""
    // Categories registered by putType; getVisibility shows a button only for these.
    private val typesOfData = ArrayList<SensorCategory>()
    // Declared after STATE, so the file name is already set when this initializer runs, because
    // Kotlin runs property initializers in declaration order.
    private val preferences = app.getSharedPreferences(STATE, Context.MODE_PRIVATE)

    // maxDaysLabel, maxDaysTag and maxDays describe the longest range that can be selected. They
    // start at the week setting (8 days), and the subscription listener in init can raise them to
    // month (30 days).
    var maxDaysLabel = ObservableField(string(R.string.week_txt))
    var probeToggleButtonName = ObservableField(string(R.string.water))
    // Length of the WEEK window used in calculateRetrieveStartTime; only 8 and 30 are ever
    // assigned.
    private var maxDays = 8
    var maxDaysTag = ObservableField(TimeRange.WEEK)

    @Bindable
    fun getTimeRange() = timeRangeValue

    // Saves the range under TIME_RANGE plus the id; apply() writes it asynchronously. Short ranges
    // and UNKNOWN always notify binding; WEEK and MONTH notify only when the activity is known and
    // has already requested landscape.
    private fun setTimeRange(timeRange: TimeRange) {
        timeRangeValue = timeRange
        val editor = preferences.edit()
        editor.putString(TIME_RANGE + associationId!!, timeRange.name).apply()

        if (timeRangeValue == TimeRange.HOUR || timeRangeValue == TimeRange.HOUR_7 || timeRangeValue == TimeRange.DAY
            || timeRangeValue == TimeRange.UNKNOWN
        ) {
            // data-binding field id
            propertyChangeRegistry.notifyChange(this, 231)
        } else {
            if (this::contextParent.isInitialized && contextParent.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                propertyChangeRegistry.notifyChange(this, 231)
            }
        }
    }

    /**
     * Click handler from xml
     */
    fun onTimeClick(view: View) {
        // The tag on every time button must be a TimeRange, or the cast throws ClassCastException.
        // WEEK and MONTH force landscape; every other range gives orientation back to the system.
        val timeRange = view.tag as TimeRange
        setTimeRange(timeRange)
        if (getTimeRange() == TimeRange.MONTH || getTimeRange() == TimeRange.WEEK) {
            contextParent.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            contextParent.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    // Picks the dialog text by connectivity: a graph load warning when online, a connection error
    // when offline.
    fun onShowError(view: View) {
        val context = view.context

        if (Utility.isConnected(context)) {
            ErrorDialog.createAndShow(
                context,
                context.getString(R.string.warning),
                context.getString(R.string.graph_load_error)
            )
        } else {
            ErrorDialog.createAndShow(
                context, context.getString(R.string.error), context.getString
                    (R.string.connection_error)
            )
        }
    }

    /**
     * Click handler from xml
     */
    fun onTypeClick(type: SensorCategory) {
        setType(type)
    }

    fun onTypeClickProbe(type: String) {
        setTypeProbe(type)
    }

    // Returning true consumes the long press, so no click follows it.
    fun onProbeLongClick(view: View): Boolean {
        showBottomProbeSheetDialog(view as ToggleButton)
        return true
    }

    // Shows a bottom sheet offering the two probe series other than the one named on the toggle,
    // found by comparing the toggle text with the water, contact and probe strings. If the text
    // matches none of them, the buttons keep the visibility set in the layout. Picking a series
    // passes its text to setTypeFromBottomSheet and closes the sheet.
    private fun showBottomProbeSheetDialog(toggleButton: ToggleButton) {
        val view = contextParent.layoutInflater
            .inflate(R.layout.bottom_sheet_probe_dialog, null)
        val dialog = BottomSheetDialog(contextParent)
        dialog.setContentView(view)
        val binding = BottomSheetProbeDialogBinding.bind(view)

        val currentText = toggleButton.text.toString()

        when (currentText) {
            contextParent.getString(R.string.water) -> {
                binding.btnWater.visibility = View.GONE
                binding.btnConnect.visibility = View.VISIBLE
                binding.btnProbe.visibility = View.VISIBLE
            }

            contextParent.getString(R.string.contact) -> {
                binding.btnWater.visibility = View.VISIBLE
                binding.btnConnect.visibility = View.GONE
                binding.btnProbe.visibility = View.VISIBLE
            }

            contextParent.getString(R.string.probe) -> {
                binding.btnWater.visibility = View.VISIBLE
                binding.btnConnect.visibility = View.VISIBLE
                binding.btnProbe.visibility = View.GONE
            }
        }

        binding.btnProbe.setOnClickListener {
            val probeType = contextParent.getString(R.string.probe)
            setTypeFromBottomSheet(probeType)
            dialog.dismiss()
        }

        binding.btnWater.setOnClickListener {
            val contactType = contextParent.getString(R.string.water)
            setTypeFromBottomSheet(contactType)
            dialog.dismiss()
        }

        binding.btnConnect.setOnClickListener {
            val contactType = contextParent.getString(R.string.contact)
            setTypeFromBottomSheet(contactType)
            dialog.dismiss()
        }

        binding.btnCancel.setOnClickListener { dialog.dismiss() }

        dialog.show()
    }


    @Bindable
    fun getType(): SensorCategory {
        return typeValue
    }

    // Switches to OTHER_PROBE_TYPES and keeps the requested sub-type only if the device legend
    // reports that sensor as connected. Otherwise probeType becomes empty and setupData draws
    // nothing for this category. The device must be found by id, or the !! throws.
    private fun setTypeProbe(type: String) {
        typeValue = SensorCategory.OTHER_PROBE_TYPES
        val device = DeviceFactory.getDeviceById(associationId)!!
        val legend = device.sensorStatus?.legend

        var probeTypeDef = ""

        if (type == LaCrosseApplication.getInstance().getString(R.string.probe_def_humidity)) {
            if (legend != null && legend.humidity != null && legend.humidity!!.connected) {
                probeTypeDef = contextParent.getString(R.string.probe_def_humidity)
            }
        } else if (type == LaCrosseApplication.getInstance().getString(R.string.probe_def_temp)) {
            if (legend != null && legend.temperature != null && legend.temperature!!.connected) {
                probeTypeDef = LaCrosseApplication.getInstance().getString(R.string.probe_def_temp)
            }
        }

        probeType = probeTypeDef

        val editor = preferences.edit()
        // Only the category is saved; probeType itself is never written to preferences.
        editor.putInt(TYPE_DATA + associationId!!, SensorCategory.OTHER_PROBE_TYPES.rawCategory).apply()
        propertyChangeRegistry.notifyChange(this, BR.type)
        propertyChangeRegistry.notifyChange(this, BR.probeType)
        checkMaxRangeAvailability(SensorCategory.OTHER_PROBE_TYPES)
    }

    // A null type throws on the !!. Clearing probeType stops setupData from using an earlier probe
    // sub-type.
    private fun setType(type: SensorCategory?) {
        typeValue = type!!
        probeType = ""

        val editor = preferences.edit()
        editor.putInt(TYPE_DATA + associationId!!, type.rawCategory).apply()
        propertyChangeRegistry.notifyChange(this, BR.type)
        propertyChangeRegistry.notifyChange(this, BR.probeType)
        checkMaxRangeAvailability(type)
    }

    // typeValue is not changed here; only the saved category becomes THP1. probeType,
    // bottomSheetProbeType and the toggle label all take the chosen text.
    private fun setTypeFromBottomSheet(typeS: String?) {
        probeType = typeS!!

        bottomSheetProbeType = typeS
        probeToggleButtonName.set(typeS)

        val editor = preferences.edit()
        editor.putInt(TYPE_DATA + associationId!!, SensorCategory.THP1.rawCategory).apply()
        propertyChangeRegistry.notifyChange(this, BR.type)
        propertyChangeRegistry.notifyChange(this, BR.probeType)
        checkMaxRangeAvailability(SensorCategory.THP1)
    }

    // Used when restoring a saved type. It sets the type without writing preferences or notifying
    // binding, then fetches data at once.
    private fun setTypeUnsaved(type: SensorCategory, context: Context) {
        typeValue = type
        checkMaxRangeAvailability(type)
        retrieveData(context)
    }

    /**
     * Check to see if the max range should be available
     *
     * @param type data type
     */
    private fun checkMaxRangeAvailability(type: SensorCategory) {
        // Any exception, such as reading contextParent before it is set, is printed and logged.
        // The toggle then keeps whatever state it had reached.
        try {
            // Water series are fixed to DAY: the range is saved and notified, the toggle is
            // disabled, and a fetch runs in append mode so the chart is not cleared first.
            if (type == SensorCategory.Water) {
                setTimeRange(TimeRange.DAY)
                timeToggleAvailability.set(false)
                retrieveData(contextParent, true)
                contextParent.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            } else if (type == SensorCategory.THP1) {
                // In portrait, THP1 keeps the range choice only when the current feed already has
                // probe temperature ticks for the selected range. With no feed, or with zero
                // ticks, the range falls back to DAY and the toggle is disabled. In landscape the
                // toggle stays enabled.
                if (!isLandscapeOrientation(contextParent)) {
                    if (feed != null) {
                        if (feed?.probe_temperature?.getData(
                                getTimeRange()
                            )?.size!! > 0
                        ) {
                            timeToggleAvailability.set(true)
                        } else {
                            setTimeRange(TimeRange.DAY)
                            timeToggleAvailability.set(false)
                        }
                    } else {
                        setTimeRange(TimeRange.DAY)
                        timeToggleAvailability.set(false)
                    }
                } else {
                    timeToggleAvailability.set(true)
                }
                // Both THP1 and Water give orientation back to the system, undoing a landscape
                // request from WEEK or MONTH.
                contextParent.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
            } else {
                timeToggleAvailability.set(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logcat.d("asdff ", Unit.toString())
        }
    }

    /**
     * Retrieve the Graph Data
     *
     * @param append when true the loading state is not shown and the web view is not cleared
     */
    fun retrieveData(context: Context, append: Boolean = false) {
        // context must be the GraphActivity, or the cast throws.
        contextParent = context as GraphActivity
        // append=true keeps the current chart and loading state, as the Water refresh in
        // checkMaxRangeAvailability needs.
        if (!append) {
            loading.set(true)
            contextParent.let {
                contextParent.clearWebView()
            }
        }

        error.set(false)
        dataError.set(false)

        // For Water, THP1 and OTHER_PROBE_TYPES, the toggle is recomputed from the previous feed
        // before new data arrives. Portrait needs existing probe temperature ticks for the range;
        // landscape always enables it.
        if (getType() == SensorCategory.Water || getType() == SensorCategory.THP1 ||
            getType() == SensorCategory.OTHER_PROBE_TYPES
        ) {
            if (!isLandscapeOrientation(contextParent)) {
                if (feed != null) {
                    if ((feed?.probe_temperature?.getData(
                            getTimeRange()
                        )?.size ?: 0) > 0
                    ) {
                        timeToggleAvailability.set(true)
                    } else {
                        timeToggleAvailability.set(false)
                    }
                } else {
                    timeToggleAvailability.set(false)
                }
            } else {
                timeToggleAvailability.set(true)
            }
        }

        // GraphController.calculateEndTime returns milliseconds; endTime is converted to seconds
        // here, and startTime is derived in the same unit.
        val endTime = TimeUnit.MILLISECONDS.toSeconds(GraphController.calculateEndTime(getTimeRange()))
        // The window length follows the range and maxDays. For DAY (27 hours), an endTime of
        // 1,000,000 gives a start of 1,000,000 - 97,200 = 902,800.
        var startTime = calculateRetrieveStartTime(
            getTimeRange(),
            endTime,
            maxDays
        )!!

        if (getTimeRange() == TimeRange.MONTH || getTimeRange() == TimeRange.WEEK) {
            contextParent.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            contextParent.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }

        // A WEEK window starts at a local midnight. startTime becomes a DateTime in the default
        // zone, is moved one day forward when the zone offset looked up for it is negative, then
        // is truncated to 00:00:00. Dividing by 1000 drops the leftover milliseconds and gives
        // seconds again; for example, at UTC-5 a start of 14:30 becomes 00:00 on the next day.
        if (getTimeRange() == TimeRange.WEEK) {
            val tz = DateTimeZone.getDefault()
            val offset = tz.getOffset(startTime)
            val hours = TimeUnit.MILLISECONDS.toHours(offset.toLong())
            val add = if (hours < 0) 1 else 0

            val startTimeCalendar = DateTime(startTime * 1000).plusDays(add).hourOfDay()
                .setCopy(0).minuteOfHour().setCopy(0).secondOfMinute().setCopy(0).toDate()
            startTime = startTimeCalendar.time / 1000
        }

        // With no category chosen, no request is made.
        if (getType() != SensorCategory.None) {
            logcat.e(
                "data",
                "\nassociationId-> $associationId" +
                        "\nstartTime-> $startTime" +
                        "\nendTime-> $endTime" +
                        "\ngetDeviceTypeField(context, type)-> ${getDeviceTypeField(context, getType(), associationId!!)}" +
                        "\nassociationId-> $associationId"
            )
            // Probe devices need two requests: probe A first, then probe B inside A's success
            // handler. If B fails, A alone is drawn with the errors cleared. If A fails, B is
            // fetched alone and stored in feed, and only a failure of that request sets the error
            // flags. The nested requests also go into subscriptions, so onCleared disposes them.
            if (getType() == SensorCategory.Probe) {
                subscriptions.add(dataRepository
                    .getGraphFeed(
                        associationId!!, startTime, endTime,
                        getDeviceTypeFieldBBQ(context, getType(), true),
                        getTimeValueFields(getTimeRange()),
                        getFetchTypes(getType())
                    )
                    .schedule()
                    .subscribe({ feeds ->
                        subscriptions.add(dataRepository
                            .getGraphFeed(
                                associationId,
                                startTime, endTime,
                                getDeviceTypeFieldBBQ(
                                    context,
                                    getType(), false
                                ),
                                getTimeValueFields(getTimeRange()),
                                getFetchTypes(getType())
                            )
                            .schedule()
                            .subscribe({ feedsB ->
                                logcat.d("chart data->", Gson().toJson(feedsB))

                                loading.set(false)
                                error.set(false)
                                dataError.set(false)

                                feed = feeds
                                feed1 = feedsB
                                setupData(context, append)
                            }, { error1 ->
                                // show the first probe only
                                loading.set(false)
                                error.set(false)
                                dataError.set(false)

                                // feed1 is not changed here; setupData uses whatever value it
                                // already holds.
                                feed = feeds
                                setupData(context, append)
                                error1.printStackTrace()
                            }))
                    }, {
                        // The A request failed, so B is requested on its own and its result goes
                        // into feed, not feed1.
                        subscriptions.add(dataRepository
                            .getGraphFeed(
                                associationId,
                                startTime, endTime,
                                getDeviceTypeFieldBBQ(
                                    context,
                                    getType(), false
                                ),
                                getTimeValueFields(getTimeRange()),
                                getFetchTypes(getType())
                            )
                            .schedule()
                            .subscribe({
                                loading.set(false)
                                error.set(false)
                                dataError.set(false)

                                feed = it
                                setupData(context, append)
                            }, { throwable ->
                                loading.set(false)
                                error.set(true)
                                dataError.set(true)
                                throwable.printStackTrace()
                            }))
                    }))
            } else {
                // Every other category makes one request. THP1 and OTHER_PROBE_TYPES take their
                // field from the device legend or probeType, and Rain uses the rain time-value
                // fields.
                subscriptions.add(dataRepository
                    .getGraphFeed(
                        associationId!!, startTime, endTime,
                        getDeviceTypeField(context, getType(), associationId!!, probeType),
                        if (getType() == SensorCategory.Rain) getRainTimeValueFields(getTimeRange()) else getTimeValueFields(
                            getTimeRange()
                        ),
                        getFetchTypes(getType())
                    )
                    .schedule()
                    .subscribe({
                        loading.set(false)
                        error.set(false)
                        dataError.set(false)

                        feed = it
                        setupData(context, append)
                    }, { throwable ->
                        loading.set(false)
                        error.set(true)
                        dataError.set(true)
                        throwable.printStackTrace()
                    }))
            }
        }
    }

    /**
     * Setup the graph
     */
    fun setupData(context: Context, append: Boolean) {
        // Configures the controller before any setData call. Each branch below then passes the
        // tick list for the current type and range, converting units where the series has a unit.
        // The fourth setData argument carries the probe B line only for Probe devices.
        graphController.setTimeRange(getTimeRange())
        graphController.setSeriesType(GraphController.SeriesType.LINE)
        graphController.setLabelFormat(getLabelFormat(context, getType()))
        graphController.setTooltipLabelFormat(getUnitLabel(context, getType()))
        graphController.setDataType(getType())

        graphController.setProbeType(bottomSheetProbeType)
        graphController.setDefProbeType(probeType)

        // With no feed, an empty chart is drawn and feed becomes an empty GraphFeeds, so the next
        // call goes on to the type branches below.
        if (feed == null) {
            val list = ArrayList<Tick>()
            feed = GraphFeeds()
            // For Probe without feed1, the second line is passed as an empty list; for other
            // categories it is null.
            if (feed1 == null && getType() == SensorCategory.Probe) {
                feed1 = GraphFeeds()
                graphController.setData(context, list, append,
                    ArrayList(), associationId)
            } else {
                graphController.setData(context, list, append,
                    null, associationId)
            }
            return
        } else {
            // Probe with a first feed but no second: the controller gets a null first list and an
            // empty second list. feed1 then becomes empty, so this runs only once per null feed1.
            if (feed1 == null && getType() == SensorCategory.Probe) {
                graphController.setData(context, null, append,
                    ArrayList(), associationId)
                feed1 = GraphFeeds()
            }
        }

        if (getType() == SensorCategory.Temperature) {
            if (feed != null && feed!!.temperature != null) {
                graphController.setData(
                    context,
                    convertDataUnits(
                        context, feed!!.temperature!!.getData(getTimeRange()),
                        feed!!.temperature!!.unit
                    ),
                    append, null, associationId
                )
            }
        } else if (getType() == SensorCategory.Humidity) {
            if (feed != null && feed!!.humidity != null) {
                graphController.setData(
                    context, convertDataUnits(context, feed!!.humidity!!.getData(getTimeRange()),
                        feed!!.humidity!!.unit
                    ),
                    append, null, associationId
                )
            }
        } else if (getType() == SensorCategory.WindSolo || getType() == SensorCategory.Wind) {
            if (feed != null && feed!!.windSpeed != null) {
                graphController.setData(
                    context,
                    convertDataUnits(context, feed!!.windSpeed!!.getData(getTimeRange()),
                        feed!!.windSpeed!!.unit
                    ),
                    append, null, associationId
                )
            }
        } else if (getType() == SensorCategory.Water) {
            // Water ticks are drawn as they arrive, without unit conversion; the !! requires data
            // for the range.
            if (feed != null && feed!!.water != null) {
                graphController.setData(
                    context,
                    feed!!.water!!.getData(getTimeRange())!!,
                    append, null, associationId
                )
            }
        } else if (getType() == SensorCategory.OTHER_PROBE_TYPES) {
            // OTHER_PROBE_TYPES draws temperature or humidity according to probeType and
            // re-enables the range toggle. An empty or unmatched probeType draws nothing.
            if (!probeType.isEmpty()) {
                if (probeType == contextParent.getString(R.string.probe_def_temp)) {
                    timeToggleAvailability.set(true)
                    if (feed != null && feed!!.temperature != null) {
                        graphController.setData(
                            context,
                            convertDataUnits(
                                context, feed!!.temperature!!.getData(getTimeRange()),
                                feed!!.temperature!!.unit
                            ),
                            append, null, associationId
                        )
                    }
                } else if (probeType == contextParent.getString(R.string.probe_def_humidity)) {
                    timeToggleAvailability.set(true)
                    if (feed != null && feed!!.humidity != null) {
                        graphController.setData(
                            context,
                            convertDataUnits(
                                context, feed!!.humidity!!.getData(getTimeRange()),
                                feed!!.humidity!!.unit
                            ),
                            append, null, associationId
                        )
                    }
                }
            }
        } else if (getType() == SensorCategory.THP1) {
            // typeField is the legend-based list from getDeviceTypeField. Its toString, such as
            // [key], is searched for each probe key.
            val typeField = getDeviceTypeField(LaCrosseApplication.getInstance(),
                getType(), associationId!!)


            // With no bottom sheet choice, the first non-empty series wins in this order: contact,
            // water leak, temperature (each only when typeField names it), then TH humidity, high
            // temperature and TH temperature, which do not check typeField. Contact and water leak
            // disable the range toggle. Each size check uses !!, so every series checked along the
            // way must be present in feed.
            if (bottomSheetProbeType == "") {
                if (feed?.probe_contact?.getData(getTimeRange())!!.size > 0
                    && typeField.toString().contains(
                        context.getString
                            (R.string.probe_contact_key)
                    )
                ) {
                    timeToggleAvailability.set(false)
                    graphController.setData(
                        context,
                        feed?.probe_contact?.getData(getTimeRange())!!,
                        append,
                        null,
                        associationId
                    )
                } else if (feed?.probe_water_leak?.getData(getTimeRange())!!.size > 0
                    && typeField.toString().contains(
                        context.getString
                            (R.string.probe_water_leak_key)
                    )
                ) {
                    timeToggleAvailability.set(false)
                    graphController.setData(
                        context,
                        feed?.probe_water_leak?.getData(getTimeRange())!!,
                        append,
                        null,
                        associationId
                    )
                } else if (feed?.probe_temperature?.getData(getTimeRange())!!.size > 0
                    && typeField.toString().contains(
                        context.getString(
                            R.string.probe_temperature_key
                        )
                    )
                ) {
                    timeToggleAvailability.set(true)
                    graphController.setData(
                        context,
                        convertDataUnits(
                            context, feed?.probe_temperature?.getData(getTimeRange()), feed?.probe_temperature
                                ?.unit
                        ), append, null, associationId
                    )
                } else if (feed?.probe_th_humidity?.getData(getTimeRange())!!.size > 0) {
                    timeToggleAvailability.set(true)
                    graphController.setData(
                        context,
                        convertDataUnits(
                            context, feed?.probe_th_humidity?.getData(getTimeRange()), feed?.probe_th_humidity
                                ?.unit
                        ), append, null, associationId
                    )
                } else if (feed?.probe_high_temperature?.getData(getTimeRange())!!.size > 0) {
                    timeToggleAvailability.set(true)
                    graphController.setData(
                        context,
                        convertDataUnits(
                            context, feed?.probe_high_temperature?.getData(getTimeRange()),
                            feed?.probe_high_temperature?.unit
                        ), append, null, associationId
                    )
                } else if (feed?.probe_th_temperature?.getData(getTimeRange())!!.size > 0) {
                    timeToggleAvailability.set(true)
                    graphController.setData(
                        context,
                        convertDataUnits(
                            context, feed?.probe_th_temperature?.getData(getTimeRange()),
                            feed?.probe_th_temperature?.unit
                        ), append, null, associationId
                    )
                }

            } else {
                // A bottom sheet choice draws that series directly. Water leak and contact are
                // drawn unconverted with the toggle off; probe temperature is converted, with the
                // toggle on.
                if (bottomSheetProbeType == contextParent.getString(R.string.water)) {
                    timeToggleAvailability.set(false)
                    graphController.setData(
                        context,
                        feed?.probe_water_leak?.getData(getTimeRange())!!,
                        append,
                        null,
                        associationId
                    )

                } else if (bottomSheetProbeType == contextParent.getString(R.string.contact)) {
                    timeToggleAvailability.set(false)
                    graphController.setData(
                        context,
                        feed?.probe_contact?.getData(getTimeRange())!!,
                        append,
                        null,
                        associationId
                    )
                } else if (bottomSheetProbeType == contextParent.getString(R.string.probe)) {
                    timeToggleAvailability.set(true)
                    graphController.setData(
                        context,
                        convertDataUnits(
                            context, feed?.probe_temperature?.getData(getTimeRange()), feed?.probe_temperature
                                ?.unit
                        ), append, null, associationId
                    )
                }
            }

        } else if (getType() == SensorCategory.Probe) {
            // Probe draws A and B together only when both series exist; each comes from its own
            // response.
            if (feed != null && feed!!.ProbeA != null
                && feed1 != null && feed1!!.ProbeB != null
            ) {
                graphController.setData(
                    context,
                    convertDataUnits(
                        context, feed!!.ProbeA!!.getData(getTimeRange())!!,
                        feed!!.ProbeA!!.unit
                    ),
                    append,
                    convertDataUnits(
                        context, feed1!!.ProbeB!!.getData(getTimeRange()),
                        feed1!!.ProbeB!!.unit
                    ),
                    associationId
                )
            }
        } else if (getType() == SensorCategory.Rain) {
            // Rain is drawn through its own bucketing because it uses a bar series.
            setupRainData(context, append)
        } else if (feed != null && feed!!.temperature != null) {
            graphController.setData(
                context,
                convertDataUnits(
                    context, feed!!.temperature!!.getData(getTimeRange()),
                    feed!!.temperature!!.unit
                ),
                append, null, associationId
            )
        }//end else if
    }

    // Switches the controller to bars after setupData set LINE. The start time is rebuilt from the
    // current clock rather than taken from the request window, and the rain unit must be present
    // or the !! throws.
    private fun setupRainData(context: Context, append: Boolean) {
        graphController.setSeriesType(GraphController.SeriesType.BAR)

        val endTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
        val startTime = calculateRetrieveStartTime(getTimeRange(), endTime, maxDays)!!

        if (feed != null && feed!!.rain != null) {
            val unit = feed!!.rain!!.unit!!
            val rainFeed = feed!!.rain!!

            // Bucket size per range: DAY uses hourly buckets, WEEK and MONTH both use
            // bucketOfWeek, and HOUR_7 and every other range use five-minute buckets. Each start
            // is passed in milliseconds (seconds times 1000).
            when (getTimeRange()) {
                TimeRange.DAY -> graphController.setData(
                    context,
                    convertDataUnits(
                        context, rainFeed.bucketOfGraphHour(
                            startTime * 1000,
                            true
                        ),
                        unit
                    ), append, null, associationId
                )

                TimeRange.WEEK -> graphController.setData(
                    context,
                    convertDataUnits(
                        context, rainFeed.bucketOfWeek(
                            startTime * 1000, true
                        ),
                        unit
                    ), append, null, associationId
                )

                TimeRange.MONTH -> graphController.setData(
                    context,
                    convertDataUnits(
                        context, rainFeed.bucketOfWeek(startTime * 1000, true),
                        unit
                    ), append, null, associationId
                )

                TimeRange.HOUR_7 -> graphController.setData(
                    context,
                    convertDataUnits(
                        context, rainFeed.bucketOfFiveMinuteTicks(
                            startTime * 1000,
                            true
                        ), unit
                    ), append, null, associationId
                )

                else -> graphController.setData(
                    context,
                    convertDataUnits(
                        context, rainFeed.bucketOfFiveMinuteTicks(
                            startTime * 1000,
                            true
                        ), unit
                    ), append, null, associationId
                )
            }// end when
        }//end if
    }

    // VISIBLE only for categories registered through putType.
    fun getVisibility(type: SensorCategory): Int {
        return if (typesOfData.contains(type)) {
            View.VISIBLE
        } else View.GONE
    }

    // Shows a probe sub-type button only when the device exists and its legend reports that sensor
    // as connected. contextParent must already be set for the string comparisons.
    fun getProbeVisibility(type: String): Int {
        if (type.isNotEmpty() && associationId != null) {
            val device = DeviceFactory.getDeviceById(associationId)
            if (device != null) {
                val legend = device.sensorStatus?.legend

                if (legend != null) {
                    if (
                        type == contextParent.getString(R.string.probe_def_humidity)) {
                        if (legend != null && legend.humidity != null
                            && legend.humidity!!.connected
                        ) {
                            return View.VISIBLE
                        }
                    } else if (type == contextParent.getString(R.string.probe_def_temp)) {
                        if (legend != null && legend.temperature != null
                            && legend.temperature!!.connected
                        ) {
                            return View.VISIBLE
                        }
                    }
                }
            }

        }


        return View.GONE
    }

    // Chooses the toggle label from the legend's probe: contact if connected, else water leak,
    // else probe temperature, else the water label. With no legend or no probe the label is also
    // water, and with no device nothing changes. In portrait with no category chosen yet, it first
    // selects the temperature sub-type through setTypeProbe.
    fun setProbeToggleName() {
        val device = DeviceFactory.getDeviceById(associationId)
        if (device != null) {
            val legend = device.sensorStatus?.legend

            if (legend != null) {
                val probe = legend.probe
                if (probe != null) {
                    if (!isLandscapeOrientation(LaCrosseApplication.getInstance())
                    ) {
                        if (getType() == SensorCategory.None) {
                            val probeType =
                                LaCrosseApplication.getInstance().getString(R.string.probe_def_temp)
                            setTypeProbe(probeType)
                        }
                    }

                    if ((probe.probe_contact != null && probe.probe_contact!!.connected)
                    ) {
                        probeToggleButtonName.set(LaCrosseApplication.getInstance().getString(R.string.contact))

                    } else if ((probe.probe_water_leak != null && probe.probe_water_leak!!.connected)
                    ) {
                        probeToggleButtonName.set(LaCrosseApplication.getInstance().getString(R.string.water))

                    } else if ((probe.probe_temperature != null && probe.probe_temperature!!.connected)
                    ) {
                        probeToggleButtonName.set(LaCrosseApplication.getInstance().getString(R.string.probe))

                    } else probeToggleButtonName.set(
                        LaCrosseApplication.getInstance().getString(
                            R.string.water
                        )
                    )


                } else {
                    if (!isLandscapeOrientation(LaCrosseApplication.getInstance())
                    ) {
                        if (getType() == SensorCategory.None) {
                            val probeType =
                                LaCrosseApplication.getInstance().getString(R.string.probe_def_temp)
                            setTypeProbe(probeType)
                        }
                    }
                    probeToggleButtonName.set(
                        LaCrosseApplication.getInstance().getString(
                            R.string.water
                        )
                    )
                }

            } else probeToggleButtonName.set(
                LaCrosseApplication.getInstance().getString(
                    R.string.water
                )
            )
        }
    }

    // Restores the saved category for this id, defaulting to the first argument, then registers
    // every given category for getVisibility. If the stored value has another type, getInt throws
    // ClassCastException and the first argument is used instead. At least one category must be
    // passed. The fetch started by setTypeUnsaved begins before typesOfData is filled.
    fun putType(context: Context, vararg deviceType: SensorCategory) {
        try {
            val type = preferences.getInt(TYPE_DATA + associationId!!, deviceType[0].rawCategory)
            setTypeUnsaved(SensorCategory.getCategory(type), context)
        } catch (e: ClassCastException) {
            setTypeUnsaved(deviceType[0], context)
        }

        Collections.addAll(typesOfData, *deviceType)
    }

    // These three setters hand the main chart WebView and both axis WebViews to the controller.
    fun setGoogleChart(googleChartWebView: WebView) {
        graphController.setGoogleChart(googleChartWebView);
    }

    fun setGoogleChartyaxis(googleChartyaxisWebView: WebView) {
        graphController.setGoogleChartyaxis(googleChartyaxisWebView);
    }

    fun setGoogleChartxaxis(googleChartWebViewxaxis: WebView) {
        graphController.setGoogleChartxaxis(googleChartWebViewxaxis);
    }

    // Sets contextParent so the probe toggle logic and later handlers can use the activity.
    fun init(context: Context) {
        contextParent = context as GraphActivity
        setProbeToggleName()
    }


    // Runs after every property initializer above, in declaration order, so preferences and the
    // maxDays fields are ready. The saved range is restored, with DAY as the default; an unknown
    // stored name makes valueOf throw, and that call sits outside the try.
    init {
        setProbeToggleName()
        val timeRange = preferences.getString(TIME_RANGE + associationId!!, TimeRange.DAY.name)
        setTimeRange(TimeRange.valueOf(timeRange!!))

        try {

            // The subscription listener is registered only when Constants.lacross_german differs
            // from that literal.
            if (!Constants.lacross_german.equals("lacross_german")) {

                subscriptions.add(
                    dataCache.subscriptions.subscribe({
                        val json = Gson().toJson(it)
                        logcat.d("Graphviewmodal ", json)

                        // An empty subscription list keeps the 8-day week limit.
                        if (it.subscriptions!!.isEmpty()) {
                            maxDays = 8
                            maxDaysLabel.set(string(R.string.week_txt))
                            maxDaysTag.set(TimeRange.WEEK)
                            logcat.d("Graphviewmodal  ", "max days  $maxDays")
                        } else {
                            it.subscriptions?.let {
                                for (sub in it) {
                                    logcat.d("Graphviewmodal ", sub.toString())

                                    // Timestamps arrive in seconds and are turned into
                                    // milliseconds. A missing start becomes Long.MAX_VALUE and a
                                    // missing end Long.MIN_VALUE, so such a subscription never
                                    // counts as active. Active means the current time is at least
                                    // start+1 ms and at most end-1 ms.
                                    val start: Long = if (sub.subscriptionStartTs != null) sub.subscriptionStartTs!! * 1000 else Long.MAX_VALUE
                                    val end: Long = if (sub.subscriptionEndTs != null) sub.subscriptionEndTs!! * 1000 else Long.MIN_VALUE

                                    if (System.currentTimeMillis() <= end - 1 && System.currentTimeMillis() >= start + 1) {
                                        logcat.d("Graphviewmodal ", sub.features?.view?.max.toString())
                                        // A feature max of ai.days.30 gives 30 days and the MONTH
                                        // tag, unless Constants.lacross_german equals the literal;
                                        // any other value gives 8 days and WEEK. Each active
                                        // subscription overwrites the result, so the last one in
                                        // the list decides.
                                        when (sub.features?.view?.max) {
                                            "ai.days.30" -> {
                                                if (Constants.lacross_german.equals("lacross_german")) {
                                                    maxDays = 8
                                                    maxDaysLabel.set(string(R.string.week_txt))
                                                    maxDaysTag.set(TimeRange.WEEK)
                                                } else {
                                                    maxDays = 30
                                                    maxDaysLabel.set(string(R.string.month_txt))
                                                    maxDaysTag.set(TimeRange.MONTH)
                                                }
                                            }

                                            else -> {
                                                maxDays = 8
                                                maxDaysLabel.set(string(R.string.week_txt))
                                                maxDaysTag.set(TimeRange.WEEK)
                                            }
                                        }

                                        if (maxDays == 8) {
                                            maxDaysLabel.set(string(R.string.week_txt))
                                            maxDaysTag.set(TimeRange.WEEK)
                                        } else if (maxDays == 30) {
                                            maxDaysLabel.set(string(R.string.month_txt))
                                            maxDaysTag.set(TimeRange.MONTH)
                                        }
                                    }
                                }
                            }
                        }
                    })
                )
            }
        } catch (e: Exception) {
            logcat.d("Graphviewmodal  ", e.localizedMessage.toString())
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
    }


    // Disposes every request, including the nested probe B requests added from inside callbacks.
    override fun onCleared() {
        super.onCleared()
        subscriptions.dispose()
    }

    companion object {
        /**
         * Returns endTime minus a number of hours that depends on the range, both in seconds:
         * MONTH 720 h, WEEK maxDays × 24 h (720 h when maxDays is 30), DAY 27 h, HOUR_7 6 h, and
         * other ranges 1.25 h. For example, WEEK with maxDays 8 subtracts 192 × 3600 = 691,200
         * seconds, and a 1.25 h range subtracts 4,500. A null endTime throws.
         */
        fun calculateRetrieveStartTime(timeRange: TimeRange, endTime: Long?, maxDays: Int = 8): Long? {
            val decimal: Double = when (timeRange) {
                TimeRange.MONTH -> 30.00 * 24.00

                TimeRange.WEEK -> if (maxDays == 30) 30.00 * 24.00
                else maxDays * 24.00

                TimeRange.DAY -> 27.00
                TimeRange.HOUR_7 -> 6.00
                else -> 1.25
            }
            val startTime = endTime!! - (decimal * 60.0 * 60.0).toLong()

            Constants.printDebug(
                "timeRange", when (timeRange) {
                    TimeRange.DAY -> "Day == $startTime"
                    TimeRange.HOUR_7 -> "HOUR_7 == $startTime"
                    else -> "MONTH == $startTime"
                }
            )

            return startTime
        }

        /**
         * Same calculation with exact windows: DAY 24 h, WEEK maxDays days (7 by default), and
         * other ranges 1 h, so a DAY window is 86,400 seconds.
         */
        fun calculate1hrRetrieveStartTime(timeRange: TimeRange, endTime: Long?, maxDays: Int = 7): Long? {
            val decimal: Double = when (timeRange) {
                TimeRange.MONTH -> 30.00 * 24.00
                TimeRange.WEEK -> maxDays * 24.00
                TimeRange.DAY -> 24.00
                TimeRange.HOUR_7 -> 6.00
                else -> 1.00
            }
            val startTime = endTime!! - (decimal * 60.0 * 60.0).toLong()

            Constants.printDebug(
                "timeRange", when (timeRange) {
                    TimeRange.DAY -> "Day == $startTime"
                    TimeRange.HOUR_7 -> "HOUR_7 == $startTime"
                    else -> "MONTH == $startTime"
                }
            )

            return startTime
        }

        /**
         * WEEK and MONTH request the hourly value field and shorter ranges the tick field.
         * getRainTimeValueFields below returns the same lists.
         */
        fun getTimeValueFields(timeRange: TimeRange): MutableList<String> {
            return when (timeRange) {
                TimeRange.MONTH, TimeRange.WEEK -> {
                    arrayListOf("ai.hours.1")
                }
                else -> arrayListOf("ai.ticks.1")
            }
        }
        fun getRainTimeValueFields(timeRange: TimeRange): MutableList<String> {
            return when (timeRange) {
                TimeRange.MONTH, TimeRange.WEEK -> {
                    arrayListOf("ai.hours.1")
                }
                else -> arrayListOf("ai.ticks.1")
            }
        }

        /**
         * Chooses the y-axis format string for each category. Wind and WindSolo reuse the rain
         * format, Rain picks the millimetre or inch format from the user's rain unit, and other
         * categories get the literal 0.
         */
        fun getLabelFormat(context: Context, type: SensorCategory): String {
            return when (type) {
                SensorCategory.Temperature, SensorCategory.Probe -> context.getString(R.string.temp_y_format)
                SensorCategory.Humidity -> context.getString(R.string.humidity_y_format)
                SensorCategory.WindSolo -> context.getString(R.string.rain_y_format)
                SensorCategory.Wind -> context.getString(R.string.rain_y_format)
                SensorCategory.Rain ->
                    if (LaxRainUnit.getRainUnit(context) == LaxRainUnit.MILLIMETER)
                        context.getString(R.string.rain_y_format)
                    else
                        context.getString(R.string.rain_y_format_inch)

                else -> "0"
            }
        }

        /**
         * Tooltip unit text: the wind unit for Wind and WindSolo, the rain unit for Rain, and
         * empty for anything else.
         */
        fun getUnitLabel(context: Context, type: SensorCategory): String {
            return if (type == SensorCategory.WindSolo || type == SensorCategory.Wind)
                getWindUnitLabel(context)
            else if (type == SensorCategory.Rain)
                getRainUnitLabel(context)
            else
                ""
        }

        fun getRainUnitLabel(context: Context): String {
            return when (LaxRainUnit.getRainUnit(context)) {
                LaxRainUnit.INCH -> context.getString(R.string.inch_txt)
                LaxRainUnit.MILLIMETER -> context.getString(R.string.mm_txt)
                else -> ""
            }
        }

        fun getWindUnitLabel(context: Context): String {
            return when (LaxWindUnit.getWindUnit(context)) {
                LaxWindUnit.MPH -> context.getString(R.string.mph_txt)
                LaxWindUnit.KMH -> context.getString(R.string.kmh_txt)
                LaxWindUnit.MS -> context.getString(R.string.ms_txt)
                else -> ""
            }
        }

        /**
         * Maps a category to the single data field to request. probeType matters only for
         * OTHER_PROBE_TYPES, and unmatched categories fall back to temperature_key.
         */
        fun getDeviceTypeField(
            context: Context, type: SensorCategory, associationId: Long,
            probeType: String = ""
        ): MutableList<String> {
            return when (type) {
                SensorCategory.Temperature -> arrayListOf(context.getString(R.string.temperature_key))
                SensorCategory.Humidity -> arrayListOf(context.getString(R.string.humidity_key))
                SensorCategory.WindSolo -> arrayListOf(context.getString(R.string.wind_key))
                SensorCategory.Wind -> arrayListOf(context.getString(R.string.wind_key))
                SensorCategory.Rain -> arrayListOf(context.getString(R.string.rain_key))
                SensorCategory.Water -> arrayListOf(context.getString(R.string.wetDry_key))
                // THP1 reads the device legend and requests the first connected probe in this
                // order: temperature, TH humidity, contact, water leak. Without a legend or a
                // connected probe it asks for temperature_key. The device must exist for this id.
                SensorCategory.THP1 -> {
                    val status =
                        DeviceFactory.getDeviceById(associationId)!!

                    val legend = status.sensorStatus?.legend

                    if (legend != null) {
                        if (legend.probe != null && legend.probe!!.probe_temperature != null && legend.probe!!.probe_temperature!!.connected) {
                            return arrayListOf(context.getString(R.string.probe_temperature_key))
                        } else if (legend.probe != null && legend.probe!!.probe_th_humidity != null && legend.probe!!.probe_th_humidity!!.connected) {
                            return arrayListOf(context.getString(R.string.humidity_key))
                        } else if (legend.probe != null && legend.probe!!.probe_contact != null && legend.probe!!.probe_contact!!.connected) {
                            return arrayListOf(context.getString(R.string.probe_contact_key))
                        } else if (legend.probe != null && legend.probe!!.probe_water_leak != null && legend.probe!!.probe_water_leak!!.connected) {
                            return arrayListOf(context.getString(R.string.probe_water_leak_key))
                        }
                    }

                    arrayListOf(context.getString(R.string.temperature_key))
                }
                SensorCategory.OTHER_PROBE_TYPES -> {
                    if (probeType == context.getString(R.string.probe_def_temp)) {
                        arrayListOf(context.getString(R.string.temperature_key))
                    } else if (probeType == context.getString(R.string.probe_def_humidity)) {
                        arrayListOf(context.getString(R.string.humidity_key))
                    } else arrayListOf(context.getString(R.string.temperature_key))
                }
                else -> arrayListOf(context.getString(R.string.temperature_key))
            }
        }

        /**
         * Like getDeviceTypeField but without legend lookups. For Probe, isProbeA picks the probe
         * A or probe B key, which retrieveData uses for its two requests.
         */
        fun getDeviceTypeFieldBBQ(
            context: Context,
            type: SensorCategory,
            isProbeA: Boolean
        ): MutableList<String> {
            return when (type) {
                SensorCategory.Temperature -> arrayListOf(context.getString(R.string.temperature_key))
                SensorCategory.Humidity -> arrayListOf(context.getString(R.string.humidity_key))
                SensorCategory.WindSolo -> arrayListOf(context.getString(R.string.wind_key))
                SensorCategory.Wind -> arrayListOf(context.getString(R.string.wind_key))
                SensorCategory.Rain -> arrayListOf(context.getString(R.string.rain_key))
                SensorCategory.Water -> arrayListOf(context.getString(R.string.wetDry_key))
                SensorCategory.Probe -> {
                    if (isProbeA)
                        arrayListOf(context.getString(R.string.probeA_key))
                    else arrayListOf(context.getString(R.string.probeB_key))
                }
                else -> arrayListOf(context.getString(R.string.temperature_key))
            }
        }

        /**
         * Convert the unit of the data to the units the user wants
         *
         * @param context      used to read the unit settings
         * @param data         list of datapoints
         * @param unit         unit describing what units the data is currently in
         */
        fun convertDataUnits(
            context: Context,
            data: ArrayList<Tick>?,
            unit: GraphUnit?
        ): ArrayList<Tick> {
            // Converts in place and returns the same list; null data or a null unit give a new
            // empty list. When UnitsViewModel returns no unit for the stored unit value, the ticks
            // come back unconverted.
            if (unit == null || data == null)
                return ArrayList()
            val type = UnitsViewModel.getCurrentUnitFromInt(context, unit.unitValue)
            val unitValue = unit.unitValue
            if (type != null) {
                for (row in data) {
                    row.average = convertSingleValue(row.average, unitValue, type)
                    row.spot = convertSingleValue(row.spot, unitValue, type)
                    row.tally = convertSingleValue(row.tally, unitValue, type)
                    row.low = convertSingleValue(row.low, unitValue, type)
                    row.high = convertSingleValue(row.high, unitValue, type)
                }
            }
            return data
        }

        /**
         * Convert the data from its unit with [LaxRainUnit.INCH]
         *
         * @param data         list of datapoints
         * @param unit         unit describing what units the data is currently in
         */
        fun convertRainDataUnits(
            context: Context,
            data: ArrayList<Tick>?,
            unit: GraphUnit?
        ): ArrayList<Tick> {
            // Always converts through LaxRainUnit.INCH. If unit is null, unitValue is null and
            // every field of every tick becomes null instead of keeping its value.
            if (data == null)
                return ArrayList()
            val type = LaxRainUnit.INCH
            val unitValue = unit?.unitValue
            if (type != null) {
                for (row in data!!) {
                    row.average = unitValue?.let { convertSingleValue(row.average, it, type) }
                    row.spot = unitValue?.let { convertSingleValue(row.spot, it, type) }
                    row.tally = unitValue?.let { convertSingleValue(row.tally, it, type) }
                    row.low = unitValue?.let { convertSingleValue(row.low, it, type) }
                    row.high = unitValue?.let { convertSingleValue(row.high, it, type) }
                }
            }
            return data
        }

        /**
         * Convert the data from its unit with [LaxRainUnit.INCH]
         *
         * @param data         list of datapoints
         * @param unit         unit describing what units the data is currently in
         */
        fun convertDataUnits(
            context: Context,
            data: List<Tick>?,
            unit: GraphUnit?
        ): List<Tick> {
            // This List overload changes each tick in place through LaxRainUnit.INCH, whatever
            // kind of series it is. Null data or a null unit return an empty list.
            if (unit == null || data == null)
                return ArrayList()
            val type = LaxRainUnit.INCH
            val unitValue = unit.unitValue
            if (type != null) {
                for (row in data) {
                    row.average = convertSingleValue(row.average, unitValue, type)
                    row.spot = convertSingleValue(row.spot, unitValue, type)
                    row.tally = convertSingleValue(row.tally, unitValue, type)
                    row.low = convertSingleValue(row.low, unitValue, type)
                    row.high = convertSingleValue(row.high, unitValue, type)
                }
            }
            return data
        }

        /**
         * Null values stay null. Other values are widened to Double for LaxUnit.convert and
         * narrowed back to Float, and a null conversion result throws.
         */
        private fun convertSingleValue(
            tickValue: Float?,
            unitValue: Int,
            laxUnit: LaxUnit
        ): Float? {
            if (tickValue == null)
                return null

            return laxUnit.convert(tickValue.toDouble(), unitValue)!!.toFloat()
        }

        /**
         * The returned factory ignores modelClass and always builds a GraphViewModel, so it must
         * be requested only for that class.
         */
        fun factory(
            app: Application, associationId: Long, graphController:
            GraphController
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    GraphViewModel(app, associationId, graphController) as T
            }
        }
    }
}
