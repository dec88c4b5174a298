/*
 * Shows the devices of one location as a list over a background image taken from the location's
 * icon, and keeps their sensor reads running only while the fragment is resumed. After
 * `onCreateView` inflates the binding and injects the list parts, `onViewCreated` either rebuilds
 * the location from a saved id or uses a `locationViewModel` set from outside. `setupSummary` then
 * loads that location's devices into the adapter. `onResume` and `onPause` start and stop reads on
 * every adapter item. `display` pushes the location's name and background to the host through
 * `homeController`.
 */
package com.syneria.app.fragments

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syneria.app.DataRepository
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.editdevice.EditDevicesActivity
import com.syneria.app.adapters.SummaryAdapter
import com.syneria.app.databinding.FragmentQuickSummaryBinding
import com.syneria.app.decorators.RecyclerSpacingDecoration
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.interfaces.HomeController
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.RetryUtil
import com.syneria.app.viewmodel.LocationViewModel
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.devices.SensorCategory
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.Arrays
import javax.inject.Inject

class QuickSummaryFragment : Fragment() {

    @Inject lateinit  var layoutManager: LinearLayoutManager
    @Inject lateinit var summaryDecorator: RecyclerSpacingDecoration
    @Inject lateinit var adapter: SummaryAdapter
    /**
     * Only `setupSummary` adds to this container, and `onDestroyView` clears it; the restore
     * subscription in `getSavedData` is bound to the lifecycle instead.
     */
    @Inject lateinit var subscriptions: CompositeDisposable
    @Inject lateinit var dataRepository: DataRepository
    @Inject lateinit var apiClient: RxLaxApiClient
    var homeController: HomeController? = null
        private set
    lateinit var binding: FragmentQuickSummaryBinding
    val TAG = "QuickViewDebug"

    val logcat=Logcat();

    /**
     * May be assigned before the view exists; when it is still null at `onViewCreated`, the
     * location is looked up again from the saved id.
     */
    var locationViewModel: LocationViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentQuickSummaryBinding.inflate(layoutInflater, container, false)
        // Injection has to finish here, because `onViewCreated` uses `layoutManager` and
        // `summaryDecorator` right away; a null `userComponent` throws at this point.
        val component = LaCrosseApplication.userComponent!!
        component.plus(ListAdapterModule(activity), ListManagerModule(context),
            ListDecoratorModule(context)).inject(this)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.summaryList.layoutManager = layoutManager
        binding!!.summaryList.addItemDecoration(summaryDecorator)

        binding!!.editDevice.setOnClickListener { view -> startActivity(Intent(activity, EditDevicesActivity::class.java)) }
        // With no view model, nothing is shown until the saved location loads, and if the bundle
        // has no "location" key the screen stays as inflated.
        if (locationViewModel == null) {
            getSavedData(savedInstanceState)
        } else {
            setupSummary()
            setBackground(locationViewModel)
        }
        logcat.d("Quickview  ","view created")
    }

    override fun onResume() {
        super.onResume()
        // On the first resume the adapter can still be empty, because devices arrive later;
        // `setupSummary` calls `readDeviceData` again once it has added them.
        readDeviceData()
        setBackground(locationViewModel)
    }

    fun readDeviceData()
    {
        adapter!!.allItems.forEach {
            logcat.d(TAG,"API CALLING " + it.name)
            it.startSensorStatusRead()
            // Only the Rain, All, RainSolo and Standalone categories also start rain data reading,
            // on top of the status read that every device gets.
            if (Arrays.asList(SensorCategory.Rain, SensorCategory.All, SensorCategory.RainSolo,SensorCategory.Standalone).contains(it!!.type)) {
                it.startReadingRainData()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        logcat.d(TAG,"onPause")
        adapter!!.allItems.forEach({device->
            device.stopSensorStatusRead()
            // This category list matches the one in `readDeviceData`, so each rain read that was
            // started is stopped here.
            if (Arrays.asList(SensorCategory.Rain, SensorCategory.All, SensorCategory.RainSolo,SensorCategory.Standalone).contains(device!!.type)) {
                device?.stopRainDataReading()
            }
        })
    }

    override fun onDestroyView() {
        // `clear` disposes the device-loading subscription so its callback cannot touch a view
        // that is gone, and the container can still be reused.
        subscriptions.clear()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (locationViewModel != null) {
            // A location without an id is saved as 0.
            outState.putLong("location", locationViewModel!!.location.id ?: 0)
        }
    }

    private fun getSavedData(savedInstanceState: Bundle?) {
        if (savedInstanceState != null && savedInstanceState.containsKey("location")) {
            val l = savedInstanceState.getLong("location")
            // `bindToLifecycle` disposes the lookup at the matching lifecycle end, so a late
            // result cannot build a summary for a view that no longer exists.
            val provider = AndroidLifecycle.createLifecycleProvider(this)

            val location = dataRepository.getLocationById(l)

            location.compose(provider
                .bindToLifecycle())
                .flatMap { laxLocation -> Observable.just(LocationFactory.getLocation(laxLocation)) }
                .retryWhen(RetryUtil.createTimeoutRetry())
                .subscribe({ location -> locationViewModel = LocationViewModel(requireContext().applicationContext as Application, location)
                    setupSummary()
                    setBackground(locationViewModel)
                }) { throwable -> binding!!.emptyView.visibility = View.VISIBLE }
        }
    }

    private fun setupSummary() {
        binding!!.summaryList.adapter = adapter

        // Each sensor association becomes a device, repeats with the same id are dropped, and the
        // rest are gathered into one list, so the adapter receives a single batch.
        subscriptions!!.add(dataRepository.getLocationSensorAssociations(locationViewModel!!.location.location)
            .flatMap { laxSensorAssociation -> Observable.just(DeviceFactory.getDevice(laxSensorAssociation)) }
             .distinct { device -> device.id }
            .toList()
            .retryWhen(RetryUtil.createTimeoutFlowRetry())
            .subscribe({ devices ->
                devices.forEach { Constants.printError("devices",it.type.rawCategory.toString()) }
                Constants.printError("devices","===========")
                // The empty view is hidden first and shown again only if the adapter still holds
                // zero items after the batch is added.
                binding.emptyView.visibility = View.GONE
                adapter!!.addItems(devices)
                if (binding.summaryList.getAdapter()!!.itemCount == 0) {
                    binding.emptyView.visibility = View.VISIBLE
                }

                // Starts status and rain reads for the devices just added, which the earlier
                // `onResume` could not reach.
                readDeviceData()

            }) { throwable -> binding.emptyView.visibility = View.VISIBLE })

    }

    // Rebuilds the view model from the current location and shows its icon as the background
    private fun setBackground(location: LocationViewModel?) {
        try {
            // Reads the `locationViewModel` field, not the argument. A null view model or location
            // throws here, and the catch below falls back to the default drawable.
            locationViewModel = LocationViewModel(requireContext().applicationContext as Application, LocationFactory.getLocation(locationViewModel!!.location.location!!))
            if (locationViewModel!!.icon == null) {
                binding!!.locationBackground.setImageResource(R.drawable.index)
            } else {
                val icon: String? =locationViewModel!!.icon
                // The icon string is treated as a local file path, scaled to 720×720 and
                // centre-cropped; if the load fails, the default drawable is shown.
                Glide.with(this@QuickSummaryFragment)
                    .load(File(icon))
                    .apply(RequestOptions().override(720, 720))
                    .centerCrop()
                    .error(R.drawable.index)
                    .into(binding!!.locationBackground)
            }
        } catch (e: Exception) {
            binding!!.locationBackground.setImageResource(R.drawable.index)
        }

    }

    fun setHomeController(homeController: HomeActivity) {
        this.homeController = homeController
    }

    fun display() {
        // `display` can be called before `onCreateView`; without a binding, nothing is updated.
        if (!this::binding.isInitialized)
            return
        if (locationViewModel != null) {
            logcat.d( "Quickview ","display "+locationViewModel!!.icon +"  locationviewmodel "+locationViewModel)
            // The host gets the location name and background and is told to hide its camera icon;
            // without a host, only the local background is refreshed.
            if (homeController != null) {
                homeController!!.setLocation(locationViewModel!!.name)
                homeController!!.setBackground(locationViewModel!!, false)
                homeController!!.setCameraIconVisibility(false)
            }

            invalidate()
        }
    }

    private fun invalidate() {
        try {
            val file = if (locationViewModel != null) locationViewModel!!.icon else null
            if (file != null) {
                logcat.d( "Quickview ","invalidate "+ file)
                if (binding != null) {
                    // `requireActivity` throws once the fragment is detached, and that exception
                    // is caught below, leaving the default image.
                    Glide.with(requireActivity())
                            .load(File(file))
                            .centerCrop()
                            .apply(RequestOptions().override(720, 720))
                            .error(R.drawable.index)
                            .into(binding!!.locationBackground)
                }
            } else {
                if (binding != null) {
                    binding!!.locationBackground.setImageResource(R.drawable.index)
                }
            }} catch (e: Exception) {
            // Setting the fallback image can itself fail, for example if no binding exists, so it
            // is wrapped again and only logged.
            try {
                if (binding != null) {
                    binding!!.locationBackground.setImageResource(R.drawable.index)
                }
            } catch (e1: Exception) {
                e1.printStackTrace()
            }

        }

    }

}
