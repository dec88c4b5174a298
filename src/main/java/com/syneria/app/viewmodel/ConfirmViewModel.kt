/*
 * Drives the confirm step of adding a device. setup looks up the sensor by its code through the
 * API client, copies the result into observable fields for data binding, and loads its image with
 * Picasso. The yes handler then picks the next screen from the loaded sensor's ownership,
 * claimability, subscribability and display flags, sometimes after a dialog. The no handler sends
 * the user to re-enter the code. setup must succeed first, because the routing reads laxSensor,
 * which stays null until then, and the caller's intent extras are forwarded to the assignment and
 * cancel screens.
 */
package com.syneria.app.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.syneria.app.R
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.editdevice.AddDeviceActivity
import com.syneria.app.activities.editdevice.AddDeviceUnplugActivity
import com.syneria.app.activities.editdevice.AssignLocationActivity
import com.syneria.app.activities.editdevice.EditDevicesActivity
import com.syneria.app.activities.editdevice.ReenterDeviceActivity
import com.syneria.app.activities.login.setup.AssignDisplayDeviceActivity
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.Utility
import com.syneria.client.domainobjects.devices.LaxSensor
import com.syneria.client.lacrosseClient.model.SensorBySerialInputEntity
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import java.util.Objects

class ConfirmViewModel(val app: Application) : BaseViewModel(app) {


    /**
     * sensorCode holds only the part of the code before the first dash. series and the Wi-Fi flags
     * start at their defaults until a sensor loads, then are copied from it and passed on as
     * intent extras.
     */
    val sensorCode = ObservableField<String>()
    val info = ObservableField<String>()
    val imageUrl = ObservableField<String>()
    val imageError = ObservableBoolean(false)
    /**
     * Starts true so a spinner shows until the image loads or fails, or the lookup ends.
     */
    val progress = ObservableBoolean(true)
    val device_glyph = ObservableField<String>()
    val series = ObservableField<String>()
    val isSoftAP = ObservableBoolean(true)
    val isWifiButton = ObservableBoolean(true)
    val isWifiConnection = ObservableBoolean(true)
    val isDataStream = ObservableBoolean(true)
    val isWPS = ObservableBoolean(true)
    val logcat: Logcat = Logcat()
    internal var PERMISSIONS_REQUEST_CODE_ACCESS_COARSE_LOCATION = 1
    /**
     * Null until the lookup in setup succeeds. The add-device path dereferences it with !!, so it
     * relies on this having been set.
     */
    protected var laxSensor: LaxSensor? = null
    /**
     * Kept as a field so the Picasso target stays strongly referenced. Picasso holds targets
     * weakly, so a target referenced only locally could be collected before its callbacks run.
     */
    private var imageTarget: Target? = null

    /**
     * True only when a sensor has been loaded and it is marked as a display device, so before
     * setup succeeds it is false.
     */
    @Bindable
    private fun isDisplay(): Boolean {
       laxSensor?.run {
           if (isDisplayDevice) {
               return true
           }
       }
        return false
    }

    /**
     * Does nothing if no sensor is loaded yet. codeValue is the code handed to the add screens,
     * and isscan chooses between the unplug screen and the dialog that restarts manual adding.
     */
    fun onYesClick(activity: Activity, codeValue: String, isscan: Boolean) {
        laxSensor?.run {
            // A display device that is neither owned by this user nor claimable does not go
            // straight to assignment. It is either offered as a shared device or sent back through
            // adding.
            if (!isOwnedByMe && !isClaimable && isDisplayDevice) {
                // isSubscribeable is nullable, and only an explicit true shows the shared-device
                // dialog. Its positive button continues on the normal add path.
                if (isSubscribeable != null && isSubscribeable!!) {
                    AlertDialog.Builder(activity, R.style.Dialog)
                            .setTitle(R.string.shared_device_alert_title)
                            .setMessage(R.string.shared_device_alert_message)
                            .setPositiveButton(R.string.add_device) { dialog, which -> proceedToAddDevice(activity) }
                            .setNegativeButton(R.string.cancel) { dialog, which ->
                                dialog.dismiss()
                                cancelSetup(activity)
                            }
                            .create().show()
                    return
                }
                if (isscan) {
                    val builder: Intent = Intent(activity, AddDeviceUnplugActivity::class.java)
                    builder.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    builder.putExtra("sensorCode", codeValue)
                    builder.putExtra("series", this@ConfirmViewModel.series.get())
                    activity.startActivity(builder)
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                } else {
                    AlertDialog.Builder(activity, R.style.Dialog)
                            .setTitle(R.string.add_device_alert_messagetitle)
                            .setMessage(R.string.add_device_alert_messagenew)
                            .setPositiveButton(R.string.ok) { dialog, which ->
                                val intent = Intent(activity, AddDeviceActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                                intent.putExtra("menuAnimationExtra", R.drawable.animated_menu_back);
                                intent.putExtra("configuration", false);
                                intent.putExtra("IsDeviceCode", 1);
                                intent.putExtra("deviceCode", codeValue)
                                intent.putExtra("series", this@ConfirmViewModel.series.get())
                                intent.putExtra("backToHomeExtra", true)
                                // finishAffinity finishes this activity and those below it with
                                // the same affinity before the add screen starts, so the add
                                // screen opens as a fresh task root.
                                activity.finishAffinity()
                                activity.startActivity(intent)
                                activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                            }.create().show()
                }
                return
            }
            // Any other loaded sensor, including an unowned but claimable one, goes to the
            // duplicate check and then to assignment.
            proceedToAddDevice(activity)
        }
    }

    fun cancelSetup(activity: Activity) {
        // Returns to home when the current screen was opened with backToHomeExtra set, and
        // otherwise to the device list. With CLEAR_TOP, an existing instance of that screen is
        // brought forward and the screens above it are cleared, and all current extras are copied
        // across.
        val intent = if (activity.intent.getBooleanExtra("backToHomeExtra", false))
            Intent(activity, HomeActivity::class.java) else
            Intent(activity, EditDevicesActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (activity.intent != null && activity.intent.extras != null) {
            val extras = activity.intent!!.extras
            intent.putExtras(extras!!)
        }
        activity.startActivity(intent)
    }

    private fun proceedToAddDevice(activity: Activity) {
        var isExistId = false;
        // Compares the confirmed code, ignoring case, with every live entry of the shared device
        // list and skips cleared weak references. For example, sensorCode ABC123 matches a device
        // whose sensorSerial is abc123.
        for (nodeWeakReference in Constants.alldevicelist) {
            if (nodeWeakReference.get() != null && sensorCode.get() != null && Objects.requireNonNull(sensorCode.get()).equals(nodeWeakReference.get()?.sensorSerial, true)) {
                isExistId = true
                break
            }
        }
        // A match asks the user before continuing. Confirming treats the sensor as existing, so
        // startAssigning sends it to the location screen even when it is a display device.
        if (isExistId) {
            AlertDialog.Builder(activity, R.style.Dialog)
                    .setTitle(R.string.existing_device_alert_title)
                    .setMessage(R.string.existing_device_alert_message)
                    .setPositiveButton(R.string.add_device) { dialog, which -> startAssigning(activity, true) }
                    .setNegativeButton(R.string.cancel) { dialog, which ->
                        dialog.dismiss()
                        cancelSetup(activity)
                    }
                    .create().show()
        } else {
            // Without a match, the sensor counts as existing only when it is unowned, not
            // claimable and explicitly subscribable, which is the same test the shared-device
            // dialog uses.
            val exists = !laxSensor!!.isOwnedByMe && !laxSensor!!.isClaimable && laxSensor!!.isSubscribeable != null && laxSensor!!.isSubscribeable!!
            startAssigning(activity, exists)
        }
    }

    private fun startAssigning(activity: Activity, exists: Boolean) {
        val intent: Intent
        // Only a display device that is not already existing goes to the display setup screen.
        // Every other case goes to location assignment, which is also the only branch that adds
        // CLEAR_TOP.
        if (isDisplay() && !exists) {
            logcat.d("test", "AssignDisplayDeviceActivity   " + isDisplay())
            intent = Intent(activity, AssignDisplayDeviceActivity::class.java)
            intent.putExtra("factoryService", if (laxSensor == null) false else laxSensor!!.isFactory)
            intent.putExtra("fullExtra", true)
            intent.putExtra("sensorCode", sensorCode.get())
            intent.putExtra("isdisplaydevice", isDisplay())
            intent.putExtra("isSoftAP", isSoftAP.get())
            intent.putExtra("isWifiConnection", isWifiConnection.get())
            intent.putExtra("isWifiButton", isWifiButton.get())
            intent.putExtra("series", series.get())
            intent.putExtra("isWPS", isWPS.get())
            intent.putExtra("device_image", laxSensor!!.image)
            // Both branches set the same shared flag in Constants before the next screen starts.
            Constants.IS_WifiDevice = 1;

        } else {
            logcat.d("test", "AssignLocationActivity    " + isDisplay())
            intent = Intent(activity, AssignLocationActivity::class.java)
            intent.putExtra("factoryService", if (laxSensor == null) false else laxSensor!!.isFactory)
            intent.putExtra("fullExtra", true)
            intent.putExtra("sensorCode", sensorCode.get())
            intent.putExtra("isdisplaydevice", isDisplay())
            intent.putExtra("isSoftAP", isSoftAP.get())
            intent.putExtra("isWifiConnection", isWifiConnection.get())
            intent.putExtra("isWifiButton", isWifiButton.get())
            intent.putExtra("series", series.get())
            intent.putExtra("isWPS", isWPS.get())
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("device_image", laxSensor!!.image)
            Constants.IS_WifiDevice = 1;

        }
        // The caller's extras are added last, so any key they share with the ones set above
        // replaces them. For example, a sensorCode extra already on the current intent wins over
        // the value from this view model.
        if (activity.intent != null && activity.intent.extras != null) {
            val extras = activity.intent!!.extras
            intent.putExtras(extras!!)
        }
        activity.startActivity(intent)


    }

    /**
     * Launch the re-enter sensor activity
     */
    fun onNoClick(view: View) {
        // Starts the re-enter screen from the clicked view's context without finishing the current
        // screen.
        val context = view.context
        context.startActivity(Intent(context, ReenterDeviceActivity::class.java))
    }







    fun setup(sensorCode: String, context: Context) {
        // The displayed code is cut at the first dash, so ABC123-XYZ becomes ABC123. The lookup
        // still sends the full code through Utility.toUpperCaseSerial, both as the key and as the
        // request id.
        this.sensorCode.set(sensorCode.split("-").dropLastWhile { it.isEmpty() }.toTypedArray()[0])
        progress.set(true)
        imageError.set(false)
        // The request is retried under RetryUtil's timeout policy, and its disposable is kept in
        // the shared subscriptions container.
        subscriptions.add(apiClient.getSensorBySerialWithWifiRx(Utility.toUpperCaseSerial(sensorCode),
                false,
                SensorBySerialInputEntity()
                        .setId(Utility.toUpperCaseSerial(sensorCode))
                        .setPhoneOs("android")
                        .setPhoneOsVersion(Build.VERSION.SDK_INT)
        )
                .retryWhen(RetryUtil.createTimeoutRetry())
                .subscribe({ sensor ->
                    laxSensor = sensor
                    info.set(sensor.name)
                    device_glyph.set(sensor.device_glyph)
                    isSoftAP.set(sensor.isSoftAP)
                    isWifiButton.set(sensor.isWifiButton)
                    isWifiConnection.set(sensor.isWifiConnection)
                    series.set(sensor.series)
                    isDataStream.set(sensor.isDataStream)
                    isWPS.set(sensor.isWPS)

                    // A missing or empty image URL marks an image error without starting Picasso,
                    // and progress is then cleared only by the completion or error handler.
                    if (sensor.image != null && sensor.image != "") {
                        Picasso.get()
                                .load(sensor.image)
                                .into(object : Target {
                                    // Hides the spinner once the image arrives. The stream's
                                    // completion handler may already have cleared it before
                                    // Picasso reports.
                                    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                                        progress.set(false)
                                    }

                                    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                                        imageError.set(true)
                                        progress.set(false)
                                    }

                                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                                    }
                                }.also { imageTarget = it })
                        imageUrl.set(sensor.image)
                    } else {
                        imageError.set(true)
                    }
                }, {
                    // Both the error handler and the completion handler clear the spinner; a failed
                    // lookup also tells the user.
                    progress.set(false)
                    // The toast uses the Application context held in app, so it needs no activity.
                    Toast.makeText(app, R.string.connection_error, Toast.LENGTH_LONG).show()
                }, { progress.set(false) }))
    }

}
