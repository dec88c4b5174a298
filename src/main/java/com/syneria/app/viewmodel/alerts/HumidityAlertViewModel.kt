/*
 * Binds a humidity alert's upper and lower thresholds to slider progress and to text fields, and
 * sends the alert to the API. Slider progress is the threshold minus 18, so progress 0 to 81
 * covers thresholds 18 to 99. A threshold at or below 18 is stored on the alert as null. Slider
 * consumers write text through the private setters, which parse it into the alert; text consumers
 * work back to progress and clamp it. adjust() normalises empty sliders, and the create and update
 * overrides pass the alert to its own API calls.
 */
package com.syneria.app.viewmodel.alerts

import android.content.Context

import androidx.databinding.Bindable
import androidx.databinding.ObservableInt

import com.google.api.client.json.GenericJson
import com.syneria.app.LaCrosseApplication
import com.syneria.app.activities.BaseActivity
import com.syneria.app.utility.Utility
import com.syneria.client.domainobjects.alerts.LaxHumidityAlert
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.Formatter
import java.util.concurrent.TimeUnit

class HumidityAlertViewModel(alert: LaxHumidityAlert) :
    AlertsViewModel(LaCrosseApplication.getInstance(), alert) {
    /**
     * Progress values for the two sliders, offset by MIN_HUMIDITY_VALUE from the threshold they
     * show.
     */
    val humidityAboveProgress = ObservableInt(0)
    val humidityBelowProgress = ObservableInt(0)

    companion object {
        private const val MIN_HUMIDITY_VALUE = 18
        private const val MAX_HUMIDITY_VALUE = 99
    }

    init {
        val humidityAbove: Double? = alert.humidityAbove
        val humidityBelow: Double? = alert.humidityBelow
        // A stored 45.0 gives progress 27; a null threshold gives 0, the same as the minimum.
        humidityAboveProgress.set(humidityAbove?.toInt()?.minus(MIN_HUMIDITY_VALUE) ?: 0)
        humidityBelowProgress.set(humidityBelow?.toInt()?.minus(MIN_HUMIDITY_VALUE) ?: 0)
    }

    /**
     * Slider callback for the lower threshold: progress 27 writes "45" to the alert. Progress 0
     * first stores "18", which becomes null, then sets "", which fails to parse, so the alert
     * keeps null and the field shows empty.
     */
    @get:Bindable
    val belowHumidityChanged: Consumer<Int>
        get() = Consumer { integer: Int ->
            humidityBelow = (integer + MIN_HUMIDITY_VALUE).toString()
            humidityBelowProgress.set(integer)
            if (integer <= 0) {
                humidityBelowProgress.set(0)
                humidityBelow = ""
            }
        }

    /**
     * Same mapping as the lower slider, applied to the upper threshold.
     */
    @get:Bindable
    val aboveHumidityChanged: Consumer<Int>
        get() = Consumer { integer: Int ->
            humidityAbove = (integer + MIN_HUMIDITY_VALUE).toString()
            humidityAboveProgress.set(integer)
            if (integer <= 0) {
                humidityAboveProgress.set(0)
                humidityAbove = ""
            }
        }

    /**
     * Text callback for the lower threshold: "60" sets progress 42. Text above 99, such as "120",
     * clamps progress to 81 and rewrites the text as "99". Text below 18, such as "10", sets
     * progress -8, which adjust() later resets to 0.
     */
    @get:Bindable
    val onBelowChanged: Consumer<CharSequence>
        get() = Consumer { charSequence: CharSequence ->
            try {
                val currentInt = charSequence.toString().toInt()
                var progressFloat = currentInt - MIN_HUMIDITY_VALUE
                if (progressFloat > MAX_HUMIDITY_VALUE - MIN_HUMIDITY_VALUE) {
                    progressFloat = MAX_HUMIDITY_VALUE - MIN_HUMIDITY_VALUE
                }
                if (currentInt > MAX_HUMIDITY_VALUE) {
                    humidityBelow = MAX_HUMIDITY_VALUE.toString()
                }
                humidityBelowProgress.set(progressFloat)
            } catch (ignored: NumberFormatException) {
                // Unparseable text, including an empty field, resets the threshold to 18, which is
                // stored as null, and the slider to 0.
                humidityBelow = MIN_HUMIDITY_VALUE.toString()
                humidityBelowProgress.set(0)
            }
        }

    @get:Bindable
    val onAboveChanged: Consumer<CharSequence>
        get() = Consumer { charSequence: CharSequence ->
            try {
                val currentInt = charSequence.toString().toInt()
                var progressFloat = currentInt - MIN_HUMIDITY_VALUE
                if (progressFloat > MAX_HUMIDITY_VALUE - MIN_HUMIDITY_VALUE) {
                    progressFloat = MAX_HUMIDITY_VALUE - MIN_HUMIDITY_VALUE
                }
                if (currentInt > MAX_HUMIDITY_VALUE) {
                    humidityAbove = MAX_HUMIDITY_VALUE.toString()
                }
                humidityAboveProgress.set(progressFloat)
            } catch (ignored: NumberFormatException) {
                humidityAbove = MIN_HUMIDITY_VALUE.toString()
                humidityAboveProgress.set(0)
            }
        }

    @get:Bindable
    var humidityAbove: String
        get() {
            // Formats with no decimals and trims the padding, so 45.4 shows as "45"; thresholds at
            // or below 18 show as empty.
            val humidity: Double? = (alert as LaxHumidityAlert).humidityAbove
            val string: String = if (humidity != null) {
                Formatter().format("%6.0f", humidity).toString()
            } else {
                ""
            }
            if (humidity != null && humidity <= MIN_HUMIDITY_VALUE) {
                return ""
            }
            return string.trim { it <= ' ' }
        }
        /**
         * Parses the text; values at or below 18 clear the threshold to null. Text that isn't a
         * number leaves the alert untouched and raises no change notification.
         */
        private set(humidityAbove) {
            try {
                val humidity = humidityAbove.toDouble()
                (alert as LaxHumidityAlert).humidityAbove =
                    if (humidity <= MIN_HUMIDITY_VALUE) null else humidity

                propertyChangeRegistry.notifyChange(this, 92)
            } catch (e: Exception) {
                // Wasn't a number
            }
        }

    @get:Bindable
    var humidityBelow: String
        get() {
            val humidity: Double? = (alert as LaxHumidityAlert).humidityBelow
            val string: String = if (humidity != null) {
                Formatter().format("%6.0f", humidity).toString()
            } else {
                ""
            }
            if (humidity != null && humidity <= MIN_HUMIDITY_VALUE) {
                return ""
            }
            return string.trim { it <= ' ' }
        }
        /**
         * Same parsing and null rule as humidityAbove, applied to the lower threshold.
         */
        private set(humidityBelow) {
            try {
                val humidity = humidityBelow.toDouble()
                (alert as LaxHumidityAlert).humidityBelow =
                    if (humidity <= MIN_HUMIDITY_VALUE) null else humidity

                propertyChangeRegistry.notifyChange(this, 93)
            } catch (e: Exception) {
                // Wasn't a number
            }
        }

    /**
     * Creation and synchronous update both delegate to the alert's own API calls, using the shared
     * apiClient.
     */
    override fun createAlert(): Observable<out GenericJson> {
        return (alert as LaxHumidityAlert).createHumidityAlert(apiClient)
    }

    override fun updateSynchronized(): Observable<LaxHumidityAlert> {
        return (alert as LaxHumidityAlert).updateHumidityAlert(apiClient)
    }

    /**
     * Sends the update bound to the current activity's lifecycle, with empty success and error
     * handlers, so results and failures are dropped. The context must resolve to a BaseActivity,
     * or the cast throws.
     */
    override fun update(context: Context) {
        (alert as LaxHumidityAlert).updateHumidityAlert(apiClient).compose(
            AndroidLifecycle.createLifecycleProvider((Utility.getActivity(context) as BaseActivity)).bindToLifecycle<LaxHumidityAlert>()
        ).debounce(60, TimeUnit.SECONDS).subscribe({ }, { })
    }

    /**
     * Normalises the sliders: any non-positive progress becomes 0, and its threshold is cleared to
     * null through the 18 rule.
     */
    override fun adjust() {
        if (humidityAboveProgress.get() <= 0) {
            humidityAboveProgress.set(0)
            humidityAbove = MIN_HUMIDITY_VALUE.toString()
        }
        if (humidityBelowProgress.get() <= 0) {
            humidityBelowProgress.set(0)
            humidityBelow = MIN_HUMIDITY_VALUE.toString()
        }
    }

    /**
     * Slider maximum, 99 - 18 = 81.
     */
    @get:Bindable
    val maxHumidityValue: Int
        get() {
            return MAX_HUMIDITY_VALUE - MIN_HUMIDITY_VALUE
        }
}
