/*
 * Adapts a temperature alert facade to the generic alert API, mirroring name, probe variant and
 * notification settings into both the base class and the facade. Four thresholds are each stored
 * encoded in the facade and converted through a LaxProbeTemperatureUnit: temperature above,
 * temperature below, heat index above and wind chill below. Setters run the caller's value through
 * convertBack, and getters run the stored value through convert. The create and update methods
 * pass the facade itself to the client, so they must come after the setters whose changes should
 * be saved.
 */
package com.syneria.client.domainobjects.alerts

import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.units.LaxProbeTemperatureUnit
import com.syneria.client.lacrosseClient.model.AlertNotificationSettings
import com.syneria.client.lacrosseClient.model.TemperatureAlertFacade
import com.syneria.client.lacrosseClient.model.ValueAndUnitEncoded

import io.reactivex.Observable

class LaxProbeTemperatureAlert(private val innerFacade: TemperatureAlertFacade): LaxAlert() {

    override val weight: Long?
        get() = innerFacade.weight

    /**
     * A null enabled flag in the facade reads as false.
     */
    override var enabled: Boolean
        get() = innerFacade.enabled ?: false
        set(value) { innerFacade.enabled = value }

    override val id: Long? get() = innerFacade.id

    /**
     * The getter reads only the facade, and the setter also updates the base class so its copy
     * stays in step.
     */
    override var name: String?
        get() = innerFacade.name
        set(value) {
            super.name = value
            innerFacade.name = value
        }

    override var probeVariant: String?
        get() = innerFacade.probeVariant
        set(value) {
            super.probeVariant = value
            innerFacade.probeVariant = value
        }

    override var notificationSettings: AlertNotificationSettings
        get() = super.notificationSettings
        set(value) {
            super.notificationSettings = value
            innerFacade.notificationSettings = value
        }

    /**
     * Settings are copied only when the facade has them. Otherwise the base class default stays
     * and the facade is left untouched.
     */
    init {
        if (innerFacade.notificationSettings != null)
            notificationSettings = innerFacade.notificationSettings
    }

    /**
     * Null removes the threshold. Otherwise the existing encoded object is reused so its unit is
     * kept: it takes the raw value and is then replaced by the convertBack result. Passing null
     * after a value drops it entirely, and the getter then reports 0.0.
     */
    fun setTemperatureAbove(value: Double?, temperatureUnit: LaxProbeTemperatureUnit) {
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

    fun getTemperatureAbove(temperatureUnit: LaxProbeTemperatureUnit): Double? {
        val temperature = innerFacade.temperatureAbove
        return if (temperature != null) temperatureUnit.convert(temperature) else 0.0
    }

    fun setTemperatureBelow(value: Double?, temperatureUnit: LaxProbeTemperatureUnit) {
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

    fun getTemperatureBelow(temperatureUnit: LaxProbeTemperatureUnit): Double? {
        val temperature = innerFacade.temperatureBelow
        return if (temperature != null) temperatureUnit.convert(temperature) else 0.0
    }

    /**
     * The heat index threshold goes through the same probe temperature unit as the plain
     * temperature thresholds.
     */
    fun setHeatIndexAbove(value: Double?, temperatureUnit: LaxProbeTemperatureUnit) {
        val temperature = innerFacade.heatIndexAbove
        if (value == null) {
            innerFacade.heatIndexAbove = null
        }
        else {
            val tmp = temperature ?: ValueAndUnitEncoded()
            tmp.setValue(value)
            innerFacade.heatIndexAbove = tmp.setValue(temperatureUnit.convertBack(tmp))
        }
    }

    fun getHeatIndexAbove(temperatureUnit: LaxProbeTemperatureUnit): Double? {
        val temperature = innerFacade.heatIndexAbove
        return if (temperature != null) temperatureUnit.convert(temperature) else 0.0
    }

    fun setWindChillBelow(value: Double?, temperatureUnit: LaxProbeTemperatureUnit) {
        val temperature = innerFacade.windChillBelow
        if (value == null) {
            innerFacade.windChillBelow = null
        }
        else {
            val tmp = temperature ?: ValueAndUnitEncoded()
            tmp.setValue(value)
            innerFacade.windChillBelow = tmp.setValue(temperatureUnit.convertBack(tmp))
        }
    }

    /**
     * An absent wind chill threshold reads as 0.0, like the other getters.
     */
    fun getWindChillBelow(temperatureUnit: LaxProbeTemperatureUnit): Double? {
        val temperature = innerFacade.windChillBelow
        return if (temperature != null) temperatureUnit.convert(temperature) else 0.0
    }

    fun createTemperatureAlert(client: RxLaxApiClient): Observable<TemperatureAlertFacade> {
        return client.createProbeTemperatureAlertRx(innerFacade)
    }

    /**
     * Sends the wrapped facade, so the alert's current property values are what the client
     * receives.
     */
    fun updateTemperatureAlert(client: RxLaxApiClient): Observable<LaxProbeTemperatureAlert> {
        return client.updateProbeTemperatureAlertRx(innerFacade)
    }
}
