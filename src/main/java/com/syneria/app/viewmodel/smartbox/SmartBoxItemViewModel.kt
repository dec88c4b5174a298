/*
 * Builds the bound name, first value and pin mark from the feed; these getters assume feed is not
 * null. Pinning sends the new card state through the injected repository and, on success, ends the
 * pin screen with a result. A row tap picks the editor screen from the feed's type.
 */
package com.syneria.app.viewmodel.smartbox

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

import androidx.databinding.Bindable

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.smartbox.NWSDataFeedActivity
import com.syneria.app.activities.smartbox.SmartBoxActivity
import com.syneria.app.activities.smartbox.SmartBoxParentActivity
import com.syneria.app.activities.smartbox.SmartPinActivity
import com.syneria.app.activities.smartbox.TextFeedActivity
import com.syneria.app.models.Device
import com.syneria.app.models.Feed
import com.syneria.app.viewmodel.BaseViewModel

import java.io.Serializable

/**
 * One card row of the smart box lists. A tap on a row opens the card's editor; on the pin screen
 * a tap pins the card and returns to the list.
 */
class SmartBoxItemViewModel(val app: Application, var feed: Feed?, private val device: Device) : BaseViewModel(app) {

    /**
     * Fills dataRepository for onPinClick. The injection only happens when a user component
     * exists.
     */
    init {
        LaCrosseApplication.userComponent?.inject(this)
    }

    @get:Bindable
    val name: String
        get() = feed!!.name

    /**
     * The first non-null value, for example values [null, "Sunny"] gives "Sunny"; with no such
     * value it is "".
     */
    @get:Bindable
    val secondaryName: String
        get() = feed!!.values.filterNotNull().firstOrNull() ?: ""

    /**
     * 0 for unpinned cards instead of a drawable id.
     */
    @get:Bindable
    val pinnedIcon: Int
        get() = if (feed!!.pinned) R.drawable.ic_check else 0

    fun onPinClick(view: View) {
        val activity = view.context as Activity
        val feed = feed ?: return
        if (activity is SmartPinActivity) {
            // The card is marked pinned before the server answers, and wasPinned restores it if
            // the request fails.
            val wasPinned = feed.pinned
            feed.pinned = true
            // Added to subscriptions, so the base view model keeps track of the request.
            subscriptions.add(dataRepository.changeCardState(feed, device.sensorId, "feature").subscribe({
                // The data URI carries the card id, for example id 42 gives "feed:42"; with
                // PIN_EXTRA it tells the list which card was pinned.
                activity.setResult(Activity.RESULT_OK, Intent().setData(Uri.parse("feed:" + feed.id))
                    .putExtra(SmartBoxActivity.PIN_EXTRA, true))
                activity.finish()
            }, {
                it.printStackTrace()
                feed.pinned = wasPinned
                // A Toast needs the UI thread, so it is posted there from the error callback.
                activity.runOnUiThread {
                    Toast.makeText(activity, R.string.connection_error, Toast.LENGTH_SHORT).show()
                }
            }))
        }
    }

    fun onItemClick(view: View) {
        val activity = view.context as Activity
        val feed = feed ?: return
        // Feeds of any other type open no editor.
        val editor = when (feed.getType()) {
            Feed.Type.TEXT -> TextFeedActivity::class.java
            Feed.Type.SERVICE, Feed.Type.WEATHER_SERVICE -> NWSDataFeedActivity::class.java
            else -> return
        }
        val intent = Intent(activity, editor)
        // The cast selects the Serializable overload of putExtra.
        intent.putExtra(SmartBoxParentActivity.DEVICE_EXTRA, device.id as Serializable)
        intent.putExtra(SmartBoxParentActivity.FEED_EXTRA, feed)
        activity.startActivity(intent)
    }
}
