/*
 * Shows time zones in a RecyclerView, one row per zone with its display name, and lets the list be
 * narrowed by a case-insensitive substring search. Tapping a row publishes that zone through the
 * selected LiveData. The filter always starts again from the full list, so calls do not narrow
 * each other.
 */
package com.syneria.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.R
import java.util.TimeZone

class TimeZoneAdapter(val data: List<TimeZone>) : RecyclerView.Adapter<TimeZoneAdapter.CountryHolder>() {
    /**
     * Starts as the full list, and filter replaces it with a new list; row count and binding both
     * read it.
     */
    private var filteredData= data

    val selected by lazy { MutableLiveData<TimeZone>() }

    inner class CountryHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.country_item, parent, false)
        return CountryHolder(itemView)
    }

    override fun onBindViewHolder(holder: CountryHolder, position: Int) {
        filteredData[position].also { item ->
            holder.itemView.findViewById<TextView>(R.id.countryDisplayName).text = item.displayName
            // postValue delivers the zone to observers asynchronously on the main thread.
            holder.itemView.setOnClickListener { selected.postValue(item) }
        }
    }

    override fun getItemCount(): Int {
        return filteredData.size
    }

    fun filter(text: String) {
        // For example, " pac " is trimmed to "pac" and matches "Pacific Standard Time" in any
        // case; empty text matches every zone and restores the full list.
        filteredData = data.filter { it.displayName.contains(text.trim(), true) }
        notifyDataSetChanged()
    }
}
