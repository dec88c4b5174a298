/*
 * Shows the list of alerts with an options menu and a toolbar whose up arrow returns to the home
 * screen. onCreate clears any retained view models, inflates the layout and injects
 * EditAlertsViewModel through the user component. It registers that view model as a lifecycle
 * observer before binding it, so the view model is tied to this activity's lifecycle. Leaving by
 * back or by finish plays a fade-in and fade-out transition.
 */
package com.syneria.app.activities.editalerts

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.HomeActivity
import com.syneria.app.databinding.ActivityEditAlertsBinding
import com.syneria.app.di.modules.ViewModule
import com.syneria.app.viewmodel.alerts.EditAlertsViewModel

import javax.inject.Inject

class EditAlertsActivity : BaseActivity() {

    @Inject
    lateinit var editAlertsViewModel: EditAlertsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's list manager, adapter and touch helper belong to the activity it was
        // built with, so one kept from before a rotation is dropped and a new one built for this one.
        viewModelStore.clear()

        val binding: ActivityEditAlertsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_edit_alerts)

        LaCrosseApplication.userComponent!!.plus(
            ViewModule(
                this
            )
        ).inject(this)

        lifecycle.addObserver(editAlertsViewModel)
        binding.editAlerts = editAlertsViewModel
        initActionBar()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        when (menuItem.itemId) {
            // Instead of finishing, up starts HomeActivity with FLAG_ACTIVITY_CLEAR_TOP, so if a
            // home screen is already in the task, the activities above it, this one included, are
            // closed rather than a second copy being stacked.
            android.R.id.home -> {
                val homeIntent = Intent(this, HomeActivity::class.java)
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(homeIntent)
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.edit_alerts_menu, menu)
        // Returning true makes the inflated menu show.
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

    }

    override fun finish() {
        super.finish()
        // The transition is set after super.finish() so it replaces the default exit animation,
        // and it runs on every finish, not only on back.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun initActionBar() {
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setTitle(R.string.alerts_title)
            ab.setDisplayHomeAsUpEnabled(true)
            animateMenuBack()

        }
    }
}
