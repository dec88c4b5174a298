/*
 * Builds and maintains the list of smart feeds for one device, shown in one of three modes, and
 * exposes bindable progress and empty flags for the screen. The lateinit adapter, layout manager,
 * decoration and touch helpers are filled by injection in init, so they exist once construction
 * finishes. showCreatedFeeds resets the adapter and adds a top header, then streams the
 * repository's sorted feeds into a subscriber. That subscriber appends feed rows, inserts an info
 * header and sets the empty flag when the stream completes. Drag and swipe callbacks go to the
 * adapter, and the exclusive menu item stays visible only while feed rows remain.
 */
package com.syneria.app.viewmodel.smartbox

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.activities.smartbox.NWSDataFeedActivity
import com.syneria.app.activities.smartbox.TextFeedActivity
import com.syneria.app.adapters.SmartBoxAdapter
import com.syneria.app.decorators.RecyclerSpacingDecoration
import com.syneria.app.di.components.UserComponent
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.di.modules.TouchHelperCallbackModule
import com.syneria.app.di.modules.TouchHelperModule
import com.syneria.app.interfaces.ItemTouchHelperAdapter
import com.syneria.app.models.Device
import com.syneria.app.models.Feed
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.app.viewmodel.HeaderItemViewModel
import io.reactivex.Observable
import io.reactivex.Single
import java.io.Serializable
import javax.inject.Inject
import javax.inject.Named

class SmartBoxViewModel(val app: Application, context: Context)
    : BaseViewModel(app), ItemTouchHelperAdapter, SmartBoxAdapter.InvalidateParent
{

    // Mode picks the header texts and which touch helper is used; every mode except REGULAR turns
    // on pin mode in the adapter, and PINNED lists only pinned feeds.
    enum class Mode
    {
        EXCLUSIVE, REGULAR, PINNED
    }

    @get:Bindable @Inject lateinit var adapter: SmartBoxAdapter
    @get:Bindable @Inject lateinit var layoutManager: LinearLayoutManager
    @get:Bindable @Inject lateinit var decoration: RecyclerSpacingDecoration
    // Returned by touchHelper in REGULAR mode; exclusiveTouchHelper is returned in the other two
    // modes.
    @Inject @field:Named("Device") lateinit var itemTouchHelper: ItemTouchHelper
    @Inject @field:Named("Default") lateinit var exclusiveTouchHelper: ItemTouchHelper

    private var isEmptyState = false
    private var isProgressState = false
    private var exclusiveMenuItem: MenuItem? = null

    // The setter notifies data binding so that views bound to mode, and to anything derived from
    // it, are read again.
    @get:Bindable var mode = Mode.REGULAR
        set(value)
        {
            field = value
            propertyChangeRegistry.notifyChange(this, 235)
        }

    init
    {
        // The !! makes construction throw a NullPointerException when the application holds no
        // user component.
        val userComponent: UserComponent? = LaCrosseApplication.userComponent
        // This view model is passed to the callback module, and each module gets the same context;
        // inject fills every @Inject field above.
        userComponent!!.plus(TouchHelperModule(),
            TouchHelperCallbackModule(context, this),
            ListAdapterModule(context), ListManagerModule(context), ListDecoratorModule(context))
            .inject(this)
    }

    @get:Bindable
    val isEmpty: Boolean
        get() = isEmptyState

    @get:Bindable
    val isProgress: Boolean
        get() = isProgressState

    private fun setProgress(progress: Boolean)
    {
        isProgressState = progress
        propertyChangeRegistry.notifyChange(this, 182)
    }

    // Header rows are skipped by the type check; if several feeds are pinned, the last one in list
    // order wins, and null means none is pinned.
    fun getPinnedFeed(): Feed?
    {
        var feed: Feed? = null

        for (item in adapter.data)
        {
            if (item is SmartBoxItemViewModel)
            {
                // A row with a null feed makes this throw.
                if (item.feed!!.pinned)
                    feed = item.feed
            }
        }

        return feed
    }

    // The adapter is cleared and given its top header before the null check, so a missing device
    // still leaves that header in place while the activity finishes.
    fun showCreatedFeeds(activity: Activity, device: Device?)
    {
        setProgress(true)
        adapter.setDevice(device)
        adapter.setPinMode(mode != Mode.REGULAR)
        adapter.clear()
        adapter.addItem(HeaderItemViewModel(activity.application,
            Utility.getLocalString(if (mode === Mode.REGULAR) R.string.enabled
            else if (mode === Mode.PINNED) R.string.pinned_header else R.string.exclusive_header, app)))

        if (device == null)
        {
            activity.finish()
            return
        }

        // Sorted by enabled state, then weight; emitted in reverse order
        dataRepository.getSmartFeed(device.sensorId)
            .toSortedList { a, b ->
                val result = a.enabled.compareTo(b.enabled)
                // false sorts before true, so for enabled weights 1 and 3 and disabled weight 2,
                // the sorted list is [d2, e1, e3] and the emitted order is e3, e1, d2.
                if (result == 0) a.weight.compareTo(b.weight) else result
            }
            .flatMapObservable { Observable.fromIterable(it.asReversed()) }
            .subscribe(getCreatedFeedsSubscriber(activity, device))
    }

    private fun getCreatedFeedsSubscriber(context: Context, device: Device): SimpleSubscriber<Feed>
    {
        // One instance per subscription, so the contains checks below detect this exact header
        // object.
        val localInfo = HeaderItemViewModel(context.applicationContext as Application,
            Utility.getLocalString(if (mode === Mode.REGULAR) R.string.disabled else R.string.pinned_info, app))

        return object : SimpleSubscriber<Feed>(subscriptions)
        {
            override fun onComplete()
            {
                super.onComplete()
                setProgress(false)

                // onNext only inserts the header in REGULAR mode, so in the other modes it is
                // always appended here, after the last feed row.
                if (!adapter.data.contains(localInfo) || mode === Mode.PINNED)
                    adapter.addItem(localInfo)

                // In every mode the top header and the info header are always present by
                // now, so a count of 2 means no feed rows.
                setEmpty(adapter.itemCount <= 2)

                if (exclusiveMenuItem != null)
                    // With only the two headers left, the menu item is hidden.
                    exclusiveMenuItem!!.isVisible = adapter.itemCount > 2
            }

            override fun onError(e: Throwable)
            {
                super.onError(e)
                setProgress(false)
                // The list is flagged empty even if rows were added before the failure.
                setEmpty(true)
            }

            override fun onNext(data: Feed)
            {
                super.onNext(data)
                // In PINNED mode this is set even for feeds skipped below; onComplete then
                // recomputes the flag from the row count.
                setEmpty(false)

                // Enabled feeds come first, so the first disabled feed puts the info header
                // between the two groups, as in e3, e1, header, d2.
                if (mode === Mode.REGULAR && data.enabled == false && !adapter.data.contains(localInfo))
                    adapter.addItem(localInfo)

                if (mode !== Mode.PINNED)
                    adapter.addItem(SmartBoxItemViewModel(app, data, device))
                else if (data.pinned)
                    adapter.addItem(SmartBoxItemViewModel(app, data, device))
            }

        }
    }

    // The returned Single does nothing until the caller subscribes to it.
    fun updateSmartFeed(feed: Feed, device: Device, state: String): Single<Feed>
    {
        return dataRepository.changeCardState(feed, device.sensorId, state)
    }

    fun addFeedItem(context: Context, device: Device)
    {
        val builder = AlertDialog.Builder(context, R.style.Dialog)
        builder.setTitle(Utility.getLocalString(R.string.smart_dialog_title, app))

        val items = ArrayAdapter<String>(context, android.R.layout.simple_selectable_list_item)
        items.add(Utility.getLocalString(R.string.smart_dialog_text, app))

        // Position 1 holds at most one of the world or national entries, and both open the same
        // activity; with neither, only position 0 exists.
        if (device.device.sensor.isWeatherService || device.device.sensor.isFactory)
        {
            items.add(Utility.getLocalString(R.string.smart_dialog_world, app))
        }
        else if (device.device.sensor.geo != null && !device.device.sensor.geo!!.anonymous)
        {
            items.add(Utility.getLocalString(R.string.smart_dialog_national, app))
        }

        builder.setNegativeButton(Utility.getLocalString(R.string.cancel, app), null)
        builder.setAdapter(items) { _, position -> smartTypeSelect(context, position, device) }
        builder.show()
    }

    private fun smartTypeSelect(context: Context, which: Int, device: Device)
    {
        val intent: Intent?

        when (which)
        {
            // Position 0 is always the text feed entry, whatever extra entry follows it.
            0    -> intent = Intent(context, TextFeedActivity::class.java)
            1    -> intent = Intent(context, NWSDataFeedActivity::class.java)
            else -> intent = null
        }

        if (intent != null)
        {
            intent.putExtra("deviceExtra", device.id as Serializable)
            // The adapter's activeCount is read at the moment of the click.
            intent.putExtra("activeCount", adapter.activeCount)
            context.startActivity(intent)

            (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    private fun setEmpty(empty: Boolean?)
    {
        // A null argument throws here.
        isEmptyState = empty!!
        propertyChangeRegistry.notifyChange(this, 63)
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    {
        return adapter.onItemMove(fromPosition, toPosition)
    }

    override fun onItemDismiss(position: Int)
    {
        // Passing this as the InvalidateParent lets the adapter call invalidate below.
        adapter.onItemDismiss(position, this)

        if (exclusiveMenuItem != null)
            exclusiveMenuItem!!.isVisible = adapter.itemCount > 2
    }

    override fun invalidate()
    {
        // The two header rows are always present, so two or fewer rows means no feeds.
        setEmpty(adapter.itemCount <= 2)
    }

    fun setExclusiveMenuItem(exclusiveMenuItem: MenuItem)
    {
        this.exclusiveMenuItem = exclusiveMenuItem
    }

    @get:Bindable
    val touchHelper: ItemTouchHelper get() {
        // Both helpers are detached on every read, so only the one the binding attaches next stays
        // active.
        itemTouchHelper.attachToRecyclerView(null)
        exclusiveTouchHelper.attachToRecyclerView(null)
        return if (mode == Mode.REGULAR) itemTouchHelper else exclusiveTouchHelper
    }

    companion object
    {
        // The factory ignores modelClass and always builds a SmartBoxViewModel, so it must only be
        // used to request this class.
        fun factory(app: Application, context: Context): ViewModelProvider.Factory
        {
            return object : ViewModelProvider.Factory
            {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T
                {
                    return SmartBoxViewModel(app, context) as T
                }
            }
        }
    }

}
