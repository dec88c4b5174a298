/*
 * Exposes the temperature readings of one Device to a data-bound detail screen: daily high and low
 * values with their times, a wind chill record, and whether a temperature alert covers this
 * device. Each bindable getter recomputes from device.sensorStatus on every read, so nothing is
 * cached, and the statusObservable subscription in init makes the binding re-read them after each
 * status update. Temperatures pass through the user's LaxTemperatureUnit and then
 * getTemperatureResult. An exception inside a getter is printed and turns into an empty string or
 * false.
 */
package com.syneria.app.viewmodel.deviceDetails

import android.app.Application
import android.util.Log
import android.view.View

import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.syneria.app.R
import com.syneria.app.models.Device
import com.syneria.app.utility.Utility
import com.syneria.app.utility.string
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.schedule
import com.syneria.client.components.Alerts
import com.syneria.client.components.LaxStatus
import com.syneria.client.components.SensorData
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.units.LaxTemperatureUnit

class TemperatureDetailViewModel(val app: Application, @get:Bindable val device: Device) : BaseViewModel(app) {
    init {
        // Refresh all bindings whenever the sensor status changes
        subscriptions.add(device.statusObservable.schedule().subscribe {
            propertyChangeRegistry.notifyChange(this, 0)
        })
    }

    @get:Bindable
    val sensorStatus: LaxStatus?
        get() = device.sensorStatus

    private val alerts: Alerts?
        get() = sensorStatus?.alerts

    /**
     * Reads the pending daily bucket from aggregates whenever aggregates is non-null, and falls
     * back to data only when aggregates is null; if aggregates exists but lacks this path, the
     * result is null rather than the data value.
     */
    private val dailyTemperature : SensorData? get() = if (sensorStatus?.aggregates != null) { sensorStatus?.aggregates?.ai_days_1?.pending?.fields?.temperature } else {sensorStatus?.data?.ai_days_1?.pending?.fields?.temperature}
    private val unboundTemperature : SensorData? get() = sensorStatus?.data?.unbound?.temperature
    private val unboundHeat: SensorData? get() = sensorStatus?.data?.unbound?.heatIndex
    /**
     * Source of the wind chill record; its low entry supplies both the value and the time.
     */
    private val unboundChill: SensorData? get() = sensorStatus?.data?.unbound?.windChill


    @get:Bindable
    val dailyHighValue: String
        get() {
            var temp = ""
            Log.d("TAG_VALUE", "dailyHighValue: " + dailyTemperature?.low?.value)
            try {
                // Converts the high value from the unit in unit_enum into the user's chosen unit
                // before formatting; a null conversion shows the dash string, while an exception
                // leaves the empty string.
                temp = getTemperatureResult(LaxTemperatureUnit.getTemperatureUnit(app).convert(dailyTemperature?.high?.value, dailyTemperature?.unit_enum))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return temp
        }
    @get:Bindable
    val isTemperatureTriggered: Boolean
        get() {
            var temp = false
            try {
                // Both conditions must hold: alerts must be triggered, and the device id must
                // appear in the temperature spot list of ai_ticks_1; a null anywhere on that path
                // gives false.
                if (alerts?.triggered == true) {
                    temp =
                        alerts?.impacted?.ai_ticks_1?.temperature?.spot?.contains(device.id) ?: false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return temp
        }
    @get:Bindable
    val dailyHigh: String
        get() = try {
            // Appends the time from Utility.getTime to the localized high label; if getTime
            // returns null, only the label is shown.
            string(R.string.details_high) + (Utility.getTime(dailyTemperature?.high?.times(1000)) ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    @get:Bindable
    val dailyLowValue: String
        get() {
            var temp = ""
            Log.d("TAG_VALUE", "dailyLowValue: " + dailyTemperature?.low?.value)
            try {
                // Same conversion as the high value, applied to the low entry of the daily bucket.
                temp = getTemperatureResult(LaxTemperatureUnit.getTemperatureUnit(app).convert(dailyTemperature?.low?.value, dailyTemperature?.unit_enum))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return temp
        }
    @get:Bindable
    val dailyLow: String
        get() = try {
            string(R.string.details_low) + (Utility.getTime(dailyTemperature?.low?.times(1000)) ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    @get:Bindable
    val recordWindChillValue: String
        get() {
            var temp = ""
            Log.d("TAG_VALUE", "recordWindChillValue: " + dailyTemperature?.low?.value)
            try {
                // Unlike the daily values, this reads the low entry of the unbound windChill data,
                // converted with that entry's own unit_enum.
                temp = getTemperatureResult(
                    LaxTemperatureUnit.getTemperatureUnit(app)
                        .convert(unboundChill?.low?.value, unboundChill?.unit_enum)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return temp
        }
    @get:Bindable
    val recordWindChill: String
        get() = try {
            // Built like dailyHigh, but with the record label and the time of the unbound
            // windChill low entry.
            string(R.string.record_wind_chill) + (Utility.getTime(unboundChill?.low?.times(1000)) ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    /**
     * Uses its device parameter, not the property. For each listed SensorCategory the wind chill
     * record group is hidden; other types, or a null device or view, leave visibility unchanged.
     * For those types rootView must contain a view with id tempRecordWindChillGroup.
     */
    fun hideDetails(device: Device?, rootView: View?) {
        if (device != null && rootView != null) {
            if (device.type == SensorCategory.IndoorDisplay || device.type == SensorCategory.Temperature || device.type == SensorCategory.Humidity || device.type == SensorCategory.Rain || device.type == SensorCategory.Water ||
                device.type == SensorCategory.POOL || device.type == SensorCategory.Wind || device.type == SensorCategory.LINK || device.type == SensorCategory.V50 || device.type == SensorCategory.V61 || device.type == SensorCategory.THP1
            ) {
                rootView.findViewById<View>(R.id.tempRecordWindChillGroup).visibility =
                    View.GONE
            }
        }
    }
    /**
     * Returns the dash string for null input. Celsius values use the pattern "#0.0" (one decimal
     * place) and every other unit uses "#0" (no decimals). The degree string is then appended.
     */
    private fun getTemperatureResult(result: Double?): String {
        var degree = string(R.string.dash)
        if (result != null) {
            val format = if (LaxTemperatureUnit.getTemperatureUnit(app) == LaxTemperatureUnit.CELSIUS) "#0.0" else "#0"
            degree = Utility.formatDoubleToIntValuenew(result, format) + string(R.string.degree)
        }
        return degree
    }
    companion object {
        /**
         * modelClass is ignored and the cast is unchecked, so this factory must only be used to
         * obtain TemperatureDetailViewModel; any other requested class fails with a
         * ClassCastException at the caller.
         */
        fun factory(app: Application, device: Device): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    TemperatureDetailViewModel(app, device) as T
            }
    }

}
