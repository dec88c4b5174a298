/*
 * Lists `DDItemSelectionViewModel` rows and keeps the selection on each model's `isSelected` flag
 * rather than in the adapter. Tapping the `clickView` of an enabled row clears every other flag,
 * sets that row's flag and calls `onCheck(true)`. The `selected` property reads the first flagged
 * model as a `Feed`. Writing it flags each model whose title equals the feed's first value.
 */
package com.syneria.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.R
import com.syneria.app.databinding.DataSelectionFeedItemBinding
import com.syneria.app.models.Feed
import com.syneria.app.viewmodel.smartbox.DDItemSelectionViewModel

class DeviceDataSelectionAdapter(
    val selections: ArrayList<DDItemSelectionViewModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onCheckListener: OnCheckListener? = null

    /**
     * Returns the first flagged model's `dataSelection` cast to `Feed`, or null when no model is
     * flagged.
     */
    var selected: Feed?
        get() {
            for (selection in selections) {
                if (selection.isSelected) {
                    return selection.dataSelection as Feed
                }
            }

            return null
        }
        set(selection) {
            for (item in selections) {
                if (item.getSelectionTitle() == selection!!.values[0]) {
                    item.isSelected = true
                }
            }

            notifyDataSetChanged()
        }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataSelectionFeedItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return DataSelectionHolder(binding)
    }

    /**
     * Rows that are disabled or have no bound model are ignored. Each flag is then recomputed by
     * equality with the tapped model.
     */
    private val itemClick = View.OnClickListener { view ->
        val holder = view.tag as DataSelectionHolder
        val ddItemModel = holder.binding.feedItem

        if (ddItemModel != null && !ddItemModel.isDisabled) {

            for (selection in selections) {
                selection.isSelected = selection == holder.binding.feedItem
            }

            // This handler does not redraw the rows; the caller learns of the change only through
            // `onCheck`.
            onCheckListener?.onCheck(true)
        }
    }

    override fun onBindViewHolder(holderDefault: RecyclerView.ViewHolder, position: Int) {
        val selection = selections[position]
        val dataHolder = holderDefault as DataSelectionHolder
        // Taps arrive through `clickView`, not `itemView`, which is why the click handler checks
        // `isDisabled` again.
        dataHolder.itemView.isEnabled = !selection.isDisabled
        dataHolder.clickView.setOnClickListener(itemClick)
        dataHolder.binding.feedItem = selection
        dataHolder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return selections.size
    }

    fun addItem(selection: DDItemSelectionViewModel) {
        selections.add(selection)
        notifyDataSetChanged()
    }

    fun clear() {
        selections.clear()
        notifyDataSetChanged()
    }

    fun setOnCheckListener(onCheckListener: OnCheckListener) {
        this.onCheckListener = onCheckListener
    }

    /**
     * `clickView` carries the holder in its tag so that `itemClick` can reach the tapped row's
     * model.
     */
    inner class DataSelectionHolder(internal val binding: DataSelectionFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var clickView: View

        init {
            clickView = itemView.findViewById(R.id.clickView)
            clickView.tag = this
        }
    }

    interface OnCheckListener {
        fun onCheck(state: Boolean)
    }
}
