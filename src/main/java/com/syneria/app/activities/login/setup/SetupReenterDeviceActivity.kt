/*
 * Adapts device re-entry to the setup flow: cancelling returns to HomeActivity with CLEAR_TOP, and
 * confirmation opens SetupConfirmDeviceActivity.
 */
package com.syneria.app.activities.login.setup

import android.content.Intent

import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.editdevice.ReenterDeviceActivity

class SetupReenterDeviceActivity : ReenterDeviceActivity() {
    override fun cancel() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun startConfirmation(deviceID: String) {
        val intent = Intent(this, SetupConfirmDeviceActivity::class.java)
        intent.apply {
            // The ID travels under the "deviceCode" key, which the confirmation screen reads.
            putExtra("deviceCode", deviceID)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
