/*
 * Adapts a shared, in-place-mutated list of header models and smart box card models for a
 * RecyclerView, with drag-to-reorder and swipe-to-dismiss. It keeps activeCount equal to the
 * number of cards whose feed is enabled. A move swaps entries at once, flips the moved feed's
 * enabled flag from where it lands, and posts a delayed runnable that saves the change through
 * DataRepository. A dismissal removes the card at once and reinserts it if deletion fails.
 * setDevice must be called before any move or dismissal, because the saving code dereferences the
 * device with !!.
 */
package com.syneria.app.adapters

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.DataRepository
import com.syneria.app.R
import com.syneria.app.databinding.HeaderItemBinding
import com.syneria.app.holders.HandleItemHolder
import com.syneria.app.models.Device
import com.syneria.app.models.Feed
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.HeaderItemViewModel
import com.syneria.app.viewmodel.smartbox.SmartBoxItemViewModel
import com.syneria.client.schedule
import java.util.Collections

class SmartBoxAdapter(
    context: Context,
    val data: ArrayList<Any>,
    private val dataRepository: DataRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class HeaderHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding: HeaderItemBinding? = DataBindingUtil.bind(itemView)

        init {
            itemView.tag = this
        }
    }

    private var device: Device? = null
    /**
     * Counts cards whose feed is enabled; addItem, clear and the dismiss paths adjust it, and each
     * move recomputes it from scratch.
     */
    var activeCount = 0
        private set
    /**
     * The no-argument Handler binds to the looper of the thread that builds the adapter, so
     * repository calls posted here run on that thread.
     */
    private val handler = Handler()

    private var pinMode = false

    private val helpPrefs: SharedPreferences

    /**
     * Keeps the last posted save runnable, so a newer move can cancel a save that has not run yet.
     */
    private var updater: Runnable? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val v: View
        val context = parent.context
        return if (viewType == HEADER) {
            v = LayoutInflater.from(context).inflate(R.layout.header_item, parent, false)
            HeaderHolder(v)
        } else {
            val layout = if (viewType == ITEM) R.layout.smartbox_item else R.layout.smartbox_pin_item
            v = LayoutInflater.from(context).inflate(layout, parent, false)
            SmartBoxHolder(v)
        }
    }

    class SmartBoxHolder(itemView: View) :
        HandleItemHolder(itemView) {
        internal val binding: ViewDataBinding? = DataBindingUtil.bind(itemView)

        init {
            val handle = itemView.findViewById<View>(R.id.smartHandle)
            // Pressing the handle sets the inherited touched flag and releasing or cancelling
            // clears it; returning true consumes every handle touch event.
            handle.setOnTouchListener { _, event ->
                onHandleTouch(
                    event!!
                )
            }
        }

        fun onHandleTouch(event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> touched = true
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> touched = false
                else -> {
                }
            }
            return true
        }

    }

    override fun onBindViewHolder(holderDefault: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == HEADER) {
            val model = data[position] as HeaderItemViewModel
            val holder = holderDefault as HeaderHolder
            holder.binding!!.header = model
        } else {
            val model = data[position] as SmartBoxItemViewModel
            val holder = holderDefault as SmartBoxHolder
            holder.binding!!.setVariable(70, model)
            holder.binding.executePendingBindings()

            // Show intro animation for first item in SmartBox
            if (!pinMode && helpPrefs.getBoolean("smartboxIntro", true) && position == 1) {
                Utility.animateIntroListItem(holder.itemView.findViewById(R.id.itemRoot))
                helpPrefs.edit().putBoolean("smartboxIntro", false).apply()
            }
            // Replaces the holder's tag with the bound model, so the view can be mapped back to
            // its card.
            holder.itemView.tag = model
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * A header always keeps the header type; all other entries switch between pin and normal
     * layouts with pinMode.
     */
    override fun getItemViewType(position: Int) =
            if (data[position] is HeaderItemViewModel) HEADER
                else if (pinMode) PIN
                else ITEM



    fun addItem(data: Any) {
        // Only enabled feeds raise activeCount, and a null feed throws here.
        if (data is SmartBoxItemViewModel && data.feed!!.enabled)
            ++activeCount
        this.data.add(data)
        notifyDataSetChanged()
    }

    fun clear() {
        activeCount = 0
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns true on every path, so a refused move still counts as handled; position 0 can never
     * be a target.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (toPosition == 0) return true

        // With at least three active cards, a card from below position 3 can't be moved up to position 4 or above
        if (3 <= activeCount) {
            var offset = 0
            if (3 < fromPosition) offset = 1
            // Example with activeCount 3: from 5 to 4 gives offset 1, and 4 <= 4 with 5 > 3, so it
            // is refused; from 2 to 3 passes because neither position is above 3.
            if (toPosition <= (3 + offset) && (fromPosition > 3 || toPosition > 3)) return true
        }
        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        // Drops into the top slots wait 500 ms, others 100 ms, before saving; only the network
        // call is delayed, and flags and counts change at once.
        val cancelUpdate = toPosition <= 3
        val upd = updater
        if (upd != null) handler.removeCallbacks(upd)
        val runnable = getItemMoveRunnable(
            toPosition
        )
        handler.postDelayed(runnable, if (cancelUpdate) 500L else 100L)
        return true
    }

    private fun getItemMoveRunnable(position: Int): Runnable {
        // If another entry follows and it is not a header, the neighbour is the next entry;
        // otherwise it is the one above.
        val moveBefore = position < data.size - 1 && data[position + 1] !is HeaderItemViewModel
        val newPosition = position + (if (moveBefore) 1 else -1)
        // enable is true when position <= 1 + activeCount minus one if the card was already
        // enabled; e.g. with activeCount 2 and an enabled card, positions up to 2 become enabled,
        // and a disabled card enables up to 3.
        val moved = data[position] as SmartBoxItemViewModel
        var match: Any?
        val enable = position <= (1 + activeCount - (if (moved.feed!!.enabled) 1 else 0))

        // Update the enabled setting for the moved feed
        moved.feed!!.enabled = enable
        // If the neighbour below is a header, the entry above is used; if that one is not a card
        // either, only the state change is saved.
        match = data[newPosition]


        // If the neighbouring entry is not a card, use the card above instead
        if (match !is SmartBoxItemViewModel) match = data[position - 1]

        // Update active count
        activeCount = 0
        // Recounts after the flag change instead of adjusting, so the count matches the list
        // whichever way the flag flipped.
        for (o in data) {
            if (o is SmartBoxItemViewModel) activeCount += if (o.feed!!.enabled) 1 else 0
        }
        val neighbour = match
        // The returned runnable is also stored in updater, so the next move can cancel it.
        return (if (neighbour is SmartBoxItemViewModel) {
            if (moveBefore) object : Runnable {
                override fun run() {
                    dataRepository.moveCardAfter(moved.feed!!,
                        neighbour.feed!!, device!!.sensorId, if (enable) "enable" else "disable").subscribe()
                }
            } else object : Runnable {
                override fun run() {
                    dataRepository.moveCardBefore(moved.feed!!,
                        neighbour.feed!!, device!!.sensorId, if (enable) "enable" else "disable").subscribe()
                }
            }
        } else object : Runnable {
            override fun run() {
                dataRepository.changeCardState(moved.feed!!,
                    device!!.sensorId, if (enable) "enable" else "disable").subscribe()
            }
        }).also { updater = it }
    }

    fun onItemDismiss(position: Int, parent: InvalidateParent) {
        // The card is removed and counts updated before the server answers.
        val item = data.removeAt(position) as SmartBoxItemViewModel
        if (item.feed!!.enabled) --activeCount
        notifyItemRemoved(position)
        parent.invalidate()
        dataRepository.deleteSmartFeed(item.feed!!, device!!.sensorId)
            .toObservable()
            .subscribe({ o ->
                if (!(o as Boolean)) dismissFailed(position, parent, item)
            }) { // Failed to delete
                // On error, the server's feed list is fetched; the card is restored only if its id
                // is still there, or if that check itself fails.
                val smartBox = schedule(dataRepository.getSmartFeed(device!!.sensorId)).toList()
                smartBox.subscribe({ feeds: List<Feed> ->
                    var exists = false
                    for (f in feeds) if (f.id == item.feed?.id) exists = true
                    if (exists) dismissFailed(position, parent, item)
                }) { // Failed to check existence
                    dismissFailed(position, parent, item)
                }
            }
    }

    internal fun dismissFailed(
        position: Int,
        parent: InvalidateParent,
        itemViewModel: SmartBoxItemViewModel
    ) {
        // Reinserts at the original index and refreshes the whole list, because other rows may
        // have shifted meanwhile.
        if (itemViewModel.feed!!.enabled) ++activeCount
        data.add(position, itemViewModel)
        notifyDataSetChanged()
        parent.invalidate()
    }

    fun setDevice(device: Device?) {
        this.device = device
    }

    fun setPinMode(pinMode: Boolean) {
        // Does not notify; items pick up the new layout type only when they are rebound.
        this.pinMode = pinMode
    }


    // Notified after an item is removed or restored
    interface InvalidateParent {
        fun invalidate()
    }

    companion object {
        /**
         * View types returned by getItemViewType and used by onCreateViewHolder to choose a
         * layout.
         */
        private const val HEADER = 0
        private const val ITEM = 1
        private const val PIN = 2
    }

    init {
        // The "help" preference file holds the one-time intro flag read in onBindViewHolder.
        helpPrefs = context.getSharedPreferences("help", Context.MODE_PRIVATE)
    }
}
