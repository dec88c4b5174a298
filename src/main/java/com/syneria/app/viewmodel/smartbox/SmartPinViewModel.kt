/*
 * Drives a list of a device's smart feeds in pin mode, exposing an adapter, layout manager and
 * spacing decoration for data binding. Call order matters: init injects those three lateinit
 * properties, setDevice then stores the device and passes it to the adapter, and only then may
 * showCreatedFeeds run, since it dereferences both. showCreatedFeeds resets the adapter to a
 * single header row and subscribes to the sensor's smart feeds, appending one row per emitted
 * feed. The bindable progress flag is raised at the start of a load and lowered on completion or
 * error.
 */
package com.syneria.app.viewmodel.smartbox

import android.app.Application
import android.content.Context

import androidx.databinding.Bindable
import androidx.recyclerview.widget.LinearLayoutManager

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.adapters.SmartBoxAdapter
import com.syneria.app.decorators.RecyclerSpacingDecoration
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.models.Device
import com.syneria.app.models.Feed
import com.syneria.app.utility.string
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.app.viewmodel.HeaderItemViewModel

import javax.inject.Inject

class SmartPinViewModel(
        val app: Application
) : BaseViewModel(app) {

    /**
     * Injected by init; being lateinit, reading it before init throws.
     */
    @get:Bindable
    @Inject lateinit var adapter: SmartBoxAdapter

    /**
     * Read with !! by showCreatedFeeds and by every feed emission, so setDevice must come first.
     */
    private var device: Device? = null

    var isProgress: Boolean = false
        @Bindable get
        private set(value) {
            field = value
            // data-binding id of the progress property
            propertyChangeRegistry.notifyChange(this, 182)
        }

    /**
     * The getter builds a new subscriber on every read, each registered with the shared
     * subscriptions, so one load uses exactly one instance.
     */
    private val createdFeedsSubscriber: SimpleSubscriber<Feed>
        get() {
            return object : SimpleSubscriber<Feed>(subscriptions) {
                override fun onComplete() {
                    super.onComplete()
                    isProgress = false
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    isProgress = false
                }

                override fun onNext(data: Feed) {
                    super.onNext(data)
                    // The device is read at emission time, not subscription time, so each row gets
                    // whatever device is set when its feed arrives.
                    adapter.addItem(SmartBoxItemViewModel(app, data, device!!))
                }
            }
        }

    @get:Bindable
    @Inject lateinit var layoutManager: LinearLayoutManager
    @get:Bindable
    @Inject lateinit var decoration: RecyclerSpacingDecoration

    /**
     * Returns this so that construction and injection can be chained in one expression.
     */
    fun init(context: Context): SmartPinViewModel {
        LaCrosseApplication.userComponent!!.plus(
                ListAdapterModule(context),
                ListManagerModule(context),
                ListDecoratorModule(context)
        ).inject(this)
        return this
    }

    fun showCreatedFeeds() {
        isProgress = true
        adapter.apply {
            setPinMode(true)
            // Clearing before adding the header keeps the header as the first row, with feeds
            // appended below it.
            clear()
            addItem(HeaderItemViewModel(app, string(R.string.exclusive_header)))
        }

        dataRepository.getSmartFeed(device!!.sensorId).subscribe(createdFeedsSubscriber)
    }

    fun setDevice(device: Device) {
        this.device = device
        adapter.setDevice(device)
    }
}
