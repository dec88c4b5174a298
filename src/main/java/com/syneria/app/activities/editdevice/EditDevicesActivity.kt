/*
 * Shows the signed-in user's locations and their devices as one draggable, swipeable list, and
 * syncs the edits to the server. onResume reloads the list and keeps a snapshot of it. A drag drop
 * sends a location change and a reorder call. A swipe removes the row locally, with an undo.
 * Before leaving or adding a device, updateRemovedDevices deletes on the server every device that
 * is in the snapshot but no longer in the adapter. The full-screen progress view serves as a busy
 * flag: while it is visible, menu and add clicks are ignored.
 */
package com.syneria.app.activities.editdevice

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.editdevice.sharedevice.ShareDevicesActivity
import com.syneria.app.adapters.DevicesAdapter
import com.syneria.app.databinding.ActivityEditDevicesBinding
import com.syneria.app.decorators.DevicesItemTouchCallback
import com.syneria.app.decorators.WrapContentLinearLayoutManager
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.di.modules.TouchHelperCallbackModule
import com.syneria.app.di.modules.TouchHelperModule
import com.syneria.app.interfaces.ItemTouchHelperAdapter
import com.syneria.app.interfaces.Observer
import com.syneria.app.models.Device
import com.syneria.app.models.Location
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.AdsPreference
import com.syneria.app.utility.AnimationUtility
import com.syneria.app.utility.Constants
import com.syneria.app.utility.RetryUtil
import com.syneria.client.domainobjects.locations.LaxLocations
import com.syneria.client.schedule
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class EditDevicesActivity : BaseActivity(), ItemTouchHelperAdapter {

    /**
     * Set in onStop and cleared only in onCreate, so init() runs once per instance. Returning from
     * another activity does not attach the touch helper or add the scroll listener a second time.
     */
    private var skipStart: Boolean = false

    /**
     * Snapshot of the flat location/device list as last loaded. updateRemovedDevices compares it
     * with adapter.data to find deleted devices, so it must be replaced on every reload.
     */
    private var initialData = ArrayList<Any>()
    private val adsPrefs = AdsPreference(this)

    @Inject
    @field:Named("Device")
    lateinit var touchHelper: ItemTouchHelper

    @Inject
    @field:Named("Device")
    lateinit var touchHelperCallback: ItemTouchHelper.Callback

    @Inject
    lateinit var adapter: DevicesAdapter

    /**
     * Registered with the adapter in onCreate and removed in onDestroy; any adapter change
     * re-evaluates the empty state.
     */
    private val adapterObserver = object : Observer {
        override fun notifyChanged() {
            checkEmpty()
        }
    }

    lateinit var binding: ActivityEditDevicesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEditDevicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Throws if no user component exists, so the activity assumes a signed-in session;
        // injection must finish before the adapter and touch helper are used below.
        val component = LaCrosseApplication.userComponent!!

        component
            .plus(
                TouchHelperModule(),
                TouchHelperCallbackModule(this, this),
                ListAdapterModule(this),
                ListManagerModule(this),
                ListDecoratorModule(this))
            .inject(this)

        adapter.addCallbackObservable(adapterObserver)

        skipStart = false

        binding.fabAddDevice.setOnClickListener { addClick() }
        binding.devicesEmpty.addDevice.setOnClickListener { addClick() }

    }

    override fun onStart() {
        super.onStart()

        // init() runs only on the first onStart of this instance; see skipStart.
        if (!skipStart) {
            init()
        }

        LaCrosseApplication.logcat.d("EditDevice", "OnStart")
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so devices added in AddDeviceActivity show up. The "delay"
        // extra postpones the request by 2 seconds.
        configureDevicesList(intent.getBooleanExtra("delay", false))

        LaCrosseApplication.logcat.d("EditDevice", "OnResume :- configureDevicesList()")
    }

    override fun onStop() {
        super.onStop()

        skipStart = true
    }

    override fun onDestroy() {
        super.onDestroy()

        adapter.removeCallbackObservable(adapterObserver)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // A request is in flight, so the home and share actions are ignored until it finishes.
        if (binding.fullProgress.progress.visibility == View.VISIBLE) {
            return super.onOptionsItemSelected(menuItem)
        }
        if (menuItem.itemId == android.R.id.home) {
            // Pending deletions are pushed first; navigation happens only if they succeed, and a
            // failure leaves the user on this screen.
            updateRemovedDevices { leaveActivity() }
        } else if (menuItem.itemId == R.id.shareMenu) {
            updateRemovedDevices {
                val intent = Intent(this@EditDevicesActivity, ShareDevicesActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
            }
        }
        // Runs at once, even though the navigation above starts later when updateRemovedDevices
        // completes.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        return super.onOptionsItemSelected(menuItem)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_devices_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }


    private fun init() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        touchHelper.attachToRecyclerView(binding.devicesList)

        binding.devicesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    binding.fabAddDevice.hide()
                } else if (dy < 0) {
                    binding.fabAddDevice.show()
                }
            }
        })

        AnimationUtility.animateViewEntryUp(binding.fabAddDevice)

        KeyboardVisibilityEvent.setEventListener(this, keyboardVisibilityEventListener)

        supportActionBar?.let {
            it.setTitle(R.string.devices_title)
            it.setDisplayHomeAsUpEnabled(true)

            animateMenuBack()
        }

        (touchHelperCallback as DevicesItemTouchCallback).onReallyMoved = { _, toPosition ->
            onMoved(toPosition)
        }
    }

    private fun addClick() {
        if (binding.fullProgress.progress.visibility == View.VISIBLE) {
            return
        }

        // Deletions are synced before the camera permission is asked for; AddDeviceActivity opens
        // only if the permission is granted.
        updateRemovedDevices {
            subscriptions?.add(RxPermissions(this@EditDevicesActivity).request(Manifest.permission.CAMERA).subscribe { aBoolean ->
                if (aBoolean == true) {
                    val intent = Intent(this@EditDevicesActivity, AddDeviceActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            })
        }
    }

    /**
     * Runs after a drag ends. It scans from the drop index up to the nearest Location header and
     * reassigns the device if that header's id differs. It then reorders the device relative to a
     * neighbour. Example: [LocA, D1, LocB, D3, D2] with toPosition 4 finds LocB at index 2, and D2
     * moves to LocB if needed. Index 5 is past the end, so D2 is moved against D3 at index 3 with
     * the flag false.
     */
    private fun onMoved(toPosition: Int) {
        val data = adapter.data
        // A header landing on the drop index needs no server call.
        if (data[toPosition] is Location) {
            return // Dropped on a location
        }
        binding.fullProgress.progress.visibility = View.VISIBLE
        val device = data[toPosition] as Device
        // Default when the location is unchanged: emits the device's current association
        // unchanged.
        var locationUpdate = Observable.just(device.device)

        for (i in toPosition downTo 0) {
            if (data[i] is Location) {
                val location = data[i] as Location
                if (location.id != device.locationId) {
                    locationUpdate = device.locationUpdate(location.id)
                }
                break
            }
        }
        subscriptions?.add(
            locationUpdate
                .flatMap { laxSensorAssociation ->
                    when {
                        // The row after the drop point is preferred, with flag true; the row
                        // before is used with flag false only when no device follows.
                        data.size > toPosition + 1 && data[toPosition + 1] is Device -> {
                            val aboveDevice = data[toPosition + 1] as Device
                            apiClient.moveSensorAssociation(laxSensorAssociation, aboveDevice.device, true)
                        }
                        data[toPosition - 1] is Device -> {
                            val aboveDevice = data[toPosition - 1] as Device
                            return@flatMap apiClient.moveSensorAssociation(laxSensorAssociation, aboveDevice.device, false)
                        }
                        else -> Observable.empty()
                    }
                }
                .schedule()
                .toList()
                .subscribe({
                    binding.fullProgress.progress.visibility = View.GONE
                    // Headers are refreshed only after the server accepted the move; on error the
                    // local order stays as dragged.
                    adapter.notifyAllLocation()
                }, {
                    binding.fullProgress.progress.visibility = View.GONE
                })
        )
    }

    /**
     * Pushes local deletions, then runs finalAction. With no deletions, concat of an empty list
     * completes at once, so finalAction still runs. If any delete fails, the progress view is
     * hidden and finalAction is skipped.
     */
    private fun updateRemovedDevices(finalAction:() -> Unit) {
        binding.fullProgress.progress.visibility = View.VISIBLE

        val actions = ArrayList<Observable<*>>()

        for (obj in initialData) {
            // Devices in the snapshot but no longer in the adapter are deleted. Location entries
            // are never deleted from here.
            if (adapter.data.indexOf(obj) == -1 && obj is Device) {
                actions.add(apiClient.deleteSensorAssociationRx(application, obj.device))
            }
        }

        subscriptions?.add(
            Observable.concat(actions)
                .schedule()
                .toList()
                .subscribe({
                    // Cached device models and repository data are dropped so later screens reload
                    // the server state.
                    DeviceFactory.clear()
                    dataRepository.clearCache()
                    binding.fullProgress.progress.visibility = View.GONE
                    finalAction.invoke()
                }, {
                    binding.fullProgress.progress.visibility = View.GONE
                })
        )
    }

    internal fun leaveActivity() {
        val intent = Intent(this@EditDevicesActivity, HomeActivity::class.java)
        // CLEAR_TOP returns to an existing HomeActivity instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        binding.fullProgress.progress.visibility = View.GONE
        startActivity(intent)
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun checkEmpty() {

        when {
            // The count covers devices only, so a list of empty locations still shows the empty
            // view. The IS_DEVICE_ADDED preference mirrors the result.
            adapter.deviceCount == 0 -> {
                showEmpty()
                adsPrefs.setBoolean("IS_DEVICE_ADDED", false)
            }
            else -> {
                adsPrefs.setBoolean("IS_DEVICE_ADDED", true)
                binding.fabAddDevice.show()
                binding.devicesList.visibility = View.VISIBLE
                binding.devicesEmpty.devicesEmptyView.visibility = View.GONE
            }
        }
    }

    private fun configureDevicesList(isDelay: Boolean) {
        val l = if (isDelay) 2L else 0L

        binding.fullProgress.progress.visibility = View.VISIBLE
        // The layout manager and adapter are set again on each resume.
        binding.devicesList.layoutManager = WrapContentLinearLayoutManager(this@EditDevicesActivity)
        binding.devicesList.adapter = adapter
        adapter.setEntry(true)
        subscriptions?.add(
            dataRepository.getLocationDeviceData()
                .toSortedList { concat1, concat2 -> LaxLocations.locationComparator.compare(concat1.laxLocation, concat2.laxLocation)
                }
                .subscribeOn(Schedulers.io())
                .delaySubscription(l, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryUtil.createTimeoutFlowRetry())
                .subscribe({ locationDeviceConcats ->

                    val tempList = ArrayList<Any>()
                    // Reset to a new empty list on each successful load.
                    Constants.alldevicelist = ArrayList()

                    // Flattens each location into a header followed by its device associations,
                    // which is the layout onMoved relies on when it scans upward for a Location.
                    for (concat in locationDeviceConcats) {
                        tempList.add(LocationFactory.getLocation(concat.laxLocation))

                        for (association in concat.laxSensorAssociations) {
                            tempList.add(DeviceFactory.getDevice(association))
                        }
                    }

                    // The snapshot is taken before any user edits, so later removals are measured
                    // against it.
                    initialData = tempList
                    adapter.updateDeviceList(tempList)
                    checkEmpty()
                    // Entry mode is switched off 500 ms after the data is shown.
                    handler.postDelayed({
                        adapter.setEntry(false)
                    }, 500)
                    binding.fullProgress.progress.visibility = View.GONE

                }, { throwable -> binding.fullProgress.progress.visibility = View.GONE }))
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        return adapter.onItemMove(fromPosition, toPosition)
    }

    /**
     * Called for a swiped row. Confirming removes the row locally only; the server delete happens
     * later through updateRemovedDevices, when the snackbar is dismissed without undo. Cancel
     * removes and re-inserts the same item, which redraws the swiped-away row in place.
     */
    private fun deleteCheck(position: Int) {
        AlertDialog.Builder(this)
            .setTitle("")
            .setMessage(R.string.delete_device_title)
            .setPositiveButton(R.string.delete_alert_delete) { dialog, _ ->
                adapter.notifyItemRemoved(position)
                // The removed object is kept so the snackbar's undo can put it back at the same
                // index.
                val obj = adapter.data.removeAt(position)
                adapter.notifyLocation(position)
                if (adapter.deviceCount == 0) showEmpty()

                val view = findViewById<View>(android.R.id.content)
                Snackbar.make((view as ViewGroup).getChildAt(0), R.string.device_deleted, Snackbar.LENGTH_LONG)
                    .setAction(R.string.undo) {
                        adapter.data.add(position, obj)
                        adapter.notifyItemInserted(position)
                        checkEmpty()
                    }
                    .addCallback(object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            // The sync is skipped when the user chose undo, and also while another
                            // request is showing the progress view; in that case the deletion is
                            // pushed by the next updateRemovedDevices call.
                            if (event != Snackbar.Callback.DISMISS_EVENT_ACTION &&
                                binding.fullProgress.progress.visibility != View.VISIBLE) {
                                updateRemovedDevices {
                                    // nothing to do here
                                }
                            }
                        }
                    }).show()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                adapter.notifyItemRemoved(position)
                val obj = adapter.data.removeAt(position)
                adapter.notifyLocation(position)
                adapter.data.add(position, obj)
                adapter.notifyItemInserted(position)
                checkEmpty()
                dialog.dismiss()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    override fun onItemDismiss(position: Int) {
        deleteCheck(position)
    }

    /**
     * Fades the empty view in over the configured animation duration and hides the list and add
     * button.
     */
    private fun showEmpty() {
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.interpolator = DecelerateInterpolator()
        animation.duration = resources.getInteger(R.integer.animation_duration).toLong()
        binding.devicesEmpty.devicesEmptyView.startAnimation(animation)
        binding.devicesEmpty.devicesEmptyView.visibility = View.VISIBLE
        binding.fabAddDevice.hide()
        binding.devicesList.visibility = View.GONE
    }


    /**
     * When the soft keyboard closes, focus moves to a neutral view, adapter.apply() is called, and
     * every row is redrawn.
     */
    private val keyboardVisibilityEventListener = KeyboardVisibilityEventListener { isOpen ->
        if (!isOpen) {
            binding.focusView.requestFocus()
            adapter.apply()
            adapter.notifyDataSetChanged()
        }
    }
}
