/*
 * Opens ConfigurationsActivity in one of three setup modes, one per button: smart config with both
 * flags false, SoftAP, or WPS. Each launch also marks isAdvancedMenu as true and fades between
 * screens.
 */
package com.syneria.app.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import com.syneria.app.R
import com.syneria.app.activities.settings.ConfigurationsActivity
import com.syneria.app.databinding.ActivityAdvancedwifiBinding
import com.syneria.app.viewmodel.settings.ConfigurationsViewModel

/**
 * Advanced Wi-Fi menu: each row starts the Wi-Fi setup of a display in one way, marked as coming
 * from this menu.
 */
class AdvancedWifiActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar comes from this binding, so the layout must be set before
        // setSupportActionBar.
        val binding = DataBindingUtil.setContentView<ActivityAdvancedwifiBinding>(this, R.layout.activity_advancedwifi)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setTitle(R.string.advancedWifi_title)
            it.setDisplayHomeAsUpEnabled(true)
            // animateMenuBack runs only when an action bar is present.
            animateMenuBack()
        }

        // The flags are never both true; the smart config button sends both as false.
        binding.smartconfig.setOnClickListener { startConfiguration(isSoftAP = false, isWPS = false) }
        binding.btnsoftapconfig.setOnClickListener { startConfiguration(isSoftAP = true, isWPS = false) }
        binding.btnwpsconfig.setOnClickListener { startConfiguration(isSoftAP = false, isWPS = true) }
    }

    private fun startConfiguration(isSoftAP: Boolean, isWPS: Boolean) {
        val intent = Intent(this, ConfigurationsActivity::class.java)
        // The extras this screen was started with (a retry from the setup) go on with the choice.
        this.intent.extras?.let { intent.putExtras(it) }
        // These extras are put after the carried-over ones, so they win when the incoming extras
        // hold the same keys.
        intent.putExtra(ConfigurationsViewModel.isAdvancedMenu_EXTRA, true)
        intent.putExtra(ConfigurationsViewModel.isSoftAP_EXTRA, isSoftAP)
        intent.putExtra(ConfigurationsViewModel.isWPS_EXTRA, isWPS)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Up only finishes this screen; the item still goes on to the superclass.
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
