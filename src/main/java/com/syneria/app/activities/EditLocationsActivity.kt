package com.syneria.app.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider

import com.syneria.app.LocationImageController
import com.syneria.app.R
import com.syneria.app.databinding.ActivityEditLocationsBinding
import com.syneria.app.interfaces.BackgroundController
import com.syneria.app.models.Location
import com.syneria.app.utility.RealPathUtilnew
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.EditLocationsViewModel

/**
 * Lists the user's locations: add, rename, reorder by drag and delete by swipe, all through
 * EditLocationsViewModel and its adapter. A tap on a location's picture picks its background.
 */
class EditLocationsActivity : BaseActivity(), BackgroundController {

    lateinit var binding: ActivityEditLocationsBinding

    lateinit var editLocationsViewModel: EditLocationsViewModel

    private val locationImageController = LocationImageController()

    private var scrollCallback: Observable.OnPropertyChangedCallback? = null

    private var animationCallback: Observable.OnPropertyChangedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's list manager, adapter and touch helper belong to the activity it was
        // built with, so one kept from before a rotation is dropped and a new one built for this one.
        viewModelStore.clear()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_locations)

        editLocationsViewModel = ViewModelProvider(this, EditLocationsViewModel.factory(application, this))
            .get(EditLocationsViewModel::class.java)
        lifecycle.addObserver(editLocationsViewModel)
        binding.viewModel = editLocationsViewModel

        // A new location is scrolled into view, and the loaded list fades in.
        editLocationsViewModel.scrollToPosition.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                binding.locationsList.smoothScrollToPosition(editLocationsViewModel.scrollToPosition.get())
            }
        }.also { scrollCallback = it })
        editLocationsViewModel.listAnimation.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                editLocationsViewModel.listAnimation.get()?.let { binding.locationsList.startAnimation(it) }
            }
        }.also { animationCallback = it })

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setTitle(R.string.locations_title)
            it.setDisplayHomeAsUpEnabled(true)
            animateMenuBack()
        }
    }

    /**
     * Gallery, camera (when there is one) or, when a photo is set, remove it: as on Home.
     */
    override fun promptBackground(location: Location?) {
        val viewModel = editLocationsViewModel.getLocationViewModels().firstOrNull { it.location.id == location?.id }
        val builder = AlertDialog.Builder(this, R.style.Dialog)
            .setTitle(R.string.background_alert_title)
            .setPositiveButton(R.string.background_alert_gallery) { dialog, _ ->
                dialog.dismiss()
                locationImageController.startGallery(this, location)
            }
        if (Utility.hasCamera(this)) {
            builder.setNegativeButton(R.string.background_alert_camera) { dialog, _ ->
                dialog.dismiss()
                locationImageController.startCamera(this, location)
            }
        }
        if (!viewModel?.icon.isNullOrEmpty()) {
            builder.setNeutralButton(Utility.getLocalString(R.string.remove_photo, this)) { dialog, _ ->
                viewModel?.icon = ""
                editLocationsViewModel.notifyDataSetChanged()
                dialog.dismiss()
            }
        }
        if (!isFinishing) {
            builder.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        val viewModel = editLocationsViewModel.getLocationViewModels()
            .firstOrNull { it.location.id == locationImageController.locationToModify } ?: return
        if (requestCode == LocationImageController.CAMERA_REQUEST && locationImageController.currentPhotoPath != null) {
            viewModel.icon = RealPathUtilnew.getRealPathFromURI(this, locationImageController.currentPhotoPath)
            locationImageController.galleryAddPic(this)
        } else if (requestCode == LocationImageController.GALLERY_REQUEST && data?.data != null) {
            viewModel.icon = RealPathUtilnew.getRealPathFromURI(this, data.data)
        }
        editLocationsViewModel.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // A name being edited is sent when its field loses focus.
            currentFocus?.clearFocus()
            // The side menu finishes Home when it opens this screen, so Up starts it again.
            val homeIntent = Intent(this, HomeActivity::class.java)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(homeIntent)
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onBackPressed() {
        currentFocus?.clearFocus()
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        scrollCallback?.let { editLocationsViewModel.scrollToPosition.removeOnPropertyChangedCallback(it) }
        animationCallback?.let { editLocationsViewModel.listAnimation.removeOnPropertyChangedCallback(it) }
        super.onDestroy()
    }
}
