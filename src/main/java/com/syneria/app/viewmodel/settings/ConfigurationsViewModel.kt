/*
 * Runs the phone side of a Wi-Fi setup screen that passes the home network's SSID and password to
 * a display device. It does this in one of two ways: broadcast provisioning through the injected
 * provisioner, or joining the display's own access point and calling its local config, status and
 * commit endpoints. The integer visibilityconst, compared against R.integer resources, is the
 * screen state; click handlers such as continueClick, configureClick and wifiindicatorno move it
 * between steps, and the bound layout follows through the property-change registry. Both transfer
 * paths end in wifilibrarycallsuccess or failiure, which start apiCallTimer to poll a gateway
 * check until serverSuccess or serverFail. Timers, handlers and flags are shared across these
 * steps, and intWifi must set contextParent before most methods run.
 */
package com.syneria.app.viewmodel.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.AsyncTask
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.syneria.app.BR
import com.syneria.app.DataRepository
import com.syneria.app.EsptouchProvision
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.AdvancedWifiActivity
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.editdevice.AddDeviceActivity
import com.syneria.app.activities.editdevice.EditDevicesActivity
import com.syneria.app.activities.login.setup.DeviceInstructionActivity
import com.syneria.app.activities.settings.ConfigurationsActivity
import com.syneria.app.databinding.DialogTurnoffMobiledataBinding
import com.syneria.app.di.modules.ProvisionModule
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.PreferencesUtil
import com.syneria.app.utility.Utility
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.devices.SensorCategory
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Inject

import kotlin.math.abs
import kotlin.properties.Delegates

import org.json.JSONException
import org.json.JSONObject

class ConfigurationsViewModel : ViewModel(), Observable {

    /**
     * Holds the data-binding callbacks added through addOnPropertyChangedCallback; every Bindable
     * setter below notifies it with the matching BR id so the bound layout reads the new value.
     */
    private val propertyChangeRegistry = PropertyChangeRegistry()

    /**
     * Set to 1 in configureClick when provisioning starts from the IS24GHZ prompt; the success and
     * failure event helpers then pick the event names that include NetworkChange.
     */
    var OnNetworkChange = 0
    /**
     * Set once the advanced-menu broadcast provisioning succeeds; failiure does nothing while it
     * is true, so a late error from the provisioning stream cannot replace the success screen.
     */
    var advanceSmartConfigSuccess = false
    /**
     * Gateway-poll countdown, recreated by each apiCallTimer call; cancelApiTimer checks
     * isInitialized before cancelling because no timer exists until the first poll.
     */
    lateinit var apiCallTimerr: CountDownTimer
    /**
     * Becomes true when the display accepts the config POST with code 200. While true,
     * SoftAPPercentage sends no further config requests and does not treat another SSID as a
     * dropped connection. The wrong-password branch and serverFail clear it.
     */
    private var callapi = false
    /**
     * Guards the soft AP timeout: SoftAPPercentage.onFinish calls failiure(0) only while this is
     * false, then sets it. commitAsync sets it from the commit result; status errors and unknown
     * statuses clear it.
     */
    private var callstatusapi = false
    /**
     * Shared by SmartConfigPercentage, SoftAPPercentage and ServerCallPercentage, so it refers to
     * whichever of the three was started last; a cancel through this field stops only that one.
     */
    lateinit var configpercentageTimer: CountDownTimer
    /**
     * Separate reference to the server percent timer, so ServerCallPercentage can cancel the
     * previous one even after configpercentageTimer has been reassigned.
     */
    private var serverPercentageTimer: CountDownTimer? = null
    /**
     * Start time of the current provisioning run, set in provision; connectionstatusAsync turns
     * the seconds elapsed since then into the gateway cut-off window.
     */
    var configurationCallTime: Long = 0
    /**
     * True after wifilibrarycallsuccess. The provisioning stream callbacks ignore further results
     * while it is set, so one success is not followed by failiure calls. wificonnectionlibrarycall
     * clears it for a new run.
     */
    private var connected = false
    /**
     * Hosting activity, set in intWifi and read by almost every method; any call that reaches it
     * before intWifi throws UninitializedPropertyAccessException.
     */
    lateinit var contextParent: ConfigurationsActivity
    /**
     * Counts config requests actually sent. When it reaches Constants.MOBILE_DATA_ATTEMPT, it
     * resets to 0 and the mobile-data check runs, so the check runs on every Nth send.
     */
    var countAttempt = 0
    /**
     * Tick count shown as the provisioning percent; each percent-timer start resets it to 0.
     */
    var countper = 0
    var countserver = 0
    /**
     * Set to 1 by wifilibrarycallsuccess after a soft AP transfer; set to 0 after broadcast
     * provisioning, failure or a restart check.
     */
    var displayrestart = 0

    @Inject
    lateinit var espressifProvision: EsptouchProvision

    private lateinit var freq: String
    /**
     * True after any response from the display's local endpoints and false after any error;
     * runMobileDataCheck offers to turn mobile data off only while it is false.
     */
    var gotResponse = false
    /**
     * Serial cut from the connected access-point SSID in SoftAPPercentage. It serves as the
     * gateway serial and in the shown SSID when the sensorCode extra is absent.
     */
    var gotSerialFromSsid: String? = null
    /**
     * True while the one-second SSID poll from handlerforData runs. updatessid reaches its band
     * logic only when this is set, and removeHandleCallback clears it.
     */
    var handlercreated = false
    /**
     * Makes updatessid capture prevssid only once, from the first known SSID that is not the
     * display's access point.
     */
    var initssid = false
    /**
     * Set by checkconnectionafterrestart so the next wifilibrarycallsuccess starts a full 60 s
     * gateway poll instead of the remaining budget; cleared there after use.
     */
    private var isRestartDisplay: Boolean = false
    var isSoftApp = false
    var isWifiButton = false
    /**
     * Attempt counter raised by transferconfigurationdata. It is 0 before the first transfer and 1
     * after it; later transfers raise it to 2, except on the soft AP path, which stops at 1. Many
     * event names and the factory-reset branch in wifiindicatorno depend on whether it equals 1.
     */
    var isattemptfactoryreset = 0
    /**
     * Set to 1 once the flow has passed a factory-reset step; selects the FactoryReset variants of
     * the flashing and network-change events.
     */
    private var isfactoryreset = 0
    /**
     * Time of the last config POST, also set on the first SoftAPPercentage tick; callConfigAPI
     * sends again only when more than Constants.TEN_SECONDS separates it from now.
     */
    private var lastConfigCall: Long = 0
    lateinit var mAlertDialog: AlertDialog
    private lateinit var mMobileDataHandler: Handler
    private lateinit var mRunnable: Runnable
    private lateinit var mWifiHandler: Handler
    lateinit var mainHandler: Handler
    /**
     * Last dialog from showSimpleProvisioningDialog; no new one is built while this one is still
     * showing.
     */
    private var shownDialog: AlertDialog? = null
    /**
     * Subscription to the broadcast provisioning stream; disposed after a success.
     */
    var smartConfigProvisioning: Disposable? = null
    /**
     * Time the transfer started; wifilibrarycallsuccess subtracts it from the 150 s budget to size
     * the gateway poll.
     */
    var smartconfigorSoftAPCallTime: Long = 0
    /**
     * Looked up from the application context by the scan, match and connect helpers; the injected
     * wifiMgr serves the other reads.
     */
    lateinit var wifiManager: WifiManager

    @Inject
    lateinit var wifiMgr: WifiManager

    /**
     * Set when the user confirms the wrong-password dialog. It sends continueClick and provision
     * into a retry, and makes configureClick on SOFTAPSETTING call startWifiConfig instead of
     * opening Wi-Fi settings.
     */
    var wrongpassword = false
    val requestcode = 303
    val logcat = Logcat()
    /**
     * Threshold in MHz for WifiInfo.frequency: a value below 5000 counts as 2.4 GHz. For example,
     * 2437 gives 2.4 GHz and 5180 gives 5.0 GHz.
     */
    var frequency = 5000
    /**
     * Tick length in ms for the provisioning percent timers; each tick adds one to the shown
     * percent, so the number counts ticks rather than measured progress.
     */
    val countDownInterval: Long = 600
    val Timer60: Long = 60000
    val Timer30: Long = 30000
    var currentssid: String = "NA"
    /**
     * Home-network SSID captured by updatessid before the phone joins the display's access point;
     * configAsync sends it as ssid, so it must be set before a soft AP transfer.
     */
    var prevssid: String = "NA"
    /**
     * The same SSID with its band text appended; put back into ssid when the display reports
     * status 2.
     */
    var prevssidforwrongpass: String = "NA"
    var sensorcode: String = "NA"
    var displayseries: String = "NA"
    /**
     * SSID matched by the last access-point scan, or NA; setinstructionUi scans only while it is
     * NA.
     */
    var softAppSSID: String = "NA"
    private val TAG = "WifiConfiguration"
    var connectedssid = ""
    private var responsestatus = ""
    /**
     * Overall budget for the gateway poll after a transfer. For example, a success 40 s after the
     * start leaves a 110000 ms poll.
     */
    private var APIONEFIFTYSECONDS: Long = 150000
    /**
     * Band code taken from R.integer IS24GHZ or IS5GHZ by updatessid; Delegates.notNull makes a
     * read before the first assignment throw IllegalStateException.
     */
    var freqghz: Int by Delegates.notNull()

    /**
     * Built once at construction from the companion displayAddress, so changing that address later
     * does not affect an existing view model.
     */
    private val configURL = "http://$displayAddress/api/wifi/config"
    private val statusURL = "http://$displayAddress/api/wifi/status"
    private val commitURL = "http://$displayAddress/api/wifi/commit"
    /**
     * Replaced in connectionstatusAsync before any request is sent; unlike the local URLs, it is
     * rebuilt from gatewayEndpoint on every call.
     */
    private var connectionstatus = gatewayEndpoint("v2") + "gateways/7946BD/connected?cut-off=300"

    var resultList: ArrayList<ScanResult> = ArrayList()
    var startStatusTime = System.currentTimeMillis()
    /**
     * Start of the current access-point scan; the scan receiver keeps rescanning while less than
     * 120 s have passed since it.
     */
    var startScanTime = System.currentTimeMillis()

    /**
     * Each Bindable property below follows one pattern: store the value, then notify the registry
     * with its BR id so the layout updates.
     */
    @get:Bindable
    var bssid: String? = ""
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.bssid)
        }

    @get:Bindable
    var softapurl: String? = ""
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.softapurl)
        }

    @get:Bindable
    var availablenetwork: String? = ""
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.availablenetwork)
        }

    /**
     * Current screen state, compared against R.integer resource values; handlers move the flow by
     * assigning it, and the layout shows the matching section. updatessid also compares it with <
     * against WIFIRESETCOMPLETE, so the numeric order of those resources matters.
     */
    @get:Bindable
    var visibilityconst: Int? = null
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.visibilityconst)
        }

    @get:Bindable
    var ssid: String? = null
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.ssid)
        }

    @get:Bindable
    var debuginfo: String? = null
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.debuginfo)
        }

    @get:Bindable
    var wifisetupmessage: String? = ""
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.wifisetupmessage)
        }

    @get:Bindable
    var instructioninfo: String? = ""
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.instructioninfo)
        }

    @get:Bindable
    var instructionnote: String? = ""
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.instructionnote)
        }

    /**
     * Every write, including two-way binding from the password field, also switches the screen to
     * PASSWORD. The setter reads contextParent, so intWifi must run before anything assigns a
     * password.
     */
    @get:Bindable
    var password: String? = null
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.password)
            visibilityconst = contextParent.resources.getInteger(R.integer.PASSWORD)
        }

    /**
     * The setter is private, so only revealClick switches between masked and plain text.
     */
    @get:Bindable
    var transformation: TransformationMethod = PasswordTransformationMethod()
        private set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.transformation)
        }

    /**
     * Data binding drops the is prefix of Boolean getters, so this setter notifies BR.loading and
     * isLodingSoftAp notifies BR.lodingSoftAp.
     */
    @get:Bindable
    var isLoading = false
        private set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.loading)
        }

    @get:Bindable
    var issoftap = false
        private set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.issoftap)
        }

    @get:Bindable
    var instructionchecked = true
        private set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.instructionchecked)
        }

    @get:Bindable
    var iswebview = false
        private set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.iswebview)
        }

    @get:Bindable
    var icon: Int? = R.drawable.ic_eye
        private set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.icon)
        }

    @get:Bindable
    var imgicon: Int? = R.drawable.timer
        private set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.imgicon)
        }

    @get:Bindable
    var imgdoodle: Int? = R.drawable.reading_book
        private set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.imgdoodle)
        }

    @get:Bindable
    var imgiconsublabel: Int? = null
        private set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.imgiconsublabel)
        }

    @get:Bindable
    var isservercall = false
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.isservercall)
        }

    @get:Bindable
    var waitingmsg: String? = null
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.waitingmsg)
        }

    @get:Bindable
    var waitingmsglabel2: String? = null
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.waitingmsglabel2)
        }

    @get:Bindable
    var smartpercentage: String? = null
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.smartpercentage)
        }

    @get:Bindable
    var softap3: String? = null
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.softap3)
        }

    @get:Bindable
    var softap5: String? = null
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.softap5)
        }

    @get:Bindable
    var serverpercentage: String? = null
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.serverpercentage)
        }

    @get:Bindable
    var wifiMsg: String? = null
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.wifiMsg)
        }

    @get:Bindable
    var isLodingSoftAp = false
        private set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.lodingSoftAp)
        }

    /**
     * One-shot receiver for Wi-Fi state changes: it unregisters itself on the first broadcast it
     * gets, so each use must register it again.
     */
    val brodWifiCast: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            contextParent.unregisterReceiver(this)
        }
    }

    /**
     * Handles scan results after startScanning: it joins the display's access point if found, or
     * rescans until 120 s have passed since startScanTime. It unregisters itself in every branch,
     * so each startScanning call gets one result.
     */
    val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(contxt: Context?, intent: Intent?) {
            resultList = wifiManager.scanResults as ArrayList<ScanResult>
            var searchSSIDStr = ""
            // Search text is the access-point prefix plus the sensorCode extra; if that extra is
            // absent, string concatenation appends the text null.
            val searchSSID = ("Weather Connect " + contextParent.intent.getStringExtra(ConfigurationsViewModel.sensorCode_EXTRA)).trim()
            for (result in resultList) {
                // NUL characters are stripped before matching, and contains allows extra text
                // around the name; the first matching result wins.
                if (result.SSID.toString()
                        .replace("\u0000", "")
                        .contains(searchSSID)
                ) {
                    searchSSIDStr = result.SSID.toString()
                    break
                }
            }
            if (searchSSIDStr != "") {
                // RECEIVER_NOT_EXPORTED is passed only above API 33; older versions use the
                // two-argument overload.
                if (Build.VERSION.SDK_INT > 33) {
                    contextParent.registerReceiver(brodWifiCast, IntentFilter("android.net.wifi.STATE_CHANGE"), Context.RECEIVER_NOT_EXPORTED)
                } else {
                    contextParent.registerReceiver(brodWifiCast, IntentFilter("android.net.wifi.STATE_CHANGE"))
                }
                // connectToAP removes other saved networks, connects, and starts SoftAPPercentage
                // to watch for the new SSID.
                connectToAP(false, searchSSIDStr)
                contextParent.unregisterReceiver(this)
            } else if (startScanTime > System.currentTimeMillis() - 120000) {
                contextParent.unregisterReceiver(this)
                Handler(Looper.getMainLooper()).postDelayed({ startScanning() }, Constants.SCAN_HOLD_TIME_MS)
            } else {
                contextParent.unregisterReceiver(this)
                isLodingSoftAp = false
                Toast.makeText(
                    contextParent,
                    "Something wrong with WiFi Hotspot. Can you check your available WiFi list in your Mobile Phone.",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Finds the current network's SSID among saved configurations by networkId. It falls back to
     * WifiInfo.ssid when the saved list is null or no id matches. updatessid uses it when the
     * platform reports <unknown ssid>.
     */
    private fun getConfiguredSSID(): String {
        val wifiInfo = wifiMgr.connectionInfo
        val wifiId = wifiInfo.networkId
        val configuredWifis = wifiMgr.configuredNetworks ?: return wifiInfo.ssid
        configuredWifis.forEach {
            if (wifiId == it.networkId) {
                return it.SSID
            }
        }
        return wifiInfo.ssid
    }

    /**
     * Injects the provisioner and wifiMgr through the user component; if that component is null,
     * the ?. chain skips injection and both lateinit fields stay unset. Must run before other
     * calls, and returns this for chaining.
     */
    fun init(context: Context): ConfigurationsViewModel {
        LaCrosseApplication.getUserComponent()?.plus(ProvisionModule())?.inject(this)
        intWifi(context, isSoftApp, isWifiButton, series)
        checkSamDisplay(context)
        return this
    }

    /**
     * When the intent carries an association id for a device of model S84060, shows the
     * enable-Wi-Fi dialog with that model's message.
     */
    private fun checkSamDisplay(context: Context) {
        val activity = Utility.getActivity(context)
        val intent = activity?.intent
        if (intent != null && intent.hasExtra(ConfigurationsViewModel.ASSOCIATION_EXTRA)) {
            val id: Long = intent.getLongExtra(ConfigurationsViewModel.ASSOCIATION_EXTRA, 0)
            val device = DeviceFactory.getDeviceById(id)
            if (device?.model == "S84060" && activity != null) {
                activity.getString(R.string.enable_wifi_title)?.apply {
                    val msg = activity.getString(R.string.enable_wifi_msg_sam)
                    showSimpleProvisioningDialog(
                        this,
                        msg,
                        context
                    )
                }
            }
        }
    }

    /**
     * Stores the series and soft AP flags and binds contextParent; the context must be a
     * ConfigurationsActivity or the cast throws ClassCastException. It then either asks the user
     * to enable Wi-Fi or reads the current SSID.
     */
    fun intWifi(context: Context, isSoftAp: Boolean, wifiButton: Boolean, series: String) {
        displayseries = series
        issoftapsupported(isSoftAp, wifiButton)
        contextParent = context as ConfigurationsActivity
        // Only on the PASSWORD screen: the soft AP mode shows infodetailssoftap, other modes show
        // infodetails.
        if (visibilityconst != null && visibilityconst == contextParent.resources.getInteger(R.integer.PASSWORD)) {
            if (isSoftAp) {
                contextParent.binding.infodetailssoftap.visibility = View.VISIBLE
                contextParent.binding.infodetails.visibility = View.GONE
            } else {
                contextParent.binding.infodetailssoftap.visibility = View.GONE
                contextParent.binding.infodetails.visibility = View.VISIBLE
            }
        }
        if (!wifiMgr.isWifiEnabled) {
            showWifiDialog(context)
        } else {
            updatessid(true)
        }
    }

    /**
     * Sets the sensor code, series and soft AP flags without reading contextParent, so it can run
     * before intWifi.
     */
    fun sensorcode(scode: String, isSoftAp: Boolean, wifiButton: Boolean, series: String) {
        sensorcode = scode
        displayseries = series
        issoftapsupported(isSoftAp, wifiButton)
    }

    /**
     * On the SOFTAPSETTING screen, checks whether the phone is now on the display's access point;
     * if so, it records that SSID and starts the transfer. Exceptions are logged and dropped.
     */
    fun softaponresume() {
        try {
            dismissMobileDialog()
            if (visibilityconst != null && visibilityconst == contextParent.resources.getInteger(R.integer.SOFTAPSETTING)) {
                val current_ssid = wifiMgr.getConnectionInfo().getSSID()
                val currentssid = current_ssid.replace("\"", "")
                if (issoftappssidavailable(currentssid)) {
                    connectedssid = currentssid
                    Utility.addFlurryEventforWifi(contextParent, "ConnectWifi_SSIDInfo", sensorcode)
                    transferconfigurationdata()
                }
            }
        } catch (e: Exception) {
            Constants.printError("SoftAPTimer", "" + e.message)
        }
    }

    /**
     * Dismisses the mobile-data dialog at once if data is already off, then checks again after
     * Constants.MOBILE_DATA_CHECK. If data is off by then, it switches to SOFTAPSETTING and calls
     * softaponresume. The runnable does not repost itself, so only one delayed check happens.
     */
    fun resetAfterMobileDataOff() {
        if (!Utility.isMobileDataOn(contextParent)) {
            dismissMobileDialog()
        }
        mMobileDataHandler = Handler(Looper.getMainLooper())
        // mRunnable is shared with handlerforData; assigning it here replaces the reference that
        // removeHandleCallback removes.
        mRunnable = Runnable {
            if (!Utility.isMobileDataOn(contextParent)) {
                mMobileDataHandler.removeCallbacks(mRunnable)
                visibilityconst = contextParent.resources.getInteger(R.integer.SOFTAPSETTING)
                softaponresume()
            }
        }
        mMobileDataHandler.postDelayed(mRunnable, Constants.MOBILE_DATA_CHECK)
    }

    private fun issoftapsupported(isSoftAp: Boolean, wifiButton: Boolean) {
        isSoftApp = isSoftAp
        issoftap = isSoftAp
        isWifiButton = wifiButton
    }

    /**
     * Refreshes the bound ssid, bssid and band text from WifiInfo. Before handlercreated, it only
     * formats the SSID with its band. Afterwards, for states at or above WIFIRESETCOMPLETE, it
     * also switches between the IS24GHZ and IS5GHZ screens. The init argument is not read.
     */
    private fun updatessid(init: Boolean) {
        val current_ssid = wifiMgr.getConnectionInfo().getSSID()
        ssid = current_ssid.replace("\"", "")
        try {
            val bssid = wifiMgr.getConnectionInfo().getBSSID()
            this.bssid = bssid.replace("\"", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        currentssid = ssid as String

        // For example, a frequency of 2437 is below 5000, so freq becomes 2.4 GHz and debuginfo
        // reads Network: 2.4 GHz.
        freq = if (wifiMgr.connectionInfo.frequency < frequency) {
            "2.4 GHz"
        } else {
            "5.0 GHz"
        }
        debuginfo = " Network: $freq"
        freq = "5.0 GHz"
        // Captures the home SSID once, skipping the unknown placeholder and the display's own
        // access point, so prevssid stays the network the display should join.
        if (!initssid && "<unknown ssid>" != currentssid && !currentssid.replace("\u0000", "").contains("Weather Connect")) {
            prevssid = currentssid
            prevssidforwrongpass = currentssid.replace("\"", "") + " ( " + debuginfo + " )"
            initssid = true
        }
        // Without the polling handler, only the SSID with its band in parentheses is shown.
        if (!handlercreated) {
            ssid = "${ssid?.replace("\"", "")} ( $debuginfo )"
            return
        }
        // States numerically below WIFIRESETCOMPLETE are left untouched by the band logic below.
        if (visibilityconst != null && visibilityconst!! < contextParent.resources.getInteger(R.integer.WIFIRESETCOMPLETE)) {
            return
        }
        // On 2.4 GHz, a phone that was on the IS5GHZ screen gets iswebview set. The screen changes
        // to IS24GHZ unless the soft AP path without isAndroidSpecial is active.
        if (wifiMgr.connectionInfo.frequency < frequency) {
            if (visibilityconst != null && visibilityconst == contextParent.resources.getInteger(R.integer.IS5GHZ) && (!isSoftApp || contextParent.isAndroidSpecial)) {
                iswebview = true
            }
            freq = "2.4 GHz"
            freqghz = contextParent.resources.getInteger(R.integer.IS24GHZ)
            if (!isSoftApp || contextParent.isAndroidSpecial) {
                visibilityconst = contextParent.resources.getInteger(R.integer.IS24GHZ)
            }
            debuginfo = " Network: $freq"
        } else {
            // On 5 GHz, the same condition shows IS5GHZ and logs a walking-started event, chosen
            // by isattemptfactoryreset.
            freq = "5.0 GHz"
            freqghz = contextParent.resources.getInteger(R.integer.IS5GHZ)
            if (!isSoftApp || contextParent.isAndroidSpecial) {
                visibilityconst = contextParent.resources.getInteger(R.integer.IS5GHZ)
                if (isattemptfactoryreset == 1) {
                    Utility.addFlurryEventforWifi(contextParent, "ConnectWiFi_WalkingStarted", sensorcode)
                } else {
                    Utility.addFlurryEventforWifi(contextParent, "ConnectWiFi_WalkingStartedFactoryReset", sensorcode)
                }
            }
            debuginfo = " Network: $freq"
        }
        ssid = "${ssid?.replace("\"", "")} $debuginfo"
        // When the platform withholds the name as <unknown ssid>, API 23 and above use the saved
        // configuration's SSID for both ssid and currentssid.
        if ("<unknown ssid>" == currentssid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ssid = getConfiguredSSID().replace("\"", "")
            currentssid = ssid as String
        }
    }

    /**
     * Restarts the gateway poll: cancels the previous countdown, restarts the server percent
     * timer, and calls connectionstatusAsync on each Constants.FIVE_SECONDS tick, the first right
     * after start. When it runs out, serverFail runs unless the activity is finishing;
     * serverSuccess cancels it early.
     */
    private fun apiCallTimer(millisInFuture: Long) {
        countserver = 0
        Constants.printError(TAG, "API CALL TIMER $millisInFuture Seconds")
        cancelApiTimer()
        ServerCallPercentage(millisInFuture)
        apiCallTimerr = object : CountDownTimer(millisInFuture, Constants.FIVE_SECONDS) {
            override fun onTick(millisUntilFinished: Long) {
                isservercall = true
                connectionstatusAsync(sensorcode, millisInFuture, displayseries)
            }

            override fun onFinish() {
                Constants.printError(TAG, "API CALL TIMER ONFINISH")
                isservercall = false
                if (!contextParent.isFinishing) {
                    serverFail()
                }
            }
        }
        apiCallTimerr.start()
    }

    /**
     * Colors the restart-done button as active or dimmed to follow the checkbox.
     */
    fun ondisplayrestartchanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            contextParent.binding.displaylay.displayrestartbutton.setBackgroundColor(
                ContextCompat.getColor(contextParent, R.color.colorPrimary))
        } else {
            contextParent.binding.displaylay.displayrestartbutton.setBackgroundColor(
                ContextCompat.getColor(contextParent, R.color.bluealpha))
        }
    }

    /**
     * Acts only when the restart checkbox is checked, and hides the restart panel first. On the
     * advanced menu, without soft AP and with the phone above 5000 MHz, it shows IS5GHZ. Otherwise
     * the special Android path provisions immediately and other paths re-enter the success step.
     */
    fun displayrestartdoneclick(view: View) {
        if (contextParent.binding.displaylay.displayrestartcheck.isChecked) {
            contextParent.binding.displaylay.root.visibility = View.GONE
            logcat.d(TAG, "Display restartstarted")
            if (contextParent.isAdvancedMenu != null && !issoftap && wifiMgr.connectionInfo.frequency > frequency) {
                visibilityconst = contextParent.resources.getInteger(R.integer.IS5GHZ)
            } else {
                if (contextParent.isAndroidSpecial) {
                    provision(contextParent, true)
                } else {
                    checkconnectionafterrestart()
                }
            }
        }
    }

    /**
     * Re-enters the success step after a display restart, with isRestartDisplay set so the gateway
     * poll gets a fresh 60 s.
     */
    private fun checkconnectionafterrestart() {
        isRestartDisplay = true
        if (contextParent.isAdvancedMenu == true) {
            if (contextParent.isSoftAP && !connectedssid.contains(sensorcode)) {
                // The serial is the last word of the soft AP SSID
                val softAPDisplaySsidindex = connectedssid.lastIndexOf(" ")
                // For example, an SSID whose last word is AB12CD gives sensorcode AB12CD; with no
                // space, lastIndexOf returns -1 and the whole SSID is used.
                sensorcode = connectedssid.substring(softAPDisplaySsidindex + 1)
                sensorcode = sensorcode.trim { it <= ' ' }
            }
        }
        // Counted as a soft AP success (argument 0), so the soft AP event names and displayrestart
        // rules apply.
        wifilibrarycallsuccess(0)
        displayrestart = 0
    }

    /**
     * Builds and shows the turn-off-mobile-data dialog once per view model: the isInitialized
     * check skips everything on later calls, including the event and the delayed data check.
     */
    fun turnOffMobileData() {
        if (!::mAlertDialog.isInitialized) {

            val binding =
                DialogTurnoffMobiledataBinding.inflate(contextParent.layoutInflater)

            mAlertDialog = AlertDialog.Builder(contextParent)
                .setView(binding.root)
                .setCancelable(true)
                .create()

            binding.btnOpenSetting.setOnClickListener {
                dismissMobileDialog()
                try {
                    val intent = Intent()
                    // Opens the data usage settings screen by component name. If that activity is
                    // missing, a toast asks the user to turn data off by hand, and the general
                    // settings screen opens instead.
                    intent.component = ComponentName("com.android.settings",
                        "com.android.settings.Settings\$DataUsageSummaryActivity")
                    contextParent.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        contextParent,
                        contextParent.resources.getString(R.string.mobile_data_off_manually),
                        Toast.LENGTH_LONG
                    ).show()
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    contextParent.startActivity(intent)
                }
            }

            resetAfterMobileDataOff()
            if (!contextParent.isFinishing) {
                val preferencesUtil = PreferencesUtil(contextParent)
                // This preference makes wifilibrarycallsuccess later offer the reminder to turn
                // data back on.
                preferencesUtil.setBooleanPreference("mobile_data_off_dialog_shown", true)
                mAlertDialog.show()
            }
            Utility.addFlurryEventforWifi(contextParent, "ConnectWifi_MobileDataState", sensorcode)
        }
    }

    /**
     * Shows WAITING_4 with fail icons and clears callapi and callstatusapi, so a later soft AP run
     * can send config and status again.
     */
    fun serverFail() {
        visibilityconst = contextParent.resources.getInteger(R.integer.WAITING_4)
        wifiMsg = contextParent.resources.getString(R.string.configuration_info2)
        // && binds tighter than ||, so this reads isAdvancedMenu == null || (isAdvancedMenu !=
        // null && issoftap): outside the advanced menu, or on its soft AP variant.
        if (contextParent.isAdvancedMenu == null || contextParent.isAdvancedMenu != null && issoftap) {
            waitingmsglabel2 = contextParent.resources.getString(R.string.wifi_waiting_msg4)
            if (OnNetworkChange == 1) {
                Utility.addFlurryEventforWifi(contextParent, "ConnectWiFi_ConnectionFail_ServerConnectionFailAfterNetworkChange", sensorcode)
            } else {
                Utility.addFlurryEventforWifi(contextParent, "ConnectWiFi_ConnectionFail_IntialServerConnectionFail", sensorcode)
            }
            imgiconsublabel = R.drawable.fail
        }
        imgicon = R.drawable.fail
        imgdoodle = R.drawable.light_bulb
        callapi = false
        callstatusapi = false
    }

    /**
     * Ends the gateway poll and shows WAITING_3 with success icons; continueClick or
     * configureClick then moves the screen to WAITING_SUCESS.
     */
    private fun serverSuccess() {
        cancelApiTimer()
        isservercall = false
        visibilityconst = contextParent.resources.getInteger(R.integer.WAITING_3)
        waitingmsg = contextParent.resources.getString(R.string.wifi_waiting_msg1)
        if (contextParent.isAdvancedMenu == null || contextParent.isAdvancedMenu != null && issoftap) {
            waitingmsglabel2 = contextParent.resources.getString(R.string.wifi_waiting_msg3_sub)
            addserversuccessdatatoflurry()
            imgiconsublabel = R.drawable.success
        }
        imgdoodle = R.drawable.thumbs_up
        imgicon = R.drawable.success
    }

    /**
     * Picks one of four event names from two tests: isattemptfactoryreset == 1 and OnNetworkChange
     * == 1.
     */
    private fun addserversuccessdatatoflurry() {
        if (isattemptfactoryreset == 1) {
            if (OnNetworkChange == 1) {
                Utility.addFlurryEventforWifi(
                    contextParent,
                    "ConnectWiFi_ConnectionSuccess_AfterNetworkChange",
                    sensorcode
                )
            } else {
                Utility.addFlurryEventforWifi(contextParent, "ConnectWiFi_ConnectionSuccess_IntialServerConnectionSuccess", sensorcode)
            }
        } else {
            if (OnNetworkChange == 1) {
                Utility.addFlurryEventforWifi(contextParent, "ConnectWiFi_ConnectionSuccess_AfterNetworkChangeAndFactoryReset", sensorcode)
            } else {
                Utility.addFlurryEventforWifi(contextParent, "ConnectWiFi_ConnectionSuccess_AfterFactoryReset", sensorcode)
            }
        }
    }

    /**
     * Cancels the gateway countdown if one was ever created; exceptions are ignored.
     */
    private fun cancelApiTimer() {
        try {
            if (::apiCallTimerr.isInitialized) {
                apiCallTimerr.cancel()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Polls updatessid every Constants.ONE_SECOND on the main looper by reposting mRunnable;
     * removeHandleCallback stops it. configureClick starts it once, guarded by handlercreated.
     */
    private fun handlerforData(context: ConfigurationsActivity) {
        mWifiHandler = Handler(Looper.getMainLooper())
        mRunnable = Runnable {
            updatessid(false)
            mWifiHandler.postDelayed(mRunnable, Constants.ONE_SECOND)
        }
        mWifiHandler.postDelayed(mRunnable, Constants.ONE_SECOND)
    }

    /**
     * Scans the latest results for the display's access point. The search text comes from the
     * sensorCode extra, else from a serial read earlier, else is empty. An empty search text
     * matches the first result, since every string contains the empty string. Stores and returns
     * the SSID found, or NA when nothing matches or the list is empty.
     */
    private fun softAppSSID(): String {
        softAppSSID = "NA"
        wifiManager = contextParent.applicationContext.getSystemService(
            Context.WIFI_SERVICE) as WifiManager
        val getsensorcode = contextParent.intent.getStringExtra(ConfigurationsViewModel.sensorCode_EXTRA)
        var searchSSID = ""
        if (getsensorcode != null) {
            searchSSID = ("Weather Connect " + getsensorcode).trim()
        } else {
            searchSSID = if (gotSerialFromSsid != null && gotSerialFromSsid!!.isNotEmpty()) {
                "Weather Connect " + gotSerialFromSsid
            } else {
                ""
            }
        }
        val wifiScanList = wifiManager.scanResults as ArrayList<ScanResult>
        for (result in wifiScanList) {
            if (result.SSID.toString()
                    .replace("\u0000", "")
                    .contains(searchSSID)
            ) {
                softAppSSID = result.SSID.toString()
                break
            }
        }
        return softAppSSID
    }

    /**
     * True when the SSID, with NUL characters removed, contains the access-point prefix; the
     * WifiManager lookup does not affect the result.
     */
    private fun issoftappssidavailable(ssid: String): Boolean {
        wifiManager = contextParent.applicationContext.getSystemService(
            Context.WIFI_SERVICE
        ) as WifiManager
        val ssidtype = ssid.replace("\u0000", "")
        return (ssidtype.contains("Weather Connect"))
    }

    // Starts the provisioning process, or shows the soft AP setup screen first
    private fun provision(context: Context, imidiate: Boolean) {
        // The transfer starts at once on the broadcast and special Android paths. On the plain
        // soft AP path, it starts only when retrying a wrong password while already on the
        // display's access point. Otherwise the soft AP setting screen is filled with the
        // access-point name. imidiate skips the three-second delay.
        configurationCallTime = System.currentTimeMillis()
        if (isSoftApp && !contextParent.isAndroidSpecial) {
            if (wrongpassword) {
                val current_ssid = wifiMgr.getConnectionInfo().getSSID()
                val currentssid = current_ssid.replace("\"", "")
                if (issoftappssidavailable(currentssid)) {
                    if (!imidiate) {
                        startconfiguration()
                    } else {
                        startimidiateconfiguration()
                    }
                } else {
                    contextParent.binding.viewSoftap.weathercheck.isChecked = false
                    val getsensorcode = contextParent.intent.getStringExtra(ConfigurationsViewModel.sensorCode_EXTRA)
                    var searchSSID = ""
                    searchSSID = if (getsensorcode != null) {
                        ("Weather Connect " + getsensorcode).trim()
                    } else {
                        "Weather Connect XXXXXX"
                    }
                    // When the Constants flag compared here matches, the screen shows the XXXXXX
                    // placeholder name instead of one built from the sensor code.
                    if ("lacross_german" == Constants.lacross_german) {
                        softap5 = "Weather Connect XXXXXX"
                        var summaryMesageNew = contextParent.resources.getString(R.string.softap_3)
                        summaryMesageNew = String.format(summaryMesageNew, "Weather Connect XXXXXX")
                        softap3 = summaryMesageNew
                    } else {
                        softap5 = searchSSID
                        var summaryMesageNew = contextParent.resources.getString(R.string.softap_3)
                        summaryMesageNew = String.format(summaryMesageNew, searchSSID)
                        softap3 = summaryMesageNew
                    }
                    visibilityconst = contextParent.resources.getInteger(R.integer.SOFTAPSETTING)
                    softapurl = searchSSID
                    // availablenetwork shows the SSID the phone is on now, so the user can compare
                    // it with the expected access point.
                    availablenetwork = "Available Networks: " + currentssid
                }
            } else {
                contextParent.binding.viewSoftap.weathercheck.isChecked = false
                val getsensorcode = contextParent.intent.getStringExtra(ConfigurationsViewModel.sensorCode_EXTRA)
                var searchSSID = ""
                searchSSID = if (getsensorcode != null) {
                    ("Weather Connect " + getsensorcode).trim()
                } else {
                    "Weather Connect XXXXXX"
                }
                if ("lacross_german" == Constants.lacross_german) {
                    softap5 = "Weather Connect XXXXXX"
                    var summaryMesageNew = contextParent.resources.getString(R.string.softap_3)
                    summaryMesageNew = String.format(summaryMesageNew, "Weather Connect XXXXXX")
                    softap3 = summaryMesageNew
                } else {
                    softap5 = searchSSID
                    var summaryMesageNew = contextParent.resources.getString(R.string.softap_3)
                    summaryMesageNew = String.format(summaryMesageNew, searchSSID)
                    softap3 = summaryMesageNew
                }
                visibilityconst = contextParent.resources.getInteger(R.integer.SOFTAPSETTING)
                softapurl = searchSSID
                availablenetwork = "Available Networks: " + currentssid
            }
        } else {
            if (!imidiate) {
                startconfiguration()
            } else {
                startimidiateconfiguration()
            }
        }
    }

    /**
     * Same as startconfiguration but without the delay.
     */
    private fun startimidiateconfiguration() {
        readingbook()
        transferconfigurationdata()
    }

    /**
     * Shows the waiting text, then starts the transfer after Constants.THREE_SECONDS on the main
     * looper.
     */
    private fun startconfiguration() {
        readingbook()
        Handler(Looper.getMainLooper()).postDelayed({
            transferconfigurationdata()
        }, Constants.THREE_SECONDS)
    }

    private fun readingbook() {
        imgdoodle = R.drawable.reading_book
        wifiMsg = contextParent.resources.getString(R.string.configuration_info2)
        waitingmsg = contextParent.resources.getString(R.string.wifi_waiting_msgsub)
        imgicon = R.drawable.timer
    }

    /**
     * Counts the attempt, shows WAITING_1 and starts the transfer for the current mode, then
     * records the start time. Broadcast provisioning runs for the non-soft-AP and special Android
     * paths. The plain soft AP path stops the SSID poll and starts SoftAPPercentage after
     * Constants.TWO_SECONDS.
     */
    private fun transferconfigurationdata() {
        // Trace: the non-soft-AP path goes 0, 1, 2 over two transfers and then stays at 2; the
        // soft AP path stops at 1.
        if (isattemptfactoryreset == 0 || isattemptfactoryreset == 1) {
            if (issoftap && !contextParent.isAndroidSpecial) {
                if (isattemptfactoryreset < 1) {
                    isattemptfactoryreset++
                }
            } else {
                isattemptfactoryreset++
            }
        }
        visibilityconst = contextParent.resources.getInteger(R.integer.WAITING_1)
        wifiMsg = contextParent.resources.getString(R.string.configuration_info2)
        waitingmsg = contextParent.resources.getString(R.string.wifi_waiting_msg)
        imgicon = R.drawable.fail
        // Soft AP without isAndroidSpecial waits for the phone to join the access point; every
        // other mode provisions by broadcast.
        if (isSoftApp) {
            if (contextParent.isAndroidSpecial) {
                wificonnectionlibrarycall()
            } else {
                removeHandleCallback()
                Handler(Looper.getMainLooper()).postDelayed({ SoftAPPercentage() }, Constants.TWO_SECONDS)
            }
        } else {
            wificonnectionlibrarycall()
        }
        smartconfigorSoftAPCallTime = System.currentTimeMillis()
    }

    /**
     * The first call, while softAppSSID is NA, scans for the access point and shows the
     * instruction screen for a display with or without a Wi-Fi button. After a name has been
     * found, calls show the soft AP setting screen instead. The search text falls back from the
     * extra, to the read serial, to the XXXXXX placeholder.
     */
    private fun setinstructionUi() {
        if (softAppSSID == "NA") {
            softAppSSID = softAppSSID()
            if (isWifiButton) {
                visibilityconst = contextParent.resources.getInteger(R.integer.SOFTAPWIFISUPPORT)
                instructioninfo = contextParent.resources.getString(R.string.enable_wifi_msgyes_softap)
                instructionnote = contextParent.resources.getString(R.string.instruction_wifiyes_note)
            } else {
                visibilityconst = contextParent.resources.getInteger(R.integer.SOFTAPSUPPORT)
                instructioninfo = contextParent.resources.getString(R.string.enable_wifi_msg_softap)
                instructionnote = contextParent.resources.getString(R.string.softapi_submsgnew)
            }
        } else {
            contextParent.binding.viewSoftap.weathercheck.isChecked = false
            val getsensorcode = contextParent.intent.getStringExtra(ConfigurationsViewModel.sensorCode_EXTRA)
            var searchSSID = ""
            searchSSID = if (getsensorcode != null) {
                ("Weather Connect " + getsensorcode).trim()
            } else if (gotSerialFromSsid != null) {
                ("Weather Connect " + gotSerialFromSsid).trim()
            } else {
                "Weather Connect XXXXXX"
            }
            if ("lacross_german" == Constants.lacross_german) {
                var summaryMesageNew = contextParent.resources.getString(R.string.softap_3)
                summaryMesageNew = String.format(summaryMesageNew, "Weather Connect XXXXXX")
                softap3 = summaryMesageNew
                softap5 = "Weather Connect XXXXXX"
            } else {
                var summaryMesageNew = contextParent.resources.getString(R.string.softap_3)
                summaryMesageNew = String.format(summaryMesageNew, searchSSID)
                softap3 = summaryMesageNew
                softap5 = searchSSID
            }
            visibilityconst = contextParent.resources.getInteger(R.integer.SOFTAPSETTING)
            softapurl = searchSSID
            availablenetwork = "Available Networks: " + currentssid
        }
    }

    /**
     * Broadcasts the home SSID, password and BSSID through the provisioner, while a 60 s gateway
     * poll and the percent timer run alongside.
     */
    private fun wificonnectionlibrarycall() {
        apiCallTimer(Timer60)
        val bssid = wifiMgr.getConnectionInfo().getBSSID()
        currentssid = wifiMgr.getConnectionInfo().getSSID().replace("\"", "")
        val BSSID = bssid?.replace("\"", "")
        connected = false
        SmartConfigPercentage()
        // timeout switches to an error when no result arrives within 60 s, repeat resubscribes
        // each time the stream completes, and results are handled on the main thread. A successful
        // result while not connected runs the success step and disposes the subscription. Any
        // other result or error while not connected calls failiure(1), which restarts a 30 s
        // gateway poll each time.
        smartConfigProvisioning = espressifProvision.provision(contextParent,
            currentssid,
            password,
            BSSID)
            .timeout(60, TimeUnit.SECONDS, io.reactivex.Observable.error(TimeoutException()))
            .repeat()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result.isSuc && !connected) {
                    wifilibrarycallsuccess(1)
                    smartConfigProvisioning?.dispose()
                } else {
                    if (!connected) {
                        failiure(1)
                    }
                }
            }, { _ ->
                if (!connected) {
                    failiure(1)
                }
            })
    }

    /**
     * Counts 600 ms ticks for Constants.ONE_MINUTE into smartpercentage, then clears it.
     */
    private fun SmartConfigPercentage() {
        countper = 0
        configpercentageTimer = object : CountDownTimer(Constants.ONE_MINUTE, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                countper++
                smartpercentage = "$countper %"
            }

            override fun onFinish() {
                countper = 0
                smartpercentage = ""
            }
        }
        configpercentageTimer.start()
    }

    /**
     * Watches the soft AP transfer: each 600 ms tick raises the percent and reads a serial from
     * the current SSID. While the phone is on the display's access point, it sends the config
     * request, which callConfigAPI throttles. If the phone is on another network before the config
     * is accepted, it stops and asks the user to reconnect.
     */
    fun SoftAPPercentage() {
        countper = 0
        configpercentageTimer = object : CountDownTimer(Constants.ONE_MINUTE, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Seeding lastConfigCall here means the callConfigAPI call in this same tick is
                // throttled away, so the first POST goes out on a tick more than
                // Constants.TEN_SECONDS later.
                if (countper == 0) {
                    lastConfigCall = System.currentTimeMillis()
                }
                countper++
                smartpercentage = "$countper %"
                val current_ssid = wifiMgr.getConnectionInfo().getSSID()
                val currentssid = current_ssid.replace("\u0000", "")
                if (currentssid.contains("Weather Connect")) {
                    // The six characters after the quoted "Weather Connect" prefix are the serial
                    val getSerialFromSSID = currentssid.replace("\"Weather Connect", "")
                    // WifiInfo.getSSID quotes the name, so removing the quote and prefix leaves a
                    // space followed by the serial. substring(1, 7) keeps characters 1 to 6; for
                    // example, the remainder ' AB12CD"' gives AB12CD. At least seven characters
                    // must remain.
                    val serialNO = getSerialFromSSID.substring(1, 7)
                    gotSerialFromSsid = serialNO
                }
                if (currentssid.toString().contains("Weather Connect")) {
                    if (!callapi) {
                        callConfigAPI()
                    }
                } else if (!callapi) {
                    // Cancels the percent timer and shows a non-cancelable dialog naming the
                    // access point; OK returns to the SOFTAPSETTING screen.
                    configpercentageTimer.cancel()
                    callapi = false
                    val searchSSID: String = if (contextParent.intent.getStringExtra(ConfigurationsViewModel.sensorCode_EXTRA) != null) {
                        ("Weather Connect " + contextParent.intent.getStringExtra(ConfigurationsViewModel.sensorCode_EXTRA)).trim()
                    } else if (gotSerialFromSsid != null) {
                        ("Weather Connect " + gotSerialFromSsid).trim()
                    } else {
                        "Weather Connect XXXXXX"
                    }
                    if (!contextParent.isFinishing) {
                        AlertDialog.Builder(contextParent,
                            R.style.Dialog)
                            .setTitle(R.string.try_again_txt)
                            .setMessage(String.format(contextParent.resources.getString(R.string.softap_notconnected2),
                                searchSSID))
                            .setCancelable(false)
                            .setPositiveButton(R.string.ok) { _: DialogInterface?, _: Int ->
                                visibilityconst = contextParent.resources.getInteger(R.integer.SOFTAPSETTING)
                            }.setCancelable(false)
                            .create()
                            .show()
                    }
                }
            }

            // callstatusapi keeps failiure(0) from running more than once for this run.
            override fun onFinish() {
                smartpercentage = ""
                if (!callstatusapi) {
                    callstatusapi = true
                    if (!contextParent.isFinishing) {
                        failiure(0)
                    }
                }
            }
        }
        configpercentageTimer.start()
    }

    /**
     * Shows a percent that rises by one per tick over the gateway poll's duration; the previous
     * server timer is cancelled first.
     */
    private fun ServerCallPercentage(millisInFuture: Long) {
        serverPercentageTimer?.cancel()
        countserver = 0
        // Tick length is a hundredth of the duration, so the count approaches 100 as the timer
        // ends. For example, 60000 ms gives 600 ms ticks and 30000 ms gives 300 ms ticks.
        val oneHundredTimes = millisInFuture / 100
        configpercentageTimer = object : CountDownTimer(millisInFuture, oneHundredTimes) {
            override fun onTick(millisUntilFinished: Long) {
                countserver++
                serverpercentage = "$countserver %"
            }

            override fun onFinish() {
                serverpercentage = ""
            }
        }
        serverPercentageTimer = configpercentageTimer
        configpercentageTimer.start()
    }

    /**
     * Common success step for both paths (0 for soft AP, 1 for broadcast provisioning). It shows
     * WAITING_2, logs the matching event and marks connected. It then either finishes at once on
     * the advanced broadcast menu or starts the gateway poll.
     */
    private fun wifilibrarycallsuccess(smartconfig: Int) {
        // Constants.IS_WifiDevice is global state that showErrorDialog also reads.
        Constants.IS_WifiDevice = 2
        visibilityconst = contextParent.resources.getInteger(R.integer.WAITING_2)
        wifiMsg = contextParent.resources.getString(R.string.configuration_info2)
        waitingmsg = contextParent.resources.getString(R.string.wifi_waiting_msg1)
        // A soft AP success sets displayrestart to 1, except on the plain soft AP path once
        // isattemptfactoryreset has passed 1.
        if (smartconfig == 0) {
            if (isattemptfactoryreset == 1) {
                Utility.addFlurryEventforWifi(contextParent,
                    "ConnectWifi_SoftApConnection", sensorcode)
            } else {
                Utility.addFlurryEventforWifi(contextParent,
                    "ConnectWifi_SoftApConnection_AfterFactoryReset", sensorcode)
            }
            if (issoftap && !contextParent.isAndroidSpecial) {
                if (isattemptfactoryreset == 0 || isattemptfactoryreset == 1) {
                    displayrestart = 1
                }
            } else {
                displayrestart = 1
            }
        } else {
            addsmartconfigsuccessdatatoflurry()
            displayrestart = 0
        }
        imgdoodle = R.drawable.reading_book
        imgicon = R.drawable.success
        if (contextParent.isAdvancedMenu == null || contextParent.isAdvancedMenu != null && issoftap) {
            imgiconsublabel = R.drawable.timer
            waitingmsglabel2 = contextParent.resources.getString(R.string.wifi_waiting_msg1_sub)
        }
        connected = true
        // Budget left for the gateway poll. For example, a transfer started 70 s ago gives 150000
        // - 70000 = 80000 ms; past 150 s it is clamped to 0.
        val differenceinMs = abs(System.currentTimeMillis() - smartconfigorSoftAPCallTime)
        val remainingapicalltime = (APIONEFIFTYSECONDS - differenceinMs).coerceAtLeast(0)
        if (contextParent.isAdvancedMenu == true) {
            if (contextParent.isSoftAP && connectedssid.isNotEmpty() && sensorcode.isNotEmpty()) {
                if (!connectedssid.contains(sensorcode)) {
                    // The serial is the last word of the soft AP SSID
                    val softAPDisplaySsidindex = connectedssid.lastIndexOf(" ")
                    sensorcode = connectedssid.substring(softAPDisplaySsidindex + 1)
                    sensorcode = sensorcode.trim { it <= ' ' }
                }
            }
        }
        // The preference is set when the turn-off-mobile-data dialog was shown; the reminder
        // itself appears only when the phone has no connection.
        val mobileDataOffDialogShown = PreferencesUtil(contextParent)
            .getBooleanPreference("mobile_data_off_dialog_shown", false)
        if (mobileDataOffDialogShown!!) {
            showTurnOnDataDialog()
        }
        // The advanced menu without soft AP ends here with the success screen and no gateway poll;
        // exceptions in this block are ignored.
        if (contextParent.isAdvancedMenu != null && !issoftap) {
            try {
                cancelApiTimer()
                advanceSmartConfigSuccess = true
                Constants.IS_WifiDevice = 2
                serverSuccess()
                showSuccessDialog(contextParent)
                smartConfigProvisioning?.dispose()
            } catch (e: Exception) {
            }
        } else {
            // After a display restart, the poll gets a full 60 s instead of the remaining budget.
            if (!isRestartDisplay) {
                apiCallTimer(remainingapicalltime)
            } else {
                apiCallTimer(Timer60)
                isRestartDisplay = false
            }
        }
    }

    /**
     * Builds the reminder dialog every time, but shows it only when Utility.isConnected is false
     * and the activity is not finishing.
     */
    fun showTurnOnDataDialog() {
        val builder = AlertDialog.Builder(contextParent).create()
        builder.setTitle(contextParent.resources.getString(R.string.alert))
        builder.setMessage(contextParent.resources.getString(R.string.turn_on_data))
        builder.setButton(AlertDialog.BUTTON_NEUTRAL, "OK", DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        })
        if (!Utility.isConnected(contextParent)) {
            if (!contextParent.isFinishing) {
                builder.show()
            }
        }
    }

    /**
     * Picks one of four success event names from two tests: isattemptfactoryreset == 1 and
     * OnNetworkChange == 1.
     */
    private fun addsmartconfigsuccessdatatoflurry() {
        if (isattemptfactoryreset == 1) {
            if (OnNetworkChange == 1) {
                Utility.addFlurryEventforWifi(contextParent,
                    "ConnectWifi_SmartConfigConnection_AfterNetworkChange", sensorcode)
            } else {
                Utility.addFlurryEventforWifi(contextParent,
                    "ConnectWifi_SmartConfigConnection_Success", sensorcode)
            }
        } else {
            if (OnNetworkChange == 1) {
                Utility.addFlurryEventforWifi(contextParent,
                    "ConnectWifi_SmartConfigConnectionSuccess_AfterNetworkChangeAndFactoryReset", sensorcode)
            } else {
                Utility.addFlurryEventforWifi(contextParent,
                    "ConnectWifi_SmartConfigConnectionSuccess_AfterFactoryReset", sensorcode)
            }
        }
    }

    /**
     * Shows WAITING_FAILURE unless an advanced broadcast success has already happened. Soft AP
     * failures (0) log an event with the last status text; broadcast failures (1) set the fail
     * icon. The advanced broadcast menu then goes straight to serverFail; other modes start a 30 s
     * gateway poll, whose success or expiry decides the final screen.
     */
    private fun failiure(smartconfig: Int) {
        if (!advanceSmartConfigSuccess) {
            displayrestart = 0
            visibilityconst = contextParent.resources.getInteger(R.integer.WAITING_FAILURE)
            imgdoodle = R.drawable.light_bulb
            wifiMsg = contextParent.resources.getString(R.string.configuration_info2)
            waitingmsg = contextParent.resources.getString(R.string.wifi_waiting_msg2)
            imgdoodle = R.drawable.reading_book
            if (smartconfig == 0) {
                if (isattemptfactoryreset == 1) {
                    Utility.addFlurryEventforWifi(contextParent,
                        "ConnectWifi_SoftApConnection", sensorcode, responsestatus)
                } else {
                    Utility.addFlurryEventforWifi(contextParent,
                        "ConnectWifi_SoftApConnection_FailAfterFactoryReset",
                        sensorcode,
                        responsestatus)
                }
            } else {
                imgicon = R.drawable.fail
                addsmartconfigfaildatatoflurry()
            }
            if (contextParent.isAdvancedMenu != null && !issoftap) {
                serverFail()
            } else {
                waitingmsglabel2 = contextParent.resources.getString(R.string.wifi_waiting_msg1_sub)
                imgiconsublabel = R.drawable.timer
                apiCallTimer(Timer30)
            }
        }
    }

    /**
     * Picks one of four failure event names from the same two tests as the success helpers.
     */
    private fun addsmartconfigfaildatatoflurry() {
        if (isattemptfactoryreset == 1) {
            if (OnNetworkChange == 1) {
                Utility.addFlurryEventforWifi(contextParent,
                    "ConnectWifi_SmartConfigConnection_FailAfterNetworkChange", sensorcode)
            } else {
                Utility.addFlurryEventforWifi(contextParent,
                    "ConnectWifi_SmartConfigConnection_Fail", sensorcode)
            }
        } else {
            if (OnNetworkChange == 1) {
                Utility.addFlurryEventforWifi(contextParent,
                    "SConnectWifi_SmartConfigConnection_FailAfterNetworkChangeAndFactoryReset", sensorcode)
            } else {
                Utility.addFlurryEventforWifi(contextParent,
                    "ConnectWifi_SmartConfigConnection_FailAfterFactoryReset", sensorcode)
            }
        }
    }

    /**
     * Asks the activity to show its countdown and sets isLoading; the activity call happens for
     * both true and false.
     */
    private fun showProgress(show: Boolean) {
        contextParent.showProgressCountDown()
        isLoading = show
    }

    private fun showWifiDialog(context: Context) {
        val title = context.getString(R.string.wifi_dialog_title)
        val msg = context.getString(R.string.wifi_dialog_msg)
        showSimpleProvisioningDialog(title, msg, context)
    }

    /**
     * Shows a cancelable dialog with a single dismiss button, unless the activity is finishing or
     * the previous dialog is still showing. Utility.getActivity must resolve a non-null activity
     * here.
     */
    private fun showSimpleProvisioningDialog(
        title: String,
        message: String,
        context: Context
    ) {
        val activity: Activity? = Utility.getActivity(context)
        if (!activity?.isFinishing!!) {
            if (shownDialog != null && shownDialog?.isShowing!!) {
                // Already showing the dialog
                return
            }
            shownDialog =
                AlertDialog.Builder(context, R.style.Dialog)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(R.string.dialog_default_positive) { di: DialogInterface, _: Int -> di.dismiss() }
                    .create()
            shownDialog?.show()
        }
    }

    /**
     * For a soft AP device (IS_WifiDevice 1 plus the isSoftAP extra), offers to join the access
     * point automatically; otherwise shows a provisioning error with a more-info button. Both
     * branches reset IS_WifiDevice to 0.
     */
    private fun showErrorDialog(context: Context) {
        val activity: Activity? = Utility.getActivity(context)
        showProgress(false)

        if (Constants.IS_WifiDevice == 1 && contextParent.intent.getBooleanExtra(ConfigurationsViewModel.isSoftAP_EXTRA, false)) {
            Constants.IS_WifiDevice = 0
            needToConnectViaWifiAuto()
        } else {
            Constants.IS_WifiDevice = 0
            if (false == activity!!.isFinishing) {
                AlertDialog.Builder(context, R.style.Dialog)
                    .setTitle(R.string.provision_error_title)
                    .setMessage(R.string.provision_error_msg)
                    .setCancelable(true)
                    .setPositiveButton(R.string.more_info) { di: DialogInterface?, i: Int -> showErrorDialogMoreInfo(activity, context, di!!, i) }
                    .setNegativeButton(R.string.cancel) { di: DialogInterface, _: Int -> di.dismiss() }
                    .create()
                    .show()
            }
        }
    }

    /**
     * Whichever page opens, the error dialog is dismissed afterwards.
     */
    private fun showErrorDialogMoreInfo(activity: Activity,
                                        context: Context,
                                        di: DialogInterface, i:
                                        Int) {
        // try to open the browser
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.connect_wifi_more_url)))
            activity.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // Fall back to the in-app web view
            Utility.showInWebview(context,
                activity.getString(R.string.troubleshoot),
                activity.getString(R.string.connect_wifi_more_url))
        }
        di.dismiss()
    }

    /**
     * Checks the associated device's sensor status, bound to the activity lifecycle. Every outcome
     * starts a 30 s gateway poll: a recent update, an older one, an error, or no device at all.
     * The resolved activity must also be a LifecycleOwner.
     */
    private fun checkDeviceReading(context: Context) {
        val tempactivitycontext: Activity = Utility.getActivity(context)!!
        val intent = tempactivitycontext.intent
        if (intent.hasExtra(ConfigurationsViewModel.ASSOCIATION_EXTRA)) {
            val id: Long = intent.getLongExtra(ConfigurationsViewModel.ASSOCIATION_EXTRA, 0)
            val tempdevice = DeviceFactory.getDeviceById(id)
            if (tempdevice != null) {
                DataRepository.getInstance().checkSensorStatus(tempdevice.id)
                    .compose(AndroidLifecycle.createLifecycleProvider(tempactivitycontext as LifecycleOwner).bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // last_update is in seconds, so it is scaled to ms. For example, an update
                        // 2 minutes ago falls inside the 300000 ms window.
                        if ((it.last_update)!! * 1000L > System.currentTimeMillis() - 5 * 60 * 1000L) {
                            Constants.printError("last_update",
                                (it.last_update!! * 1000L > System.currentTimeMillis() - 5 * 60 * 1000L).toString())
                            apiCallTimer(Timer30)
                        } else {
                            apiCallTimer(Timer30)
                        }
                    }, {
                        apiCallTimer(Timer30)
                    })
                return
            }
        }
        apiCallTimer(Timer30)
    }

    /**
     * Final step from WAITING_SUCESS: logs the done event, stops progress and the activity
     * countdown, then leaves the screen. With FULL_EXTRA true, it goes to the device instructions
     * with the association id as newLocation; otherwise it calls finishToHome.
     */
    private fun showCongratulationMsg(context: Context) {
        Utility.addFlurryEventforWifi(contextParent, "ConnectWifi_Done", sensorcode)
        val activity = Utility.getActivity(context)
        showProgress(false)
        contextParent.countDownTimer.cancel()
        val intent = activity!!.intent
        if (intent.getBooleanExtra(ConfigurationsViewModel.FULL_EXTRA, false)) {
            val menuActivityIntent = Intent(activity, DeviceInstructionActivity::class.java)
            if (intent.hasExtra(ConfigurationsViewModel.ASSOCIATION_EXTRA)) {
                menuActivityIntent.putExtra(
                    "newLocation",
                    intent.getLongExtra(ConfigurationsViewModel.ASSOCIATION_EXTRA, 0)
                )
            }
            if (intent.hasExtra("backToHomeExtra")) {
                val backToHome = intent.getBooleanExtra("backToHomeExtra", false)
                menuActivityIntent.putExtra("backToHomeExtra", backToHome)
            }
            activity.startActivity(menuActivityIntent)
            activity.finish()
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else {
            finishToHome(activity, intent)
        }
    }

    /**
     * Sets WAITING_3 with success icons and messages; the second label follows the same
     * advanced-menu rule as serverSuccess. The context argument is not read.
     */
    private fun showSuccessDialog(context: Context) {
        // Set Message Success
        visibilityconst = contextParent.resources.getInteger(R.integer.WAITING_3)
        wifiMsg = contextParent.resources.getString(R.string.configuration_info2)
        waitingmsg = contextParent.resources.getString(R.string.wifi_waiting_msg3)
        imgicon = R.drawable.success
        if (contextParent.isAdvancedMenu == null || contextParent.isAdvancedMenu != null && issoftap) {
            imgiconsublabel = R.drawable.success
            waitingmsglabel2 = contextParent.resources.getString(R.string.wifi_waiting_msg3_sub)
        }
    }

    /**
     * Stops the one-second SSID poll; guarded by handlercreated, so a second call, or one before
     * handlerforData, does nothing.
     */
    fun removeHandleCallback() {
        if (handlercreated) {
            handlercreated = false
            mWifiHandler.removeCallbacks(mRunnable)
        }
    }

    /**
     * Leaves the setup flow, logging the cancel event first. It opens home, or the device edit
     * list when the associated device is an indoor display, and passes the id as newLocation.
     * finishAffinity then finishes this activity and those below it in the task that share its
     * affinity.
     */
    fun finishToHome(activity: Activity?, data: Intent) {
        Utility.addFlurryEventforWifi(contextParent, "ConnectWifi_Cancel", sensorcode)
        var intent = Intent(activity, HomeActivity::class.java)
        if (data.hasExtra(ConfigurationsViewModel.ASSOCIATION_EXTRA)) {
            val id: Long = data.getLongExtra(ConfigurationsViewModel.ASSOCIATION_EXTRA, 0)
            val device = DeviceFactory.getDeviceById(id)
            if (device != null && device.type == SensorCategory.IndoorDisplay) {
                intent = Intent(activity, EditDevicesActivity::class.java)
            }
            intent.putExtra("newLocation", id)
        }
        activity?.startActivity(intent)
        activity?.finishAffinity()
        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Switches the password field between masked and plain text, with the eye icon to match.
     */
    fun revealClick() {
        if (transformation is PasswordTransformationMethod) {
            transformation = SingleLineTransformationMethod()
            icon = R.drawable.ic_crossed_eye
        } else {
            transformation = PasswordTransformationMethod()
            icon = R.drawable.ic_eye
        }
    }

    /**
     * Colors the instruction OK button as active or dimmed to follow the checkbox.
     */
    fun oninstructionChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            contextParent.binding.wifiindicatorok.setBackgroundColor(ContextCompat.getColor(contextParent, R.color.colorPrimary))
        } else {
            contextParent.binding.wifiindicatorok.setBackgroundColor(ContextCompat.getColor(contextParent, R.color.bluealpha))
        }
    }

    /**
     * Colors the configure button from the checkbox, then scrolls so that button's top sits at the
     * view's top; post defers the scroll until after the pending layout pass.
     */
    fun onweatherChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            contextParent.binding.viewSoftap.configureok.setBackgroundColor(ContextCompat.getColor(contextParent, R.color.colorPrimary))
        } else {
            contextParent.binding.viewSoftap.configureok.setBackgroundColor(ContextCompat.getColor(contextParent, R.color.bluealpha))
        }
        contextParent.binding.viewSoftap.screenScroll.post(Runnable {
            contextParent.binding.viewSoftap.screenScroll.scrollTo(
                0,
                contextParent.binding.viewSoftap.configureok.y.toInt()
            )
        })
    }

    /**
     * Handles the No answer on each instruction screen. First it logs an event for the current
     * state; then, reading the same state, it moves to the next screen.
     */
    fun wifiindicatorno(view: View) {
        if (visibilityconst == contextParent.resources.getInteger(R.integer.WIFIRESET)) {
            Utility.addFlurryEventforWifi(contextParent, "ConnectWifi_PlusAndMinusPress_SmartConfig", sensorcode)
        } else if (visibilityconst == contextParent.resources.getInteger(R.integer.SOFTAPWIFISUPPORT)) {
            if (isattemptfactoryreset == 1) {
                Utility.addFlurryEventforWifi(contextParent,
                    "ConnectWifi_WifiButtonPress_SoftAp", sensorcode)
            } else {
                Utility.addFlurryEventforWifi(contextParent,
                    "ConnectWifi_WifiButtonPress_SoftApAfterFactoryReset", sensorcode)
            }
        } else if (visibilityconst == contextParent.resources.getInteger(R.integer.SOFTAPSUPPORT)) {
            if (isattemptfactoryreset == 1) {
                Utility.addFlurryEventforWifi(contextParent,
                    "ConnectWifi_SetAndPlusPress_SoftAp", sensorcode)
            } else {
                Utility.addFlurryEventforWifi(contextParent,
                    "ConnectWifi_SetAndPlusPress_SoftAp_AfterFactoryReset", sensorcode)
            }
        }

        if (visibilityconst == contextParent.resources.getInteger(R.integer.WIFIRESET)) {
            visibilityconst = contextParent.resources.getInteger(R.integer.WIFIFLASHING)
        } else if (visibilityconst == contextParent.resources.getInteger(R.integer.SOFTAPWIFISUPPORT)) {
            // The SOFTAPWIFISUPPORT and SOFTAPSUPPORT screens advance only when the instruction
            // checkbox is checked.
            if (contextParent.binding.instructioncheck.isChecked) {
                visibilityconst = contextParent.resources.getInteger(R.integer.WIFIFLASHING)
            }
        } else if (visibilityconst == contextParent.resources.getInteger(R.integer.SOFTAPSUPPORT)) {
            if (contextParent.binding.instructioncheck.isChecked) {
                visibilityconst = contextParent.resources.getInteger(R.integer.WIFIFLASHING)
            }
        } else if (visibilityconst == contextParent.resources.getInteger(R.integer.WIFIFLASHING)) {
            // From WIFIFLASHING, the first attempt goes to the factory-reset button screen; later
            // attempts return to the instruction screen for the current mode.
            if (isattemptfactoryreset == 1) {
                visibilityconst = contextParent.resources.getInteger(R.integer.isfactoryresetbutton)
            } else {
                if (isfactoryreset == 0) {
                    Utility.addFlurryEventforWifi(contextParent, "ConnectWifi_Flashing_NO", sensorcode)
                } else {
                    Utility.addFlurryEventforWifi(contextParent,
                        "ConnectWifi_Flashing_NO_FactoryReset", sensorcode)
                }
                if (isSoftApp) {
                    if (contextParent.isAndroidSpecial) {
                        contextParent.binding.displaylay.root.visibility = View.VISIBLE
                    } else {
                        if (contextParent.isAdvancedMenu != null) {
                            visibilityconst = contextParent.resources.getInteger(R.integer.SOFTAPSUPPORT)
                            instructioninfo = contextParent.resources.getString(R.string.enable_wifi_msg_softap)
                            instructionnote = contextParent.resources.getString(R.string.softapi_submsgnew)
                        } else {
                            setinstructionUi()
                        }
                    }
                } else {
                    if (contextParent.isAdvancedMenu != null) {
                        contextParent.binding.displaylay.root.visibility = View.VISIBLE
                    } else {
                        visibilityconst = contextParent.resources.getInteger(R.integer.WIFIRESET)
                        instructioninfo = contextParent.resources.getString(R.string.enable_wifi_msg_sam)
                        instructionnote = contextParent.resources.getString(R.string.softapi_submsg)
                    }
                }
            }
        } else if (visibilityconst == contextParent.resources.getInteger(R.integer.isfactoryresetlocalsetting)) {
            // From the local factory-reset screen, both modes log the same event and show their
            // own no-reset screen.
            if (isSoftApp) {
                Utility.addFlurryEventforWifi(contextParent, "ConnectWifi_FactoryReset", sensorcode)
                visibilityconst = contextParent.resources.getInteger(R.integer.isfactoryresetsoftap_no)
            } else {
                Utility.addFlurryEventforWifi(contextParent, "ConnectWifi_FactoryReset", sensorcode)
                visibilityconst = contextParent.resources.getInteger(R.integer.isfactoryreset_no)
            }
        } else if (visibilityconst == contextParent.resources.getInteger(R.integer.isfactoryresetbutton)) {
            // From the factory-reset button screen, the special Android and non-soft-AP paths mark
            // the reset and show WIFIFLASHING. The plain soft AP path clears the cached access
            // point on the advanced menu, so setinstructionUi scans again.
            if (isSoftApp) {
                if (contextParent.isAndroidSpecial) {
                    isfactoryreset = 1
                    visibilityconst = contextParent.resources.getInteger(R.integer.WIFIFLASHING)
                } else {
                    if (contextParent.isAdvancedMenu != null) {
                        softAppSSID = "NA"
                    }
                    setinstructionUi()
                }
            } else {
                isfactoryreset = 1
                visibilityconst = contextParent.resources.getInteger(R.integer.WIFIFLASHING)
            }
        }
    }

    fun footnoteClick(view: View) {
        Utility.showInWebview(view.context, "Router info", "https://www.station-cloud.example/router_info")
    }

    /**
     * Data binding registers its listeners here; they are kept in propertyChangeRegistry until
     * removed.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) =
        propertyChangeRegistry.add(callback)

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) =
        propertyChangeRegistry.remove(callback)

    /**
     * On the soft AP path, logs an event when the phone is already on the display's access point;
     * it starts no transfer itself.
     */
    fun startWifiConfig() {
        if (isSoftApp) {
            val current_ssid = wifiMgr.getConnectionInfo().getSSID()
            val currentssid = current_ssid.replace("\"", "")
            val wifiinfo = wifiMgr.getConnectionInfo()
            val hostwifiip = wifiinfo.getIpAddress()
            if (issoftappssidavailable(currentssid)) {
                Utility.addFlurryEventforWifi(contextParent, "appGoesToForgroundFromWeatherConnectInstructionAndroid", sensorcode)
            }
        }
    }

    /**
     * Starts a Wi-Fi scan and registers broadcastReceiver for the results. The receiver removes
     * itself, so each call registers it again.
     */
    fun startScanning() {
        // Replaces the calling thread's policy with one that permits every operation.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)
        wifiManager = contextParent.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.startScan()
        if (Build.VERSION.SDK_INT > 33) {
            contextParent.registerReceiver(broadcastReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION), Context.RECEIVER_NOT_EXPORTED)
        } else {
            contextParent.registerReceiver(broadcastReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        }
    }

    /**
     * Sends a config request from a background task, at most once per Constants.TEN_SECONDS
     * measured from lastConfigCall. On every Constants.MOBILE_DATA_ATTEMPT-th send, the
     * mobile-data check runs first.
     */
    fun callConfigAPI() {
        val current = System.currentTimeMillis()
        doAsync {
            // current is read before the task runs; abs makes the comparison hold whichever of the
            // two times is later.
            if (abs(lastConfigCall - current) > Constants.TEN_SECONDS) {
                lastConfigCall = current
                countAttempt++
                val searchSSID = ("Weather Connect " + contextParent.intent.getStringExtra(ConfigurationsViewModel.sensorCode_EXTRA)).trim()
                if (countAttempt == Constants.MOBILE_DATA_ATTEMPT) {
                    countAttempt = 0
                    runMobileDataCheck() // Only for 2nd attempt
                }
                configAsync()
            }
        }
    }

    /**
     * Runs commitAsync from a background task.
     */
    fun callCommitAPI() {
        doAsync {
            commitAsync()
        }
    }

    /**
     * Runs statusAsync from a background task; statusAsync and the error paths call it again after
     * a delay to keep polling.
     */
    fun callStatus() {
        doAsync {
            statusAsync()
        }
    }

    /**
     * POSTs the home SSID (prevssid) and password as JSON to the display's config endpoint; a null
     * password is sent as an empty string. On code 200, it sets callapi and polls status after
     * Constants.EIGHT_SECONDS. Errors only clear gotResponse, leaving SoftAPPercentage to send
     * again.
     */
    private fun configAsync() {
        val map = HashMap<String, String>()
        map["ssid"] = prevssid
        map["password"] = password ?: ""
        val jsonObject = JSONObject(map as Map<*, *>)
        // The request body holds the Wi-Fi password, so only the SSID is logged
        Constants.printError("Request - Config ==>", "ssid: $prevssid")
        val stringRequest = object : JsonObjectRequest(
            Request.Method.POST, configURL, jsonObject,
            Response.Listener<JSONObject> { response ->
                try {
                    gotResponse = true
                    // A missing code key makes the lookup throw JSONException, which is caught.
                    // Any code other than 200 leaves callapi false, so another config request can
                    // follow.
                    if (response["code"] == 200) {
                        callapi = true
                        Handler(Looper.getMainLooper()).postDelayed({ callStatus() }, Constants.EIGHT_SECONDS)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { _ ->
                gotResponse = false
            }) {}

        // One retry with the same timeout, since the backoff multiplier is 1.0.
        stringRequest.retryPolicy = DefaultRetryPolicy(Constants.REQUEST_TIMEOUT_MS, 1, 1.0f)
        LaCrosseApplication.instance.addToRequestQueue(stringRequest)
    }

    /**
     * Offers to turn mobile data off only when the display has not answered and data is on. The
     * dialog is built on the UI thread because callers include background tasks.
     */
    fun runMobileDataCheck() {
        if (!gotResponse) {
            if (Utility.isMobileDataOn(contextParent)) {
                contextParent.runOnUiThread(Runnable { turnOffMobileData() })
            }
        }
    }

    /**
     * POSTs an empty commit to the display. Code 200 sets callstatusapi and runs
     * completeConnectionResponse; any other code clears it.
     */
    private fun commitAsync() {
        val stringRequest = object : JsonObjectRequest(
            Request.Method.POST, commitURL, null,
            Response.Listener<JSONObject> { response ->
                try {
                    gotResponse = true
                    Constants.printDebug("Response - Commit ==>", response.toString())
                    callstatusapi = (response["code"] == 200)
                    if (callstatusapi) {
                        completeConnectionResponse()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                gotResponse = false
                Constants.printError("Response - Commit ==>", error.toString())
            }) {}

        stringRequest.retryPolicy = DefaultRetryPolicy(Constants.REQUEST_TIMEOUT_MS, 1, 1.0f)
        LaCrosseApplication.instance.addToRequestQueue(stringRequest)
    }

    /**
     * GETs the display's status and branches on the status text: 2 shows the wrong-password
     * dialog, 5 runs the mobile-data check and commits, and 1 polls again after
     * Constants.THREE_SECONDS. Any other value stops polling. Network errors also retry after
     * three seconds unless the activity is finishing.
     */
    private fun statusAsync() {
        val stringRequest = object : JsonObjectRequest(
            Request.Method.GET, statusURL, null,
            Response.Listener<JSONObject> { object1 ->
                try {
                    gotResponse = true
                    responsestatus = object1["status"].toString()
                    // Status 2 stops the percent timer, puts back the home SSID text and clears
                    // callapi; the dialog's button returns to PASSWORD with wrongpassword set.
                    if (responsestatus == "2") {
                        imgicon = R.drawable.fail
                        visibilityconst = contextParent.resources.getInteger(R.integer.WAITING_FAILURE)
                        if (::configpercentageTimer.isInitialized) {
                            configpercentageTimer.cancel()
                        }
                        ssid = prevssidforwrongpass
                        callapi = false
                        Utility.addFlurryEventforWifi(contextParent, "ConnectWiFi_WrongPassword", sensorcode)
                        if (!contextParent.isFinishing) {
                            AlertDialog.Builder(contextParent, R.style.Dialog)
                                .setTitle(R.string.softap_wrong_pass_title)
                                .setMessage(R.string.softap_wrong_pass_msg)
                                .setCancelable(false)
                                .setPositiveButton(R.string.try_again_txt) { _: DialogInterface?, _: Int ->
                                    visibilityconst = contextParent.resources.getInteger(R.integer.PASSWORD)
                                    wrongpassword = true
                                }.setCancelable(false)
                                .create()
                                .show()
                        }
                    } else if (responsestatus == "5") {
                        runMobileDataCheck()
                        callCommitAPI()
                    } else if (responsestatus == "1") {
                        Handler(Looper.getMainLooper()).postDelayed({ callStatus() }, Constants.THREE_SECONDS)
                    } else {
                        // Unknown status: clears callstatusapi and cancels whichever percent timer
                        // was started last.
                        callstatusapi = false
                        configpercentageTimer.cancel()
                        Utility.addFlurryEventforWifi(contextParent, "StatusAndroid", sensorcode)
                    }
                } catch (e: JSONException) {
                    callstatusapi = false
                    e.printStackTrace()
                }
            },
            Response.ErrorListener { error ->
                callstatusapi = false
                gotResponse = false
                if (!contextParent.isFinishing) {
                    Handler(Looper.getMainLooper()).postDelayed({ callStatus() }, Constants.THREE_SECONDS)
                }
                Constants.printError("Response - Status ==>", error.toString())
            }) {}
        stringRequest.retryPolicy = DefaultRetryPolicy(Constants.REQUEST_TIMEOUT_MS, 1, 1.0f)
        LaCrosseApplication.instance.addToRequestQueue(stringRequest)
    }

    /**
     * Asks the gateway check whether the display has been seen since configuration began, sending
     * the stored auth token as a bearer header. A hit is connected true, or last_bin or last_wake
     * later than cut_off; a hit runs serverSuccess and the success screen. No serial means no
     * request, and all errors are dropped.
     */
    fun connectionstatusAsync(serial: String, millisInFuture: Long, series: String = "V2") {
        try {
            // Seconds since configuration started, plus 10
            val diffinseconds = (System.currentTimeMillis() - configurationCallTime) / 1000 + 10
            val token = RxLaxApiClient.getInstance().user.authToken
            Log.d(TAG, "gotSerialFromSsid:-  $gotSerialFromSsid")
            // The serial argument is used unless it is the text null or NA; otherwise the serial
            // read from the access-point SSID is used, if any. For example, 45 s after
            // configurationCallTime the query asks for a cut-off of 55.
            if (!serial.equals("null", ignoreCase = false) && !serial.equals(
                    "NA",
                    ignoreCase = false
                )
            ) {
                connectionstatus = gatewayEndpoint(series) + "gateways/" + serial + "/connected?cut-off=" + diffinseconds
                Log.d(TAG, "connectionstatusAsync:- ELSE  $connectionstatus")
            } else if (gotSerialFromSsid != null) {
                connectionstatus = gatewayEndpoint(series) + "gateways/" + gotSerialFromSsid + "/connected?cut-off=" + diffinseconds
                Log.d(TAG, "connectionstatusAsync:- IF  $connectionstatus")
            } else {
                return
            }
            val stringRequest = object : JsonObjectRequest(
                Request.Method.GET, connectionstatus, null,
                Response.Listener<JSONObject> { response ->
                    try {
                        val last_wake = response.getLong("last_wake")
                        val last_bin = response.getLong("last_bin")
                        val cut_off = response.getLong("cut_off")
                        // A missing key makes getLong or getBoolean throw JSONException, which is
                        // caught, so such a response counts as not connected.
                        if (response.getBoolean("connected") || last_bin > cut_off || last_wake > cut_off) {
                            Constants.IS_WifiDevice = 2
                            serverSuccess()
                            showSuccessDialog(contextParent)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { }) {
                // The token is read once before the request is queued; the header map is built
                // each time the request asks for headers.
                override fun getHeaders(): MutableMap<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer $token"
                    return headers
                }
            }
            stringRequest.retryPolicy = DefaultRetryPolicy(Constants.REQUEST_TIMEOUT_MS, 1, 1.0f)
            LaCrosseApplication.instance.addToRequestQueue(stringRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tests the capability string for EAP, then PSK, then WEP by walking the array in reverse, and
     * returns the first found; if none is found it returns OPEN.
     */
    private fun getScanResultSecurity(scanResult: ScanResult): String {
        val cap = scanResult.capabilities
        val securityModes =
            arrayOf("WEP", "PSK", "EAP")
        for (i in securityModes.indices.reversed()) {
            if (cap.contains(securityModes[i])) {
                return securityModes[i]
            }
        }
        return "OPEN"
    }

    /**
     * Joins the display's access point and starts SoftAPPercentage to watch the transfer. It keeps
     * the id of a saved network whose name contains the target, ignoring case and spaces, and
     * removes every other saved network. If none matched, it adds a configuration, then enables
     * Wi-Fi and connects. With isReturn, it targets Constants.SSID and Constants.PASSWORD instead.
     */
    fun connectToAP(isReturn: Boolean, availableSSIDMatch: String) {

        // Configuring Wifi Manager
        var ssidMatch = availableSSIDMatch
        wifiManager = contextParent.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        if (isReturn) {
            ssidMatch = Constants.SSID
        }
        val password = if (isReturn) Constants.PASSWORD else ""
        var networkId = -1
        for (conf in wifiManager.configuredNetworks) {
            try {
                // For example, a saved name with quotes and a space, such as "My AP", becomes
                // "myap" after lowercasing and removing spaces, which contains the target myap.
                if (conf.SSID.lowercase().trim().replace(" ", "")
                        .contains(ssidMatch.lowercase().trim().replace(" ", ""))
                ) {
                    networkId = conf.networkId
                } else {
                    wifiManager.removeNetwork(conf.networkId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // securityMode is fixed to OPEN here, so the added configuration takes the OPEN branch and
        // carries no key.
        if (networkId == -1) {
            val securityMode = "OPEN"
            val conf = createAPConfiguration(ssidMatch, password, securityMode)
            networkId = wifiManager.addNetwork(conf)
        }

        wifiManager.isWifiEnabled = true
        // Passing true to enableNetwork disables the other saved networks for this connection
        // attempt.
        wifiManager.enableNetwork(networkId, true)
        SoftAPPercentage()
    }

    /**
     * Builds a WifiConfiguration for OPEN, WEP or PSK (matched ignoring case), or returns null for
     * any other mode. The SSID and keys are wrapped in quotes, as WifiConfiguration expects for
     * text values; priority is set to 1000.
     */
    private fun createAPConfiguration(
        networkSSID: String, networkPasskey: String,
        securityMode: String
    ): WifiConfiguration? {
        val wifiConfiguration = WifiConfiguration()

        wifiConfiguration.priority = 1000
        wifiConfiguration.SSID = "\"" + networkSSID + "\""

        if (securityMode.equals("OPEN", ignoreCase = true)) {
            wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            wifiConfiguration.status = WifiConfiguration.Status.ENABLED
            wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104)
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
            wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
            wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
            wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
            wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
        } else if (securityMode.equals("WEP", ignoreCase = true)) {
            wifiConfiguration.wepKeys[0] = "\"" + networkPasskey + "\""
            wifiConfiguration.wepTxKeyIndex = 0
            wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
        } else if (securityMode.equals("PSK", ignoreCase = true)) {
            wifiConfiguration.preSharedKey = "\"" + networkPasskey + "\""
            wifiConfiguration.hiddenSSID = true
            wifiConfiguration.status = WifiConfiguration.Status.ENABLED
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP)
            wifiConfiguration.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP)
            wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
            wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP)
            wifiConfiguration.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP)
            wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            wifiConfiguration.allowedProtocols.set(WifiConfiguration.Protocol.WPA)
        } else {
            return null
        }
        return wifiConfiguration
    }

    /**
     * Posts the dismissal to the UI thread, so background tasks may call it; it acts only if the
     * dialog was created and is showing.
     */
    fun dismissMobileDialog() {
        try {
            contextParent.runOnUiThread {
                if (::mAlertDialog.isInitialized && mAlertDialog.isShowing()) {
                    mAlertDialog.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * After a successful commit, closes the mobile-data dialog. After Constants.FOUR_SECONDS, it
     * clears the soft AP loading flag and runs the soft AP success step.
     */
    fun completeConnectionResponse() {
        dismissMobileDialog()
        Handler(Looper.getMainLooper()).postDelayed({
            isLodingSoftAp = false
            wifilibrarycallsuccess(0)
        }, Constants.FOUR_SECONDS)
    }

    /**
     * Asks whether to join the display's access point automatically. OK resets startScanTime and
     * starts the timed scan; Cancel clears the loading flags and stops the activity countdown.
     */
    fun needToConnectViaWifiAuto() {
        isLodingSoftAp = true
        AlertDialog.Builder(contextParent, R.style.Dialog)
            .setCancelable(false)
            .setTitle(R.string.connect_device_title)
            .setMessage(R.string.connect_device_msg)
            .setPositiveButton(R.string.ok) { _, _ ->
                isLodingSoftAp = true
                startScanTime = System.currentTimeMillis()
                startScanning()
            }
            .setNegativeButton(R.string.cancel) { di, _ ->
                isLodingSoftAp = false
                isLoading = false
                showProgress(false)
                contextParent.countDownTimer.cancel()
                di.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Continue button handler driven by visibilityconst. The first two checks run in order, so a
     * click on WAITING_3 only moves to WAITING_SUCESS, and a further click calls
     * showCongratulationMsg. The else-if chain below reads the state as updated by those checks.
     */
    fun continueClick(view: View) {
        if (visibilityconst == contextParent.resources.getInteger(R.integer.WAITING_SUCESS)) {
            showCongratulationMsg(contextParent)
        }
        if (visibilityconst == contextParent.resources.getInteger(R.integer.WAITING_3)) {
            visibilityconst = contextParent.resources.getInteger(R.integer.WAITING_SUCESS)
        }
        if (visibilityconst == contextParent.resources.getInteger(R.integer.WAITING_4)
            || visibilityconst == contextParent.resources.getInteger(R.integer.WAITING_FAILURE)) {
            visibilityconst = contextParent.resources.getInteger(R.integer.isfactoryresetlocalsetting)
            wifiMsg = contextParent.resources.getString(R.string.factory_reset_title)
        } else if (visibilityconst == contextParent.resources.getInteger(R.integer.PASSWORD)) {
            // Retry after a wrong password: stores the current SSID and password in Constants and
            // provisions again with the normal delay.
            if (wrongpassword) {
                wifiMsg = contextParent.resources.getString(R.string.configuration_info2)
                imgdoodle = R.drawable.reading_book
                visibilityconst = contextParent.resources.getInteger(R.integer.WAITING)
                val context: Context = view.context
                val current_ssid = wifiMgr.getConnectionInfo().getSSID()
                val currentssid = current_ssid.replace("\"", "")
                Constants.SSID = currentssid
                Constants.PASSWORD = password.toString()
                provision(context, false)
            } else {
                Utility.addFlurryEventforWifi(contextParent,
                    "ConnectWiFi_StartWifiConfiguration", sensorcode)
                // First continue on the PASSWORD screen. The special Android soft AP path goes to
                // WIFIFLASHING, the plain soft AP path to setinstructionUi, and the advanced
                // broadcast menu marks a reset and goes to WIFIFLASHING. The plain broadcast path
                // shows the WIFIRESET instructions.
                if (isSoftApp) {
                    if (contextParent.isAndroidSpecial) {
                        visibilityconst = contextParent.resources.getInteger(R.integer.WIFIFLASHING)
                    } else {
                        setinstructionUi()
                    }
                } else {
                    if (contextParent.isAdvancedMenu != null && !issoftap) {
                        isfactoryreset = 1
                        visibilityconst = contextParent.resources.getInteger(R.integer.WIFIFLASHING)
                    } else {
                        visibilityconst = contextParent.resources.getInteger(R.integer.WIFIRESET)
                        instructioninfo = contextParent.resources.getString(R.string.enable_wifi_msg_sam)
                        instructionnote = contextParent.resources.getString(R.string.softapi_submsg)
                    }
                }
            }
        } else if (visibilityconst == contextParent.resources.getInteger(R.integer.isfactoryreset_no) || visibilityconst == contextParent.resources.getInteger(R.integer.isfactoryresetsoftap_no)) {
            // Try again reopens the advanced Wi-Fi or add-device screen with CLEAR_TOP and
            // SINGLE_TOP, so an instance already in the task is brought forward, then finishes
            // this activity.
            Utility.addFlurryEventforWifi(contextParent, "ConnectWifi_TryAgain", sensorcode)
            var mIntent: Intent
            if (contextParent.isAdvancedMenu != null) {
                mIntent = Intent(contextParent, AdvancedWifiActivity::class.java)
            } else {
                mIntent = Intent(contextParent, AddDeviceActivity::class.java)
            }
            mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            mIntent.putExtra(
                "menuAnimationExtra",
                R.drawable.animated_menu_back
            )
            mIntent.putExtra("configuration", true)
            mIntent.putExtra("connectwififlag", 1)
            mIntent.putExtra("backToHomeExtra", true)
            contextParent.startActivity(mIntent)
            contextParent.finish()
            contextParent.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else if (visibilityconst == contextParent.resources.getInteger(R.integer.isfactoryresetbutton)) {
            Utility.addFlurryEventforWifi(contextParent,
                "ConnectWifi_PressAndHoldOutSideButton", sensorcode)
            if (isSoftApp) {
                if (contextParent.isAndroidSpecial) {
                    isfactoryreset = 1
                    visibilityconst = contextParent.resources.getInteger(R.integer.WIFIFLASHING)
                } else {
                    if (contextParent.isAdvancedMenu != null) {
                        softAppSSID = "NA"
                    }
                    setinstructionUi()
                }
            } else {
                isfactoryreset = 1
                visibilityconst = contextParent.resources.getInteger(R.integer.WIFIFLASHING)
            }
        } else {
            // In any other state, an empty password sends the user back to the PASSWORD screen.
            if (password == "") {
                visibilityconst = contextParent.resources.getInteger(R.integer.PASSWORD)
            }
        }
    }

    fun wpsconfigclick(view: View) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(Constants.wpsUrl))
        contextParent.startActivity(browserIntent)
    }

    fun softapclick(view: View) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(Constants.softApUrl))
        contextParent.startActivity(browserIntent)
    }

    /**
     * Configure button handler driven by visibilityconst. On IS5GHZ, it advances only once the
     * phone is on 2.4 GHz. On WIFIFLASHING or IS24GHZ, it starts the wait, the SSID poll and
     * provisioning. Other states step through the factory-reset and soft AP setting screens.
     */
    fun configureClick(view: View) {
        if (visibilityconst == contextParent.resources.getInteger(R.integer.IS5GHZ)) {
            if (wifiMgr.connectionInfo.frequency < frequency) {
                if (isSoftApp) {
                    if (contextParent.isAndroidSpecial) {
                        visibilityconst = contextParent.resources.getInteger(R.integer.WIFIRESET)
                        instructioninfo = contextParent.resources.getString(R.string.enable_wifi_msg_sam)
                        instructionnote = contextParent.resources.getString(R.string.softapi_submsg)
                    } else {
                        setinstructionUi()
                    }
                } else {
                    visibilityconst = contextParent.resources.getInteger(R.integer.WIFIRESET)
                    instructioninfo = contextParent.resources.getString(R.string.enable_wifi_msg_sam)
                    instructionnote = contextParent.resources.getString(R.string.softapi_submsg)
                }
            }
        } else if (visibilityconst == contextParent.resources.getInteger(R.integer.WIFIFLASHING)
            || visibilityconst == contextParent.resources.getInteger(R.integer.IS24GHZ)) {
            // Saved before visibilityconst becomes WAITING, so the network-change check below can
            // tell whether the click came from the IS24GHZ prompt.
            val previousVisibility = visibilityconst
            if (visibilityconst == contextParent.resources.getInteger(R.integer.WIFIFLASHING)) {
                if (isfactoryreset == 0) {
                    Utility.addFlurryEventforWifi(contextParent,
                        "ConnectWifi_Flashing_Yes", sensorcode)
                } else {
                    Utility.addFlurryEventforWifi(contextParent,
                        "ConnectWifi_Flashing_YesAfterFactoryReset", sensorcode)
                }
            }
            iswebview = false
            wifiMsg = contextParent.resources.getString(R.string.configuration_info2)
            imgdoodle = R.drawable.reading_book
            visibilityconst = contextParent.resources.getInteger(R.integer.WAITING)
            if (!handlercreated) {
                handlerforData(contextParent)
                handlercreated = true
            }

            // On 2.4 GHz, provisioning can start: the SSID and password go to Constants, where
            // connectToAP reads them when isReturn is true. Wi-Fi must be on, or the enable dialog
            // is shown instead.
            if (wifiMgr.connectionInfo.frequency < frequency) {
                if (previousVisibility == contextParent.resources.getInteger(R.integer.IS24GHZ)) {
                    if (isfactoryreset == 0) {
                        Utility.addFlurryEventforWifi(
                            contextParent,
                            "ConnectWifi_NetworkChange",
                            sensorcode
                        )
                    } else {
                        Utility.addFlurryEventforWifi(contextParent, "ConnectWifi_NetworkChange_AfterFactoryReset", sensorcode)
                    }
                    OnNetworkChange = 1
                }
                val context: Context = view.context
                val current_ssid = wifiMgr.getConnectionInfo().getSSID()
                val currentssid = current_ssid.replace("\"", "")
                Constants.SSID = currentssid
                Constants.PASSWORD = password.toString()
                if (!Utility.isWifiEnabled(context)) {
                    showWifiDialog(context)
                    return
                }
                removeHandleCallback()
                provision(context, false)
            } else {
                val context: Context = view.context
                // On 5 GHz, the plain soft AP path still provisions; the other paths show IS5GHZ
                // and log a walking-started event.
                if (isSoftApp && !contextParent.isAndroidSpecial) {
                    provision(context, false)
                } else {
                    visibilityconst = contextParent.resources.getInteger(R.integer.IS5GHZ)
                    if (isattemptfactoryreset == 1) {
                        Utility.addFlurryEventforWifi(contextParent, "ConnectWiFi_WalkingStarted", sensorcode)
                    } else {
                        Utility.addFlurryEventforWifi(contextParent, "ConnectWiFi_WalkingStartedFactoryReset", sensorcode)
                    }
                }
            }
        } else if (visibilityconst == contextParent.resources.getInteger(R.integer.isfactoryresetlocalsetting)) {
            Utility.addFlurryEventforWifi(contextParent, "ConnectWifi_FactoryReset", sensorcode)
            visibilityconst = contextParent.resources.getInteger(R.integer.isfactoryresetbutton)
        } else if (visibilityconst == contextParent.resources.getInteger(R.integer.WAITING_3)) {
            visibilityconst = contextParent.resources.getInteger(R.integer.WAITING_SUCESS)
        } else if (visibilityconst == contextParent.resources.getInteger(R.integer.isfactoryresetbutton)) {
            if (isSoftApp) {
                if (contextParent.isAndroidSpecial) {
                    isfactoryreset = 1
                    visibilityconst = contextParent.resources.getInteger(R.integer.WIFIFLASHING)
                } else if (contextParent.isAdvancedMenu != null) {
                    visibilityconst = contextParent.resources.getInteger(R.integer.SOFTAPSUPPORT)
                    instructioninfo = contextParent.resources.getString(R.string.enable_wifi_msg_softap)
                    instructionnote = contextParent.resources.getString(R.string.softapi_submsgnew)
                } else {
                    setinstructionUi()
                }
            } else {
                isfactoryreset = 1
                visibilityconst = contextParent.resources.getInteger(R.integer.WIFIFLASHING)
            }
        } else if (visibilityconst == contextParent.resources.getInteger(R.integer.SOFTAPSETTING)) {
            // Without a wrong password, a checked box registers brodWifiCast and opens the system
            // Wi-Fi settings so the user can join the access point. After a wrong password, it
            // clears the flag and calls startWifiConfig.
            if (!wrongpassword) {
                if (contextParent.binding.viewSoftap.weathercheck.isChecked) {
                    Utility.addFlurryEventforWifi(contextParent,
                        "ConnectWiFi_DidEnterBackground", sensorcode)
                    val filter = IntentFilter("android.net.wifi.STATE_CHANGE")
                    if (Build.VERSION.SDK_INT > 33) {
                        contextParent.registerReceiver(brodWifiCast, filter, Context.RECEIVER_NOT_EXPORTED)
                    } else {
                        contextParent.registerReceiver(brodWifiCast, filter)
                    }
                    val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                    contextParent.startActivity(intent)
                }
            } else {
                wrongpassword = false
                startWifiConfig()
            }
        }
    }

    fun removeTasks() {
    }

    /**
     * Runs handler on an AsyncTask worker thread as soon as it is constructed, so doAsync { } both
     * creates and starts the task; AsyncTask.execute runs tasks one at a time on its serial
     * executor.
     */
    class doAsync(val handler: () -> Unit) : AsyncTask<Void, Void, Void>() {
        init {
            execute()
        }

        override fun doInBackground(vararg params: Void): Void? {
            handler()
            return null
        }
    }

    /**
     * The _EXTRA constants are the intent extra keys read from the hosting activity's intent;
     * gatewayEndpoint is read on every gateway check, so a new value takes effect on the next
     * poll.
     */
    companion object {
        /** The display's access-point address; a setting, so a run can point it elsewhere. */
        var displayAddress = "192.168.4.1"

        /** The gateway check's base address for a display series; a setting, so a run can point it elsewhere. */
        var gatewayEndpoint: (String) -> String = { series -> "https://ing" + series.lowercase() + ".station-cloud.example/api/v1.1/" }

        const val ASSOCIATION_EXTRA = "associationExtra"
        const val FACTORY_EXTRA = "factoryService"
        const val FULL_EXTRA = "fullExtra"
        const val isAdvancedMenu_EXTRA = "isAdvancedWifiMenu"
        const val isSoftAP_EXTRA = "isSoftAP"
        const val isWIFIConnection_EXTRA = "isWifiConnection"
        const val isWPS_EXTRA = "isWPS"
        const val isWifiButton_EXTRA = "isWifiButton"
        const val sensorCode_EXTRA = "sensorCode"
        const val series = "series"
    }
}
