package com.syneria.app.activities.smartbox

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.databinding.ActivityDeviceDataFeedBinding
import com.syneria.app.di.modules.ViewModule
import com.syneria.app.viewmodel.smartbox.DeviceFeedViewModel
import javax.inject.Inject

/**
 * This page will display the data feed of the device passed in as the intent extra
 */
class DeviceDataFeedActivity : SmartBoxParentActivity()
{
    /**
     * The ViewModel that bridges the gap between the model and the view when displaying data for a
     * SmartBoxFeed
     */
    @Inject
    lateinit var deviceFeedViewModel: DeviceFeedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityDeviceDataFeedBinding = DataBindingUtil
            .setContentView<ActivityDeviceDataFeedBinding>(this, R.layout.activity_device_data_feed)

        // Injection runs before binding.feed and init() read the lateinit view model; a null
        // userComponent throws.
        LaCrosseApplication.userComponent!!.plus(ViewModule(this)).inject(this)

        binding.feed = deviceFeedViewModel

        init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only a RESULT_OK for request code 0 closes this screen as well, so the user skips back
        // past it. Other codes and results leave it open.
        if(requestCode == 0) {
            if (resultCode == RESULT_OK) {
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    /**
     * Sets the title and marks the device passed in as the intent extra as off limits
     */
    override fun init() {

        setTitle(R.string.device_data_feed_title)
        // A missing extra reads as 0.
        deviceFeedViewModel.setOffLimitsId(intent.getLongExtra("deviceExtra", 0))
    }

    /**
     * This screen has nothing of its own to save.
     */
    override fun save() {
    }
}
