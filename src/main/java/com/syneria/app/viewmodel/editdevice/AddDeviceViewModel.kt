/*
 * Looks up a device by its serial code through the API client and sends the user to the next
 * screen based on the result. search checks the typed code and hands it to handleResult, which
 * picks one of two paths from iswifiactcall. The Wi-Fi path (setup) copies the device's
 * capabilities into observable fields and then opens either the configuration screen or the
 * not-supported screen. The add path (addDeviceFlow then checkSensor) looks the code up again on
 * empty results and finally shows a not-found dialog. Every lookup is added to subscriptions,
 * which onCleared disposes.
 */
package com.syneria.app.viewmodel.editdevice

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.Animation

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.editdevice.ConfirmDeviceActivity
import com.syneria.app.activities.settings.ConfigurationsActivity
import com.syneria.app.activities.settings.WifinotSupportedActivity
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.domainobjects.devices.LaxSensor
import com.syneria.client.lacrosseClient.model.SensorBySerialInputEntity

class AddDeviceViewModel(application: Application) : BaseViewModel(application) {

    val progress = ObservableInt(View.GONE)
    val code = ObservableField<String>()
    val codeError = ObservableField<String>()
    val addDevice: ObservableField<Animation> = ObservableField<Animation>()
    val errorDialog: ObservableField<AlertDialog> = ObservableField()
    private var shownDialog: AlertDialog? = null

    /**
     * Destination screen for a successful lookup in checkSensor; setActivityClass replaces it, so
     * call that before the lookup finishes.
     */
    private var activityClass: Class<out BaseActivity> = ConfirmDeviceActivity::class.java
    /**
     * When true, handleResult takes the Wi-Fi setup path instead of the add-device path; set
     * through iswifiact.
     */
    var iswifiactcall = false
    val sensorCode = ObservableField<String>()
    val info = ObservableField<String>()
    val imageUrl = ObservableField<String>()
    val device_glyph = ObservableField<String>()
    val series = ObservableField<String>()
    /**
     * These capability flags start as true and keep those values until setup overwrites them from
     * the returned sensor.
     */
    val isSoftAP = ObservableBoolean(true)
    val isWifiConnection = ObservableBoolean(true)
    val isWifiButton = ObservableBoolean(true)
    val isDataStream = ObservableBoolean(true)
    val isWPS = ObservableBoolean(true)
    /**
     * Holds the isscan value of the most recent handleResult call.
     */
    var isScan : Boolean? = true;

    fun search(context: Context) {
        Utility.hideKeyboard(context)
        val deviceCode = code.get()
        // A null or empty code never reaches the API; only the error text on codeError is set.
        if (deviceCode != null && deviceCode.isNotEmpty()) {
            val cleanDeviceCode = Utility.toUpperCaseSerial(deviceCode)
            progress.set(View.VISIBLE)
            // Manual entry starts at retryCount 0 with skip false, so a code that is never found
            // ends in the not-found dialog.
            handleResult(context, cleanDeviceCode, false, false, 0);
        } else {
            codeError.set(context.getString(R.string.empty_field_error))
        }
    }

    fun iswifiact(iscall: Boolean) {
        iswifiactcall = iscall
    }

    /**
     * retryCount is the number of lookups already made; checkSensor re-enters here, so the
     * iswifiactcall check is applied again on each retry.
     */
    fun handleResult(context: Context, result: String, isscan: Boolean, skip: Boolean, retryCount: Int) {
        this.isScan = isscan
        val activity = Utility.getActivity(context)
        if(iswifiactcall) {
            // If Utility.isDeviceAdded is false, the user is asked first: Yes runs the add-device
            // lookup and No runs setup. If it is true, setup runs directly.
            if(!Utility.isDeviceAdded(result)) {
                Utility.showGenericDialog(context as Activity, context.getString(R.string.alert), context.getString(R.string.display_alert),
                        context.getString(R.string.yes), context.getString(R.string.no), {
                                onPositiveButtonClick(context as Activity, result, isscan, retryCount, skip)
                        }
                        ,{
                    if (activity != null) {
                        setup(result,activity,context)
                    }
                        })
            }else {

                if (activity != null) {
                    setup(result,activity,context)
                }
            }
        }

        else
        {
            addDeviceFlow(context,result,isscan,skip,retryCount)

        }
    }
    /**
     * The code is upper-cased with toUpperCaseSerial both for the request key and for the input
     * entity id. Timeouts are retried by RetryUtil before the error handler runs. A result reaches
     * checkSensor with retryCount raised by one.
     */
    private fun addDeviceFlow(context: Context, cleanDeviceCode: String, isscan: Boolean, skip: Boolean, retryCount: Int) {
                subscriptions.add(
                        apiClient.getSensorBySerialWithWifiRx(Utility.toUpperCaseSerial(cleanDeviceCode),false,
                                        SensorBySerialInputEntity().setId(Utility.toUpperCaseSerial(cleanDeviceCode)).setPhoneOs("android").setPhoneOsVersion(Build.VERSION.SDK_INT))
                                .retryWhen(RetryUtil.createTimeoutRetry())
                                .subscribe({ sensor -> checkSensor(context, sensor, cleanDeviceCode, isscan,
                                        skip, retryCount + 1) }, { e ->
                                    e.printStackTrace()
                                    // Any error that survives the timeout retries is logged to
                                    // Crashlytics and shown as a not-found device, with no further
                                    // lookups.
                                    FirebaseCrashlytics.getInstance().log(e.toString())
                                    showWrongSensorDialog(context)
                                }))



    }


    /**
     * The parameter order here (retryCount before skip) differs from addDeviceFlow, which is why
     * the arguments are reordered.
     */
    private fun onPositiveButtonClick(context: Activity, sensorCode: String,  isscan: Boolean, retryCount: Int, skip: Boolean) {
        addDeviceFlow(context , sensorCode, isscan, skip, retryCount)
    }
    protected var laxSensor: LaxSensor? = null

    /**
     * Fields are filled in onNext while navigation waits for onComplete, so the Intent extras
     * below read values that are already set.
     */
    fun setup(sensorCode: String, act: Activity, context: Context) {
        progress.set(View.VISIBLE)
        subscriptions.add(
                apiClient.getSensorBySerialWithWifiRx(Utility.toUpperCaseSerial(sensorCode),false,
                        SensorBySerialInputEntity().setId(Utility.toUpperCaseSerial(sensorCode)).setPhoneOs("android").setPhoneOsVersion(Build.VERSION.SDK_INT))
                        .retryWhen(RetryUtil.createTimeoutRetry())
                        .subscribe({ s ->
                                    laxSensor = s
                                    info.set(s.name)
                                    device_glyph.set(s.device_glyph)
                                    isSoftAP.set(s.isSoftAP)
                                    isWifiConnection.set(s.isWifiConnection)
                                    isWifiButton.set(s.isWifiButton)
                                    series.set(s.series)
                                    isDataStream.set(s.isDataStream)
                                    isWPS.set(s.isWPS)

                                }, { e ->
                                    progress.set(View.GONE)
                                    showWrongSensorDialog(context)
                                },  {

                                    progress.set(View.GONE)
                                     // A null laxSensor or a false isDisplayDevice both lead to
                                     // the not-supported screen.
                                     if(laxSensor?.isDisplayDevice == true) {
                                         // Only this branch finishes the current activity; the
                                         // not-supported branch leaves it on the back stack.
                                         act.finish()
                                         val i = Intent(context, ConfigurationsActivity::class.java)
                                         // Passes the first six characters, so "ABC1234567"
                                         // becomes "ABC123". A code shorter than six characters
                                         // makes substring throw inside the completion callback.
                                         val serialcode = sensorCode.substring(0, 6)
                                         i.putExtra("sensorCode", serialcode)
                                         i.putExtra("isSoftAP", isSoftAP.get())
                                         i.putExtra("isWifiConnection", isWifiConnection.get())
                                         i.putExtra("isWifiButton", isWifiButton.get())
                                         i.putExtra("series", series.get())
                                         i.putExtra("device_image", laxSensor?.image)

                                         context.startActivity(i)
                                     } else {
                                         val i = Intent(context, WifinotSupportedActivity::class.java)
                                         i.putExtra("device_image", laxSensor?.image)
                                         context.startActivity(i)
                                         Logcat().d("WifiConfiguration", "Wifi Not Supported")
                                     }
                                })
        )
    }
    private fun checkSensor(context: Context, sensor: LaxSensor?, cleanDeviceCode: String, isscan: Boolean, skip: Boolean, retryCount: Int) {
        // Trace from search: lookups return with counts 1 and 2, which are below 3 and so retry.
        // The third returns with 3 and stops. That makes three lookups in total before the dialog.
        if (sensor == null || sensor.isNull) {
            if (retryCount < RETRY_COUNT) {
                handleResult(context, cleanDeviceCode, isscan, skip, retryCount)
            } else if (!skip) {
                val bundle = Bundle()
                bundle.putString("serial", cleanDeviceCode)
                FirebaseAnalytics.getInstance(context).logEvent("Wrong_sensor", bundle)
                showWrongSensorDialog(context)
            }
        } else {
            progress.set(View.GONE)
            val i = Intent(context, activityClass)
            i.putExtra("deviceCode", cleanDeviceCode)
            i.putExtra("isscan", isscan)
            // SINGLE_TOP with CLEAR_TOP reuses an existing instance of the target activity and
            // removes the activities above it.
            i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(i)
        }
    }
    /**
     * Returns early when no live activity backs the context. A new dialog is built only when none
     * is showing, so repeated calls don't stack dialogs.
     */
    private fun showSimpleProvisioningDialog(title: String?, message: String?, context: Context) {
        val activity = Utility.getActivity(context)
        if (activity == null || activity.isFinishing) return
        if (shownDialog == null || shownDialog?.isShowing == false) {
            shownDialog = AlertDialog.Builder(context, R.style.Dialog)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(R.string.dialog_default_positive) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
            shownDialog?.show()
        }
    }

    private fun showWrongSensorDialog(context: Context) {
        progress.set(View.GONE)
        // The dialog is kept in errorDialog so bound views can observe it, and the isShowing check
        // keeps repeated failures from opening a second copy.
        if (errorDialog.get() == null || !errorDialog.get()!!.isShowing) {
            errorDialog.set(AlertDialog.Builder(context, R.style.Dialog)
                    .setTitle(context.getString(R.string.device_not_found))
                    .setMessage(context.getString(R.string.try_again))
                    .setCancelable(true)
                    .setPositiveButton(context.getString(R.string.try_again_txt)) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setNeutralButton(context.getString(R.string.contact_us_txt)) { dialog, _ ->
                        dialog.dismiss()
                        // The user is read from apiClient at click time, not when the dialog is
                        // built.
                        val user = apiClient.user
                        Utility.showContactUs(context, user)
                    }
                    .create())
            errorDialog.get()!!.show()
        }
    }

    fun setActivityClass(activityClass: Class<out BaseActivity>) {
        this.activityClass = activityClass
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposing stops pending lookups, so their callbacks won't start activities or show
        // dialogs after the ViewModel is cleared.
        subscriptions.dispose()
    }

    companion object {
        /**
         * Number of lookups made before an empty result is treated as not found; see the trace in
         * checkSensor.
         */
        private const val RETRY_COUNT = 3
    }
}
