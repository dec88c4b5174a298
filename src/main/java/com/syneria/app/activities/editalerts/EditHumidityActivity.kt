/*
 * Edits a humidity alert on top of ParentAlertActivity's editing flow. The layout is set before
 * injection because AlertModule takes the progress view from it. The user component then supplies
 * a HumidityAlertViewModel for the binding and an Observable of one, which is subscribed on each
 * start unless skipStart is set. Saving is blocked with a toast when the name is empty, when both
 * thresholds are empty, or when the above and below values are equal.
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
import com.syneria.app.databinding.ActivityEditHumidityBinding
import com.syneria.app.di.modules.AlertModule
import com.syneria.app.di.modules.UnitsModule
import com.syneria.app.viewmodel.alerts.AlertsViewModel
import com.syneria.app.viewmodel.alerts.HumidityAlertViewModel

import io.reactivex.Observable
import io.reactivex.Observer

import javax.inject.Inject
import javax.inject.Named

class EditHumidityActivity : ParentAlertActivity() {

    private lateinit var binding: ActivityEditHumidityBinding
    @Inject
    @field:Named("Humidity")
    lateinit var humidityObservable: Observable<HumidityAlertViewModel>
    @Inject
    @field:Named("Humidity")
    lateinit var humidityAlertViewModel: HumidityAlertViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_humidity)

        // findViewById here needs the content view set just above, or the progress view passed to
        // AlertModule would be null.
        LaCrosseApplication.userComponent!!.plus(
            AlertModule(
                intent,
                findViewById<View>(R.id.progress)
            ), UnitsModule(this)
        ).inject(this)

        binding.alert = humidityAlertViewModel
    }

    /**
     * Reads always return humidityAlertViewModel, while writes go only to the base class, so a
     * value set here is not what the getter returns.
     */
    override var alert: AlertsViewModel?
        get() = humidityAlertViewModel
        set(value) {
            super.alert = value
        }

    override fun onStart() {
        super.onStart()
        if (!skipStart) {
            humidityObservable.subscribe(getAlertSubscriber(binding) as Observer<HumidityAlertViewModel>)
        }

    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.saveMenu) {
            if ("" == humidityAlertViewModel.getAlertName()) {
                Toast.makeText(this, R.string.alert_name_error, Toast.LENGTH_SHORT).show()
                return true

            }
            // Checks run in order and the first failure stops the save. Both thresholds empty
            // gives the threshold error, and only then does the equality test run, so above "40"
            // with below "40" gives the above/below error.
            if ("" == humidityAlertViewModel.humidityAbove && "" == humidityAlertViewModel.humidityBelow) {
                Toast.makeText(this, R.string.alert_threshold_error, Toast.LENGTH_SHORT).show()
                return true
            }

            if (humidityAlertViewModel.humidityAbove == humidityAlertViewModel.humidityBelow) {
                Toast.makeText(this, R.string.above_below_error, Toast.LENGTH_LONG).show()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun init() {
        super.init()
        val ab = supportActionBar
        if (ab != null) {
            ab.setTitle(R.string.humidity_title)
            ab.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun setAlert(alert: AlertsViewModel, dataBinding: ViewDataBinding) {
        this.humidityAlertViewModel = alert as HumidityAlertViewModel
        dataBinding.setVariable(7, humidityAlertViewModel)
    }
}
