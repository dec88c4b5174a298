/*
 * Hosts the screen for adding an alert. It inflates the layout with data binding and gets an
 * AddAlertViewModel from the user-scoped injection component. That one instance goes to both the
 * layout and the activity lifecycle, so the view model sees lifecycle events for as long as the
 * screen is shown. The toolbar becomes the action bar, with an up arrow that closes the screen.
 */
package com.syneria.app.activities.editalerts

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.databinding.ActivityAddAlertBinding
import com.syneria.app.di.modules.ViewModule
import com.syneria.app.viewmodel.alerts.AddAlertViewModel

import javax.inject.Inject

class AddAlertActivity : BaseActivity() {

    @Inject
    lateinit var addAlertViewModel: AddAlertViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityAddAlertBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_add_alert
            ) as ActivityAddAlertBinding

        // userComponent is force-unwrapped, so this throws if no user component has been created
        // before the screen opens.
        LaCrosseApplication.userComponent!!.plus(
            ViewModule(
                this
            )
        ).inject(this)

        binding.addAlert = addAlertViewModel
        lifecycle.addObserver(addAlertViewModel)

        init()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        when (menuItem.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    private fun init() {
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setTitle(R.string.add_alert_title)
            ab.setDisplayHomeAsUpEnabled(true)

        }
    }
}
