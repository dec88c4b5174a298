/*
 * Shows a loading animation while a factory reset is started for the device named in the launching
 * intent. onCreate binds the layout to FactoryResetViewModel, sets up the toolbar, and plays a
 * bundled GIF through Glide. init reads the device code and series from the intent and schedules
 * the view model's reset call on a main-thread handler after a fixed delay. That pending call is
 * removed on cancel, finish and destroy, so leaving the screen during the delay stops the reset
 * from being sent.
 */
package com.syneria.app.activities.editdevice

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.databinding.ActivityFactoryresetBinding
import com.syneria.app.utility.Constants
import com.syneria.app.viewmodel.editdevice.FactoryResetViewModel

import javax.inject.Inject

open class FactoryResetActivity : BaseActivity() {

    @Inject
    lateinit var confirmViewModel : FactoryResetViewModel
    /**
     * Asset path of the spinner GIF that Glide loads into the loading image view.
     */
    var webviewurl: String? = "file:///android_asset/spin.gif"
    var codeValue = ""
    var series = ""
    private val resetHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityFactoryresetBinding>(
            this,
            R.layout.activity_factoryreset
        )

        // get view model
        confirmViewModel = ViewModelProvider(this).get(FactoryResetViewModel::class.java)
        binding.viewmodel = confirmViewModel

        init()
        LaCrosseApplication.logcat.e("FACTORY_RESET", "Factory Reset")

        // loading animation
        Glide.with(this).asGif()
            .load(webviewurl)
            .transition(DrawableTransitionOptions.withCrossFade()).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(findViewById(R.id.imgloading) as ImageView)

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        // Drops the pending reset so it cannot run against a destroyed activity.
        resetHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else if (item.itemId == R.id.cancelMenu) {
            // Cancelling inside the delay removes the scheduled reset before the view model's
            // cancel runs, so no reset request goes out.
            resetHandler.removeCallbacksAndMessages(null)
            cancel()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.devices_menu, menu)
        return true
    }

    override fun finish() {
        resetHandler.removeCallbacksAndMessages(null)
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun init() {
        setSupportActionBar(findViewById(R.id.toolbar))
        val actionBar = supportActionBar
        actionBar?.setTitle(
            R.string.devices_title
        )
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        if (intent.hasExtra("deviceCode")) {
            // If an extra is missing, Kotlin's toString on null gives the text "null", and that
            // text is what gets sent.
            codeValue = intent.getStringExtra("deviceCode").toString()
            series = intent.getStringExtra("series").toString()

            LaCrosseApplication.logcat.d("deviceCode", codeValue)

            // call api after 3 seconds
            resetHandler.postDelayed({
                confirmViewModel.factoryResetApi(this, codeValue, series)
            }, Constants.THREE_SECONDS)
        }
    }

    protected open fun cancel() {
        confirmViewModel.cancelSetup(this)
    }
}
