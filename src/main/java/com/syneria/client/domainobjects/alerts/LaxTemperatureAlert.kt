/*
 * Wraps a TemperatureAlertFacade so alert code can read and edit it through the LaxAlert
 * properties and through threshold accessors that convert with LaxTemperatureUnit. Most properties
 * read straight from the facade, and their setters write to both the base class and the facade.
 * notificationSettings is the exception: it is read from the base class, which the init block
 * fills from the facade. Once edited, the facade itself is passed to RxLaxApiClient to create or
 * update the alert.
 */
package com.syneria.client.domainobjects.alerts

import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.units.LaxTemperatureUnit
import com.syneria.client.lacrosseClient.model.AlertNotificationSettings
import com.syneria.client.lacrosseClient.model.TemperatureAlertFacade
import com.syneria.client.lacrosseClient.model.ValueAndUnitEncoded
import io.reactivex.Observable

class LaxTemperatureAlert(private val innerFacade: TemperatureAlertFacade) : LaxAlert() {

    /**
     * Settings are copied only when the facade has them. The cast does not change dispatch, so the
     * overriding setter below runs: it stores the settings in the base class and writes the same
     * object back to the facade.
     */
    init {
        if (innerFacade.notificationSettings != null) {
            (this as LaxAlert).notificationSettings = innerFacade.notificationSettings
        }
    }

    override val weight: Long?
        get() = innerFacade.weight


    /**
     * A facade with no enabled flag reads as disabled.
     */
    override var enabled: Boolean
        get() = innerFacade.enabled ?: false
        set(value) {
            innerFacade.enabled = value
        }

    override val id: Long?
        get() = innerFacade.id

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

    /**
     * Reads come from the base class, not the facade, so settings changed directly on the facade
     * after construction are not seen here.
     */
    override var notificationSettings: AlertNotificationSettings
        get() = super.notificationSettings
        set(value) {
            super.notificationSettings = value
            innerFacade.notificationSettings = value
        }

    /**
     * A null value clears the threshold. Otherwise the stored object is reused, or created if
     * absent, and the raw value is written into it. convertBack then reads that object, and its
     * result replaces the value. The order matters because the existing object is changed in
     * place: convertBack must see the new number.
     */
    fun setTemperatureAbove(value: Double?, temperatureUnit: LaxTemperatureUnit) {
        var valueAndUnitEncoded: ValueAndUnitEncoded? = innerFacade.temperatureAbove
        if (value == null) {
            innerFacade.temperatureAbove = null
            return
        } else if (valueAndUnitEncoded == null) {
            valueAndUnitEncoded = ValueAndUnitEncoded()
        }
        valueAndUnitEncoded.setValue(value)
        innerFacade.temperatureAbove = valueAndUnitEncoded.setValue(temperatureUnit.convertBack(valueAndUnitEncoded))
    }

    /**
     * Returns 0.0, not null, when no threshold is stored, so callers cannot tell an unset
     * threshold from one set to zero.
     */
    fun getTemperatureAbove(temperatureUnit: LaxTemperatureUnit): Double? {
        val valueAndUnitEncoded = innerFacade.temperatureAbove
        return if (valueAndUnitEncoded != null) temperatureUnit.convert(valueAndUnitEncoded) else 0.0
    }

    /**
     * Same steps as setTemperatureAbove, applied to the lower temperature threshold.
     */
    fun setTemperatureBelow(value: Double?, temperatureUnit: LaxTemperatureUnit) {
        var valueAndUnitEncoded: ValueAndUnitEncoded? = innerFacade.temperatureBelow
        if (value == null) {
            innerFacade.temperatureBelow = null
            return
        } else if (valueAndUnitEncoded == null) {
            valueAndUnitEncoded = ValueAndUnitEncoded()
        }
        valueAndUnitEncoded.setValue(value)
        innerFacade.temperatureBelow = valueAndUnitEncoded.setValue(temperatureUnit.convertBack(valueAndUnitEncoded))
    }

    fun getTemperatureBelow(temperatureUnit: LaxTemperatureUnit): Double? {
        val valueAndUnitEncoded = innerFacade.temperatureBelow
        return if (valueAndUnitEncoded != null) temperatureUnit.convert(valueAndUnitEncoded) else 0.0
    }

    /**
     * Same steps as setTemperatureAbove, applied to the heat index threshold.
     */
    fun setHeatIndexAbove(value: Double?, temperatureUnit: LaxTemperatureUnit) {
        var valueAndUnitEncoded: ValueAndUnitEncoded? = innerFacade.heatIndexAbove
        if (value == null) {
            innerFacade.heatIndexAbove = null
            return
        } else if (valueAndUnitEncoded == null) {
            valueAndUnitEncoded = ValueAndUnitEncoded()
        }
        valueAndUnitEncoded.setValue(value)
        innerFacade.heatIndexAbove = valueAndUnitEncoded.setValue(temperatureUnit.convertBack(valueAndUnitEncoded))
    }

    fun getHeatIndexAbove(temperatureUnit: LaxTemperatureUnit): Double? {
        val valueAndUnitEncoded = innerFacade.heatIndexAbove
        return if (valueAndUnitEncoded != null) temperatureUnit.convert(valueAndUnitEncoded) else 0.0
    }

    /**
     * Same steps as setTemperatureAbove, applied to the wind chill threshold.
     */
    fun setWindChillBelow(value: Double?, temperatureUnit: LaxTemperatureUnit) {
        var valueAndUnitEncoded: ValueAndUnitEncoded? = innerFacade.windChillBelow
        if (value == null) {
            innerFacade.windChillBelow = null
            return
        } else if (valueAndUnitEncoded == null) {
            valueAndUnitEncoded = ValueAndUnitEncoded()
        }
        valueAndUnitEncoded.setValue(value)
        innerFacade.windChillBelow = valueAndUnitEncoded.setValue(temperatureUnit.convertBack(valueAndUnitEncoded))
    }

    fun getWindChillBelow(temperatureUnit: LaxTemperatureUnit): Double? {
        val valueAndUnitEncoded = innerFacade.windChillBelow
        return if (valueAndUnitEncoded != null) temperatureUnit.convert(valueAndUnitEncoded) else 0.0
    }

    /**
     * Sends the facade as it stands, so the threshold and property setters must run first. The
     * Observable emits the facade type returned by the client.
     */
    fun createTemperatureAlert(client: RxLaxApiClient): Observable<TemperatureAlertFacade> {
        return client.createTemperatureAlertRx(innerFacade)
    }

    /**
     * Emits a LaxTemperatureAlert rather than a facade, unlike createTemperatureAlert.
     */
    fun updateTemperatureAlert(client: RxLaxApiClient): Observable<LaxTemperatureAlert> {
        return client.updateTemperatureAlertRx(innerFacade)
    }
}
