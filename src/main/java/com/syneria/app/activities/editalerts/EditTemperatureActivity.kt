/*
 * Edits a temperature alert with the same inject, bind and subscribe flow as the rain editor,
 * using the temperature alert view model, its stream and the temperature unit. The alert property
 * reads the injected view model, so setAlert's reassignment is what later reads see, while writes
 * go to the parent. The save item checks the name, then whether any threshold is set, then whether
 * the above and below values are equal, before passing the item on. init hides the heat and wind
 * sections for some device categories.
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
import com.syneria.app.databinding.ActivityEditTemperatureBinding
import com.syneria.app.di.modules.AlertModule
import com.syneria.app.di.modules.UnitsModule
import com.syneria.app.viewmodel.alerts.AlertsViewModel
import com.syneria.app.viewmodel.alerts.TemperatureAlertViewModel
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.units.LaxTemperatureUnit

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

class EditTemperatureActivity : ParentAlertActivity() {

    @Inject
    @field:Named("Temperature")
    lateinit var temperatureAlertViewModel: TemperatureAlertViewModel

    @Inject
    @field:Named("Temperature")
    lateinit var temperatureObservable: Observable<TemperatureAlertViewModel>

    @Inject
    lateinit var temperatureUnit: LaxTemperatureUnit

    /**
     * Reads return temperatureAlertViewModel, and assignments are forwarded to the parent, so they
     * do not change what this getter returns.
     */
    override var alert: AlertsViewModel?
        get() = temperatureAlertViewModel
        set(value) {
            super.alert = value
        }

    private var binding: ActivityEditTemperatureBinding? = null
    private var type: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because of the safe calls, when there is no user component injection is skipped here
        // instead of throwing.
        LaCrosseApplication.getUserComponent()?.plus(AlertModule(intent), UnitsModule(this))?.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_temperature)
        binding?.alert = temperatureAlertViewModel
        binding?.unit = temperatureUnit
        type = (intent.getStringExtra("type") as String?).toString()
    }

    override fun onStart() {
        super.onStart()
        if(skipStart == false) {
            temperatureObservable.subscribe(getAlertSubscriber(binding!!))
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.saveMenu) {
            // The first failing check shows a toast and returns true, so the parent never sees the
            // save; unlike the rain editor, there is no updateValue call on success.
            if ("" == temperatureAlertViewModel.getAlertName()) {
                Toast.makeText(this, R.string.alert_name_error, Toast.LENGTH_SHORT).show()
                return true
            } else if ("" == temperatureAlertViewModel.heatAbove && "" == temperatureAlertViewModel.tempAbove && "" == temperatureAlertViewModel.tempBelow && "" == temperatureAlertViewModel.windBelow) {
                // This is reached only when the heat, above, below and wind thresholds are all
                // empty strings.
                Toast.makeText(this, R.string.alert_threshold_error, Toast.LENGTH_SHORT).show()
                return true
            } else if (temperatureAlertViewModel.tempAbove == temperatureAlertViewModel.tempBelow && "" == temperatureAlertViewModel.heatAbove && "" == temperatureAlertViewModel.windBelow) {
                // This catches equal above and below temperatures when heat and wind are blank,
                // for example tempAbove "30" and tempBelow "30"; the case where both are blank is
                // already caught by the previous check.
                Toast.makeText(this, R.string.above_below_error, Toast.LENGTH_LONG).show()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun init() {
        super.init()
        supportActionBar?.let {
            it.setTitle(R.string.temperature_title)
            it.setDisplayHomeAsUpEnabled(true)
        }
        // This runs after the title is set, and it does nothing when the parent has no device.
        hideDetails()
    }

    private fun hideDetails() {
        // Heat is hidden for IndoorDisplay, Temperature, Rain and Water, and wind is hidden for
        // those plus Humidity and THP1, so a Humidity sensor keeps the heat section but loses
        // wind. The categories are compared by identity.
        device?.let { device ->
            if(device.type === SensorCategory.IndoorDisplay ||
                    device.type === SensorCategory.Temperature ||
                    device.type === SensorCategory.Rain ||
                    device.type === SensorCategory.Water) {
                findViewById<View>(R.id.heatContainer).visibility = View.GONE
            }
            if(device.type === SensorCategory.IndoorDisplay ||
                    device.type === SensorCategory.Temperature ||
                    device.type === SensorCategory.Humidity ||
                    device.type === SensorCategory.Rain ||
                    device.type === SensorCategory.Water ||
                    device.type === SensorCategory.THP1) {
                findViewById<View>(R.id.windContainer).visibility = View.GONE
            }
        }
    }

    override fun setAlert(alert: AlertsViewModel, dataBinding: ViewDataBinding) {
        // The cast throws ClassCastException if any other alert type is passed.
        temperatureAlertViewModel = alert as TemperatureAlertViewModel
        // 7 is the binding variable id of the alert
        dataBinding.setVariable(7, temperatureAlertViewModel)
    }
}
