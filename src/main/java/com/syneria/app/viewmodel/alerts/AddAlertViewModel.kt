/*
 * Loads locations and their sensor devices into a grouped alert list and drives bound progress and
 * list-visibility flags around that load. On ON_CREATE, initialise injects the adapter, layout
 * manager and spacing decoration, then starts the load, so injection must come first because those
 * fields are lateinit. The load's subscription sits in the shared subscriptions container, which
 * onCleared disposes.
 */
package com.syneria.app.viewmodel.alerts

import android.app.Activity
import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.syneria.app.LaCrosseApplication
import com.syneria.app.adapters.AlertDevicesAdapter
import com.syneria.app.decorators.RecyclerSpacingDecoration
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.BaseViewModel

import io.reactivex.Observable

import javax.inject.Inject

class AddAlertViewModel(val app: Application) : BaseViewModel(app) {

    val listShown = ObservableBoolean(true)
    val progress = ObservableBoolean(false)

    /**
     * Each injected field is a wrapper, and later get()!! calls throw if its module left it empty.
     */
    @Inject lateinit var alertDevicesAdapter: ObservableField<AlertDevicesAdapter>
    @Inject lateinit var linearLayoutManager: ObservableField<LinearLayoutManager>
    @Inject lateinit var spacingDecoration: ObservableField<RecyclerSpacingDecoration>

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun initialise(source: LifecycleOwner) {
        // The lifecycle owner is cast to Context, so it must itself be a Context, or a
        // ClassCastException is thrown.
        val activity = (Utility.getActivity(source as android.content.Context))
        LaCrosseApplication.userComponent!!.plus(ListAdapterModule(activity), ListManagerModule(activity), ListDecoratorModule(activity)).inject(this)
        // Throws if no activity was resolved.
        configureDevicesList(activity!!)
    }

    private fun configureDevicesList(activity: Activity) {
        // Hide the list and show progress; the completion and error callbacks reverse this.
        listShown.set(false)
        progress.set(true)

        // Both terminal callbacks reset this to false along with the flags.
        alertDevicesAdapter.get()!!.setEntry(true)
        // Loads the distinct locations, then adds each location header followed by its sensor devices
        subscriptions.add(
            dataRepository.getLocations()
                .map { LocationFactory.getLocation(it) }
                .distinct { it.id }
                .toList()
                .retryWhen(RetryUtil.createTimeoutFlowRetry())
                .toObservable()
                .flatMap { Observable.fromIterable(it) }
                .concatMap { location -> dataRepository.getLocationSensorAssociations(location.location).map { DeviceFactory.getDevice(it) to location } }
                .subscribe({ (device, location) ->
                    if (!alertDevicesAdapter.get()!!.isAdded(location)) {
                        // A header is added only before a location's first device, so a location
                        // with no sensors gets no header. Because concatMap keeps locations in
                        // order, each location's devices stay together under its header.
                        alertDevicesAdapter.get()!!.addItem(location)
                    }

                    // Keyed by device id within the activity's store, so a repeated id reuses the
                    // existing item view model and the factory runs only on first creation.
                    alertDevicesAdapter.get()!!.addItem(ViewModelProviders
                            .of(activity as FragmentActivity, AddAlertItemViewModel.factory(app, device))[device.id!!.toString(), AddAlertItemViewModel::class.java])
                }, { e -> Logcat().d("error", e.message + "."); alertDevicesAdapter.get()!!.setEntry(false); listShown.set(true); progress.set(false) },
                    { alertDevicesAdapter.get()!!.setEntry(false); listShown.set(true); progress.set(false)}))
    }

    /**
     * Disposing stops an unfinished load, so its callbacks no longer touch the adapter or flags.
     */
    public override fun onCleared() {
        subscriptions.dispose()
    }
}
