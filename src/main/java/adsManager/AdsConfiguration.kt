/*
 * Tells whether this device is marked as added by reading the IS_DEVICE_ADDED boolean from an
 * AdsPreference built from the given context.
 */
package adsManager

import android.content.Context

import com.syneria.app.utility.AdsPreference

class AdsConfiguration(ctx: Context) {
    private val adsPreference = AdsPreference(ctx)
    private val context = ctx

    fun isDeviceAdded(): Boolean {
        return adsPreference.getBoolean("IS_DEVICE_ADDED")
    }

    fun readDataFormFile() {

    }
    fun initInAppMessaging() {

    }
}
