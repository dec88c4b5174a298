package com.syneria.app.activities.smartbox

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.databinding.ActivitySmartboxBinding
import com.syneria.app.di.modules.ViewModule
import com.syneria.app.models.Device
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.viewmodel.smartbox.SmartBoxViewModel

import javax.inject.Inject

/**
 * Class for activity_smartbox, utilized in Smartbox feature
 */
class SmartBoxActivity : BaseActivity() {

    companion object {
        const val DEVICE_EXTRA = "deviceExtra"
        const val PIN_EXTRA    = "pinExtra"
    }

    @Inject lateinit var smartBoxViewModel: SmartBoxViewModel

    lateinit var binding: ActivitySmartboxBinding

    private var device: Device? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's list manager, adapter and touch helper belong to the activity it was
        // built with, so one kept from before a rotation is dropped and a new one built for this one.
        viewModelStore.clear()

        binding = ActivitySmartboxBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Inject the view model through the user component
        val userComponent = LaCrosseApplication.userComponent!!
        // The user component must be non-null here; the !! throws otherwise.
        userComponent.plus(ViewModule(this)).inject(this)

        binding.smartbox = smartBoxViewModel

        init()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not just in onCreate, so the list and the pinned/regular mode are
        // rebuilt after returning from SmartPinActivity or a feed screen.
        loadData(intent)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Back pressed
            android.R.id.home -> showCustomDialog()
            // Pin toggled
            R.id.exclusiveMenu -> if (intent.getBooleanExtra(PIN_EXTRA, false)) {
                // Clear the flag first so that the loadData calls below switch back to REGULAR
                // mode and the menu gets the pin label again.
                intent.putExtra(PIN_EXTRA, false)
                // With no pinned feed there is nothing to unfeature, so only the reload and menu
                // refresh are done.
                smartBoxViewModel.getPinnedFeed()?.let { it ->
                    it.pinned = false
                    subscriptions!!.add(smartBoxViewModel.updateSmartFeed(it, device!!, "unfeature")
                            .subscribe {
                                // The reload and menu rebuild wait until the update emits.
                                loadData(intent)
                                invalidateOptionsMenu()
                            })
                } ?: run {
                    loadData(intent)
                    invalidateOptionsMenu()
                }
            } else {
                val intent = Intent(this, SmartPinActivity::class.java)
                intent.putExtra(DEVICE_EXTRA, device?.id)

                // Request code 0 is the one matched in onActivityResult.
                startActivityForResult(intent, 0)
            }
        }
        // Applies to every menu item, including the start of SmartPinActivity.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.smartbox_menu, menu)

        val isPinned = intent.getBooleanExtra(PIN_EXTRA, false)

        // Label follows the pin state; the item is only shown when there are enough feeds to pin
        menu.findItem(R.id.exclusiveMenu)
            .apply {
                setTitle(if (isPinned) R.string.exclusive_menu_label_undo else R.string.exclusive_menu_label)
                // In REGULAR mode the item shows with 3 or more feeds; in PINNED mode it shows
                // with 2 or more.
                isVisible = smartBoxViewModel.adapter.getItemCount() > if (smartBoxViewModel.mode == SmartBoxViewModel.Mode.REGULAR) 2 else 1
                // Hands the item to the view model so it can change it after the menu is built.
                smartBoxViewModel.setExclusiveMenuItem(this)
            }

        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The pin state is applied only for request 0 when the result intent carries a data URI.
        // It is written into this activity's own intent so that loadData and onCreateOptionsMenu
        // read the same value.
        if (requestCode == 0 && resultCode == RESULT_OK && data?.data != null) {
            intent.putExtra(PIN_EXTRA, data.getBooleanExtra(PIN_EXTRA, false))
            invalidateOptionsMenu()
        }
    }

    override fun onBackPressed() {
        showCustomDialog()
    }

    /**
     * Confirmation dialog for SmartBox Feature; continuing closes the activity
     *
     * Used by back button action (both physical and application bar)
     */
    fun showCustomDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.custom_alert_dialog)
        val btnContinue = dialog.findViewById<View>(R.id.btn_continue) as TextView
        btnContinue.setOnClickListener {
            dialog.dismiss()
            // finish is overridden to add the fade transition.
            finish()
        }
        dialog.show()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // A missing extra gives id 0. If no device is found, device stays null, and the add
        // listener and the unfeature path then throw on device!!.
        device = DeviceFactory.getDeviceById(intent.getLongExtra(DEVICE_EXTRA,0))

        supportActionBar?.let {
            it.setTitle(R.string.smartbox_title)
            it.setDisplayHomeAsUpEnabled(true)
        }

        val addListener = View.OnClickListener {
            smartBoxViewModel.addFeedItem(this, device!!)
        }

        binding.smartBoxEmpty.addSmartFeed.setOnClickListener(addListener)
        binding.fabAddFeed.setOnClickListener(addListener)
    }

    /**
     * Load data for SmartBox
     *
     * @param data Intent holding the pin status
     */
    private fun loadData(data: Intent) {
        // The mode follows the intent's pin status
        smartBoxViewModel.mode = (if (data.getBooleanExtra(PIN_EXTRA, false)) SmartBoxViewModel.Mode.PINNED else SmartBoxViewModel.Mode.REGULAR)

        smartBoxViewModel.showCreatedFeeds(this, device)
    }
}
