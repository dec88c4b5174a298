/*
 * Backs a wind-speed alert editor: a threshold that can be typed as text or picked on a seek bar,
 * plus a set of compass directions, all read from and written to the wrapped alert in the chosen
 * wind unit. Seek-bar progress is the threshold minus minWindValue, so progress 0 stands for no
 * threshold, which the alert stores as null. Both the text handler and the seek-bar handler push
 * changes through setWindAbove, which also notifies data binding. The init block must run
 * setupMinMaxValues before deriving the starting progress.
 */
package com.syneria.app.viewmodel.alerts

import android.content.Context

import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syneria.app.LaCrosseApplication
import com.syneria.app.activities.BaseActivity
import com.syneria.app.enums.WindDirections
import com.syneria.app.utility.Utility
import com.syneria.client.domainobjects.alerts.LaxWindAlert
import com.syneria.client.domainobjects.units.LaxWindUnit
import com.syneria.client.lacrosseClient.model.WindAlertFacade
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.Formatter
import java.util.concurrent.TimeUnit

class WindAlertViewModel(alert: LaxWindAlert, private val windUnit: LaxWindUnit) : AlertsViewModel(LaCrosseApplication.getInstance(), alert) {

    private var maxWindValue: Double = 0.toDouble()
    private var minWindValue: Double = 0.toDouble()
    val windAboveProgress = ObservableInt()
    val directionEnabled = ObservableBoolean(true)

    /**
     * Progress p maps back to p + minWindValue, so with min -1 a progress of 21 writes 20.
     */
    @Bindable
    fun getWindAboveChanged() = Consumer<Int> {
        setWindAbove((it + minWindValue).toInt().toString())
        windAboveProgress.set(it)

        // Progress 0 or below clamps the bar to 0 and writes minWindValue, which setWindAbove
        // turns into a null threshold.
        if (it <= 0) {
            windAboveProgress.set(0)
            setWindAbove(minWindValue.toString())
        }
    }

    @Bindable
    fun getOnAboveChanged() = Consumer<CharSequence> {
        try {
            val value = it.toString().toDouble()
            // Example in MPH (max 75): typing 80 gives progress 81, which is capped to 76, and the
            // alert is clamped to 75.0. Typing 30 gives progress 31 and leaves the alert untouched
            // here.
            var progress = Math.round(value - minWindValue).toInt()
            if (progress > maxWindValue - minWindValue) {
                progress = Math.round(maxWindValue - minWindValue).toInt()
            }
            if (value > maxWindValue) {
                setWindAbove(maxWindValue.toString())
            }
            windAboveProgress.set(progress)
        } catch (e: NumberFormatException) {
            setWindAbove(minWindValue.toString())
            windAboveProgress.set(0)
        }
    }

    @Bindable
    fun getWindAbove(): String {
        var windAboveValue = (alert as LaxWindAlert).getWindAbove(windUnit)
        // A missing threshold, or one at or below the minimum, shows as an empty field.
        if (windAboveValue == null || windAboveValue.compareTo(minWindValue) <= 0) {
            return ""
        } else {
            // The pattern rounds to a whole number padded to width 6, so 20.4 becomes four spaces
            // then 20. The loop below strips characters at or below a space from both ends,
            // leaving 20.
            val value = valueToString(windAboveValue)
            var startIndex = 0
            var endIndex = value.length - 1
            var startFound = false

            while (startIndex <= endIndex) {
                val index = if (!startFound) {
                    startIndex
                } else {
                    endIndex
                }
                val match = value[index].toInt() <= ' '.toInt()
                if (!startFound) {
                    if (!match) {
                        startFound = true
                    } else {
                        startIndex++
                    }
                } else {
                    if (!match) {
                        break
                    }
                    endIndex--
                }
            }
            return value.subSequence(startIndex, endIndex + 1).toString()
        }
    }

    private fun valueToString(value: Double?): String {
        return if (value != null) {
            Formatter().format("%6.0f", value).toString()
        } else {
            ""
        }
    }

    /**
     * Any value at or below minWindValue is stored as null. If the text does not parse, the
     * exception is swallowed and no change notification is sent.
     */
    private fun setWindAbove(windAbove: String) {
        try {
            val value = windAbove.toDouble()
            if (value <= minWindValue) {
                (alert as LaxWindAlert).setWindAbove(null, windUnit)
            }else {
                (alert as LaxWindAlert).setWindAbove(value, windUnit)
            }
            // generated data-binding field id
            propertyChangeRegistry.notifyChange(this, 265)
        }catch (e: Exception) {
            return
        }
    }

    /**
     * Reads each of the eight direction slots with the same index pairing that
     * prepareDirectionsForSave writes: 1 is north, and the indices run clockwise to 8 for
     * north-west. The list order follows the checks below, not the compass.
     */
    fun getDirections(): ArrayList<WindDirections> {
        val alertFace = alert as LaxWindAlert
        val direction = ArrayList<WindDirections>(8)
        if (alertFace.getWindDirection(1)) {
            direction.add(WindDirections.NORTH)
        }
        if (alertFace.getWindDirection(8)) {
            direction.add(WindDirections.NORTH_WEST)
        }
        if (alertFace.getWindDirection(5)) {
            direction.add(WindDirections.SOUTH)
        }
        if (alertFace.getWindDirection(4)) {
            direction.add(WindDirections.SOUTH_EAST)
        }
        if (alertFace.getWindDirection(7)) {
            direction.add(WindDirections.WEST)
        }
        if (alertFace.getWindDirection(6)) {
            direction.add(WindDirections.SOUTH_WEST)
        }
        if (alertFace.getWindDirection(2)) {
            direction.add(WindDirections.NORTH_EAST)
        }
        if (alertFace.getWindDirection(3)) {
            direction.add(WindDirections.EAST)
        }
        return direction
    }

    /**
     * Ceilings are 120 for KMH, 75 for MPH and 33 otherwise. With min -1, the bar spans 121, 76 or
     * 34 steps, as getMaxWindValue reports.
     */
    private fun setupMinMaxValues() {
        maxWindValue = when (windUnit) {
            LaxWindUnit.KMH -> 120.0
            LaxWindUnit.MPH -> 75.0
            else -> 33.0
        }

        minWindValue = -1.0
    }

    fun prepareDirectionsForSave(directions: List<WindDirections>) {
        // Clearing all eight slots first means any direction missing from the list ends up off.
        // Duplicates only set the same slot twice, and UNDEFINED is only logged.
        resetDirection()
        val alertFacade = alert as LaxWindAlert
        directions.forEach{
            when (it) {
                WindDirections.NORTH -> alertFacade.setWindDirection(1, true)
                WindDirections.NORTH_EAST -> alertFacade.setWindDirection(2, true)
                WindDirections.NORTH_WEST -> alertFacade.setWindDirection(8, true)
                WindDirections.SOUTH_EAST -> alertFacade.setWindDirection(4, true)
                WindDirections.SOUTH_WEST -> alertFacade.setWindDirection(6, true)
                WindDirections.SOUTH -> alertFacade.setWindDirection(5, true)
                WindDirections.WEST -> alertFacade.setWindDirection(7, true)
                WindDirections.EAST -> alertFacade.setWindDirection(3, true)
                WindDirections.UNDEFINED -> FirebaseCrashlytics.getInstance().log("undefined wind direction")
            }
        }
    }

    private fun resetDirection() {
        val alertFacade = alert as LaxWindAlert
        alertFacade.setWindDirection(1, false)
        alertFacade.setWindDirection(2, false)
        alertFacade.setWindDirection(3, false)
        alertFacade.setWindDirection(4, false)
        alertFacade.setWindDirection(5, false)
        alertFacade.setWindDirection(6, false)
        alertFacade.setWindDirection(7, false)
        alertFacade.setWindDirection(8, false)
    }

    override fun createAlert(): Observable<WindAlertFacade> {
        return (alert as LaxWindAlert).createWindAlert(apiClient)
    }

    override fun updateSynchronized(): Observable<LaxWindAlert> {
        return (alert as LaxWindAlert).updateWindAlert(apiClient)
    }

    override fun adjust() {
        // Also catches the -1 progress that init sets for a missing threshold, normalising the bar
        // to 0 and the alert to null.
        if (windAboveProgress.get() <= 0) {
            setWindAbove(minWindValue.toString())
            windAboveProgress.set(0)
        }
    }

    /**
     * The request is tied to the activity's lifecycle and debounced by 60 seconds. The result is
     * ignored and errors go to Crashlytics.
     */
    override fun update(context: Context) {
        val activity = Utility.getActivity(context) as BaseActivity
        val lifecycle = AndroidLifecycle.createLifecycleProvider(activity)
        (alert as LaxWindAlert).updateWindAlert(apiClient)
                    .compose(lifecycle.bindToLifecycle<Any>())
                    .debounce(60, TimeUnit.SECONDS)
                    .subscribe({ }, { FirebaseCrashlytics.getInstance().recordException(it) })
    }

    /**
     * Min and max must be set before the progress is derived, or minWindValue would still be 0.
     * Example: 20 km/h gives round(20 - (-1)) = 21, and a null threshold gives -1.
     */
    init {
        setupMinMaxValues()
        val windAboveValue = (alert as LaxWindAlert).getWindAbove(windUnit)
        val windAboveProgressValue: Int
        windAboveProgressValue = if (windAboveValue == null) {
            -1
        } else {
            Math.round(windAboveValue - minWindValue).toInt()
        }
        windAboveProgress.set(windAboveProgressValue)
    }

    @Bindable
    fun getMaxWindValue(): Int {
        return Math.round(maxWindValue - minWindValue).toInt()
    }
}
