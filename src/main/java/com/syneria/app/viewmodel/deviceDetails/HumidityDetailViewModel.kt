/*
 * Exposes a device's daily humidity high and low, their times and whether a humidity alert applies
 * to this device, all as bindable getters. Each getter reads device.sensorStatus afresh, so
 * nothing is cached here. The subscription made in init notifies property id 0 on every status
 * emission, which makes the binding reread every getter. Getters catch any exception and return an
 * empty string or false.
 */
package com.syneria.app.viewmodel.deviceDetails

import android.app.Application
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
import com.syneria.client.components.Sensors

class HumidityDetailViewModel(val app : Application, @get:Bindable val device : Device) : BaseViewModel(app) {


    init {
        // Kept in subscriptions so it can be disposed with the view model; the emitted status
        // itself is unused.
        subscriptions.add(device.statusObservable.schedule().subscribe { sensorStatus ->
            // id 0 refreshes all bindings
            propertyChangeRegistry.notifyChange(this, 0)
        })
    }

    @Bindable
    fun getSensorStatus() : LaxStatus? {
        return device.sensorStatus
    }

    private fun getAlerts(): Alerts? {
        return device.sensorStatus?.alerts
    }

    /**
     * When aggregates is non-null only its path is tried; if that path is null the result is null
     * and data is not consulted.
     */
    private fun getDailyHumidity(): SensorData?
    {
        val sensors: Sensors
        if(getSensorStatus()?.aggregates != null)
        {
            sensors = getSensorStatus()?.aggregates?.ai_days_1?.pending?.fields ?: return null
        }
        else
        {
            sensors = getSensorStatus()?.data?.ai_days_1?.pending?.fields ?: return null
        }
        return sensors.humidity
    }

    @Bindable
    fun getHumidityHighValue(): String? {
        return try {
            // A missing humidity value shows the dash string instead.
            Utility.formatDoubleToIntValue(getDailyHumidity()?.high?.value) ?: string(R.string.dash)
        } catch (e : Exception){
            e.printStackTrace()
            ""
        }
    }

    @Bindable
    fun isHumidityTriggered(): Boolean {
        return try {
            // True only when alerts are triggered and this device's id is in the humidity spot
            // list under ai_ticks_1.
            getAlerts()?.triggered == true && getAlerts()?.impacted?.ai_ticks_1?.humidity?.spot?.contains(device.id) == true
        } catch (e : Exception){
            e.printStackTrace()
            false
        }
    }

    @Bindable
    fun getHumidityHigh(): String? {
        return try {
            // The high reading is multiplied by 1000 before formatting; if getTime yields null
            // only the label is shown.
            string(R.string.details_high) + (Utility.getTime(getDailyHumidity()?.high?.times(1000)) ?: "")
        } catch (e : Exception){
            e.printStackTrace()
            ""
        }
    }

    @Bindable
    fun getHumidityLowValue(): String? {
        return try {
            Utility.formatDoubleToIntValue(getDailyHumidity()?.low?.value) ?: string(R.string.dash)
        } catch (e : Exception){
            e.printStackTrace()
            ""
        }
    }

    @Bindable
    fun getHumidityLow(): String? {
        return try {
            // Same pattern as the high time, using the low reading and the low label.
            string(R.string.details_low) + (Utility.getTime(getDailyHumidity()?.low?.times(1000)) ?: "")
        } catch (e : Exception){
            e.printStackTrace()
            ""
        }
    }

    companion object {
        /**
         * Lets a ViewModelProvider build this view model with its constructor arguments, whatever
         * class is requested.
         */
        fun factory(app: Application, device: Device): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = HumidityDetailViewModel(app, device) as T
        }
    }
}
