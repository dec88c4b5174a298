/*
 * Lists devices grouped under location headers, where a Location element in data is a header row
 * and a SelectDeviceViewModel element is a device row. Adding a device appends it and then
 * refreshes the nearest header above the end of the list. Removing an element refreshes the whole
 * list.
 */
package com.syneria.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.syneria.app.R
import com.syneria.app.databinding.SelectDeviceItemBinding
import com.syneria.app.holders.HandleItemHolder
import com.syneria.app.holders.HeaderHolder
import com.syneria.app.models.Location
import com.syneria.app.viewmodel.SelectDeviceViewModel

class SelectDeviceAdapter(val data : ArrayList<Any>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Walks the whole list and counts only device rows, ignoring headers.
     */
    fun getDeviceCount() : Int {
        var count = 0
        for (i in data) {
            if(i is SelectDeviceViewModel) count++
        }
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // Header rows use the section layout; every other type gets a device row.
        val holder : RecyclerView.ViewHolder = if(viewType == HEADER) {
            val view = LayoutInflater.from(context).inflate(R.layout.section, parent, false)
            HeaderHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.select_device_item, parent, false)
            SelectDevicesHolder(view)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == HEADER){
            val location = data[position] as Location
            val header = holder as HeaderHolder
            header.sectionText.text = location.name
        } else {
            val selectDeviceViewModel = data[position] as SelectDeviceViewModel
            val viewHolder = holder as SelectDevicesHolder
            viewHolder.setDevice(selectDeviceViewModel)
            // binding is null when DataBindingUtil.bind returned null, and then nothing is
            // applied.
            viewHolder.binding?.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position] is Location) HEADER else ITEM
    }

    /**
     * Walks backward from start and rebinds the first Location it finds. Example: [LocA, dev1,
     * LocB, dev2] with start 3 checks dev2, then LocB, and notifies position 2.
     */
    private fun notifyLocation(start: Int) {
        if(data.size <= start) return
        for(i in start downTo 0){
            val obj = data[i]
            if(obj is Location) {
                notifyItemChanged(i)
                return
            }
        }
    }

    fun addItem(item: Any){
        // Duplicates are detected with equals, so an equal item is not added twice.
        if(data.contains(item).not()){
            data.add(item)
            notifyInserted(data.size - 1)
        }
        // Runs even when the item was already present, so the last section header is rebound
        // either way.
        notifyLocation(data.size - 1)
    }

    private fun notifyInserted(position: Int){
        notifyItemInserted(position)
    }

    fun remove(item: Any){
        // Removes the first equal element; the full refresh avoids having to look up its position.
        data.remove(item)
        notifyDataSetChanged()
    }

    inner class SelectDevicesHolder(itemView: View) : HandleItemHolder(itemView) {
        var binding: SelectDeviceItemBinding? = DataBindingUtil.bind(itemView)

        init {
            // The holder is stored as the view's tag so code holding only the view can reach it.
            itemView.tag = this
        }

        fun setDevice(device: SelectDeviceViewModel){
            binding?.device = device
        }
    }

    companion object {
        private const val HEADER    = 0
        private const val ITEM      = 1
    }
}
