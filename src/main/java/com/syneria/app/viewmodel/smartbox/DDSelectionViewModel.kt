/*
 * Backs a screen where the user picks one data selection to save as a smart feed card linking a
 * device to its owner device. init must run first to inject the lateinit fields and register as
 * the adapter's check listener. setDevice and setDeviceOwner, and setSaved when editing, must come
 * before setDataForCategory or save, which dereference both devices with !!. setDataForCategory
 * streams selections into the adapter, restores the saved choice and disables those already used.
 * save then creates or updates the feed and closes the activity.
 */
package com.syneria.app.viewmodel.smartbox

import android.app.Activity
import android.content.Context
import android.widget.Toast

import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syneria.app.BR
import com.syneria.app.DataRepository
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.adapters.DeviceDataSelectionAdapter
import com.syneria.app.decorators.RecyclerSpacingDecoration
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.interfaces.InvalidateParent
import com.syneria.app.models.Device
import com.syneria.app.models.Feed
import com.syneria.client.domainobjects.devices.SensorCategory

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class DDSelectionViewModel() : ViewModel(), Observable, DeviceDataSelectionAdapter.OnCheckListener {

    private val propertyChangeRegistry = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.remove(callback)
    }

    @Inject
    lateinit var dataRepository: DataRepository
    @Inject
    lateinit var subscriptions : CompositeDisposable
    @Inject
    lateinit var layoutManager: LinearLayoutManager
    @Inject
    lateinit var adapter: DeviceDataSelectionAdapter
    @Inject
    lateinit var decoration: RecyclerSpacingDecoration

    /**
     * Not bindable, so the UI learns of changes only through invalidateParent.invalidate().
     */
    var isSaveEnabled = false
        private set
    private var invalidateParent : InvalidateParent? = null

    private var device : Device? = null
    private var deviceOwner : Device? = null

    /**
     * Non-null when editing an existing feed; this makes save update rather than create and
     * pre-selects it in the adapter.
     */
    private var saved: Feed? = null

    @get:Bindable
    var isProgress= false
        private set(progress) {
            field = progress
            propertyChangeRegistry.notifyChange(this, BR.progress)
        }

    /**
     * Requires LaCrosseApplication.userComponent to be set, and the context feeds the list modules
     * that build the layout manager, adapter and decoration.
     */
    fun init(context: Context): DDSelectionViewModel {
        LaCrosseApplication.userComponent!!
                .plus(ListAdapterModule(context), ListManagerModule(context), ListDecoratorModule(context))
                .inject(this)
        adapter.setOnCheckListener(this)
        return this
    }

    fun setDataForCategory(category: SensorCategory) {
        // Clearing first keeps repeated calls from stacking items of different categories.
        adapter.clear()
        val supported = deviceOwner!!.isFieldSupported("WindHeading")
        dataRepository.getDataSelection(category)
                .map { DDItemSelectionViewModel(it) }
                .filter { supported || it.getName() != "Wind Direction" }
                .subscribe(object: SimpleSubscriber<DDItemSelectionViewModel>(subscriptions) {
                    override fun onNext(selection: DDItemSelectionViewModel) {
                        adapter.addItem(selection)
                    }
                    override fun onComplete() {
                        // Runs after every item is added, so the adapter can match the saved feed
                        // against a full list.
                        saved?.let { adapter.selected = it }
                        disableSelections(adapter.selections)
                    }
                })
    }

    /**
     * Indexes items by name, then disables an item when a feed of this device names it in
     * values[0], with values[1] equal to the device id and values[2] equal to the owner id. For
     * example, device id 42 and owner id 7 with a feed ["Temperature", "42", "7"] disables
     * "Temperature". On error, the empty handler leaves every item enabled.
     */
    private fun disableSelections(itemSelectionList: List<DDItemSelectionViewModel>) {
        subscriptions.add(dataRepository.getSmartFeed(device!!.sensorId).toList()
                .subscribe({ feedList ->
                    val selectionMap = HashMap<String, DDItemSelectionViewModel>()
                    itemSelectionList.forEach { selectionMap[it.getName()] = it }
                    feedList.forEach { feed ->
                        val disabled = selectionMap[feed.values[0]]
                        if(disabled != null && feed.values[2] == deviceOwner!!.id!!.toString() && feed.values[1] == device!!.id!!.toString()) {
                            disabled.isDisabled = true
                        }
                    }
                }, { }))
    }

    fun setInvalidateParent(invalidateParent: InvalidateParent) {
        this.invalidateParent = invalidateParent
    }

    @Bindable
    fun getLayoutManager(): RecyclerView.LayoutManager = layoutManager

    @Bindable
    fun getAdapter(): RecyclerView.Adapter<*> = adapter

    @Bindable
    fun getDecoration(): RecyclerView.ItemDecoration = decoration

    override fun onCheck(state: Boolean) {
        isSaveEnabled = state
        this.invalidateParent?.invalidate()
    }

    /**
     * When editing, the chosen values and name are copied onto saved, so the update keeps saved's
     * identity.
     */
    fun save(activity: Activity) {
        isProgress = true
        var feed: Feed? = adapter.selected
        if(saved != null) {
            saved!!.values = feed!!.values
            saved!!.name = feed.name
            feed = saved
        }

        val card = feed!!.card
        // activeCount defaults to 0 when absent, so the card is enabled for counts 0 to 2 and
        // disabled from 3 up.
        card.withEnabled(activity.intent.getIntExtra("activeCount", 0) < 3)
        card.withName(null)
        card.withFeed("ref.sensor." + deviceOwner!!.sensorId!!)
        card.withDeviceLink("ref.sensor." + device!!.sensorId!!)
        feed.setType(Feed.Type.SELECTION)

        // The saved reference, not the adapter selection, decides between create and update.
        val single = if(saved == null) dataRepository.saveSmartFeed(feed, device!!.sensorId)
        else dataRepository.updateSmartFeed(feed, device!!.sensorId)

        // On success, RESULT_OK is set and the activity closes. On failure, progress clears and a
        // toast shows, leaving the screen open for a retry.
        subscriptions.add(single.subscribe( {
            isProgress = false
            activity.setResult(Activity.RESULT_OK)
            activity.finish() }, {
            isProgress = false
            Toast.makeText(activity, R.string.data_stream_creation_failed, Toast.LENGTH_SHORT).show() }))
    }

    fun setSaved(saved: Feed) {
        this.saved = saved
        adapter.selected = saved
        // Editing starts with save enabled because a selection already exists.
        isSaveEnabled = true
        this.invalidateParent?.invalidate()
    }

    fun setDevice(device: Device) {
        this.device = device
    }

    fun setDeviceOwner(deviceOwner: Device) {
        this.deviceOwner = deviceOwner
    }

    /**
     * Disposing the injected CompositeDisposable stops pending repository calls, so their
     * callbacks no longer touch the adapter or the activity.
     */
    public override fun onCleared() {
        subscriptions.dispose()
    }
}
