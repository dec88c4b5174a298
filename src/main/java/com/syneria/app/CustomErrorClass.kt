/*
 * Shows a scrolling banner when Firebase Remote Config holds a non-empty GlobalAppUserMessage, and
 * hides the banner otherwise. checkServerStatus sets a zero fetch interval, applies the bundled
 * XML defaults, then fetches and activates. Its completion listener either hides the given layout
 * or passes the message to showServerError. showServerError makes the layout visible and puts a
 * freshly inflated banner view into it. The layout's visibility is set only inside that listener,
 * so it stays as it was until the fetch completes.
 */
package com.syneria.app

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.syneria.app.databinding.ServerErrorLayoutBinding

class CustomErrorClass {

    fun checkServerStatus(activity: Activity, errorLayout: RelativeLayout) {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A zero interval means each call fetches from the server instead of reusing a cached
            // value.
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val str = FirebaseRemoteConfig.getInstance().getString("GlobalAppUserMessage")
                    if (str.isNotEmpty()) {
                        showServerError(activity, str, errorLayout)
                    } else {
                        errorLayout.visibility = View.GONE
                    }

                } else {
                    errorLayout.visibility = View.GONE

                }
            }
    }

    private fun showServerError(activity: Activity, errorMessage: String,errorLayout: RelativeLayout) {
        errorLayout.visibility = View.VISIBLE
        val view = LayoutInflater.from(activity).inflate(R.layout.server_error_layout,null);
        val bindingAdapter = ServerErrorLayoutBinding.bind(view)

        // Each message shown replaces any earlier inflated view in errorLayout.
        errorLayout.removeAllViews()
        errorLayout.addView(bindingAdapter.root);

        // short messages are padded so the marquee scroll has a gap before repeating
        if(errorMessage.length <100){
            bindingAdapter.errorMessage.text = errorMessage+"                                "
        }else{
            bindingAdapter.errorMessage.text = errorMessage
        }

        // A marquee TextView scrolls only while it is selected, and keeping it to one line lets
        // the text move sideways.
        bindingAdapter.errorMessage.isSelected = true;
        bindingAdapter.errorMessage.isSingleLine = true;
    }
}
