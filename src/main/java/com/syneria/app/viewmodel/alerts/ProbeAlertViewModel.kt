/*
 * Backs a data-binding screen for a probe temperature alert, keeping slider positions and text for
 * the "above" and "below" thresholds and writing edits back into the wrapped LaxProbeAlert. A
 * slider position is the temperature minus minTempValue, so positions 0 to (max − min) map onto
 * temperatures, and position 0 means the threshold is off. Slider and text consumers both end in
 * setTempAbove or setTempBelow, which store the value in the alert in the chosen unit and notify
 * bindings. The constructor must set the bounds before it turns the alert's stored values into
 * positions. createAlert, updateSynchronized and update set the alert's field from getProbeType()
 * before sending it through apiClient.
 */
package com.syneria.app.viewmodel.alerts

import android.content.Context

import androidx.databinding.Bindable
import androidx.databinding.ObservableInt

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.models.Device
import com.syneria.app.utility.Utility
import com.syneria.client.domainobjects.alerts.LaxProbeAlert
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.units.LaxTemperatureUnit
import com.syneria.client.lacrosseClient.model.ProbeAlertFacade
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.Formatter
import java.util.concurrent.TimeUnit

class ProbeAlertViewModel
/**
 * Initialize View Model for Probe Alerts
 *
 * @param alert           the alert
 * @param temperatureUnit the temperature unit type
 * @param device          the device for which the alert applies
 */
(alert: LaxProbeAlert, private val temperatureUnit: LaxTemperatureUnit, device: Device) : AlertsViewModel(LaCrosseApplication.instance, alert) {
    // Bounds in the current unit, set once by setupMinMaxValues.
    private var minTempValue: Int = 0
    private var maxTempValue: Int = 0


    // Each holds temperature − minTempValue, and 0 is the off position.
    val tempAboveProgress = ObservableInt(0)
    val tempBelowProgress = ObservableInt(0)

    // In this class these two are only ever reset to 0, by the text consumers.
    val heatAboveProgress = ObservableInt(0)
    val windBelowProgress = ObservableInt(0)

    private val instanceVisibility = ObservableInt(0)

    // Order matters: setUpValues subtracts minTempValue, so the bounds must be set first.
    init {
        this.device = device
        this.setupMinMaxValues()
        this.setUpValues(alert.getTemperatureAbove(temperatureUnit), alert.getTemperatureBelow(temperatureUnit))
    }

    override fun createAlert(): Observable<ProbeAlertFacade> {
        this.alert!!.field = getProbeType()
        return (this.alert as LaxProbeAlert).createProbeAlert(apiClient)
    }

    override fun updateSynchronized(): Observable<LaxProbeAlert> {
        this.alert!!.field = getProbeType()
        return (this.alert as LaxProbeAlert?)!!.updateProbeAlert(apiClient)
    }

    // Sends the update without waiting, bound to the activity's lifecycle so the subscription ends
    // with it; the result and any error are both ignored.
    override fun update(context: Context) {
        val activity  = Utility.getActivity(context) as BaseActivity
        val provider  = AndroidLifecycle.createLifecycleProvider(activity)
        this.alert!!.field = getProbeType()
        (this.alert as LaxProbeAlert?)!!
                .updateProbeAlert(apiClient)
                .compose(provider.bindToLifecycle())
                .debounce(60, TimeUnit.SECONDS)
                .subscribe({ }, { })
    }

    override val perInstanceVisibility: ObservableInt get() {
        return instanceVisibility
    }

    @Bindable
    fun getBelowTempChanged(): Consumer<Int> {
        // Slider position i becomes temperature i + minTempValue, e.g. i = 30 in Celsius gives
        // "30". At i <= 0 the first call writes "0", which setTempBelow stores as null; the later
        // call with "" fails to parse and changes nothing.
        return Consumer{ i -> this.setTempBelow((i + minTempValue).toString())
            this.tempBelowProgress.set(i)
            if (i <= 0) {
                this.tempBelowProgress.set(0)
                this.setTempBelow("")
            }
        }
    }

    @Bindable
    fun getAboveTempChanged(): Consumer<Int> {
        // Same mapping as the below slider, applied to the above threshold.
        return Consumer{ i -> this.setTempAbove((i + minTempValue).toString())
            this.tempAboveProgress.set(i)
            if (i <= 0) {
                this.tempAboveProgress.set(0)
                this.setTempAbove("")
            }
        }
    }

    @Bindable
    fun getOnTempBelowChanged(): Consumer<CharSequence> {
        // Input that is one lone dash character (any of the listed variants) is skipped so a
        // negative number can still be typed.
        return Consumer<CharSequence> { s ->
            if (!"-‐‑‒–−".contains(s.toString())) {

                try {
                    // Trace in Celsius: "300" gives i = 300, clamped to 246; the text is reset to
                    // "246" and the slider to 246. "-5" gives i = -5, which is not clamped and
                    // goes to the slider as is.
                    val `val` = Integer.parseInt(s.toString())
                    var i = `val` - minTempValue
                    if (i > maxTempValue - minTempValue) {
                        i = maxTempValue - minTempValue
                    }
                        this.windBelowProgress.set(0)
                        this.heatAboveProgress.set(0)
                        // From this consumer the alert is written only when the value exceeds the
                        // maximum.
                        if (`val` > maxTempValue) {
                            this.setTempBelow("" + maxTempValue)
                        }
                        this.tempBelowProgress.set(i)

                } catch (e: NumberFormatException) {
                    // Non-numeric text resets the field to the minimum, which setTempBelow stores
                    // as null, clearing the threshold.
                    this.setTempBelow("" + minTempValue)
                    this.tempBelowProgress.set(0)
                }


            }
        }
    }

    @Bindable
    fun getOnTempAboveChanged(): Consumer<CharSequence> {
        // Mirrors the below-text consumer for the above threshold, with the same clamping and
        // reset rules.
        return Consumer{ s ->
            if (!"-‐‑‒–−".contains(s.toString())) {

                try {
                    val `val` = Integer.parseInt(s.toString())
                    var i = `val` - minTempValue
                    if (i > maxTempValue - minTempValue) {
                        i = maxTempValue - minTempValue
                    }
                    this.windBelowProgress.set(0)
                    this.heatAboveProgress.set(0)
                    if (`val` > maxTempValue) {
                        this.setTempAbove("" + maxTempValue)
                    }
                    this.tempAboveProgress.set(i)

                } catch (e: NumberFormatException) {
                    this.setTempAbove("" + minTempValue)
                    this.tempAboveProgress.set(0)
                }
            }
        }
    }

    @Bindable
    fun getTempAbove(): String {
        // Returns "" when no threshold is stored, when it is at or below the minimum, or when the
        // slider is at 0; otherwise it returns the whole-number text.
        val temperatureAbove = (this.alert as LaxProbeAlert).getTemperatureAbove(temperatureUnit)

        if (temperatureAbove == null || temperatureAbove <= minTempValue || tempAboveProgress.get() == 0) {
            return ""
        } else {
            val temp = valueToCelsiusString(temperatureAbove)

            // Trims characters <= ' ' from both ends, as String.trim does. It is needed because
            // "%6.0f" pads on the left, e.g. 75.4 becomes "    75" and then "75".
            var startIndex = 0
            var endIndex = temp.length - 1
            var noSpaceFound = false

            while (startIndex <= endIndex) {
                val startCharIsWhitespace = temp[startIndex] <= ' '
                val endCharIsWhitespace = temp[endIndex] <= ' '

                if (!noSpaceFound) {
                    if (!startCharIsWhitespace) {
                        noSpaceFound = true
                    } else {
                        ++startIndex
                    }
                } else {
                    if (!endCharIsWhitespace) {
                        break
                    }
                    --endIndex
                }
            }
            return temp.subSequence(startIndex, endIndex + 1).toString()
        }
    }

    private fun setTempAbove(tempAbove: String) {
        try {
            // A value at or below the minimum is stored as null, which clears the threshold. A
            // parse failure such as "" is swallowed, leaving the alert unchanged and sending no
            // notification.
            val above = java.lang.Double.parseDouble(tempAbove)
            (this.alert as LaxProbeAlert).setTemperatureAbove(if (above <= minTempValue) null else above, temperatureUnit)
            propertyChangeRegistry.notifyChange(this, 220)
        } catch (ignored: Exception) {

        }

    }

    @Bindable
    fun getTempBelow(): String {
        // Same rules as getTempAbove, read from the below threshold.
        val temperatureBelow = (this.alert as LaxProbeAlert).getTemperatureBelow(temperatureUnit)

        if (temperatureBelow == null || temperatureBelow <= minTempValue || tempBelowProgress.get() == 0) {
            return ""
        } else {
            val temp = valueToCelsiusString(temperatureBelow)

            var startIndex = 0
            var endIndex = temp.length - 1
            var noSpaceFound = false

            while (startIndex <= endIndex) {
                val startCharIsWhitespace = temp[startIndex] <= ' '
                val endCharIsWhitespace = temp[endIndex] <= ' '

                if (!noSpaceFound) {
                    if (!startCharIsWhitespace) {
                        noSpaceFound = true
                    } else {
                        ++startIndex
                    }
                } else {
                    if (!endCharIsWhitespace) {
                        break
                    }
                    --endIndex
                }
            }
            return temp.subSequence(startIndex, endIndex + 1).toString()
        }
    }

    private fun setTempBelow(tempBelow: String) {
        try {
            // Same null-at-minimum and swallow-on-failure rules as setTempAbove.
            val below = java.lang.Double.parseDouble(tempBelow)
            (this.alert as LaxProbeAlert).setTemperatureBelow(if (below <= minTempValue) null else below, temperatureUnit)
            propertyChangeRegistry.notifyChange(this, 221)
        } catch (ignored: Exception) {

        }

    }

    @Bindable
    fun getMaxTemperatureValue(): Int {
        // The slider maximum is the width of the range: 246 for Celsius and 475 for other units,
        // since the minimum is 0.
        return maxTempValue - minTempValue
    }

    @Bindable
    fun getTemperatureLabel(): String {
        val temperatureFormatId: Int

        // Picks one of four format strings by device type (IndoorDisplay or any other) and unit
        // (Celsius or any other).
        if (this.device!!.type == SensorCategory.IndoorDisplay) {
            if (this.temperatureUnit === LaxTemperatureUnit.CELSIUS) {
                temperatureFormatId = R.string.display_temp_range
            } else {
                temperatureFormatId = R.string.display_temp_range_fahrenheit
            }
        } else {
            if (this.temperatureUnit === LaxTemperatureUnit.CELSIUS) {
                temperatureFormatId = R.string.temp_range
            } else {
                temperatureFormatId = R.string.temp_range_fahrenheit
            }
        }

        return LaCrosseApplication.instance.resources.getString(temperatureFormatId)
    }

    /**
     * Set up temperature values of the Above and Below Temp SeekBars
     *
     * @param valueTempAbove the temperature value in the selected unit
     * @param valueTempBelow the temperature value in the selected unit
     */
    private fun setUpValues(valueTempAbove: Double?, valueTempBelow: Double?) {
        // Converts a stored temperature to a slider offset, dropping decimals through toInt, e.g.
        // 72.9 becomes 72. Null and exactly 0.0 both give 0.
        tempAboveProgress.set(if (valueTempAbove == null || valueTempAbove == 0.0) 0 else valueTempAbove.toInt() - minTempValue)
        tempBelowProgress.set(if (valueTempBelow == null || valueTempBelow == 0.0) 0 else valueTempBelow.toInt() - minTempValue)
    }

    /**
     * @param value the temperature value
     * @return value formatted without decimals, or an empty string if there is no value
     */
    private fun valueToCelsiusString(value: Double?): String {
        // "%6.0f" rounds to a whole number and pads to width 6; the no-argument Formatter uses the
        // default locale.
        return if (value != null) Formatter().format("%6.0f", value).toString() else ""
    }

    /**
     * Set up the maximum and minimum temperature values for the "above" and "below" temperature SeekBars
     */
    private fun setupMinMaxValues() {
        // The minimum stays 0 for both units, so a stored temperature equals its slider position.
        this.maxTempValue = if (temperatureUnit === LaxTemperatureUnit.CELSIUS) 246 else 475
        this.minTempValue = 0
    }

    override fun adjust() {
        // Each slider at or below 0 is set to 0 and the minimum is written, which the setters
        // store as null, so a slider left at the off position clears that threshold in the alert.
        if (tempAboveProgress.get() <= 0) {
            tempAboveProgress.set(0)
            setTempAbove(minTempValue.toString())
        }
        if (tempBelowProgress.get() <= 0) {
            tempBelowProgress.set(0)
            setTempBelow(minTempValue.toString())
        }
    }

}
