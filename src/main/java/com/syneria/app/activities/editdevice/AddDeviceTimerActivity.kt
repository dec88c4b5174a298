/*
 * Shows the timer step of adding a device. It inflates the data-bound layout and attaches a
 * TimerViewModel. It then reads the sensor code and series from the launching intent and hands the
 * two circular progress views to the view model's reducetime call. The toolbar's Up item finishes
 * with a fade, and its cancel item returns to HomeActivity carrying this screen's extras. The
 * screen is kept awake from onCreate until onDestroy.
 */
package com.syneria.app.activities.editdevice

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.HomeActivity
import com.syneria.app.databinding.ActivityAdddevicetimerBinding
import com.syneria.app.viewmodel.editdevice.TimerViewModel

class AddDeviceTimerActivity : BaseActivity() {
    lateinit var timerviewmodel: TimerViewModel
    lateinit var binding: ActivityAdddevicetimerBinding
    var codeValue : String=""
    var series : String=""

    var webviewurl: String? =  "file:///android_asset/spin.gif"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdddevicetimerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        timerviewmodel = ViewModelProvider(this).get(TimerViewModel::class.java)
        binding.timermodel=timerviewmodel
        // Extras are read only when sensorCode is present; otherwise codeValue and series stay
        // empty. getStringExtra returns null for a missing key, and toString() turns that into the
        // text "null", so a sensorCode without a series leaves series as "null".
        if (intent.hasExtra("sensorCode")) {
            codeValue = intent.getStringExtra("sensorCode").toString()
            series=intent.getStringExtra("series").toString()
            timerviewmodel.series=series
        }
        // init() must run after the extras block, because it passes codeValue to reducetime and
        // the view model's series must already be set.
        init()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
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

        val mprogressbar=binding.circularProgressbar
        val mProgressBarTxt=binding.circularProgressbar1
        timerviewmodel.reducetime(this,mprogressbar,mProgressBarTxt,codeValue)

    }


    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            goBack()
        } else if (menuItem.itemId == R.id.cancelMenu) {
            cancel()
        }
        // Both branches still fall through to the superclass, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.devices_menu, menu)
        menu.findItem(R.id.cancelMenu)

        return true
    }
    private fun goBack() {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
    protected open fun cancel() {
        val intent = Intent(this, HomeActivity::class.java)
        // With CLEAR_TOP, if a HomeActivity is already in the task, every activity above it is
        // finished, this one included, and HomeActivity comes to the top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (getIntent() != null && getIntent().extras != null) {
            intent.putExtras(getIntent().extras!!)
        }
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
