/*
 * Turns one device's latest sensor status and rain totals into display strings, icons and flags
 * that Android data binding reads through the @Bindable getters. Every getter recomputes its value
 * from device.sensorStatus and the device's rain maps on each call, so the view model holds no
 * copy of the readings. When the device's status or rain streams emit, the init block notifies
 * BR._all so the layout calls every getter again. Temperatures and wind speeds are converted to
 * the user's chosen unit before formatting, and missing or failing data falls back to dash
 * strings, empty strings, "--" or false rather than throwing.
 */
package com.syneria.app.viewmodel

import android.app.Application
import android.util.Log
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModelProvider
import com.syneria.app.BR
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.models.Device
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.PreferencesUtil
import com.syneria.app.utility.Utility
import com.syneria.app.utility.string
import com.syneria.client.components.Data
import com.syneria.client.components.Legend
import com.syneria.client.components.Readings
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.units.LaxRainUnit
import com.syneria.client.domainobjects.units.LaxTemperatureUnit
import com.syneria.client.domainobjects.units.LaxWindUnit
import com.syneria.client.schedule
import kotlin.math.roundToInt

/**
 * The device is fixed for the life of the view model, so the instance must be built through
 * factory, which passes the application and device into the constructor.
 */
class StatusViewModel(val app: Application,
                      @get:Bindable val device: Device) : BaseViewModel(app) {

    /**
     * Logger used only by the feels-like getter and the ProbeA and ProbeB trigger checks.
     */
    val logcat = Logcat()

    /**
     * Built from the application context; the rain status getters read stored daily, weekly and
     * hourly strings from it when the device's own rain maps have no entry for the device name.
     */
    var prefsUtils: PreferencesUtil? = PreferencesUtil(app.applicationContext)

    init{
        // Refresh every binding whenever rain data or the sensor status changes
        if(listOf(SensorCategory.Rain, SensorCategory.All, SensorCategory.RainSolo, SensorCategory.Standalone).contains(device.type))
        {
            // Only devices whose type is in the listed categories subscribe to the three rain
            // streams, and each subscription is added to the inherited subscriptions collection;
            // schedule() is applied before subscribing.
            subscriptions.add(device.hourlyRainDataObservable.schedule().subscribe {
                propertyChangeRegistry.notifyChange(this, BR._all)
            })
            subscriptions.add(device.dailyRainDataObservable.schedule().subscribe {
                propertyChangeRegistry.notifyChange(this, BR._all)
            })
            subscriptions.add(device.weeklyRainDataObservable.schedule().subscribe {
                propertyChangeRegistry.notifyChange(this, BR._all)
            })
        }

        // Every device type subscribes to the status stream, so sensor readings refresh the layout
        // even when no rain stream is subscribed.
        subscriptions.add(device.statusObservable.schedule().subscribe {
            propertyChangeRegistry.notifyChange(this, BR._all)
        })
    }

    /**
     * These private accessors each return one part of device.sensorStatus or one of the device's
     * rain maps, and they yield null when sensorStatus is null.
     */
    private fun getProbeAggregatData(): Data? {
        return device.sensorStatus?.aggregates
    }

    private fun getProbeStatusLegend(): Legend? {
        return device.sensorStatus?.legend
    }

    private fun getProbeStatusReadings(): Readings? {
        return device.sensorStatus?.readings
    }

    private fun getStatusData(): Data? {
        return device.sensorStatus?.data
    }

    private fun getHourlyRainData(): HashMap<String, String>? {
        return device.hourlyRainDataValues
    }

    private fun getWeeklyRainData(): HashMap<String, String>? {
        return device.weeklyRainDataValues
    }

    private fun getDailyRainData(): HashMap<String, String>? {
        return device.dailyRainDataValues
    }

    private fun getDevicetype() = device.type

    /**
     * Any exception while reading the current block becomes null, so callers treat it like missing
     * data.
     */
    private fun getCurrentData() = try {
        getStatusData()?.current
    } catch (e: Exception) {
        null
    }

    private fun getCurrentDataProbe() = try {
        getProbeAggregatData()?.unbound
    } catch (e: Exception) {
        null
    }

    private fun getAlerts() = device.sensorStatus?.alerts

    private fun getTriggers() = device.sensorStatus?.triggers

    /**
     * Null humidity shows "--", and the percent label below is empty in that case, so the screen
     * never shows "--%".
     */
    @Bindable
    fun getCurrentHumidityStatus() = Utility.formatDoubleToIntValue(getCurrentData()?.humidity?.spot?.value)
            ?: "--"

    @Bindable
    fun getCurrentHumidityLabel() = if (getCurrentData()?.humidity?.spot?.value != null) string(R.string.percent_txt) else ""

    /**
     * Trigger checks in this class all work the same way: the IDs of the device's configured
     * alerts are intersected with the alert IDs that the status lists as impacted for one field
     * under ai_ticks_1. Any shared ID means true; a missing path gives an empty list and so false.
     * This one reads the alerts block, while the probe checks below read the triggers block
     * instead.
     */
    @Bindable
    fun isHumidityTriggered(): Boolean = try {
        device.alerts.map { it.id }.intersect(getAlerts()?.impacted?.ai_ticks_1?.humidity?.spot?: arrayListOf() )
                .isNotEmpty()
    }catch (e:Exception){
        false
    }

    @Bindable
    fun isHumiditySupported(): Boolean = try {
        getCurrentData()?.humidity != null
    } catch (e: Exception) {
        false
    }

    /**
     * Shows dash2 when the value is null, prints as "null" in any letter case, or prints as an
     * empty string. Otherwise the value is converted from the reading's own unit to the user's
     * unit, formatted with one decimal for Celsius ("#0.0") and none otherwise ("#0"), and given a
     * degree sign. Any exception also gives dash2.
     */
    @Bindable
    fun getProbeA():String?{
        return try {
            when {
                (getCurrentData()?.probeA?.spot?.value==null || getCurrentData()?.probeA?.spot?.value.toString().lowercase()=="null" ||  getCurrentData()?.probeA?.spot?.value.toString()=="")->{
                    string(R.string.dash2)
                }
                else->{
                    val probeTemp = getCurrentData()?.probeA
                    val probeFormat= if(LaxTemperatureUnit.getTemperatureUnit(app) == LaxTemperatureUnit.CELSIUS) {
                        "#0.0"
                    } else {
                        "#0"
                    }
                    Utility.formatDoubleToIntValuenew(LaxTemperatureUnit.getTemperatureUnit(app).convert(probeTemp?.spot?.value,
                            probeTemp?.unit_enum), probeFormat)+
                            string(R.string.degree)
                }
            }
        }catch (e:Exception){
            string(R.string.dash2)
        }
    }

    /**
     * Same rules as getProbeA, applied to the probeB reading.
     */
    @Bindable
    fun getProbeB():String?{
        return try {
            when {
                (getCurrentData()?.probeB?.spot?.value==null || getCurrentData()?.probeB?.spot?.value.toString().lowercase()=="null" ||  getCurrentData()?.probeB?.spot?.value.toString()=="")->{
                    string(R.string.dash2)
                }
                else->{
                    val probeTemp = getCurrentData()?.probeB
                    val probeFormat= if(LaxTemperatureUnit.getTemperatureUnit(app) == LaxTemperatureUnit.CELSIUS) {
                        "#0.0"
                    } else {
                        "#0"
                    }
                    Utility.formatDoubleToIntValuenew(LaxTemperatureUnit.getTemperatureUnit(app).convert(probeTemp?.spot?.value,
                            probeTemp?.unit_enum), probeFormat)+
                            string(R.string.degree)
                }
            }
        }catch (e:Exception){
            string(R.string.dash2)
        }
    }

    /**
     * Reads the temperature from the readings block, not the current data block. If conversion
     * yields null, the dash string is passed to the formatter in place of a number, and a null
     * reading appends the dash resource rather than the degree sign.
     */
    @Bindable
    fun getCurrentCommonProbeTemperature(): String {

        val currentTemp = getProbeStatusReadings()?.temperature?.reading?.value

        val format = if(LaxTemperatureUnit.getTemperatureUnit(app) == LaxTemperatureUnit.CELSIUS) {
            "#0.0"
        }else {
            "#0"
        }

        val convertFaren = LaxTemperatureUnit.getTemperatureUnit(app).convert(currentTemp, getProbeStatusReadings()?.temperature?.reading?.enum)?.toString() ?: string(R.string.dash)
        return Utility.formatDoubleToIntValuenew(convertFaren, format)+
                string(if(currentTemp == null) R.string.dash else R.string.degree)
    }

    /**
     * Uses the temperature entry of the triggers block; isTemperatureTriggered checks the same
     * field in the alerts block.
     */
    @Bindable
    fun isCommonProbeTemperatureTriggered(): Boolean = try {
        device.alerts.map { it.id }.intersect(getTriggers()?.impacted?.ai_ticks_1?.temperature?.spot?: arrayListOf() )
                .isNotEmpty()
    }catch (e:Exception){
        false
    }

    @Bindable
    fun isProbeTemperatureTriggered(): Boolean = try {
        device.alerts.map { it.id }.intersect(getTriggers()?.impacted?.ai_ticks_1?.probe_temperature?.spot?: arrayListOf() )
                .isNotEmpty()
    }catch (e:Exception){
        false
    }

    /**
     * True only when the legend lists a probe contact entry whose connected flag is true; the
     * result is written to the debug log before it is returned.
     */
    @Bindable
    fun isProbeOpenClosedSupported(): Boolean = try {
        (getProbeStatusLegend()?.probe?.probe_contact != null && getProbeStatusLegend()?.probe?.probe_contact?.connected == true)
                .also { Log.d("TAG_PB","isProbeOpenClosedSupported: $it  || sensorSerial : ${device.sensorSerial}") }
    }catch (e: Exception){
        false
    }

    @Bindable
    fun isProbeOpened(): Boolean = try {
        var opend = false
        if (isProbeOpenClosedSupported()) {
            opend = getProbeStatusReadings()?.probe_contact?.reading?.value?.let { it.toInt() != 0 } == true
        }
        opend
    }catch (e:Exception){
        false
    }

    @Bindable
    fun isProbeClosed(): Boolean = try {
        var closed = false
        if(isProbeOpenClosedSupported()) {
            closed = (getProbeStatusReadings()?.probe_contact?.reading?.value?.toInt()) == 0
        }
        closed
    }catch (e:Exception){
        false
    }

    @Bindable
    fun isProbeWetDrySupported(): Boolean = try {
        (getProbeStatusLegend()?.probe?.probe_water_leak != null &&
                getProbeStatusLegend()?.probe?.probe_water_leak?.connected == true )
                .also { Log.d("TAG_PB","isProbeWetDrySupported: $it  || sensorSerial : ${device.sensorSerial}") }
    }catch (e: Exception){
        false
    }

    @Bindable
    fun isProbeWET(): Boolean = try {
        var value = false
        if(isProbeWetDrySupported()) {
            value = getProbeStatusReadings()?.probe_water_leak?.reading?.value?.let { it.toInt() != 0 } == true
            Log.d("TAG_PB","isProbeWET: $value  || value : ${getProbeStatusReadings()?.probe_water_leak?.reading?.value}")
        }
        value
    }catch (e:Exception){
        false
    }

    @Bindable
    fun isProbeDRY(): Boolean = try {
        var value = false
        if(isProbeWetDrySupported()) {
            value = getProbeStatusReadings()?.probe_water_leak?.reading?.value?.toInt() == 0
            Log.d("TAG_PB","isProbeDRY: $value  || value : ${getProbeStatusReadings()?.probe_water_leak?.reading?.value}")

        }
        value
    }catch (e:Exception){
        false
    }

    @Bindable
    fun isProbeTemperatureSupported(): Boolean = try {
        ((getProbeStatusLegend()?.probe?.probe_temperature != null &&
                getProbeStatusLegend()?.probe?.probe_temperature?.connected == true )||
                (getProbeStatusLegend()?.probe?.probe_th_temperature?.connected == true))
                .also {
                    Log.d("TAG_PB","isProbeTemperatureSupported: $it  || sensorSerial : ${device.sensorSerial}")
                }
    }catch (e:Exception){

        false
    }

    /**
     * Reads the probe temperature when that legend entry is connected and otherwise falls back to
     * the th temperature reading, matching the two cases accepted by isProbeTemperatureSupported.
     * Formatting and the dash fallbacks match getCurrentCommonProbeTemperature.
     */
    @Bindable
    fun getCurrentTemperatureStatusProbe(): String {
        val probeReading = if (getProbeStatusLegend()?.probe?.probe_temperature?.connected == true) {
            getProbeStatusReadings()?.probe_temperature?.reading
        } else {
            getProbeStatusReadings()?.probe_th_temperature?.reading
        }
        val currentTemp = probeReading?.value

        val format = if(LaxTemperatureUnit.getTemperatureUnit(app) == LaxTemperatureUnit.CELSIUS) {
            "#0.0"
        }else {
            "#0"
        }

        val convertFaren = LaxTemperatureUnit.getTemperatureUnit(app).convert(currentTemp, probeReading?.enum)?.toString() ?: string(R.string.dash)
        return Utility.formatDoubleToIntValuenew(convertFaren, format)+
                string(if(currentTemp == null) R.string.dash else R.string.degree)
    }

    /**
     * This and isProbeHumiditySupported never both return true: each needs connected humidity in
     * the legend, but this one requires the legend to have no probe entry and the other requires
     * one.
     */
    @Bindable
    fun isProbeHumiditySupportedRight(): Boolean = try {
        (getProbeStatusLegend()?.probe == null ) && (getProbeStatusLegend()?.humidity!= null  && getProbeStatusLegend()?.humidity?.connected == true)
    }catch (e:Exception){
        false
    }

    @Bindable
    fun isProbeHumiditySupported(): Boolean = try {
        getProbeStatusLegend()?.humidity != null &&
                getProbeStatusLegend()?.humidity?.connected == true && getProbeStatusLegend()?.probe != null
    }catch (e:Exception){
        false
    }

    /**
     * Formats the humidity from the readings block, with "--" when formatting yields null.
     */
    @Bindable
    fun getCurrentProbeHumidityStatus() = Utility.formatDoubleToIntValue(getProbeStatusReadings()?.humidity?.reading?.value).let {
        it?: "--" }

    @Bindable
    fun getCurrentProbeHumidityLabel() = if (getProbeStatusReadings()?.humidity?.reading?.value != null) string(R.string.percent_txt) else ""

    @Bindable
    fun isProbeHumidityTriggered(): Boolean = try {
        device.alerts.map { it.id }.intersect(getTriggers()?.impacted?.ai_ticks_1?.humidity?.spot?:arrayListOf() )
                .isNotEmpty()
    }catch (e:Exception){
        false
    }

    /**
     * A null out_of_range attribute still counts as supported, because null differs from -1; only
     * an explicit -1 hides the value.
     */
    @Bindable
    fun isHeatSupported(): Boolean = try {
        getCurrentData()?.heatIndex != null && getCurrentData()?.heatIndex?.spot?.attributes?.out_of_range != -1
    } catch (e: Exception) {
        false
    }

    @Bindable
    fun isHeatTriggered(): Boolean = try {
        device.alerts.map { it.id }.intersect(getAlerts()?.impacted?.ai_ticks_1?.heatIndex?.spot?:arrayListOf())
                .isNotEmpty()
    }catch (e: Exception){
        false
    }

    /**
     * With an out_of_range attribute of 1 the plus string is appended after the degree sign; for
     * example a Celsius value of 30.25 would display with one decimal, the degree sign and the
     * plus string. A null value gives dash2, and any exception gives an empty string.
     */
    @Bindable
    fun getCurrentHeatStatus(): String {
        return try {
            val outRange = getCurrentData()?.heatIndex?.spot?.attributes?.out_of_range
            getCurrentData()?.heatIndex?.spot?.value?.let {
                Utility.formatDoubleToIntValuenew(LaxTemperatureUnit.getTemperatureUnit(app)
                        .convert(getCurrentData()?.heatIndex?.spot?.value, getCurrentData()?.heatIndex?.unit_enum),
                        if(LaxTemperatureUnit.getTemperatureUnit(app) == LaxTemperatureUnit.CELSIUS)
                        {"#0.0"} else {"#0" }) + "${string(R.string.degree)}" + (if(outRange==1){
                    string(R.string.plus)
                }else{
                    ""
                })
            }?:string(R.string.dash2)
        }catch (e:Exception){
            ""
        }
    }


    @Bindable
    fun isFeelSupported(): Boolean = try {
        getCurrentData()?.feelsLike != null && getCurrentData()?.feelsLike?.spot?.attributes?.out_of_range != -1
    } catch (e: Exception) {
        false
    }

    /**
     * Unlike the other trigger checks, this one returns false unless the alerts block has its
     * triggered flag set to true, and only then compares alert IDs.
     */
    @Bindable
    fun isFeelsTriggered(): Boolean = try {
        if (getAlerts()?.triggered == true) {
            device.alerts.map { it.id }.intersect(getAlerts()?.impacted?.ai_ticks_1?.feelsLike?.spot?: arrayListOf()).isNotEmpty()
        } else {
            false
        }
    }catch (e: Exception){
        false
    }

    /**
     * With no feels-like value, only the plus string is returned when out_of_range is 1, and
     * otherwise an empty string; with a value, the result is formatted like getCurrentHeatStatus.
     */
    @Bindable
    fun getCurrentFeelsStatus(): String {
        val outRange = getCurrentData()?.feelsLike?.spot?.attributes?.out_of_range
        logcat.e("feelslike",getCurrentData()?.feelsLike?.spot?.value.toString())
        getCurrentData()?.feelsLike?.spot?.value?.let{
            return  Utility.formatDoubleToIntValuenew(LaxTemperatureUnit.getTemperatureUnit(app)
                    .convert(getCurrentData()?.feelsLike?.spot?.value, getCurrentData()?.feelsLike?.unit_enum),
                    if(LaxTemperatureUnit.getTemperatureUnit(app) == LaxTemperatureUnit.CELSIUS)
                    {"#0.0"} else {"#0" })+"${string(R.string.degree)}"+(if(outRange==1){
                string(R.string.plus)
            }else{
                ""
            })
        } ?:return "" + (if(outRange == 1){
            string(R.string.plus)
        }else{
            ""
        })
    }

    @Bindable
    fun isTemperatureTriggered(): Boolean = try {
        device.alerts.map { it.id }.intersect(getAlerts()?.impacted?.ai_ticks_1?.temperature?.spot?:arrayListOf() )
                .isNotEmpty()
    }catch (e:Exception){
        false
    }

    /**
     * Only alerts whose name contains "ProbeA" are compared, against the temperature entry of the
     * alerts block. An alert with a null name makes the !! throw, and the catch then returns false
     * for the whole check.
     */
    @Bindable
    fun isProbeATriggered(): Boolean = try {
        device.alerts.filter { it.name!!.contains("ProbeA") }.also {
            logcat.v("isBbqTrigg AA  ","${device.id} ${it.map { al-> al.id }.intersect(getAlerts()?.impacted?.ai_ticks_1?.temperature?.spot?:arrayListOf() )}")
        }.map { it.id }.intersect(getAlerts()?.impacted?.ai_ticks_1?.temperature?.spot?:arrayListOf() )
                .isNotEmpty()
    }catch (e:Exception){
        false
    }

    /**
     * Same as isProbeATriggered, restricted to alerts whose name contains "ProbeB".
     */
    @Bindable
    fun isProbeBTriggered(): Boolean = try {
        device.alerts.filter { it.name!!.contains("ProbeB") }.also {
            logcat.v("isBbqTrigg BB  ","${device.id} ${it.map { al-> al.id }.intersect(getAlerts()?.impacted?.ai_ticks_1?.temperature?.spot?:arrayListOf() )}")
        }.map { it.id }.intersect(getAlerts()?.impacted?.ai_ticks_1?.temperature?.spot?:arrayListOf() )
                .isNotEmpty()
    }catch (e:Exception){
        false
    }
    fun isOpenedLabel() = try {
       string(R.string.opened)
    }catch (e: Exception){
        string(R.string.closed)
    }

    /**
     * Same formatting and fallbacks as the probe temperature getters, applied to the current data
     * block's temperature and its unit.
     */
    @Bindable
    fun getCurrentTemperatureStatus(): String {

        val currentTemp = getCurrentData()?.temperature?.spot?.value

        val format = if(LaxTemperatureUnit.getTemperatureUnit(app) == LaxTemperatureUnit.CELSIUS) {
            "#0.0"
        }else {
            "#0"
        }

        val convertFaren = LaxTemperatureUnit.getTemperatureUnit(app).convert(currentTemp, getCurrentData()?.temperature?.unit_enum)?.toString() ?: string(R.string.dash)
        return Utility.formatDoubleToIntValuenew(convertFaren, format)+
                string(if(currentTemp == null) R.string.dash else R.string.degree)
    }

    /**
     * Maps the wind heading in degrees to one of 16 compass labels, each covering a 22.5 degree
     * sector. Headings that no range below matches, such as 355 or 5, reach the else branch. A
     * null heading gives an empty string.
     */
    @Bindable
    fun getWindDirectionLabel(): String {
        val windAngle = getCurrentData()?.windHeading?.spot?.value
        return windAngle?.let {
            when {
                (it > 348.75 && it < 11.25) -> {
                    string(R.string.N)
                }
                (it <= 33.75 && it > 11.25) -> {
                    string(R.string.NNE)
                }
                (it <= 56.25 && it > 33.75) -> {
                    string(R.string.NE)
                }
                (it <= 78.75 && it > 56.25) -> {
                    string(R.string.ENE)
                }
                (it <= 101.25 && it > 78.75) -> {
                    string(R.string.E)
                }
                (it <= 123.75 && it > 101.25) -> {
                    string(R.string.ESE)
                }
                (it <= 146.25 && it > 123.75) -> {
                    string(R.string.SE)
                }
                (it <= 168.75 && it > 146.25) -> {
                    string(R.string.SSE)
                }
                (it <= 191.25 && it > 168.75) -> {
                    string(R.string.S)
                }
                (it <= 213.75 && it > 191.25) -> {
                    string(R.string.SSW)
                }
                (it <= 236.25 && it > 213.75) -> {
                    string(R.string.SW)
                }
                (it <= 258.75 && it > 236.25) -> {
                    string(R.string.WSW)
                }
                (it <= 281.25 && it > 258.75) -> {
                    string(R.string.W)
                }
                (it <= 303.75 && it > 281.75) -> {
                    string(R.string.WNW)
                }
                (it <= 326.25 && it > 303.75) -> {
                    string(R.string.NW)
                }
                (it <= 348.75 && it > 326.25) -> {
                    string(R.string.NNW)
                }
                else -> {
                    // Nearest of the 16 compass points, 22.5 degrees apart
                    arrayOf(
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
                    )[((it / 22.5).roundToInt()).let { res -> if (res >= 16) 0 else res }]
                }
            }
        } ?: ""
    }

    /**
     * Checks only that the heading block exists, not that it holds a value.
     */
    @Bindable
    fun isWindDirectionSupported(): Boolean = getCurrentData()?.windHeading != null

    @Bindable
    fun isWindSpeedHeading(): Boolean = (getCurrentData()?.windSpeed != null && getCurrentData()?.windHeading != null )

    @Bindable
    fun isWindSpeedTriggered(): Boolean = try {
        device.alerts.map { it.id }.intersect(getAlerts()?.impacted?.ai_ticks_1?.windSpeed?.spot?:arrayListOf() )
                .isNotEmpty()
    }catch (e:Exception){
        false
    }

    /**
     * The when covers the three wind units and has no else branch, so a new unit value would need
     * its own case here.
     */
    @Bindable
    fun getWindSpeedLabel(): String {
        return string(when(LaxWindUnit.getWindUnit(app)) {
            LaxWindUnit.MPH -> R.string.mph
            LaxWindUnit.MS -> R.string.ms
            LaxWindUnit.KMH -> R.string.kmh
        })
    }

    /**
     * The raw speed is passed through Constants.checkMaxValue with MAX_WIND_VELOCITY; a null raw
     * speed gives dash2 and any exception gives an empty string.
     */
    @Bindable
    fun getCurrentWindStatus(): String? {

        val currentWindSpeed: String? = try {
            getCurrentWindRawStatus()?.let {
                Constants.checkMaxValue(it,Constants.MAX_WIND_VELOCITY)
            }?:string(R.string.dash2)

        }catch (e:Exception){
            ""
        }
        return currentWindSpeed
    }

    /**
     * Converts the current wind speed from its reported unit to the user's wind unit before
     * formatting; any exception gives an empty string.
     */
    @Bindable
    fun getCurrentWindRawStatus(): String? {
        return try {
            val currentWindSpeed =getCurrentData()?.windSpeed
            Utility.formatDoubleToIntValue(LaxWindUnit.getWindUnit(app)
                    .convert(currentWindSpeed?.spot?.value, currentWindSpeed?.unit_enum)?.toString())
        }catch (e: Exception){
            ""
        }
    }

    @Bindable
    fun getWindSpeedIcon(): Int {
        return try {
            when (getCurrentData()?.windSpeed?.spot?.attributes?.wind_level) {
                //wind icon is set on the response
                //1 = windy light icon, 2 = windy icon, 3 = very windy icon
                1 -> {
                    R.drawable.ic_windy_light
                }
                2 -> {
                    R.drawable.ic_windy
                }
                3 -> {
                    R.drawable.ic_very_windy
                }
                else -> {
                    android.R.color.transparent
                }
            }
        } catch(e: Exception) {
            android.R.color.transparent
        }
    }
    /**
     * Returns the wind level as text; a missing level becomes the string "null" through Kotlin's
     * nullable toString.
     */
    @Bindable
    fun getWindLevelIcon(): String {
        return try {
            getCurrentData()?.windSpeed?.spot?.attributes?.wind_level.toString()
        }catch (e: Exception){
            ""
        }
    }
    @Bindable
    fun isRainTriggered(): Boolean = try {
        device.alerts.map { it.id }.intersect(getAlerts()?.impacted?.ai_ticks_1?.rain?.spot?:arrayListOf() )
                .isNotEmpty()
    }catch (e:Exception){
        false
    }
    /**
     * Looks up the device name in the device's daily rain map. When the key is absent, the stored
     * preference string is used, or dash2 when there is none. A null map makes the !! throw, and
     * the catch returns an empty string.
     */
    @Bindable
    fun getDailyRainStatus_old(): String? {
        val dailyRainStatus: String? = try {
            if (getDailyRainData()!!.containsKey(device.name)) {
                getDailyRainData()!!.get(device.name).toString()
            } else {
                prefsUtils?.getDailyData(device.name) ?: string(R.string.dash2)
            }
        } catch (e: Exception) {
            ""
        }
        return dailyRainStatus
    }
    /**
     * Same lookup order as the daily getter, using the weekly rain map and weekly preference.
     */
    @Bindable
    fun getWeeklyRainStatus_old(): String? {
        val weeklyRainStatus: String? = try {
            if (getWeeklyRainData()!!.containsKey(device.name.toString())) {
                getWeeklyRainData()!!.get(device.name).toString()
            } else {
                prefsUtils?.getWeeklyData(device.name) ?: string(R.string.dash2)
            }
        } catch (e: Exception) {
            ""
        }
        return weeklyRainStatus
    }
    /**
     * Same lookup order as the daily getter, using the hourly rain map and hourly preference.
     */
    @Bindable
    fun getHourlyRainStatus_old(): String? {
        val hour = try {
            if (getHourlyRainData()!!.containsKey(device.name.toString())) {

                getHourlyRainData()!!.get(device.name).toString()
            } else {
                prefsUtils?.getHourlyData(device.name) ?: string(R.string.dash2)
            }
        } catch (e: Exception) {
            ""
        }
        return hour
    }

    private var weeklyRainStatus: String = ""

    fun setWeeklyRainStatus(weeklyRainStatus: String) {
        this.weeklyRainStatus = weeklyRainStatus
    }

    /**
     * The bound weekly, daily and hourly values come from the lookup getters above and not from
     * the private fields set by the matching setters.
     */
    @Bindable
    fun getWeeklyRainStatus(): String? {
        return getWeeklyRainStatus_old()
    }

    private var dailyRainStatus: String = ""

    fun setDailyRainStatus(dailyRainStatus: String) {
        this.dailyRainStatus = dailyRainStatus
    }

    @Bindable
    fun getDailyRainStatus(): String? {
        return getDailyRainStatus_old()
    }

    private var hourlyRainStatus: String = ""

    fun setHourlyRainStatus(hourlyRainStatus: String) {
        this.hourlyRainStatus = hourlyRainStatus
    }
    @Bindable
    fun getHourlyRainStatus(): String? {
        return getHourlyRainStatus_old()
    }

    /**
     * Joins the user's rain unit label with the one-hour suffix; an exception here gives an empty
     * string, while the daily and weekly labels below have no catch.
     */
    @Bindable
    fun getHourRainLabel(): String {
        return try {
            LaxRainUnit.getRainUnit(app).getLabel(app)+string(R.string.in_1hr)
        }catch (e: java.lang.Exception){
            ""
        }
    }

    @Bindable
    fun getDailyRainLabel(): String {
        return LaxRainUnit.getRainUnit(app).getLabel(app) + string(R.string.in_24hr)
    }

    @Bindable
    fun getWeeklyRainLabel(): String {
        return LaxRainUnit.getRainUnit(app).getLabel(app)+ string(R.string.in_7day)
    }

    /**
     * Precipitation levels 0 to 3 map to the dry, light, moderate and heavy strings; any other
     * level or missing data gives an empty string.
     */
    @Bindable
    fun getRainfallDescription(): String {
        return when (getCurrentData()?.rain?.spot?.attributes?.precipitation_level) {
            0 -> {
                string(R.string.dry)
            }
            1 -> {
                string(R.string.light)
            }
            2 -> {
                string(R.string.moderate)
            }
            3 -> {
                string(R.string.heavy)
            }
            else -> ""
        }
    }

    /**
     * Levels outside 0 to 3, missing data or an exception all return 0 as the drawable ID.
     */
    @Bindable
    fun getRainfallIcon(): Int {
        try {
            return when (
            getCurrentData()?.rain?.spot?.attributes?.precipitation_level) {
                //precipitation level is set on the response
                //0 = dry icon, 1 = light rain icon, 2 = moderate rain icon, 3 = heavy rain icon
                0 -> {
                    R.drawable.ic_rain_dry
                }
                1 -> {
                    R.drawable.ic_rain_light
                }
                2 -> {
                    R.drawable.ic_rain_moderate
                }
                3 -> {
                    R.drawable.ic_rain_heavy
                }
                else -> 0
            }
        } catch (e: Exception) {
        }
        return 0
    }

    @Bindable
    fun isLightSupported(): Boolean = try {
        getCurrentData()?.lightning != null
    } catch (e: Exception) {
        false
    }

    /**
     * Only a lightning_detected value of 0 maps to the lightning icon; every other value, a
     * missing attribute or an exception returns 0.
     */
    @Bindable
    fun getLightningIcon(): Int {
        try {
            return when (
            getCurrentData()?.lightning?.spot?.attributes?.lightning_detected) {
                //lightning detection is set on the response
                0 -> {
                    R.drawable.ic_lightning
                }
                else -> 0
            }
        } catch (e: Exception) {
        }
        return 0
    }

    @Bindable
    fun isLightTriggered(): Boolean = try {
        device.alerts.map { it.id }.intersect(getAlerts()?.impacted?.ai_ticks_1?.lightning?.spot?:arrayListOf() )
                .isNotEmpty()
    }catch (e:Exception){
        false
    }
    /**
     * For a lightning_detected value of 0 the none string is read from the application instance;
     * any other case returns an empty string.
     */
    @Bindable
    fun getLightningDescription(): String {
        try {
            return when (getCurrentData()?.lightning?.spot?.attributes?.lightning_detected) {

                0 -> {
                    LaCrosseApplication.getInstance().getString(R.string.none)
                }
                else -> ""
            }
        } catch (e: Exception) {
        }

        return ""
    }

    /**
     * Reads the wetDry entry of the alerts block; isWaterTriggered and isContactTriggered below
     * read probe entries of the triggers block.
     */
    @Bindable
    fun isWaterLeakTriggered(): Boolean = try {
        device.alerts.map { it.id }.intersect(getAlerts()?.impacted?.ai_ticks_1?.wetDry?.spot?: arrayListOf())
                .isNotEmpty()
    }catch (e: Exception){
        false
    }
    @Bindable
    fun isWaterTriggered(): Boolean = try {
        device.alerts.map { it.id }.intersect(getTriggers()?.impacted?.ai_ticks_1?.probe_water_leak?.spot?: arrayListOf())
                .isNotEmpty()
    }catch (e: Exception){
        false
    }

    @Bindable
    fun isContactTriggered(): Boolean = try {
        device.alerts.map { it.id }.intersect(getTriggers()?.impacted?.ai_ticks_1?.probe_contact?.spot?: arrayListOf())
                .isNotEmpty()
    }catch (e: Exception){
        false
    }


    /**
     * The wet and dry text comes from Utility.getLocalString with the application; any other
     * engaged value gives the dash string, and an exception gives an empty string.
     */
    @Bindable
    fun getCurrentWaterStatus(): String =
        try {
            when (getCurrentData()?.wetDry?.spot?.attributes?.engaged) {
                //engaged : 1 = wet, 0 = dry

                1 -> {
                      Utility.getLocalString(R.string.wet,app)
                }
                0 -> {
                    Utility.getLocalString(R.string.dry,app)
                }
                else -> {
                    string(R.string.dash)
                }

            }
        }catch (e:Exception){ "" }

    /**
     * True only when the water status text equals Constants.drocken.
     */
    @Bindable
    fun isGermanText(): Boolean {
        return try {
            getCurrentWaterStatus() == Constants.drocken
        }catch (e:Exception){
            false
        }
    }


    /**
     * Always returns the transparent color resource, whatever the probe state.
     */
    fun isOpenIcon() :Int{
        return android.R.color.transparent
    }

    companion object {

        /**
         * Builds a ViewModelProvider.Factory through viewModelFactory that creates the view model
         * with the given application and device, since the constructor needs both.
         */
        fun factory(app: Application, device: Device): ViewModelProvider.Factory =
                viewModelFactory { StatusViewModel(app, device)}
    }
}
