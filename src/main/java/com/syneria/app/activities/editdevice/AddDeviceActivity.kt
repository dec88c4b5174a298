/*
 * Lets the user add a device by typing a code and searching, or by scanning a barcode with the
 * back camera. The view model holds the code and does the search and result handling, and intent
 * extras can preset a fixed code, switch on configuration mode or change the toolbar title. The
 * camera source is first built when the circular reveal ends. onResume starts it and onPause stops
 * it, and the code field's text watcher is attached and detached at the same points. While the
 * preview runs, a runnable polls the overlay's barcodes every 500 ms and either forwards a value
 * or, in fixed-code mode, checks it against the preset code.
 */
package com.syneria.app.activities.editdevice

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.CameraSource
import com.google.android.gms.vision.MultiDetector
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.HomeActivity
import com.syneria.app.databinding.ActivityAddDeviceBinding
import com.syneria.app.decorators.CodeTextWatcher
import com.syneria.app.decorators.SimpleTextWatcher
import com.syneria.app.utility.Utility
import com.syneria.app.utility.createRevealWithDelay
import com.syneria.app.viewmodel.editdevice.AddDeviceViewModel
import com.syneria.app.views.barcode.BarcodeGraphic
import com.syneria.app.views.barcode.BarcodeTrackerFactory
import com.syneria.app.views.barcode.GraphicOverlay

open class AddDeviceActivity : BaseActivity()  {
    lateinit var binding: ActivityAddDeviceBinding

    // state of the add device screen
    var IsAlert: Int = 0
    /**
     * Set only from the IsDeviceCode extra when a deviceCode extra is present; with 1, search
     * actions only log and a scan must match the preset code.
     */
    var IsDeviceCode: Int = 0
    /**
     * True when the configuration extra is true; the same flag is passed to the view model in
     * onCreate.
     */
    var iswifiact: Boolean = false
    /**
     * Read in onCreate with a default of 0; a value of 1 makes init use the configure title
     * instead of the devices title.
     */
    var connectwififlag: Int = 0

    // view model to control AddDevice screen
    lateinit var viewModel: AddDeviceViewModel

    // default text watcher for barcode input
    private var textWatcher: SimpleTextWatcher? = null

    // camera feeding the barcode detector
    private var cameraSource: CameraSource? = null

    companion object {
        const val CANCELABLE_EXTRA = "cancelable"

        // intent request code to handle updating play services if needed.
        private val RC_HANDLE_GMS = 9001
    }

    // keyboard search action on the code field
    private val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (IsDeviceCode == 1) {
                LaCrosseApplication.logcat.d("AddDeviceInfo", "On Search Click")
            } else
                viewModel.search(this)
        }
        // Returning false reports the action as not consumed, so the editor's default handling
        // still runs after a search.
        false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // initialize activity
        super.onCreate(savedInstanceState)
        binding = ActivityAddDeviceBinding.inflate(layoutInflater)

        setContentView(binding.root)

         try {
            connectwififlag = intent.getIntExtra("connectwififlag",0)
        } catch (e: Exception) {
        }

        LaCrosseApplication.logcat.d("connectwififlag", connectwififlag.toString())

        viewModel = ViewModelProvider(this).get(AddDeviceViewModel::class.java)

        // initialize fields
        if (intent.hasExtra("deviceCode")) {

            val deviceCode = intent.getStringExtra("deviceCode")
            // The field is locked so the preset code cannot be edited; the code reaches the layout
            // through the binding variable set below.
            viewModel!!.code.set(deviceCode)
            binding.addDeviceCode.isEnabled = false
            binding.addDeviceCode.isClickable = false
            IsDeviceCode = intent.getIntExtra("IsDeviceCode", 0)

            LaCrosseApplication.logcat.d("AddDeviceInfo", " ISDevice$deviceCode  $IsDeviceCode")
        }

        // The view model is reset to non-configuration mode first, and only a true configuration
        // extra turns it back on.
        viewModel.iswifiact(false)
        val extra = intent.extras
        if (extra != null) {
            if (extra.getBoolean("configuration")) {
                iswifiact = true
                viewModel.iswifiact(true)
            }
        }
        // set global variable and view for viewmodel (247 is the "viewModel" binding id)
        binding.setVariable(247, viewModel)

        //Launch video with instruction how to scan QR code
        binding.showScanTutorialTxt.setOnClickListener {
            Utility.showScanTutorialVideo(this)
        }

        // Without a camera the scanning views are hidden and both texts switch to their cameraless
        // wording; GONE also frees the preview's layout space.
        if (!Utility.hasCamera(this)) {
            binding.preview.visibility = View.GONE
            binding.addDeviceHint.visibility = View.INVISIBLE
            binding.addDeviceHoldLabel.visibility = View.INVISIBLE
            binding.addDeviceAutoScanInfo.visibility = View.INVISIBLE
            binding.addDeviceQrOverlay.visibility = View.INVISIBLE
            binding.addDeviceInfo.setText(R.string.add_device_info_cameraless)
            binding.addDeviceActionTitle.setText(R.string.add_device_action_txt_cameraless)
        }

        // Same rule as the keyboard search action: in fixed-code mode the button only logs.
        binding.search.setOnClickListener{
            if (IsDeviceCode == 1) {
            LaCrosseApplication.logcat.d("AddDeviceInfo", "On Search Click")
        } else
            viewModel.search(this)
        }
    }

    override fun onStart() {
        // init runs on every start, so the watcher is recreated, the toolbar reset and the reveal
        // animation replayed whenever the activity comes back.
        super.onStart()
        // set up input listeners, toolbar and entry animation
        init()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume cameraSource is still null, so only the Play services check runs;
        // the camera starts once the reveal animation has created the source.
        if (Utility.hasCamera(this)){
            startCameraSource()
        }
        // textWatcher was created by init in onStart, which runs before this; pairing add here
        // with remove in onPause keeps one watcher attached while resumed.
        binding.addDeviceCode.addTextChangedListener(textWatcher)
    }

    override fun onPause() {
        super.onPause()
        binding.addDeviceCode.removeTextChangedListener(textWatcher)

        val preview = binding.preview
        if (preview != null) {
            // The polling runnable is removed before the preview stops, so scanBarcode does not
            // keep reading the overlay of a stopped camera.
            handler.removeCallbacks(scanBarcode)
            preview.stop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing the preview frees the camera; a NullPointerException here is logged to
        // Crashlytics instead of ending the activity.
        try {
            val preview = binding.preview
            preview?.release()
        } catch (e: NullPointerException) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            e.printStackTrace()
            crashlytics.log(e.stackTraceToString())
        }
    }

    // ActionBar OnClick
    public override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Handle action bar item clicks here.
        val itemId = menuItem.itemId
        // Home finishes this screen with a fade, while cancel opens another screen; in both cases
        // the item still falls through to super.
        when (itemId) {
            android.R.id.home -> {
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
            R.id.cancelMenu -> cancel()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.devices_menu, menu)

        // cancel is shown unless the intent disables it
        menu.findItem(
            R.id.cancelMenu
        ).isVisible = intent == null || intent.getBooleanExtra(CANCELABLE_EXTRA, true)

        return true
    }

    // Set up the code input, toolbar and entry animation
    private fun init() {
        //handle "search" button click on keyboard

        textWatcher = CodeTextWatcher(binding.addDeviceCode)

        binding.addDeviceCode.setOnEditorActionListener(editorActionListener)

        // set up the floating dynamic actionBar for this activity
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        val animSlideDown = AnimationUtils.loadAnimation(
            this, R.anim.slide_in_down
        )
        binding.appBarLayout.appBar.startAnimation(animSlideDown)

        //Launch Circular Reveal animation
        animateAddDevice()

        //Launch back button toolbar
        val actionBar = supportActionBar
        actionBar?.apply {
            // The configure title applies only when the connectwififlag extra was exactly 1.
            if(connectwififlag==1){
                actionBar.setTitle(R.string.menu_configure)
            }else{
                actionBar.setTitle(R.string.devices_title)
            }
            setDisplayHomeAsUpEnabled(true)
        }
    }


    private fun animateAddDevice() {
        //Launch Circular Reveal animation
        binding.addDeviceRoot.post {
            // get the final radius for the clipping circle
            val myView = binding.addDeviceRoot
            // Because this runs in a post, the root has been laid out and its width and height are
            // real sizes rather than zero.
            val width = myView.width
            val height = myView.height
            // The radius is the root's diagonal: a 1080 x 1920 view gives about 2203, enough for a
            // circle centred at a corner to cover the whole view.
            val finalRadius = (Math.hypot(width.toDouble(), height.toDouble())).toFloat()
            try {
                val anim = createRevealWithDelay(myView, width, height, 0f, finalRadius)
                anim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // start scanning once the screen is revealed
                        if (Utility.hasCamera(this@AddDeviceActivity) && cameraSource == null) {
                            // The null check stops a replayed reveal, on a later start, from
                            // building a second camera source.
                            createCameraSource()
                            startCameraSource()
                        }
                    }
                })
                anim.start()
            } catch (e: IllegalStateException) {
                // When the reveal cannot be created, the root is just shown and no camera source
                // is built on this path.
                myView.visibility = View.VISIBLE
            }
        }
    }

    //Barcode  detection
    private val scanBarcode = object : Runnable {
        override fun run() {
            // The runnable reposts itself every 500 ms and keeps polling until onPause removes it
            // from the handler.
            barcodeDetection(binding.graphicOverlay.graphics as List<BarcodeGraphic>)
            handler.postDelayed(this,500)
        }
    }

    private fun barcodeDetection(barcodeGraphics: List<BarcodeGraphic>) {
        // Only the first graphic that holds a barcode is acted on, because every branch returns
        // after it.
        if(barcodeGraphics.isNotEmpty()) {
            for (graphic in barcodeGraphics) {
                val barcode = graphic.barcode
                if (barcode != null) {
                    if (IsDeviceCode == 1) {
                        // With preset code ABC, a scan of ABC opens the unplug step with
                        // sensorCode and the series extra. Any other value shows the mismatch
                        // dialog only while IsAlert is 0. IsAlert then stays 1 until Try again
                        // resets it, so the 500 ms polls do not stack dialogs.
                        if (barcode.displayValue!! == viewModel.code.get()) {
                            // matching device code: continue to the unplug step
                            val i = Intent(this, AddDeviceUnplugActivity::class.java)
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            i.putExtra("sensorCode", barcode.displayValue)
                            i.putExtra("series", intent.getStringExtra("series"))
                            startActivity(i)
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                            return
                        } else if (IsAlert == 0) {
                            val builder = AlertDialog.Builder(this, R.style.Dialog)
                                .setTitle(R.string.add_device_alert_title)
                                .setMessage(R.string.add_device_not_match)
                                .setPositiveButton(R.string.try_again_txt
                                ) { dialog, _ ->
                                    IsAlert = 0
                                    dialog.dismiss()
                                }
                            val dialog = builder.create()
                            if (dialog.isShowing) {
                                return
                            }
                            dialog.show()
                            IsAlert = 1
                        }
                    } else {
                        // Outside fixed-code mode the scanned value goes straight to the view
                        // model with the flags shown, without comparison to any code.
                        viewModel.handleResult(
                            this,
                            barcode.displayValue!!,
                            true,
                            true,
                            0
                        )
                    }
                    return
                }

            }
        }
    }

    /**
     * Starts the camera source, if it exists, and begins polling for detected barcodes.
     */
    @Throws(SecurityException::class)
    internal fun startCameraSource() {
        // check that the device has play services available.
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            applicationContext)
        // If Play services is missing or out of date, the platform's resolution dialog is shown
        // with RC_HANDLE_GMS as its request code; the camera start below is still attempted.
        if (code != ConnectionResult.SUCCESS) {
            val dlg = GoogleApiAvailability.getInstance().getErrorDialog(this, code, RC_HANDLE_GMS)
            dlg?.show()
        }

        if (cameraSource != null) {
            try {
                // Polling starts only after the preview has started. If starting throws, the
                // source is released and cleared, so a later reveal end can build a new one.
                binding.preview.start(cameraSource!!, binding.graphicOverlay!!)
                handler.post(scanBarcode)
            } catch (e: Exception) {
                cameraSource!!.release()
                cameraSource = null
            }

        }
    }

    /**
     * Creates the camera source with a barcode detector that feeds the graphic overlay.
     */
    internal fun createCameraSource() {

        val context = applicationContext
        val barcodeDetector = BarcodeDetector.Builder(context).build()
        // The tracker factory draws each tracked barcode into the overlay; scanBarcode later reads
        // those graphics back instead of receiving detector results directly.
        val barcodeFactory = BarcodeTrackerFactory(binding.graphicOverlay as GraphicOverlay<BarcodeGraphic>)
        barcodeDetector.setProcessor(
            MultiProcessor.Builder<Barcode>(barcodeFactory).build())

        val builder = MultiDetector.Builder()
            .add(barcodeDetector)
            .build()

        // isOperational is false while the detector's native dependencies are not yet available on
        // the device.
        if (!builder.isOperational) {
            // the detector is not ready yet; warn if low storage may be the cause
            val hasLowStorage = registerReceiver(null, IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)) != null

            // Registering a null receiver only returns the current sticky storage-low broadcast,
            // so a non-null result means storage is low right now.
            if (hasLowStorage) {
                Toast.makeText(this@AddDeviceActivity, R.string.low_storage_message, Toast.LENGTH_LONG)
                    .show()
            }
        }

        // The back camera is requested at 1600 x 1024 and 60 fps, with autofocus so close-up codes
        // stay sharp; the camera source picks the nearest values the hardware supports.
        cameraSource = CameraSource.Builder(applicationContext, builder)
            .setFacing(CameraSource.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1600, 1024)
            .setAutoFocusEnabled(true)
            .setRequestedFps(60.0f)
            .build()
    }


    /** Leave the add device screen for the home screen or the devices list  */
    protected open fun cancel() {

        // The backToHomeExtra flag picks the target: true returns to the home screen, and false or
        // absent opens the devices list.
        val i = if (intent.getBooleanExtra("backToHomeExtra",false)) {
            Intent(this, HomeActivity::class.java)
        }else
        {
            Intent(this, EditDevicesActivity::class.java)
        }

        // CLEAR_TOP reuses an existing instance of the target in the back stack and drops the
        // activities above it.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        // only put extra if it isn't null
        if (intent != null && intent.extras != null) {
            intent.extras?.let{
                // Forwarding all extras passes flags such as backToHomeExtra and cancelable on to
                // the target screen unchanged.
                i.putExtras(it)
            }
        }
        startActivity(i)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
