/*
 * Edits a rain alert: Dagger injects the rain alert view model, a stream of rain alert view models
 * and the rain unit, and the data-bound layout shows the model and the unit. On start, unless the
 * parent's skipStart flag is set, the stream is subscribed with the parent's alert subscriber.
 * setAlert swaps a given model into both the property and the binding. A keyboard listener applies
 * the typed above-value when the keyboard closes, and the save item checks name, threshold and
 * period in that order before calling updateValue.
 */
package com.syneria.app.activities.editalerts

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.databinding.ActivityEditRainBinding
import com.syneria.app.di.modules.AlertModule
import com.syneria.app.di.modules.UnitsModule
import com.syneria.app.enums.StatusType
import com.syneria.app.enums.TimeRange
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.alerts.AlertsViewModel
import com.syneria.app.viewmodel.alerts.RainAlertViewModel
import com.syneria.client.domainobjects.units.LaxRainUnit

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class EditRainActivity : ParentAlertActivity() {
    @Inject
    @field:Named("Rain")
    lateinit var rainAlertViewModel: RainAlertViewModel

    @Inject
    @field:Named("Rain")
    lateinit var rainObservable: Observable<RainAlertViewModel>

    @Inject
    lateinit var rainUnit: LaxRainUnit

    companion object {
        /**
         * This is a static flag shared by every instance; each onCreate resets it to false, and
         * after that it holds the keyboard listener's last report.
         */
        var isKeyboardOpen: Boolean? = false
    }

    private var binding: ActivityEditRainBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the binding reads rainAlertViewModel and rainUnit below, or
        // the lateinit properties throw.
        LaCrosseApplication.getUserComponent()!!.plus(AlertModule(intent), UnitsModule(this)).inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_rain)
        isKeyboardOpen = false
        binding!!.alert = rainAlertViewModel
        binding!!.unit = rainUnit
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            isKeyboardOpen = isOpen
            // When the keyboard closes, the raw above-field text goes through applyValue, so a
            // value typed without leaving the field still takes effect.
            if(isOpen == false) {
                rainAlertViewModel.applyValue(rainAlertViewModel.rawAboveInput)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        if(skipStart == false) {
            rainObservable.subscribe(getAlertSubscriber(binding!!))
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem) : Boolean {
        if (menuItem.itemId == R.id.saveMenu) {
            Utility.hideKeyboard(this)
            // The first failing check shows a toast and returns true, which consumes the click so
            // that neither updateValue nor the parent's handler runs.
            if ("" == rainAlertViewModel.getAlertName()) {
                Toast.makeText(this, R.string.alert_name_error, Toast.LENGTH_SHORT).show()
                return true
            } else if (("" == rainAlertViewModel.rawAboveInput) &&
                ("" == rainAlertViewModel.rainAbove) &&
                (rainAlertViewModel.statusTypes === StatusType.UNKNOWN) &&
                ("" == rainAlertViewModel.occurrence)
            ) {
                // This toast appears only when every threshold input is blank: the raw and stored
                // above-values are empty, the status is UNKNOWN and the occurrence is empty;
                // filling in any one of them passes.
                Toast.makeText(this, R.string.alert_threshold_error, Toast.LENGTH_SHORT).show()
                return true
            } else if (rainAlertViewModel.timeRange == TimeRange.UNKNOWN) {
                Toast.makeText(this, R.string.alert_period_error, Toast.LENGTH_SHORT).show()
                return true
            }
            // This runs only after all three checks pass, and before the parent handles the same
            // save item.
            rainAlertViewModel.updateValue()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun init() {
        super.init()
        supportActionBar?.let {
            it.setTitle(R.string.rain_title)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun setAlert(alert: AlertsViewModel, dataBinding: ViewDataBinding) {
        // The given alert replaces the injected model, so later save checks read it; the cast
        // throws ClassCastException for any other alert type.
        rainAlertViewModel = alert as RainAlertViewModel
        // 7 is the binding variable id of the alert
        dataBinding.setVariable(7, rainAlertViewModel)
    }
}
