/*
 * Wraps one sensor association as a data-binding source and Rx publisher, and drives its periodic
 * status and rain reads. Private setters store each result, push it into a matching PublishSubject
 * and notify every bound property. Two runnables on the shared application handler poll status
 * through getDeviceReadings and rain through getRainData. getRainData feeds
 * generateGraphDataAllDay, whose feed passes through the weekly, daily and hourly steps into
 * rainDataCalculation and finalRainDataCalculation. Preferences keyed by device id carry the
 * cached week of ticks, the last request end time and the newest measurement time between calls.
 */
package com.syneria.app.models

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.util.Log
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syneria.app.BR
import com.syneria.app.DataRepository
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.activities.SnapshotActivity
import com.syneria.app.activities.editdevice.EditDeviceActivity
import com.syneria.app.decorators.SimpleTextWatcher
import com.syneria.app.enums.TimeRange
import com.syneria.app.utility.AdsPreference
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.PreferencesUtil
import com.syneria.app.utility.UpdateStatusPreference
import com.syneria.app.utility.Utility
import com.syneria.app.utility.string
import com.syneria.app.viewmodel.GraphViewModel
import com.syneria.client.RxLaxApiClient
import com.syneria.client.components.LaxStatus
import com.syneria.client.domainobjects.alerts.LaxAlert
import com.syneria.client.domainobjects.devices.LaxSensorAssociation
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.units.LaxRainUnit
import com.syneria.client.domainobjects.units.LaxTemperatureUnit
import com.syneria.client.domainobjects.units.LaxUnit
import com.syneria.client.domainobjects.units.LaxWindUnit
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.Random
import javax.inject.Inject

/**
 * Name edits and location moves evict the cached association and refresh it from the API. Callers
 * control polling with the start and stop pairs; each start removes any pending copy first, so at
 * most one read of each kind is queued.
 */
open class Device(device: LaxSensorAssociation) : Observable {

    /**
     * Replaced by the API result after a debounced update; the getters below read through it, so
     * they reflect the newest association received.
     */
    var device: LaxSensorAssociation = device

    /**
     * Backs the Observable interface: bound views register here, and every setter notifies through
     * it.
     */
    internal val propertyChangeRegistry = PropertyChangeRegistry()

    /**
     * These PublishSubjects deliver only values emitted after a subscriber joins; the private
     * setters below feed them.
     */
    var statusObservable: Subject<LaxStatus> = PublishSubject.create<LaxStatus>()
    var feedObservable: Subject<GraphFeeds> = PublishSubject.create<GraphFeeds>()
    var hourlyRainDataObservable: Subject<HashMap<String, String>> = PublishSubject.create<HashMap<String, String>>()
    var weeklyRainDataObservable: Subject<HashMap<String, String>> = PublishSubject.create<HashMap<String, String>>()
    var dailyRainDataObservable: Subject<HashMap<String, String>> = PublishSubject.create<HashMap<String, String>>()
    val logcat = Logcat()

    val QuickviewTAG = "QuickViewDebug"

    /**
     * Each of these setters needs a non-null value because it is pushed with !!, and it notifies
     * BR._all, so every bound property of this device is re-read, not just this one.
     */
    @get:Bindable
    var sensorStatus: LaxStatus? = null
        private set(sensorStatus) {
            field = sensorStatus
            statusObservable.onNext(sensorStatus!!)
            propertyChangeRegistry.notifyChange(this, BR._all)
        }

    @get:Bindable
    var graphFeeds: GraphFeeds? = null
        private set(graphFeeds) {
            field = graphFeeds
            feedObservable.onNext(graphFeeds!!)
            propertyChangeRegistry.notifyChange(this, BR._all)
        }

    @get:Bindable
    var hourlyRainDataValues: HashMap<String, String>? = HashMap()
        private set(hourlyRainDataValues) {
            field = hourlyRainDataValues
            hourlyRainDataObservable.onNext(hourlyRainDataValues!!)
            propertyChangeRegistry.notifyChange(this, BR._all)
        }

    @get:Bindable
    var dailyRainDataValues: HashMap<String, String>? = HashMap()
        private set(dailyRainDataValues) {
            field = dailyRainDataValues
            dailyRainDataObservable.onNext(dailyRainDataValues!!)
            propertyChangeRegistry.notifyChange(this, BR._all)
        }

    @get:Bindable
    var weeklyRainDataValues: HashMap<String, String>? = null
        private set(weeklyRainDataValues) {
            field = weeklyRainDataValues
            weeklyRainDataObservable.onNext(weeklyRainDataValues!!)
            propertyChangeRegistry.notifyChange(this, BR._all)
        }

    /**
     * Running sums filled by finalRainDataCalculation; each is reset to zero before its range is
     * summed.
     */
    var totalweekrain: Float = 0.0f
    var total24hourrain: Float = 0.0f
    var totalhourrain: Float = 0.0f

    @Inject
    lateinit var apiClient: RxLaxApiClient

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var subscriptions: CompositeDisposable

    /**
     * Created by getRainData from the application context; getEndtimeRainApi applies !! to its
     * result, so the refreshing rain path needs getRainData to have run first.
     */
    var preferencesUtil: PreferencesUtil? = null

    private val handler = LaCrosseApplication.handler

    var alerts: List<LaxAlert> = mutableListOf()

    /**
     * Fetches the latest association from the API and swaps it into device, with the subscription
     * held in the shared subscriptions; it runs through updateNewestRunnable.
     */
    private val updateNewest: () -> Unit = {
        val observable = apiClient.updateSensorAssociation(LaCrosseApplication.instance, device)
        observable.subscribe(object : SimpleSubscriber<LaxSensorAssociation>(subscriptions) {
            override fun onNext(data: LaxSensorAssociation) {
                this@Device.device = data
            }
        })
    }

    // Single instance so a pending delayed update can be cancelled again.
    private val updateNewestRunnable = Runnable { updateNewest() }

    /**
     * Typed text equal to originalName is ignored, and empty text falls back to originalName, so
     * the name is never saved empty; each accepted change schedules a debounced update.
     */
    val nameChanged = object : SimpleTextWatcher() {
        override fun onTextChanged(newValue: String) {
            if (newValue == originalName) {
                return
            }

            device.name = newValue
            if (device.name == "") {
                device.name = originalName!!
            }
            updateDevice()
        }
    }

    // Polls the sensor status every minute.
    private val readSensorStatus = object : Runnable {
        // The finally block reschedules even when a read throws; removing this runnable first
        // keeps a single pending copy on the shared handler.
        override fun run() {
            try {
                getDeviceReadings()
            } finally {
                handler.removeCallbacks(this)
                handler.postDelayed(this, Constants.ONE_MINUTE)
            }
        }
    }

    /**
     * Color 0 is fully transparent, so this drawable draws nothing.
     */
    val transparentDrawable: Drawable = ColorDrawable(0)

    /**
     * Changes only in apply(), so it stays the baseline that nameChanged compares edits against.
     */
    @get:Bindable
    var originalName: String? = device.name
        private set

    /**
     * Location at construction; its id forms the cache key evicted on name changes and moves, and
     * must be non-null there because of !!.
     */
    private var originalId: Long? = device.locationId

    init {
        LaCrosseApplication.appComponent.inject(this)
    }

    // Polls the rain data every three minutes.
    private val readRainData = object : Runnable {
        // Passes id, the appengine id, so the stored _max entry that lastUpdate reads and the one
        // rainDataCalculation writes share the same key.
        override fun run() {
            try {
                Log.d(QuickviewTAG, "Sensor API " + device.name)
                getRainData(id, LaCrosseApplication.instance, null)
            } finally {
                handler.removeCallbacks(this)
                handler.postDelayed(this, Constants.THREE_MINUTE)
            }
        }
    }

    /**
     * Per device id: no entry or true means the next getRainData does a full-week load; false, set
     * after each received feed, means it fetches only the span since the stored end time.
     */
    var rainApiSync = HashMap<Long, Boolean>()

    /**
     * Holds the emitter of the latest subscriber to observeMeasurements; null until someone
     * subscribes.
     */
    private var remeasureEmitter: FlowableEmitter<Boolean>? = null
    private var remeasureFlowable: Flowable<Boolean>? = null

    val id: Long?
        get() = device.appengineId

    val sensorId: Long?
        get() = device.sensor.id

    val sensorSerial: String
        get() = device.sensor.serial

    val sensorSeries: String
        get() = device.sensor.series

    val isOwnedByMe: Boolean
        get() = device.sensor.isOwnedByMe

    val locationId: Long?
        get() = device.locationId

    /**
     * Setting the name notifies only BR.name and then schedules the debounced API update.
     */
    var name: String
        @Bindable get() = device.name
        set(name) {
            device.name = name
            propertyChangeRegistry.notifyChange(this, BR.name)
            updateDevice()
        }

    val typeName: String
        @Bindable
        get() = device.typeName

    val code: String?
        @Bindable
        get() {
            // While the serial is null, each read queues a change notification one second later,
            // so the binding keeps re-reading until a value shows up.
            val serial = device.serial
            if (serial == null) {
                handler.postDelayed({ propertyChangeRegistry.notifyChange(this@Device, BR.code) }, Constants.ONE_SECOND)
            }

            return serial
        }

    val model: String?
        @Bindable
        get() {
            // Same retry pattern as code: a null model name queues a re-read notification.
            val modelName = device.modelName
            if (modelName == null) {
                handler.postDelayed({ propertyChangeRegistry.notifyChange(this@Device, BR.model) }, Constants.ONE_SECOND)
            }
            return modelName
        }

    val lastUpdate: String
        @Bindable
        get() {
            val adsPreference = AdsPreference(LaCrosseApplication.instance)
            val updatestatus = UpdateStatusPreference(LaCrosseApplication.instance)
            // Newest measured tick time saved by rainDataCalculation under the appengine id,
            // compared in seconds with last_update.
            val maxUpdatedbymeasuredtime = updatestatus.getLong(device.appengineId.toString() + "_max")
            if (sensorStatus != null && sensorStatus!!.last_update != null && sensorStatus!!.last_update != 0L) {
                val lastUpdate = sensorStatus!!.last_update!!
                // The shown time is the later of the two, both in seconds; e.g. last_update 1,700
                // and stored 1,760 give 1,760, then multiplied by 1000 for milliseconds.
                val apiLastUpdateTime = if (lastUpdate > maxUpdatedbymeasuredtime) lastUpdate else maxUpdatedbymeasuredtime
                val updateTime = com.google.api.client.util.DateTime(apiLastUpdateTime * 1000)
                val last_update_txt = Utility.getLocalString(R.string.updated_txt, LaCrosseApplication.instance)
                val text = DateUtils.getRelativeTimeSpanString(updateTime.value).toString()
                val updatedByMeasuredtime = Utility.getUpdatedAgo(updateTime.value)
                // DEVICE_UPDATE_AGO keeps the smallest age seen: a new value is stored only when
                // it is not larger than the current one.
                if (updatedByMeasuredtime <= adsPreference.getInt("DEVICE_UPDATE_AGO"))
                    adsPreference.setInt("DEVICE_UPDATE_AGO", updatedByMeasuredtime)

                // A relative span containing the zero-minute text is replaced by the just-now
                // text, and the updated prefix is then prepended.
                var updateTime_txt = if (text.contains(LaCrosseApplication.instance.getString(R.string.zero_minc_sync))) Utility.getLocalString(R.string.just_now, LaCrosseApplication.instance) else text
                updateTime_txt = last_update_txt + updateTime_txt
                Log.d("API_CALL_FEED", " STATUS : updateTime" + text)
                return updateTime_txt
            } else {
                // With no status, or a last_update of null or 0, the label falls back to "--".
                val updatedByMeasuredtime = adsPreference.getInt("DEVICE_UPDATE_AGO")
                if (updatedByMeasuredtime == 100)
                    adsPreference.setInt("DEVICE_UPDATE_AGO", 100)
                return "--"
            }
        }

    val batteryIcon: Int
        @Bindable
        get() = try {
            // Shows the low-battery icon at 15 or below, e.g. 15 shows it and 16 gives 0, meaning
            // no icon; a missing level also gives 0.
            if (sensorStatus?.status?.battery_level != null && sensorStatus?.status?.battery_level!! <= 15) R.drawable.ic_battery_low else 0
        } catch (e: Exception) {
            0
        }

    val glyphIcon: Int
        @Bindable get() {
            // A legend in the status outranks the stored glyph: the first connected probe wins in
            // the order water leak, contact, temperature, high temperature, th temperature.
            // Temperature and th share the ht1 drawable, and no connected probe or no probe object
            // gives thp1.
            val legend = sensorStatus?.legend
            if (legend != null) {
                val probe = legend.probe
                if (probe != null) {
                    val water = probe.probe_water_leak
                    if (water != null && water.connected) {
                        return R.drawable.ico_device_ltv_probe_w1
                    }
                    val contact = probe.probe_contact
                    if (contact != null && contact.connected) {
                        return R.drawable.ico_device_ltv_probe_c1
                    }
                    val temp = probe.probe_temperature
                    if (temp != null && temp.connected) {
                        return R.drawable.ico_device_ltv_probe_ht1
                    }
                    val t = probe.probe_high_temperature
                    if (t != null && t.connected) {
                        return R.drawable.ico_device_ltv_probe_t1
                    }
                    val th = probe.probe_th_temperature
                    if (th != null && th.connected) {
                        return R.drawable.ico_device_ltv_probe_ht1
                    }
                    return R.drawable.ico_device_ltv_probe_thp1
                }
                return R.drawable.ico_device_ltv_probe_thp1
            }

            // Without a legend, the glyph code string picks the drawable; codes not listed, such
            // as "17", "26" or null, get the empty glyph.
            when (device.glyph) {
                "1" -> return R.drawable.display_v21wth
                "2" -> return R.drawable.display_c84343
                "3" -> return R.drawable.display_c84428
                "4" -> return R.drawable.display_s84060
                "5" -> return R.drawable.th_ltvth1
                "6" -> return R.drawable.th_ltvth2
                "7" -> return R.drawable.th_ltvth3
                "8" -> return R.drawable.ic_device_wind
                "9" -> return R.drawable.rain_ltvr1
                "10" -> return R.drawable.rain_ltvr2
                "11" -> return R.drawable.multi_ltvwr1
                "12" -> return R.drawable.od_c84343
                "13" -> return R.drawable.od_c84428
                "14" -> return R.drawable.od_v21wth
                "15" -> return R.drawable.od_s84060
                "16" -> return R.drawable.ic_bbq
                "18" -> return R.drawable.water_leak
                "19" -> return R.drawable.display_c82929
                "20" -> return R.drawable.display_c83100
                "21" -> return R.drawable.display_s82950
                "22" -> return R.drawable.ic_pool_thermometer
                "23" -> return R.drawable.ic_link
                "24" -> return R.drawable.display_c80758
                "25" -> return R.drawable.display_ltv_wsdth01
                "27" -> return R.drawable.ic_v50_new
                "28" -> return R.drawable.ic_v61_new
                "29" -> return R.drawable.ic_v15_app_glyph_29
                "30" -> return R.drawable.ic_v41_app_glyph_30
                "31" -> return R.drawable.ic_v42_app_glyph_31
                "32" -> return R.drawable.ic_v23_app_icons_02
                else -> return R.drawable.ic_empty_glyph
            }
        }

    val glyph: Int
        @Bindable
        get() {
            val glyph = device.glyph
            // A null or empty glyph gives 0; any other text must parse as an integer or parseInt
            // throws.
            return if (glyph != null && !glyph.isEmpty()) Integer.parseInt(glyph) else 0
        }

    val isEditable: Boolean
        @Bindable
        get() = device.sensor.isOwnedByMe && device.sensor.isDisplayDevice

    val type: SensorCategory
        get() = device.sensor.category

    /**
     * The two launchers pass the same appengine id under different extra keys.
     */
    fun onInfo(view: View) {
        val context = view.context
        val intent = Intent(context, EditDeviceActivity::class.java)
        intent.putExtra("deviceId", device.appengineId)
        context.startActivity(intent)
    }

    fun onSnapshot(view: View) {
        val context = view.context
        val intent = Intent(context, SnapshotActivity::class.java)
        intent.putExtra("deviceExtra", device.appengineId)
        context.startActivity(intent)
    }

    fun onRefresh(view: View, type: SensorCategory, dialog: Dialog?) {
        val context = view.context
        // The status read runs only for Standalone and All; the rain read runs for every type and
        // needs a non-null appengine id.
        if (type == SensorCategory.Standalone || type == SensorCategory.All) {
            getDeviceReadings()
        }
        getRainData(device.appengineId!!, context, dialog)
    }

    fun stopSensorStatusRead() {
        handler.removeCallbacks(readSensorStatus)
    }

    fun stopRainDataReading() {
        handler.removeCallbacks(readRainData)
    }

    fun startSensorStatusRead() {
        // nextInt(1500) gives 0 to 1499, so the first read waits 500 to 1999 ms; removing first
        // keeps one pending copy.
        val ran = Random().nextInt(1500) + 500
        handler.removeCallbacks(readSensorStatus)
        handler.postDelayed(readSensorStatus, ran.toLong())
    }

    fun startReadingRainData() {
        // Same jittered first delay as the status read.
        val ran = Random().nextInt(1500) + 500
        handler.removeCallbacks(readRainData)
        handler.postDelayed(readRainData, ran.toLong())
    }


    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.remove(callback)
    }


    /**
     * The caller must subscribe for the move to happen; before that, the old location's cached
     * association is evicted and any pending name update is cancelled.
     */
    fun locationUpdate(locationId: Long?): io.reactivex.Observable<LaxSensorAssociation> {
        // Evict the cached association of the original location.
        dataRepository.remove("association" + originalId!!)
        handler.removeCallbacks(updateNewestRunnable)

        // Update the device.
        return apiClient.moveSensorAssociationToLocationRx(device, locationId)
    }

    /**
     * Debounce: each call cancels the pending runnable and reposts it, so edits in quick
     * succession produce a single request ONE_SECOND after the last one.
     */
    private fun updateDevice() {
        dataRepository.remove("association" + originalId!!)
        handler.removeCallbacks(updateNewestRunnable)
        handler.postDelayed(updateNewestRunnable, Constants.ONE_SECOND)
    }

    fun observeMeasurements(): Flowable<Boolean> {
        // Built once and shared, but Flowable.create runs its lambda per subscription, so each new
        // subscriber replaces remeasureEmitter and only the latest receives values; DROP discards
        // values the subscriber has not requested.
        if (remeasureFlowable == null) {
            remeasureFlowable = Flowable.create<Boolean>({ emitter -> remeasureEmitter = emitter }, BackpressureStrategy.DROP)
        }

        return remeasureFlowable!!
    }

    fun isFieldSupported(field: String): Boolean {
        // Each check also pushes its result to the measurement subscriber, if one exists.
        val fieldSupported = device.isFieldSupported(field)

        if (remeasureEmitter != null) {
            remeasureEmitter!!.onNext(fieldSupported)
        }
        return fieldSupported
    }

    fun apply() {
        // Commits the current name as the baseline, so later text equal to it is treated as
        // unchanged.
        originalName = device.name
    }

    fun getDeviceReadings() {
        try {
            // Exceptions thrown while building the call are printed and swallowed; the polling
            // runnable reschedules regardless.
            DataRepository.instance.getSensorStatus(id, type, sensorSeries, sensorSerial).subscribe(object : SimpleSubscriber<LaxStatus>(subscriptions) {
                override fun onNext(data: LaxStatus) {
                    sensorStatus = data
                    Log.d("API_CALL", "RESPONSE_DATA ||  " + data)
                    // With s3_poll set, the pending read is replaced by one FIVE_SECONDS later.
                    if (data.s3_poll) {
                        handler.removeCallbacks(readSensorStatus)
                        handler.postDelayed(readSensorStatus, Constants.FIVE_SECONDS)
                    }
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Loads the rain totals of a device. Once a full week has been loaded,
     * later calls only fetch the data since the previous request.
     * @param device_id    //id of the sensor
     */
    fun getRainData(device_id: Long?, context: Context, dialog: Dialog?) {
        // Rebuilt on every call from the application context before any rain step reads it.
        preferencesUtil = PreferencesUtil(context.applicationContext)
        val rain = SensorCategory.Rain

        if (device_id != null) {
            try {
                Log.d(QuickviewTAG, " getraindata  " + device.name)
                // Chooses the mode. A true flag or no entry gives a full-week load, and a false
                // flag gives a refresh. E.g. the first call has no entry and loads the week; its
                // feed sets the flag to false, so the next call refreshes.
                if (rainApiSync.containsKey(device_id)) {
                    if (rainApiSync.getValue(device_id)) {
                        generateGraphDataAllDay(device_id, context,
                                rain, false, dialog)
                    } else {
                        generateGraphDataAllDay(device_id, context,
                                rain, true, dialog)
                    }
                } else {
                    generateGraphDataAllDay(device_id, context,
                            rain, false, dialog)
                }
            } catch (e: Exception) {
                // Failures are logged and dropped, leaving the previous totals in place.
                Log.d(QuickviewTAG, " Exception " + device.name + e.printStackTrace())
            }

        }
    }

    /**
     * Only temperature, wind and rain are recognised; any other name gives null.
     */
    fun getUnit(context: Context, unitName: String): LaxUnit? {
        when (unitName) {
            "temperature" -> return LaxTemperatureUnit.getTemperatureUnit(context)
            "wind" -> return LaxWindUnit.getWindUnit(context)
            "rain" -> return LaxRainUnit.getRainUnit(context)
        }

        return null
    }

    private fun setEndtimeRainApi(endTimeRainApi: Long) {
        // Stored in seconds, unlike the start-time and week-call entries, which are stored in
        // milliseconds.
        preferencesUtil?.setLongPreference("last_api_end_time" + device.appengineId, endTimeRainApi)
    }

    private fun getEndtimeRainApi(): Long {
        // Reads 0 when nothing is stored; throws if preferencesUtil was never set.
        return preferencesUtil?.getLongPreference("last_api_end_time" + device.appengineId, 0L)!!
    }

    /**
     * Requests the rain feed of a device and updates its weekly, daily and hourly totals.
     */
    fun generateGraphDataAllDay(device_id: Long, context: Context, type: SensorCategory, isRefreshing: Boolean, dialog: Dialog?) {
        // Times in this method are epoch seconds.
        val timefield = GraphViewModel.getRainTimeValueFields(TimeRange.DAY)

        var startTime: Long
        val endTime = System.currentTimeMillis() / 1000
        // A refresh starts where the last successful request ended; a full load starts 604800
        // seconds (7 × 86400) before now.
        if (isRefreshing) {
            startTime = getEndtimeRainApi()
        } else {
            // first load: fetch a full week
            startTime = endTime - 604800
            preferencesUtil?.setLongPreference("last_api_week_call" + device_id, startTime * 1000)
        }
        // The end time is stored only once the feed arrives, so a skipped or failed request
        // leaves the next refresh starting from the previous end time.
        preferencesUtil?.setLongPreference("last_api_start_time" + device_id, startTime * 1000)

        val counterFields = ArrayList<String>()
        when (type) {
            // Rain-like and standalone categories request the tally counter; getRainData always
            // passes Rain, so its requests ask for tally.
            SensorCategory.Rain, SensorCategory.RainSolo, SensorCategory.All, SensorCategory.Standalone -> counterFields.add("tally")
            else -> counterFields.add(if (type == SensorCategory.Wind) "average,high" else "average")
        }
        Log.d(QuickviewTAG, " generateGraphDataAllDay  " + device.name)

        // Skip the request if the previous one ended less than three minutes ago.
        if (System.currentTimeMillis() - startTime * 1000 < Constants.THREE_MINUTE) {
            dialog?.dismiss()
            return
        }

        DataRepository.instance.getGraphFeed(device_id, startTime, endTime,
                GraphViewModel.getDeviceTypeField(LaCrosseApplication.instance, type, device.appengineId!!),
                timefield,
                counterFields
        ).subscribe(object : SimpleSubscriber<GraphFeeds>(subscriptions) {
            override fun onNext(graphFeed: GraphFeeds) {
                logcat.d(QuickviewTAG, "Data Recieved  " + device.name + isRefreshing)

                // The end time must be stored before the apply steps, because on a refresh
                // checkEndTime reads it back as the window end. The weekly step must run first,
                // since it writes the tick cache that the daily and hourly steps read.
                setEndtimeRainApi(endTime)
                weeklyRainDataValues = apply7DayGraphFeed(context, device_id, graphFeed, isRefreshing)
                dailyRainDataValues = apply24HourGraphFeed(context, device_id, graphFeed, isRefreshing)
                hourlyRainDataValues = apply1HourGraphFeed(context, device_id, graphFeed, isRefreshing)
                dialog?.dismiss()
                // From now on this device fetches incrementally.
                rainApiSync[device_id] = false
                logcat.d(QuickviewTAG, "Data done  " + device.name + weeklyRainDataValues + dailyRainDataValues + hourlyRainDataValues)
            }

            // On error the stored end time is unchanged, so the next refresh asks again from the
            // same start.
            override fun onError(e: Throwable) {
                super.onError(e)
                logcat.d(QuickviewTAG, "onError  " + device.name + e.message)
                dialog?.dismiss()
            }
        })
    }


    private fun apply1HourGraphFeed(activity: Context, device_id: Long, graphFeeds: GraphFeeds, isRefreshing: Boolean): HashMap<String, String> {
        // The window covers the 3600 seconds before the end time.
        val endTimeRainApi = checkEndTime(isRefreshing)
        var hourRainData = HashMap<String, String>()
        hourRainData = rainDataCalculation(type, isRefreshing, graphFeeds, endTimeRainApi - 3600, TimeRange.HOUR, activity, device_id)
        return hourRainData
    }

    private fun apply24HourGraphFeed(activity: Context, device_id: Long, graphFeeds: GraphFeeds, isRefreshing: Boolean): HashMap<String, String> {
        var dayRainData = HashMap<String, String>()
        val endTimeRainApi = checkEndTime(isRefreshing)
        dayRainData = rainDataCalculation(type, isRefreshing, graphFeeds, endTimeRainApi - 86400, TimeRange.DAY, activity, device_id)
        return dayRainData
    }

    /**
     * On a full load this is now in seconds. On a refresh it is the stored end time, which
     * generateGraphDataAllDay has just set to this request's end.
     */
    fun checkEndTime(isRefreshing: Boolean): Long {
        var endTime = System.currentTimeMillis() / 1000
        if (isRefreshing) {
            endTime = getEndtimeRainApi()
        }
        return endTime
    }

    private fun apply7DayGraphFeed(activity: Context, device_id: Long, graphFeeds: GraphFeeds, isRefreshing: Boolean): HashMap<String, String> {
        var weekRainData = HashMap<String, String>()
        val endTimeRainApi = checkEndTime(isRefreshing)
        weekRainData = rainDataCalculation(type, isRefreshing, graphFeeds, endTimeRainApi - 604800, TimeRange.WEEK, activity, device_id)
        return weekRainData
    }

    /**
     * Copies into a new ArrayList, keeping filter results mutable for later addAll.
     */
    fun <T> List<T>.toArrayList(): ArrayList<T> {
        return ArrayList(this)
    }

    private fun rainDataCalculation(type: SensorCategory, isRefreshing: Boolean, graphFeeds: GraphFeeds, timeStamp: Long, timerange: TimeRange,
                                    activity: Context, device_sensorId: Long): HashMap<String, String> {
        var datass = mutableListOf<Tick>()
        // Only rain-like and standalone categories are accepted, checked against the device's own
        // type rather than the category passed to generateGraphDataAllDay; any other throws, and
        // the exception leaves through the feed's onNext.
        val isRain = type == SensorCategory.Rain || type == SensorCategory.RainSolo || type == SensorCategory.All
        val isStandalone = type == SensorCategory.Standalone

        if (!isRain && !isStandalone) {
            throw RuntimeException("Unsupported view type - " + type.rawCategory)
        }

        val rain = graphFeeds.rain
        if (rain != null) {
            if (isRefreshing) {

                // The weekly step merges the new ticks with the cached week; the daily and hourly
                // steps read that cache, which already holds them. Only ticks strictly after
                // timeStamp are kept.
                datass = if (timerange === TimeRange.WEEK) GraphViewModel.convertRainDataUnits(activity, rain.bucketOfOneTick(timeStamp, false), rain.unit) else mutableListOf()

                if (isRefreshing) {
                    // merge the new ticks with the cached ones of the past week
                    val tickList = preferencesUtil?.getStringPreference("tickList" + device_sensorId, "")
                    val listType = object : TypeToken<MutableList<Tick>>() {

                    }.type
                    // The cache holds whatever the last weekly step saved. After merging, only
                    // ticks strictly after timeStamp survive: with timeStamp 913,600, a tick at
                    // 913,600 is dropped and one at 913,601 kept.
                    datass.addAll(Gson().fromJson<List<Tick>>(tickList, listType))
                    datass = datass.filter { tick -> tick.actualtime > timeStamp }.toArrayList()
                }
            } else {
                // On a full load, ticks are converted to the display unit. The week keeps every
                // returned tick, while day and hour keep only ticks strictly after their window
                // start.
                datass = GraphViewModel.convertRainDataUnits(activity, rain.bucketOfOneTick(timeStamp, false), graphFeeds.rain!!.unit)
                when (timerange) {
                    TimeRange.DAY, TimeRange.HOUR -> {
                        datass =
                                datass.filter { tick -> tick.actualtime > timeStamp }.toArrayList()
                    }
                    else -> {}
                }
            }

            // remember the newest measurement time of the device
            val updatestatus = UpdateStatusPreference(LaCrosseApplication.instance)
            // Newest tick time in this result; null when the list is empty.
            val maxarraylist = datass.maxOfOrNull { input: Tick -> input.actualtime }

            if (maxarraylist != null) {
                val maxUpdatedbymeasuredtime = updatestatus.getLong(device_sensorId.toString() + "_max".toString())
                // The stored maximum only grows: it is replaced when it is 0 or older than the
                // newest tick.
                if (maxUpdatedbymeasuredtime == 0L || maxUpdatedbymeasuredtime < maxarraylist) {
                    updatestatus.setLong(device_sensorId.toString() + "_max".toString(), maxarraylist)
                } else {
                    updatestatus.setLong(device_sensorId.toString() + "_max".toString(), maxUpdatedbymeasuredtime)

                }
            }


            // The week cache is written on every full load, but on a refresh only when non-empty,
            // so an empty refresh leaves the cached week in place.
            if (timerange === TimeRange.WEEK && !isRefreshing ||
                    timerange === TimeRange.WEEK && isRefreshing && datass.size > 0) {
                // saving full extra week data
                preferencesUtil?.setStringPreference("tickList" + device_sensorId, Gson().toJson(datass))
            }


        }

        // With no rain in the feed, the list stays empty and the range reports the dash text.
        return finalRainDataCalculation(datass, timerange, activity)

    }

    /**
     * Sums the spot values, converts the sum to the user's rain unit, and returns it keyed by
     * device name, also saving it in preferences for the range; e.g. spots 0.2 and 0.3 in WEEK sum
     * to 0.5 before conversion.
     */
    fun finalRainDataCalculation(data: List<Tick>, timeRange: TimeRange, activity: Context): HashMap<String, String> {
        var rainUnit: LaxRainUnit? = null
        val dash2 = activity.getResources()?.getString(R.string.dash2)!!
        val map = HashMap<String, String>()
        val supportedTypes = listOf(SensorCategory.Rain, SensorCategory.All, SensorCategory.RainSolo, SensorCategory.Standalone)
        if (data.size > 0) {
            // Unsupported device types get an empty map without touching preferences.
            if (supportedTypes.contains(type) == false) {
                return HashMap<String, String>()
            }


            rainUnit = LaxRainUnit.getRainUnit(activity)
            when (timeRange) {

                TimeRange.WEEK -> {
                    totalweekrain = 0.0f
                    for (rainData in data) {
                        // Every tick must carry a spot value, as !! throws on null.
                        totalweekrain += rainData.spot!!
                    }
                    val weekData = convertRainData(totalweekrain.toString(), activity, rainUnit)
                    map[device.name] = weekData
                    preferencesUtil?.setWeeklyData(device.name, weekData)

                }
                TimeRange.DAY -> {

                    total24hourrain = 0.0f
                    for (rainData in data) {
                        total24hourrain += rainData.spot!!
                    }
                    val DailyData = convertRainData(total24hourrain.toString(), activity, rainUnit)

                    map[device.name] = DailyData
                    preferencesUtil?.setDailyData(device.name, DailyData)
                }
                TimeRange.HOUR -> {
                    totalhourrain = 0.0f
                    for (rainData in data) {
                        totalhourrain += rainData.spot!!
                    }
                    val HourlyData = convertRainData(totalhourrain.toString(), activity, rainUnit)

                    map[device.name] = HourlyData
                    preferencesUtil?.setHourlyData(device.name, HourlyData)
                }
                else -> {}
            }
        } else {
            // Empty data saves and returns the dash text instead of a zero total.
            if (supportedTypes.contains(type) == false) {
                return HashMap<String, String>()
            }
            logcat.d("devicegraph ", "Rain data Null" + device.name)
            map[device.name] = dash2
            rainUnit = LaxRainUnit.getRainUnit(activity)
            when (timeRange) {
                TimeRange.WEEK -> preferencesUtil?.setWeeklyData(device.name, dash2)
                TimeRange.HOUR -> preferencesUtil?.setHourlyData(device.name, dash2)
                TimeRange.DAY -> preferencesUtil?.setDailyData(device.name, dash2)
                else -> {}
            }
        }

        return map
    }

    private fun convertRainData(data: String, context: Context, rainUnit: LaxRainUnit): String {
        try {
            var pattern = "#0.0"
            // Inches get two decimals; other units get one.
            if (rainUnit == LaxRainUnit.INCH) {
                pattern = "#0.00"
            }
            // A null format result shows the dash text, while a parse or conversion exception
            // shows the zero text.
            return Utility.formatDoubleToIntValuenew(rainUnit.convert(data.toDouble(), rainUnit.ordinal), pattern) ?: context.string(R.string.dash2)
        } catch (e: Exception) {
            return context.string(R.string.zero)
        }
    }


}
