/*
 * Lists one device's feeds for SmartBoxActivity's pin menu item, which opens it for a result with
 * the device id in DEVICE_EXTRA. onCreate binds the layout, injects the view model and then calls
 * init. init sets up the toolbar, hands the device to the view model and asks it to list the
 * feeds. Home and back both leave with a fade, and finish adds the same fade.
 */
package com.syneria.app.activities.smartbox

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.databinding.ActivitySmartPinBinding
import com.syneria.app.di.modules.ViewModule
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.viewmodel.smartbox.SmartPinViewModel

import javax.inject.Inject

/**
 * Class for activity_smart_pin, utilized in Smartbox feature
 */
class SmartPinActivity : BaseActivity() {

    @Inject lateinit var smartPinViewModel: SmartPinViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout is set before init runs, so the toolbar that init looks up already exists.
        val bind = DataBindingUtil.setContentView<ActivitySmartPinBinding>(this, R.layout.activity_smart_pin)

        // Inject the view model through the user component
        val binding = LaCrosseApplication.userComponent?.plus(ViewModule(this))
        // Injection must happen before the binding below reads the lateinit smartPinViewModel;
        // when userComponent is null, no injection takes place.
        binding?.inject(this)

        bind.smartbox = smartPinViewModel

        init()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Back pressed
            android.R.id.home -> {
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        supportActionBar?.let {
            it.setTitle(R.string.smartbox_title)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // A missing extra gives -1. When getDeviceById returns null, setDevice is skipped, but
        // showCreatedFeeds still runs.
        val deviceId = intent.getLongExtra(SmartBoxActivity.DEVICE_EXTRA,-1)
        DeviceFactory.getDeviceById(deviceId)?.let {
            smartPinViewModel.setDevice(it)
        }

        smartPinViewModel.showCreatedFeeds()
    }
}
