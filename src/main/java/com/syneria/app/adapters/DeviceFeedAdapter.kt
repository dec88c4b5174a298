/*
 * Shows devices grouped under location headers from one flat list that mixes Location rows with
 * the Device rows that follow them. The row type depends only on whether the item is a Location.
 * Each header shows the location name, plus a no-devices note when the next row is not a Device.
 * One device, matched by offLimitsId, is drawn grey and disabled, and tapping it does nothing;
 * tapping any other device opens DeviceDataSelectionActivity for a result. After addItem and
 * removeItem, the nearest header above the change is rebound so its note stays current.
 */
package com.syneria.app.adapters

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.R
import com.syneria.app.activities.smartbox.DeviceDataSelectionActivity
import com.syneria.app.databinding.DeviceFeedItemBinding
import com.syneria.app.holders.HeaderHolder
import com.syneria.app.models.Device
import com.syneria.app.models.Location
import com.syneria.app.utility.Utility

class DeviceFeedAdapter(private val data: ArrayList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
    }

    /**
     * Id of the device that cannot be picked; it starts as 0L, so until setOffLimitsId runs, a
     * device with id 0 is shown disabled.
     */
    private var offLimitsId: Long? = 0L

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val binding: DeviceFeedItemBinding
        val holder: RecyclerView.ViewHolder

        if (viewType == HEADER) {
            val headerView = LayoutInflater.from(context).inflate(R.layout.section, parent, false)
            holder = HeaderHolder(headerView)
        } else {
            binding = DeviceFeedItemBinding.inflate(LayoutInflater.from(context), parent, false)
            holder = DevicesHolder(binding)
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemViewType(position)
        val context = holder.itemView.context

        if (item == HEADER) {
            val model = data[position] as Location
            val sectionText = (holder as HeaderHolder).sectionText
            var devices = ""

            // A header counts as empty when it is the last row or is followed directly by another
            // header; for example, [LocA, LocB, Dev1] gives LocA the no-devices note and LocB
            // none.
            if (position + 1 >= data.size || data[position + 1] !is Device) {
                devices = Utility.getLocalString(R.string.no_devices, context)
            }

            sectionText.text = context.resources.getString(R.string.combine_two, model.name, devices)
        } else {
            val model = data[position] as Device
            val devicesHolder = holder as DevicesHolder
            val available = (offLimitsId != model.id)

            devicesHolder.binding.device = model

            // Disabling the row and greying its name are both driven by the same off-limits
            // comparison.
            devicesHolder.itemView.isEnabled = available
            devicesHolder.deviceName.setTextColor(if (available) Color.BLACK else Color.GRAY)

            // One shared listener serves every row; it finds the clicked row through the holder
            // stored in the view tag.
            devicesHolder.clickView.setOnClickListener(itemClick)
            devicesHolder.binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is Location) HEADER else ITEM
    }

    private val itemClick = View.OnClickListener { view ->
        val holder = view.tag as DevicesHolder
        val model = holder.binding.device
        val context = view.context
        // Repeats the bind-time check, so a tap on the off-limits device starts nothing; the
        // off-limits id is passed on as deviceExtra, and request code 0 is used.
        if (offLimitsId != model?.id) {
            val intent = Intent(context, DeviceDataSelectionActivity::class.java)
            intent.putExtra("category", model?.type?.rawCategory)
            intent.putExtra("ownerExtra", model?.id)
            intent.putExtra("deviceExtra", offLimitsId)

            val activity = Utility.getActivity(context!!)
            activity!!.startActivityForResult(intent, 0)
        }
    }

    /**
     * Walks back from position to the closest Location at or before it and rebinds only that
     * header; a position past the end returns at once.
     */
    private fun notifyLocation(position: Int) {
        if (data.size <= position) {
            return
        }

        for (i in position downTo 0) {
            val type = data[i]
            if (type is Location) {
                notifyItemChanged(i)
                break
            }
        }
    }

    fun addItem(item: Any) {
        data.add(item)
        notifyItemInserted(data.size - 1)
        // For example, with [LocA, Dev1, LocB], appending Dev2 at index 3 walks back to LocB at
        // index 2, and rebinding LocB drops its no-devices note.
        notifyLocation(data.size - 1)
    }

    fun removeItem(item: Any) {
        val index = data.indexOf(item)
        if (index < 0) {
            return
        }
        data.removeAt(index)
        notifyItemRemoved(index)
        // Starts one row above the removed index because that row now sits directly before the
        // gap; removing Dev1 from [LocA, Dev1] rebinds LocA, which then shows no devices. Removing
        // index 0 gives -1, so the loop does nothing.
        notifyLocation(index - 1)
    }

    fun setOffLimitsId(offLimitsId: Long?) {
        this.offLimitsId = offLimitsId
        // Any row's enabled state may change, so the whole list is rebound.
        notifyDataSetChanged()
    }

    inner class DevicesHolder(internal val binding: DeviceFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var deviceName: TextView = itemView.findViewById(R.id.deviceName)
        var clickView: View = itemView.findViewById(R.id.clickView)

        init {
            // Lets itemClick recover this holder, and through its binding the Device, from the
            // clicked view.
            clickView.tag = this
        }
    }
}
