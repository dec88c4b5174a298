/*
 * Builds a location-grouped device list for a RecyclerView and exposes its loading state and list
 * components to data binding. init must be called first: it injects the layout manager, adapter,
 * decoration, repository and disposable container, then starts loading. Locations are fetched,
 * deduplicated by id and gathered into one list. Device associations are then requested one
 * location at a time through a shared iterator, and each completion starts the next request.
 * isLoading goes true when loading starts and false when the locations run out or a request fails,
 * and onCleared disposes the collected subscriptions.
 */
package com.syneria.app.viewmodel.smartbox

import android.content.Context

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syneria.app.DataRepository
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.adapters.DeviceFeedAdapter
import com.syneria.app.decorators.RecyclerSpacingDecoration
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.models.Device
import com.syneria.app.models.Location
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.RetryUtil

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

/**
 * Implements the data binding Observable itself through its own PropertyChangeRegistry, so bound
 * views are only told of changes the setters report explicitly.
 */
class DeviceFeedViewModel :
    ViewModel(),
    Observable {

    @get:Bindable var isLoading: Boolean = false
        private set(value) {
            field = value
            // binding id of the loading property
            propertyChangeRegistry.notifyChange(this, 130)
        }
    /**
     * The private setter sends no change notification, so views see the title only when they read
     * it after init has set it.
     */
    @get:Bindable var listTitle: String = ""
        private set

    private val propertyChangeRegistry: PropertyChangeRegistry = PropertyChangeRegistry()

    /**
     * These getters return lateinit fields, so reading them before init has injected them throws
     * UninitializedPropertyAccessException.
     */
    @get:Bindable val layoutManager: RecyclerView.LayoutManager get() = linearLayoutManager
    @get:Bindable val recyclerAdapter: RecyclerView.Adapter<*> get() = adapter
    @get:Bindable val itemDecoration: RecyclerView.ItemDecoration get() = decoration

    @Inject lateinit var subscriptions: CompositeDisposable
    @Inject lateinit var linearLayoutManager: LinearLayoutManager
    @Inject lateinit var adapter: DeviceFeedAdapter
    @Inject lateinit var dataRepository: DataRepository
    @Inject lateinit var decoration: RecyclerSpacingDecoration

    /**
     * Throws a NullPointerException if the application's user component is null at call time;
     * returns this so creation and init can be chained.
     */
    fun init(context: Context): DeviceFeedViewModel {
        val userComponent = LaCrosseApplication.userComponent!!

        userComponent.plus(
            ListAdapterModule(context),
            ListManagerModule(context),
            ListDecoratorModule(context)
        ).inject(this)

        listTitle = context.getString(R.string.select_device)

        configureDevicesList()

        return this
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.remove(callback)
    }

    /**
     * Locations are gathered into one list before any device request, so later devices are not
     * interleaved with location rows still arriving.
     */
    private fun configureDevicesList() {
        isLoading = true
        subscriptions.add(dataRepository.getLocations()
            .map { LocationFactory.getLocation(it) }
            // filter by unique values
            .distinct { it.id }
            .toList()
            .retryWhen(RetryUtil.createTimeoutFlowRetry())
            .subscribe({
                // fetch devices for each location
                getLocationDevices(it.iterator())
            }, {
                isLoading = false
            })
        )
    }

    /**
     * Handles one location per call and recurses from onComplete, so locations are processed
     * strictly in list order; an empty iterator ends loading.
     */
    private fun getLocationDevices(iterator: Iterator<Location>) {
        if (!iterator.hasNext()) {
            isLoading = false
            return
        }

        val location = iterator.next()
        // The location row is added before its devices so they appear beneath it, and it is taken
        // out again if none arrive.
        adapter.addItem(location)

        dataRepository.getLocationSensorAssociations(location.location)
            .map { DeviceFactory.getDevice(it) }
            // each device only once
            .distinct { it.id }
            .retryWhen(RetryUtil.createTimeoutRetry())
            .subscribe(object : SimpleSubscriber<Device>(subscriptions) {

                // Belongs to this one subscriber, so each location starts out with no devices.
                var deviceLess = true

                override fun onComplete() {
                    // remove locations with no devices from the adapter
                    if (deviceLess)
                        adapter.removeItem(location)

                    // The next location is requested only after this one completes; an error never
                    // reaches here, so the remaining locations are skipped.
                    getLocationDevices(iterator)
                }

                override fun onError(e: Throwable) {
                    // abort
                    isLoading = false
                }

                override fun onNext(data: Device) {
                    // got a device for this location
                    adapter.addItem(data)
                    deviceLess = false
                }
            })
    }

    /**
     * Passes the id straight to the adapter, so init must have run first.
     */
    fun setOffLimitsId(offLimitsId: Long?) {
        adapter.setOffLimitsId(offLimitsId)
    }

    /**
     * Disposing the container cancels the location request and any device subscriptions it holds
     * when the ViewModel is destroyed.
     */
    public override fun onCleared() {
        subscriptions.dispose()
    }
}
