/*
 * Builds the bindable strings for a probe temperature detail screen: the daily high and low values
 * with their times, the record wind chill value with its time, and whether a temperature alert
 * covers this device. Each getter reads device.sensorStatus at call time. The init subscription
 * notifies all bindable properties on every status emission, so the layout recomputes them.
 * Temperature values are converted to the user's unit through LaxTemperatureUnit and then
 * formatted by getTemperatureResult. hideDetails is called separately with a root view and hides
 * the record wind chill row for a fixed set of device categories.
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
import com.syneria.client.components.Alerts
import com.syneria.client.components.LaxStatus
import com.syneria.client.components.SensorData
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.units.LaxTemperatureUnit
import com.syneria.client.schedule

class ProbeTemperatureDetailViewModel(
    val app: Application,
    @get:Bindable val device: Device
) : BaseViewModel(app) {

    init {
        subscriptions.add(device.statusObservable.schedule().subscribe {
            // Id 0 marks every bindable property as changed, so all getters below run again after
            // each status update.
            propertyChangeRegistry.notifyChange(this@ProbeTemperatureDetailViewModel, 0)
        })
    }


    @get:Bindable
    val sensorStatus: LaxStatus?
        get() {
            return device.sensorStatus
        }

    private val alerts: Alerts?
        get() = sensorStatus?.alerts
    private val dailyTemperature: SensorData?
        get() = if (!(sensorStatus?.aggregates == null)) sensorStatus?.aggregates?.ai_days_1?.pending?.fields?.probe_temperature else sensorStatus?.data?.ai_days_1?.pending?.fields?.temperature
    private val unboundTemperature: SensorData?
        get() = sensorStatus?.data?.unbound?.temperature
    private val unboundHeat: SensorData?
        get() = sensorStatus?.data?.unbound?.heatIndex
    private val unboundChill: SensorData?
        get() = sensorStatus?.data?.unbound?.windChill


    @get:Bindable
    val dailyHighValue: String
        get() {
            val result: Double?
            Log.d("TAG_VALUE", "dailyHighValue: " + dailyTemperature?.low?.value)
            // If the conversion yields null, getTemperatureResult returns the dash string; if
            // anything throws, the binding gets an empty string instead.
            return try {
                val unit = LaxTemperatureUnit.getTemperatureUnit(app)
                result = unit.convert(dailyTemperature?.high?.value, dailyTemperature?.unit_enum)
                getTemperatureResult(result)

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }
        }

    @get:Bindable
    val dailyLowValue: String
        get() {
            val result: Double?
            Log.d("TAG_VALUE", "dailyLowValue: " + dailyTemperature?.low?.value)

            return try {
                val unit = LaxTemperatureUnit.getTemperatureUnit(app)
                // Same path as dailyHighValue, using the low reading and the same unit_enum.
                result = unit.convert(dailyTemperature?.low?.value, dailyTemperature?.unit_enum)
                getTemperatureResult(result)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }
        }

    @get:Bindable
    val recordWindChillValue: String
        get() {
            val result: Double?
            Log.d("TAG_VALUE", "recordWindChillValue: " + dailyTemperature?.low?.value)
            return try {
                val unit = LaxTemperatureUnit.getTemperatureUnit(app)
                // Converts the unbound wind chill low, not the daily temperature data.
                result = unit.convert(unboundChill?.low?.value, unboundChill?.unit_enum)
                getTemperatureResult(result)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }
        }

    @get:Bindable
    val recordWindChill: String
        get() = try {
            // The label is always present, and the time text is appended only when Utility.getTime
            // returns non-null; an exception blanks the whole string.
            string(R.string.record_wind_chill) +
                    (Utility.getTime(unboundChill?.low?.times(1000)) ?: "")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }

    @get:Bindable
    val dailyHigh: String
        get() {

            return try {
                // Uses the time carried by the daily high reading, from whichever source
                // dailyTemperature chose.
                string(R.string.details_high) +
                        (Utility.getTime(dailyTemperature?.high?.times(1000)) ?: "")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }
        }

    @get:Bindable
    val dailyLow: String
        get() {

            return try {
                string(R.string.details_low) +
                        (Utility.getTime(dailyTemperature?.low?.times(1000)) ?: "")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }
        }

    @get:Bindable
    val isTemperatureTriggered: Boolean
        get() {
            return try {
                // True only when alerts are triggered and this device's id appears in the impacted
                // ai_ticks_1 temperature spot list; a null alerts object or list gives false.
                if (alerts?.triggered == true)
                    if (alerts?.impacted?.ai_ticks_1?.temperature?.spot?.contains(
                            device.id
                        ) == true
                    )
                        true else false
                else false
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                false
            }
        }


    /**
     * The unit is read again here to pick the pattern, so Celsius shows one decimal and other
     * units show whole degrees. The return inside let exits the function, so the dash after the
     * elvis appears only when result is null.
     */
    private fun getTemperatureResult(result: Double?): String {
    return result?.let {
        val unit = LaxTemperatureUnit.getTemperatureUnit(app)
        val format = if (unit == LaxTemperatureUnit.CELSIUS) {
            "#0.0" // One decimal place for Celsius
        } else {
            "#0"   // Whole degrees otherwise
        }
        return Utility.formatDoubleToIntValuenew(result, format) + string(R.string.degree)
    }?:string(R.string.dash)
    }

    fun hideDetails(device: Device?, rootView: View?) {
        // Nothing happens without both a device and a view to search.
        if (device == null || rootView == null) {
            return
        }

        val isValidDevice = device.type == SensorCategory.IndoorDisplay ||
                device.type == SensorCategory.Temperature ||
                device.type == SensorCategory.Humidity ||
                device.type == SensorCategory.Rain ||
                device.type == SensorCategory.Water ||
                device.type == SensorCategory.POOL ||
                device.type == SensorCategory.Wind ||
                device.type == SensorCategory.LINK ||
                device.type == SensorCategory.V50 ||
                device.type == SensorCategory.V61 ||
                device.type == SensorCategory.THP1

        if (isValidDevice) {
            // Only ever hides the group; devices outside this list leave its visibility unchanged.
            rootView.findViewById<View>(R.id.tempRecordWindChillGroup).visibility = View.GONE
        }
    }
    companion object {
        fun factory(app: Application, device: Device): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Ignores modelClass and always builds this type from the captured app and
                    // device.
                    return ProbeTemperatureDetailViewModel(app, device) as T
                }
            }
        }
    }
}
