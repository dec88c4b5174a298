/*
 * Lists devices grouped under location headers in one mixed list of Location and Device items,
 * using the same header-then-devices layout and no-devices note as the device feed. It also
 * supports drag reordering through onItemMove, an optional entry animation, and a one-time intro
 * hint stored in SharedPreferences. The whole list can be replaced through a DevicesDiff
 * comparison. When the adapter was built with an Activity context, insert notices are posted onto
 * the UI thread. A single Observer can be registered, and it replaces any earlier one.
 */
package com.syneria.app.adapters

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.R
import com.syneria.app.databinding.DeviceItemBinding
import com.syneria.app.adapters.DevicesDiff
import com.syneria.app.holders.DevicesHolder
import com.syneria.app.holders.HeaderHolder
import com.syneria.app.interfaces.Observable
import com.syneria.app.interfaces.Observer
import com.syneria.app.models.Device
import com.syneria.app.models.Location
import com.syneria.app.utility.AnimationUtility
import com.syneria.app.utility.Utility
import java.util.Collections

open class DevicesAdapter(
    internal val context: Context,
    val data: ArrayList<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Observable {
    /**
     * The help file holds one-time hint flags; editDevicesIntro reads as true until the intro has
     * been shown once.
     */
    private val helpPrefs: SharedPreferences = context.getSharedPreferences("help", Context.MODE_PRIVATE)
    private var observer: Observer? = null
    internal var entry: Boolean = false

    /**
     * Counts only Device items by scanning the whole list on every read, so headers are excluded:
     * [LocA, Dev1, Dev2, LocB] gives 2.
     */
    val deviceCount: Int
        get() {
            var count = 0

            for (obj in data) {
                if (obj is Device) {
                    count++
                }
            }

            return count
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val binding: DeviceItemBinding
        val holder: RecyclerView.ViewHolder

        if (viewType == HEADER) {
            val headerView = LayoutInflater.from(context).inflate(R.layout.section, parent, false)
            holder = HeaderHolder(headerView)
        } else {
            binding = DeviceItemBinding.inflate(LayoutInflater.from(context), parent, false)
            holder = DevicesHolder(binding)
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItemViewType(position)

        if (item == HEADER) {
            val model = data[position] as Location
            val sectionText = (holder as HeaderHolder).sectionText
            var devices = ""

            if (position + 1 >= data.size || data[position + 1] !is Device) {
                devices = Utility.getLocalString(R.string.no_devices, context)
            }

            sectionText.text = context.resources.getString(R.string.combine_two, model.name, devices)
        } else {
            val model = data[position] as Device
            val devicesHolder = holder as DevicesHolder
            devicesHolder.setDevice(model)

            // While entry is set, every device row that is bound plays the reveal and entry
            // animations, and the entry animation is given the row position.
            if (entry) {
                AnimationUtility.revealCenter(devicesHolder.deviceHandle)
                AnimationUtility.animateEntry(devicesHolder.itemView, position)
            }

            // The intro plays only on the row at position 1, and the flag is saved as false right
            // away, so later binds skip it.
            if (helpPrefs.getBoolean("editDevicesIntro", true) && position == 1) {
                Utility.animateIntroListItem(devicesHolder.itemRoot)
                helpPrefs.edit().putBoolean("editDevicesIntro", false).apply()
            }

            devicesHolder.binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is Location) HEADER else ITEM
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Position 0 is never a drop target; true is still returned, so the drag counts as handled
        // without changing the list.
        if (toPosition == 0) {
            return true
        }

        // Swaps the two entries in place, and notifyItemMoved then animates the row into its new
        // slot.
        Collections.swap(data, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    fun notifyLocation(position: Int) {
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

    /**
     * Rebinds every header so that each one recomputes its no-devices note, for example after
     * changes spread over several locations.
     */
    fun notifyAllLocation() {
        for (i in 0 until data.size) {
            val type = data[i]
            if (type is Location) {
                notifyItemChanged(i)
            }
        }
    }

    fun addItem(item: Any) {
        // Duplicates, judged by equals, are ignored, so adding the same item twice inserts it
        // once.
        if (data.contains(item)) {
            return
        }

        data.add(item)

        // With an Activity context, the insert notice is posted through runOnUiThread, while the
        // list itself is changed on the calling thread.
        if (context is Activity) {
            val activity = Utility.getActivity(context)
            notifyInserted(activity!!, data.size - 1)
        } else {
            notifyItemInserted(data.size - 1)
        }

        notifyLocation(data.size - 1)
    }

    fun updateDeviceList(newData: List<Any>) {
        // The diff is computed before data is cleared because DevicesDiff keeps this same list as
        // its old list; clearing first would make the comparison start from an empty list.
        val diffResult = DiffUtil.calculateDiff(
                DevicesDiff(
                        this.data,
                        newData
                )
        )

        data.clear()
        data.addAll(newData)
        diffResult.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    fun apply() {
        // Forwards apply() to each Device; Location headers are skipped.
        for (obj in data) {
            if (obj is Device) {
                obj.apply()
            }
        }
    }

    open fun setEntry(entry: Boolean) {
        this.entry = entry
    }

    override fun addCallbackObservable(observer: Observer?) {
        this.observer = observer
    }

    /**
     * Clears the stored observer whatever argument is passed.
     */
    override fun removeCallbackObservable(observer: Observer?) {
        this.observer = null
    }

    private fun notifyInserted(activity: Activity, position: Int) {
        activity.runOnUiThread { notifyItemInserted(position) }
    }

    companion object {
        const val HEADER = 0
        private const val ITEM = 1
    }
}
