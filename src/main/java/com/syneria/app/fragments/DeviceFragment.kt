/*
 * Shows one sensor device as a scrollable sheet over a location background photo. It builds
 * per-device detail cards plus chart and state fragments, and feeds them into three containers one
 * step at a time. Device and location come from the saved ids or, failing that, from reloading the
 * activity repository's data. populateView clears old content, setupFragments queues fragments and
 * inflated views in display order, and the AttachListener callbacks drain that queue as each child
 * fragment reports it is attached. Assigning device re-subscribes to its measurements so the sheet
 * height is re-fitted, and the background photo can be picked, captured, removed and reloaded.
 */
package com.syneria.app.fragments

import ads.AdmobAdsViewModel

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.syneria.app.LocationImageController
import com.syneria.app.R
import com.syneria.app.activities.HomeActivity
import com.syneria.app.databinding.AlarmDetailsBinding
import com.syneria.app.databinding.FragmentDeviceBinding
import com.syneria.app.databinding.FragmentHumidityDetailsBinding
import com.syneria.app.databinding.FragmentProbeDetailsBinding
import com.syneria.app.databinding.FragmentProbeTemperatureDetailsBinding
import com.syneria.app.databinding.FragmentRainDetailsBinding
import com.syneria.app.databinding.FragmentSmartboxBinding
import com.syneria.app.databinding.FragmentTemperatureDetailsBinding
import com.syneria.app.databinding.FragmentWindDetailsBinding
import com.syneria.app.interfaces.AttachListener
import com.syneria.app.interfaces.HomeController
import com.syneria.app.models.Device
import com.syneria.app.models.LocationDeviceConcat
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.RealPathUtilnew
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.LocationViewModel
import com.syneria.app.viewmodel.deviceDetails.AlarmDetailViewModel
import com.syneria.app.viewmodel.deviceDetails.HumidityDetailViewModel
import com.syneria.app.viewmodel.deviceDetails.ProbeDetailViewModel
import com.syneria.app.viewmodel.deviceDetails.ProbeTemperatureDetailViewModel
import com.syneria.app.viewmodel.deviceDetails.RainDetailViewModel
import com.syneria.app.viewmodel.deviceDetails.SmartBoxDetailViewModel
import com.syneria.app.viewmodel.deviceDetails.TemperatureDetailViewModel
import com.syneria.app.viewmodel.deviceDetails.WindDetailViewModel
import com.syneria.client.domainobjects.devices.SensorCategory
import com.trello.rxlifecycle2.android.RxLifecycleAndroid

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class DeviceFragment : Fragment(), LifecycleOwner {

    lateinit var deviceBinding: FragmentDeviceBinding
    lateinit var adsViewModel: AdmobAdsViewModel

    lateinit var fragmentHumidityDetailsBinding: FragmentHumidityDetailsBinding
    lateinit var fragmentWindDetailsBinding: FragmentWindDetailsBinding
    lateinit var fragmentRainDetailBinding: FragmentRainDetailsBinding
    lateinit var fragmentProbeDetailsBinding: FragmentProbeDetailsBinding
    lateinit var fragmentProbeTemperatureDetailsBinding: FragmentProbeTemperatureDetailsBinding

    lateinit var fragmentTemperatureBinding: FragmentTemperatureDetailsBinding

    val logcat = Logcat()

    /**
     * Display-order queue of Fragments and inflated card Views. setupFragments rebuilds it;
     * populateView and the attach callbacks drain it, and taking a Fragment stops the drain until
     * that fragment reports attachment.
     */
    private var fragmentList: LinkedBlockingQueue<Any>? = null
    private var bundlesavedInstanceState: Bundle? = null
    /**
     * Held so the device setter and onDestroy can dispose the current measurement subscription.
     */
    private var measurementsDisposable: Disposable? = null

    /**
     * Each assignment first disposes the previous subscription, so only the current device's
     * updates resize the sheet. Each emission, delayed 200 ms, re-fits the quick-view height
     * without the entry animation. Assigning null only unsubscribes.
     */
    var device: Device? = null
        set(value) {
            field = value
            measurementsDisposable?.dispose()
            measurementsDisposable = null
            if (value != null) {
                measurementsDisposable = value.observeMeasurements()?.delay(200, TimeUnit.MILLISECONDS)?.subscribe { setupQuickViewHeight(true) }
            }
        }
    var locationViewModel: LocationViewModel? = null
    /**
     * Always the first queued item; its rootView supplies the arrow button and the height used to
     * scroll the sheet.
     */
    private var quickView: QuickViewFragment? = null
    private var rootView: ViewGroup? = null
    private var locationImageController: LocationImageController? = null
    var homeController: HomeController? = null
    /**
     * Time in ms of the last background reload by toggleBackground, limiting reloads to one per
     * second.
     */
    private var lastBackgroundRefresh: Long = 0
    private lateinit var mRunnable: Runnable
    private lateinit var mHandler: Handler
    /**
     * Set when an ad is requested after scrolling past 10 px and cleared when the sheet returns to
     * 0, so one ad is requested per scroll-down.
     */
    private var isShownAd: Boolean = false

    /**
     * Offers choices for the location's background photo: gallery always, camera only when the
     * device has one, and removal only when an icon path is set. Camera and gallery go through
     * locationImageController, and their results arrive in onActivityResult. Removal clears the
     * icon, shows the default image through invalidate and asks homeController to update its
     * background.
     */
    public fun backgroundClickListener() {
        if (locationViewModel != null) {
            val ctx = requireContext().applicationContext
            // Replaces the view model with a fresh LocationViewModel for the same location before
            // the dialog buttons use it.
            locationViewModel = LocationViewModel(ctx as Application, locationViewModel!!.location)
        }

        val builder = AlertDialog.Builder(activity, R.style.Dialog)
            .setTitle(R.string.background_alert_title)
        builder.setPositiveButton(R.string.background_alert_gallery) { dialog, which ->
            dialog.dismiss()
            if (locationImageController != null) {
                locationImageController!!.startGallery(requireActivity(), locationViewModel?.location)
            }
        }
        // The camera button is added only when Utility reports a camera, so without one the dialog
        // has just gallery and possibly removal.
        if (Utility.hasCamera(requireContext())) {

            builder.setNegativeButton(R.string.background_alert_camera) { dialog, which ->
                dialog.dismiss()
                if (locationImageController != null) {
                    locationImageController!!.startCamera(requireActivity(), locationViewModel?.location)
                }
            }
        }
        if (!locationViewModel?.icon.isNullOrEmpty()) {
            builder.setNeutralButton(
                Utility.getLocalString(
                    R.string.remove_photo,
                    requireContext()
                )
            ) { dialog, _ ->
                locationViewModel?.icon = ""
                invalidate()
                if (homeController != null) {

                    homeController!!.setBackground(locationViewModel, true)
                }
                dialog.dismiss()
            }
        }
        builder.create()
        // Shown only while the activity is not finishing, so a late tap does not open a dialog on
        // a closing activity.
        if (!requireActivity().isFinishing()) {
            builder.show()
        }
    }

    /**
     * The first inflated root is kept and returned on later calls, so deviceBinding is inflated
     * once and views already placed in its containers stay there.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView != null) {
            return rootView;
        }

        deviceBinding = FragmentDeviceBinding.inflate(inflater,  container, false)
        rootView = deviceBinding.root

        // Retaining the instance keeps rootView, device and the queue across activity recreation,
        // which the early return above depends on.
        setRetainInstance(true)

        return rootView
    }

    /**
     * Creates the ads view model and hides the sheet until setupQuickViewHeight reveals it. It
     * also routes taps on spaceFiller to the background dialog, with an analytics event when a
     * context exists. If the saved ids resolve now, content is built at once; otherwise the data
     * is reloaded first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var ctx = requireContext().applicationContext
        adsViewModel = AdmobAdsViewModel(ctx as Application)

        deviceBinding.sheet.visibility = View.INVISIBLE

        deviceBinding.spaceFiller.setOnClickListener {
            /**Analytics for home**/
            if (context != null) {
                Utility.addFlurryEvent(context!!, "Home_SelectBackgroundFromScreen")
            }
            backgroundClickListener()
        }

        bundlesavedInstanceState = savedInstanceState

        if (restore(savedInstanceState)) {
            initFragment()
        } else {
            retrieveDataAndRestore(savedInstanceState)
        }
    }

    /**
     * Disposing here stops a delayed measurement emission from resizing the sheet after
     * destruction.
     */
    override fun onDestroy() {
        measurementsDisposable?.dispose()
        measurementsDisposable = null
        super.onDestroy()
    }

    /**
     * A GraphFragment that is present but holds no device is treated as out of date, so the whole
     * content is rebuilt through populateView.
     */
    override fun onResume() {
        super.onResume()

        val fragment = childFragmentManager.findFragmentByTag(GraphFragment::class.java.simpleName) as GraphFragment?

        if (fragment != null && fragment.device == null) {
            populateView()
        }
    }

    /**
     * Finds the GraphFragment by its class-name tag and asks it to reload its data behind a
     * progress dialog. Does nothing when there is no graph or it has no device.
     */
    fun refreshGraphData() {
        val fragment = childFragmentManager.findFragmentByTag(GraphFragment::class.java.simpleName) as GraphFragment?

        if (fragment != null && fragment.device != null) {
            val progress = Utility.alertProgress(requireActivity())
            fragment.refreshGraphData(progress, true)
            // The progress dialog is dismissed after Constants.THREE_SECONDS no matter how the
            // refresh goes.
            Handler(Looper.getMainLooper()).postDelayed({
                progress.dismiss()
            }, Constants.THREE_SECONDS)

        }
    }

    /**
     * Saves only the device id and location id, and only when a device is set. restore needs both
     * keys, so a null id means this bundle restores nothing.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (device != null) {
            if (device!!.id != null) {
                outState.putLong("device", device!!.id!!)
            }
            locationViewModel?.location?.id?.let {
                outState.putLong("location", it)
            }
        }
    }

    /**
     * Handles camera and gallery results started from the background dialog. Each branch applies
     * only when locationImageController tracks a location and that location is the one shown, so a
     * result for another location is ignored. Each branch then stores the image path as the icon,
     * reloads the background and pushes it to homeController through display().
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture or pick leaves the icon and background unchanged.
        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        if (resultCode == Activity.RESULT_OK) {
            // Camera
            if (locationImageController?.locationToModify != null) {
                if (requestCode == 1234 &&
                    locationImageController?.currentPhotoPath != null &&
                    locationViewModel?.location?.id == locationImageController?.locationToModify
                ) {
                    if (locationViewModel != null) {
                        locationViewModel!!.icon =
                            RealPathUtilnew.getRealPathFromURI(activity, locationImageController?.currentPhotoPath)
                    }
                    // After a capture, the photo is handed to galleryAddPic before the background
                    // is refreshed.
                    locationImageController?.galleryAddPic(requireActivity())
                    invalidate()
                    display()
                }
            }
            // Gallery
            if (locationImageController?.locationToModify != null) {
                // A gallery result carries the chosen image as data.data; a null URI leaves the
                // icon unchanged.
                if (requestCode == 5678 &&
                    locationViewModel?.location?.id == locationImageController?.locationToModify &&
                    data != null
                ) {
                    val imageUri = data.data
                    if (imageUri != null) {
                        if (locationViewModel != null) {
                            locationViewModel!!.icon = RealPathUtilnew.getRealPathFromURI(requireActivity(), imageUri)
                        }
                        invalidate()
                        display()
                    }
                }
            }
        }
    }

    /**
     * Creates the controller used by the background dialog, then builds content; called after
     * restore returns true.
     */
    private fun initFragment() {
        locationImageController = LocationImageController(this)
        populateView()
    }

    /**
     * Reloads location and device data from the host's repository, which requires the host to be a
     * HomeActivity, so the factories can resolve saved ids. Each location is passed to
     * LocationFactory.getLocation and each sensor association to DeviceFactory.getDevice. After
     * the stream completes or fails, restore is tried again and content is built only if it now
     * succeeds. Binding to rootView ends the subscription when that view detaches.
     */
    private fun retrieveDataAndRestore(savedInstanceState: Bundle?) {
        val dataRepository = (requireActivity() as HomeActivity).dataRepository
        dataRepository.getLocationDeviceData().observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleAndroid.bindView<LocationDeviceConcat>(rootView!!))
            .doOnNext { next ->
                LocationFactory.getLocation(next.laxLocation)
            }
            .map { it.laxSensorAssociations }
            .flatMap { s -> Observable.fromIterable(s) }
            .doAfterTerminate {
                // Runs once the stream ends. If the saved ids still cannot be resolved, it logs it.
                if (restore(savedInstanceState)) {
                    initFragment()
                } else {
                    logcat.d("DeviceTrack", "Device does not exist")
                }
            }
            .subscribe({ DeviceFactory.getDevice(it) }, { logcat.d("DeviceTrack", "restore data error") })
    }

    /**
     * Adds a child fragment under its class simple name, the tag removeAll, onResume and
     * refreshGraphData look up. QuickViewFragment goes to locationPager, GraphFragment to
     * locationPager_graph, and any other to bottom_locationPager. Committing with state loss
     * avoids the exception a plain commit throws after state is saved. Each call also rebinds the
     * arrow and scroll listeners, replacing earlier ones.
     */
    private fun addFragmentToPager(fragment: Fragment) {
        if (isAdded) {
            when {
                fragment is QuickViewFragment -> childFragmentManager.beginTransaction()
                    .add(R.id.locationPager, fragment, fragment.javaClass.getSimpleName()).commitAllowingStateLoss()

                fragment is GraphFragment -> childFragmentManager.beginTransaction()
                    .add(R.id.locationPager_graph, fragment, fragment.javaClass.getSimpleName()).commitAllowingStateLoss()

                else -> childFragmentManager.beginTransaction()
                    .add(R.id.bottom_locationPager, fragment, fragment.javaClass.getSimpleName()).commitAllowingStateLoss()
            }
            // The analytics event needs a type name and a non-empty model name; otherwise it is
            // skipped.
            if ((device?.typeName!=null && device?.device?.modelName!=null && device?.device?.modelName!!.isNotEmpty() )) {
                context?.let { _context ->

                    Utility.addFlurryEventforSensor(
                        _context,
                        "Home_SwipeSensorDetailPage",
                        device?.typeName!!,
                        device?.device?.modelName!!
                    )
                }
            }
            val btnOpenSheet = quickView?.rootView?.findViewById<AppCompatImageView>(R.id.arrowUpDown)
            btnOpenSheet?.setBackgroundResource(R.drawable.quickview_up)
            // If the sheet is scrolled at all, the arrow returns it to the top. At the top, it
            // scrolls down 1.9 times the quick view's height, so a 400 px quick view gives
            // scrollTo(0, 760). The icon flips to match.
            btnOpenSheet?.setOnClickListener { v: View ->
                if (deviceBinding.sheet.scrollY != 0) {
                    deviceBinding.sheet.scrollTo(0, 0)
                    v.setBackgroundResource(R.drawable.quickview_up)
                } else {
                    quickView?.rootView?.let { quickRoot ->
                        val height = (quickRoot.height * 1.9).toInt()
                        deviceBinding.sheet.scrollTo(0, height)
                        v.setBackgroundResource(R.drawable.quickview_down)
                    }
                }
            }
            // On every sheet scroll it requests one ad once the offset passes 10 px and re-arms at
            // 0. It logs both offsets and sets the arrow icon by whether the sheet is at the top.
            // It also tells homeController to show the camera icon only while the offset is 650 px
            // or less.
            deviceBinding.sheet.setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                if(scrollY>10){
                    if(!isShownAd){
                        isShownAd = true
                        getActivity()?.let {
                            Log.d("TAG_AD", "====showAds====")
                            adsViewModel.showAds(it)
                        }
                    }
                }
                if(scrollY==0){
                    isShownAd = false
                }
                Constants.printError("scrollY", scrollY.toString())
                Constants.printError("oldScrollY", oldScrollY.toString())
                btnOpenSheet?.setBackgroundResource(if (scrollY == 0) R.drawable.quickview_up else R.drawable.quickview_down)
                if (homeController != null) {
                    homeController?.setCameraIconVisibility(scrollY <= 650)
                }
            }
        }
    }

    /**
     * Views with id alarm_stream_main or data_stream_main go to bottomLocationPager below the
     * chart; all others join the cards in locationPager.
     */
    private fun addViewToPager(view: View) {
        if (view.id == R.id.alarm_stream_main || view.id == R.id.data_stream_main)
            deviceBinding.bottomLocationPager.addView(view)
        else
            deviceBinding.locationPager.addView(view)
    }

    /**
     * Registered on the QuickViewFragment. When attach() is called, it first fits the sheet height
     * with the entry animation. It then adds queued views until it reaches the next Fragment,
     * which it adds before stopping; that fragment's callback continues the drain.
     */
    private val quickViewAttached = object : AttachListener {
        override fun attach() {
            setupQuickViewHeight(false)

            if (fragmentList != null) {
                while (fragmentList!!.size > 0) {
                    val v = fragmentList!!.remove()
                    if (v is Fragment) {
                        addFragmentToPager(v)
                        break
                    } else {
                        addViewToPager(v as View)
                    }
                }
            }
        }
    }
    /**
     * Registered on the GraphFragment so the items queued after it are added once it calls
     * attach().
     */
    private val fragmentAttached = object : AttachListener {
        override fun attach() {
            onElementAttached()
        }
    }
    /**
     * Logs a Firebase Analytics Shop_sensors event and opens the shop page in a web view, with
     * title and URL from string resources.
     */
    private val shopDevices = View.OnClickListener { v ->
        val params = Bundle()
        FirebaseAnalytics.getInstance(v.context).logEvent("Shop_sensors", params)
        Utility.showInWebview(
            requireActivity(),
            Utility.getLocalString(R.string.shop_title, requireContext()),
            Utility.getLocalString(R.string.shop_url, requireContext())
        )
    }

    /**
     * Same drain as quickViewAttached without re-fitting the height. For an alarm device, the
     * alarm view is added after the graph attaches, then DeviceStateFragment; nothing shown here
     * gives that fragment a listener, so the chain ends with it.
     */
    private fun onElementAttached() {
        if (fragmentList != null) {
            while (fragmentList!!.size > 0) {
                val v = fragmentList!!.remove()
                if (v is Fragment) {
                    addFragmentToPager(v)
                    break
                } else {
                    addViewToPager(v as View)
                }
            }
        }
    }

    /**
     * Makes initsheetScroll create the handler and reset runnable only on the first populateView.
     */
    var sheethandlerinit = true

    /**
     * Resolves the saved device and location ids through the factories. Returns true when there is
     * nothing to restore (no bundle or a missing key) or when a device is found and a location
     * view model exists; an earlier locationViewModel also counts. Example: with ids 42 and 7 but
     * no device 42 known yet, it returns false and onViewCreated reloads the data.
     */
    private fun restore(savedInstanceState: Bundle?): Boolean {
        logcat.d("DeviceTrack","restore called")
        if (savedInstanceState != null &&
            savedInstanceState.containsKey("device") &&
            savedInstanceState.containsKey("location")
        ) {
            val device = DeviceFactory.getDeviceById(savedInstanceState.getLong("device"))
            val location = LocationFactory.getLocationById(savedInstanceState.getLong("location"))
            if (location != null) {
                val ctx = requireContext().applicationContext
                locationViewModel = LocationViewModel(ctx as Application, location)
            }
            if (device != null && locationViewModel != null) {
                this.device = device
                logcat.d("devicegraph  ", "restore " + this.device!!.name)
            } else {
                return false
            }
        }
        return true
    }

    /**
     * Rebuilds all content: ensures the reset runnable exists, removes old children and views, and
     * queues new items. It then adds only the first queued item; the attach callbacks add the
     * rest.
     */
    private fun populateView() {
        initsheetScroll()
        // Runs before setupFragments because it empties the same containers and frees the tags the
        // new items will use.
        removeAll(this)
        setupFragments()
        if (fragmentList != null && fragmentList!!.size > 0) {
            val v = fragmentList!!.remove()
            if (v is Fragment) {
                addFragmentToPager(v)
            } else {
                addViewToPager(v as View)
            }
        }
    }

    /**
     * Creates the main-thread handler and a runnable that scrolls the sheet to the top and resets
     * the arrow. Both are lateinit and setupFragmentsCommon posts the runnable, so this must run
     * first.
     */
    fun initsheetScroll() {
        if (sheethandlerinit) {
            sheethandlerinit = false
            logcat.d("Sheet", "initsheetScroll")
            mHandler = Handler(Looper.getMainLooper())
            // The runnable checks that deviceBinding is initialized because it can run after a
            // delay.
            mRunnable = Runnable {
                logcat.d("Sheet", "Handler")
                val btnOpenSheet = quickView?.rootView?.findViewById<AppCompatImageView>(R.id.arrowUpDown)
                if (this::deviceBinding.isInitialized) {
                    deviceBinding.sheet?.scrollTo(0, 0)
                }
                btnOpenSheet?.setBackgroundResource(R.drawable.quickview_up)
            }
        }
    }

    /**
     * Queues, in order: the quick view, the cards chosen by device.type, then the common items.
     * Each hashMapOf acts as a set, since contains checks keys only and the -1 values are never
     * read. Example: a Wind device gets wind, humidity if supported, and temperature; an All
     * device also gets rain first.
     */
    private fun setupFragments() {
        if (device != null) {
            // A fresh queue per rebuild, so items from an earlier build are not carried over.
            fragmentList = LinkedBlockingQueue()
            quickView = QuickViewFragment()
            quickView!!.setDevice(device!!)
            quickView!!.setAttachListener(quickViewAttached)
            if (!fragmentList!!.contains(quickView!!)) {
                fragmentList!!.add(quickView!!)
            }
            logcat.d("devicegraph  ", "setupFragments " + device!!.name)
            logcat.d("devicegraph  ", "setupFragments type : " + device!!.type.rawCategory)

            // Rain card for Rain, All, LegacyAll, RainSolo and Standalone.
            if (hashMapOf(
                    SensorCategory.Rain to -1,
                    SensorCategory.All to -1,
                    SensorCategory.LegacyAll to -1,
                    SensorCategory.RainSolo to -1,
                    SensorCategory.Standalone to -1
                ).contains(device!!.type)
            ) {
                createRainDetails()
            }
            // Wind card for Wind, All, LegacyAll, Standalone and WindSolo.
            if (hashMapOf(
                    SensorCategory.Wind to -1,
                    SensorCategory.All to -1,
                    SensorCategory.LegacyAll to -1,
                    SensorCategory.Standalone to -1,
                    SensorCategory.WindSolo to -1
                ).contains(device!!.type)
            ) {
                createWindDetails()
            }
            // Humidity is shown for any type not listed here, and only when the device supports
            // the Humidity field.
            if (!hashMapOf(
                    SensorCategory.Temperature to -1,
                    SensorCategory.Rain to -1,
                    SensorCategory.Standalone to -1,
                    SensorCategory.RainSolo to -1,
                    SensorCategory.Probe to -1
                ).contains(device!!.type)
            ) {
                if (device!!.isFieldSupported("Humidity")) {
                    createHumidityDetails()
                }
            }

            // Temperature card for every type except these four.
            if (!hashMapOf(
                    SensorCategory.RainSolo to -1,
                    SensorCategory.Standalone to -1,
                    SensorCategory.WindSolo to -1,
                    SensorCategory.Probe to -1
                ).contains(device!!.type)
            ) {
                createTemperatureDetails()
            }

            if (hashMapOf(
                    SensorCategory.Probe to -1
                ).contains(device!!.type)) {
                createBBQDetails()
            }

            // The probe temperature card appears for these types only while the sensor status
            // legend reports the probe temperature as connected.
            if (hashMapOf(
                    SensorCategory.THP1 to -1,
                    SensorCategory.PROBE_T1 to -1,
                    SensorCategory.PROBE_C1 to -1,
                    SensorCategory.PROBE_W1 to -1
                ).contains(device!!.type)) {
                val legend = device!!.sensorStatus?.legend?.probe
                if(legend?.probe_temperature != null && legend.probe_temperature.connected) {
                    createProbeDetails()
                }
            }

            setupFragmentsCommon()
        }
    }

    /**
     * Inflates the card without attaching it and binds an activity-scoped ProbeDetailViewModel
     * keyed by device id plus BBQ. The same device therefore reuses one model across rebuilds,
     * while other card types get their own. Skipped when not attached; the device and its id must
     * be non-null.
     */
    private fun createBBQDetails() {
        if (isAdded && activity != null) {
            fragmentProbeDetailsBinding = FragmentProbeDetailsBinding.inflate(layoutInflater, deviceBinding.locationPager, false)

            val owner = requireActivity()
            val model = ViewModelProvider(owner, ProbeDetailViewModel.factory(requireActivity().application, device!!))
                .get(device!!.id!!.toString() + "BBQ", ProbeDetailViewModel::class.java)
            fragmentProbeDetailsBinding.viewModel = model

            fragmentList?.add((fragmentProbeDetailsBinding.root))
        }
    }

    /**
     * Same pattern with ProbeTemperatureDetailViewModel under the suffix Probe.
     */
    private fun createProbeDetails() {
        if (isAdded && activity != null) {
            fragmentProbeTemperatureDetailsBinding = FragmentProbeTemperatureDetailsBinding.inflate(layoutInflater, deviceBinding.locationPager, false)

            val owner = requireActivity()
            val model = ViewModelProvider(owner, ProbeTemperatureDetailViewModel.factory(requireActivity().application, device!!))
                .get(device!!.id!!.toString() + "Probe", ProbeTemperatureDetailViewModel::class.java)
            fragmentProbeTemperatureDetailsBinding.viewModel = model

            fragmentList?.add((fragmentProbeTemperatureDetailsBinding.root))
        }
    }

    /**
     * Appends the items every device gets after its type cards. These are the GraphFragment, an
     * alarm view when the device is an alarm, and a smart box view for IndoorDisplay, V50, or V61
     * with adminSmartView true, but only when dataStream equals 1 as a string. DeviceStateFragment
     * comes last.
     */
    private fun setupFragmentsCommon() {
        if (device != null) {

            val detailsFragment = GraphFragment()
            detailsFragment.attachListener = fragmentAttached
            detailsFragment.device = device
            detailsFragment.location = locationViewModel?.location
            fragmentList?.add(detailsFragment)

            if (device!!.device.isAlarm) {
                createAlarmDetails()
            }

            // For V61 devices adminSmartView is unwrapped with !!, so it must be set for them.
            if (device!!.type === SensorCategory.IndoorDisplay
                || device!!.type === SensorCategory.V50
                || (device!!.type === SensorCategory.V61 && device!!.device.adminSmartView!!)
            ) {
                if (device!!.device.dataStream == "1") {
                    createSmartBoxDetails()
                }
            }

            val deviceStateFragment = DeviceStateFragment()
            deviceStateFragment.setDevice(device!!)
            fragmentList?.add(deviceStateFragment)

            // Scrolls the sheet back to the top 300 ms later through the runnable from
            // initsheetScroll.
            mHandler.postDelayed(mRunnable, 300)
        }
    }

    /**
     * Same activity-scoped pattern under the suffix Temp.
     */
    private fun createTemperatureDetails() {
        if (isAdded && activity != null) {
            fragmentTemperatureBinding = FragmentTemperatureDetailsBinding.inflate(layoutInflater, deviceBinding.locationPager, false)

            val owner = requireActivity()

            val model = ViewModelProvider(owner, TemperatureDetailViewModel.factory(requireActivity().application, device!!))
                .get(device!!.id!!.toString() + "Temp", TemperatureDetailViewModel::class.java)
            fragmentTemperatureBinding.viewModel = model
            // hideDetails gets the device and the card root before the card is queued.
            model.hideDetails(device, fragmentTemperatureBinding.root)

            fragmentList?.add((fragmentTemperatureBinding.root))
        }
    }

    /**
     * Same pattern under the suffix Hum.
     */
    private fun createHumidityDetails() {
        if (isAdded && activity != null) {
            fragmentHumidityDetailsBinding = FragmentHumidityDetailsBinding.inflate(layoutInflater, deviceBinding.locationPager, false)

            val owner = requireActivity()

            val model = ViewModelProvider(owner, HumidityDetailViewModel.factory(requireActivity().application, device!!))
                .get(device!!.id!!.toString() + "Hum", HumidityDetailViewModel::class.java)

            fragmentHumidityDetailsBinding.viewModel = model

            fragmentList?.add((fragmentHumidityDetailsBinding.root))
        }
    }

    /**
     * Same pattern under the suffix Rain.
     */
    private fun createRainDetails() {
        if (isAdded && activity != null) {

            fragmentRainDetailBinding = FragmentRainDetailsBinding.inflate(layoutInflater, deviceBinding.locationPager, false)

            val owner = requireActivity()
            val model = ViewModelProvider(owner, RainDetailViewModel.factory(requireActivity().application, device!!))
                .get(device!!.id!!.toString() + "Rain",  RainDetailViewModel::class.java)
            fragmentRainDetailBinding.viewModel = model

            fragmentList?.add((fragmentRainDetailBinding.root))

        }
    }

    /**
     * Same pattern under the suffix Wind.
     */
    private fun createWindDetails() {
        if (isAdded && activity != null) {

            fragmentWindDetailsBinding = FragmentWindDetailsBinding.inflate(layoutInflater, deviceBinding.locationPager, false)

            val owner = requireActivity()

            val model = ViewModelProvider(owner, WindDetailViewModel.factory(requireActivity().application, device!!))
                .get(device!!.id!!.toString()+"Wind", WindDetailViewModel::class.java)
            fragmentWindDetailsBinding.viewModel = model
            fragmentList?.add((fragmentWindDetailsBinding.root))
        }
    }

    /**
     * Unlike the other cards, this model is scoped to this fragment, created without a factory and
     * given the device through init. It also observes this fragment's lifecycle.
     */
    private fun createSmartBoxDetails() {
        if (isAdded && activity != null) {

            val binding = FragmentSmartboxBinding.inflate(layoutInflater, deviceBinding.bottomLocationPager, false)
            val model = ViewModelProvider(this).get(device!!.id!!.toString()+"Smart",  SmartBoxDetailViewModel::class.java)
                .init(device!!)
            binding.viewModel = model
            lifecycle.addObserver(model)
            fragmentList?.add((binding.root))
        }
    }

    /**
     * Activity-scoped AlarmDetailViewModel under the suffix Alarm; it also observes this
     * fragment's lifecycle.
     */
    private fun createAlarmDetails() {
        if (isAdded && activity != null) {
            val binding = AlarmDetailsBinding.inflate(layoutInflater, deviceBinding.bottomLocationPager, false)

            val activity = requireActivity()
            val model = ViewModelProvider(activity, AlarmDetailViewModel.factory(requireActivity().application, device!!))
                .get(device!!.id!!.toString()+"Alarm", AlarmDetailViewModel::class.java)
            binding.viewModel = model
            lifecycle.addObserver(model)
            fragmentList?.add((binding.root))

        }
    }

    /**
     * Removes the three tagged child fragments in one transaction and empties all three
     * containers, so a rebuild starts from an empty sheet.
     */
    private fun removeAll(fragmentFragment: Fragment) {
        // Nothing to remove while the fragment is not attached
        if (!fragmentFragment.isAdded)
            return
        // Create new fragment transaction
        val fragmentManager = fragmentFragment.childFragmentManager
        val transaction = fragmentManager.beginTransaction()

        removeFragment(transaction, fragmentManager.findFragmentByTag(QuickViewFragment::class.java.simpleName))
        removeFragment(transaction, fragmentManager.findFragmentByTag(GraphFragment::class.java.simpleName))
        removeFragment(transaction, fragmentManager.findFragmentByTag(DeviceStateFragment::class.java.simpleName))

        transaction.commitAllowingStateLoss()
        deviceBinding.locationPager.removeAllViews()
        deviceBinding.locationPagerGraph.removeAllViews()
        deviceBinding.bottomLocationPager.removeAllViews()
    }

    private fun removeFragment(
        transaction: FragmentTransaction,
        fragment: Fragment?
    ) {
        if (fragment != null) {
            transaction.remove(fragment)
        }
    }

    /**
     * Posting defers the work until after layout on the UI thread. While the sheet measures 0 px
     * it retries every 100 ms. Otherwise spaceFiller becomes the sheet height minus
     * quick_card_height, for example 1800 − 300 = 1500 px. The sheet is then made visible,
     * animated with scale_in only when isActive is false, as on quick-view attach, not on
     * measurement updates.
     */
    private fun setupQuickViewHeight(isActive: Boolean) {
        val runnable = object : Runnable {
            override fun run() {
                // Does nothing once the fragment has no activity or is detached.
                if (activity != null && !isDetached) {
                    val spaceHeight = deviceBinding.sheet.measuredHeight
                    if (spaceHeight == 0) {
                        // measure later
                        deviceBinding.sheet.postDelayed(this, 100)
                    } else {

                        deviceBinding.spaceFiller.setLayoutParams(
                            RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                spaceHeight - resources.getDimensionPixelSize(R.dimen.quick_card_height)
                            )
                        )
                        deviceBinding.spaceFiller.requestLayout()

                        deviceBinding.sheet.visibility = View.VISIBLE
                        if (!isActive) {
                            val animation = AnimationUtils.loadAnimation(context, R.anim.scale_in)
                            deviceBinding.sheet.startAnimation(animation)
                        }
                    }
                }
            }
        }
        deviceBinding.sheet.post(runnable)
    }


    /**
     * Pushes the location name, background, device name and pager refresh to homeController; needs
     * both a device and a location view model.
     */
    fun display() {
        if (device != null && locationViewModel != null) {

            if (homeController != null) {
                homeController!!.setLocation(locationViewModel!!.location.name)
                homeController!!.setBackground(locationViewModel, false)
                if (device != null) {
                    homeController!!.setDevice(device!!.name)
                    homeController!!.setPagerRefresh(device!!)
                }
            }
        }
    }

    /**
     * Loads the icon path as a file into locationBackground with Glide, sized to 720×720 and
     * center-cropped, showing index on load error. A null icon, or an exception while starting the
     * load, sets index directly.
     */
    private fun invalidate() {
        try {
            val icon = locationViewModel?.icon
            val result = if (icon != null) {
                val f = File(icon)
                val options = RequestOptions()

                Glide.with(requireActivity())
                    .load(f)
                    .apply(options.override(720, 720))
                    .centerCrop()
                    .error(R.drawable.index)
                    .into(deviceBinding.locationBackground)
            } else {
                null
            }
            if (result == null) {
                deviceBinding.locationBackground.setImageResource(R.drawable.index)
            }
        } catch (e: Exception) {
            deviceBinding.locationBackground.setImageResource(R.drawable.index)
        }

    }

    /**
     * Shows or hides the background image, and does nothing before the binding exists. Showing it
     * after it was hidden reloads the image, at most once per 1000 ms. With the last reload at
     * 10000 ms and now 10800 ms, 11000 is not below 10800, so the image is shown without
     * reloading.
     */
    fun toggleBackground(toggle: Boolean) {
        if (!this::deviceBinding.isInitialized)
            return

        if (toggle && lastBackgroundRefresh + 1000 < System.currentTimeMillis() &&
            deviceBinding.locationBackground.visibility == View.GONE
        ) {
            lastBackgroundRefresh = System.currentTimeMillis()
            invalidate()
        }
        deviceBinding.locationBackground.visibility = if (toggle) View.VISIBLE else View.GONE
    }

}
