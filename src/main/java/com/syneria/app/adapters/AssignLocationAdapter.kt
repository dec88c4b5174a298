/*
 * Shows locations as rows with a check control and keeps one chosen location in `checked`, which
 * each row compares itself against when bound. Checking a row's control stores that row's
 * location, tells `checkListener`, and redraws the list so the other rows show as unchecked.
 * `binding` is true only while `onBindViewHolder` runs. During that time the setter and the list
 * mutators skip their redraw, because setting `isChecked` during a bind can fire the change
 * listener.
 */
package com.syneria.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.databinding.AssignLocationItemBinding
import com.syneria.app.models.Location

class AssignLocationAdapter(val locations: MutableList<Location>) :
    RecyclerView.Adapter<AssignLocationAdapter.AssignHolder>() {
    /**
     * Assigning this redraws all rows so that each row recomputes its check state from the new
     * value.
     */
    var checked: Location? = null
        set(value) {
            field = value
            if (!binding) {
                notifyDataSetChanged()
            }
        }

    var checkListener: CheckListener? = null
    /**
     * Guards every `notifyDataSetChanged` call in this adapter: a redraw requested from inside a
     * bind would interrupt RecyclerView while it is laying out rows.
     */
    var binding = false

    /**
     * Only a control turning checked does anything here; the rows that should turn unchecked get
     * that state on the redraw that follows.
     */
    private val changeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // The holder is found through the tag that `AssignHolder` sets on the check
                // control.
                val holder = buttonView.tag as AssignHolder
                checked = holder.binding.location
                checkListener?.onCheck()

                try {
                    if (!binding) {
                        notifyDataSetChanged()
                    }
                } catch (e: IllegalStateException) {
                }
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssignHolder {
        val binding = AssignLocationItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return AssignHolder(binding)
    }

    override fun onBindViewHolder(holder: AssignHolder, position: Int) {
        binding = true
        val location = locations[position]
        // The listener is attached before `isChecked` is assigned, so that assignment can fire it;
        // the flag set just above keeps the resulting `checked` update from starting a redraw
        // mid-bind.
        holder.binding.locationCheck.setOnCheckedChangeListener(changeListener)
        holder.binding.location = location
        holder.binding.locationCheck.isChecked = location == checked
        holder.binding.executePendingBindings()
        binding = false
    }

    override fun getItemCount(): Int {
        return locations.size
    }

    fun addItem(location: Location) {
        locations.add(location)
        // A newly added location becomes the checked one, which unchecks whatever row was checked
        // before.
        checked = location
        if (!binding) {
            notifyDataSetChanged()
        }
    }

    fun clear() {
        locations.clear()
        if (!binding) {
            notifyDataSetChanged()
        }
    }

    fun addItems(locations: List<Location>) {
        this.locations.addAll(locations)
        if (!binding) {
            notifyDataSetChanged()
        }
    }

    class AssignHolder(val binding: AssignLocationItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Both views carry the holder so that code holding only a view can get back to its
            // row's location.
            itemView.tag = this
            binding.locationCheck.tag = this
        }
    }

    interface CheckListener {
        fun onCheck()
    }
}
