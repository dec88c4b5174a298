/*
 * Lists sensor invites in a RecyclerView and lets the user revoke one after a confirmation dialog.
 * A delete tap resolves the row's current adapter position. On confirm, the dialog finds the same
 * item again by identity. onItemDismiss removes it at once and then calls revokeSensorInvite. If
 * that call fails, the item is appended back and every row is redrawn.
 */
package com.syneria.app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.databinding.ManageUsersItemBinding
import com.syneria.app.utility.AnimationUtility
import com.syneria.app.viewmodel.editdevice.SensorInviteViewModel
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.notifications.LaxSensorInviteNotification

class ManageUsersAdapter(private val data: MutableList<SensorInviteViewModel>, private val apiClient: RxLaxApiClient) :
        RecyclerView.Adapter<ManageUsersAdapter.ManageUsersHolder>() {

    /**
     * Set in onCreateViewHolder. deleteCheck builds its dialog with it, so a holder must have been
     * created first.
     */
    private lateinit var context: Context
    private var entry = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageUsersHolder {
        context = parent.context
        val binding = ManageUsersItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return ManageUsersHolder(binding)
    }

    override fun onBindViewHolder(holder: ManageUsersHolder, position: Int) {
        holder.setSensorInvite(data[position])
        // While entry is true, the entry animation runs on every bind, including rebinds after
        // scrolling.
        if (entry) AnimationUtility.animateEntry(holder.itemView, position)
        // Applies the pending invite binding now, so the row is filled in before it is drawn.
        holder.binding.executePendingBindings()

        holder.binding.manageUserDelete.setOnClickListener {
            // The bound position goes stale once other rows are removed
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) deleteCheck(currentPosition)
        }
    }
    private fun deleteCheck(position: Int){
        val item = data[position]
        AlertDialog.Builder(context)
                .setTitle("")
                .setMessage(R.string.delete_device_title)
                .setPositiveButton(R.string.delete_alert_delete,{dialog, which ->
                    // The list may have changed while the dialog was open
                    val current = data.indexOfFirst { it === item }
                    // Compares with === so that an equal but different view model is never removed
                    // in place of the confirmed one.
                    if (current != -1) onItemDismiss(current)
                    dialog.dismiss()
                })
                .setNegativeButton(R.string.cancel,{dialog, which ->
                    dialog.dismiss()

                })
                .create()
                .show()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun onItemDismiss(position: Int) {
        // The row disappears before the server answers. The view model is kept so a failed revoke
        // can restore it.
        val sensorInviteViewModel = data.removeAt(position)
        notifyItemRemoved(position)

        val sensorInvite = sensorInviteViewModel.sensorInvite!!
        apiClient.revokeSensorInvite(sensorInvite)
                .subscribe(object : SimpleSubscriber<LaxSensorInviteNotification>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // The rollback appends the item at the end rather than at its old index,
                        // so it can reappear in a different place. notifyDataSetChanged then
                        // redraws all rows.
                        data.add(sensorInviteViewModel)
                        notifyItemInserted(position)
                        notifyDataSetChanged()

                    }
                })
    }

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Always returns false and never changes the list.
        return false
    }

    fun addItem(item: SensorInviteViewModel) {
        data.add(item)
        notifyItemInserted(data.size - 1)
    }

    fun addItems(sensorInviteViewModels: List<SensorInviteViewModel>) {
        // Replaces the whole contents with the given list instead of appending, then redraws all
        // rows.
        data.clear()
        data.addAll(sensorInviteViewModels)
        notifyDataSetChanged()
    }

    fun setEntry(entry: Boolean) {
        this.entry = entry
    }

    inner class ManageUsersHolder(val binding: ManageUsersItemBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Stores the holder in the row view's tag, so code that holds only the view can get
            // back to its holder.
            itemView.tag = this
        }

        fun setSensorInvite(sensorInviteViewModel: SensorInviteViewModel) {
            binding.invite = sensorInviteViewModel
        }
    }
}
