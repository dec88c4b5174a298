/*
 * Shows the waiting step of adding a device: a spinning GIF and "please wait" texts appear while
 * the connection status is checked. Three seconds after onCreate, the view model checks that
 * status for the sensor code and series taken from the intent. A main-thread Handler holds that
 * delayed check, and both onDestroy and the cancel menu item clear it so it cannot fire once the
 * user has left. Up finishes with a fade, and cancel returns to HomeActivity with this screen's
 * extras. The launching intent can hide the cancel item.
 */
package com.syneria.app.activities.editdevice

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.HomeActivity
import com.syneria.app.databinding.ActivityAdddeviceunplugBinding
import com.syneria.app.utility.Constants
import com.syneria.app.viewmodel.editdevice.AddDeviceUnplugViewModel

open class AddDeviceUnplugActivity : BaseActivity() {
    lateinit var binding: ActivityAdddeviceunplugBinding
    lateinit var unplugviewmodel:AddDeviceUnplugViewModel
    var codeValue : String=""
    var series : String=""
    var webviewurl: String? =  "file:///android_asset/spin.gif"
    /**
     * Bound to the main looper, so the delayed connection check runs on the UI thread.
     */
    private val loadingScreenTimer = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdddeviceunplugBinding.inflate(layoutInflater)
        setContentView(binding.root)
        unplugviewmodel = ViewModelProvider(this).get(AddDeviceUnplugViewModel::class.java)
        binding.viewmodel=unplugviewmodel

        LaCrosseApplication.logcat.i("test","test commit")
        init()
        val mIntent = intent
        if(mIntent!=null && mIntent.hasExtra("sensorCode")) {
            codeValue = mIntent.getStringExtra("sensorCode").toString()
            series=mIntent.getStringExtra("series").toString()
            unplugviewmodel.series=series
        }

        LaCrosseApplication.logcat.d(unplugviewmodel.TAG," $codeValue")
        // The lambda reads codeValue and series when it runs, after the extras block above has set
        // them; without a sensorCode extra both are still empty strings.
        loadingScreenTimer.postDelayed({
            unplugviewmodel.checkconnectionstatus(this,codeValue,series)
        }, Constants.THREE_SECONDS)
    }

    override fun onDestroy() {
        // Passing null removes every pending callback and message on this handler, so the check
        // never runs against a destroyed activity.
        loadingScreenTimer.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Get a support ActionBar corresponding to this toolbar
        val ab = supportActionBar

        // Enable the Up button
        ab?.apply {
            setTitle(R.string.add_device)
            setDisplayHomeAsUpEnabled(true)
        }

        val imageViewTarget = findViewById<ImageView>(R.id.imgloading)
        Glide.with(this)
            .asGif()
            .load(webviewurl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageViewTarget)

        unplugviewmodel.titlemsg = resources.getString(R.string.please_wait)
        unplugviewmodel.submsg = resources.getString(R.string.please_wait_device_add)

        binding.unplugdone.visibility=View.GONE
        binding.imgloading.visibility=View.VISIBLE

    }


    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            goBack()
        } else if (menuItem.itemId == R.id.cancelMenu) {
            // Cleared before cancel() so the status check does not run while HomeActivity is being
            // started.
            loadingScreenTimer.removeCallbacksAndMessages(null)
            cancel()
        }
        return super.onOptionsItemSelected(menuItem)
    }
    protected open fun cancel() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (getIntent() != null && getIntent().extras != null) {
            intent.putExtras(getIntent().extras!!)
        }
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.devices_menu, menu)
        val item = menu.findItem(R.id.cancelMenu)

        // The item shows when there is no intent or when cancelable is absent or true; only an
        // explicit cancelable=false hides it.
        item.isVisible = intent == null || intent.getBooleanExtra("cancelable", true)

        return true
    }
    private fun goBack() {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
