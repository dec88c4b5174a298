/*
 * Shows a list of FeedServiceViewModel rows from which one feed can be picked. Tapping an enabled
 * row makes it the only selected model and calls the OnCheckListener. The selected property
 * returns the Feed of the first selected model. setSelected marks rows by matching card readings
 * and then rebinds the whole list.
 */
package com.syneria.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.R
import com.syneria.app.databinding.ServiceFeedItemBinding
import com.syneria.app.models.Feed
import com.syneria.app.viewmodel.smartbox.FeedServiceViewModel

class FeedServiceAdapter(val services: ArrayList<FeedServiceViewModel>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onCheckListener: OnCheckListener? = null

    interface OnCheckListener {
        fun onCheck(state: Boolean)
    }

    /**
     * Casts the service of the first selected model to Feed?, and gives null when no model is
     * selected.
     */
    val selected: Feed?
        get() {
            for (mdl in services) {
                if (mdl.isSelected) {
                    return mdl.service as Feed?
                }
            }

            return null
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ServiceFeedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceFeedHolder(binding)
    }

    override fun onBindViewHolder(holderDefault: RecyclerView.ViewHolder, position: Int) {
        val model = services[position]
        val holder = holderDefault as ServiceFeedHolder

        // Disabled models get a disabled row, and itemClick skips them too.
        holder.itemView.isEnabled = !model.isDisabled()
        holder.clickView.setOnClickListener(itemClick)

        holder.binding.feedItem = model
        holder.binding.executePendingBindings()
    }

    private val itemClick = View.OnClickListener { view ->
        val holder = view.tag as ServiceFeedHolder

        if (holder.binding.feedItem != null && !holder.binding.feedItem!!.isDisabled()) {
            for (model in services) {
                // Sets isSelected to true only for the tapped model and to false for all others,
                // which keeps a single selection; the listener always receives true.
                model.isSelected = model == holder.binding.feedItem
            }

            if (onCheckListener != null) {
                onCheckListener!!.onCheck(true)
            }
        }
    }

    override fun getItemCount(): Int {
        return services.size
    }

    fun setSelected(selected: Feed?) {
        for (mdl in services) {
            val service = mdl.service
            // Matching is by card reading, and a null selected matches any model whose service,
            // card or reading is null; this loop only ever sets flags to true, so earlier
            // selections are left as they were.
            if (service?.card?.reading == selected?.card?.reading) {
                mdl.isSelected = true
            }
        }

        notifyDataSetChanged()
    }

    fun addItem(service: FeedServiceViewModel) {
        services.add(service)
        notifyDataSetChanged()
    }

    fun clear() {
        services.clear()
        notifyDataSetChanged()
    }

    fun setOnCheckListener(onCheckListener: OnCheckListener) {
        this.onCheckListener = onCheckListener
    }

    inner class ServiceFeedHolder(internal val binding: ServiceFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var clickView: View

        init {
            clickView = itemView.findViewById(R.id.clickView)
            // Lets itemClick reach this holder, and through its binding the model, from the
            // clicked view.
            clickView.tag = this
        }
    }
}
