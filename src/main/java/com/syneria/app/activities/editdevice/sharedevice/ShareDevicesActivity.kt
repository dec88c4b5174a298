package com.syneria.app.activities.editdevice.sharedevice

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import android.widget.CompoundButton
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.adapters.ShareDevicesAdapter
import com.syneria.app.databinding.ActivityShareDevicesBinding
import com.syneria.app.decorators.InviteUser
import com.syneria.app.di.modules.InviteModule
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.di.modules.TouchHelperCallbackModule
import com.syneria.app.di.modules.TouchHelperModule
import com.syneria.app.models.Location
import com.syneria.app.models.ShareDevice
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.AnimationUtility
import com.syneria.app.utility.RetryUtil
import com.syneria.app.viewmodel.editdevice.SensorInviteViewModel
import com.syneria.client.RxLaxApiClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

/**
 * Activity that lists the devices owned by the user, grouped by location, and lets the user pick
 * devices to share by inviting other users.
 */
class ShareDevicesActivity : BaseActivity() {

    @Inject lateinit var linearLayoutManager: LinearLayoutManager
    @Inject lateinit var adapter: ShareDevicesAdapter
    @Inject lateinit var inviteUser: InviteUser

    /**
     * Sends invites for the checked devices, or asks the user to pick at least one.
     */
    private fun inviteClick() {

        // An invite needs at least one checked device.
        if (adapter.checkedItems.size != 0) {

            binding.fullProgress.progress.visibility = View.VISIBLE

            // Set any new callback handlers to handle the responses.
            inviteUser.setSendInviteCallbacks({
                for (shareDevice in adapter.checkedItems) {
                    shareDevice.incrementInvites()
                }
                hideLoadingProgress()
            }, {
                hideLoadingProgress()
            })

            inviteUser.invite(adapter.checkedItems, binding.fullProgress.progress)
        } else {
            // Toast user that they must pick one.
            Toast.makeText(this, R.string.invite_block_msg, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * When user marks a particular device/check-box for sharing we update its shared flag and check
     * whether all devices are marked, then update the select-all state of the menu.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { compoundButton, _ ->

        val shareDevice = compoundButton.tag as ShareDevice
        // The row's tag carries its ShareDevice; its flag is set before the checked count is
        // compared below.
        shareDevice.shared.set(compoundButton.isChecked)

        // Unchecking any one device clears the select-all state, while checking the last unchecked
        // one sets it, so the menu title is rebuilt in both cases.
        if (!compoundButton.isChecked) {
            adapter.isAllChecked = false
            invalidateOptionsMenu()

        } else if (adapter.checkedItems.size == adapter.deviceItems.size) {
            adapter.isAllChecked = true
            invalidateOptionsMenu()
        }
    }

    lateinit var binding: ActivityShareDevicesBinding

    // region Android Lifecycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityShareDevicesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must finish before init(), which uses the injected layout manager and adapter.
        LaCrosseApplication.userComponent!!.plus(
                        TouchHelperModule(),
                        TouchHelperCallbackModule(this, null),
                        ListAdapterModule(this),
                        ListManagerModule(this),
                        ListDecoratorModule(this))
                .plus(InviteModule(this))
                .inject(this)

        init()
    }

    override fun onStart() {
        super.onStart()

        setupSensorInvites()
    }

    override fun onDestroy() {

        // Disposing stops pending loads from touching views after the activity is gone.
        if (null != subscriptions) {
            subscriptions!!.dispose()
        }

        super.onDestroy()
    }

    /**
     * Handle various on-click options.
     */
    public override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {

            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

        } else if (item.itemId == R.id.allMenu) {

            // The title always names the opposite action, and notifyDataSetChanged redraws every
            // checkbox after the bulk change.
            if (adapter.isAllChecked) {
                adapter.clearAll()
                adapter.notifyDataSetChanged()
                item.setTitle(R.string.select_all)
            } else {

                adapter.selectAll()
                adapter.notifyDataSetChanged()
                item.setTitle(R.string.clear_all)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {

        menuInflater.inflate(R.menu.share_devices_menu, menu)
        val item = menu.findItem(R.id.allMenu)

        if (adapter.isAllChecked) {
            item.setTitle(R.string.clear_all)
        } else {
            item.setTitle(R.string.select_all)
        }

        // Select-all is hidden when there is nothing to select.
        if (adapter.deviceCount == 0) {
            item.isVisible = false
        }

        return true
    }

    /**
     * Call Invite User class to handle on activity result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results without data are not forwarded to the invite handler.
        if (null != data) {
            inviteUser.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Initial configuration of views.
     */
    private fun init() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        configureDevicesList()

        binding.devicesList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Slightly different than dy == 0 for this use case.
                // This will work if you have a linear layout of devices (in a column).
                // If you change this to a grid, you'll need to do more work on the conditions
                if (dy > 0) {
                    binding.fabInviteUser.hide()
                } else if (dy < 0) {
                    binding.fabInviteUser.show()
                }
            }
        })

        AnimationUtility.animateViewEntryUp(binding.fabInviteUser)
        binding.fabInviteUser.setOnClickListener {
            // Handle invite button click.
            inviteClick()
        }

        val actionBar = supportActionBar
        if (null != actionBar) {
            actionBar.setTitle(R.string.share_device)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Configures the RecyclerView instance by setting the LinearManager, adapter, and warms up the adapter with data.
     */
    private fun configureDevicesList() {
        binding.fullProgress.progress.visibility = View.VISIBLE

        binding.devicesList.layoutManager = linearLayoutManager
        adapter.setCheckedChangeListener(checkedChangeListener)
        binding.devicesList.adapter = adapter
        adapter.setEntry(true)

        // Locations are de-duplicated by id and gathered into one list before the per-location
        // walk starts; timeouts are retried.
        subscriptions!!.add( dataRepository.getLocations()
                // Map LaxLocation to Location model.
                .map { laxLocation -> LocationFactory.getLocation(laxLocation) }
                .distinct { it.id }
                .toList()
                .retryWhen(RetryUtil.createTimeoutFlowRetry())
                .toObservable()
                .subscribe({ list ->
                    getLocationDevices(list.iterator())
                }, {
                    // Called when we hit the .onError.
                    hideLoadingProgress()
                }, {
                    // Called when we hit the .onComplete; progress is settled when the walk ends.
                }))
    }

    private fun hideLoadingProgress() {

        // The adapter keeps its entry state for 500 ms after the progress is hidden.
        handler.postDelayed({ adapter.setEntry(false) }, 500)
        binding.fullProgress.progress.visibility = View.GONE
    }

    /**
     * Locations are loaded one after another: this calls itself from each location's result, so
     * devices follow the location order and only one association request is in flight at a time.
     */
    private fun getLocationDevices(iterator: Iterator<Location>) {

        // An empty iterator means every location has been handled, so the menu, progress and empty
        // view are settled only here; sensor invites are reloaded only when there are devices to
        // show.
        if (!iterator.hasNext()) {
            invalidateOptionsMenu()
            hideLoadingProgress()
            if (checkEmpty()) {
                setupSensorInvites()
            }
            return
        }

        val location = iterator.next()
        // The location row is added before its devices so it heads them, and it is removed below
        // if none of its devices is owned by this user.
        adapter.addItem(location)

        subscriptions!!.add(dataRepository.getLocationSensorAssociations(location.location) // Map LaxSensorAssociation to ShareDevice model.
                .flatMap { Observable.just(ShareDevice(it)) }
                .distinct { it.id }
                .retryWhen(RetryUtil.createTimeoutRetry())
                .toList()
                .subscribe({ list ->
                    var hasEntry = false
                    for (sd in list) {

                        // Only devices owned by this user are listed, since only those can be
                        // shared.
                        if (sd.isOwnedByMe) {
                            adapter.addItem(sd)
                            hasEntry = true
                        }
                    }

                    checkEmpty()
                    if (!hasEntry) {
                        adapter.removeItem(location)
                    }

                    getLocationDevices(iterator)
                }, {
                    // Called when we hit the .onError.
                    adapter.removeItem(location)
                    getLocationDevices(iterator)
                }))
    }

    private fun setupSensorInvites() {

        // The map runs after observeOn, so ViewModel lookups happen on the main thread; keying by
        // invite id gives each invite its own ViewModel.
        subscriptions!!.add(dataRepository.getSensorInvites()
                .subscribeOn(RxLaxApiClient.subscribeOnThread)
                .observeOn(AndroidSchedulers.mainThread())
                .map { laxSensorInvite ->
                    ViewModelProvider(this,
                            SensorInviteViewModel.factory(LaCrosseApplication.instance, laxSensorInvite)
                    ).get(laxSensorInvite.id.toString(), SensorInviteViewModel::class.java)
                }
                .toList()
                .subscribe({ list -> adapter.setupSensorInvites(list) }, {
                    // Called when we hit the .onError; the current invites stay as they are.
                }))
    }
    // endregion

    private fun checkEmpty(): Boolean {

        // Returns true only when at least one device is listed.
        var hasEntries = false
        if (adapter.deviceCount == 0) {

            showEmpty()
        } else {

            binding.fabInviteUser.show()
            binding.devicesList.visibility = View.VISIBLE
            binding.shareEmptyView.shareEmptyView.visibility = View.GONE

            hasEntries = true
        }

        return hasEntries
    }

    private fun showEmpty() {
        var anim = AlphaAnimation(0.0f, 1.0f)
        anim.interpolator = DecelerateInterpolator()
        anim.duration = resources.getInteger(R.integer.animation_duration).toLong()
        binding.shareEmptyView.shareEmptyView.startAnimation(anim)
        binding.shareEmptyView.shareEmptyView.visibility = View.VISIBLE
        binding.fabInviteUser.hide()
        binding.devicesList.visibility = View.GONE
    }
}
