/*
 * Shows a table whose row 0 is a header and whose later rows show `TableItemViewModel`s, so
 * adapter position p shows `data[p - 1]`. The header layout depends on the sensor category, with
 * its own layout for `Probe`. The header text depends on the time range, with rain variants for
 * day and week. `addAll` puts new rows at the front, just under the header.
 */
package com.syneria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.R
import com.syneria.app.enums.TimeRange
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.TableItemViewModel
import com.syneria.client.domainobjects.devices.SensorCategory

class DataTableAdapter(private val data: ArrayList<TableItemViewModel>,
                       private val timeRange: TimeRange,
                       private val type: SensorCategory,
                       val activity: Context
):
    RecyclerView.Adapter<DataTableAdapter.DataTableHolder>() {
    /**
     * Used to look up the header strings; it starts as `activity`.
     */
    var context: Context = activity

    /**
     * Fills the placeholder in the week labels; default 7.
     */
    var maxDays: Int? = 7

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataTableHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            if (viewType == HEADER) {
                if (type == SensorCategory.Probe) R.layout.header_bbq_item else R.layout.section
            } else {
                R.layout.data_table_item
            },
            parent,
            false
        )

        return DataTableHolder(binding)
    }

    /**
     * Both header layouts must contain a TextView with id `sectionText`. The other rows map one
     * place back: position 1 binds `data[0]`, position 2 binds `data[1]`.
     */
    override fun onBindViewHolder(holder: DataTableHolder, position: Int) {
        if (position == 0) {
            val label = holder.itemView.findViewById<TextView>(R.id.sectionText)
            val text = when (timeRange) {
                TimeRange.HOUR -> Utility.getLocalString(R.string.hour_table_label, context)
                TimeRange.DAY -> if (type == SensorCategory.Rain) { Utility.getLocalString(R.string.rain_day_table_label, context) } else { Utility.getLocalString(R.string.day_table_label, context) }
                // `String.format` puts `maxDays` into the label, for example 7, and formats with
                // the default locale.
                TimeRange.WEEK -> if (type == SensorCategory.Rain) { String.format(Utility.getLocalString(R.string.rain_week_table_label, context),maxDays) } else { String.format(Utility.getLocalString(R.string.week_table_label, context),maxDays) }
                TimeRange.MONTH -> Utility.getLocalString(R.string.month6_table_label, context)
                TimeRange.HOUR_7 -> Utility.getLocalString(R.string.hour6_table_label, context)
                else -> {
                    Utility.getLocalString(R.string.hour_table_label, context)
                    ""
                }
            }
            label.text = text
        } else {
            // generated data-binding variable id for the table item
            holder.binding.setVariable(247, data[position - 1])
        }
    }

    override fun getItemCount(): Int {
        // One extra row for the header, so an empty table still shows its header.
        return data.size + 1
    }

    fun addAll(tableData: ArrayList<TableItemViewModel>) {
        // New rows go in at data index 0, which is adapter position 1. Adding 3 rows reports
        // positions 1 to 3 as inserted, and the old rows shift down by 3.
        data.addAll(0, tableData)
        notifyItemRangeInserted(1, tableData.size)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            HEADER
        } else ITEM
    }

    inner class DataTableHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
    }
}
