/*
 * Asks the user to confirm a device code. It injects a ConfirmViewModel through Dagger, binds it
 * to the layout, animates the toolbar and confirm views in, and passes the deviceCode extra to the
 * view model's setup. The yes handler and the cancel menu item both delegate to the view model,
 * while Up and every finish() end with a fade transition.
 */
package com.syneria.app.activities.editdevice

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.databinding.ActivityConfirmDeviceBinding
import com.syneria.app.di.modules.ViewModule
import com.syneria.app.viewmodel.ConfirmViewModel
import javax.inject.Inject

open class ConfirmDeviceActivity : BaseActivity() {
    lateinit var binding: ActivityConfirmDeviceBinding
    @Inject
    lateinit var confirmViewModel: ConfirmViewModel
    var codeValue : String=""
    var isscan : Boolean=true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConfirmDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must come before the binding assignment and init(), which both read the
        // lateinit confirmViewModel; userComponent!! throws if no user component exists.
        LaCrosseApplication.userComponent!!.plus(ViewModule(this)).inject(this)

        binding.confirm=confirmViewModel
        init()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else if (menuItem.itemId == R.id.cancelMenu) {
            cancel()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.devices_menu, menu)
        return true
    }

    /**
     * Overridden so every finish, whether from Up or from elsewhere, plays the fade transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_down)
        binding.appBarDevices.appBar.startAnimation(animation)
        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        binding.confirmDeviceNo.startAnimation(slideUp)
        binding.confirmDeviceYes.startAnimation(slideUp)
        binding.confirmCode.startAnimation(slideUp)
        binding.confirmCodeLabel.startAnimation(slideUp)
        // Get a support ActionBar corresponding to this toolbar
        val ab = supportActionBar

        // Enable the Up button
        ab?.apply {
            setTitle(R.string.devices_title)
            setDisplayHomeAsUpEnabled(true)
        }

        // Without a deviceCode extra, setup is never called, codeValue stays empty and isscan
        // stays true; with it, a missing isscan extra also defaults to true.
        if (intent.hasExtra("deviceCode")) {
            codeValue = intent.getStringExtra("deviceCode").toString()
            isscan = intent.getBooleanExtra("isscan",true)
            confirmViewModel.setup(codeValue, this)
        }

    }

    protected open fun cancel() {
        confirmViewModel.cancelSetup(this)
    }

    /**
     * Takes a View so it matches the click-handler signature, and passes on the stored code and
     * scan flag.
     */
    fun onYesClick(view:View){
        confirmViewModel.onYesClick(this,codeValue,isscan)
    }

}
