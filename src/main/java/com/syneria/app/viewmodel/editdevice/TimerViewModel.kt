/*
 * Runs the ten-minute power-off countdown shown while a device is being added, and checks with the
 * server once a minute that the device has really gone quiet. reducetime starts a CountDownTimer
 * whose ticks update the bound progress bar and mm:ss text. Every 60 seconds a tick calls
 * checkconnectionstatus with a cut-off that grows by 60 each time. If the device still reports
 * activity, the timer is cancelled and a dialog lets the user restart it. When the countdown
 * finishes, timerdoneclick can move on to the factory reset screen.
 */
package com.syneria.app.viewmodel.editdevice

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.syneria.app.BR
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.editdevice.AddDeviceTimerActivity
import com.syneria.app.activities.editdevice.FactoryResetActivity
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.string
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.DirectApi
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.devices.LaxSensor
import com.syneria.client.domainobjects.devices.SensorCategory
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

class TimerViewModel(app: Application) : BaseViewModel(app) {
    val app: Application = app
    val TAG = "AddDeviceTimer"
    /**
     * Rebuilt from the serial and cut-off in checkconnectionstatus before each request, so this
     * starting value is overwritten before it is sent.
     */
    private var connectionstatus = DirectApi.SERVICE_ENDPOINT + "gateways/" + "7946BD" + "/connected?cut-off=300"
    /**
     * Base count of seconds that wall-clock elapsed time is subtracted from on each tick. The
     * retry button resets it to 600.
     */
    var totalsecond = 600
    var logcat = Logcat()
    var code = ""
    var series: String = ""
    var sensorcode = ""
    /**
     * Seconds sent as the server cut-off. It rises by 60 per minute of countdown, so it tracks
     * elapsed time, and the retry button resets it to 0.
     */
    var cutOff = 0
    val isSoftAP = ObservableBoolean(true)
    val isDataStream = ObservableBoolean(true)
    val isWPS = ObservableBoolean(true)

    @get:Bindable
    var time: String? = "10:00"
        set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.time)
        }

    @get:Bindable
    var issuccess = false
        private set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.issuccess)
        }

    /**
     * Wall-clock start of the current countdown. Ticks measure elapsed time from here rather than
     * trusting the timer's own remaining value.
     */
    var timerCalltime: Long = 0

    @get:Bindable
    private val isDisplay: Boolean
        get() {
            // A null sensor or category gives null here, which the return treats as false.
            val display = laxSensor?.category?.let {
                SensorCategory.IndoorDisplay.equals(it)
            }
            return display != null && display
        }
    protected var laxSensor: LaxSensor? = null

    @get:Bindable
    var isCompleted = false
        private set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.completed)
        }

    @get:Bindable
    var isFactoryReset = false
        private set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, BR.factoryReset)
        }
    /**
     * Also assigned by reducetime from its context, so reducetime must run before the dialog or
     * timerdoneclick use it.
     */
    @Inject
    lateinit var contextParent: AddDeviceTimerActivity
    @get:Bindable
    val currentTimer: String
        get() {
            // Falls back to an empty string if the resource lookup throws.
            var timerStatus = ""
            try {
                timerStatus = if (isCompleted) string(R.string.power_done) else string(R.string.timer_note)
            } catch (e: Exception) {
            }
            return timerStatus
        }

    fun checkconnectionstatus(context: Context, circularProgressbar: ProgressBar, circularProgressbar1: ImageView, serial: String, cutOff: Int) {
        try {
            val seprater = "-"
            // Keeps the text before the first dash, e.g. "ABC123-XYZ" gives "ABC123". An empty
            // serial leaves an empty array, so indexing throws, the outer catch handles it, and no
            // request is sent.
            val sensorCode = serial.split(seprater.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            sensorcode = sensorCode[0]
            code = serial
            logcat.d(TAG, "API call for Connection Status")
            val instance: RxLaxApiClient = RxLaxApiClient.getInstance()
            val authToken = instance.user.authToken
            // For example, at the third check this yields
            // ".../gateways/ABC123/connected?cut-off=180".
            connectionstatus = DirectApi.SERVICE_ENDPOINT + "gateways/" + sensorcode + "/connected?cut-off=" + cutOff
            val connectionStatusRequest = object : JsonObjectRequest(Request.Method.GET,
                    connectionstatus, null, Response.Listener<JSONObject> { response ->
                try {
                    logcat.d(TAG, "API call for Connection Response  $response")
                    val lastWake = response.getLong("last_wake")
                    val lastBinStream = response.getLong("last_bin")
                    val timeStamp = response.getLong("cut_off")
                    // The device still reports activity, so it was not unplugged
                    if (response.getBoolean("connected") || lastBinStream > timeStamp || lastWake > timeStamp) {
                        configpercentageTimer.cancel()
                        val alertDialog = AlertDialog.Builder(context, R.style.Dialog)
                                .setTitle(R.string.add_device_powered_off_title)
                                .setMessage(R.string.unplug_error_msg)
                                .setCancelable(false)
                                .setPositiveButton(R.string.try_again_txt) { dialog, which ->
                                    configpercentageTimer.cancel()
                                    // The method's cutOff parameter shadows the field, so the
                                    // qualifier is needed to reset the field that ticks increment.
                                    this@TimerViewModel.cutOff = 0
                                    totalsecond = 600
                                    isCompleted = false
                                    // Starts a fresh timer with a new start time. The progress
                                    // drawable is reset afterwards.
                                    reducetime(context, circularProgressbar, circularProgressbar1, serial)
                                    circularProgressbar.progressDrawable = contextParent.resources
                                            .getDrawable(R.drawable.circular_progress)
                                }
                                .create()
                        // Skips the dialog when the activity is already finishing.
                        if (!contextParent.isFinishing) {
                            alertDialog.show()
                        }
                    } else {
                        logcat.d(TAG, "   Can not Connected " + this@TimerViewModel.cutOff)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }, Response.ErrorListener {
            }) {
                override fun getHeaders(): MutableMap<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Authorization"] = "Bearer $authToken"
                    return headers
                }
            }
            // Waits REQUEST_TIMEOUT_MS, retries once, and keeps the same timeout on the retry.
            connectionStatusRequest.retryPolicy = DefaultRetryPolicy(
                    Constants.REQUEST_TIMEOUT_MS,// time before retry
                    1,//number of retry
                    1.0f)
            LaCrosseApplication.instance.addToRequestQueue(connectionStatusRequest)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun timerdoneclick(view: View) {
        // Does nothing until onFinish has set isCompleted.
        if (isCompleted) {
            isFactoryReset = true
            val intent = Intent(contextParent, FactoryResetActivity::class.java)
            // Reuses an existing FactoryResetActivity on the back stack and clears the screens
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("deviceCode", code)
            intent.putExtra("series", series)
            contextParent.startActivity(intent)
            contextParent.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            contextParent.finish()
        }
    }

    /**
     * Only assigned in reducetime. Both cancel paths must not run before it is set.
     */
    private lateinit var configpercentageTimer: CountDownTimer

    fun reducetime(context: Context, circularProgressbar: ProgressBar, circularProgressbar1: ImageView, serial: String) {
        // Throws ClassCastException if the caller passes any other context.
        contextParent = context as AddDeviceTimerActivity
        code = serial
        timerCalltime = System.currentTimeMillis()
        // The length is fixed at 600 s whatever totalsecond holds. Displayed time comes from the
        // wall clock instead.
        configpercentageTimer = object : CountDownTimer((600 * 1000).toLong(), 1000) {
            override fun onTick(milliSecondsRemaining: Long) {
                // For example, 125 s after the start: 600 - 125 = 475 remaining.
                val remainingSeconds = totalsecond - ((System.currentTimeMillis() - timerCalltime) / 1000)
                circularProgressbar.progress = remainingSeconds.toInt()
                time = secondsToString(remainingSeconds.toInt())
                // Check the connection once per minute, widening the cut-off each time
                if (remainingSeconds % 60 == 0L && remainingSeconds.toInt() != 600) {
                    cutOff += 60
                    checkconnectionstatus(contextParent, circularProgressbar, circularProgressbar1, serial, cutOff)
                }
            }

            override fun onFinish() {
                // Plays the default notification sound only when the activity's playsound switch
                // is checked. Playback errors are swallowed.
                if (((context as AddDeviceTimerActivity).binding.playsound).isChecked) {
                    try {
                        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                        val r = RingtoneManager.getRingtone(context, notification)
                        r.play()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Raises the completed flag that timerdoneclick and currentTimer read.
                isCompleted = true
                circularProgressbar1.visibility = View.VISIBLE
                time = "00:00"
            }
        }
        configpercentageTimer.start()
    }

    private fun secondsToString(pTime: Int): String {
        // Treats the seconds as an epoch offset and formats in GMT so no zone shift applies, e.g.
        // 475 gives "07:55" and 600 gives "10:00".
        val date = Date(pTime * 1000L)
        val formatter = SimpleDateFormat("mm:ss")
        formatter.timeZone = TimeZone.getTimeZone("GMT")
        return formatter.format(date)
    }

    override fun onCleared() {
        // Without this check, clearing a model whose countdown never started would throw on the
        // uninitialized lateinit timer.
        if (::configpercentageTimer.isInitialized) {
            configpercentageTimer.cancel()
        }
        super.onCleared()
    }
}
