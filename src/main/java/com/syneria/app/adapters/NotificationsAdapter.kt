/*
 * Shows one mixed list of alerts, invitations and section headers, choosing a row layout from each
 * element's runtime class. getItemViewType classifies every position; onCreateViewHolder and
 * onBindViewHolder depend on that same classification when they cast. Alerts are removed or
 * cleared only after the repository reports success, and the caller's update callback runs however
 * the request ends. When a removal leaves a header with nothing beneath it, the header is removed
 * as well.
 */
package com.syneria.app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.syneria.app.DataRepository
import com.syneria.app.R
import com.syneria.app.databinding.InviteItemBinding
import com.syneria.app.databinding.NotificationItemBinding
import com.syneria.app.holders.HeaderHolder
import com.syneria.app.viewmodel.notifications.InviteNotification
import com.syneria.app.viewmodel.notifications.NotificationAlert
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * Order in data is display order, and each header String sits directly above its items;
 * removeIfHeader depends on that layout.
 */
class NotificationsAdapter(val data: ArrayList<Any>,
                           private val repository: DataRepository)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val ALERT_TYPE     = 0
    private val INVITATION_TYPE = 1
    private val HEADER_TYPE     = 2

    /**
     * Headers are inflated as a plain view for HeaderHolder, while alerts and invitations use
     * generated data-binding classes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return if (viewType == ALERT_TYPE) {
            val binding = NotificationItemBinding.inflate(LayoutInflater.from(context), parent, false)
            NotificationsHolder(binding)
        } else if (viewType == INVITATION_TYPE) {
            val binding = InviteItemBinding.inflate(LayoutInflater.from(context), parent, false)
            InvitationsHolder(binding)
        } else if(viewType == HEADER_TYPE) {
            val view = LayoutInflater.from(context).inflate(R.layout.header_item, parent, false)
            HeaderHolder(view)
        } else {
            // Reached only for a viewType outside 0..2, which getItemViewType never returns.
            throw RuntimeException("Failed to instantiate view in notification adapter.")
        }
    }

    /**
     * executePendingBindings applies the new model at once, so a recycled row does not keep its
     * old values until the next frame.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if(viewType == ALERT_TYPE) {
            val alert = data[position] as NotificationAlert
            val notificationHolder = holder as NotificationsHolder
            notificationHolder.binding.notification = alert
            notificationHolder.binding.executePendingBindings()
        } else if (viewType == INVITATION_TYPE) {
            val invitation = data[position] as InviteNotification
            val invitationHolder = holder as InvitationsHolder
            invitationHolder.binding.invite = invitation
            invitationHolder.binding.executePendingBindings()
        } else if (viewType == HEADER_TYPE) {
            // Any element that is neither an alert nor an invitation is treated as a header, so
            // this cast throws if such an element is not a String.
            val header = data[position] as String
            val headerHolder = holder as HeaderHolder
            headerHolder.sectionText.text = header
        }
    }

    override fun getItemViewType(position: Int): Int {
        super.getItemViewType(position)
        val item = data[position]
        return if (item is NotificationAlert) {
            ALERT_TYPE
        } else if (item is InviteNotification) {
            INVITATION_TYPE
        } else {
            HEADER_TYPE
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Appends to the end and notifies only that one position.
     */
    fun addItem(item: Any) {
        data.add(item)
        notifyItemInserted(data.size-1)
    }

    fun clear(provider: LifecycleProvider<Lifecycle.Event>,
              update: Runnable) {
        // update runs from doFinally, so it fires on success, error or disposal. The list is
        // emptied only when the repository emits true, and the empty handler discards errors.
        repository.clearSensorNotifications()
                .compose(provider.bindToLifecycle())
                .doFinally { update.run() }
                .filter { it == true }
                .subscribe({ clearAll() }, { })
    }

    fun clearAll() {
        data.clear()
        notifyDataSetChanged()
    }

    fun remove(item: Any,
               provider: LifecycleProvider<Lifecycle.Event>,
               update: Runnable) {
        // The index is only used to check presence; the alert branch looks it up again once the
        // request has completed.
        var index = data.indexOf(item)
        if(index >= 0 && item is NotificationAlert) {
            // The progress indicator is shown on subscribe and hidden in doFinally, so it goes
            // away on every outcome.
            repository.acknowledgeSensorNotification(item.inner)
                .doOnSubscribe { item.progressVisibility.set(View.VISIBLE) }
                .compose(provider.bindToLifecycle())
                .doFinally {
                    item.progressVisibility.set(View.GONE)
                    update.run()
                }
                .filter { it == true }
                .subscribe({
                    val current = data.indexOf(item)
                    removeItem(item)
                    // current is looked up when the request completes, so current-1 is the row that
                    // sat above the removed alert.
                    if (current > 0) removeIfHeader(current-1)
                }, { })
        } else if(index >= 0 && item is InviteNotification) {
            // Invitations are removed locally at once, with no repository call.
            removeItem(item)
            // The row above stays at the same index after the removal. Example: ["Invites",
            // invite] gives index 1; after removal the list is ["Invites"], and removeIfHeader(0)
            // drops it.
            removeIfHeader(--index)
        }
    }

    private fun removeItem(item: Any) {
        // The index is read before removing, because notifyItemRemoved needs the old position.
        val index = data.indexOf(item)
        data.remove(item)
        notifyItemRemoved(index)
    }

    // Drops a header that no longer has any items below it
    private fun removeIfHeader(index: Int){
        val header = data[index]
        // Example: ["A", alert, "B"] with the alert removed becomes ["A", "B"]; index 0 is
        // followed by a String, so "A" is dropped. A header in the last row is dropped too.
        if( header is String && (data.size <= index + 1 || data[index + 1] is String) ) {
            data.remove(header)
            notifyItemRemoved(index)
        }
    }

    /**
     * Calls accept on every invitation with this serial, not just the first.
     */
    fun accept(serial: String) {
        for(item in data) {
            if (item is InviteNotification && item.serial == serial) {
                item.accept()
            }
        }
    }

    /**
     * Holders keep their binding so onBindViewHolder can set the model directly.
     */
    inner class NotificationsHolder(val binding: NotificationItemBinding)
        : RecyclerView.ViewHolder(binding.root)

    inner class InvitationsHolder(val binding: InviteItemBinding)
        : RecyclerView.ViewHolder(binding.root)
}
