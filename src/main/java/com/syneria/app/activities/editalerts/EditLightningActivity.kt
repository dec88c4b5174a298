/*
 * Edits a lightning alert on top of ParentAlertActivity's editing flow. The user component, given
 * the launching intent, injects a LightningAlertViewModel, an Observable of one and the distance
 * unit. onCreate binds the view model and unit to the layout, and each start subscribes the
 * observable unless skipStart is set. Saving needs a non-empty alert name and a non-empty
 * lightning distance, checked in that order.
 */
package com.syneria.app.activities.editalerts

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.databinding.ActivityEditLightningBinding
import com.syneria.app.di.modules.AlertModule
import com.syneria.app.di.modules.UnitsModule
import com.syneria.app.viewmodel.alerts.AlertsViewModel
import com.syneria.app.viewmodel.alerts.LightningAlertViewModel
import com.syneria.client.domainobjects.units.LaxDistanceUnit

import io.reactivex.Observable
import io.reactivex.Observer

import javax.inject.Inject
import javax.inject.Named

class EditLightningActivity : ParentAlertActivity() {

    /**
     * Nullable but set in onCreate; onStart force-unwraps it, so it relies on onCreate having run
     * first.
     */
    private var binding: ActivityEditLightningBinding? = null
    @Inject
    @field:Named("Lightning")
    lateinit var lightningObservable: Observable<LightningAlertViewModel>
    @Inject
    @field:Named("Lightning")
    lateinit var lightningAlertViewModel: LightningAlertViewModel
    @Inject
    lateinit var distanceUnit: LaxDistanceUnit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LaCrosseApplication.userComponent!!.plus(AlertModule(intent), UnitsModule(this)).inject(
            this
        )

        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_edit_lightning) as ActivityEditLightningBinding

        binding!!.alert = lightningAlertViewModel
        // The unit goes to the layout alongside the view model, so the layout can use the injected
        // unit.
        binding!!.unit = distanceUnit
    }

    /**
     * Reads return lightningAlertViewModel, which setAlert replaces; writes are forwarded only to
     * the base class.
     */
    override var alert: AlertsViewModel?
        get() = lightningAlertViewModel
        set(value) {
            super.alert = value
        }

    override fun onStart() {
        super.onStart()
        if (!skipStart) {
            lightningObservable.subscribe(getAlertSubscriber(binding!!) as Observer<LightningAlertViewModel>)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.saveMenu) {
            if ("" == lightningAlertViewModel.getAlertName()) {
                Toast.makeText(this, R.string.alert_name_error, Toast.LENGTH_SHORT).show()
                return true
            }

            // An empty distance blocks the save with the threshold error even when the name is
            // valid; returning true keeps the click from reaching the base class.
            if ("" == lightningAlertViewModel.lightningWithin) {
                Toast.makeText(this, R.string.alert_threshold_error, Toast.LENGTH_SHORT).show()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun init() {
        super.init()
        val ab = supportActionBar
        if (ab != null) {
            ab.setTitle(R.string.lightning_title)
            ab.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun setAlert(alert: AlertsViewModel, dataBinding: ViewDataBinding) {
        this.lightningAlertViewModel = alert as LightningAlertViewModel
        dataBinding.setVariable(7, lightningAlertViewModel)
    }
}
