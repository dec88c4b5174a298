/*
 * Wraps a lightning-proximity alert facade so that the generic alert API reads and writes its
 * fields directly on that facade. The same facade is the object sent to the client on create and
 * update. The distance threshold stays encoded in the facade and passes through a LaxDistanceUnit
 * on every get and set.
 */
package com.syneria.client.domainobjects.alerts

import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.units.LaxDistanceUnit
import com.syneria.client.lacrosseClient.model.AlertNotificationSettings
import com.syneria.client.lacrosseClient.model.LightningProximityAlertFacade
import com.syneria.client.lacrosseClient.model.ValueAndUnitEncoded

import io.reactivex.Observable

class LaxLightningAlert(private val innerProximity: LightningProximityAlertFacade) : LaxAlert() {

    override val weight: Long?
        get() = innerProximity.weight

    /**
     * A null enabled flag in the facade reads as false.
     */
    override var enabled: Boolean
        get() = innerProximity.enabled ?: false
        set(value) {
            innerProximity.enabled = value
        }


    override val id: Long?
        get() = innerProximity.id

    override var name: String?
        get() = innerProximity.name
        set(value) {
            innerProximity.name = value
        }

    /**
     * Writes go to both the base class and the facade so the two copies stay equal, while reads
     * come from the base class copy.
     */
    override var notificationSettings: AlertNotificationSettings
        get() = super.notificationSettings
        set(value) {
            super.notificationSettings = value
            innerProximity.notificationSettings = value
        }

    init {
        notificationSettings = innerProximity.notificationSettings
    }

    /**
     * A null value removes the threshold. Otherwise the existing encoded object, or a new one,
     * first takes the raw value and is then replaced by the result of convertBack on itself, so
     * its stored unit is reused.
     */
    fun setLightningWithin(value: Double?, distanceUnit: LaxDistanceUnit) {
        val lightning = innerProximity.lightningWithin
        if (value == null) {
            innerProximity.lightningWithin = null
        } else {
            val tmp = lightning ?: ValueAndUnitEncoded()
            tmp.setValue(value)
            innerProximity.lightningWithin = tmp.setValue(distanceUnit.convertBack(tmp))

        }
    }

    fun getLightningWithin(distanceUnit: LaxDistanceUnit): Double? {
        val lightning = innerProximity.lightningWithin
        // A missing threshold reads as 0.0, so a threshold cleared by the setter comes back as 0.0
        // rather than null.
        return if (lightning != null) distanceUnit.convert(lightning) else 0.0
    }

    fun createLightningAlert(client: RxLaxApiClient): Observable<LightningProximityAlertFacade> {
        return client.createLightningAlertRx(innerProximity)
    }

    fun updateLightningAlert(client: RxLaxApiClient): Observable<LaxLightningAlert> {
        return  client.updateLightningAlertRx(innerProximity)
    }
}
