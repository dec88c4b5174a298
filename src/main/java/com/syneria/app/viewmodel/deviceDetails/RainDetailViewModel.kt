/*
 * Exposes a device's rain readings to data binding as formatted strings and flags, read on demand
 * from the device's current sensor status. Each getter walks the nullable status tree and hands
 * the raw value and its unit code to getAccumulationValue, which converts it into the user's
 * chosen rain unit. Exceptions become an empty string or false. Subscriptions set up in init tell
 * the bindings to re-read every property whenever the device publishes new data.
 */
package com.syneria.app.viewmodel.deviceDetails

import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModelProvider
import com.syneria.app.R
import com.syneria.app.models.Device
import com.syneria.app.utility.Utility
import com.syneria.app.utility.string
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.schedule
import com.syneria.client.components.Alerts
import com.syneria.client.components.Data
import com.syneria.client.components.LaxStatus
import com.syneria.client.components.Sensors
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.units.LaxRainUnit

class RainDetailViewModel(val app: Application, @get:Bindable val device: Device) : BaseViewModel(app) {

    @get:Bindable
    val sensorStatus: LaxStatus? get() = device.sensorStatus

    /**
     * Each hop in this chain yields null when the one before it is null, so a device without a
     * status produces fallback inputs rather than an error.
     */
    private val statusData : Data?
        get() {
            return sensorStatus?.data
        }

    private val currentData : Sensors?
        get() {
            return statusData?.current
        }

    private val alerts : Alerts?
        get() {
            return sensorStatus?.alerts
        }

    @get:Bindable
    val isWeeklyVisible : Boolean
        get() {
            return try {
                // Weekly totals are shown for every category except RainSolo. If reading the type
                // throws, the catch returns false and hides the weekly row.
                device.type != SensorCategory.RainSolo
            } catch (ex: Exception) {
                ex.printStackTrace()
                false
            }
        }

    @get:Bindable
    val rainYearAccumulationValue : String
        get() {
            return try {
                // The yearly total comes from the head bucket of ai_years_1. When the tally or the
                // unit is absent, an empty string and unit code 517 are passed on instead of
                // failing.
                getAccumulationValue(
                    this.statusData?.ai_years_1?.head?.fields?.rain?.valueTally?.toString() ?: "",
                    this.statusData?.ai_years_1?.head?.fields?.rain?.unit_enum ?: 517)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }

    @get:Bindable
    val rainWeekAccumulationValue : String
        get() {
            return try {
                getAccumulationValue(
                    this.statusData?.ai_weeks_1?.head?.fields?.rain?.valueTally?.toString() ?: "",
                    this.statusData?.ai_weeks_1?.head?.fields?.rain?.unit_enum ?: 517)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }

    @get:Bindable
    val rainTotalAccumulationValue : String
        get() {
            return try {
                // The total reads the unbound accumulator directly, with no bucket level in
                // between.
                getAccumulationValue(
                    this.statusData?.unbound?.rain?.valueTally?.toString() ?: "",
                    this.statusData?.unbound?.rain?.unit_enum ?: 517)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }

    @get:Bindable
    val rainMonthAccumulationValue : String
        get() {
            return try {
                // Unlike the year and week values, which read head, the month value reads the
                // pending bucket of ai_months_1.
                getAccumulationValue(
                    this.statusData?.ai_months_1?.pending?.fields?.rain?.valueTally?.toString() ?: "",
                    this.statusData?.ai_months_1?.pending?.fields?.rain?.unit_enum ?: 517)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }

    @get:Bindable
    val rainFallRateValue : String
        get() {
            return try {
                // The rate reuses the accumulation formatter on the current spot reading, so it
                // gets the same unit conversion and decimal pattern as the totals.
                getAccumulationValue(
                    this.currentData?.rain?.spot?.value?.toString() ?: "",
                    this.currentData?.rain?.unit_enum ?: 517)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }

    /**
     * Converts value from the unit given by rainEnum into the rain unit configured for app, then
     * formats it. Inches use the two-decimal pattern and every other unit the one-decimal pattern.
     * A null result from the formatter is shown as the dash string.
     */
    private fun getAccumulationValue(value: String, rainEnum : Int) : String {
        val pattern = if (LaxRainUnit.getRainUnit(app) == LaxRainUnit.INCH) "#0.00" else "#0.0"
        return Utility.formatDoubleToIntValuenew(LaxRainUnit.getRainUnit(app).convert(value, rainEnum), pattern)
            ?: string(R.string.dash)
    }

    @get:Bindable
    val isRainTriggered: Boolean
        get() {
            try {
                // Rain counts as triggered only when the alert set is triggered and this device's
                // id appears in the rain spot list of the impacted ai_ticks_1 entry. A null
                // anywhere in the chain, or an exception, falls through to false.
                if (this.alerts?.triggered == true) {
                    if (this.alerts?.impacted?.ai_ticks_1?.rain?.spot?.contains(device.id) == true) {
                        return true
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return false
        }

    init {
        // Refresh all bindings whenever rain data or the sensor status changes
        if (listOf(SensorCategory.Rain, SensorCategory.All, SensorCategory.RainSolo, SensorCategory.Standalone).contains(device.type)) {
            // Field id 0 is the data binding id for all properties, so each emission makes every
            // bound getter above be read again.
            subscriptions.add(schedule(device.dailyRainDataObservable).subscribe { propertyChangeRegistry.notifyChange(this, 0) })
            subscriptions.add(schedule(device.weeklyRainDataObservable).subscribe { propertyChangeRegistry.notifyChange(this, 0) })
            subscriptions.add(schedule(device.hourlyRainDataObservable).subscribe { propertyChangeRegistry.notifyChange(this, 0) })
        }
        // Status changes refresh for every device type, since every getter derives from
        // sensorStatus.
        subscriptions.add(schedule(device.statusObservable).subscribe { propertyChangeRegistry.notifyChange(this, 0) })
    }

    companion object {
        /**
         * Supplies a factory that builds the view model from the given app and device, because the
         * constructor needs a Device as well as the Application.
         */
        fun factory(app: Application, device: Device): ViewModelProvider.Factory =
            viewModelFactory {
                RainDetailViewModel(app, device)
            }
    }
}
