/*
 * Creates or edits a text feed on top of SmartBoxParentActivity, which handles the home and Save
 * menu clicks and calls save here. onCreate binds the layout, injects the view model, registers
 * this activity as its InvalidateParent and runs init to fill the view model from the intent. The
 * view model can later call invalidate to rebuild the menu, where Save follows its isSaveEnabled
 * flag.
 */
package com.syneria.app.activities.smartbox

import android.os.Bundle
import android.view.Menu

import androidx.databinding.DataBindingUtil

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.databinding.ActivityTextFeedBinding
import com.syneria.app.di.modules.ViewModule
import com.syneria.app.models.Feed
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.viewmodel.smartbox.TextFeedViewModel

import javax.inject.Inject

/**
 * Class for activity_text_feed, utilized in Smartbox feature
 */

class TextFeedActivity : SmartBoxParentActivity() {

    @Inject lateinit var textFeedViewModel: TextFeedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityTextFeedBinding>(this, R.layout.activity_text_feed)

        // Inject the view model through the user component
        val component = LaCrosseApplication.userComponent?.plus(ViewModule(this))
        component?.inject(this)

        binding.feed = textFeedViewModel

        // Registering here lets the view model refresh the Save item's enabled state after the
        // menu was first built.
        textFeedViewModel.setInvalidateParent(this)

        init()
    }

    /**
     * Inflates the feed menu and enables Save when the view model allows it
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.feed_menu, menu)

        val bar = menu.findItem(R.id.saveMenu)
        bar.isEnabled = textFeedViewModel.isSaveEnabled

        return true
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Initialize feed with device and intent values
     */
    override fun init() {
        // The parent's setTitle also installs the toolbar as the action bar and shows the up
        // arrow.
        setTitle(R.string.text_feed_title)

        val deviceId = intent.getLongExtra(DEVICE_EXTRA,-1)
        // Ids of zero or below, including the -1 default for a missing extra, skip the device
        // lookup.
        if (deviceId > 0) {
            DeviceFactory.getDeviceById(deviceId)?.let {
                textFeedViewModel.setDevice(it)
            }
        }

        // A passed Feed is handed to setSaved; without the extra, setSaved is not called.
        if (intent.hasExtra(FEED_EXTRA)) {
            intent.getParcelableExtra<Feed>(FEED_EXTRA)?.let {
                textFeedViewModel.setSaved(it)
            }
        }
    }

    /**
     * Save the item to the database
     */
    override fun save() {
        textFeedViewModel.save(this)
    }
}
