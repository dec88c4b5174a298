/*
 * Backs a SmartBox summary. After init stores the device, loadData fetches its smart feed on an IO
 * thread, counts the enabled items and notes whether any item is pinned, then on completion turns
 * the result into a bindable summary string on the main thread. loadData also runs on ON_RESUME so
 * the summary refreshes. onSmartBoxClick opens SmartBoxActivity carrying the pinned flag and the
 * device id. init must run before either call, since both dereference device with !!.
 */
package com.syneria.app.viewmodel.deviceDetails

import android.app.Application
import android.content.Intent
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.activities.smartbox.SmartBoxActivity
import com.syneria.app.models.Device
import com.syneria.app.models.Feed
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

class SmartBoxDetailViewModel(application: Application) : BaseViewModel(application) {
    @get:Bindable
    var feedItemCount: String = application.getString(R.string.no_feed_items)
        /**
         * Setting the text notifies the registry with this property's binding id, so the bound
         * view updates.
         */
        private set(v) { field = v; propertyChangeRegistry.notifyChange(this, 71) }

    private var device: Device? = null

    /**
     * True when any feed item in the latest load is pinned. It is reset at the start of each load.
     */
    private var exclusive = false

    fun init(device: Device): SmartBoxDetailViewModel {
        this.device = device
        loadData()
        return this
    }

    fun onSmartBoxClick(view: View) {
        val activity = Utility.getActivity(view.context)
        val intent = Intent(activity, SmartBoxActivity::class.java)
        intent.putExtra("pinExtra", exclusive)
        // The id travels as a Serializable extra under deviceExtra, alongside pinExtra, so
        // SmartBoxActivity can read both back.
        intent.putExtra("deviceExtra", device!!.id as Serializable)
        activity!!.startActivity(intent)
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadData() {
        exclusive = false
        dataRepository.getSmartFeed(device!!.sensorId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SimpleSubscriber<Feed>() {
                // The counters live in this subscriber, so each load starts from zero instead of
                // adding to a previous load.
                var enabledCount = 0
                var feedExist = false
                override fun onComplete() {
                    updateFeedState(enabledCount, feedExist)
                }

                override fun onNext(data: Feed) {
                    if (data.enabled) {
                        enabledCount++
                    }
                    feedExist = true
                    // Once any item is pinned, the flag stays true for the rest of this load.
                    exclusive = exclusive || data.pinned
                }
            })
    }

    private fun updateFeedState(enabledCount: Int, feedExist: Boolean) {
        // An IllegalStateException while building the text is caught and ignored, which leaves the
        // previous text in place.
        try {
            // The exclusive text takes precedence over counts. With three items, two of them
            // enabled and none pinned, the plural resource is picked for quantity 2 and given 2 as
            // its argument. With no items at all, the no-items text is used.
            feedItemCount = if (exclusive) {
                getApplication<Application>().getString(R.string.feed_display_exclusive)
            } else if (feedExist) {
                getApplication<Application>().resources.getQuantityString(
                    R.plurals.feed_display,
                    enabledCount,
                    enabledCount
                )
            } else {
                getApplication<Application>().getString(R.string.no_feed_items)
            }
        } catch (ignored: IllegalStateException) {
        }

    }
}
