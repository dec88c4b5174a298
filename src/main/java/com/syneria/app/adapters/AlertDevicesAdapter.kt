/*
 * Shows a list that mixes Location section headers with AddAlertItemViewModel device rows,
 * choosing the row kind from each entry's runtime type. getItemViewType sorts entries into the two
 * kinds, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it. A header
 * gets a "no devices" note unless the entry right after it is a device row. addItem appends a row
 * and then refreshes the nearest header above it so that note can update, and setEntry switches
 * the entry animation on newly bound rows.
 */
package com.syneria.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syneria.app.R
import com.syneria.app.databinding.AlertDeviceItemBinding
import com.syneria.app.holders.HeaderHolder
import com.syneria.app.models.Location
import com.syneria.app.utility.AnimationUtility
import com.syneria.app.viewmodel.alerts.AddAlertItemViewModel

class AlertDevicesAdapter(private val data: MutableList<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, every device row runs AnimationUtility.animateEntry as it is bound; it is changed
     * only through setEntry.
     */
    private var entry = false

    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context

        return if (viewType == HEADER) {
            val view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.section, parent, false)

            HeaderHolder(view)
        } else {
            val binding = AlertDeviceItemBinding
                    .inflate(LayoutInflater.from(context), parent, false)

            AlertDeviceHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val context = holder.itemView.context

        if (viewType == HEADER) {
            val header = data[position] as Location

            (holder as HeaderHolder).sectionText.text = (
                    context.resources.getString(R.string.combine_two,
                            header.name,
                            if ((position + 1) < data.size) {
                                // Only a device row directly after the header suppresses the note,
                                // so in [LocA, LocB, row] LocA shows "no devices" because its next
                                // entry is another Location.
                                if (data[position + 1] is AddAlertItemViewModel) {
                                    ""
                                } else {
                                    context.getString(R.string.no_devices)
                                }
                            } else {
                                // A header that is the last entry has nothing under it, so it
                                // always shows the note.
                                context.getString(R.string.no_devices)
                            }
                    )
                    )
        } else {
            val item = data[position] as AddAlertItemViewModel
            (holder as AlertDeviceHolder).binding.addAlert = item
            if (entry) {
                AnimationUtility.animateEntry(holder.itemView, position)
            }
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // Anything that is not a Location counts as ITEM, and onBindViewHolder then casts it to
        // AddAlertItemViewModel.
        return if (data[position] !is Location) {
            ITEM
        } else {
            HEADER
        }
    }

    /**
     * Walks backward from index to the first Location at or before it and redraws only that
     * header, so its no-devices note is recomputed.
     */
    private fun notifyLocation(index: Int) {
        for (i in index downTo 0) {
            if (data[i] is Location) {
                notifyItemChanged(i)
                break
            }
        }
    }

    fun isAdded(item: Any) = data.contains(item)

    fun addItem(item: Any) {
        data.add(item)
        notifyItemInserted(data.size - 1)
        notifyLocation(data.size - 1)
    }

    fun setEntry(entry: Boolean) {
        this.entry = entry
    }

    class AlertDeviceHolder(val binding: AlertDeviceItemBinding) : RecyclerView.ViewHolder(binding.root)
}
