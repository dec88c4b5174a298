package com.syneria.app.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider

import com.syneria.app.R
import com.syneria.app.databinding.ActivityEditLocationsBinding
import com.syneria.app.viewmodel.EditLocationsViewModel

/**
 * Lists the user's locations: add, rename, reorder by drag and delete by swipe, all through
 * EditLocationsViewModel and its adapter.
 */
class EditLocationsActivity : BaseActivity() {

    lateinit var binding: ActivityEditLocationsBinding

    lateinit var editLocationsViewModel: EditLocationsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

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
        })
        editLocationsViewModel.listAnimation.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                editLocationsViewModel.listAnimation.get()?.let { binding.locationsList.startAnimation(it) }
            }
        })

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setTitle(R.string.locations_title)
            it.setDisplayHomeAsUpEnabled(true)
            animateMenuBack()
        }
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
}
