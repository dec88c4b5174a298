/*
 * Shows a quick-view panel for one weather device: it picks a data-bound layout from the device's
 * SensorCategory, binds a StatusViewModel keyed by the device id, and makes taps on readings open
 * an alert picker that launches the matching edit-alert activity. If there is no saved state, the
 * device has to be given through setDevice before the view is created. Otherwise a saved id,
 * location and type are used to inflate a layout at once and to re-fetch the device
 * asynchronously. onResume starts status reads, plus rain reads for rain categories, and onPause
 * stops them. For rain categories, rain fields blink while they show "--", and activity-wide
 * LiveData pushes rain totals to the panel.
 */
package com.syneria.app.fragments

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonArray
import com.syneria.app.DataRepository
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.editalerts.EditContactActivity
import com.syneria.app.activities.editalerts.EditHumidityActivity
import com.syneria.app.activities.editalerts.EditLightningActivity
import com.syneria.app.activities.editalerts.EditProbeActivity
import com.syneria.app.activities.editalerts.EditProbeTemperatureActivity
import com.syneria.app.activities.editalerts.EditRainActivity
import com.syneria.app.activities.editalerts.EditTemperatureActivity
import com.syneria.app.activities.editalerts.EditWaterActivity
import com.syneria.app.activities.editalerts.EditWindActivity
import com.syneria.app.enums.AlertTypes
import com.syneria.app.interfaces.AttachListener
import com.syneria.app.models.Device
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.Utility
import com.syneria.app.utility.string
import com.syneria.app.viewmodel.SharedViewModel
import com.syneria.app.viewmodel.StatusViewModel
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.alerts.LaxAlert
import com.syneria.client.domainobjects.devices.LaxSensorAssociation
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.units.LaxRainUnit
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import java.util.Arrays
import javax.inject.Inject

class QuickViewFragment : Fragment() {


    /**
     * Stays null until setDevice or the restore fetch in restoreState supplies it. Most setup and
     * lifecycle steps do nothing while it is null.
     */
    private var device: Device? = null
    /**
     * Assigned only in setupQuickView when a device is present. The rain observers call it, so
     * reading it before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: StatusViewModel
    lateinit var sharedViewModel: SharedViewModel
    /**
     * Keyed by device name. The rain observers look up this device's binding here and call
     * invalidateAll on it on every emission.
     */
    var bindingHashMap: HashMap<String, ViewDataBinding> = HashMap<String, ViewDataBinding>()

    /**
     * Injected in onCreateView and disposed in onDestroy. It holds the alert-list and restore
     * subscriptions, so their callbacks stop when the fragment is destroyed.
     */
    @Inject
    lateinit var subscriptions: CompositeDisposable

    @Inject
    lateinit var apiClient: RxLaxApiClient

    @Inject
    lateinit var dataRepository: DataRepository
    /**
     * Set only by setupQuickView to the binding root. onCreateView returns it, so it is null
     * whenever no layout was chosen.
     */
    var rootView: View? = null
        private set
    /**
     * Called once the host activity is created. Nothing happens if no listener was set before
     * then.
     */
    private var attachListener: AttachListener? = null
    val logcat = Logcat()
    var hourData: String = ""
    var dailyData: String = ""


    /**
     * Wired to the temperature and feels-like views in init. The localized title becomes the
     * picker dialog's title.
     */
    fun tempClick() {
        val i = Intent(activity, EditTemperatureActivity::class.java)
        openAlert(
            i, AlertTypes.TEMPERATURE,
            Utility.getLocalString(R.string.temperature, requireContext())
        )
    }

    /**
     * The title "ProbeA" or "ProbeB" also works as a filter key. openAlert keeps only PROBE alerts
     * whose field equals the title with whitespace removed, and it passes the title on as the
     * "title" extra.
     */
    fun bbqClick(isProbeA: Boolean) {
        if (isProbeA) {
            openAlert(
                Intent(activity, EditProbeActivity::class.java), AlertTypes.PROBE,
                "ProbeA"
            )
        } else {
            openAlert(
                Intent(activity, EditProbeActivity::class.java), AlertTypes.PROBE,
                "ProbeB"
            )
        }
    }

    fun rainClick() {
        val i = Intent(activity, EditRainActivity::class.java)
        openAlert(
            i, AlertTypes.RAIN,
            Utility.getLocalString(R.string.rain, requireContext())
        )
    }

    /**
     * The "windDirection" extra carries whether the device supports the WindHeading field. It is
     * null when no device is set.
     */
    fun windClick() {
        val i = Intent(activity, EditWindActivity::class.java)
        i.putExtra(
            "windDirection",
            device?.isFieldSupported("WindHeading") as Serializable?
        )

        openAlert(
            i, AlertTypes.WIND,
            Utility.getLocalString(R.string.wind, requireContext())
        )
    }

    fun lightningClick() {
        val i = Intent(activity, EditLightningActivity::class.java)
        openAlert(
            i, AlertTypes.LIGHTNING,
            Utility.getLocalString(R.string.lightning, requireContext())
        )
    }

    fun humidityClick() {
        val i = Intent(activity, EditHumidityActivity::class.java)
        openAlert(
            i, AlertTypes.HUMIDITY,
            Utility.getLocalString(R.string.humidity, requireContext())
        )
    }

    fun waterClick() {
        val i = Intent(activity, EditWaterActivity::class.java)
        openAlert(
            i, AlertTypes.WATER,
            Utility.getLocalString(R.string.water, requireContext())
        )
    }

    fun contactClick() {
        val i = Intent(activity, EditContactActivity::class.java)
        openAlert(
            i, AlertTypes.CONTACT,
            Utility.getLocalString(R.string.contact, requireContext())
        )
    }
    /**
     * Opens the picker for PROBE_TEMP alerts. It is wired only to rl_probe_temp.
     */
    fun probeTemperatureClick() {
        val i = Intent(activity, EditProbeTemperatureActivity::class.java)
        openAlert(
            i,
            AlertTypes.PROBE_TEMP,
            Utility.getLocalString(R.string.probe, requireContext())
        )
    }

    /**
     * Injection runs first because restoreState and openAlert depend on the injected repository
     * and subscriptions.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        LaCrosseApplication.userComponent?.inject(this)

        // The restore path runs only when all three keys are present, and onSaveInstanceState
        // writes each key only when its value is non-null. Example: if the saved device has no
        // location id, that key is missing, so init runs with whatever device was set, which after
        // recreation may be null.
        if (savedInstanceState != null && savedInstanceState.containsKey(DEVICE_SAVE) &&
            savedInstanceState.containsKey(LOCATION_SAVE) &&
            savedInstanceState.containsKey(DEVICE_TYPE)
        ) {
            restoreState(inflater, container, savedInstanceState)
        } else {
            init(inflater, container)
            setupSnapshotIcon()
        }


        return rootView
    }

    /**
     * Starts the status read for every device type. The rain reading starts only for Rain, All,
     * RainSolo and Standalone, and only when sensorId, id and type are all non-null.
     */
    override fun onResume() {
        super.onResume()
        if (device != null) {
            device?.startSensorStatusRead()
            if (listOf(
                    SensorCategory.Rain,
                    SensorCategory.All,
                    SensorCategory.RainSolo,
                    SensorCategory.Standalone
                ).contains(device?.type)
            ) {
                if (device?.sensorId != null ) {
                    if(device?.id != null) {
                        if (device?.type != null) {
                            device?.startReadingRainData()
                        }
                    }

                }
            }

        }
    }

    /**
     * Stops both reads whatever the category is, so rain reading is stopped even for devices that
     * never started it.
     */
    override fun onPause() {
        super.onPause()
        if (device != null) {
            device?.stopSensorStatusRead()
            device?.stopRainDataReading()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        attachListener?.attach()
    }

    /**
     * Stores the category as its raw int and the ids as longs. onCreateView needs all three to
     * take the restore path.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (device != null) device?.type?.let { outState.putInt(DEVICE_TYPE, it.rawCategory) }
        if (device != null) device?.id?.let { outState.putLong(DEVICE_SAVE, it) }
        if (device != null) device?.locationId?.let {
            outState.putLong(
                LOCATION_SAVE,
                it
            )
        }
    }


    /**
     * The layout has to be inflated first, because every listener below is attached by looking up
     * views in rootView. Each lookup is null-safe, so an id that is missing from the chosen layout
     * is simply skipped. For example, on a layout without quickTemp no temperature listener is
     * attached.
     */
    private fun init(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) {
        setupDeviceTypeSafe(inflater, container)
        // All three temperature-related views open the temperature picker.
        for (id in intArrayOf(R.id.quickTemp, R.id.quickFeelsLabel, R.id.quickFeelsTemp)) {
            rootView?.findViewById<View>(id)?.setOnClickListener { tempClick() }
        }
        for (id in intArrayOf(R.id.include_probe_a)) {
            rootView?.findViewById<View>(id)?.setOnClickListener { bbqClick(true) }
        }
        for (id in intArrayOf(R.id.include_probe_b)) {
            rootView?.findViewById<View>(id)?.setOnClickListener { bbqClick(false) }
        }
        // Rain totals, the rain-type icon and the current-rain container all open the rain picker.
        for (id in intArrayOf(
            R.id.quickIn24Value,
            R.id.quickIn24Label,
            R.id.quickIn7Value,
            R.id.quickIn7Label,
            R.id.quickRainTypeIconContainer,
            R.id.quickCurrentRainContainer
        )) {
            rootView?.findViewById<View>(id)?.setOnClickListener { rainClick() }
        }
        // The wind direction, value, unit and icon views all open the wind picker.
        for (id in intArrayOf(
            R.id.quickWindE,
            R.id.quickWindValueType,
            R.id.quickWindValue,
            R.id.quickWindIcon
        )) {
            rootView?.findViewById<View>(id)?.setOnClickListener { windClick() }
        }
        // This container opens the lightning picker, not the rain picker.
        rootView?.findViewById<View>(R.id.quickRainIconContainer)
            ?.setOnClickListener { lightningClick() }
        // quickWater and rl_wet_dry both lead to the water picker.
        rootView?.findViewById<View>(R.id.quickWater)?.setOnClickListener { waterClick() }
        rootView?.findViewById<View>(R.id.rl_wet_dry)?.setOnClickListener { waterClick() }
        rootView?.findViewById<View>(R.id.rl_open_closed)?.setOnClickListener { contactClick() }
        rootView?.findViewById<View>(R.id.rl_probe_temp)?.setOnClickListener { probeTemperatureClick() }
        // The four percentage views, quickPercentage* and txt_probe_percentage*, all open the
        // humidity picker.
        rootView?.findViewById<View>(R.id.quickPercentageSymbol)
            ?.setOnClickListener { humidityClick() }
        rootView?.findViewById<View>(R.id.quickPercentage)?.setOnClickListener { humidityClick() }
        rootView?.findViewById<View>(R.id.txt_probe_percentage)
            ?.setOnClickListener { humidityClick() }
        rootView?.findViewById<View>(R.id.txt_probe_percentage_symbol)
            ?.setOnClickListener { humidityClick() }
    }

    /**
     * Loads alerts on the io scheduler and delivers them on the main thread, bound to the
     * fragment's lifecycle. Alerts are de-duplicated by id and kept only if their first sensor
     * matches this device's sensorId and their type resolves to the requested one. defaultIfEmpty
     * makes toList emit a one-item list even when nothing matches, so the dialog still appears
     * with the "add alert" row. Errors are retried through the timeout-flow retry helper.
     */
    private fun openAlert(intent: Intent, type: AlertTypes, title: String) {
        subscriptions.add(dataRepository.getAlerts()
            .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle<LaxAlert>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinct { obj: LaxAlert -> obj.id }
            .filter { alert: LaxAlert ->
                (device != null && alert.sensors[0] == device?.sensorId
                        &&
                        type.getAlertType(alert) === type)
            }
            .defaultIfEmpty(LaxAlert(null))
            .toList()
            .retryWhen(RetryUtil.createTimeoutFlowRetry())
            .subscribe({ alerts: List<LaxAlert> ->
                val builder = AlertDialog.Builder(requireActivity())
                builder.setTitle(title)
                val adapter = ArrayAdapter<String>(
                    requireActivity(), R.layout.alert_dialog_item,
                    R.id.alertTitle
                )
                // Holds the alerts in the same order as the adapter rows, so row i maps to
                // actualAlerts[i]. The loop skips an alert with a null inner value before it adds
                // any row, which keeps the two lists aligned.
                val actualAlerts = ArrayList<LaxAlert?>()
                for (a in alerts) {
                    if (a.getInner() == null) continue
                    // Example: with title "Probe A" or "ProbeA", only alerts whose field is
                    // exactly "ProbeA" are listed. For every other type, all matched alerts are
                    // listed.
                    if (type == AlertTypes.PROBE) {
                        // probe alerts only match the probe named by the title, ignoring spaces
                        if (a.field == null || a.field != title.filterNot { it.isWhitespace() }
                        ) continue
                        actualAlerts.add(a)
                    } else {
                        actualAlerts.add(a)
                    }
                    adapter.add(a.name)
                }
                // The "add alert" row always comes last, at index actualAlerts.size.
                adapter.add(
                    Utility.getLocalString(
                        R.string.add_alert,
                        requireContext()
                    )
                )
                builder.setNegativeButton(
                    R.string.cancel,
                    { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                )
                // A row index below actualAlerts.size means an existing alert, and its id goes
                // into the "alert" extra. Example: with 2 alerts the rows are 0, 1 and "add alert"
                // at 2, and tapping row 2 adds no alert id, so the edit screen opens without one.
                // The device id, sensor id and raw category are always attached.
                builder.setAdapter(adapter) { dialog: DialogInterface, which: Int ->
                    if (actualAlerts.size > which) {
                        val alert = actualAlerts[which]
                        intent.putExtra("alert", alert!!.id)
                    }
                    intent.putExtra("deviceId", device?.id as Serializable?)
                    intent.putExtra("device", device?.sensorId as Serializable?)
                    intent.putExtra(
                        "device_cat",
                        device?.type?.rawCategory as Serializable?
                    )
                    if (type == AlertTypes.PROBE) {
                        intent.putExtra("title", title)
                    }
                    // The dialog can outlive the fragment's attachment. These checks stop
                    // startActivity and requireActivity from running, and requireActivity would
                    // throw once the fragment is detached.
                    if (isAdded) startActivity(intent)
                    if (isAdded) {
                        requireActivity().overridePendingTransition(
                            android.R.anim.fade_in, android.R.anim.fade_out
                        )
                    }
                    dialog.dismiss()
                }
                builder.show()
            }, { e: Throwable -> e.printStackTrace() }))
    }


    /**
     * Disposes in-flight alert loads and the restore fetch, so none of their callbacks touch the
     * fragment afterwards.
     */
    override fun onDestroy() {
        subscriptions.dispose()
        super.onDestroy()
    }

    /**
     * Builds the layout from the saved category right away, before the device is known, then
     * fetches the device by location and id.
     */
    private fun restoreState(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle
    ) {
        val deviceId = savedInstanceState.getLong(DEVICE_SAVE)
        val locationId = savedInstanceState.getLong(LOCATION_SAVE)
        // When the category resolves to None, no layout is inflated here, and rootView stays null
        // until the fetched device reaches init.
        val type = SensorCategory.getCategory(savedInstanceState.getInt(DEVICE_TYPE))
        if (type != SensorCategory.None) {
            // The device is still null here, so setupQuickView only inflates the layout and binds
            // no view model or rain observers.
            setupDeviceType(inflater, container, type, "")
        }
        // The association is turned into a Device by DeviceFactory, and the fetch retries on
        // timeout. Once the device arrives, init runs again. Because rootView is already set,
        // setupQuickView reuses the existing binding through findBinding and now attaches the view
        // model, instead of inflating a second layout.
        subscriptions.add(dataRepository.getSensorAssociationById(locationId, deviceId)
            .flatMap { association: LaxSensorAssociation? ->
                Observable.just(
                    DeviceFactory.getDevice(association!!)
                )
            }
            .retryWhen(RetryUtil.createTimeoutRetry())
            .subscribe({ d: Device? ->
                device = d
                init(inflater, container)
                setupSnapshotIcon()
            }, { e: Throwable -> e.printStackTrace() }))
    }

    /**
     * Does nothing when there is no device or no type. The glyph string is passed on only for
     * logging.
     */
    private fun setupDeviceTypeSafe(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) {
        if (device == null) return
        if (device?.type != null) device?.type?.let {
            setupDeviceType(inflater, container, it, device?.glyph.toString())
        }
    }

    /**
     * Maps each category to its layout. THP1 and the three PROBE_ categories share the common
     * probe layout, and Temperature and any category not listed here fall back to
     * fragment_quick_view4. deviceName only appears in the log line.
     */
    private fun setupDeviceType(
        inflater: LayoutInflater, container: ViewGroup?,
        deviceType: SensorCategory, deviceName: String
    ) {
        logcat.d("devicegraph ", "setupDeviceType $deviceName")
        if (deviceType == SensorCategory.WindSolo) {
            setupQuickView(inflater, container, R.layout.fragment_quick_view6, deviceType)
        } else if (deviceType == SensorCategory.LegacyAll || deviceType == SensorCategory.All) {
            setupQuickView(inflater, container, R.layout.fragment_quick_view, deviceType)
        } else if (deviceType == SensorCategory.IndoorDisplay || deviceType == SensorCategory.V50
            || deviceType == SensorCategory.V61
        ) {
            setupQuickView(inflater, container, R.layout.fragment_quick_view10, deviceType)
        } else if (deviceType == SensorCategory.Humidity) {
            setupQuickView(inflater, container, R.layout.fragment_quick_view2, deviceType)
        } else if (deviceType == SensorCategory.Wind) {
            setupQuickView(inflater, container, R.layout.fragment_quick_view_common, deviceType)
        } else if (deviceType == SensorCategory.Rain) {
            setupQuickView(inflater, container, R.layout.fragment_quick_view5, deviceType)
        } else if (deviceType == SensorCategory.RainSolo) {
            setupQuickView(inflater, container, R.layout.fragment_quick_view11, deviceType)
        } else if (deviceType == SensorCategory.Standalone) {
            setupQuickView(inflater, container, R.layout.fragment_quick_view20, deviceType)
        } else if (deviceType == SensorCategory.Water) {
            setupQuickView(inflater, container, R.layout.fragment_quick_view_water, deviceType)
        } else if (deviceType == SensorCategory.Temperature) {
            setupQuickView(inflater, container, R.layout.fragment_quick_view4, deviceType)
        }else if (deviceType == SensorCategory.Probe) {
            setupQuickView(inflater, container, R.layout.fragment_quick_view21, deviceType)
        } else if (deviceType == SensorCategory.THP1) {
            setupQuickView(inflater, container, R.layout.fragment_quick_view_probe_common, deviceType)
        } else if (deviceType == SensorCategory.PROBE_C1) {
            setupQuickView(inflater, container, R.layout.fragment_quick_view_probe_common, deviceType)
        } else if (deviceType == SensorCategory.PROBE_T1) {
            setupQuickView(inflater, container, R.layout.fragment_quick_view_probe_common, deviceType)
        }else if (deviceType == SensorCategory.PROBE_W1) {
            setupQuickView(inflater, container, R.layout.fragment_quick_view_probe_common, deviceType)
        } else {
            setupQuickView(inflater, container, R.layout.fragment_quick_view4, deviceType)
        }
    }

    /**
     * The snapshot icon is shown only when the device has a camera, and it is never hidden here.
     * The casts assume the host is HomeActivity and throw ClassCastException for any other host.
     */
    private fun setupSnapshotIcon() {
        if (rootView != null) {
            if (Utility.hasCamera(requireActivity()) == true) {
                rootView?.findViewById<View>(R.id.quickSnapshot)?.visibility = View.VISIBLE
            }
        }

        (activity as HomeActivity).binding.appBarHome.contentHome.pagerRefresh.setOnRefreshListener {
            (activity as HomeActivity).refreshDeviceData()

            // Pull-to-refresh asks the activity to reload device data and then blinks the three
            // rain fields for a fixed time with isStop true. Fields missing from the layout are
            // skipped.
            val Live24 = rootView?.findViewById<TextView>(R.id.quickIn24Value)
            val Forecast7 = rootView?.findViewById<TextView>(R.id.quickIn7Value)
            val currentRain = rootView?.findViewById<TextView>(R.id.quickCurrentRain)

            if (Live24 != null) {
                startRainAnimation(Live24, true)
            }
            if (Forecast7 != null) {
                startRainAnimation(Forecast7, true)
            }
            if (currentRain != null) {
                startRainAnimation(currentRain, true)
            }

        }

        // The refresh button is shown for Rain, All, RainSolo, Standalone and THP1, and hidden for
        // every other category or when there is no device. THP1 is in this list but not in the
        // rain-reading list in onResume.
        var deviceType: SensorCategory? = null
        if (device != null) deviceType = device?.type
        if (rootView != null) {
            if (Arrays.asList<SensorCategory>(
                    SensorCategory.Rain,
                    SensorCategory.All, SensorCategory.RainSolo,
                    SensorCategory.Standalone, SensorCategory.THP1
                ).contains(deviceType)
            ) {
                rootView!!.findViewById<View>(R.id.refreshFeed).visibility = View.VISIBLE

                // Behaves the same as the pull-to-refresh handler: it refreshes the device data
                // and then blinks whichever rain fields exist.
                rootView!!.findViewById<View>(R.id.refreshFeed)
                    .setOnClickListener(View.OnClickListener {
                        (activity as HomeActivity).refreshDeviceData()

                        val Live24 = rootView?.findViewById<TextView>(R.id.quickIn24Value)
                        val Forecast7 = rootView?.findViewById<TextView>(R.id.quickIn7Value)
                        val currentRain = rootView?.findViewById<TextView>(R.id.quickCurrentRain)

                        if (Live24 != null) {
                            startRainAnimation(Live24, true)
                        }
                        if (Forecast7 != null) {
                            startRainAnimation(Forecast7, true)

                        }
                        if (currentRain != null) {
                            startRainAnimation(currentRain, true)
                        }


                    })

            } else

                rootView!!.findViewById<View>(R.id.refreshFeed).visibility = View.GONE

        }

    }

    /**
     * The layout is inflated only on the first call, and later calls reuse the binding already
     * attached to rootView. This means a repeated call rebinds the same view even if layoutId
     * differs.
     */
    private fun setupQuickView(
        inflater: LayoutInflater, container: ViewGroup?,
        layoutId: Int, deviceType: SensorCategory
    ) {

        logcat.d("devicegraph ", " setupQuickView ")
        val binding = if (rootView == null)
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false) else
            DataBindingUtil.findBinding<ViewDataBinding>(rootView!!)
        rootView = binding?.root

        // The ViewModel is looked up under the device id string, so each device gets its own
        // StatusViewModel in this fragment's store, and a repeat call for the same device returns
        // the same instance.
        if (device != null) {
            viewModel = ViewModelProvider(
                this,
                StatusViewModel.factory(requireActivity().application, device!!)
            )
                .get(device?.id!!.toString(), StatusViewModel::class.java)
            // data-binding variable id of the status view model
            binding?.setVariable(247, viewModel)

            bindingHashMap[device?.name!!] = binding!!

            // Any exception while wiring the rain views and observers is only printed, so the
            // panel still shows, possibly without rain updates.
            try {
                if (deviceType == SensorCategory.Rain || deviceType == SensorCategory.RainSolo
                    || deviceType == SensorCategory.All || deviceType == SensorCategory.Standalone
                ) {


                    // These are the three rain fields whose text watchers drive the blinking.
                    val Live24 = rootView?.findViewById<TextView>(R.id.quickIn24Value)
                    val Forecast7 = rootView?.findViewById<TextView>(R.id.quickIn7Value)
                    val currentRain = rootView?.findViewById<TextView>(R.id.quickCurrentRain)

                    Live24?.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        // When the bound text becomes exactly "--", the field blinks without end,
                        // and any other value stops it. Example: "--" while loading starts the
                        // blinking, and a later "0.12" clears it.
                        override fun afterTextChanged(s: Editable?) {
                            if (s.toString() == "--") {
                                startRainAnimation(Live24!!, false)
                            } else {
                                stopAnimation(Live24!!)
                            }
                        }
                    })

                    Forecast7?.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        // This follows the same "--" rule for the seven-day field.
                        override fun afterTextChanged(s: Editable?) {
                            if (s.toString() == "--") {
                                startRainAnimation(Forecast7!!, false)
                            } else {
                                stopAnimation(Forecast7!!)
                            }
                        }
                    })

                    // Listen for text changes

                    currentRain?.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        // This follows the same "--" rule for the current-rain field.
                        override fun afterTextChanged(s: Editable?) {
                            if (s.toString() == "--") {
                                startRainAnimation(currentRain!!, false)
                            } else {
                                stopAnimation(currentRain!!)
                            }
                        }
                    })

                    // Scoped to the activity, so every QuickViewFragment in the same activity
                    // observes the same LiveData. That is why each payload's device name is
                    // checked.
                    logcat.d("devicegraph ", "Shared View Model intialize")
                    sharedViewModel =
                        ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

                    // These observers are tied to this fragment's view lifecycle, so they end when
                    // this view is destroyed. Each call of setupQuickView for a
                    // rain category adds one more observer. Each payload carries the device name
                    // at index 0 and the value at index 1, and it is applied only when that name
                    // matches Constants.selectedDevice.
                    sharedViewModel.weeklyrain.observe(viewLifecycleOwner) { s: JsonArray ->
                        logcat.d(
                            "devicegraph ",
                            "Weekly Rain Data Updated" + s
                        )

                        // The binding is invalidated on every emission, before the name check, so
                        // it redraws even when the payload belongs to another device.
                        bindingHashMap[device?.name!!]?.invalidateAll()
                        if (Constants.selectedDevice?.name == s[0].asString
                        ) viewModel.setWeeklyRainStatus(
                            s[1].asString
                        )


                    }

                    sharedViewModel.dailyrain.observe(viewLifecycleOwner) { s: JsonArray ->

                        bindingHashMap[device?.name!!]?.invalidateAll()

                        logcat.d(
                            "devicegraph ",
                            "dailyrain Rain Data Updated" + s
                        )
                        if (Constants.selectedDevice?.name == s[0].asString) viewModel.setDailyRainStatus(
                            s[1].asString
                        )

                    }

                    sharedViewModel.hourlyrain.observe(viewLifecycleOwner) { s: JsonArray ->

                        bindingHashMap[device?.name!!]?.invalidateAll()

                        logcat.d(
                            "devicegraph ",
                            "hourlyrain  Rain Data Updated" + s
                        )
                        if (Constants.selectedDevice?.name == s[0].asString) viewModel.setHourlyRainStatus(
                            s[1].asString
                        )

                    }

                    // Set only for rain categories, after their observers are registered.
                    Constants.prevSelectedDevice = device
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
    }

    /**
     * Alpha goes from 0 to 1 in 500 ms and reverses without end, so one full blink lasts about 1
     * s. With isStop true, clearAnimation runs after 3200 ms, which is about 6.4 half-cycles, or
     * roughly three blinks. With isStop false, only stopAnimation or a later clear ends it.
     */
    private fun startRainAnimation(textView: TextView, isStop: Boolean) {
        val fadeIn = AlphaAnimation(0.0f, 1.0f)
        fadeIn.duration = 500
        fadeIn.repeatMode = Animation.REVERSE
        fadeIn.repeatCount = Animation.INFINITE
        textView.startAnimation(fadeIn)
        if (isStop) {
            // Stop the blinking after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                textView.clearAnimation()
            }, 3200)
        }
    }

    // Stops any running animation on the view
    private fun stopAnimation(textView: TextView) {
        textView.clearAnimation() // Clear the animation
    }

    private fun Converttraindata(data: String): String? {
        var data: String? = data
        if (LaxRainUnit.getRainUnit(requireActivity()) != LaxRainUnit.INCH) {
            data = Utility.formatDoubleToIntValuenew(
                LaxRainUnit.getRainUnit(requireActivity())
                    .convert(
                        data!!.toDouble(),
                        LaxRainUnit.MILLIMETER.ordinal
                    ), "#0.0"
            )
            if (data == null) {
                data = requireActivity().string(R.string.dash2)
            }
        }
        return data
    }

    /**
     * Only stores the device. Pass it before the view is created, because the layout, listeners
     * and view model are built from it in onCreateView, and changing it later does not rebuild an
     * existing view.
     */
    fun setDevice(device: Device?) {
        this.device = device
    }

    /**
     * Keep a reference to the listener so onActivityCreated can call it.
     */
    fun setAttachListener(attachListener: AttachListener) {
        this.attachListener = attachListener
    }

    /**
     * These are the saved-state keys. DEVICE_SAVE holds the device id as a long, LOCATION_SAVE
     * holds the location id, and DEVICE_TYPE holds the raw category int.
     */
    companion object {
        private const val DEVICE_SAVE = "device"
        private const val LOCATION_SAVE = "location"
        private const val DEVICE_TYPE = "deviceType"
    }
}
