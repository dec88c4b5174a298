/*
 * Screen for editing a probe temperature alert that can carry up to four thresholds: temperature
 * above, temperature below, heat above and wind below. onCreate injects the view model, its
 * observable and a probe temperature unit, then binds them to the layout. onStart subscribes to
 * the observable through the parent's subscriber. init sets the title and hides the heat and wind
 * inputs for device categories that don't use them. setAlert swaps in each alert model it receives
 * and rebinds it, and the save menu item falls through to the parent only when validation passes.
 */
package com.syneria.app.activities.editalerts

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.databinding.ActivityEditProbeTempratureBinding
import com.syneria.app.di.modules.AlertModule
import com.syneria.app.di.modules.UnitsModule
import com.syneria.app.viewmodel.alerts.AlertsViewModel
import com.syneria.app.viewmodel.alerts.ProbeTemperatureAlertViewModel
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.units.LaxProbeTemperatureUnit
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class EditProbeTemperatureActivity : ParentAlertActivity(){
    @Inject
    @field:Named("ProbeTemperature")
    lateinit var temperatureAlertViewModel: ProbeTemperatureAlertViewModel
    @Inject
    @field:Named("ProbeTemperature")
    lateinit var temperatureObservable: Observable<ProbeTemperatureAlertViewModel>
    @Inject
    lateinit var temperatureUnit: LaxProbeTemperatureUnit
    /**
     * Nullable, unlike the probe screen's binding, so it is unset until onCreate assigns it;
     * onStart forces it with !!.
     */
    private var binding : ActivityEditProbeTempratureBinding? = null
    /**
     * Reads always return the temperature model, while writes only reach the parent's property.
     */
    override var alert: AlertsViewModel?
        get() = temperatureAlertViewModel
        set(value) {
            super.alert = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userComponent = LaCrosseApplication.userComponent
        // With a null user component nothing is injected, and the next line then throws
        // UninitializedPropertyAccessException on the lateinit view model.
        userComponent?.plus(AlertModule(intent), UnitsModule(this))?.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_probe_temprature)
        binding?.alert = temperatureAlertViewModel
        binding?.unit = temperatureUnit
    }

    override fun onStart() {
        super.onStart()
        if (!skipStart) {
            // The !! assumes onCreate has already set the binding, which holds because onCreate
            // always runs before onStart.
            temperatureObservable.subscribe(getAlertSubscriber(binding!!))
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        if (id == R.id.saveMenu) {
            if (("" == temperatureAlertViewModel.getAlertName())) {
                Toast.makeText(this, R.string.alert_name_error, Toast.LENGTH_SHORT)
                    .show()
                // Returning true consumes the tap, so the parent never sees a failed save.
                return true
            }
            // Rejected only when all four thresholds are empty; any single one, for example
            // heatAbove "40" alone, is enough to pass.
            if (("" == temperatureAlertViewModel.heatAbove
                    && "" == temperatureAlertViewModel.tempAbove && "" == temperatureAlertViewModel.tempBelow
                    && "" == temperatureAlertViewModel.windBelow)
            ) {
                Toast.makeText(this, R.string.alert_threshold_error, Toast.LENGTH_SHORT)
                    .show()
                return true
            }
            // Equal temperature bounds are rejected only when neither heat nor wind is set. For
            // example, "30" and "30" fail on their own but pass with heatAbove "40". Equal empty
            // bounds cannot fail here, because the check above has already caught them.
            if (temperatureAlertViewModel.tempAbove == temperatureAlertViewModel.tempBelow
                && "" == temperatureAlertViewModel.heatAbove && "" == temperatureAlertViewModel.windBelow
            ) {
                Toast.makeText(this, R.string.above_below_error, Toast.LENGTH_LONG)
                    .show()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun init() {
        super.init()
        val actionbar = supportActionBar
        if (actionbar != null) {
            actionbar.setTitle(R.string.probe)
            actionbar.setDisplayHomeAsUpEnabled(true)
        }
        // Runs after super.init, so it relies on whatever device value exists at that point.
        hideDetails()
    }

    /**
     * With no device, both containers stay visible.
     */
    private fun hideDetails() {
        // The two category lists differ only by Humidity. A Humidity device keeps the heat input
        // but loses the wind input, while the other five listed categories lose both.
        device?.let {
            if (it.type == SensorCategory.IndoorDisplay || it.type == SensorCategory.Temperature || it.type == SensorCategory.Rain
                || it.type == SensorCategory.Water || it.type == SensorCategory.THP1
            ) {
                findViewById<View>(R.id.heatContainer).visibility = View.GONE
            }
            if (it.type == SensorCategory.IndoorDisplay || it.type == SensorCategory.Temperature || it.type == SensorCategory.Humidity
                || it.type == SensorCategory.Rain || it.type == SensorCategory.Water || it.type == SensorCategory.THP1
            ) {
                findViewById<View>(R.id.windContainer).visibility = View.GONE
            }
        }
    }

    override fun setAlert(alert: AlertsViewModel, dataBinding: ViewDataBinding) {
        // Unlike the probe screen, no probe type is set, and the displayed name is left as it is.
        temperatureAlertViewModel = alert as ProbeTemperatureAlertViewModel
        // binding variable id of the alert model
        dataBinding.setVariable(7, temperatureAlertViewModel)
    }
}
