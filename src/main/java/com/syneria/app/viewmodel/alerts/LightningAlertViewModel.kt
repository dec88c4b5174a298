/*
 * Binds a lightning alert's proximity distance to a slider and a text field, and sends the alert
 * to the API. The range is 0 to 25 when distanceUnit is MILES and 0 to 40 otherwise. A distance at
 * or below the minimum is stored as null. The slider and text consumers keep progress and text in
 * step through the private lightningWithin setter. adjust() normalises an empty slider, and the
 * create and update overrides pass the alert to its own API calls.
 */
package com.syneria.app.viewmodel.alerts

import android.content.Context

import androidx.databinding.Bindable
import androidx.databinding.ObservableInt

import com.syneria.app.LaCrosseApplication
import com.syneria.app.activities.BaseActivity
import com.syneria.app.utility.Utility
import com.syneria.client.domainobjects.alerts.LaxLightningAlert
import com.syneria.client.domainobjects.units.LaxDistanceUnit
import com.syneria.client.lacrosseClient.model.LightningProximityAlertFacade
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.Formatter
import java.util.concurrent.TimeUnit

class LightningAlertViewModel(alert: LaxLightningAlert, distanceUnit: LaxDistanceUnit) :
    AlertsViewModel(LaCrosseApplication.getInstance(), alert) {
    private val distanceUnit: LaxDistanceUnit
    private var maxWithinValue: Double = 0.0
    private var minWithinValue: Double = 0.0
    val lightningWithinProgress: ObservableInt

    init {
        this.distanceUnit = distanceUnit
        lightningWithinProgress = ObservableInt(0)
        // The range must be set before the initial progress is computed from it; a stored 12.6
        // gives progress 13, and null gives 0.
        setupMinMaxValues()

        val lightningWithin: Double? = alert.getLightningWithin(distanceUnit)
        lightningWithinProgress.set(
            lightningWithin?.minus(minWithinValue)?.let {
                Math.round(
                    it
                ).toInt()
            } ?: 0)
    }

    /**
     * Slider callback: because the minimum is 0, progress is written as the distance itself.
     * Progress 0 stores "0", which becomes null, then "" fails to parse and is ignored, leaving
     * the field empty.
     */
    @get:Bindable
    val withinLightningChanged: Consumer<Int>
        get() = Consumer { integer: Int ->
            lightningWithin = integer.toString()
            lightningWithinProgress.set(integer)
            if (integer <= 0) {
                lightningWithinProgress.set(0)
                lightningWithin = ""
            }
        }

    /**
     * Text callback: in miles, "30.6" rounds to 31 and is clamped to 25. The text is rewritten as
     * "25.0", which the getter then shows as "25".
     */
    @get:Bindable
    val onWithinChanged: Consumer<CharSequence>
        get() = Consumer { charSequence: CharSequence ->
            try {
                val currentDouble = charSequence.toString().toDouble()
                var progressFloat =
                    Math.round(currentDouble - minWithinValue)
                if (progressFloat > maxWithinValue - minWithinValue) {
                    progressFloat = Math.round(maxWithinValue - minWithinValue)
                }
                if (currentDouble > maxWithinValue) {
                    lightningWithin = maxWithinValue.toString()
                }

                lightningWithinProgress.set(progressFloat.toInt())
            } catch (e: NumberFormatException) {
                // Unparseable text stores "0.0", which clears the distance to null, and zeroes the
                // slider.
                lightningWithin = minWithinValue.toString()
                lightningWithinProgress.set(0)
            }
        }

    @get:Bindable
    var lightningWithin: String
        get() {
            val lightning: Double? = (alert as LaxLightningAlert).getLightningWithin(distanceUnit)

            // Zero or negative distances show as empty; others show without decimals, with the
            // padding trimmed.
            return if (lightning != null && lightning <= 0) {
                ""
            } else valueToString(lightning).trim { it <= ' ' }
        }
        /**
         * Values at or below the minimum are stored as null; non-numeric text is ignored and
         * raises no change notification.
         */
        private set(lightningWithin) {
            try {
                val lightning = lightningWithin.toDouble()
                (alert as LaxLightningAlert).setLightningWithin(
                    if (lightning <= minWithinValue) null
                    else lightning, distanceUnit
                )

                propertyChangeRegistry.notifyChange(this, 127)
            } catch (e: Exception) {
                // Wasn't a number
            }
        }

    /**
     * Slider maximum: 25 in miles, 40 otherwise.
     */
    @get:Bindable
    val maxLightningValue: Int
        get() = Math.round(
            (maxWithinValue - minWithinValue))
            .toInt()

    private fun valueToString(value: Double?): String {
        return if (value != null) {
            Formatter().format("%6.0f", value).toString()
        } else {
            ""
        }
    }

    private fun setupMinMaxValues() {
        // Any unit other than MILES gets the 40 limit.
        maxWithinValue = if (distanceUnit === LaxDistanceUnit.MILES) 25.0 else 40.0
        minWithinValue = 0.0
    }

    override fun createAlert(): Observable<LightningProximityAlertFacade> {
        return (alert as LaxLightningAlert).createLightningAlert(apiClient)
    }

    override fun updateSynchronized(): Observable<LaxLightningAlert> {
        return (alert as LaxLightningAlert).updateLightningAlert(apiClient)
    }

    /**
     * Sends the update bound to the activity lifecycle, with empty handlers, so results and errors
     * are dropped. The context must resolve to a BaseActivity, or the cast throws.
     */
    override fun update(context: Context) {
        (alert as LaxLightningAlert).updateLightningAlert(apiClient).compose(
            AndroidLifecycle.createLifecycleProvider((Utility.getActivity(context) as
                    BaseActivity)).bindToLifecycle<LaxLightningAlert>()
        ).debounce(60, TimeUnit.SECONDS).subscribe({ }, { })
    }

    /**
     * A non-positive slider is set to 0, and the distance is cleared to null.
     */
    override fun adjust() {
        if (lightningWithinProgress.get() <= 0) {
            lightningWithinProgress.set(0)
            lightningWithin = minWithinValue.toString()
        }
    }
}
