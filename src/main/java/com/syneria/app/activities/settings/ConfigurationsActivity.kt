/*
 * Runs the device Wi-Fi configuration screen. In onCreate it reads the launch extras to choose the
 * connection mode (SoftAP, Wi-Fi button or SmartConfig), logs that mode as an analytics event,
 * injects ConfigurationsViewModel and binds it to the layout. On API 23 and up, each onResume
 * checks location permission and asks Play Services to turn on location settings. Each onResume
 * also registers an activity-detection receiver, which onPause unregisters, and reruns the view
 * model's Wi-Fi setup calls in a fixed order. The options menu, the back key and the password
 * field's Done key either finish the screen or hand control to the view model.
 */
package com.syneria.app.activities.settings

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender.SendIntentException
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.ScrollingMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.databinding.ActivityConfigurationsBinding
import com.syneria.app.di.modules.ViewModule
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.settings.ConfigurationsViewModel
import javax.inject.Inject

/**
 * Host screen for the view model. It keeps the screen awake between onCreate and onDestroy and
 * does not call super from onBackPressed.
 */
class ConfigurationsActivity : BaseActivity() {
    companion object {
        const val BACK_EXTRA = "backExtra"
        private const val REQUEST_ADDDEVICE = 303
        private const val REQUEST_LOCATION = 1355
        val BROADCAST_DETECTED_ACTIVITY = "activity_intent"
        internal val DETECTION_INTERVAL_IN_MILLISECONDS = 10.toLong()
        /**
         * Threshold for handleUserActivity: a confidence of 71 shows the second toast, but 70 does
         * not.
         */
        val CONFIDENCE = 70
    }

    @Inject
    lateinit var configurationsViewModel: ConfigurationsViewModel
    lateinit var binding: ActivityConfigurationsBinding
    lateinit var textprogress: TextView
    var deviceImage: String? = null
    private var googleApiClient: GoogleApiClient? = null
    var isSoftAP = false
    var isWifiButton = false
    var isWifiConnection = false
    var isAndroidSpecial = false
    /**
     * "NA" stays in place whenever the launch intent has no extras or lacks the key.
     */
    var sensorcode = "NA"
    var series = "NA"

    /**
     * Stays null unless the extra is present, so null means "key absent" and false means
     * "explicitly off"; isAndroidSpecial is computed differently in each case.
     */
    var isAdvancedMenu: Boolean? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfigurationsBinding.inflate(layoutInflater)
        val root: View = binding.root
        setContentView(root)
        val extras = intent.extras
        if (extras != null) {
            try {
                // A missing "sensorCode" or "series" key keeps "NA" (toString() on the missing,
                // platform-typed value would throw and skip the rest).
                sensorcode = extras.getString("sensorCode", sensorcode)
                isSoftAP = extras.getBoolean("isSoftAP")
                isWifiConnection = extras.getBoolean("isWifiConnection")
                isWifiButton = extras.getBoolean("isWifiButton")
                deviceImage = extras.getString("device_image")
                series = extras.getString("series", series)
                // containsKey is needed because getBoolean returns false for a missing key, which
                // would hide the null case.
                if (extras.containsKey("isAdvancedWifiMenu")) isAdvancedMenu =
                    extras.getBoolean("isAdvancedWifiMenu")
                // With the advanced-menu key present, the flag is simply !isSoftAP. Without it,
                // the flag is an XOR: SoftAP true with Wi-Fi connection false gives true, and both
                // true gives false.
                isAndroidSpecial = if (isAdvancedMenu != null) {
                    !isSoftAP
                } else {
                    isSoftAP != isWifiConnection
                }
                // SoftAP logs "SoftAp", plus a second "wifiButton" event when that flag is set;
                // any other mode logs "SmartConfig".
                if (isSoftAP) {
                    Utility.addFlurryEventforWifi(
                        this, "ConnectWifi_SupportedConnectionType",
                        sensorcode, "SoftAp"
                    )
                    if (isWifiButton) {
                        Utility.addFlurryEventforWifi(
                            this, "ConnectWifi_SupportedConnectionType",
                            sensorcode, "wifiButton"
                        )
                    }
                } else {
                    Utility.addFlurryEventforWifi(
                        this, "ConnectWifi_SupportedConnectionType",
                        sensorcode, "SmartConfig"
                    )
                }
            } catch (ex: Exception) {
            }
        }
        // Cleared again in onDestroy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Must run before the next line, which reads the lateinit view model to bind it to the
        // layout.
        LaCrosseApplication.userComponent?.plus(ViewModule(this))?.inject(this)
        binding.configuration = configurationsViewModel

        val imgwalking = binding.imgwalking
        imgwalking.settings.loadsImagesAutomatically = true
        imgwalking.settings.javaScriptEnabled = true
        // webviewurl already holds its initializer here, even though it is declared at the end of
        // the class.
        webviewurl?.let { imgwalking.loadUrl(it) }
        // The animation WebView is hidden whether the page finishes loading or an error is
        // reported.
        imgwalking.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                imgwalking.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView, request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                imgwalking.visibility = View.GONE
            }
        }
        binding.infodetails.movementMethod = ScrollingMovementMethod()
        binding.wifiSubMsg.movementMethod = ScrollingMovementMethod()
        // Cached so that showProgressCountDown can write the remaining seconds into it.
        textprogress = binding.progressPercentage
        deviceImage?.let {
            Glide.with(this).load(it)
                .into(binding.imgdisplay)
        }
        init()
        // Built here, not in onResume, because onResume registers this same instance and onPause
        // unregisters it. A missing "type" extra defaults to -1, which matches no label.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == BROADCAST_DETECTED_ACTIVITY) {
                    val type = intent.getIntExtra("type", -1)
                    val confidence = intent.getIntExtra("confidence", 0)
                    handleUserActivity(type, confidence)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        googleApiClient?.disconnect()
        // The timer exists only after showProgressCountDown has run, so the isInitialized guard
        // avoids an uninitialized-property exception.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
    }

    /**
     * Maps a DetectedActivity type to a label and shows it with the confidence appended, for
     * example "You are Walking85". An unmatched type leaves the label empty, so only the number is
     * shown.
     */
    private fun handleUserActivity(type: Int, confidence: Int) {
        var label = ""
        when (type) {
            DetectedActivity.IN_VEHICLE -> label = "You are in Vehicle"
            DetectedActivity.ON_BICYCLE -> label = "You are on Bicycle"
            DetectedActivity.ON_FOOT -> label = "You are on Foot"
            DetectedActivity.RUNNING -> label = "You are Running"
            DetectedActivity.WALKING -> label = "You are Walking"
            DetectedActivity.STILL -> label = "You are Still"
            DetectedActivity.TILTING -> label = "Your phone is Tilted"
            DetectedActivity.UNKNOWN -> label = "Unkown Activity"
        }
        Toast.makeText(this, label + confidence, Toast.LENGTH_SHORT).show()
        if (confidence > CONFIDENCE) {
            Toast.makeText(this, label, Toast.LENGTH_SHORT).show()
        }
    }

    lateinit var countDownTimer: CountDownTimer
    internal lateinit var broadcastReceiver: BroadcastReceiver
    /**
     * Unregisters the receiver registered in onResume, keeping the two calls paired.
     */
    override fun onPause() {
        super.onPause()

        unregisterReceiver(broadcastReceiver)
    }

    /**
     * Request code shared by enableLocations and onRequestPermissionsResult.
     */
    val MY_PERMISSIONS_REQUEST_LOCATION = 99
    override fun onResume() {
        super.onResume()

        // Only coarse location is checked here, but the dialog's OK button requests both fine and
        // coarse location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    this@ConfigurationsActivity,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                alertNoLocation()
            } else {
                enableLocation()
            }
        }
        // Strictly greater than TIRAMISU, so API 34 and up registers with RECEIVER_NOT_EXPORTED;
        // lower levels use the two-argument overload.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                broadcastReceiver, IntentFilter(BROADCAST_DETECTED_ACTIVITY),
                Context.RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(
                broadcastReceiver,
                IntentFilter(BROADCAST_DETECTED_ACTIVITY)
            )
        }
        // Resets initssid and then reruns the Wi-Fi setup on every resume, so returning from a
        // settings screen or dialog restarts it.
        configurationsViewModel.initssid = false
        configurationsViewModel.intWifi(this, isSoftAP, isWifiButton, series)
        configurationsViewModel.sensorcode(sensorcode, isSoftAP, isWifiButton, series)
        configurationsViewModel.softaponresume()
        configurationsViewModel.startWifiConfig()
    }

    val requestcode = 303
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.config_menu, menu)
        return true
    }

    /**
     * Both branches still fall through to super, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            goBack()
        } else if (id == R.id.doneMenu) {
            configurationsViewModel.finishToHome(this, intent)
        }
        return super.onOptionsItemSelected(item)
    }

    override var disableInternetCheck = true
    /**
     * Sets IS_WifiDevice to 3 on every back press. The screen closes only when BACK_EXTRA is
     * absent or true; when it is false, back does nothing else.
     */
    override fun onBackPressed() {
        Constants.IS_WifiDevice = 3
        if (intent.getBooleanExtra(BACK_EXTRA, true)) {
            goBack()
        }
    }

    /**
     * A non-cancelled result from the location-settings resolution started in
     * promptEnableLocationServices reruns intWifi.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (REQUEST_LOCATION == requestCode && resultCode != Activity.RESULT_CANCELED) configurationsViewModel.intWifi(
            this,
            isSoftAP,
            isWifiButton,
            series
        )
    }

    private fun init() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let { actionBar ->
            actionBar.setTitle(R.string.configuration_title)
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
        // The Done key hides the keyboard and calls continueClick with a new View that is not
        // attached to the layout. Returning true consumes the action; any other action falls
        // through.
        binding.networkPassword.setOnEditorActionListener(OnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                Utility.hideKeyboard(this)
                configurationsViewModel.continueClick(View(this))
                return@OnEditorActionListener true
            }
            false
        })
    }

    /**
     * Finishes with a fade transition instead of the default animation.
     */
    private fun goBack() {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun enableLocations() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            MY_PERMISSIONS_REQUEST_LOCATION
        )
    }

    /**
     * The dialog offers only an OK button, which asks for permission again.
     */
    private fun alertNoLocation() {
        AlertDialog.Builder(this)
            .setMessage(R.string.configuration_location_permission_msg)
            .setPositiveButton(R.string.ok) { dialog, which -> enableLocations() }
            .create()
            .show()
    }

    /**
     * Only the first grant entry is checked, which is fine location as listed in enableLocations.
     * An empty array, as when the request is interrupted, counts as denied. A denial shows the
     * dialog again, so the prompt repeats until permission is granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                configurationsViewModel.init(this@ConfigurationsActivity)
                enableLocation()
            } else {
                alertNoLocation()
            }
        }
    }

    /**
     * The null guard means the settings check runs only once per activity instance; later resumes
     * reuse the connected client and skip the prompt. Updates are requested every 30 s, and no
     * more often than every 5 s.
     */
    private fun enableLocation() {
        if (googleApiClient == null) {
            googleApiClient = GoogleApiClient.Builder(this)
                .addApi(LocationServices.API)
                .build()
            googleApiClient!!.connect()
            val locationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            locationRequest.interval = (30 * 1000).toLong()
            locationRequest.fastestInterval = (5 * 1000).toLong()
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            // Shows the enable-location dialog even when the user has declined it before.
            builder.setAlwaysShow(true)
            promptEnableLocationServices(builder)
        }
    }

    /**
     * A success result is not used. RESOLUTION_REQUIRED launches the system dialog under
     * REQUEST_LOCATION, whose result returns through onActivityResult. Other status codes and
     * failures to start the dialog are ignored.
     */
    private fun promptEnableLocationServices(builder: LocationSettingsRequest.Builder) {
        val task = LocationServices.getSettingsClient(this)
            .checkLocationSettings(builder.build())
        task.addOnCompleteListener(OnCompleteListener<LocationSettingsResponse?> { task1: Task<LocationSettingsResponse?> ->
            try {
                val response =
                    task1.getResult(ApiException::class.java)
            } catch (exception: ApiException) {
                val statusCode = exception.statusCode
                if (statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        val resolvable = exception as ResolvableApiException
                        resolvable.startResolutionForResult(this, REQUEST_LOCATION)
                    } catch (ex: SendIntentException) {
                    } catch (ex: ClassCastException) {
                    }
                }
            }
        })
    }

    /**
     * Blocks the calling thread for 1.2 s before it builds a timer over ONE_MINUTE that ticks
     * every ONE_SECOND. Each tick shows whole seconds left by integer division: 59500 ms shows
     * "59".
     */
    fun showProgressCountDown() {
        Thread.sleep(1200)
        countDownTimer = object : CountDownTimer(Constants.ONE_MINUTE, Constants.ONE_SECOND) {
            override fun onTick(millisUntilFinished: Long) {
                textprogress.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {}
        }
        (countDownTimer as CountDownTimer).start()
    }

    /**
     * Points at a bundled GIF asset, which onCreate loads into the WebView.
     */
    var webviewurl: String? = "file:///android_asset/walkingfeet.gif"
}
