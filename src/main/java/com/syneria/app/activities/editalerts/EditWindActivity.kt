/*
 * Edits a wind alert: Dagger injects the wind alert view model, an observable that emits that kind
 * of alert, and the wind unit, and onCreate binds the model and unit to the layout. On each start,
 * unless skipStart is set, the observable is subscribed with the parent's getAlertSubscriber for
 * this binding. setAlert swaps in a received model, rebinds it and copies its directions into the
 * compass view. Saving checks name, at least one compass direction and a speed threshold in that
 * order. The first failed check shows a toast and consumes the click; otherwise the directions go
 * to the view model and the parent handles the item.
 */
package com.syneria.app.activities.editalerts

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.databinding.ActivityEditWindBinding
import com.syneria.app.di.modules.AlertModule
import com.syneria.app.di.modules.UnitsModule
import com.syneria.app.viewmodel.alerts.AlertsViewModel
import com.syneria.app.viewmodel.alerts.WindAlertViewModel
import com.syneria.client.domainobjects.units.LaxWindUnit

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

class EditWindActivity: ParentAlertActivity() {

    @Inject
    @field:Named("Wind")
    lateinit var windObservable: Observable<WindAlertViewModel>

    @Inject
    @field:Named("Wind")
    lateinit var windAlertViewModel: WindAlertViewModel

    @Inject
    lateinit var windUnit: LaxWindUnit

    lateinit var binding: ActivityEditWindBinding

    /**
     * Reads always return windAlertViewModel, so a value stored through super.alert is never what
     * this getter returns.
     */
    override var alert: AlertsViewModel?
        get() = windAlertViewModel
        set(value) {
            super.alert = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the binding lines below, because they read the lateinit
        // injected fields; the double-bang throws if there is no user component yet.
        LaCrosseApplication.userComponent!!.plus(AlertModule(intent), UnitsModule(this))
            .inject(this)

        binding = ActivityEditWindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.alert = windAlertViewModel
        binding.unit = windUnit
    }

    override fun onStart() {
        super.onStart()
        // The subscription is made on every start, not once, so each return to the screen can push
        // the alert into the binding again.
        if (!skipStart) windObservable.subscribe(getAlertSubscriber(binding))
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.saveMenu) {
            // The checks run in a fixed order, so an empty name is reported even when directions
            // and speed are also missing.
            if ("" == windAlertViewModel.getAlertName()) {
                Toast.makeText(this, R.string.alert_name_error, Toast.LENGTH_SHORT).show()
                return true
            } else if (0 == binding.windCompass.directions.size) {
                Toast.makeText(this, R.string.direction_error, Toast.LENGTH_LONG).show()
                return true
            } else if ("" == windAlertViewModel.getWindAbove()) {
                Toast.makeText(this, R.string.wind_speed_threshold_error, Toast.LENGTH_LONG).show()
                return true
            } else {
                // Directions are handed over only after all three checks pass; the call then falls
                // through to super, so the parent also handles the save item.
                windAlertViewModel.prepareDirectionsForSave(binding.windCompass.directions)
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun init() {
        super.init()

        //add toolbar and back button
        supportActionBar.apply {
            this?.setTitle(R.string.wind_title)
            this?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun setAlert(alert: AlertsViewModel, dataBinding: ViewDataBinding) {
        windAlertViewModel = alert as WindAlertViewModel
        // 7 is the binding id of the "alert" layout variable
        dataBinding.setVariable(7, windAlertViewModel)
        // The compass holds its own direction list, so it is refreshed from the new model and
        // redrawn; saving later reads the list back from the compass, not from the model.
        this.binding.windCompass.directions = windAlertViewModel.getDirections()
        this.binding.windCompass.invalidate()
    }
}
