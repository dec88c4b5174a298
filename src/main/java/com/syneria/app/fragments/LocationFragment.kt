/*
 * Shows one location's background image and an empty-devices prompt, and opens the add-device or
 * edit-devices screens. The fragment is retained, so the injected API client, repository and
 * disposable container outlive configuration changes, while the view is inflated again for each
 * new activity. After a restart, onActivityCreated reloads the location from the id that
 * onSaveInstanceState stored, builds locationViewModel and calls invalidate. That method is also
 * triggered by an InvalidateMessage posted on the default EventBus, but only while the fragment is
 * resumed. display pushes the current view model to homeController when both are set.
 */
package com.syneria.app.fragments

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syneria.app.DataRepository
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.editdevice.AddDeviceActivity
import com.syneria.app.activities.editdevice.EditDevicesActivity
import com.syneria.app.databinding.FragmentLocationBinding
import com.syneria.app.di.components.UserComponent
import com.syneria.app.interfaces.HomeController
import com.syneria.app.models.Location
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.LocationViewModel
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.locations.LaxLocation
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.io.File

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LocationFragment : Fragment() {
    @Inject
    lateinit var apiClient: RxLaxApiClient

    @Inject
    lateinit var dataRepository: DataRepository
    /**
     * Stays null until a location is loaded or assigned from outside; invalidate, display and
     * onSaveInstanceState all check for null before using it.
     */
    var locationViewModel: LocationViewModel? = null
    private var rootView: ViewGroup? = null
    var homeController: HomeController? = null

    /**
     * Holds every subscription made here, so the single dispose in onDestroy cancels pending
     * permission and location requests together.
     */
    @Inject
    lateinit var subscriptions: CompositeDisposable
    lateinit var binding: FragmentLocationBinding
    private fun editDeviceClick(view: View) {
        Utility.getActivity(view.context)
        startActivity(Intent(activity, EditDevicesActivity::class.java))
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun addDeviceClick(view: View) {
        val activity: Activity? = Utility.getActivity(view.context)
        // The add-device screen opens only if the camera permission is granted; a denial does
        // nothing.
        subscriptions.add(RxPermissions(requireActivity())
            .request(Manifest.permission.CAMERA)
            .subscribe { granted: Boolean ->
                if (granted) {
                    val i = Intent(context, AddDeviceActivity::class.java)
                    // With CLEAR_TOP and SINGLE_TOP, an AddDeviceActivity already on the back
                    // stack is reused instead of stacking a second copy.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    i.putExtra("cancelable", false)
                    startActivity(i)
                    activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Reuse the already inflated view of the retained fragment
        if (rootView != null) {
            return rootView!!
        }
        binding = FragmentLocationBinding.inflate(inflater, container, false)
        rootView = binding.root as ViewGroup
        val userComponent: UserComponent? = LaCrosseApplication.getUserComponent()
        // The isInitialized guard stops a retained instance from being injected again when its
        // view is rebuilt.
        if (!this::subscriptions.isInitialized) userComponent?.inject(this)
        // The fragment is retained across configuration changes, so the injected fields survive
        // and injection runs only once; rootView is cleared in onDestroyView so each new activity
        // gets a freshly inflated view.
        retainInstance = true
        binding.deviceEmpty.addDevice.setOnClickListener { addDeviceClick(binding.deviceEmpty.addDevice) }
        setupEmptyStates()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the listener set in onCreateView; both listeners call addDeviceClick, and this
        // one passes in the clicked view.
        binding.deviceEmpty.addDevice.setOnClickListener { view1: View -> addDeviceClick(view1) }
        binding.editDevice.setOnClickListener { view1: View -> editDeviceClick(view1) }
    }

    override fun onResume() {
        super.onResume()
        // Registration here is paired with unregister in onPause, so InvalidateMessage is handled
        // only between resume and pause.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The long stored under "location" by onSaveInstanceState is a location id; it is fetched
        // again, converted to a Location and retried on timeout, and any error is ignored, which
        // leaves locationViewModel null.
        if (savedInstanceState != null && savedInstanceState.containsKey("location")) {
            val location = savedInstanceState.getLong("location")
            subscriptions.add(dataRepository.getLocationById(
                location).flatMap { laxLocation: LaxLocation ->
                Observable.just(LocationFactory.getLocation(laxLocation))
            }
                .retryWhen(RetryUtil.createTimeoutRetry())
                .subscribe({ l: Location ->
                    locationViewModel = LocationViewModel(requireActivity().applicationContext as Application, l)
                    invalidate()
                }, { _: Throwable -> }))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (locationViewModel != null) {
            val location = locationViewModel!!.location.id
            // Assumes the loaded location always has a non-null id; a null id throws here.
            outState.putLong("location", (location)!!)
        }
    }

    override fun onDestroy() {
        subscriptions.dispose()
        super.onDestroy()
    }

    private fun invalidate() {
        setupEmptyStates()
        try {
            val icon: String? = locationViewModel?.icon
            // Falls back to the bundled drawable when there is no view model, no icon path, or
            // into returns null. Otherwise Glide loads the icon path as a file, center-crops it at
            // 720 by 720, and shows empty_device_n if the load fails.
            if (locationViewModel == null || icon == null || Glide.with(requireActivity()).load(
                    File(
                        icon))
                    .centerCrop()
                    .apply(RequestOptions().override(720, 720))
                    .error(R.drawable.empty_device_n)
                    .into(binding.locationBackground) == null) {
                setDefaultBackground()
            }
        } catch (ex: Exception) {
            // This also covers requireActivity throwing when the fragment is not attached.
            setDefaultBackground()
        }
    }

    fun setDefaultBackground() {
        // The full screen size in pixels is the requested size for the sampled decode, so the
        // bitmap is scaled down to roughly screen resolution and not decoded at full size.
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        if (binding.locationBackground != null) binding.locationBackground.setImageBitmap(Utility.decodeSampledBitmapFromResource(
            resources,
            R.drawable.empty_device_n,
            width,
            height))
    }

    private fun setupEmptyStates() {
        // This only switches the views into the empty state and never switches them back, so
        // adding devices later leaves the prompt visible.
        if (DeviceFactory.allDevices.isEmpty()) {
            binding!!.emptyView.visibility = View.GONE
            binding!!.deviceEmpty.root.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing unless both locationViewModel and homeController are set; it passes an empty
     * device string together with the location's name and view model.
     */
    fun display() {
        locationViewModel?.let {
            homeController?.apply {
                setDevice("")
                setLocation(it.name)
                setBackground(it, false)
            }
        }
    }

    @Subscribe
    fun onEvent(message: InvalidateMessage) {
        invalidate()
    }

    /**
     * Has no fields; posting one only triggers invalidate.
     */
    class InvalidateMessage
}
