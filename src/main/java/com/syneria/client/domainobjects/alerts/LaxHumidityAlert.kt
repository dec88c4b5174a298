/*
 * Adapts a HumidityAlertFacade to LaxAlert in the same way as the contact alert, storing the
 * humidity thresholds as ValueAndUnitEncoded objects. probeVariant and field are not overridden,
 * so they fall back to the base and read as null and "" because the base entity is null. Unlike
 * the contact alert, init always copies the facade's notification settings. Create and update pass
 * the facade to RxLaxApiClient.
 */
package com.syneria.client.domainobjects.alerts

import com.syneria.client.RxLaxApiClient
import com.syneria.client.lacrosseClient.model.AlertNotificationSettings
import com.syneria.client.lacrosseClient.model.HumidityAlertFacade
import com.syneria.client.lacrosseClient.model.ValueAndUnitEncoded
import io.reactivex.Observable

//simple facade around the standard thing
class LaxHumidityAlert(
    private val innerFacade: HumidityAlertFacade
) : LaxAlert(null) {

    override val weight: Long?
        get() = innerFacade.weight

    override var enabled: Boolean
        get() = innerFacade.enabled ?: false
        set(enabled) {
            innerFacade.enabled = enabled
        }

    override val id: Long?
        get() = innerFacade.id

    var humidityAbove: Double?
        get() {
            val ret = innerFacade.humidityAbove
            // An absent threshold reads as 0.0, so callers cannot tell it apart from a threshold
            // set to 0.0.
            return if (ret != null)
                ret.value
            else
                0.0
        }
        set(value) {
            val ret = innerFacade.humidityAbove
            // An existing encoded value is updated in place, and the facade takes whatever
            // setValue returns. For example, setting 60.0 with no threshold yet creates a new
            // ValueAndUnitEncoded holding 60.0, while setting null removes the threshold.
            innerFacade.humidityAbove = if (value != null) {
                if (ret != null)
                    ret.setValue(value)
                else
                    ValueAndUnitEncoded().setValue(value)
            } else {
                null
            }

        }

    var humidityBelow: Double?
        get() {
            val ret = innerFacade.humidityBelow
            return if (ret != null)
                ret.value
            else
                0.0
        }
        set(value) {
            val ret = innerFacade.humidityBelow
            // Same rules as humidityAbove: reuse the existing object, create one when absent, and
            // clear on null.
            innerFacade.humidityBelow = if (value != null) {
                if (ret != null) {
                    ret.setValue(value)
                } else {
                    ValueAndUnitEncoded().setValue(value)
                }
            } else {
                null
            }

        }


    override var name: String?
        get() = innerFacade.name
        set(name) {
            // No effect on the base, whose entity is null; the facade holds the name.
            super.name = name
            innerFacade.name = name
        }

    override fun getNotificationSettings(): AlertNotificationSettings {
        return notificationSettings
    }

    override fun setNotificationSettings(notificationSettings: AlertNotificationSettings) {
        this.notificationSettings = notificationSettings
        innerFacade.notificationSettings = notificationSettings
    }


    init {
        // No null check here, unlike the contact alert, so the facade's settings are passed to the
        // setter as they are.
        setNotificationSettings(innerFacade.notificationSettings)
    }

    fun createHumidityAlert(apiClient: RxLaxApiClient): Observable<HumidityAlertFacade> {
        return apiClient.createHumidityAlertRx(innerFacade)
    }

    fun updateHumidityAlert(apiClient: RxLaxApiClient): Observable<LaxHumidityAlert> {
        return apiClient.updateHumidityAlertRx(innerFacade)
    }
}
