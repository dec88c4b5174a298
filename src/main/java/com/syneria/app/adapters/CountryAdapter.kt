/*
 * Lists country `Locale`s by display name, narrows the list by search text, and publishes the
 * tapped country through `selected`. `filteredData` starts as the full list and is what the rows
 * and the count read from. Each call to `filter` rebuilds it from the full `data`, so a new search
 * is never applied on top of an earlier one.
 */
package com.syneria.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.databinding.CountryItemBinding
import java.util.Locale

class CountryAdapter(val data: List<Locale>) :
    RecyclerView.Adapter<CountryAdapter.CountryHolder>() {

    val selected by lazy { MutableLiveData<Locale>() }

    private var filteredData: List<Locale> = data

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryHolder {
        val binding = CountryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryHolder, position: Int) {
        val country = filteredData[position]
        holder.bind(country)
        // `postValue` delivers to observers on the main thread; if several taps post before
        // delivery, observers get only the last one.
        holder.itemView.setOnClickListener { selected.postValue(country) }
    }

    override fun getItemCount(): Int {
        return filteredData.size
    }

    fun filter(text: String) {
        val temp: MutableList<Locale> = ArrayList()
        for (d in data) {
            // Trimmed and case-insensitive: "  fr " becomes "fr" and matches "France" and "South
            // Africa". Empty or blank text matches every country.
            if (d.displayCountry.contains(text.trim(), true)) {
                temp.add(d)
            }
        }
        //update recyclerview
        filteredData = temp
        notifyDataSetChanged()
    }

    class CountryHolder(private val itemBinding: CountryItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
            fun bind(country: Locale) {
                itemBinding.countryDisplayName.text = country.displayCountry.trim()
        }
    }
}
