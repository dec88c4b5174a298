/*
 * Runs an export screen for one sensor. On each resume it inflates the layout, injects an
 * ExportViewModel through the user component, binds it, and starts watching connectivity. init
 * then listens for "TimeZone" broadcasts that feed the chosen zone into the view model, and
 * installs the toolbar. It also passes the sensor, device and serial code extras to the view
 * model, or closes with a toast when the ID extras are absent. The export itself starts from the
 * menu item.
 */
package com.syneria.app.activities.graph

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.databinding.ActivityExportBinding
import com.syneria.app.di.modules.ViewModule
import com.syneria.app.utility.ConnectionLiveData
import com.syneria.app.utility.InernetAvailablity
import com.syneria.app.viewmodel.ExportViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExportActivity : BaseActivity() {

    lateinit var binding : ActivityExportBinding

    @Inject
    lateinit var exportViewModel: ExportViewModel

    /**
     * Copies the "timezone" extra into selectedTimezone even when it is null, but calls
     * setTimezone only for a non-null value.
     */
    private val mMessageReceiver: BroadcastReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val timezone: String? = intent.getStringExtra("timezone")
            exportViewModel.selectedTimezone.set(timezone)
            if(timezone!=null) exportViewModel?.setTimezone(timezone)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Binding and injection are redone on every resume. The binding must be set before init
        // reads its toolbar, and exportViewModel must be injected before it is bound.
        binding = ActivityExportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val component =
            LaCrosseApplication.userComponent?.plus(ViewModule(this))
        component?.inject(this)
        binding.export = exportViewModel
        checkConnection()
        init()
    }

    private fun checkConnection(){
        val internetAvailabilityLiveData =
            ConnectionLiveData(applicationContext)
        // A null status changes nothing; a false one hides the learn-more item right away.
        internetAvailabilityLiveData.observe(
            this
        ) { status ->
            if (status?.isConnected == true) {
                // The reachability check runs on the IO dispatcher. Only when it passes is the
                // view model initialised with this activity; otherwise the learn-more flag is
                // cleared.
                CoroutineScope(Dispatchers.IO).launch {
                    if(InernetAvailablity.check()){
                        exportViewModel.init(this@ExportActivity)
                    }else {
                        exportViewModel.isVisibleLearnMore.set(false)
                    }
                }
            } else if (status?.isConnected == false) {
                exportViewModel.isVisibleLearnMore.set(false)
            }
        }
    }
    /**
     * Handle click action for finishing activity
     * and overriding pending transition
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up finishes with the shared-element transition, and the export item hands the item and
        // this activity to the view model. In every case the result of super is returned.
        when (item.itemId) {
            android.R.id.home -> {
                supportFinishAfterTransition()
            }

            R.id.startExportMenu -> {
                exportViewModel.export(
                    item,
                    this
                )
            }

        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        supportFinishAfterTransition()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.export_menu, menu)
        // Returning true makes the inflated export menu visible.
        return true
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each resume registers the receiver again; one unregister drops every registration.
        unregisterReceiver(mMessageReceiver)
    }

    private fun init() {
        // The overload with RECEIVER_NOT_EXPORTED is used only above TIRAMISU; on TIRAMISU and
        // below, the receiver is registered without a flag.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                mMessageReceiver,
                IntentFilter("TimeZone"),
                RECEIVER_NOT_EXPORTED
            )
        } else {
            registerReceiver(mMessageReceiver, IntentFilter("TimeZone"))
        }
        val toolbar =
            binding.toolbar
        setSupportActionBar(toolbar)
        // Get a support ActionBar corresponding to this toolbar
        val ab = supportActionBar
        // Enable the Up button
        if (ab != null) {
            ab.setTitle(R.string.export_title)
            ab.setDisplayHomeAsUpEnabled(true)
        }

        //GET DEVID FROM INTENT
        if (intent.hasExtra(SENSOR_ID_EXTRA) && intent.hasExtra(DEVICE_ID_EXTRA)
            && intent.hasExtra(DEVICE_ID_EXTRA)
        ) {
            // The 0 defaults are not reached, because both ID extras were checked above; the
            // serial code may still be null.
            val sensorId: Long = intent.getLongExtra(SENSOR_ID_EXTRA, 0)
            val devId: Long = intent.getLongExtra(DEVICE_ID_EXTRA, 0)
            val serialCode: String? = intent.getStringExtra(SERIAL_CODE_EXTRA)
            exportViewModel.setSensorId(sensorId)
            exportViewModel.setDeviceId(devId)
            exportViewModel.setSerialCode(serialCode)
        } else {
            Toast.makeText(
                this, R.string.export_screen_failure,
                Toast.LENGTH_SHORT
            ).show()
            supportFinishAfterTransition()
        }
    }

    companion object {
        /**
         * Intent extra keys the caller must use; the device and sensor IDs are required, and the
         * serial code is optional.
         */
        const val DEVICE_ID_EXTRA: String = "deviceId"
        const val SENSOR_ID_EXTRA: String = "sensorExtra"
        const val SERIAL_CODE_EXTRA: String = "serialCode"
    }
}
