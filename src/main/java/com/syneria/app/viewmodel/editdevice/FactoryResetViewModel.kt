/*
 * Runs the factory-reset step of adding a device. It sends an authorized GET to a user-reset
 * endpoint and, on a success code, loads the sensor by serial into observable fields for data
 * binding. If the sensor is neither owned nor claimable but is a display device, a countdown timer
 * re-polls it and shows a contact-us dialog when time runs out. Any other sensor moves on to
 * assignment, which may first warn about an already-added device and then opens the display-device
 * or location screen. The methods share laxSensor, count and the timer, and factoryResetApi leads
 * into setup.
 */
package com.syneria.app.viewmodel.editdevice

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.editdevice.AssignLocationActivity
import com.syneria.app.activities.editdevice.FactoryResetActivity
import com.syneria.app.activities.editdevice.ReenterDeviceActivity
import com.syneria.app.activities.login.setup.AssignDisplayDeviceActivity
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.devices.LaxSensor
import com.syneria.client.lacrosseClient.LacrosseClient
import com.syneria.client.lacrosseClient.model.SensorBySerialInputEntity
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

class FactoryResetViewModel constructor(val app: Application) : BaseViewModel(app) {

    val sensorCode = ObservableField<String>()
    val info = ObservableField<String>()
    val imageUrl = ObservableField<String>()
    val imageError = ObservableBoolean(false)
    /**
     * Starts true so the indicator shows before any request. setup sets it true again, and the
     * error paths and the Rx completion callback set it false.
     */
    val progress = ObservableBoolean(true)
    val device_glyph = ObservableField<String>()
    val isSoftAP = ObservableBoolean(true)
    val isWifiButton = ObservableBoolean(true)
    val isDataStream = ObservableBoolean(true)
    val isWPS = ObservableBoolean(true)
    private var connectionstatus: String = ""
    /**
     * One-shot guard for polling. It stays 1 until setup creates the first timer, then becomes 0,
     * so later setup calls made from timer ticks do not create a second timer.
     */
    var count = 1
    /**
     * Assigned only when polling begins, which is why the else branch of setup checks
     * isInitialized before cancelling it.
     */
    private lateinit var configpercentageTimer: CountDownTimer
    var logcat = Logcat()
    @Inject
    lateinit var contextParent: FactoryResetActivity
    /**
     * The sensor from the last successful setup. startAssigning dereferences it with !!, so
     * assignment must only run after a sensor has loaded.
     */
    protected var laxSensor: LaxSensor? = null
    /**
     * Keeps a strong reference to the Picasso Target. Picasso holds targets weakly, so without
     * this field the callbacks could be collected before they fire.
     */
    private var imageTarget: Target? = null
    val series = ObservableField<String>()

    internal var PERMISSIONS_REQUEST_CODE_ACCESS_COARSE_LOCATION = 1

    /**
     * Returns to HomeActivity with CLEAR_TOP, which removes the activities above an existing Home
     * instance, and forwards the current screen's extras.
     */
    fun cancelSetup(activity: Activity) {
        val intent = Intent(activity, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (activity.intent != null && activity.intent.extras != null) {
            intent.putExtras(activity.intent.extras!!)
        }
        activity.startActivity(intent)
    }

    fun factoryResetApi(activity: FactoryResetActivity, code1: String  , series : String) {
        contextParent = activity
        logcat.d("FA", "API call for Connection Status")
        val client = RxLaxApiClient.getInstance()
        val user = client.getUser()
        val token = user.authToken
        // For series "S" and code "ABC-1" the path becomes
        // ".../user-reset/S/ABC-1?enforce=1&prettyPrint=false" after the client's root URL.
        connectionstatus = LacrosseClient.DEFAULT_ROOT_URL + "lacrosseClient/v1.1/user-reset/"+series+"/" + code1 + "?enforce=1&prettyPrint=false"

          logcat.d("FactoryREset", "factory reset url ==>>  $connectionstatus")
        // Request carrying the user's auth token in its headers
        val stringRequest = object : JsonObjectRequest(Request.Method.GET, connectionstatus, null,
                Response.Listener<JSONObject> { response ->
                    logcat.d("FactoryREset" , "API call for Factory Response  $response")
                    try {
                        // Only a response with code 1 goes on to load the sensor. Any other code,
                        // a missing "code" key or a network error ends here, with a log line and
                        // the progress indicator hidden.
                        if (response.getInt("code")==1) {
                            // Passes the full code. setup strips it for display and sends it
                            // uppercased for the lookup.
                            setup(activity,code1);
                        } else {
                            progress.set(false)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        progress.set(false)
                    }

                },
                Response.ErrorListener { volleyError: VolleyError? ->
                    logcat.d("FactoryREset", "volleyError " + volleyError.toString())
                    progress.set(false)
                }) {
            // Volley calls this when it sends the request. It adds the bearer token that was read
            // when factoryResetApi was called.
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        // The timeout comes from the app's constant, and Volley's default retry count and backoff
        // are kept.
        stringRequest.retryPolicy = DefaultRetryPolicy(Constants.REQUEST_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)

        // Volley delivers the listener callbacks on the main thread, so the observable fields can
        // be set from them directly.
        LaCrosseApplication.getInstance().addToRequestQueue(stringRequest)

    }
    private fun proceedToAddDevice(activity: Activity) {

        // If the device is already added, a dialog asks before continuing. "Add device" assigns
        // with doesSensorExist true, which always routes to the location screen. "Cancel" goes
        // back home.
        if (Utility.isDeviceAdded(sensorCode.get().toString())) {
            val dialog = AlertDialog.Builder(activity, R.style.Dialog).setTitle(R.string.existing_device_alert_title).setMessage(R.string.existing_device_alert_message).setPositiveButton(R.string.add_device) { dialog, which ->
                startAssigning(activity, true)

             } .setNegativeButton(R.string.cancel) { dialog, which ->
                dialog.dismiss()
                cancelSetup(activity)
            }.create()
            dialog.show()

        }else {
            // Only a sensor that is not owned, not claimable and has isSubscribeable true counts
            // as existing. A null isSubscribeable counts as false.
            var doesSensorExist = false
            if (!laxSensor!!.isOwnedByMe) {
                if (!laxSensor!!.isClaimable) {
                    if (laxSensor!!.isSubscribeable != null) {
                        doesSensorExist = laxSensor!!.isSubscribeable!!
                    }
                }
            }

            startAssigning(activity, doesSensorExist)
        }

    }
    private fun startAssigning(activity: Activity, doesSensorExist: Boolean) {
        val intent: Intent
        // Display devices that do not already exist go to the display-device setup. Everything
        // else goes to location assignment. Both branches set IS_WifiDevice to 1.
        if(isDisplay() && !doesSensorExist) {
            logcat.d("test", "Hello")
            intent = Intent(activity, AssignDisplayDeviceActivity::class.java)
            intent.putExtra("factoryService", laxSensor != null && laxSensor!!.isFactory)
            intent.putExtra("fullExtra", true)
            intent.putExtra("sensorCode", sensorCode.get())
            intent.putExtra("isSoftAP", isSoftAP.get())
            intent.putExtra("isWifiButton", isWifiButton.get())
            intent.putExtra("isWPS", isWPS.get())
            intent.putExtra("series", series.get())
            intent.putExtra("isdisplaydevice", isDisplay())
            intent.putExtra("device_image", laxSensor!!.image)
            activity.finish()
            Constants.IS_WifiDevice = 1
        }
        else {
            logcat.d("test", "hii")
            intent = Intent(activity, AssignLocationActivity::class.java)
            intent.putExtra("factoryService", laxSensor != null && laxSensor!!.isFactory)
            intent.putExtra("sensorCode", sensorCode.get())
            intent.putExtra("isSoftAP", isSoftAP.get())
            intent.putExtra("isWPS", isWPS.get())
            intent.putExtra("series", series.get())
            intent.putExtra("isWifiButton", isWifiButton.get())
            intent.putExtra("isdisplaydevice", isDisplay())
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("device_image", laxSensor!!.image)
            activity.finish()
            Constants.IS_WifiDevice = 1
        }
        // The incoming extras are added last, so any key they share with the extras above, such as
        // "series", replaces the value set here.
        if (activity.intent != null && activity.intent.extras != null) {
            intent.putExtras(activity.intent.extras!!)
        }
         activity.startActivity(intent)
        activity.finish()
    }

    /**
     * Opens the re-entry screen without finishing this one, so Back returns here.
     */
    fun onNoClick(view: View) {
        val context = view.context
        val intent = Intent(context, ReenterDeviceActivity::class.java)
        context.startActivity(intent)
    }

    @Bindable
    private fun isDisplay(): Boolean
    {
        // False until a sensor has loaded.
        return laxSensor != null && laxSensor!!.isDisplayDevice
    }


    fun setup(activity: FactoryResetActivity, sensorCode: String) {
        contextParent = activity
        // Keeps the text before the first dash, so "ABC-12" becomes "ABC" and a code without a
        // dash stays whole.
        this.sensorCode.set(sensorCode.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
        progress.set(true)
        imageError.set(false)
        // The lookup sends the full uppercased serial, including any suffix, and retries on
        // timeout through RetryUtil.
        subscriptions.add(apiClient.getSensorBySerialWithWifiRx(Utility.toUpperCaseSerial(sensorCode), false,
                SensorBySerialInputEntity()
                        .setId(Utility.toUpperCaseSerial(sensorCode))
                        .setPhoneOs("android")
                        .setPhoneOsVersion(Build.VERSION.SDK_INT))
                .retryWhen(RetryUtil.createTimeoutRetry())
                .subscribe( {
                    laxSensor = it
                    info.set(it.name)
                    device_glyph.set(it.device_glyph)
                    isSoftAP.set(it.isSoftAP)
                    isWifiButton.set(it.isWifiButton)
                    isDataStream.set(it.isDataStream)
                    series.set(it.series)
                    isWPS.set(it.isWPS)
                    // Only a non-empty image URL starts a load. The bitmap itself is discarded,
                    // and the Target is used only to set imageError, which is cleared before
                    // loading and set on failure.
                    if(it.image?.isNotEmpty() == true) {
                        Picasso.get().load(it.image).into(object : Target {
                            override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
                            }
                            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                                imageError.set(false)
                            }
                            override fun onBitmapFailed(e: Exception, errorDrawable: Drawable?) {
                                imageError.set(true)
                            }
                        }.also { imageTarget = it })
                        imageUrl.set(it.image)
                    }
                    else{
                        imageError.set(true)
                    }
                    // This case is polled. A refetch that returns an owned or claimable sensor, or
                    // one that is not a display device, falls into the else branch.
                    if (!it.isOwnedByMe && !it.isClaimable && it.isDisplayDevice) {
                        // Poll the sensor again until the timer runs out
                        if(count == 1)
                        {
                            count = 0
                            // The timer ticks every TEN_SECONDS until HALF_MINUTE has passed, then
                            // runs onFinish. Each tick calls setup again, which refetches the
                            // sensor.
                            configpercentageTimer = object : CountDownTimer(Constants.HALF_MINUTE, Constants.TEN_SECONDS) {
                                override fun onTick(millisUntilFinished: Long) {
                                    // Stops polling once the screen is closing, so no further
                                    // fetches run for a dead activity.
                                    if (activity.isFinishing) {
                                        cancel()
                                        return
                                    }
                                    setup(activity, sensorCode)

                                }

                                override fun onFinish() {
                                    val dialog = AlertDialog.Builder(activity, R.style.Dialog)
                                            .setTitle(R.string.add_device_alert_title).setMessage(R.string.add_device_alert_message)
                                            .setNegativeButton(R.string.contact_us_txt) { dialog, which ->
                                                dialog.dismiss()
                                                val user = apiClient.user
                                                Utility.showContactUs(activity, user)
                                            }.create()
                                    // Checks contextParent, the activity last passed to setup or
                                    // factoryResetApi, before showing the dialog.
                                    if (!contextParent.isFinishing) dialog.show()

                                }
                            }
                            configpercentageTimer.start()

                        }
                    }
                    else
                    {
                        // Cancelling stops any pending ticks from calling setup again after the
                        // flow has moved to assignment.
                        if (::configpercentageTimer.isInitialized) configpercentageTimer.cancel()
                        proceedToAddDevice(activity)
                    }
                }, {
                    // Error callback. The completion callback below also hides progress, which is
                    // how a successful load clears it.
                    progress.set(false)
                }, {
                    progress.set(false)
                }))
    }

}
