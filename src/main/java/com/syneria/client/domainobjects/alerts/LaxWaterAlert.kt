/*
 * Wraps a WetDryAlertFacade for wet or dry alerts in the same way as the other LaxAlert wrappers.
 * Reads go to the facade, and setters write to both the base class and the facade.
 * notificationSettings is the exception: it lives in the base class after the init copy. The
 * edited facade is then passed to RxLaxApiClient to create or update the alert.
 */
package com.syneria.client.domainobjects.alerts

import com.syneria.client.RxLaxApiClient
import com.syneria.client.lacrosseClient.model.AlertNotificationSettings
import com.syneria.client.lacrosseClient.model.WetDryAlertFacade
import io.reactivex.Observable

class LaxWaterAlert(private val innerFacade: WetDryAlertFacade) : LaxAlert() {

    /**
     * Copies only non-null settings. Dispatch reaches the overriding setter, which also writes
     * them back to the facade.
     */
    init {
        if (innerFacade.notificationSettings != null) {
            (this as LaxAlert).notificationSettings = innerFacade.notificationSettings
        }
    }

    override val weight: Long?
        get() = innerFacade.weight


    /**
     * A missing enabled flag on the facade reads as false.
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

    override var notificationSettings: AlertNotificationSettings
        get() = super.notificationSettings
        set(value) {
            super.notificationSettings = value
            innerFacade.notificationSettings = value
        }

    /**
     * An unset facade flag reads as true, so alerts trigger on wet by default.
     */
    var triggerIfWet: Boolean
        get() = innerFacade.triggerIfWet ?: true
        set(value) {
            innerFacade.triggerIfWet = value
        }

    /**
     * isWaterLeak is passed straight to the client alongside the facade.
     */
    fun createWaterAlert(client: RxLaxApiClient, isWaterLeak: Boolean): Observable<WetDryAlertFacade> {
        return client.createWaterAlertRx(innerFacade, isWaterLeak)
    }

    fun updateWaterAlert(client: RxLaxApiClient): Observable<LaxWaterAlert> {
        return client.updateWaterAlertRx(innerFacade)
    }

    /**
     * Sends the same updateWaterAlertRx request as updateWaterAlert.
     */
    fun updateContactAlert(client: RxLaxApiClient): Observable<LaxWaterAlert> {
        return client.updateWaterAlertRx(innerFacade)
    }
}
