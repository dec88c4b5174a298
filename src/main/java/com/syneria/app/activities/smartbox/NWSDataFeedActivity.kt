package com.syneria.app.activities.smartbox

import android.os.Bundle
import android.view.Menu
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.syneria.app.R
import com.syneria.app.databinding.ActivityNwsdataFeedBinding
import com.syneria.app.models.Feed
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.viewmodel.smartbox.NwsFeedViewModel

/**
 * The NWSDataFeedActivity is a page that will allow the user to set up a world feed for the
 * device passed in as the intent extra
 */
class NWSDataFeedActivity : SmartBoxParentActivity()
{
    /**
     * The ViewModel that bridges the gap between the model and the view when displaying data for a
     * NWS SmartBoxFeed
     */
    private lateinit var nwsFeedViewModel: NwsFeedViewModel

    /**
     * Binding for the NWS Device Data Feed Screen
     */
    lateinit var binding: ActivityNwsdataFeedBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // There is no injection here. The view model needs the device from the intent, so it is
        // built in init().
        init()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.feed_menu, menu)

        val saveItem = menu.findItem(R.id.saveMenu)
        saveItem.isEnabled = nwsFeedViewModel.isSaveEnabled

        return true
    }

    override fun finish() {
        super.finish()

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun init() {
        val deviceId = intent.getLongExtra("deviceExtra", -1)

        // Only a positive device id sets up the view model, layout and binding. A missing extra
        // reads as -1, and an id unknown to DeviceFactory makes the !! throw.
        if(deviceId > 0) {
            val device = DeviceFactory.getDeviceById(deviceId)

            // ViewModelProvider keeps one instance per activity across configuration changes, so
            // the factory and its device are used only when none exists yet.
            nwsFeedViewModel = ViewModelProvider(this, NwsFeedViewModel
                .factory(application, this, device!!))
                .get(NwsFeedViewModel::class.java)

            binding = ActivityNwsdataFeedBinding.inflate(layoutInflater)
            setContentView(binding.root)

            binding.feed = nwsFeedViewModel
            nwsFeedViewModel.setInvalidateParent(this)

            setTitle(R.string.world_feed_title)
        } else {
            finish()
            return
        }

        // Check to see if the feed already exists for this world feed
        if(intent.hasExtra("feedExtra")) {
            val feed = intent.getParcelableExtra<Feed>("feedExtra")
            if(feed != null) {
                // An existing feed passed in is restored, so the screen edits it instead of
                // starting a new one.
                nwsFeedViewModel.setSaved(this, feed)
            }
        }

        binding.serviceList.layoutManager = LinearLayoutManager(this)
        // The adapter comes from the view model through binding.feed, which is set above.
        binding.serviceList.adapter = binding.feed?.adapter
    }

    override fun save() {
        nwsFeedViewModel.save(this)
    }
}
