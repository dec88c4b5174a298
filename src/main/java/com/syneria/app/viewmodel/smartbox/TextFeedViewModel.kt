/*
 * Backs a form that creates or edits a two-sided text feed for a device. The two bindable text
 * fields latch a save-enabled flag once either holds non-blank text, and each change notifies the
 * optional parent and data binding. setSaved switches the form into edit mode by loading an
 * existing feed. setDevice supplies the sensor id. save then builds a new card or reuses the saved
 * one, writes both messages into it, and calls either the create or the update repository method.
 * It shows progress while the request runs, then finishes the activity on success or shows a toast
 * on failure.
 */
package com.syneria.app.viewmodel.smartbox

import android.app.Activity
import android.app.Application
import android.text.InputFilter
import android.widget.Toast

import androidx.databinding.Bindable
import androidx.databinding.Observable

import com.syneria.app.AlphaNumericInputFilter
import com.syneria.app.R
import com.syneria.app.interfaces.InvalidateParent
import com.syneria.app.models.Device
import com.syneria.app.models.Feed
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.domainobjects.LaxCard

class TextFeedViewModel(

        val app: Application
) : BaseViewModel(app) {

    /**
     * Only ever moves from false to true; clearing both fields later does not disable saving.
     */
    var isSaveEnabled: Boolean = false
        private set
    var leftSide: String? = null
        @Bindable get
        set(value) {
            field = value
            // Blank input does not enable saving. For example, "  " trims to empty and leaves the
            // flag unchanged, while " AB" trims to "AB" and sets it.
            isSaveEnabled = isSaveEnabled || value?.trim { it <= ' ' }?.isNotEmpty() == true
            invalidateParent?.invalidate()
            // data-binding id of the leftSide property
            propertyChangeRegistry.notifyChange(this, 122)
        }

    var rightSide: String? = null
        @Bindable get
        set(value) {
            field = value
            isSaveEnabled = isSaveEnabled || value?.trim { it <= ' ' }?.isNotEmpty() == true
            invalidateParent?.invalidate()
            // data-binding id of the rightSide property
            propertyChangeRegistry.notifyChange(this, 198)
        }

    var isProgress: Boolean = false
        @Bindable get
        private set(value) {
            field = value
            // data-binding id of the progress property
            propertyChangeRegistry.notifyChange(this, 182)
        }
    private var invalidateParent: InvalidateParent? = null
    private var saved: Feed? = null
    private var device: Device? = null

    /**
     * Builds a fresh array on every read and applies the filters in order: alphanumeric only, then
     * upper case, then a maximum of 10 characters.
     */
    val inputFilters: Array<InputFilter>
        @Bindable
        get() {
            val filters = ArrayList<InputFilter>()
            filters.add(AlphaNumericInputFilter())
            filters.add(InputFilter.AllCaps())
            filters.add(InputFilter.LengthFilter(10))
            return filters.toTypedArray()
        }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.remove(callback)
    }

    fun setInvalidateParent(invalidateParent: InvalidateParent) {
        this.invalidateParent = invalidateParent
    }

    /**
     * Reuses the card of a feed passed to setSaved, so an edit keeps its enabled, featured and
     * feed settings. A new feed gets a fresh card.
     */
    fun save(activity: Activity) {
        val feed: Feed
        val card: LaxCard
        val current = saved
        if (current != null) {
            feed = current
            card = feed.card
        } else {
            card = LaxCard()
            // The extra defaults to 0 when it is absent, so the card is enabled. An activeCount of
            // 3 or more creates it disabled.
            card.withEnabled(activity.intent.getIntExtra("activeCount", 0) < 3)
            card.withFeatured(false)
            card.withFeed("ref.sensor." + device?.sensorId)
            feed = Feed(card)
        }

        // A null side is stored in the card as an empty string.
        card.withMessageOne(leftSide ?: "")
        card.withMessageTwo(rightSide ?: "")

        // Unlike the card messages, this array keeps null sides as null.
        feed.values = arrayOf(leftSide, rightSide)

        feed.setType(Feed.Type.TEXT)

        isProgress = true

        // Whether saved is null decides between creating and updating, using the same feed object
        // either way.
        subscriptions.add((if (saved == null)
            dataRepository.saveSmartFeed(feed, device?.sensorId)
        else
            dataRepository.updateSmartFeed(feed, device?.sensorId))
                .subscribe(
                        {
                            isProgress = false
                            activity.finish()
                        },
                        { error ->
                            isProgress = false
                            Toast.makeText(activity, R.string.data_stream_creation_failed, Toast.LENGTH_SHORT).show()
                        }))

    }

    fun setSaved(saved: Feed) {
        this.saved = saved
        // Enabled before the fields are loaded, so an existing feed can be re-saved even if both
        // of its messages are blank.
        isSaveEnabled = true
        val card = saved.card
        // Assigning through the setters notifies data binding and the parent for each side.
        leftSide = card.messageOne
        rightSide = card.messageTwo
    }

    fun setDevice(device: Device) {
        this.device = device
    }
}
