package com.syneria.app.activities.login.setup

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox

import androidx.appcompat.widget.Toolbar

import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.editdevice.EditDevicesActivity

/**
 * Last page of a display's setup, after Wi-Fi: the user checks the Wi-Fi sign on the display,
 * then goes on to the new device's location.
 */
class DeviceInstructionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_device_instruction)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setTitle(R.string.devices_title)

        val done = findViewById<Button>(R.id.btn_done)
        // Done is enabled once the user confirms the display shows the Wi-Fi sign.
        findViewById<CheckBox>(R.id.instructioncheck).setOnCheckedChangeListener { _, checked ->
            done.isEnabled = checked
        }
        done.setOnClickListener { finishSetup() }
    }

    /**
     * Like the other setup screens, backToHomeExtra picks Home, else the devices list; either one
     * opens on the new device's location.
     */
    private fun finishSetup() {
        val intent = if (this.intent.getBooleanExtra("backToHomeExtra", false)) {
            Intent(this, HomeActivity::class.java)
        } else {
            Intent(this, EditDevicesActivity::class.java)
        }
        if (this.intent.hasExtra(HomeActivity.PAGE_EXTRA)) {
            intent.putExtra(HomeActivity.PAGE_EXTRA, this.intent.getLongExtra(HomeActivity.PAGE_EXTRA, 0))
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }
}
