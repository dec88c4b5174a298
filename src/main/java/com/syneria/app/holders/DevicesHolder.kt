/*
 * Binds one device row in a recycler list. It looks up the row's views once, links the name editor
 * to its label and clear control, and records handle touches in the inherited touched flag.
 * setDevice must run on every bind so that name edits reach only the current device.
 */
package com.syneria.app.holders

import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.syneria.app.R
import com.syneria.app.databinding.DeviceItemBinding
import com.syneria.app.models.Device
import com.syneria.app.utility.Utility
import com.syneria.app.views.ClearEditText

class DevicesHolder(val binding: DeviceItemBinding) : HandleItemHolder(binding.root) {

    private var clearEditText: ClearEditText
    private var nameWatcher: TextWatcher? = null
    var deviceName: TextView
    var clearTextView: View
    var deviceHandle: View
    var itemRoot: View

    init {
        clearEditText = itemView.findViewById(R.id.deviceNameEdit)
        deviceName = itemView.findViewById(R.id.deviceName)
        clearTextView = itemView.findViewById(R.id.clearTextView)
        deviceHandle = itemView.findViewById(R.id.deviceHandle)
        itemRoot = itemView.findViewById(R.id.itemRoot)

        clearEditText.setTextView(deviceName)
        clearEditText.setClearView(clearTextView)
        clearEditText.filters = Utility.inputFilters
        itemView.tag = this

        // Returning true consumes every event on the handle. DOWN sets touched and CANCEL clears
        // it; all other actions leave it as it is.
        deviceHandle.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> touched = true
                MotionEvent.ACTION_CANCEL -> touched = false
            }
            true
        }
    }

    fun setDevice(device: Device) {
        // The previous device's watcher is detached first, or a recycled row would keep sending
        // edits to the old device.
        nameWatcher?.let { clearEditText.removeTextChangedListener(it) }
        binding.device = device
        val watcher = device.nameChanged as TextWatcher
        nameWatcher = watcher
        clearEditText.addTextChangedListener(watcher)
    }


}
