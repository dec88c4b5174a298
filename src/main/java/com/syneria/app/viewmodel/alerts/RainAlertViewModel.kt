/*
 * Backs the screen that edits a rain alert, which holds one of three mutually exclusive
 * conditions: a rainfall threshold for an hourly, daily or weekly period, a precipitation level,
 * or a number of days without rain. Choosing one condition clears the others. Thresholds are held
 * inside the view model as scaled numbers (hundredths for non-millimeter units, whole millimeters
 * otherwise) and written to the alert divided back into display units. Seek-bar, toggle-button and
 * text-field events come in through bindable listeners. Each of these writes the alert through
 * private setters that notify the data-binding registry.
 */
package com.syneria.app.viewmodel.alerts

import android.content.Context
import android.util.Log
import android.util.Pair
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.Bindable
import androidx.databinding.ObservableInt
import com.jakewharton.rxbinding2.widget.SeekBarChangeEvent
import com.syneria.app.LaCrosseApplication
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.editalerts.EditRainActivity
import com.syneria.app.enums.StatusType
import com.syneria.app.enums.TimeRange
import com.syneria.app.utility.Utility
import com.syneria.client.domainobjects.alerts.LaxRainAlert
import com.syneria.client.domainobjects.units.LaxRainUnit
import com.syneria.client.lacrosseClient.model.RainfallAlertFacade
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.Formatter
import java.util.concurrent.TimeUnit

class RainAlertViewModel(alert: LaxRainAlert, private val rainUnit: LaxRainUnit) : AlertsViewModel(LaCrosseApplication.instance, alert) {

    /**
     * Seek-bar position in scaled units; 0 means no threshold, and rainAbove then shows an empty
     * field.
     */
    val rainProgress: ObservableInt = ObservableInt(0)
    /**
     * Scaled bounds set by setupMinMaxValues; thresholds at or below minRain are stored as null.
     */
    private var minRain: Double = 0.0
    private var maxRain: Double = 0.0

    private var statusTypesValue: StatusType = StatusType.UNKNOWN

    private var timeRangeValue = TimeRange.UNKNOWN

    /**
     * Last text typed into the threshold field, reused when the period changes and when echoing
     * decimals back while the keyboard is open.
     */
    var rawAboveInput: String = ""

    init {
        // Must run first, because setUpValues compares against minRain and uses maxRain.
        setupMinMaxValues()

        // A period without a threshold passes null, which setUpValues skips.
        val dailyAbove = alert.getDailyAccumulationAbove(rainUnit)?.times(minMaxDivider)
        val hourlyAbove = alert.getHourlyAccumulationAbove(rainUnit)?.times(minMaxDivider)
        val weeklyAbove = alert.getWeeklyAccumulationAbove(rainUnit)?.times(minMaxDivider)
        setUpValues(hourlyAbove, dailyAbove, weeklyAbove)
        // Maps the stored level 1, 2 or 3 back to a status; any other value keeps UNKNOWN.
        val level = alert.precipitationLevel
        if (level != null) {
            if (level == 1) {
                statusTypesValue = StatusType.LIGHT
            } else if (level == 2) {
                statusTypesValue = StatusType.MODERATE
            } else if (level == 3) {
                statusTypesValue = StatusType.HEAVY
            }

        }
    }

    /**
     * Scale between display units and internal values, e.g. 0.25 inch is held as 25.
     */
    private val minMaxDivider: Int
        get() = if (rainUnit != LaxRainUnit.MILLIMETER) 100 else 1

    // its hourly daily or weekly refenrence
    @get:Bindable
    var timeRange: TimeRange
        get() = timeRangeValue
        /**
         * Moves the threshold from the old period to the new one: the old period's value is read,
         * cleared on the alert, then written under the new period. Example: a daily 0.5 inch
         * becomes 50 scaled and is stored as weekly 0.5 inch.
         */
        private set(timeRange) {
            val rainAlert = alert as LaxRainAlert
            Utility.hideKeyboard(app)

            val value =
                when (timeRangeValue) {
                    TimeRange.DAY -> {
                        val daily = rainAlert.getDailyAccumulationAbove(rainUnit)
                        rainAlert.setDailyAccumulationAbove(null, rainUnit)
                        daily
                    }
                    TimeRange.WEEK -> {
                        val weekly = rainAlert.getWeeklyAccumulationAbove(rainUnit)
                        rainAlert.setWeeklyAccumulationAbove(null, rainUnit)
                        weekly
                    }
                    TimeRange.HOUR -> {
                        val hourly = rainAlert.getHourlyAccumulationAbove(rainUnit)
                        rainAlert.setHourlyAccumulationAbove(null, rainUnit)
                        hourly
                    }
                    else ->
                    {
                        val hourly = rainAlert.getHourlyAccumulationAbove(rainUnit)
                        rainAlert.setHourlyAccumulationAbove(null, rainUnit)
                        hourly
                    }
                }
            // The period must switch before the write, since setAccumulationAbove routes by the
            // current period.
            timeRangeValue = timeRange
            // An old period without a threshold leaves the new one empty. The alert value is in
            // display units, so it is scaled back up here.
            setAccumulationAbove(value?.times(minMaxDivider) ?: minRain)
            propertyChangeRegistry.notifyChange(this, 231)
        }

    @get:Bindable
    val occurrenceChanged: Consumer<CharSequence> get() = Consumer { content ->
            var value = content.toString()

            // An empty field is ignored, so clearing the text does not reset the other conditions.
            if (value == "") return@Consumer

            // A no-rain-days condition excludes a threshold and a level, so both are cleared
            // first.
            resetAccumulationData()
            statusTypes = StatusType.UNKNOWN
            try {
                val valueTrim = value.trim { it <= ' ' }
                val temp = valueTrim.toInt()
                // Clamps to 1–365: "400" becomes "365", "0" or "-5" becomes "1", and text that is
                // not a number becomes "0".
                when {
                    temp < 1 -> value = "1"
                    temp > 365 -> value = "365"
                }
            } catch (e: NumberFormatException) {
                value = "0"
            }

            setOccurrence(value)

        }

    @get:Bindable
    val statusChanged: Consumer<Pair<CompoundButton, Boolean>> get() = Consumer { pairValue ->
            val isChecked = pairValue!!.second
            // Choosing a level clears the threshold and the no-rain days.
            if (isChecked) {
                statusTypes = pairValue.first.tag as StatusType
                resetAccumulationData()
                setOccurrence("0")
            } else {
                // Only unchecking the currently selected button clears the level, so another
                // button's uncheck leaves the selection in place.
                if (pairValue.first.tag == statusTypes) {
                    statusTypes = StatusType.UNKNOWN
                }
            }
        }

    @get:Bindable
    val timeChanged: Consumer<Pair<CompoundButton, Boolean>> get() = Consumer{ pairValue ->
            if (rawAboveInput.isNotEmpty()) applyValue(rawAboveInput)
            val isChecked = pairValue!!.second
            if (isChecked) {
                timeRange = pairValue.first.tag as TimeRange
                setOccurrence("0")
                statusTypes = StatusType.UNKNOWN
            } else {
                if (pairValue.first.tag == timeRange) {
                    timeRange = TimeRange.UNKNOWN
                }
            }
        }

    @get:Bindable
    val rainChanged: Consumer<SeekBarChangeEvent> get() = Consumer { seekBarChangeEvent ->
            val seekBar = seekBarChangeEvent.view()
            val progress = seekBar.progress
            val minMaxSpread = maxRain - minRain
            // With minRain 0 and a seek-bar max equal to the spread, this equals progress:
            // progress 150 on the inch scale gives 150, stored as 1.5 inches.
            val value = minMaxSpread / seekBar.max * (progress + minRain)
            rainProgress.set(progress)

            setAccumulationAbove(value)
            // A zero position clears the threshold; any other position clears the no-rain days and
            // the level.
            if (progress <= 0) {
                rainProgress.set(0)
                setAccumulationAbove(minRain)
            } else {
                setOccurrence("0")
                statusTypes = StatusType.UNKNOWN
            }
        }

    @get:Bindable
    val onAboveDone: TextView.OnEditorActionListener get() = TextView.OnEditorActionListener { v, actionId, _ ->
            var handled = false
            Log.d("TAG_EDIT", "action event:" + actionId + " ")

            // Only IME_ACTION_NONE is consumed; other actions return false and keep their default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_NONE) {
                applyValue(v.text.toString())
                val context = v.context
                Utility.hideKeyboard(context)
                handled = true
            }

            handled
        }

    @get:Bindable
    val occurrence: String
        get() {
            val noRainXDays = (alert as LaxRainAlert).noRainForXDays
            var occurrence = noRainXDays?.toString() ?: ""
            // Null or non-positive day counts show as an empty field.
            if (noRainXDays == null || noRainXDays <= 0) {
                occurrence = ""
            }
            return occurrence.trim { it <= ' ' }.trim { it <= ' ' }
        }

    private val currentPeriodAboveValue: Double
        get() {
            val alert = alert as LaxRainAlert
            // Scaled threshold of the current period, 0 when unset; UNKNOWN reads hourly, matching
            // where setAccumulationAbove writes.
            return when (timeRangeValue) {
                TimeRange.DAY -> {
                    (alert.getDailyAccumulationAbove(rainUnit) ?: 0.0) * minMaxDivider
                }
                TimeRange.WEEK -> {
                    (alert.getWeeklyAccumulationAbove(rainUnit) ?: 0.0) * minMaxDivider
                }
                TimeRange.HOUR -> {
                    (alert.getHourlyAccumulationAbove(rainUnit) ?: 0.0) * minMaxDivider
                }
                else ->
                {
                    (alert.getHourlyAccumulationAbove(rainUnit) ?: 0.0) * minMaxDivider
                }
            }
        }

    @get:Bindable
    var rainAbove: String
        get() {
            val value = currentPeriodAboveValue
            // Shows an empty field when there is no threshold or the seek bar is at zero.
            return if (value <= minRain / minMaxDivider || rainProgress.get() == 0) {
                ""
            } else valueToMillimeterString(value).trim { it <= ' ' }
        }
        set(value) {
            rawAboveInput = value
            applyValue(value)
        }

    /**
     * Seek-bar range, 600 for millimeters and 2400 otherwise, so one step equals one scaled unit.
     */
    @get:Bindable
    val maxRainValue: Int
        get() = Math.round(maxRain - minRain).toInt()

    private fun valueToMillimeterString(value: Double?): String {
        return if (value != null) {
            // Non-millimeter values get one decimal and millimeters none. While the keyboard is
            // open and the scaled text contains "00.0" (e.g. 100.0, one inch), typed text with a
            // decimal point is echoed back unchanged.
            if (!value.toString().contains("00.0") || EditRainActivity.isKeyboardOpen != true)
                Formatter().format(if (rainUnit == LaxRainUnit.INCH) "%6.1f" else "%6.0f", value / minMaxDivider).toString()
            else if (rawAboveInput.contains("."))
                rawAboveInput
            else
                Formatter().format("%6.0f", value / minMaxDivider).toString()
        }
        else ""
    }

    private fun setupMinMaxValues() {
        // 2400 hundredths is 24 display units; the millimeter range is 0–600.
        maxRain = if (rainUnit == LaxRainUnit.MILLIMETER) 600.0 else 2400.0
        minRain = if (rainUnit == LaxRainUnit.MILLIMETER) 0.0 else 0.0

    }

    private fun setUpValues(valueHourly: Double?, valueDaily: Double?, valueWeekly: Double?) {
        if (valueHourly != null && valueHourly > minRain) {
            // Hourly takes priority over daily, then weekly. The period is set before the
            // threshold because the timeRange setter overwrites the new period's value.
            timeRange = TimeRange.HOUR
            setAccumulationAbove(valueHourly)
            // The divisor is 1 since maxRainValue equals the spread, so progress equals the scaled
            // value.
            val progress = Math.round((valueHourly) / ((maxRain - minRain) / maxRainValue)).toInt()
            rainProgress.set(progress)
        } else if (valueDaily != null && valueDaily > minRain) {
            timeRange = TimeRange.DAY
            setAccumulationAbove(valueDaily)
            val progress = Math.round((valueDaily) / ((maxRain - minRain) / maxRainValue)).toInt()
            rainProgress.set(progress)
        } else if (valueWeekly != null && valueWeekly > minRain) {
            timeRange = TimeRange.WEEK
            setAccumulationAbove(valueWeekly)
            val progress = Math.round((valueWeekly) / ((maxRain - minRain) / maxRainValue)).toInt()
            rainProgress.set(progress)
        }
    }

    fun applyValue(valueString: String) {
        try {
            val value = valueString.toDouble()
            // Parses display units: "3.5" inches gives progress 350, and "30" gives 3000, capped
            // at 2400. Within range only the progress changes; the alert's threshold is left as it
            // is.
            var progress = Math.round(value * minMaxDivider - minRain).toInt()
            if (progress > maxRain -  minRain) {
                progress = Math.round(maxRain -  minRain).toInt()
            }
            if (value > maxRain)
                setAccumulationAbove(maxRain)
            rainProgress.set(progress)
        } catch (ex: NumberFormatException) {
            // Unparsable text clears the threshold and the seek bar.
            setAccumulationAbove(minRain)
            rainProgress.set(0)
        }
    }

    // clears/resets the data
    private fun resetAccumulationData() {
        rainProgress.set(0)
        // Clears the current period's threshold, then switches to UNKNOWN, which also clears
        // hourly.
        setAccumulationAbove(minRain)
        timeRange = TimeRange.UNKNOWN
    }

    private fun setAccumulationAbove(rainAboveValue: Double?) {
        // Requires a non-null value; UNKNOWN routes to hourly.
        val rainAbove = "" + rainAboveValue!!
        when (timeRange) {
            TimeRange.DAY -> setRainDaily(rainAbove)
            TimeRange.WEEK -> setRainWeekly(rainAbove)
            TimeRange.HOUR -> setRainHourly(rainAbove)
            else -> //default to set hourly somehow
                setRainHourly(rainAbove)
        }

    }

    @get:Bindable
    var statusTypes: StatusType
        get() = statusTypesValue
        private set(statusTypes) {
            statusTypesValue = statusTypes
            propertyChangeRegistry.notifyChange(this, 218)
            val rainAlert = alert as LaxRainAlert

            // Inverse of the mapping in init; UNKNOWN stores null.
            if (statusTypes == StatusType.LIGHT) {
                rainAlert.precipitationLevel = 1
            }
            else if (statusTypes == StatusType.MODERATE) {
                rainAlert.precipitationLevel = 2
            }
            else if (statusTypes == StatusType.HEAVY) {
                rainAlert.precipitationLevel = 3
            }
            else {
                rainAlert.precipitationLevel = null
            }
        }

    private fun setOccurrence(occurrence: String) {
        try {
            val rainAlert = alert as LaxRainAlert
            // Non-integer text leaves the alert unchanged and sends no notification.
            rainAlert.noRainForXDays = occurrence.toInt()
            propertyChangeRegistry.notifyChange(this, 147)
        } catch (ignored: Exception) {
        }
    }

    private fun setRainHourly(rainHourly: String) {
        try {
            val value = rainHourly.toDouble()
            val rainAlert = alert as LaxRainAlert
            // Values at or below minRain clear the threshold; others are divided back into display
            // units. The daily and weekly setters below follow the same rule.
            rainAlert.setHourlyAccumulationAbove(if (value <= minRain) null else value / minMaxDivider, rainUnit)
            propertyChangeRegistry.notifyChange(this, 185)
        } catch (ignored: Exception) {
        }

    }

    private fun setRainDaily(rainDaily: String) {
        try {
            val value = rainDaily.toDouble()
            val rainAlert = alert as LaxRainAlert
            rainAlert.setDailyAccumulationAbove(if (value <= minRain) null else value / minMaxDivider, rainUnit)
            propertyChangeRegistry.notifyChange(this, 185)
        } catch (ignored: Exception) {
        }

    }

    private fun setRainWeekly(rainWeekly: String) {
        try {
            val value = rainWeekly.toDouble()
            val rainAlert = alert as LaxRainAlert
            rainAlert.setWeeklyAccumulationAbove(if (value <= minRain) null else value / minMaxDivider, rainUnit)
            propertyChangeRegistry.notifyChange(this, 185)
        } catch (ignored: Exception) {
        }

    }

    override fun createAlert(): Observable<RainfallAlertFacade> {
        return (alert as LaxRainAlert).createRainAlert(apiClient)
    }

    override fun updateSynchronized(): Observable<LaxRainAlert> {
        return (alert as LaxRainAlert).updateRainAlert(apiClient)
    }

    override fun update(context: Context) {
        // The context must resolve to a BaseActivity. The request is bound to its lifecycle, and
        // results are delayed until 60 seconds pass without a new emission.
        val activity = Utility.getActivity(context) as BaseActivity?
        val provider = AndroidLifecycle.createLifecycleProvider(activity!!)

        (alert as LaxRainAlert).updateRainAlert(apiClient)
            .compose(provider.bindToLifecycle())
            .debounce(60, TimeUnit.SECONDS)
            .subscribe({ }, { e -> Log.e("RainAlertViewModel", "Rain alert update error", e) })

    }

    override fun adjust() {
        // Normalizes a zero or negative seek-bar position into a cleared threshold for the current
        // period.
        if (rainProgress.get() <= 0) {
            rainProgress.set(0)
            setAccumulationAbove(minRain)
        }
    }

    fun updateValue() {
        // Sends the same notification as the rain setters so bound views re-read the threshold.
        propertyChangeRegistry.notifyChange(this, 185)
    }
}
