/*
 * Shows a device image, loaded by Picasso from the "device_image" extra, and toggles an error view
 * by the load's outcome. The done button opens EditDevicesActivity on top of this screen. The done
 * menu item returns to HomeActivity, clearing the activities above it and forwarding this screen's
 * extras. The home item finishes with a fade.
 */
package com.syneria.app.activities.settings

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.editdevice.EditDevicesActivity
import com.syneria.app.databinding.ActivityWifinotSupportedBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class WifinotSupportedActivity : BaseActivity()
{
    lateinit var binding: ActivityWifinotSupportedBinding
    lateinit var deviceImage: String

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = ActivityWifinotSupportedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init()
    {
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar?)

        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.configuration_title)
            // The up arrow is hidden, though onOptionsItemSelected still handles
            // android.R.id.home.
            supportActionBar.setDisplayHomeAsUpEnabled(false)
        }

        val extras = intent.extras
        if (extras != null) {
            // Any exception thrown while reading the extra or starting the load is caught and
            // ignored, leaving the image view unset.
            try {
                deviceImage = extras.getString("device_image").toString()

                if (deviceImage != null) {
                    // Picasso loads asynchronously, and the callback hides imageError on success
                    // and shows it on failure.
                    Picasso.get().load(deviceImage).into(binding.displayImage, object :Callback
                    {
                        override fun onSuccess() {
                            binding.imageError.visibility = (View.GONE)
                        }

                        override fun onError(e: java.lang.Exception?) {
                            binding.imageError.visibility = (View.VISIBLE)
                        }
                    })
                }
            } catch (e: Exception) {
            }
        }

        // This activity is not finished here, so pressing back from EditDevicesActivity returns to
        // this screen.
        binding.doneAssign.setOnClickListener {
            startActivity(Intent(this@WifinotSupportedActivity,
                EditDevicesActivity::class.java))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.config_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                goBack()
            }
            R.id.doneMenu -> {
                cancel()
            }
        }

        return super.onOptionsItemSelected(menuItem)
    }

    private fun cancel() {
        val homeIntent = Intent(this@WifinotSupportedActivity, HomeActivity::class.java)
        // With FLAG_ACTIVITY_CLEAR_TOP, if HomeActivity is already in the task, every activity
        // above it, this one included, is removed from the stack.
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (intent.extras != null) {
            homeIntent.putExtras(intent.extras!!)
        }
        startActivity(homeIntent)
    }

    private fun goBack() {
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
