package com.syneria.app.activities.login.setup

import android.content.Intent
import android.os.Bundle

import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.editdevice.ConfirmDeviceActivity

/**
 * Setup variant of the confirm screen: cancel returns home and No opens the setup re-enter screen.
 */
class SetupConfirmDeviceActivity : ConfirmDeviceActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding sets ConfirmViewModel.onNoClick on No when it first binds, so it binds first.
        binding.executePendingBindings()
        binding.confirmDeviceNo.setOnClickListener { startActivity(Intent(this, SetupReenterDeviceActivity::class.java)) }
    }

    override fun cancel() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
