/*
 * Screen for editing a probe alert. onCreate injects the probe alert view model, its observable
 * and the temperature unit through a subcomponent built from the launching intent, then binds them
 * to the layout. onStart subscribes to the observable through the parent's subscriber. init reads
 * the title extra to choose Probe A or Probe B and stores it in pType. setAlert stamps that pType
 * on each alert it receives, so it carries whatever init chose before it runs. The save menu item
 * is handled here only when validation fails; otherwise it falls through to the parent.
 */
package com.syneria.app.activities.editalerts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.databinding.ActivityEditProbeBinding
import com.syneria.app.di.modules.AlertModule
import com.syneria.app.di.modules.UnitsModule
import com.syneria.app.utility.Constants
import com.syneria.app.utility.TfaStrings
import com.syneria.app.viewmodel.alerts.AlertsViewModel
import com.syneria.app.viewmodel.alerts.ProbeAlertViewModel
import com.syneria.client.domainobjects.units.LaxTemperatureUnit
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class EditProbeActivity : ParentAlertActivity(){
    @Inject
    @field:Named("Probe")
    lateinit var probeAlertViewModel: ProbeAlertViewModel
    @Inject
    @field:Named("Probe")
    lateinit var probeAlertObservable: Observable<ProbeAlertViewModel>
    @Inject
    lateinit var temperatureUnit: LaxTemperatureUnit
    private lateinit var binding : ActivityEditProbeBinding
    /**
     * Holds "ProbeA" or "ProbeB" once setupValues runs, and stays "" if the intent carries no
     * title.
     */
    var pType: String = ""
    /**
     * String resource id for the action bar title; 0 until setupValues picks one.
     */
    var activityTitle: Int = 0
    /**
     * Reads always return the probe model, which is injected and later replaced in setAlert;
     * writes only reach the parent's property and do not change what this getter returns.
     */
    override var alert: AlertsViewModel?
        get() = probeAlertViewModel
        set(value) {
            super.alert = value
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userComponent = LaCrosseApplication.userComponent
        // The !! makes a missing user component throw NullPointerException here, before any of the
        // lateinit fields below are read.
        userComponent!!.plus(AlertModule(intent), UnitsModule(this))
                .inject(this)
        // Must follow injection, because the next two lines read lateinit fields that only the
        // inject call fills.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_probe)
        binding.alert = probeAlertViewModel
        binding.unit = temperatureUnit
        binding.txtCookingTemp.text = TfaStrings.getSafeTemperatureGuideText(this)
        binding.txtCookingTemp.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            // The constant is percent-decoded before parsing, so it is opened in decoded form.
            intent.data = Uri.parse(Uri.decode(Constants.safeTemperatureGuideUrl))
            startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // When skipStart is false, a new subscription is made on every start, including each
        // return to the foreground.
        if (!skipStart) {
            probeAlertObservable.subscribe(getAlertSubscriber(binding))
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        if (id == R.id.saveMenu) {
            // Returning true consumes the tap, so a failed check never reaches the parent's menu
            // handling.
            if ("" == probeAlertViewModel.getAlertName()) {
                Toast.makeText(this, R.string.alert_name_error, Toast.LENGTH_SHORT)
                        .show()
                return true
            }
            // Only one bound is needed: above "70" with below "" passes, but both empty is
            // rejected.
            if ("" == probeAlertViewModel.getTempAbove() && "" == probeAlertViewModel.getTempBelow()) {
                Toast.makeText(this, R.string.alert_threshold_error, Toast.LENGTH_SHORT)
                        .show()
                return true
            }
            // Both empty was caught above, so this only catches equal non-empty bounds, for
            // example "70" and "70".
            if (probeAlertViewModel.getTempAbove() == probeAlertViewModel.getTempBelow()) {
                Toast.makeText(this, R.string.above_below_error, Toast.LENGTH_LONG)
                        .show()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun init() {
        super.init()
        val bundle = intent.extras
        val title = bundle?.getString("title")
        if (title != null) {
            // Any title containing "ProbeA" selects Probe A, and every other non-null title falls
            // back to Probe B.
            if (title.contains("ProbeA")) {
                setupValues("ProbeA")
            } else {
                setupValues("ProbeB")
            }
        }
        val actionbar = supportActionBar
        if (actionbar != null) {
            actionbar.setTitle(activityTitle)
            actionbar.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Sets both pType and the matching title resource from one probe marker.
     */
    fun setupValues(title: String) {
        pType = title
        if (title.contains("ProbeA")) {
            activityTitle = R.string.probe_a_alert
        } else {
            activityTitle = R.string.probe_b_alert
        }
    }

    override fun setAlert(alert: AlertsViewModel, dataBinding: ViewDataBinding) {
        // The type is set on the incoming alert before the cast, so it is set even if the cast
        // then throws ClassCastException.
        alert.setProbeType(pType)
        probeAlertViewModel = alert as ProbeAlertViewModel
        // binding variable id of the alert model
        dataBinding.setVariable(7, probeAlertViewModel)
        probeAlertViewModel.setProbeType(pType)
        // Runs against the layout's current alert, which setVariable has just replaced.
        this.binding.alert?.let { alert ->
            // show the alert name without its probe marker
            if (alert.getAlertName().contains("ProbeA") || alert.getAlertName().contains("ProbeB")) {
                // Every occurrence of either marker is removed, so "GrillProbeA" shows as "Grill";
                // names without a marker keep the text already in the field.
                binding.alertName.setText(alert.getAlertName()
                    .replace("ProbeA","")
                    .replace("ProbeB","")
                )
            }
        }
    }
}
