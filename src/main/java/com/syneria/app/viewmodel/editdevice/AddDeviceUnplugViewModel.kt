/*
 * Drives an add-device "unplug" screen. It asks the server whether the gateway named by the
 * serial's prefix is still online, then either shows unplug instructions with a done button or
 * goes straight to the factory-reset screen. checkconnectionstatus has to run before
 * unplugdoneclick, because it sets code, sensorcode and contextParent, and the click handler reads
 * them. Bindable properties notify data-binding listeners through one shared
 * PropertyChangeRegistry, while the response callbacks also toggle the activity's binding views
 * directly.
 */
package com.syneria.app.viewmodel.editdevice

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.syneria.app.BR
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.editdevice.AddDeviceTimerActivity
import com.syneria.app.activities.editdevice.AddDeviceUnplugActivity
import com.syneria.app.activities.editdevice.FactoryResetActivity
import com.syneria.app.utility.Constants
import com.syneria.client.DirectApi
import com.syneria.client.RxLaxApiClient
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

/**
 * Because it extends ViewModel it cannot also extend BaseObservable, so Observable is implemented
 * by hand with the registry below.
 */
class AddDeviceUnplugViewModel : ViewModel(), Observable {

    val TAG = "AddDeviceUnplug"

    /**
     * Holds the callbacks that data binding registers; each bindable setter calls notifyChange
     * with its BR id so the bound views refresh.
     */
    private val propertyChangeRegistry = PropertyChangeRegistry()

    @Inject
    lateinit var contextParent: AddDeviceUnplugActivity

    @get:Bindable
    var submsg: String? = null
        set(submsg){
            field = submsg
            propertyChangeRegistry.notifyChange(this, BR.submsg)
        }
    @get:Bindable
    var titlemsg: String? = null
        set(titlemsg){
            field = titlemsg
            propertyChangeRegistry.notifyChange(this, BR.titlemsg)
        }

    var code: String = ""
    var sensorcode: String = ""
    var series: String = ""
    @get:Bindable
    var imgunplug: Int? = null
        /**
         * The setter is private, so only this class changes the image; it holds a drawable
         * resource id.
         */
        private set(imgunplug){
            field = imgunplug
            propertyChangeRegistry.notifyChange(this, BR.imgunplug)
        }

    /**
     * This initial URL is replaced in checkconnectionstatus before any request is sent, using the
     * parsed gateway code and a cut-off of 600.
     */
    private var connectionstatus: String = DirectApi.SERVICE_ENDPOINT+"gateways/7946BD/connected?cut-off=300"


    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        propertyChangeRegistry.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        propertyChangeRegistry.add(callback)
    }


    fun checkconnectionstatus(context: Context, serial:String, series: String)
    {
        if(serial != "")
        {
            // The gateway code is the text before the first dash. For example, "ABC123-XYZ" gives
            // code "ABC123", and a serial with no dash gives the whole serial. An empty serial
            // leaves code at its previous value.
            val items = serial.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            code = items[0]
        }
         sensorcode = serial
         // Throws ClassCastException if the caller passes any other kind of Context.
         contextParent = context as AddDeviceUnplugActivity
        val rxLaxClient = RxLaxApiClient.getInstance()
        val authToken = rxLaxClient.user.authToken
        connectionstatus = DirectApi.SERVICE_ENDPOINT+"gateways/"+code+"/connected?cut-off=600"
        LaCrosseApplication.logcat.d(TAG,"API call for Connection Status $connectionstatus")
        // Authorized GET request for the gateway connection status
        val stringRequest = object : JsonObjectRequest(
            Request.Method.GET,
            connectionstatus,
            null,
            Response.Listener<JSONObject> { response ->
                try {
                    LaCrosseApplication.logcat.d(TAG,"API call for Connection Response  $response")
                    val lastWake = response.getLong("last_wake")
                    val lastBin = response.getLong("last_bin")
                    val cutOff = response.getLong("cut_off")
                    val isConnected = response.getBoolean("connected")

                    // The gateway counts as online if the server says so, or if either timestamp
                    // is past cut_off. For example, with cut_off 1000 and last_bin 1200 the unplug
                    // instructions are shown even when connected is false.
                    if (isConnected || lastBin > cutOff || lastWake > cutOff) {
                        titlemsg = contextParent.resources.getString(R.string.device_unplug_note)
                        submsg = contextParent.resources.getString(R.string.device_unplug_notesub)
                        imgunplug = R.drawable.plug
                        contextParent.binding.unplugdone.visibility = View.VISIBLE
                        contextParent.binding.imgloading.visibility = View.GONE
                    } else {
                        val intent = Intent(contextParent, FactoryResetActivity::class.java)
                        // With CLEAR_TOP and SINGLE_TOP, an existing factory-reset instance on the
                        // stack is reused; finish then drops this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.putExtra("deviceCode", serial)
                        intent.putExtra("series", series)
                        contextParent.startActivity(intent)
                        contextParent.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                        contextParent.finish()
                    }
                }catch (e: JSONException) {
                    // A missing or mistyped key lands here. It is only logged, and the loading
                    // indicator stays visible.
                    LaCrosseApplication.logcat.d(TAG,"catch Response $e")
                    e.printStackTrace()
                }

            },
            Response.ErrorListener {
                // Network errors are logged, the loading indicator is hidden and the user is told.
                LaCrosseApplication.logcat.d(TAG,"Error Response $it")
                contextParent.binding.imgloading.visibility = View.GONE
                Toast.makeText(contextParent, R.string.connection_error, Toast.LENGTH_LONG).show()
            }) {
            // Adds the bearer token that was read when the request was built.
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $authToken"
                return headers
            }
        }
        // One retry after the first attempt, so there are at most two tries, each with the same
        // timeout.
        stringRequest.retryPolicy = DefaultRetryPolicy(
                Constants.REQUEST_TIMEOUT_MS,
                1,
                1f) //no backoff
        LaCrosseApplication.instance.addToRequestQueue(stringRequest)
    }




    /**
     * Click handler called from the layout. It passes the full serial and this object's series
     * field on to the timer screen.
     */
    fun unplugdoneclick(view:View){
        val intent = Intent(contextParent, AddDeviceTimerActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("sensorCode", sensorcode)
        intent.putExtra("series", series)
        contextParent.startActivity(intent)
        contextParent.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        contextParent.finish()
    }



}
