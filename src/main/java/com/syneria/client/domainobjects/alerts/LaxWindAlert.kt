/*
 * Wraps a WindAlertFacade, exposing the shared LaxAlert properties, a wind-speed threshold
 * converted through LaxWindUnit, and eight heading flags addressed by number. Reads go to the
 * facade, and setters write to both the base class and the facade. notificationSettings is the
 * exception: it is read from the base class after the init copy. Unlike the temperature and water
 * wrappers, it does not override probeVariant. The edited facade goes to RxLaxApiClient to create
 * or update the alert.
 */
package com.syneria.client.domainobjects.alerts

import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.units.LaxWindUnit
import com.syneria.client.lacrosseClient.model.AlertNotificationSettings
import com.syneria.client.lacrosseClient.model.ValueAndUnitEncoded
import com.syneria.client.lacrosseClient.model.WindAlertFacade
import io.reactivex.Observable

class LaxWindAlert(private val innerFacade: WindAlertFacade) : LaxAlert() {

    /**
     * Non-null settings reach the overriding setter despite the cast, so they are stored in the
     * base class and on the facade.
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

    override var notificationSettings: AlertNotificationSettings
        get() = super.notificationSettings
        set(value) {
            super.notificationSettings = value
            innerFacade.notificationSettings = value
        }

    /**
     * A null value clears windAbove. Otherwise the raw value is stored first so that convertBack
     * can read it, and convertBack's result becomes the stored value.
     */
    fun setWindAbove(value: Double?, windUnit: LaxWindUnit) {
        var valueAndUnitEncoded: ValueAndUnitEncoded? = innerFacade.windAbove
        if (value == null) {
            innerFacade.windAbove = null
            return
        } else if (valueAndUnitEncoded == null) {
            valueAndUnitEncoded = ValueAndUnitEncoded()
        }
        valueAndUnitEncoded.setValue(value)
        innerFacade.windAbove = valueAndUnitEncoded.setValue(windUnit.convertBack(valueAndUnitEncoded))
    }

    /**
     * Directions 1 to 8 map to headingOne through headingEight. Any other number changes nothing;
     * for example, 0 or 9 is ignored.
     */
    fun setWindDirection(direction: Int, value: Boolean) {
        when (direction) {
            1 -> innerFacade.headingOne = value
            2 -> innerFacade.headingTwo = value
            3 -> innerFacade.headingThree = value
            4 -> innerFacade.headingFour = value
            5 -> innerFacade.headingFive = value
            6 -> innerFacade.headingSix = value
            7 -> innerFacade.headingSeven = value
            8 -> innerFacade.headingEight = value
        }
    }

    /**
     * A direction outside 1 to 8 returns false. For 1 to 8, an unset flag throws
     * NullPointerException through the !! operator.
     */
    fun getWindDirection(direction: Int): Boolean {
        when (direction) {
            1 -> return innerFacade.headingOne!!
            2 -> return innerFacade.headingTwo!!
            3 -> return innerFacade.headingThree!!
            4 -> return innerFacade.headingFour!!
            5 -> return innerFacade.headingFive!!
            6 -> return innerFacade.headingSix!!
            7 -> return innerFacade.headingSeven!!
            8 -> return innerFacade.headingEight!!
        }
        return false
    }

    /**
     * Returns null when no threshold is stored, where the temperature getters return 0.0.
     */
    fun getWindAbove(windUnit: LaxWindUnit): Double? {
        val valueAndUnitEncoded = innerFacade.windAbove
        return if (valueAndUnitEncoded != null)
            windUnit.convert(valueAndUnitEncoded)
        else
            null
    }

    /**
     * Emits the facade from the client; updateWindAlert emits the wrapper type instead.
     */
    fun createWindAlert(client: RxLaxApiClient): Observable<WindAlertFacade> {
        return client.createWindAlertRx(innerFacade)
    }

    fun updateWindAlert(client: RxLaxApiClient): Observable<LaxWindAlert> {
        return client.updateWindAlertRx(innerFacade)
    }
}
