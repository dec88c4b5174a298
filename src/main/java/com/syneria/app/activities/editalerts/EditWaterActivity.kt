/*
 * Edits a water alert, holding only the injected water alert view model and its stream, with no
 * unit. onCreate records in the shared isWaterLeak flag whether the intent's device_cat extra
 * differs from 60, then injects the dependencies and inflates the binding directly instead of
 * through DataBindingUtil. On start the stream feeds the parent's alert subscriber unless
 * skipStart is set. The save item requires only a non-empty alert name.
 */
package com.syneria.app.activities.editalerts

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast

import androidx.databinding.ViewDataBinding

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.databinding.ActivityEditWaterBinding
import com.syneria.app.di.modules.AlertModule
import com.syneria.app.di.modules.UnitsModule
import com.syneria.app.viewmodel.alerts.AlertsViewModel
import com.syneria.app.viewmodel.alerts.WaterAlertViewModel

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named

class EditWaterActivity : ParentAlertActivity() {
    private lateinit var binding: ActivityEditWaterBinding

    @Inject
    @Named("Water")
    lateinit var waterAlertViewModel: WaterAlertViewModel

    @Inject
    @Named("Water")
    lateinit var waterObservable: Observable<WaterAlertViewModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is set before injection; a missing extra defaults to 0, which also makes
        // isWaterLeak true.
        isWaterLeak = intent.getIntExtra("device_cat", 0) != 60
        LaCrosseApplication.getUserComponent()!!.plus(AlertModule(intent), UnitsModule(this)).inject(this)
        binding = ActivityEditWaterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.alert = waterAlertViewModel
    }

    override fun onStart() {
        super.onStart()
        if(skipStart == false) {
            // binding is a non-null lateinit here, so it is passed without a null assertion.
            waterObservable.subscribe(getAlertSubscriber(binding))
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem) : Boolean {
        if (menuItem.itemId == R.id.saveMenu) {
            // Only the name is validated; a blank name shows a toast and returns true, so the
            // parent's handler does not run.
            if ("" == waterAlertViewModel.getAlertName()) {
                Toast.makeText(this, R.string.alert_name_error, Toast.LENGTH_SHORT).show()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun init() {
        super.init()
        supportActionBar?.let {
            it.setTitle(R.string.water_alert)
            it.setDisplayHomeAsUpEnabled(true)
        }

    }

    override fun setAlert(alert: AlertsViewModel, dataBinding: ViewDataBinding) {
        // The given alert replaces the injected model for later save checks; the cast throws for
        // any other alert type.
        waterAlertViewModel = alert as WaterAlertViewModel
        // 7 is the binding variable id of the alert
        dataBinding.setVariable(7, waterAlertViewModel)
    }

    companion object {
        /**
         * This is static, so every reader sees the value written by the most recent onCreate.
         */
        var isWaterLeak = false
    }
}
