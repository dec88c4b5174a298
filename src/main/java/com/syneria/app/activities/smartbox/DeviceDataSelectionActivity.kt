package com.syneria.app.activities.smartbox

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.databinding.ActivityDeviceDataSelectionBinding
import com.syneria.app.di.modules.ViewModule
import com.syneria.app.models.Feed
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.viewmodel.smartbox.DDSelectionViewModel
import com.syneria.client.domainobjects.devices.SensorCategory
import javax.inject.Inject

/**
 * This Activity will allow the user to select data of a device, listed by the type of the
 * device owner or by the category supplied as extra of the same name
 */
class DeviceDataSelectionActivity : SmartBoxParentActivity()
{
    /**
     * The ViewModel that bridges the gap between the model and the view when displaying data for a
     * SmartBoxFeed
     */
    @Inject
    lateinit var selectionViewModel: DDSelectionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil
            .setContentView<ActivityDeviceDataSelectionBinding>(this, R.layout.activity_device_data_selection)

        // Injection runs before the view model is handed to the binding and used by init().
        LaCrosseApplication.userComponent!!.plus(ViewModule(this)).inject(this)

        binding.feed = selectionViewModel

        selectionViewModel.setInvalidateParent(this)

        init()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.feed_menu, menu)

        val saveItem = menu.findItem(R.id.saveMenu)
        // The save item's state is read only when the menu is created. Later changes to
        // isSaveEnabled appear only after the menu is rebuilt.
        saveItem.isEnabled = selectionViewModel.isSaveEnabled

        return true
    }

    /**
     * Every exit, including back and save, passes through finish, so all of them fade.
     */
    override fun finish() {
        super.finish()

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Initializes the view with the device passed in as the intent extra. The data list is based
     * on the type of the device owner if one was passed in, otherwise on the SensorCategory that
     * was passed in. A saved feed passed in as extra is restored
     */
    override fun init()
    {
        setTitle(R.string.device_data_feed_title)

        // Retrieve the owner id and device id to retrieve device and owner from the DeviceFactory
        val deviceOwnerId = intent.getLongExtra(OWNER_EXTRA, -1)
        // The device extra is required. A missing extra reads as -1, and an id unknown to
        // DeviceFactory makes the !! throw.
        val deviceId = intent.getLongExtra("deviceExtra", -1)
        val device = DeviceFactory.getDeviceById(deviceId)
        selectionViewModel.setDevice(device!!)

        // If the owner id is greater than 0 we'll get the owner out of the device factory
        if(deviceOwnerId > 0) {
            val deviceOwner = DeviceFactory.getDeviceById(deviceOwnerId)
            // An owner id that was passed but is unknown to DeviceFactory throws here.
            selectionViewModel.setDeviceOwner(deviceOwner!!)
            selectionViewModel.setDataForCategory(deviceOwner.type)
        } else {
            val category = SensorCategory.getCategory(intent.getIntExtra(CATEGORY_EXTRA, 1))
            selectionViewModel.setDataForCategory(category)
        }

        // Check to see if the feed exists and restore it as saved
        if(intent.hasExtra("feedExtra")) {
            val feed = intent.getParcelableExtra<Feed>("feedExtra")
            if(feed != null) {
                selectionViewModel.setSaved(feed)
            }
        }
    }

    override fun save()
    {
        selectionViewModel.save(this)
    }

    companion object {
        /**
         * Intent extra keys that callers use to start this screen.
         */
        const val OWNER_EXTRA = "ownerExtra"
        const val CATEGORY_EXTRA = "category"
    }
}
