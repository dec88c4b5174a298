/*
 * Backs a water-leak alert editor through data binding. It holds the alert and exposes whether the
 * alert fires on wet or on dry, keeping the alert's triggerIfWet flag in step with the bound
 * detection value. A checked button reports its tag through getDetectionChanged, which goes
 * through the private setter so the alert and the bound views change together. Create and update
 * both delegate to the alert's own calls with the shared apiClient.
 */
package com.syneria.app.viewmodel.alerts

import android.content.Context
import android.util.Pair
import android.view.View
import android.widget.CompoundButton

import androidx.databinding.Bindable
import androidx.databinding.ObservableInt

import com.syneria.app.LaCrosseApplication
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.editalerts.EditWaterActivity
import com.syneria.app.enums.WaterLeak
import com.syneria.app.utility.Utility
import com.syneria.client.domainobjects.alerts.LaxWaterAlert
import com.syneria.client.lacrosseClient.model.WetDryAlertFacade
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class WaterAlertViewModel constructor(alert: LaxWaterAlert) : AlertsViewModel(LaCrosseApplication.getInstance(), alert) {

    /**
     * Starts from the alert's stored flag: true maps to DETECTED and false to NOT_DETECTED.
     */
    var detection = if ((alert as LaxWaterAlert).triggerIfWet) {
            WaterLeak.DETECTED
        } else {
            WaterLeak.NOT_DETECTED
        }
        @Bindable get
        private set(value) {
            field = value
            (alert as LaxWaterAlert).triggerIfWet = value === WaterLeak.DETECTED
            // generated data-binding field id
            propertyChangeRegistry.notifyChange(this, 49)
        }

    @Bindable
    fun getDetectionChanged(): Consumer<Pair<CompoundButton, Boolean>> {
        return Consumer {
            // Only a button becoming checked counts, so the uncheck of the previously selected
            // button is ignored. The button's tag must be a WaterLeak or the cast throws.
            if (it.second) {
                detection = it.first.tag as WaterLeak
            }
        }
    }

    override val perInstanceVisibility = ObservableInt(View.VISIBLE)

    override fun adjust() {
    }

    override fun createAlert(): Observable<WetDryAlertFacade> {
        return (alert as LaxWaterAlert).createWaterAlert(apiClient, EditWaterActivity.isWaterLeak)
    }

    override fun updateSynchronized(): Observable<LaxWaterAlert> {
        return (alert as LaxWaterAlert).updateWaterAlert(apiClient)
    }

    /**
     * The request is tied to the activity's lifecycle and debounced by 60 seconds. Both its result
     * and any error are dropped.
     */
    override fun update(context: Context) {
        val activity = Utility.getActivity(context) as BaseActivity
        val lifecycle = AndroidLifecycle.createLifecycleProvider(activity)
        (alert as LaxWaterAlert).updateWaterAlert(apiClient)
                .compose(lifecycle.bindToLifecycle<Any>())
                .debounce(60, TimeUnit.SECONDS)
                .subscribe({ }, { })
    }
}
