/*
 * Edits a contact alert using the alert editing flow of ParentAlertActivity. The user component,
 * given the launching intent through AlertModule, injects a ContactAlertViewModel and an
 * Observable of one. The injected instance is bound at once. On each start the observable is
 * subscribed with the base class's subscriber unless skipStart is set. Saving with an empty alert
 * name shows a toast and stops there.
 */
package com.syneria.app.activities.editalerts

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.databinding.ActivityEditContactBinding
import com.syneria.app.di.modules.AlertModule
import com.syneria.app.di.modules.UnitsModule
import com.syneria.app.viewmodel.alerts.AlertsViewModel
import com.syneria.app.viewmodel.alerts.ContactAlertViewModel

import io.reactivex.Observable
import io.reactivex.Observer

import javax.inject.Inject
import javax.inject.Named

class EditContactActivity : ParentAlertActivity() {

    private lateinit var binding: ActivityEditContactBinding
    @Inject
    @Named("contact")
    lateinit var contactAlertViewModel: ContactAlertViewModel
    @Inject
    @Named("contact")
    lateinit var waterObservable: Observable<ContactAlertViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LaCrosseApplication.userComponent!!.plus(AlertModule(intent), UnitsModule(this)).inject(
            this
        )
        binding = ActivityEditContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.alert = contactAlertViewModel
    }

    override fun onStart() {
        super.onStart()
        if (!skipStart) {
            // The subscriber from the base class is cast to the observer type this observable
            // needs.
            waterObservable.subscribe(getAlertSubscriber(binding) as Observer<ContactAlertViewModel>)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.saveMenu) {
            if ("" == contactAlertViewModel.getAlertName()) {
                Toast.makeText(this, R.string.alert_name_error, Toast.LENGTH_SHORT).show()
                // Returning true consumes the click so the base class never sees the save; only an
                // exact empty string is caught here.
                return true

            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun init() {
        super.init()
        val ab = supportActionBar
        if (ab != null) {
            ab.setTitle(R.string.contact_alert)
            ab.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun setAlert(alert: AlertsViewModel, dataBinding: ViewDataBinding) {
        // Replaces the injected view model and pushes the new one into the given binding, so later
        // save checks read the replacement.
        this.contactAlertViewModel = alert as ContactAlertViewModel
        dataBinding.setVariable(7, contactAlertViewModel)
    }

}
