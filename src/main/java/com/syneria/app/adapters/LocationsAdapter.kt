/*
 * Shows a reorderable list of locations with a delete button on each row and keeps the list in
 * step with the server. Drag moves swap entries in the shared list at once and send one reorder
 * request after a short pause. A delete first fetches the location's sensor associations and only
 * proceeds when none remain. It then removes the row locally and offers an undo snackbar, and
 * calls the delete API only once that snackbar goes away without the undo action. One registered
 * observer hears of each local removal or reinsertion.
 */
package com.syneria.app.adapters

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import com.syneria.app.DataRepository
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.activities.editdevice.EditDevicesActivity
import com.syneria.app.databinding.LocationItemBinding
import com.syneria.app.interfaces.BackgroundController
import com.syneria.app.interfaces.Observable
import com.syneria.app.interfaces.Observer
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.LocationViewModel
import com.syneria.app.views.ClearEditText
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.locations.LaxLocations

import java.io.File
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * The locations list is the one the caller passes in, not a copy, so every swap, removal and
 * insert here also shows up in the caller's list.
 */
class LocationsAdapter(
        private val controller: BackgroundController,
        val locations: ArrayList<LocationViewModel>,
        private val apiClient: RxLaxApiClient,
        val dataRepository: DataRepository
) : RecyclerView.Adapter<LocationsAdapter.LocationHolder>(), Observable {
    /**
     * Set true while a reorder, delete check or delete is in progress, and cleared on most success
     * and error paths.
     */
    var isLoading = false
    var observer: Observer? = null
    /**
     * Holds the most recent pending reorder runnable, so that a later move can cancel it before it
     * runs.
     */
    private var updater: Runnable? = null
    /**
     * Bound to the main looper, so reorder requests start on the UI thread, where notifying the
     * adapter is allowed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Adapter positions whose rows show a progress spinner while their device check runs.
     */
    val deletingPositions = ArrayList<Int>()
    val logcat = Logcat()
    /**
     * Shared by both confirmation dialogs; it closes the dialog without any other action.
     */
    val cancelDialog = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationHolder {
        val context = parent.context
        // Throws if the parent's context cannot be resolved to an activity.
        val activity = Utility.getActivity(context)!!
        val itemView = LayoutInflater.from(activity).inflate(R.layout.location_item, parent, false)

        val displaymetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displaymetrics)
        val height = displaymetrics.heightPixels
        // Each icon is a quarter of the screen height, e.g. a 1920-pixel-high display gives
        // 480-pixel icons.
        itemView.findViewById<View>(R.id.locationIcon).layoutParams.height = height / 4

        return LocationHolder(itemView)
    }

    override fun onBindViewHolder(holder: LocationHolder, position: Int) {
        val item = locations[position]
        // Only weak references are handed to the view model; the adapter's own fields keep both
        // listeners alive for as long as the adapter exists.
        item.closeClickListener = WeakReference<View.OnClickListener>(deleteListener)
        item.clickListener = WeakReference<View.OnClickListener>(backgroundClick)
        holder.setLocationViewModel(item)

        // The spinner is shown by position, so it follows whichever item currently sits at a
        // marked index.
        holder.progressBar.visibility = if (deletingPositions.contains(position)) View.VISIBLE else View.GONE
        holder.binding?.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return locations.size
    }

    /**
     * Moves one item by swapping it with each neighbour in turn. For example, moving from 1 to 3
     * swaps (1,2) and then (2,3), so the item ends at 3 and the items that were at 2 and 3 each
     * shift up one place.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(locations, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(locations, i, i - 1)
            }
        }

        // Only the last move within one second is sent to the server
        if (updater != null) {
            // Cancels the earlier move's request, which has not started yet.
            handler.removeCallbacks(updater)
        }
        handler.postDelayed(getItemMoveRunnable(toPosition), Constants.ONE_SECOND)
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    /**
     * Expects the clicked view's tag to hold the row's LocationViewModel, and throws otherwise.
     */
    private val deleteListener: View.OnClickListener = View.OnClickListener { v ->
        val viewModel = v.tag as LocationViewModel
        val activity = Utility.getActivity(v.context)!!
        // Marks the row so that the rebind which follows shows its spinner.
        deletingPositions.add(locations.indexOf(viewModel))
        notifyDataSetChanged()
        isLoading = true
        // Turns each sensor association into a device, keeps one device per id and gathers the
        // result into a single list, so an empty list means nothing is assigned.
        dataRepository.getLocationSensorAssociations(viewModel.location.location)
                .flatMap { laxSensorAssociation -> io.reactivex.Observable.just(DeviceFactory.getDevice(laxSensorAssociation)) }
                .doOnError { throwable -> isLoading = false }
                .distinct { device -> device.id }
                .toList()
                .subscribe({ devices ->
                    isLoading = false
                    // Clears the spinner before either dialog appears.
                    deletingPositions.remove(locations.indexOf(viewModel))
                    notifyDataSetChanged()
                    logcat.d("viewmodelname1  ", viewModel.originalName + "   ")

                    // A location can only be deleted when no devices are assigned to it
                    if (devices.size == 0) {
                        val builder = AlertDialog.Builder(activity, R.style.Dialog)
                        builder.setTitle(R.string.delete_alert_title)
                                .setPositiveButton(R.string.delete_alert_accept) { dialog, id ->
                                    dialog.dismiss()
                                    val originalName = viewModel.originalName
                                    if (originalName != null) {
                                        logcat.d("viewmodelname ", originalName)
                                    }
                                    // Looks the index up again when the user confirms, because the
                                    // list may have changed while the dialog was open.
                                    onItemDismiss(activity, locations.indexOf(viewModel))
                                }
                                .setNegativeButton(R.string.delete_alert_cancel, cancelDialog)
                                // Set other dialog properties
                                .setCancelable(false)
                        // Create the AlertDialog
                        builder.create().show()
                    } else {
                        // Some devices are still assigned, so the user is offered the device
                        // editor instead of a delete.
                        deleteDenied(activity)
                    }
                    notifyDataSetChanged();
                }, { throwable ->
                    deletingPositions.remove(locations.indexOf(viewModel))
                    notifyDataSetChanged()
                })
    }

    /**
     * Passes the tapped row's location to the controller, which decides how to change its
     * background.
     */
    private val backgroundClick: View.OnClickListener = View.OnClickListener { v ->
        val viewModel = v.tag as LocationViewModel
        controller.promptBackground(viewModel.location)
    }

    /**
     * Builds the delayed reorder request and stores it in updater. The request names the moved
     * item and one neighbour.
     */
    private fun getItemMoveRunnable(toPosition: Int): Runnable {
        // True unless the item landed in the last slot. This value is fixed now, while the indexes
        // are read only when the runnable runs.
        val decrement = toPosition < locations.size - 1
        updater = Runnable {
            val offset = if (decrement) 1 else -1
            // Uses the next item as the neighbour, or the previous one when the item is last. With
            // 4 items and toPosition 3, decrement is false, so the neighbour comes from index 2.
            val toLocation = locations[toPosition + offset].location
            val fromLocation = locations[toPosition].location
            isLoading = true
            // The decrement flag is sent along with the two locations, so the request says which
            // side the neighbour is on.
            apiClient.moveLocation(LaCrosseApplication.instance, fromLocation.location, toLocation.location, decrement)
                    .doOnError { throwable -> isLoading = false }
                    .subscribe(object : SimpleSubscriber<LaxLocations>() {
                        override fun onNext(data: LaxLocations) {
                            // Rebuilds both the factory cache and the list from the order the
                            // server returns, replacing the local swaps.
                            LocationFactory.clear()
                            locations.clear()
                            for (location in data.toList()) {
                                locations.add(LocationViewModel(LaCrosseApplication.instance, LocationFactory.getLocation(location)))
                            }
                            isLoading = false
                            // Stores the server's list under the "locations" key in the
                            // repository.
                            dataRepository.save("locations", data)
                            notifyDataSetChanged()
                        }
                    })
        }
        return updater!!
    }

    /**
     * Removes the row at once and leaves the server call to the snackbar. isLoading stays true
     * until the snackbar is dismissed.
     */
    fun onItemDismiss(activity: Activity, position: Int) {
        // A negative position comes from indexOf when the model is no longer in the list; in that
        // case nothing is removed.
        if (position < 0) {
            return
        }

        val model = locations[position]
        // Keeps the model so that undo or a failed delete can put it back at the same index.
        locations.removeAt(position)
        if (observer != null) {
            observer!!.notifyChanged()
        }

        notifyItemRemoved(position)
        isLoading = true
        undoPrompt(activity, position, model)

    }

    /**
     * Undo reinserts the row at once. Any other dismissal, such as a timeout or a swipe, sends the
     * delete request.
     */
    private fun undoPrompt(activity: Activity, position: Int, viewModel: LocationViewModel) {
        val contentFrame = activity.findViewById<ViewGroup>(android.R.id.content)
        // Anchors the snackbar to the first child of the activity's content frame.
        val rootView = contentFrame.getChildAt(0)
        Snackbar.make(rootView, R.string.location_deleted, Snackbar.LENGTH_LONG)
                .setAction(R.string.undo
                ) {
                    locations.add(position, viewModel)
                    if (observer != null) {
                        observer!!.notifyChanged()
                    }
                    notifyItemInserted(position)
                }
                .addCallback(object : Snackbar.Callback() {
                    override fun onDismissed(snackbar: Snackbar?, event: Int) {
                        // The undo action has already restored the row, so no delete request is
                        // sent.
                        if (event == Snackbar.Callback.DISMISS_EVENT_ACTION) {
                            isLoading = false
                            return
                        }
                        // If the server refuses the delete or the call fails, the row is put back
                        // at its old index and the observer is told.
                        apiClient.deleteLocationRx(LaCrosseApplication.instance, viewModel.location.location)
                                .doOnError { throwable -> isLoading = false }
                                .subscribe({ laxResponse ->
                                    // Restore the item if the server refused the deletion
                                    if (!laxResponse.outcome) {
                                        locations.add(position, viewModel)
                                        if (observer != null) {
                                            observer!!.notifyChanged()
                                        }
                                        notifyItemInserted(position)
                                        isLoading = false
                                    }
                                    isLoading = false
                                }, { throwable ->
                                    locations.add(position, viewModel)
                                    if (observer != null) {
                                        observer!!.notifyChanged()
                                    }
                                    notifyItemInserted(position)
                                })
                    }
                }).show()
    }

    /**
     * Explains that the location still has devices, and can open the device editor.
     */
    fun deleteDenied(activity: Activity) {
        val builder = AlertDialog.Builder(activity, R.style.Dialog)
        builder.setTitle(R.string.delete_denied_title)
                .setMessage(R.string.delete_denied_msg)
                .setPositiveButton(R.string.delete_denied_edit) { dialog, id ->
                    dialog.dismiss()
                    // Finishes the current activity after starting the editor and swaps screens
                    // with a fade.
                    activity.startActivity(Intent(activity, EditDevicesActivity::class.java))
                    activity.finish()
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

                }
                .setNegativeButton(R.string.delete_alert_cancel, cancelDialog)
                // Set other dialog properties
                .setCancelable(false)
        // Create the AlertDialog
        builder.create().show()
    }

    /**
     * A simpler confirmation than the one in the delete listener. It reads the view model from the
     * view's tag when the user confirms, not when the dialog opens.
     */
    private fun deleteAllowed(activity: Activity, v: View, viewModel: LocationViewModel) {
        val builder = AlertDialog.Builder(activity, R.style.Dialog)
        builder.setTitle(R.string.delete_alert_title)
                .setPositiveButton(R.string.delete_alert_accept) { dialog, id ->
                    dialog.dismiss()
                    val vm = v.tag as LocationViewModel
                    onItemDismiss(activity, locations.indexOf(vm))
                }
                .setNegativeButton(R.string.delete_alert_cancel, cancelDialog)
        builder.create().show()
    }

    /**
     * Appends the model and notifies at the index where indexOf finds it.
     */
    fun addItem(viewModel: LocationViewModel) {
        locations.add(viewModel)
        notifyItemInserted(locations.indexOf(viewModel))
    }

    fun apply() {
        for (location in locations) {
            location.apply()
        }
    }

    /**
     * Appends the new items and refreshes the whole list instead of notifying a range.
     */
    fun addItems(locations: List<LocationViewModel>) {
        this.locations.addAll(locations)
        notifyDataSetChanged()
    }

    /**
     * Only one observer is kept at a time, and a new one replaces the old.
     */
    override fun addCallbackObservable(observer: Observer?) {
        this.observer = observer
    }

    /**
     * Clears the observer whatever argument is passed.
     */
    override fun removeCallbackObservable(observer: Observer?) {
        this.observer = null
    }

    /**
     * Wires the name field to its text view and its clear button. It also moves the text-change
     * listener from one view model to the next as the row is recycled.
     */
    inner class LocationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so every use of the binding is guarded.
         */
        val binding: LocationItemBinding? = DataBindingUtil.bind(itemView)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val locationName: ClearEditText = itemView.findViewById<View>(R.id.locationName) as ClearEditText
        val locationNameText: TextView = itemView.findViewById(R.id.locationNameText)
        val locationDelete: View = itemView.findViewById(R.id.locationDelete)
        val clearTextView: View = itemView.findViewById(R.id.clearTextView)
        val locationIcon: ImageView = itemView.findViewById<View>(R.id.locationIcon) as ImageView
        private var boundLocation: LocationViewModel? = null

        init {
            locationName.setTextView(locationNameText)
            locationName.setClearView(clearTextView)
            locationDelete.tag = this
        }

        fun setLocationViewModel(location: LocationViewModel) {
            // Detaches the earlier model's listener, so that edits in a reused row do not reach a
            // location that no longer belongs to it.
            boundLocation?.let { locationName.removeTextChangedListener(it.nameChanged) }
            boundLocation = location
            binding?.location = location
            val path = location.icon
            // With no icon path, any earlier image request on the view is cleared.
            if (path != null) {
                // Loads the icon from a local file, cropped and limited to 720×720, and shows the
                // index drawable if the load fails.
                Glide.with(itemView.context)
                        .load(File(path))
                        .centerCrop()
                        .apply(RequestOptions().override(720, 720))
                        .error(R.drawable.index)
                        .into(locationIcon)
            } else {
                Glide.with(itemView.context).clear(locationIcon)
            }
            // Attached last, after the binding has set the text, so the new model's listener only
            // reacts to changes made after binding.
            locationName.addTextChangedListener(location.nameChanged)
        }
    }
}
