/*
 * Supplies the wind figures of one Device to a data-bound detail screen: the top and average wind
 * speed from the head of the hourly data, and whether a wind-speed alert covers this device.
 * Getters recompute from device.sensorStatus on each read, and the statusObservable subscription
 * in init tells the binding to re-read them after every status update. Speeds are converted into
 * the user's LaxWindUnit and passed through Utility.formatDoubleToIntValue.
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
import com.syneria.client.components.Data
import com.syneria.client.domainobjects.units.LaxWindUnit

class WindDetailViewModel(val app: Application, @get:Bindable val device: Device) : BaseViewModel(app) {
    init {
        // Refresh all bindings whenever the sensor status changes
        subscriptions.add(device.statusObservable.schedule().subscribe {
            propertyChangeRegistry.notifyChange(this, 0)
        })
    }

    private val statusData: Data? get() = device.sensorStatus?.data

    private val alerts: Alerts?
        get() = device.sensorStatus?.alerts

    @get:Bindable
    val windSpeedTopValue: String
        get() {
            var windSpeedVal = ""
            try {
                // The head of ai_hours_1 is the bucket both speed getters read; its high entry
                // feeds the top value.
                val windSpeed = statusData?.ai_hours_1?.head?.fields?.windSpeed
                val unit = LaxWindUnit.getWindUnit(app)
                // A null result from formatDoubleToIntValue falls back to the dash string, whereas
                // a thrown exception leaves windSpeedVal empty.
                windSpeedVal = Utility.formatDoubleToIntValue(
                    unit.convert(
                        windSpeed?.high?.value,
                        windSpeed?.unit_enum
                    )
                ) ?: string(
                    R.string.dash
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return windSpeedVal
        }
    @get:Bindable
    val windSpeedAverageValue: String
        get() {
            var value = ""
            try {
                val windSpeed = statusData?.ai_hours_1?.head?.fields?.windSpeed
                val unit = LaxWindUnit.getWindUnit(app)
                // Same path and conversion as the top value, but reads the average entry.
                value = Utility.formatDoubleToIntValue(
                    unit.convert(
                        windSpeed?.average?.value,
                        windSpeed?.unit_enum
                    )
                ) ?: string(
                    R.string.dash
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return value
        }
    @get:Bindable
    val isWindSpeedTriggered: Boolean
        get() {
            var temp = false
            try {
                if (alerts?.triggered == true) {
                    // True only when alerts are triggered and this device id is in the windSpeed
                    // spot list of ai_ticks_1; a null anywhere on that path gives false.
                    temp = alerts?.impacted?.ai_ticks_1?.windSpeed?.spot?.contains(device.id) ?: false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return temp
        }

    companion object {
        fun factory(app: Application, device: Device): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // The requested modelClass is not checked, so this factory must only be used to
                // obtain WindDetailViewModel; any other class fails with a ClassCastException at
                // the caller.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    WindDetailViewModel(app, device) as T
            }
    }

}
