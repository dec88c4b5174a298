/*
 * Holds the editing state for a probe temperature alert: each of four thresholds (temperature
 * above, temperature below, heat index above, wind chill below) appears both as a text string and
 * as a slider progress. The progress is the threshold minus a minimum that depends on the device
 * type and the unit. Slider consumers turn progress back into text. Text consumers turn typed text
 * into progress and clear the competing thresholds. The string properties read from and write to
 * the wrapped LaxProbeTemperatureAlert, so the alert itself is the single store of threshold
 * values. createAlert, updateSynchronized and update then send that alert through apiClient.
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
import com.syneria.client.domainobjects.alerts.LaxProbeTemperatureAlert
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.units.LaxProbeTemperatureUnit
import com.syneria.client.lacrosseClient.model.TemperatureAlertFacade
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.Formatter
import java.util.concurrent.TimeUnit

/**
 * The alert is only ever read through casts to LaxProbeTemperatureAlert, so the inherited alert
 * must keep that type.
 */
class ProbeTemperatureAlertViewModel(alert: LaxProbeTemperatureAlert, private val temperatureUnit: LaxProbeTemperatureUnit, device: Device)
    : AlertsViewModel(LaCrosseApplication.instance, alert) {


    /**
     * Lower bound shared by temperature above, temperature below and wind chill; each of these
     * progresses is counted from it.
     */
    private var minTempValue: Int = 0
    private var maxTempValue: Int = 0

    /**
     * Lower bound for the heat index progress; its upper bound reuses maxTempValue.
     */
    private var minHeatValue: Int = 0
    /**
     * Upper bound for wind chill only; its lower bound is minTempValue.
     */
    private var maxWindChillValue: Int = 0

    /**
     * Progress values are offsets from the matching minimum, and 0 means the threshold is unset.
     */
    val tempAboveProgress: ObservableInt = ObservableInt(0)
    val tempBelowProgress: ObservableInt = ObservableInt(0)
    val heatAboveProgress: ObservableInt = ObservableInt(0)
    val windBelowProgress: ObservableInt = ObservableInt(0)

    /**
     * Order matters here: setupMinMaxValues reads device?.type, so device is assigned first, and
     * setUpValues subtracts the minimums, so they must be set before it runs.
     */
    init {
        this.device = device

        this.setupMinMaxValues()

        this.setUpValues(
                alert.getTemperatureAbove(temperatureUnit),
                alert.getTemperatureBelow(temperatureUnit),
                alert.getWindChillBelow(temperatureUnit),
                alert.getHeatIndexAbove(temperatureUnit)
        )
    }

    /**
     * A null or exactly 0.0 threshold gives progress 0, so a real threshold of zero degrees also
     * starts as unset. Example: on an indoor display in Fahrenheit (min 31), a tempAbove of 80.0
     * gives progress 49.
     */
    private fun setUpValues(tempAbove: Double?, tempBelow: Double?, windChill: Double?, heatIndex: Double?) {
        tempAboveProgress.set(if (tempAbove == null || tempAbove == 0.0) 0 else tempAbove.toInt() - minTempValue)
        tempBelowProgress.set(if (tempBelow == null || tempBelow == 0.0) 0 else tempBelow.toInt() - minTempValue)

        windBelowProgress.set(if (windChill == null || windChill == 0.0) 0 else windChill.toInt() - minTempValue)

        heatAboveProgress.set(if (heatIndex == null || heatIndex == 0.0) 0 else heatIndex.toInt() - minHeatValue)
    }

    /**
     * Rounds to a whole number, right-aligned to width 6 in the default locale, so 20.6 becomes "
     * 21"; callers trim the padding. A null input gives "". The same formatting is applied
     * whatever the unit.
     */
    private fun valueToCelsiusString(tempInCelsius: Double?): String {

        var output = ""

        if (tempInCelsius != null) {
            output = Formatter().format("%6.0f", tempInCelsius).toString()
        }

        return output
    }

    /**
     * Indoor displays get 0..50 °C or 31..122 °F, and other devices get -41..60 °C or -41..140 °F.
     * The -41 lower bound is not converted for Fahrenheit.
     */
    private fun setupMinMaxValues() {

        if (device?.type == SensorCategory.IndoorDisplay) {
            this.maxTempValue = if (this.temperatureUnit == LaxProbeTemperatureUnit.CELSIUS) 50 else 122
            this.minTempValue = if (this.temperatureUnit == LaxProbeTemperatureUnit.CELSIUS)  0 else 31
        } else {
            this.maxTempValue = if (this.temperatureUnit == LaxProbeTemperatureUnit.CELSIUS) 60 else 140
            this.minTempValue = -41
        }

        this.minHeatValue = if (this.temperatureUnit == LaxProbeTemperatureUnit.CELSIUS) 26 else 80
        this.maxWindChillValue = if (this.temperatureUnit == LaxProbeTemperatureUnit.CELSIUS) 10 else 50

    }

    /**
     * Slider handler: progress p becomes the text p + minHeatValue. At p <= 0 the first assignment
     * writes the minimum, which the setter stores as null. The later assignment of "" fails to
     * parse inside the setter and changes nothing.
     */
    @get:Bindable
    val aboveHeatChanged = Consumer<Int> { integer ->
        heatAbove = (integer + minHeatValue).toString()
        heatAboveProgress.set(integer)

        if (integer <= 0) {
            heatAboveProgress.set(0)
            heatAbove = ""
        }
    }

    /**
     * Same mapping as aboveHeatChanged, but offset by minTempValue. Example: outdoor Celsius
     * progress 61 becomes "20".
     */
    @get:Bindable
    val belowTempChanged = Consumer<Int> { integer ->
        tempBelow = (integer + minTempValue).toString()
        tempBelowProgress.set(integer)

        if (integer <= 0) {
            tempBelowProgress.set(0)
            tempBelow = ""
        }
    }

    @get:Bindable
    val aboveTempChanged = Consumer<Int> { integer ->
        tempAbove = (integer + minTempValue).toString()
        tempAboveProgress.set(integer)

        if (integer <= 0) {
            tempAboveProgress.set(0)
            tempAbove = ""
        }
    }

    /**
     * Wind chill uses minTempValue as its offset, the same as the two temperature thresholds.
     */
    @get:Bindable
    val belowWindChanged = Consumer<Int> { integer ->
        windBelow = (integer + minTempValue).toString()
        windBelowProgress.set(integer)

        if (integer <= 0) {
            windBelowProgress.set(0)
            windBelow = ""
        }
    }

    /**
     * Text handler. Empty text, or any text contained in the literal below (such as a lone "-"),
     * only resets the progress. This lets a partly typed negative number through without a parse
     * error.
     */
    @get:Bindable
    val onTempBelowChanged =
            Consumer<CharSequence> { charSequence ->
                if (!"-\u2010\u2011\u2012\u2013\u2212".contains(charSequence.toString())) {
                    try {
                        // Text that does not parse as an integer, such as "5-", goes to the catch
                        // block. There the text becomes the minimum (stored as null) and progress
                        // becomes 0.
                        val value = Integer.parseInt(charSequence.toString())
                        var progress = value - minTempValue
                        val length = maxTempValue - minTempValue

                        // Progress is only limited from above; a value below the minimum gives
                        // negative progress. Example: outdoor Celsius with min -41 and max 60
                        // gives length 101, and typing 20 gives progress 61.
                        if (progress > length) {
                            progress = length
                        }

                        // Typing a temperature threshold sets the wind and heat progress to 0,
                        // which makes their getters show "". Assigning "" leaves the alert's
                        // stored values as they were, because the setter's parse fails.
                        windBelow = ""
                        windBelowProgress.set(0)
                        heatAbove = ""
                        heatAboveProgress.set(0)

                        // When the value is in range, only the progress changes here; the typed
                        // text is not written to the alert by this handler.
                        if (value > maxTempValue) {
                            //clamp the entered value to the maximum
                            tempBelow = "" + maxTempValue
                        }
                        tempBelowProgress.set(progress)
                    } catch (e: NumberFormatException) {
                        tempBelow = "" + minTempValue
                        tempBelowProgress.set(0)
                    }

                } else {
                    //reset progress bar
                    tempBelowProgress.set(0)
                }
            }

    /**
     * Same as onTempBelowChanged but for tempAbove. The two temperature fields do not clear each
     * other.
     */
    @get:Bindable
    val onTempAboveChanged =
            Consumer<CharSequence> { charSequence ->
                if (!"-\u2010\u2011\u2012\u2013\u2212".contains(charSequence.toString()))  {
                    try {
                        val value = Integer.parseInt(charSequence.toString())
                        var progress = value - minTempValue
                        val length = maxTempValue - minTempValue

                        if (progress > length) {
                            progress = length
                        }

                        windBelow = ""
                        windBelowProgress.set(0)
                        heatAbove = ""
                        heatAboveProgress.set(0)

                        if (value > maxTempValue) {
                            //clamp the entered value to the maximum
                            tempAbove = "" + maxTempValue
                        }
                        tempAboveProgress.set(progress)
                    } catch (e: NumberFormatException) {
                        tempAbove = "" + minTempValue
                        tempAboveProgress.set(0)
                    }

                } else {
                    //reset progress bar
                    tempAboveProgress.set(0)
                }

            }

    /**
     * Wind chill uses its own range, minTempValue..maxWindChillValue. Example: outdoor Fahrenheit
     * gives length 50 - (-41) = 91. Entering it clears both temperature fields and the heat field.
     */
    @get:Bindable
    val onWindBelowChanged =
            Consumer<CharSequence> { charSequence ->
                if (!"-\u2010\u2011\u2012\u2013\u2212".contains(charSequence.toString())) {
                    try {
                        val value = Integer.parseInt(charSequence.toString())
                        var progress = value - minTempValue
                        val length = maxWindChillValue - minTempValue

                        if (progress > length) {
                            progress = length
                        }

                        tempBelow = ""
                        tempBelowProgress.set(0)
                        heatAbove = ""
                        heatAboveProgress.set(0)
                        tempAbove = ""
                        tempAboveProgress.set(0)

                        if (value > maxWindChillValue) {
                            //clamp the entered value to the maximum
                            windBelow = "" + maxWindChillValue
                        }
                        windBelowProgress.set(progress)
                    } catch (e: NumberFormatException) {
                        windBelow = "" + minTempValue
                        windBelowProgress.set(0)
                    }

                } else {
                    //reset progress bar
                    windBelowProgress.set(0)
                }

            }

    /**
     * Heat index spans minHeatValue..maxTempValue. Example: outdoor Celsius gives length 60 - 26 =
     * 34, so typing 30 gives progress 4.
     */
    @get:Bindable
    val onHeatAboveChanged =
            Consumer<CharSequence> { charSequence ->
                if (!"-\u2010\u2011\u2012\u2013\u2212".contains(charSequence.toString())) {
                    try {
                        val value = Integer.parseInt(charSequence.toString())
                        var progress = value - minHeatValue
                        val length = maxTempValue - minHeatValue

                        if (progress > length) {
                            progress = length
                        }

                        tempBelow = ""
                        tempBelowProgress.set(0)
                        windBelow = ""
                        windBelowProgress.set(0)
                        tempAbove = ""
                        tempAboveProgress.set(0)

                        // Values above the range are replaced by maxTempValue, the heat index
                        // upper bound.
                        if (value > maxTempValue) {
                            heatAbove = "" + maxTempValue
                        }
                        heatAboveProgress.set(progress)
                    } catch (e: NumberFormatException) {
                        heatAbove = "" + minHeatValue
                        heatAboveProgress.set(0)
                    }

                } else {
                    //reset progress bar
                    heatAboveProgress.set(0)
                }

            }

    /**
     * Shows "" when the stored value is at or below the minimum or the progress is 0; otherwise it
     * shows the stored value as a whole number.
     */
    @get:Bindable
    var tempAbove: String
        get() {
            val temp = (this.alert as LaxProbeTemperatureAlert).getTemperatureAbove(temperatureUnit)

            return if ((temp == null || !(temp <= minTempValue)) && tempAboveProgress.get() != 0)
                valueToCelsiusString(temp).trim { it <= ' ' }
            else
                ""

        }
        /**
         * Values at or below the minimum are stored as null, so writing the minimum clears the
         * threshold. Input that fails to parse, including "", is ignored: the alert is not changed
         * and no change is notified.
         */
        private set(input) = try {
            val temp = java.lang.Double.parseDouble(input)

            (alert as LaxProbeTemperatureAlert).setTemperatureAbove(if (temp <= minTempValue) null else temp, temperatureUnit)

            // binding id of tempAbove
            propertyChangeRegistry.notifyChange(this, 220)
        } catch (e: Exception) {

        }

    /**
     * Same rules as tempAbove, applied to the below threshold.
     */
    @get:Bindable
    var tempBelow: String
        get() {
            val temp = (this.alert as LaxProbeTemperatureAlert).getTemperatureBelow(temperatureUnit)

            return if ((temp == null || !(temp <= minTempValue)) && tempBelowProgress.get() != 0)
                valueToCelsiusString(temp).trim { it <= ' ' }
            else
                ""

        }
        private set(input) = try {
            val temp = java.lang.Double.parseDouble(input)

            (alert as LaxProbeTemperatureAlert).setTemperatureBelow(if (temp <= minTempValue) null else temp, temperatureUnit)

            // binding id of tempBelow
            propertyChangeRegistry.notifyChange(this, 221)
        } catch (e: Exception) {

        }

    /**
     * Uses minHeatValue rather than minTempValue for both the display cutoff and the null cutoff.
     */
    @get:Bindable
    var heatAbove: String
        get() {
            val temp = (this.alert as LaxProbeTemperatureAlert).getHeatIndexAbove(temperatureUnit)

            return if ((temp == null || !(temp <= minHeatValue)) && heatAboveProgress.get() != 0)
                valueToCelsiusString(temp).trim { it <= ' ' }
            else
                ""

        }
        private set(input) = try {
            val temp = java.lang.Double.parseDouble(input)

            (alert as LaxProbeTemperatureAlert).setHeatIndexAbove(if (temp <= minHeatValue) null else temp, temperatureUnit)

            // binding id of heatAbove
            propertyChangeRegistry.notifyChange(this, 84)
        } catch (e: Exception) {

        }

    /**
     * Display and storage cutoffs use minTempValue, even though the upper range uses
     * maxWindChillValue.
     */
    @get:Bindable
    var windBelow: String
        get() {
            val temp = (this.alert as LaxProbeTemperatureAlert).getWindChillBelow(temperatureUnit)

            return if ((temp == null || !(temp <= minTempValue)) && windBelowProgress.get() != 0)
                valueToCelsiusString(temp).trim { it <= ' ' }
            else
                ""

        }
        private set(input) = try {
            val temp = java.lang.Double.parseDouble(input)

            (alert as LaxProbeTemperatureAlert).setWindChillBelow(if (temp <= minTempValue) null else temp, temperatureUnit)

            // binding id of windBelow
            propertyChangeRegistry.notifyChange(this, 267)
        } catch (e: Exception) {

        }

    /**
     * Slider maximum in progress units. Example: indoor Fahrenheit gives 122 - 31 = 91.
     */
    @get:Bindable
    val maxTemperatureValue: Int
        get() = maxTempValue - minTempValue

    /**
     * Heat slider maximum. Example: Fahrenheit outdoor gives 140 - 80 = 60.
     */
    @get:Bindable
    val maxHeatValue: Int
        get() = maxTempValue - minHeatValue

    /**
     * Wind slider maximum. Example: indoor Celsius gives 10 - 0 = 10.
     */
    @get:Bindable
    val maxWindValue: Int
        get() = maxWindChillValue - minTempValue

    /**
     * Picks the range text by the same two choices, device type and unit, that setupMinMaxValues
     * uses.
     */
    @get:Bindable
    val temperatureLabel: String
        get() {
            if (device?.type == SensorCategory.IndoorDisplay) {
                return LaCrosseApplication.instance.resources.getString(
                        if (temperatureUnit == LaxProbeTemperatureUnit.CELSIUS)
                            R.string.display_temp_range
                        else
                            R.string.display_temp_range_fahrenheit)
            } else {
                return LaCrosseApplication.instance.resources.getString(
                        if (temperatureUnit == LaxProbeTemperatureUnit.CELSIUS)
                            R.string.temp_range
                        else
                            R.string.temp_range_fahrenheit)
            }
        }

    /**
     * Returns the request unsubscribed; the caller starts it and handles the result.
     */
    public override fun createAlert(): Observable<TemperatureAlertFacade> {
        return (alert as LaxProbeTemperatureAlert).createTemperatureAlert(apiClient)
    }

    public override fun updateSynchronized(): Observable<LaxProbeTemperatureAlert> {
        return (alert as LaxProbeTemperatureAlert).updateTemperatureAlert(apiClient)
    }

    /**
     * Starts the update itself, bound to the lifecycle of the activity behind context; a context
     * that does not resolve to a BaseActivity fails the cast. Results and errors are discarded.
     * debounce holds each emission until 60 seconds pass without another.
     */
    override fun update(context: Context) {

        val aProvider = AndroidLifecycle.createLifecycleProvider(Utility.getActivity(context) as BaseActivity)

        (alert as LaxProbeTemperatureAlert)
                .updateTemperatureAlert(apiClient)
                .compose(aProvider.bindToLifecycle<LaxProbeTemperatureAlert>())
                .debounce(60, TimeUnit.SECONDS)
                .subscribe({ }, { })

    }

    /**
     * Writing each minimum through its setter stores null for every threshold whose progress is
     * not positive. Thresholds with positive progress are left as they are.
     */
    public override fun adjust() {

        // reset non-positive progress and set the value to its minimum
        if (tempAboveProgress.get() <= 0) {
            tempAboveProgress.set(0)
            this.tempAbove = minTempValue.toString()
        }

        if (tempBelowProgress.get() <= 0) {
            tempBelowProgress.set(0)
            this.tempBelow = minTempValue.toString()
        }

        if (heatAboveProgress.get() <= 0) {
            heatAboveProgress.set(0)
            this.heatAbove = minHeatValue.toString()
        }

        if (windBelowProgress.get() <= 0) {
            windBelowProgress.set(0)
            this.windBelow = minTempValue.toString()
        }
    }
}
