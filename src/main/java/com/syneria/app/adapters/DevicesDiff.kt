/*
 * Tells DiffUtil how to match rows when a list of Location headers and Device items is replaced.
 * The identity check and the content check both use one rule, keyed on class and id.
 */
package com.syneria.app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.syneria.app.models.Device
import com.syneria.app.models.Location

class DevicesDiff(
    private val oldDeviceList: List<Any>,
    private val newDeviceList: List<Any>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldDeviceList.size
    }

    override fun getNewListSize(): Int {
        return newDeviceList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return isSame(oldItemPosition, newItemPosition)
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return isSame(oldItemPosition, newItemPosition)
    }

    private fun isSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldDeviceList[oldItemPosition]
        val newItem = newDeviceList[newItemPosition]

        // Items of different classes never match, so a Device and a Location that share an id
        // count as different rows.
        if (oldItem.javaClass != newItem.javaClass) {
            return false
        }

        if (oldItem is Device && newItem is Device) {
            // Only ids are compared, so a device whose other fields changed is still reported as
            // having unchanged content.
            return oldItem.id == newItem.id
        } else if (oldItem is Location && newItem is Location) {
            return oldItem.id == newItem.id
        } else {
            // Items that are neither devices nor locations fall back to equals.
            return oldItem == newItem
        }
    }
}
