/*
 * Shows a list of labelled geo locations as rows inflated from geo_item. Each row's title shows
 * the pair's string, and a tap on the title passes that pair's GeoLocation to the callback given
 * at construction.
 */
package com.syneria.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syneria.app.R
import com.syneria.client.domainobjects.geo.GeoLocation

class GeoLocationAdapter(val data: List<Pair<String, GeoLocation>> , val onClickCallback:(item: GeoLocation)->Unit):

        RecyclerView.Adapter<GeoLocationAdapter.GeoViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeoViewHolder {
        val view =  LayoutInflater.from(parent.context).inflate(R.layout.geo_item, parent, false)
        return GeoViewHolder(view)
    }

    override fun onBindViewHolder(holder: GeoViewHolder, pos: Int) {
        val title = holder.itemView.findViewById<TextView>(R.id.title)
        val pair = data[pos]
        title.text = pair.first
        // Only the title view takes the click, not the whole row. The listener is replaced on
        // every bind, so a recycled holder always reports the pair it currently shows.
        title.setOnClickListener {
            onClickCallback(pair.second)
        }
    }

    inner class GeoViewHolder(itemView:View):RecyclerView.ViewHolder(itemView)

}
