/*
 * Shows alerts grouped under Location headers in a list, opens the matching edit screen when an
 * alert row is tapped, and handles swipe-to-delete with undo. A header gets a "no alerts" note
 * unless an AlertsViewModel directly follows it. onItemDismiss removes the alert at once, and also
 * removes its header if nothing is left under it; undoPrompt then shows a Snackbar. Choosing Undo
 * puts both back at their old indices. Any other dismissal sends the delete to the API, and the
 * alert is put back if the server reports failure. One registered Observer is told whenever an
 * alert is reinserted.
 */
package com.syneria.app.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.editalerts.EditContactActivity
import com.syneria.app.activities.editalerts.EditHumidityActivity
import com.syneria.app.activities.editalerts.EditLightningActivity
import com.syneria.app.activities.editalerts.EditProbeActivity
import com.syneria.app.activities.editalerts.EditProbeTemperatureActivity
import com.syneria.app.activities.editalerts.EditRainActivity
import com.syneria.app.activities.editalerts.EditTemperatureActivity
import com.syneria.app.activities.editalerts.EditWaterActivity
import com.syneria.app.activities.editalerts.EditWindActivity
import com.syneria.app.databinding.AlertItemBinding
import com.syneria.app.enums.AlertTypes
import com.syneria.app.holders.HeaderHolder
import com.syneria.app.interfaces.Observable
import com.syneria.app.interfaces.Observer
import com.syneria.app.models.Location
import com.syneria.app.utility.AdsPreference
import com.syneria.app.utility.AnimationUtility
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.alerts.AlertsViewModel
import com.syneria.client.RxLaxApiClient

class AlertsAdapter(
    private val context: Context,
    private val data: MutableList<Any>,
    private val apiClient: RxLaxApiClient
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        View.OnClickListener,
        Observable {

    private var entry = false
    /**
     * The "help" preferences store the alertsIntro flag that makes the intro animation play once.
     */
    private val helpPrefs: SharedPreferences = context.getSharedPreferences("help", Context.MODE_PRIVATE)
    private var observer: Observer? = null
    /**
     * Counts only AlertsViewModel entries, leaving headers out, and is recomputed over the whole
     * list on every read.
     */
    val alertCount: Int
        get() {
            var alertCount = 0
            for (item in data) {
                if (item is AlertsViewModel) {
                    alertCount++
                }
            }
            return alertCount
        }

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
            val binding = AlertItemBinding
                    .inflate(LayoutInflater.from(context), parent, false)

            AlertHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val context = holder.itemView.context
        if (viewType == HEADER) {
            val item = data[position] as Location

            (holder as HeaderHolder).sectionText.text = (
                    context.resources.getString(R.string.combine_two,
                            item.name,
                            if ((position + 1) < data.size) {
                                // An alert directly after the header suppresses the note, so a
                                // header followed by another header or by nothing shows "no
                                // alerts".
                                if (data[position + 1] is AlertsViewModel) {
                                    ""
                                } else {
                                    Utility.getLocalString(R.string.no_alerts, context)
                                }
                            } else {
                                Utility.getLocalString(R.string.no_alerts, context)
                            }
                    )
                    )
        } else {
            val item = data[position] as AlertsViewModel
            (holder as AlertHolder).binding.alert = item
            // The adapter itself handles the click, and onClick gets the holder back from the tag
            // set in AlertHolder's init.
            holder.binding.alertItem.setOnClickListener(this)
            if (entry) {
                AnimationUtility.animateEntry(holder.itemView, position)
            }

            // The intro animation runs only when position 1 is bound while the flag is still true,
            // and the flag is then cleared so it never plays again.
            if (helpPrefs.getBoolean("alertsIntro", true)) {
                if (position == 1) {
                    val item = holder.itemView.findViewById<View>(R.id.alertItem)
                    Utility.animateIntroListItem(item)
                    helpPrefs.edit().putBoolean("alertsIntro", false).apply()
                }
            }
            holder.binding.executePendingBindings()
        }
    }

    override fun getItemCount() = data.size

    override fun getItemViewType(position: Int) =
            if (data[position] !is Location) {
                ITEM
            } else {
                HEADER
            }

    override fun onClick(view: View) {
        val alert = (view.tag as AlertHolder).binding.alert!!
        val context = view.context
        var intent: Intent? = null
        if (alert.getAlertTypes() == AlertTypes.TEMPERATURE) {
            val adsPrefs = AdsPreference(LaCrosseApplication.getInstance())
            // A temperature alert opens the probe-temperature editor when AdsPreference stores
            // "Probe.probe_temperature" under "<alertId>_probeVariant"; any other stored value
            // opens the plain temperature editor.
            val alertVariant = adsPrefs.getString("${alert.getId()}_probeVariant").toString()

            intent = if (alertVariant.isNotEmpty() && alertVariant == "Probe.probe_temperature") {
                Intent(context, EditProbeTemperatureActivity::class.java)
            } else Intent(context, EditTemperatureActivity::class.java)
        } else if (alert.getAlertTypes() == AlertTypes.PROBE) {
            intent = Intent(context, EditProbeActivity::class.java)
            intent.putExtra("title", alert.alert.field)
        } else if (alert.getAlertTypes() == AlertTypes.HUMIDITY) {
            intent = Intent(context, EditHumidityActivity::class.java)
        } else if (alert.getAlertTypes() == AlertTypes.WIND) {
            intent = Intent(context, EditWindActivity::class.java)
            // The wind editor is told whether the device supports the WindHeading field.
            intent.putExtra("windDirection",
                    alert.device!!.isFieldSupported("WindHeading"))
        } else if (alert.getAlertTypes() == AlertTypes.RAIN) {
            intent = Intent(context, EditRainActivity::class.java)
        } else if (alert.getAlertTypes() == AlertTypes.LIGHTNING) {
            intent = Intent(context, EditLightningActivity::class.java)
        } else if (alert.getAlertTypes() == AlertTypes.WATER) {
            intent = Intent(context, EditWaterActivity::class.java)
        } else if (alert.getAlertTypes() == AlertTypes.CONTACT) {
            intent = Intent(context, EditContactActivity::class.java)
        } else if (alert.getAlertTypes() == AlertTypes.PROBE_TEMP) {
            intent = Intent(context, EditProbeTemperatureActivity::class.java)
        }
        // An alert type matched by none of the branches leaves intent null, so the tap does
        // nothing.
        if (intent != null) {
            intent.putExtra("deviceId", alert.device!!.id)
            intent.putExtra("device", alert.device!!.sensorId)
            intent.putExtra("alert", alert.getId())
            intent.putExtra("device_cat", alert.device!!.type.rawCategory)
            context.startActivity(intent)
        }
    }

    /**
     * Example: with [Loc, A1], dismissing position 1 leaves [Loc], notifyLocation(0) returns Loc
     * at index 0, and data.size 1 <= 1, so Loc is removed too and undoPrompt gets locationRemoved
     * = true.
     */
    fun onItemDismiss(position: Int) {
        if (data[position] is Location) {
            return
        }

        val alert = data.removeAt(position) as AlertsViewModel
        notifyItemRemoved(position)
        // Redraws the header above the removed slot and returns it; for position 0 the range -1
        // downTo 0 is empty, so the result is null.
        val location = notifyLocation(position - 1)
        var locationRemoved = false
        // Drop the location header as well when no alerts remain under it
        if (location != null) {
            // The header is dropped only when it sits directly above the removed slot and the
            // entry now at position is not an alert (or no entry is there).
            if (data.indexOf(location) == position - 1) {
                if (data.size <= position || data[position] !is AlertsViewModel) {
                    data.remove(location)
                    notifyItemRemoved(position - 1)
                    locationRemoved = true
                }
            }
        }

        undoPrompt(alert, locationRemoved, position, location)
    }

    /**
     * Runs only when the adapter's context is an Activity, with the Snackbar anchored to the first
     * child of the content view. Undo puts the header back at position - 1 before the alert at
     * position, so both return to their original indices.
     */
    private fun undoPrompt(alert: AlertsViewModel, locationRemoved: Boolean, position: Int, location: Location?) {
        if (context is Activity) {
            val view = Utility.getActivity(context)!!.findViewById<View>(android.R.id.content) as ViewGroup
            Snackbar.make(view.getChildAt(0), R.string.alert_deleted, Snackbar.LENGTH_LONG)
                    .setAction(R.string.undo) {
                        if (locationRemoved) {
                            data.add(position - 1, location!!)
                            notifyItemInserted(position - 1)
                        }
                        data.add(position, alert)
                        if (observer != null) {
                            observer!!.notifyChanged()
                        }
                        notifyItemInserted(position)
                    }
                    .addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            onSnackBarDismiss(event, alert, location, position)
                        }
                    })
                    .show()
        }
    }

    /**
     * The server delete happens only after the Snackbar closes for a reason other than its Undo
     * action, such as a timeout or a swipe. Until then the removal exists only in this list.
     */
    private fun onSnackBarDismiss(event: Int, alert: AlertsViewModel, location: Location?, position: Int) {
        if (event != Snackbar.Callback.DISMISS_EVENT_ACTION) {
            val onDelete = apiClient.deleteAlertRx(LaCrosseApplication.getInstance(), alert.alert)
            onDelete.subscribe { response ->
                // Put the alert back when the server did not delete it
                if (!response!!.outcome) {
                    if (location != null) {
                        if (data.indexOf(location) == -1) {
                            // The list may have changed since the dismissal, so the index is
                            // clamped; with position 3 and data.size 1, the header goes back at
                            // index 1.
                            data.add(minOf(position - 1, data.size), location)
                            notifyItemInserted(data.indexOf(location))
                        }
                    }
                    // The same clamping applies to the alert: with position 4 and data.size 2, it
                    // is inserted at index 2 and the header above it is redrawn.
                    val at = minOf(position, data.size)
                    data.add(at, alert)
                    if (observer != null) {
                        observer!!.notifyChanged()
                    }
                    notifyItemInserted(at)
                    notifyLocation(at)
                }
            }
        }
    }

    /**
     * Returns the header it redrew, or null if no Location exists at or before index.
     */
    private fun notifyLocation(index: Int): Location? {
        for (i in index downTo 0) {
            if (data[i] is Location) {
                notifyItemChanged(i)
                return data[i] as Location
            }
        }
        return null
    }

    fun addItem(item: Any) {
        // Items already present, as judged by equals, are ignored, so adding the same alert twice
        // shows it only once.
        if (!data.contains(item)) {
            data.add(item)
            notifyItemInserted(data.size - 1)
            notifyLocation(data.size - 1)
        }
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun setEntry(entry: Boolean) {
        this.entry = entry
    }

    /**
     * Only one observer is kept, and registering another replaces it.
     */
    override fun addCallbackObservable(observer: Observer?) {
        this.observer = observer
    }

    override fun removeCallbackObservable(observer: Observer?) {
        // The argument is ignored, so whatever observer is registered is cleared.
        this.observer = null
    }

    /**
     * The holder tags its clickable view with itself, which is how onClick recovers the bound
     * alert from the clicked view.
     */
    inner class AlertHolder(val binding: AlertItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            val view = binding.alertItem
            view.tag = this
        }
    }
}
