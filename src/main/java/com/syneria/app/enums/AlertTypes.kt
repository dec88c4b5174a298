/*
 * Maps a LaxAlert to one of the sealed alert kinds. It checks the probe variant string first, then
 * the numeric template, and for template 2 it also consults a probe variant cached in app
 * preferences.
 */
package com.syneria.app.enums

import android.content.Context
import com.syneria.app.LaCrosseApplication
import com.syneria.app.utility.AdsPreference
import com.syneria.client.domainobjects.alerts.LaxAlert

sealed class AlertTypes {
    object HUMIDITY : AlertTypes()
    object TEMPERATURE : AlertTypes()
    object PROBE_TEMP : AlertTypes()
    object PROBE : AlertTypes()
    object CONTACT : AlertTypes()
    object WATER : AlertTypes()
    object RAIN : AlertTypes()
    object WIND : AlertTypes()
    object LIGHTNING : AlertTypes()
    object UNDEFINED : AlertTypes()

    /**
     * Resolves the alert type, preferring the probe variant over the template id.
     */
    fun getAlertType(alert: LaxAlert): AlertTypes? {
        /**
         * An alert with no template yields null even when a probe variant is set.
         */
        if (alert.template == null)
            return null
        /**
         * A probe variant matching none of the three strings falls through to the template mapping
         * below.
         */
        if (alert.probeVariant != null) {
            if (alert.probeVariant == "Probe.probe_temperature") {
                return AlertTypes.PROBE_TEMP
            } else if (alert.probeVariant == "Probe.probe_contact") {
                return AlertTypes.CONTACT
            } else if (alert.probeVariant == "Probe.probe_water_leak") {
                return AlertTypes.WATER
            }
        }
        return when (alert.template) {
            1 -> AlertTypes.HUMIDITY
            2 -> {
                // Template 2 is split using a variant stored under the alert id plus
                // "_probeVariant"; for example, id 42 reads key "42_probeVariant".
                val prefs = AdsPreference(LaCrosseApplication.instance)
                val cachedProbeVariant = prefs.getString(alert.id.toString()+"_probeVariant")
                // A missing or empty cached variant, or any value other than the temperature
                // probe, gives TEMPERATURE.
                if (cachedProbeVariant.isNullOrEmpty())
                    AlertTypes.TEMPERATURE
                else {
                    if (cachedProbeVariant == "Probe.probe_temperature") {
                        AlertTypes.PROBE_TEMP
                    } else {
                        AlertTypes.TEMPERATURE
                    }
                }
            }
            3 -> AlertTypes.RAIN
            4 -> AlertTypes.WIND
            5 -> AlertTypes.LIGHTNING
            7 -> AlertTypes.WATER
            9 -> AlertTypes.CONTACT
            2 -> AlertTypes.PROBE_TEMP
            10 -> AlertTypes.PROBE
            else -> null
        }
    }
}
