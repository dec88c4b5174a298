/*
 * Lets the user type a device code again and looks it up on the server before moving on to
 * confirmation. A tap on the button schedules a delayed progress indicator, then calls the API
 * client with the upper-cased code and a retry-on-timeout policy. The subscriber hides the
 * indicator and either opens ConfirmDeviceActivity or shows a "not found" dialog. The dialog
 * offers retry or contact-us options. The code formatter is created in init and is attached to the
 * input only between onResume and onPause. Cancel returns to the home screen or to the device
 * list, depending on an intent flag.
 */
package com.syneria.app.activities.editdevice

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AlertDialog

import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.HomeActivity
import com.syneria.app.databinding.ActivityReenterDeviceBinding
import com.syneria.app.decorators.CodeTextWatcher
import com.syneria.app.decorators.SimpleTextWatcher
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.Utility
import com.syneria.client.domainobjects.devices.LaxSensor
import com.syneria.client.lacrosseClient.model.SensorBySerialInputEntity

open class ReenterDeviceActivity : BaseActivity() {


    lateinit var binding: ActivityReenterDeviceBinding

    /**
     * Built in init, which onCreate runs before the first onResume attaches it.
     */
    private var textWatcher: SimpleTextWatcher? = null

    /**
     * Called through progressRunnable, so the indicator appears only if the delayed post is still
     * pending when it fires.
     */
    private val progressVisibility: () -> Unit = {
        binding.contentReenterDevice.fullProgress.progress.visibility = View.VISIBLE
    }

    // same instance is posted and removed, so a pending show can be cancelled
    private val progressRunnable = Runnable { progressVisibility() }

    private fun onTroubleshootClick() {
        val user = apiClient.user
        Utility.showContactUs(this, user)
    }

    private fun onReenterClick() {
        // With progress_delay set to, say, 500 ms, a reply within 300 ms never shows the spinner,
        // provided a subscriber handler removes the runnable first.
        handler.postDelayed(
            progressRunnable,
            resources.getInteger(R.integer.progress_delay).toLong()
        )

        // The lookup and the request body use the upper-cased serial, while the subscriber, and so
        // the confirmation screen, receives the text as typed.
        val code = binding.contentReenterDevice.reenterDeviceCode.text.toString()
        apiClient.getSensorBySerialWithWifiRx(
            Utility.toUpperCaseSerial(code), false,
            SensorBySerialInputEntity()
                .setId(Utility.toUpperCaseSerial(code))
                .setPhoneOs("android")
                .setPhoneOsVersion(
                    Build.VERSION.SDK_INT
                )
        )
            .retryWhen(RetryUtil.createTimeoutRetry())
            .subscribe(getSerialSubscriber(code))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReenterDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()

        binding.contentReenterDevice.reenterDevice.setOnClickListener { onReenterClick() }
        binding.contentReenterDevice.reenterTroubleshoot.setOnClickListener { onTroubleshootClick() }
    }

    override fun onResume() {
        super.onResume()
        // Adding here and removing in onPause keeps exactly one registration across repeated
        // resume and pause cycles; adding without removing would stack duplicate watchers.
        binding.contentReenterDevice.reenterDeviceCode.addTextChangedListener(textWatcher)
    }

    override fun onPause() {
        binding.contentReenterDevice.reenterDeviceCode.removeTextChangedListener(textWatcher)
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else if (item.itemId == R.id.cancelMenu) {
            cancel()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.devices_menu, menu)
        return true
    }

    private fun init() {
        textWatcher = CodeTextWatcher(binding.contentReenterDevice.reenterDeviceCode)

        setSupportActionBar(findViewById(R.id.toolbar))
        val animation =
            AnimationUtils.loadAnimation(this, R.anim.slide_in_down)
        binding.appBarDevices.appBar.startAnimation(animation)
        val animationButton =
            AnimationUtils.loadAnimation(this, R.anim.slide_up)
        binding.contentReenterDevice.reenterDevice.startAnimation(animationButton)
        if (supportActionBar != null) {
            supportActionBar!!.setTitle(
                R.string.devices_title
            )
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The subscriber is registered with the activity's subscriptions, and every result path sets
     * the progress view to GONE.
     */
    private fun getSerialSubscriber(deviceId: String): SimpleSubscriber<LaxSensor> {
        return object : SimpleSubscriber<LaxSensor>(
            subscriptions
        ) {
            override fun onNext(sensor: LaxSensor) {
                // A sensor flagged isNull counts as "not found", the same as a failed request.
                if (!sensor.isNull) {
                    binding.contentReenterDevice.fullProgress.progress.visibility =
                        View.GONE
                    startConfirmation(deviceId)
                } else {
                    handler.removeCallbacks(progressRunnable)
                    binding.contentReenterDevice.fullProgress.progress.visibility =
                        View.GONE
                    showNoDeviceError()
                }
            }

            /**
             * Network or server errors show the same "not found" dialog, so the user gets one
             * retry path.
             */
            override fun onError(e: Throwable) {
                handler.removeCallbacks(progressRunnable)
                binding.contentReenterDevice.fullProgress.progress.visibility =
                    View.GONE
                showNoDeviceError()
            }

            /**
             * On complete, the pending progress post is removed in case onNext left it queued.
             */
            override fun onComplete() {
                handler.removeCallbacks(progressRunnable)
                binding.contentReenterDevice.fullProgress.progress.visibility =
                    View.GONE
            }
        }
    }

    /**
     * "Try again" only closes the dialog so the user can edit the code. The neutral button opens
     * the contact screen for the current user.
     */
    private fun showNoDeviceError() {
        AlertDialog.Builder(
            this,
            R.style.Dialog
        )
            .setTitle(getString(R.string.device_not_found))
            .setMessage(getString(R.string.try_again))
            .setCancelable(true)
            .setPositiveButton(
                getString(R.string.try_again_txt)
            ) { di: DialogInterface, _: Int -> di.dismiss() }
            .setNeutralButton(
                getString(R.string.contact_us_txt)
            ) { di: DialogInterface, _: Int ->
                di.dismiss()
                val user = apiClient.user
                Utility.showContactUs(this, user)
            }.create().show()
    }

    protected open fun startConfirmation(deviceId: String) {
        val intent = Intent(this, ConfirmDeviceActivity::class.java)
        intent.putExtra("deviceCode", deviceId)
        // If ConfirmDeviceActivity is already in the task, the activities above it are cleared
        // instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(
            android.R.anim.fade_in, android.R.anim.fade_out
        )
    }

    protected open fun cancel() {
        // Example: launched with backToHomeExtra = true, cancel opens HomeActivity; with the extra
        // absent or false, it opens EditDevicesActivity.
        val intent: Intent =
            if (this.intent.getBooleanExtra("backToHomeExtra", false)) Intent(
                this,
                HomeActivity::class.java
            )
            else Intent(this, EditDevicesActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Every extra of the current intent is copied forward, including backToHomeExtra, so the
        // target screen sees the same launch flags.
        if (this.intent != null && this.intent.extras != null) {
            val extras = this.intent.extras
            intent.putExtras(extras!!)
        }
        startActivity(intent)
        overridePendingTransition(
            android.R.anim.fade_in, android.R.anim.fade_out
        )
    }
}
