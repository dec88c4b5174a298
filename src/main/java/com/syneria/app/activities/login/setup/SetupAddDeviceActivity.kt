package com.syneria.app.activities.login.setup

import android.content.Intent
import android.os.Bundle

import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.editdevice.AddDeviceActivity

/**
 * Setup variant of the add device screen: a found code goes on to the setup confirm screen, and
 * cancel returns home.
 */
class SetupAddDeviceActivity : AddDeviceActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setActivityClass(SetupConfirmDeviceActivity::class.java)
    }

    override fun cancel() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
