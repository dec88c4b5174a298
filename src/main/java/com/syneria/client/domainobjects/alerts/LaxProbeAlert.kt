/*
 * Exposes a probe alert facade through the generic alert API. Name, field and notification
 * settings are written both to the base class and to the facade. The above and below temperature
 * thresholds are stored encoded in the facade and converted through a LaxTemperatureUnit. Create
 * and update send the facade itself, so every setter change made before those calls is included.
 */
package com.syneria.client.domainobjects.alerts

import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.units.LaxTemperatureUnit
import com.syneria.client.lacrosseClient.model.AlertNotificationSettings
import com.syneria.client.lacrosseClient.model.ProbeAlertFacade
import com.syneria.client.lacrosseClient.model.ValueAndUnitEncoded

import io.reactivex.Observable

class LaxProbeAlert(private val innerFacade: ProbeAlertFacade): LaxAlert() {

    override val weight: Long?
        get() = innerFacade.weight

    /**
     * A null enabled flag in the facade reads as false.
     */
    override var enabled: Boolean
        get() = innerFacade.enabled ?: false
        set(value) { innerFacade.enabled = value }

    override val id: Long? get() = innerFacade.id

    override var name: String?
        get() = innerFacade.name
        set(value) {
            super.name = value
            innerFacade.name = value
        }

    /**
     * The getter turns a missing facade field into an empty string, though the setter can still
     * store null.
     */
    override var field: String?
        get() = innerFacade.field ?: ""
        set(value) {
            super.field = value
            innerFacade.field = value
        }

    override var notificationSettings: AlertNotificationSettings
        get() = super.notificationSettings
        set(value) {
            super.notificationSettings = value
            innerFacade.notificationSettings = value
        }

    /**
     * When the facade has no settings, the base class value is left in place and the facade stays
     * null until the setter runs.
     */
    init {
        if (innerFacade.notificationSettings != null)
            notificationSettings = innerFacade.notificationSettings!!
    }

    /**
     * Null clears the threshold. Otherwise the raw value goes onto the existing or a new encoded
     * object, and the result of convertBack on that object replaces it, keeping its unit.
     */
    fun setTemperatureAbove(value: Double?, temperatureUnit: LaxTemperatureUnit) {
        val temperature = innerFacade.temperatureAbove
        if (value == null) {
            innerFacade.temperatureAbove = null
        }
        else {
            val tmp = temperature ?: ValueAndUnitEncoded()
            tmp.setValue(value)
            innerFacade.temperatureAbove = tmp.setValue(temperatureUnit.convertBack(tmp))
        }
    }

    fun getTemperatureAbove(temperatureUnit: LaxTemperatureUnit): Double? {
        val temperature = innerFacade.temperatureAbove
        // A missing threshold reads as 0.0 rather than null.
        return if (temperature != null) temperatureUnit.convert(temperature) else 0.0
    }

    fun setTemperatureBelow(value: Double?, temperatureUnit: LaxTemperatureUnit) {
        val temperature = innerFacade.temperatureBelow
        if (value == null) {
            innerFacade.temperatureBelow = null
        }
        else {
            val tmp = temperature ?: ValueAndUnitEncoded()
            tmp.setValue(value)
            innerFacade.temperatureBelow = tmp.setValue(temperatureUnit.convertBack(tmp))
        }
    }

    /**
     * Uses the same 0.0 fallback as the above threshold, so a cleared bound cannot be told apart
     * from a zero one.
     */
    fun getTemperatureBelow(temperatureUnit: LaxTemperatureUnit): Double? {
        val temperature = innerFacade.temperatureBelow
        return if (temperature != null) temperatureUnit.convert(temperature) else 0.0
    }

    fun createProbeAlert(client: RxLaxApiClient): Observable<ProbeAlertFacade> {
        return client.createProbeAlertRx(innerFacade)
    }

    fun updateProbeAlert(client: RxLaxApiClient): Observable<LaxProbeAlert> {
        return client.updateProbeAlertRx(innerFacade)
    }
}
