/*
 * Backs an editor for a temperature alert with four optional thresholds: temperature above,
 * temperature below, wind chill below and heat index above. Each threshold is a bound String
 * property read from and written to the wrapped LaxTemperatureAlert in the chosen unit. Each is
 * paired with an ObservableInt slider position stored as an offset from a lower bound. Slider
 * consumers turn a position into text, and text consumers turn typed input into a clamped
 * position, so either control can drive the other through the alert. Bounds come from the device
 * type and unit in the constructor, and saving goes through the alert's own create and update
 * calls with the inherited API client.
 */
package com.syneria.app.viewmodel.alerts

import android.content.Context
import androidx.databinding.Bindable
import androidx.databinding.ObservableInt
import com.syneria.app.BR
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.models.Device
import com.syneria.app.utility.Utility
import com.syneria.client.domainobjects.alerts.LaxTemperatureAlert
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.units.LaxTemperatureUnit
import com.syneria.client.lacrosseClient.model.TemperatureAlertFacade
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.Formatter
import java.util.concurrent.TimeUnit

class TemperatureAlertViewModel(
    alert: LaxTemperatureAlert,
    private val temperatureUnit: LaxTemperatureUnit,
    device: Device
) : AlertsViewModel(LaCrosseApplication.getInstance(), alert) {

    /**
     * Upper bound for temperature and heat index in the current unit; with minTempValue it sets
     * the span of the temperature sliders.
     */
    private var maxTempValue: Int = 0
    /**
     * Upper wind chill bound; only the wind chill slider and wind chill text use it.
     */
    private var maxWindLimit: Int = 0
    /**
     * Lower bound for temperature and wind chill: position 0 maps here, and a stored value at or
     * below it clears the threshold.
     */
    private var minTempValue: Int = 0
    /**
     * Lower bound for the heat index, used in place of minTempValue.
     */
    private var minHeatValue: Int = 0

    /**
     * Slider positions, each an offset from its lower bound; 0 means the threshold is off, and
     * while it is 0 the text getters return an empty string.
     */
    val tempAboveProgress = ObservableInt(0)
    val tempBelowProgress = ObservableInt(0)
    val heatAboveProgress = ObservableInt(0)
    val windBelowProgress = ObservableInt(0)

    /**
     * Each access builds a new Consumer. For position p it stores minHeatValue + p. At p = 0 the
     * stored value equals the bound, so the setter writes null and clears the threshold. The later
     * empty-string assignment fails to parse and leaves the threshold cleared.
     */
    val aboveHeatChanged: Consumer<Int>
        @Bindable
        get() = Consumer { `integer` ->
            heatAbove = (`integer` + minHeatValue).toString()
            heatAboveProgress.set(`integer`)
            if (`integer` <= 0) {
                heatAboveProgress.set(0)
                heatAbove = ""
            }
        }

    /**
     * Same flow as aboveHeatChanged but based on minTempValue; for example, outdoor Celsius
     * position 41 stores -41 + 41 = 0 as the below threshold.
     */
    val belowTempChanged: Consumer<Int>
        @Bindable
        get() = Consumer { `integer` ->
            tempBelow = (`integer` + minTempValue).toString()
            tempBelowProgress.set(`integer`)
            if (`integer` <= 0) {
                tempBelowProgress.set(0)
                tempBelow = ""
            }
        }

    /**
     * Mirror of belowTempChanged for the above threshold.
     */
    val aboveTempChanged: Consumer<Int>
        @Bindable
        get() = Consumer { `integer` ->
            tempAbove = (`integer` + minTempValue).toString()
            tempAboveProgress.set(`integer`)
            if (`integer` <= 0) {
                tempAboveProgress.set(0)
                tempAbove = ""
            }
        }

    /**
     * Offsets from minTempValue rather than a wind-specific bound, so wind chill and temperature
     * share a lower end.
     */
    val belowWindChanged: Consumer<Int>
        @Bindable
        get() = Consumer { `integer` ->
            windBelow = (`integer` + minTempValue).toString()
            windBelowProgress.set(`integer`)
            if (`integer` <= 0) {
                windBelowProgress.set(0)
                windBelow = ""
            }
        }

    /**
     * Parses whole numbers only; input such as 12.5 or an overflowing number goes to the catch,
     * which stores minTempValue and so clears the threshold. A below temperature clears wind chill
     * and heat index but leaves the above temperature. The position is clamped only from above:
     * outdoor Celsius input 70 gives 111, which is clamped to 101, and the text is reset to 60.
     */
    val onTempBelowChanged: Consumer<CharSequence>
        @Bindable
        get() = Consumer { `s` ->
            // Text that is empty or made only of dash characters is not parsed yet
            if (!"-\u2010\u2011\u2012\u2013\u2212".contains(s)) {
                try {
                    val temp = s.toString().toInt()
                    var progress = temp - minTempValue
                    if (progress > maxTempValue - minTempValue) {
                        progress = maxTempValue - minTempValue
                    }
                    windBelow = ""
                    windBelowProgress.set(0)
                    heatAbove = ""
                    heatAboveProgress.set(0)
                    // Only out-of-range text is written to the alert here; text within range
                    // changes the position alone.
                    if (temp > maxTempValue) {
                        tempBelow = "$maxTempValue"
                    }
                    tempBelowProgress.set(progress)

                } catch (e: NumberFormatException) {
                    tempBelow = "" + minTempValue
                    tempBelowProgress.set(0)

                }

            } else {
                // Empty or lone-dash input only parks the slider at 0; the stored value is left
                // untouched in this branch.
                tempBelowProgress.set(0)
            }
        }

    /**
     * Same flow as onTempBelowChanged for the above threshold; it also clears wind chill and heat
     * index but not the below temperature.
     */
    val onTempAboveChanged: Consumer<CharSequence>
        @Bindable
        get() = Consumer { `s` ->
            if (!"-\u2010\u2011\u2012\u2013\u2212".contains(s)) {
                try {
                    val temp = s.toString().toInt()
                    var progress = temp - minTempValue
                    if (progress > maxTempValue - minTempValue) {
                        progress = maxTempValue - minTempValue
                    }
                    windBelow = ""
                    windBelowProgress.set(0)
                    heatAbove = ""
                    heatAboveProgress.set(0)
                    if (temp > maxTempValue) {
                        tempAbove = "$maxTempValue"
                    }
                    tempAboveProgress.set(progress)

                } catch (e: NumberFormatException) {
                    tempAbove = "" + minTempValue
                    tempAboveProgress.set(0)

                }

            } else {
                tempAboveProgress.set(0)
            }
        }

    /**
     * Wind chill excludes every other threshold, so it clears both temperature thresholds and the
     * heat index. The position clamps to maxWindLimit - minTempValue, e.g. 10 - (-41) = 51 for
     * outdoor Celsius.
     */
    val onWindBelowChanged: Consumer<CharSequence>
        @Bindable
        get() = Consumer { `s` ->
            if (!"-\u2010\u2011\u2012\u2013\u2212".contains(s)) {
                try {
                    // This local shadows the windBelow property, so the write further down names
                    // the property through the class.
                    val windBelow = s.toString().toInt()
                    var progress = windBelow - minTempValue
                    if (progress > maxWindLimit - minTempValue) {
                        progress = maxWindLimit - minTempValue
                    }
                    tempBelow = ""
                    tempBelowProgress.set(0)
                    heatAbove = ""
                    heatAboveProgress.set(0)
                    tempAbove = ""
                    tempAboveProgress.set(0)
                    if (windBelow > maxWindLimit) {
                        this@TemperatureAlertViewModel.windBelow = "" + maxWindLimit
                    }

                    windBelowProgress.set(progress)
                } catch (e: NumberFormatException) {
                    // The local from the try block is out of scope here, so this assigns the
                    // property, and the value at the bound clears the threshold.
                    windBelow = "" + minTempValue
                    windBelowProgress.set(0)
                }

            } else {
                windBelowProgress.set(0)
            }
        }

    /**
     * The heat index also excludes the other three thresholds. Positions count from minHeatValue
     * but clamp at maxTempValue: outdoor Fahrenheit allows 140 - 80 = 60, so typing 150 gives 70,
     * which is clamped to 60, and the text becomes 140.
     */
    val onHeatAboveChanged: Consumer<CharSequence>
        @Bindable
        get() = Consumer { `s` ->
            if (!"-\u2010\u2011\u2012\u2013\u2212".contains(s)) {
                try {
                    val heat = s.toString().toInt()
                    var progress = heat - minHeatValue
                    if (progress > maxTempValue - minHeatValue) {
                        progress = maxTempValue - minHeatValue
                    }
                    tempBelow = ""
                    tempBelowProgress.set(0)
                    windBelow = ""
                    windBelowProgress.set(0)
                    tempAbove = ""
                    tempAboveProgress.set(0)
                    if (heat > maxTempValue) {
                        heatAbove = "" + maxTempValue
                    }
                    heatAboveProgress.set(progress)

                } catch (e: NumberFormatException) {
                    heatAbove = "" + minHeatValue
                    heatAboveProgress.set(0)

                }

            } else {
                heatAboveProgress.set(0)
            }
        }

    /**
     * Order matters here. The device must be set before the bounds are chosen, and the bounds must
     * be set before stored thresholds become positions. The ObservableInt fields are declared
     * above and so are already initialised.
     */
    init {
        this.device = device
        setupMinMaxValues()
        val alertHigh = alert.getTemperatureAbove(temperatureUnit)
        val alertLow = alert.getTemperatureBelow(temperatureUnit)
        val alertWindChill = alert.getWindChillBelow(temperatureUnit)
        val alertHeatIndex = alert.getHeatIndexAbove(temperatureUnit)

        setUpValues(alertHigh, alertLow, alertWindChill, alertHeatIndex)
    }

    /**
     * Shows the stored value only while the slider is above 0 and the value is above minTempValue,
     * so a cleared threshold or one at the minimum reads as empty.
     */
    @get:Bindable
    var tempAbove: String
        get() {
            val alert = alert as LaxTemperatureAlert
            val value = alert.getTemperatureAbove(temperatureUnit)
            if ((value == null || !(value <= minTempValue)) && tempAboveProgress.get() != 0) {
                return valueToCelsiusString(value).trim { it <= ' ' }
            } else {
                return ""
            }
        }
        /**
         * Private, so only this class writes thresholds. Text that parses to minTempValue or less
         * stores null; text that does not parse is ignored and sends no change notification.
         */
        private set(tempAbove) {
            try {
                val value = java.lang.Double.parseDouble(tempAbove)
                val alert = alert as LaxTemperatureAlert
                alert.setTemperatureAbove(if (value <= minTempValue) null else value, temperatureUnit)
                propertyChangeRegistry.notifyChange(this, BR.tempAbove)
            } catch (ignored: Exception) {
            }

        }

    /**
     * Same rules as tempAbove, applied to the below threshold.
     */
    @get:Bindable
    var tempBelow: String
        get() {
            val alert = alert as LaxTemperatureAlert
            val value = alert.getTemperatureBelow(temperatureUnit)
            if ((value == null || !(value <= minTempValue)) && tempBelowProgress.get() != 0) {
                return valueToCelsiusString(value).trim { it <= ' ' }
            } else {
                return ""
            }
        }
        private set(tempBelow) {
            try {
                val value = java.lang.Double.parseDouble(tempBelow)
                val alert = alert as LaxTemperatureAlert
                alert.setTemperatureBelow(if (value <= minTempValue) null else value, temperatureUnit)
                propertyChangeRegistry.notifyChange(this, BR.tempBelow)
            } catch (ignored: Exception) {
            }

        }

    /**
     * Uses minHeatValue as the clearing bound, e.g. 80 in Fahrenheit, so any heat index of 80 or
     * less is stored as null.
     */
    @get:Bindable
    var heatAbove: String
        get() {
            val alert = alert as LaxTemperatureAlert
            val value = alert.getHeatIndexAbove(temperatureUnit)
            if ((value == null || !(value <= minHeatValue)) && heatAboveProgress.get() != 0) {
                return valueToCelsiusString(value).trim { it <= ' ' }
            } else {
                return ""
            }
        }
        private set(heartAbove) {
            try {
                val value = java.lang.Double.parseDouble(heartAbove)
                val alert = alert as LaxTemperatureAlert
                alert.setHeatIndexAbove(if (value <= minHeatValue) null else value, temperatureUnit)
                propertyChangeRegistry.notifyChange(this, BR.heatAbove)
            } catch (ignored: Exception) {
            }

        }

    /**
     * Clears at minTempValue, like the temperature thresholds.
     */
    @get:Bindable
    var windBelow: String
        get() {
            val alert = alert as LaxTemperatureAlert
            val value = alert.getWindChillBelow(temperatureUnit)
            if ((value == null || !(value <= minTempValue)) && windBelowProgress.get() != 0) {
                return valueToCelsiusString(value).trim { it <= ' ' }
            } else {
                return ""
            }
        }
        private set(windBelow) {
            try {
                val value = java.lang.Double.parseDouble(windBelow)
                val alert = alert as LaxTemperatureAlert
                alert.setWindChillBelow(if (value <= minTempValue) null else value, temperatureUnit)
                propertyChangeRegistry.notifyChange(this, BR.windBelow)
            } catch (ignored: Exception) {
            }

        }

    /**
     * Slider span shared by both temperature sliders, e.g. indoor Fahrenheit 122 - 31 = 91.
     */
    @Bindable
    fun getMaxTemperatureValue(): Int {
        return maxTempValue - minTempValue
    }

    /**
     * Heat index span, e.g. outdoor Celsius 60 - 26 = 34 or indoor Celsius 50 - 26 = 24.
     */
    @Bindable
    fun getMaxHeatValue(): Int {
        return maxTempValue - minHeatValue
    }

    /**
     * Picks one of four label strings by whether the device is an indoor display and whether the
     * unit is Celsius; any other unit gets the Fahrenheit text.
     */
    @Bindable
    fun getTemperatureLabel(): String {
        if (device?.type == SensorCategory.IndoorDisplay) {
            return LaCrosseApplication.getInstance().getResources().getString(
                if (temperatureUnit === LaxTemperatureUnit.CELSIUS)
                    R.string.display_temp_range
                else
                    R.string.display_temp_range_fahrenheit
            )
        } else {
            return LaCrosseApplication.getInstance().getResources().getString(
                if (temperatureUnit === LaxTemperatureUnit.CELSIUS)
                    R.string.temp_range
                else
                    R.string.temp_range_fahrenheit
            )
        }
    }

    /**
     * Turns stored values into positions by truncating toward zero and then subtracting the bound,
     * e.g. outdoor Celsius 25.7 gives 25 - (-41) = 66. A stored 0.0 is treated like no threshold
     * and gives position 0.
     */
    private fun setUpValues(
        valueTempAbove: Double?, valueTempBelow: Double?, valueWindChill: Double?, valueHeatIndex: Double?
    ) {
        tempAboveProgress.set(
            if (valueTempAbove != null && valueTempAbove != 0.0)
                valueTempAbove.toInt() - minTempValue
            else
                0
        )
        tempBelowProgress.set(
            if (valueTempBelow != null && valueTempBelow != 0.0)
                valueTempBelow.toInt() - minTempValue
            else
                0
        )
        windBelowProgress.set(
            if (valueWindChill != null && valueWindChill != 0.0)
                valueWindChill.toInt() - minTempValue
            else
                0
        )
        heatAboveProgress.set(
            if (valueHeatIndex != null && valueHeatIndex != 0.0)
                valueHeatIndex.toInt() - minHeatValue
            else
                0
        )
    }

    /**
     * Pads to width six and rounds to a whole number, e.g. 23.6 becomes "    24"; the callers trim
     * the padding.
     */
    private fun valueToCelsiusString(value: Double?): String {
        if (value != null) {
            return Formatter().format("%6.0f", value).toString()
        } else {
            return ""
        }
    }

    /**
     * Indoor displays get a narrower temperature range than other devices, and a null device
     * counts as not indoor. Heat index and wind chill bounds depend only on the unit.
     */
    private fun setupMinMaxValues() {
        if (device?.type == SensorCategory.IndoorDisplay) {
            maxTempValue = if (temperatureUnit === LaxTemperatureUnit.CELSIUS) MAX_INDOOR_CELSIUS else MAX_INDOOR_FAHRENHEIT
            minTempValue = if (temperatureUnit === LaxTemperatureUnit.CELSIUS) MIN_INDOOR_CELSIUS else MIN_INDOOR_FAHRENHEIT
        } else {
            maxTempValue = if (temperatureUnit === LaxTemperatureUnit.CELSIUS) MAX_OUTDOOR_CELSIUS else MAX_OUTDOOR_FAHRENHEIT
            minTempValue = if (temperatureUnit === LaxTemperatureUnit.CELSIUS) MIN_OUTDOOR_CELSIUS else MIN_OUTDOOR_FAHRENHEIT
        }
        minHeatValue = if (temperatureUnit === LaxTemperatureUnit.CELSIUS) MIN_HEAT_CELSIUS else MIN_HEAT_FAHRENHEIT
        maxWindLimit = if (temperatureUnit === LaxTemperatureUnit.CELSIUS) MAX_WIND_CELSIUS else MAX_WIND_FAHRENHEIT
    }

    /**
     * Sends the alert as a new one through the inherited API client; the caller subscribes.
     */
    override fun createAlert(): Observable<TemperatureAlertFacade> {
        val alert = alert as LaxTemperatureAlert
        return alert.createTemperatureAlert(apiClient)
    }

    /**
     * Returns the update as an Observable for the caller to subscribe to.
     */
    override fun updateSynchronized(): Observable<LaxTemperatureAlert> {
        val alert = alert as LaxTemperatureAlert
        return alert.updateTemperatureAlert(apiClient)
    }

    /**
     * Starts an update whose result is not returned, tied to the activity's lifecycle; the context
     * must resolve to a BaseActivity or the cast throws.
     */
    override fun update(context: Context) {
        val provider = AndroidLifecycle.createLifecycleProvider(
            Utility.getActivity(
                context
            ) as BaseActivity
        )
        val alert = alert as LaxTemperatureAlert
        // bindToLifecycle ends the stream at the lifecycle event matching the one it was
        // subscribed in. Results and errors both reach empty handlers, so failures are swallowed.
        alert.updateTemperatureAlert(apiClient)
            .compose(provider.bindToLifecycle())
            .debounce(60, TimeUnit.SECONDS)
            .subscribe({ }, { })
    }

    /**
     * Wind chill span, e.g. indoor Celsius 10 - 0 = 10 or outdoor Fahrenheit 50 - (-41) = 91.
     */
    @Bindable
    fun getMaxWindValue(): Int {
        return maxWindLimit - minTempValue
    }

    /**
     * Normalises every slider at or below 0. The position becomes 0 and the text becomes the
     * bound, which the setters store as null, so those thresholds are cleared on the alert.
     */
    override fun adjust() {
        if (tempAboveProgress.get() <= 0) {
            tempAboveProgress.set(0)
            tempAbove = "" + minTempValue
        }
        if (tempBelowProgress.get() <= 0) {
            tempBelowProgress.set(0)
            tempBelow = "" + minTempValue
        }
        if (heatAboveProgress.get() <= 0) {
            heatAboveProgress.set(0)
            heatAbove = "" + minHeatValue
        }
        if (windBelowProgress.get() <= 0) {
            windBelowProgress.set(0)
            windBelow = "" + minTempValue
        }
    }

    /**
     * Limits per unit and device kind; the outdoor minimum is the same number in both units.
     */
    companion object {

        private val MAX_OUTDOOR_FAHRENHEIT = 140
        private val MIN_OUTDOOR_FAHRENHEIT = -41
        private val MAX_OUTDOOR_CELSIUS = 60
        private val MIN_OUTDOOR_CELSIUS = -41

        private val MAX_INDOOR_FAHRENHEIT = 122
        private val MIN_INDOOR_FAHRENHEIT = 31
        private val MAX_INDOOR_CELSIUS = 50
        private val MIN_INDOOR_CELSIUS = 0

        private val MAX_WIND_CELSIUS = 10
        private val MAX_WIND_FAHRENHEIT = 50

        private val MIN_HEAT_CELSIUS = 26
        private val MIN_HEAT_FAHRENHEIT = 80
    }
}
