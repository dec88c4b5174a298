/*
 * Shows a list of section headers, Location entries and ShareDevice rows in a RecyclerView, where
 * each device row has a checkbox and opens ManageUserActivity when tapped. Rows of view type 0 are
 * bound by the parent DevicesAdapter, and all other rows use a ShareItemBinding. Check state is
 * kept on each ShareDevice's shared flag, so selectAll, clearAll and checkedItems all read or
 * write the models directly. Call setCheckedChangeListener before rows are bound, because
 * onBindViewHolder attaches whichever listener is current at that moment.
 */
package com.syneria.app.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.collection.LongSparseArray
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.R
import com.syneria.app.activities.editdevice.sharedevice.ManageUserActivity
import com.syneria.app.databinding.ShareItemBinding
import com.syneria.app.holders.HeaderHolder
import com.syneria.app.models.Device
import com.syneria.app.models.Location
import com.syneria.app.models.ShareDevice
import com.syneria.app.utility.AnimationUtility
import com.syneria.app.viewmodel.editdevice.SensorInviteViewModel
import java.io.Serializable

class ShareDevicesAdapter (context: Context, data: ArrayList<Any>):
    DevicesAdapter(context, data) {

    var isAllChecked: Boolean = false

    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Gets the holder from the clicked view's tag, which the holder sets in its init block. It
     * then passes the sensor id, owner, name and the name of the nearest Location above the row to
     * ManageUserActivity.
     */
    private val manageClick = View.OnClickListener { view ->
        val intent = Intent(context, ManageUserActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val deviceHolder = view.tag as ShareDevicesHolder
        val device = deviceHolder.binding.device
        intent.putExtra("sensor", device!!.device.sensor.id as Serializable?)
        intent.putExtra("owner", device.device.ownerId)
        intent.putExtra("sensorName", device.device.name)
        intent.putExtra("sensorLocation", getLocation(device as Device)!!.location.name)
        context.startActivity(intent)
    }
    val checkedItems: List<ShareDevice>
        get() {
            val items: MutableCollection<ShareDevice> =
                ArrayList()
            // Rebuilt on every access by filtering deviceItems to the rows whose observable shared
            // flag is true.
            for (item in deviceItems) if (item.shared.get()) {
                items.add(item)
            }
            return items as List<ShareDevice>
        }

    val deviceItems: List<ShareDevice>
        get() {
            val items: MutableCollection<ShareDevice?> =
                ArrayList()
            // Keeps only ShareDevice entries in list order, so header and Location items are
            // skipped.
            for (item in data) if (item is ShareDevice) {
                items.add(item)
            }
            return items as List<ShareDevice>
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        // View type 0 marks a header row, which uses the plain section layout instead of a data
        // binding.
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.section, parent, false)
            holder = HeaderHolder(view)
        } else {
            val binding = ShareItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            holder = ShareDevicesHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 0) {
            super.onBindViewHolder(holder, position)
        } else {
            // Only non-header positions reach this branch, so the item is cast to ShareDevice
            // without a check. The checkbox tag lets the shared listener tell which device
            // changed.
            val item = data[position]
            val device = item as ShareDevice
            val deviceHolder = holder as ShareDevicesHolder
            deviceHolder.setDevice(device)
            deviceHolder.binding.userCheckbox.tag = device
            // Set again on every bind because holders are recycled. If no listener has been set,
            // this passes null and clears any listener left from an earlier bind.
            deviceHolder.binding.userCheckbox.setOnCheckedChangeListener(checkedChangeListener)
            deviceHolder.binding.root.setOnClickListener(manageClick)
            if (entry) {
                AnimationUtility.animateEntry(deviceHolder.itemView, position)
            }
            deviceHolder.binding.executePendingBindings()
        }
    }

    /**
     * Walks backward from the device's index to the nearest Location before it. For data [Location
     * A, dev1, Location B, dev2], dev2 resolves to B. If the device is not in the list, indexOf
     * gives -1 and the loop is skipped, so null is returned.
     */
    private fun getLocation(device: Device): Location? {
        var index = data.indexOf(device)
        while (-1 < index) {
            val top = data[index]
            if (top is Location) return top
            index--
        }
        return null
    }

    /**
     * Removes the first equal item and notifies only that position. Items not in the list are
     * ignored.
     */
    fun removeItem(item: Any) {
        val index = data.indexOf(item)
        if (index < 0) return
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    fun selectAll() {
        changeCheckState(true)
    }

    /**
     * Sets the flag on every ShareDevice and records the state in isAllChecked. No adapter
     * notification is sent here.
     */
    private fun changeCheckState(state: Boolean) {
        for (item in data) if (item is ShareDevice) {
            item.shared.set(state)
        }
        isAllChecked = state
    }

    fun clearAll() {
        changeCheckState(false)
    }

    fun setCheckedChangeListener(checkedChangeListener: CompoundButton.OnCheckedChangeListener) {
        this.checkedChangeListener = checkedChangeListener
    }

    fun setupSensorInvites(sensorInviteViewModels: List<SensorInviteViewModel>) {
        // Assemble sensors for looking up by sensorId
        val localSensors = LongSparseArray<Any>()
        // Resets each device's invite count before counting, so repeated calls do not add up.
        // Every ShareDevice must have a non-null sensorId.
        for (item in data) if (item is ShareDevice) {
            item.resetInvites()
            localSensors.put(item.sensorId!!, item)
        }
        for (inviteViewModel in sensorInviteViewModels) {
            // Invites with a null status or any status other than 3 are counted. Invites for
            // sensors not in this list find nothing in the lookup and are skipped.
            if (inviteViewModel.getStatus() == null
                || inviteViewModel.getStatus() != 3
            ) {
                val sensorId = inviteViewModel.sensorInvite!!.sensorId
                val device = localSensors[sensorId!!] as ShareDevice?
                device?.incrementInvites()
            }
        }
    }

    override fun setEntry(entry: Boolean) {
        this.entry = entry
    }
    inner class ShareDevicesHolder(val binding: ShareItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Stores the holder on its root view so manageClick can get it back from the clicked
            // view.
            itemView.tag = this
        }

        fun setDevice(device: ShareDevice) {
            binding.device = device
        }
    }
}
