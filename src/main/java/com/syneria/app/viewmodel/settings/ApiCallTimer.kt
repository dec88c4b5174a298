/*
 * Counts down a server connection attempt, polling the model's connection status on each 10 s
 * tick. When time runs out it resets the model's server-call state and, from its flags, either
 * shows the display-restart layout, reports a server failure, or picks a visibility state from
 * resources, logging an analytics event on most paths.
 */
package com.syneria.app.viewmodel.settings

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.syneria.app.R
import com.syneria.app.utility.Utility

class ApiCallTimer (private val millisInFuture: Long, private val model: ConfigurationsViewModel) : CountDownTimer(millisInFuture, 10000) {

    /**
     * Each poll passes the full millisInFuture, not the time remaining.
     */
    override fun onTick(millisUntilFinished: Long) {
        model.connectionstatusAsync(model.sensorcode, millisInFuture, model.displayseries)
    }

    override fun onFinish() {
        // Cleared before branching so a later attempt starts counting from zero.
        model.countserver = 0
        model.serverpercentage = ""
        model.isservercall = false
        if (model.isattemptfactoryreset == 1) {
            if (model.displayrestart == 1) {
                Utility.addFlurryEventforWifi(model.contextParent as Context,"ConnectWiFi_IntialDisplayRestart", model.sensorcode)
                model.contextParent.binding.displaylay.run { root }.visibility = View.VISIBLE
            } else {
                // For soft AP on non-special devices the attempt count goes from 1 to 2, so the
                // next finish takes the outer else branch instead.
                if (model.issoftap && !model.contextParent.isAndroidSpecial) model.isattemptfactoryreset += 1
                model.serverFail()
            }
        } else {
            if (model.displayrestart == 1) {
                Utility.addFlurryEventforWifi(model.contextParent as Context,"ConnectWiFi_DisplayRestart", model.sensorcode)
                model.visibilityconst = model.contextParent.resources.getInteger(R.integer.isDisplayRestart)
            } else {
                if (model.OnNetworkChange == 1) {
                    Utility.addFlurryEventforWifi(model.contextParent as Context,"ConnectWiFi_DisplayRestart_ServerConnectionFailAfterNetworkChangeAndFactoryReset", model.sensorcode)
                } else {
                    Utility.addFlurryEventforWifi(model.contextParent as Context,"ConnectWiFi_DisplayRestart_ServerConnectionFailAfterFactoryResetAndroid", model.sensorcode)
                }
                // The soft AP flag picks between two resource values for the
                // factory-reset-not-done state.
                if (model.isSoftApp) {
                    model.visibilityconst = model.contextParent.resources.getInteger(R.integer.isfactoryresetsoftap_no)
                } else {
                    model.visibilityconst = model.contextParent.resources.getInteger(R.integer.isfactoryreset_no)
                }
            }
        }
    }
}
