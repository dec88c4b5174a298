/*
 * Adapts a ContactAlertFacade to LaxAlert by passing null to the base and overriding the open
 * members to read and write the facade. The name and probeVariant setters also call the base
 * setters, which change nothing because the base entity is null. Notification settings are written
 * to the base lateinit field and to the facade together. Create and update hand the facade to
 * RxLaxApiClient.
 */
package com.syneria.client.domainobjects.alerts

import com.syneria.client.RxLaxApiClient
import com.syneria.client.lacrosseClient.model.AlertNotificationSettings
import com.syneria.client.lacrosseClient.model.ContactAlertFacade
import io.reactivex.Observable

//simple facade around the standard thing
class LaxContactAlert(
    private val innerFacade: ContactAlertFacade
) : LaxAlert(null) {

    override val weight: Long?
        get() = innerFacade.weight

    //work from the facade
    override var enabled: Boolean
        get() = innerFacade.enabled ?: false
        set(enabled) {
            innerFacade.enabled = enabled
        }

    override val id: Long?
        get() = innerFacade.id

    override var name: String?
        get() = innerFacade.name
        set(name) {
            // No effect on the base: its setter only writes when its entity is non-null.
            super.name = name
            innerFacade.name = name
        }

    override var probeVariant: String?
        get() = innerFacade.probeVariant
        set(probeVariant) {
            super.probeVariant = probeVariant
            innerFacade.probeVariant = probeVariant
        }

    override fun getNotificationSettings(): AlertNotificationSettings {
        return notificationSettings
    }

    override fun setNotificationSettings(notificationSettings: AlertNotificationSettings) {
        this.notificationSettings = notificationSettings
        innerFacade.notificationSettings = notificationSettings
    }

    fun setTriggerOnConnect(trigger: Boolean) {
        // Writes triggerOnContact despite the method's name.
        innerFacade.triggerOnContact = trigger
    }

    val triggerOnContact: Boolean
        get() = innerFacade.triggerOnContact ?: true

    /**
     * The base init was skipped because null was passed, so this block is the only place settings
     * get loaded. When the facade has none, getNotificationSettings throws until a setter runs.
     */
    init {
        if (innerFacade.notificationSettings != null) {
            setNotificationSettings(innerFacade.notificationSettings)
        }
    }

    fun createContactAlert(client: RxLaxApiClient): Observable<ContactAlertFacade> {
        return client.createContactAlertRx(innerFacade)
    }

    fun updateContactAlert(client: RxLaxApiClient): Observable<LaxContactAlert> {
        return client.updateContactAlertRx(innerFacade)
    }
}
