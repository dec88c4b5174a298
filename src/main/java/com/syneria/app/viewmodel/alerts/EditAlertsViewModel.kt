/*
 * Drives a data-bound screen that lists alerts grouped under location headers, with empty states
 * for missing devices or alerts. On resume it may clear the adapter and reload. Locations and
 * alerts are fetched first; then each location's sensor associations are fetched one after
 * another, and alerts whose first sensor matches are given a device and added under that
 * location's header. Observable booleans expose progress, empty views and button visibility to the
 * layout. An adapter observer registered between resume and pause keeps those flags in step with
 * list changes.
 */
package com.syneria.app.viewmodel.alerts

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.syneria.app.LaCrosseApplication
import com.syneria.app.activities.editalerts.AddAlertActivity
import com.syneria.app.activities.editdevice.AddDeviceActivity
import com.syneria.app.adapters.AlertsAdapter
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.di.modules.TouchHelperCallbackModule
import com.syneria.app.di.modules.TouchHelperModule
import com.syneria.app.interfaces.ItemTouchHelperAdapter
import com.syneria.app.interfaces.Observer
import com.syneria.app.models.Location
import com.syneria.app.models.factories.AlertFactory
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.RetryUtil
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.domainobjects.devices.LaxSensorAssociation
import io.reactivex.Single
import java.util.Date
import javax.inject.Inject
import javax.inject.Named

class EditAlertsViewModel(val app: Application, activity: Activity) : BaseViewModel(app), ItemTouchHelperAdapter {

    /**
     * Starts at epoch zero, so the first resume always reloads when the factory timestamp is
     * non-negative.
     */
    private val updatedAt = Date(0)

    /**
     * Running count of sensor associations across all locations; if it is still zero after the
     * last location, the no-devices state is shown.
     */
    private var totalDeviceCount: Int = 0
    private var locations: MutableList<Location>? = null
    private var alerts: MutableList<AlertsViewModel>? = null

    @Inject
    lateinit var linearLayoutManager: ObservableField<LinearLayoutManager>

    @Inject
    lateinit var alertsAdapter: AlertsAdapter

    @Inject
    @field:Named("Dismiss")
    lateinit var touchHelper: ObservableField<ItemTouchHelper>

    /**
     * Each override calls the plain setter, then sends an extra change notice so bound expressions
     * that read this flag are re-evaluated.
     */
    val noDevices: ObservableBoolean = object : ObservableBoolean(false) {
        override fun set(value: Boolean) {
            super.set(value)
            propertyChangeRegistry.notifyChange(this, 64)
        }
    }

    private val listShown: ObservableBoolean = object : ObservableBoolean(true) {
        override fun set(value: Boolean) {
            super.set(value)
            propertyChangeRegistry.notifyChange(this, 129)
        }
    }

    /**
     * Sets listShown to the inverse before storing its own value, so both flags change together
     * before the notices go out.
     */
    val noAlerts: ObservableBoolean = object : ObservableBoolean(false) {
        override fun set(value: Boolean) {
            listShown.set(!value)
            super.set(value)
            propertyChangeRegistry.notifyChange(this, 129)
            propertyChangeRegistry.notifyChange(this, 64)
        }
    }
    val progress = ObservableBoolean(false)
    val fabHide = ObservableBoolean(true)

    @Bindable
    fun isListVisible(): Boolean {
        // True only when there are alerts and listShown is false, which is the state
        // applyEmptyView leaves behind.
        return !noAlerts.get() && !listShown.get()
    }

    @Bindable
    fun isEmptyDevice(): Boolean {
        // Shows the no-alerts state only while devices exist, so the no-devices state takes
        // priority.
        return noAlerts.get() && !noDevices.get()
    }

    fun addDeviceClick(view: View) {
        val context = view.context
        context.startActivity(Intent(context, AddDeviceActivity::class.java))
    }

    fun addAlertClick(view: View) {
        view.context.startActivity(Intent(view.context, AddAlertActivity::class.java))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        // Reloads when the cached timestamp is at or below the factory's. Because of the <= test,
        // an unchanged value, for example 1000 against 1000, also triggers a reload.
        var alertUpdateTime: Long = AlertFactory.updatedAt.time
        Log.d("TAG_AT","alertUpdateTime:"+alertUpdateTime+" || updatedAt.time"+updatedAt.time+" || diff:"+(alertUpdateTime-updatedAt.time))
        // Registered here and removed in pause, so the observer only reacts while the screen is in
        // the foreground.
        alertsAdapter.addCallbackObservable(adapterObserver)

        if (updatedAt.time <= alertUpdateTime) {
            updatedAt.time = alertUpdateTime
            alertsAdapter.clear()
            initData()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        alertsAdapter.removeCallbackObservable(adapterObserver)
    }

    private fun initData() {
        alerts = arrayListOf()
        locations = arrayListOf()
        totalDeviceCount = 0
        configureAlertsList()
    }

    private fun applyEmptyView() {
        // With zero alerts, both the empty view and the hidden floating button are switched on.
        noAlerts.set(alertsAdapter.alertCount == 0)
        fabHide.set(alertsAdapter.alertCount == 0)
        listShown.set(false)
        progress.set(false)
    }

    /**
     * Walks the locations recursively: the next request starts only in the success callback of the
     * previous one. This keeps adapter items in location order, and an error ends the walk at the
     * empty view.
     */
    private fun configureAlertsList(iterator: MutableIterator<Location>) {
        if (!iterator.hasNext()) {
            if (totalDeviceCount == 0) {
                noDevices.set(true)
            }

            applyEmptyView()
            // Entry mode is turned off half a second after the last location is processed.
            handler.postDelayed({ alertsAdapter.setEntry(false) }, 500)
        } else {
            alertsAdapter.setEntry(true)

            val next = iterator.next()
            subscriptions.add(
                dataRepository.getLocationSensorAssociations(next.location)
                    .toList()
                    .doOnError { applyEmptyView() }
                    .subscribe({ list ->
                        readDevices(list, next)
                        configureAlertsList(iterator)
                    }, { applyEmptyView() })
            )
        }
    }

    /**
     * A header is added only if at least one alert matches this location, and it goes in before
     * that location's alerts. Each alert is matched on its first sensor id only.
     */
    @Synchronized private fun readDevices(sensorAssociations: MutableList<LaxSensorAssociation>, location: Location) {
        var needsHeader: MutableList<AlertsViewModel> = arrayListOf()

        for (sa in sensorAssociations) {
            alerts?.forEach {
                // An alert whose sensor appears in several associations is added once per match.
                if(sa.sensor.id == it.alert.sensors[0].toLong()) {
                    it.device = DeviceFactory.getDevice(sa)
                    needsHeader.add(it)
                }
            }
        }


        if (!sensorAssociations.isEmpty()) {
            noDevices.set(false)

            if (needsHeader.size > 0)
                alertsAdapter.addItem(location)

            totalDeviceCount += sensorAssociations.size
        }

        for (needAlert in needsHeader) {
            alertsAdapter.addItem(needAlert)
        }
    }


    /**
     * Locations are de-duplicated by id and retried on timeout. The flatMap then chains the alert
     * request so both lists are ready before the per-location walk starts.
     */
    private fun configureAlertsList() {
        listShown.set(false)
        progress.set(true)

        subscriptions.add(
            dataRepository.getLocations()
                .map { LocationFactory.getLocation(it) }
                .distinct { it.id }
                .toList()
                .retryWhen(RetryUtil.createTimeoutFlowRetry())
                .doOnError { applyEmptyView() }
                .flatMap {
                    // locations is non-null here because initData assigned it before this chain
                    // started.
                    locations!!.addAll(it)

                    retrieveRemoteAlerts()
                }
                .subscribe({
                    alerts = arrayListOf()
                    alerts!!.addAll(it)

                    setupAlertList()
                }, { applyEmptyView() })
        )
    }

    private fun retrieveRemoteAlerts(): Single<MutableList<AlertsViewModel>> {
        return dataRepository.getAlerts()
                .map() { AlertFactory.getAlert(it) }
                .distinct { it.getId() }
                .filter{it.getFlaggedForDelete() != true}
                .toList()
                .retryWhen(RetryUtil.createTimeoutFlowRetry())
    }

    private fun setupAlertList(): Unit {
        configureAlertsList(locations!!.iterator())
    }

    @Bindable
    fun getAdapter(): AlertsAdapter {
        return alertsAdapter
    }

    /**
     * Returning false means drag reordering is refused; only swipe dismissal changes the list.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int) = false

    override fun onItemDismiss(position: Int) {
        alertsAdapter.onItemDismiss(position)

        // The observer only updates the flags, so when the last alert is swiped away,
        // applyEmptyView also clears the progress and list flags.
        if (alertsAdapter.alertCount == 0)
            applyEmptyView()
    }

    override fun onCleared() {
        subscriptions.dispose()
    }

    private val adapterObserver = object : Observer {
        override fun notifyChanged() {
            noAlerts.set(alertsAdapter.alertCount == 0)
            fabHide.set(alertsAdapter.alertCount == 0)
        }
    }

    companion object {
        /**
         * Ignores the requested class and always builds this view model, so it must only be used
         * for EditAlertsViewModel.
         */
        fun factory(app: Application, activity: Activity): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(aClass: Class<T>): T {
                    return EditAlertsViewModel(app, activity) as T
                }
            }
        }
    }

    /**
     * Fills the lateinit adapter, layout manager and touch helper fields. It runs during
     * construction, before any lifecycle callback can reach resume.
     */
    init {
        LaCrosseApplication.userComponent!!.plus(TouchHelperModule(),
                TouchHelperCallbackModule(activity, this),
                ListAdapterModule(activity),
                ListManagerModule(activity),
                ListDecoratorModule(activity)
        ).inject(this)
    }
}
