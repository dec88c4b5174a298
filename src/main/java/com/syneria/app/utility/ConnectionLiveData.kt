/*
 * Publishes connectivity changes as ConnectionModel values only while the LiveData has active
 * observers: the connectivity broadcast receiver is registered in onActive and unregistered in
 * onInactive. Each broadcast with network info maps a connected mobile network to type 2 and Wi-Fi
 * to 1. A missing or down network maps to type 0 with false.
 */
package com.syneria.app.utility

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build

import androidx.lifecycle.LiveData

import com.syneria.app.models.ConnectionModel

class ConnectionLiveData(private val context: Context) : LiveData<ConnectionModel>() {
    val mobileData = 2
    val wifiData = 1

    override fun onActive() {
        super.onActive()
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        // The not-exported flag is passed only above API 33; at exactly 33 the two-argument call
        // is used.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(networkReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else
            context.registerReceiver(networkReceiver, filter)

    }

    override fun onInactive() {
        super.onInactive()
        context.unregisterReceiver(networkReceiver)
    }

    /**
     * Although declared below onActive, this property is initialized at construction, so it exists
     * before any registration.
     */
    private val networkReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts without extras are ignored, leaving the last posted value in place.
            if (intent.getExtras() != null) {
                val networkInfo = intent.getExtras()!!.get(ConnectivityManager.EXTRA_NETWORK_INFO) as NetworkInfo?
                if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
                    // A connected network of any other type posts nothing, so observers keep the
                    // previous value.
                    when (networkInfo.type) {
                        ConnectivityManager.TYPE_MOBILE -> {
                            // postValue hands the value to the main thread, since onReceive is not
                            // tied to the observers' thread.
                            postValue(ConnectionModel(mobileData, true))
                        }

                        ConnectivityManager.TYPE_WIFI -> {
                            postValue(ConnectionModel(wifiData, true))
                        }
                    }
                } else {
                    postValue(ConnectionModel(0, false))
                }
            }
        }
    }
}
