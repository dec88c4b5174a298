/*
 * Wraps a rainfall alert facade for the generic alert API. Name and notification settings are kept
 * in both the base class and the facade. Three accumulation thresholds, hourly, daily and weekly,
 * are stored encoded and converted through a LaxRainUnit, while the no-rain day count and
 * precipitation level are plain integers passed straight through. Create and update hand the
 * facade itself to the client.
 */
package com.syneria.client.domainobjects.alerts

import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.units.LaxRainUnit
import com.syneria.client.lacrosseClient.model.AlertNotificationSettings
import com.syneria.client.lacrosseClient.model.RainfallAlertFacade
import com.syneria.client.lacrosseClient.model.ValueAndUnitEncoded

import io.reactivex.Observable

class LaxRainAlert(private val innerFacade: RainfallAlertFacade): LaxAlert() {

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
     * Passed through without unit conversion, and null is allowed in both directions.
     */
    var noRainForXDays: Int?
        get() = innerFacade.noRainForXDays
        set(value) {
            innerFacade.noRainForXDays = value
        }

    override var notificationSettings: AlertNotificationSettings
        get() = super.notificationSettings
        set(value) {
            super.notificationSettings = value
            innerFacade.notificationSettings = value
        }

    /**
     * Like noRainForXDays, this is a raw integer with no conversion.
     */
    var precipitationLevel: Int?
        get() = innerFacade.precipitationLevel
        set(value) {
            innerFacade.precipitationLevel = value
        }

    /**
     * Settings are copied only when present, leaving the base class default otherwise.
     */
    init {
        if (innerFacade.notificationSettings != null)
            notificationSettings = innerFacade.notificationSettings
    }

    /**
     * Null clears the hourly threshold. Otherwise the existing or a new encoded object takes the
     * raw value, then is replaced by convertBack applied to itself, so any stored unit is reused.
     */
    fun setHourlyAccumulationAbove(value: Double?, rainUnit: LaxRainUnit) {
        val rainAbove = innerFacade.hourlyAccumulationAbove
        if (value == null) {
            innerFacade.hourlyAccumulationAbove = null
        }
        else {
            val tmp = rainAbove ?: ValueAndUnitEncoded()
            tmp.setValue(value)
            innerFacade.hourlyAccumulationAbove = tmp.setValue(rainUnit.convertBack(tmp))
        }
    }

    fun getHourlyAccumulationAbove(rainUnit: LaxRainUnit): Double? {
        val rainAbove = innerFacade.hourlyAccumulationAbove
        // A missing threshold reads as 0.0, so a cleared threshold and a zero threshold look the
        // same to callers.
        return if (rainAbove != null) rainUnit.convert(rainAbove) else 0.0
    }

    /**
     * Follows the same clear-or-convert steps as the hourly setter, applied to the daily field.
     */
    fun setDailyAccumulationAbove(value: Double?, rainUnit: LaxRainUnit) {
        val rainAbove = innerFacade.dailyAccumulationAbove
        if (value == null) {
            innerFacade.dailyAccumulationAbove = null
        }
        else {
            val tmp = rainAbove ?: ValueAndUnitEncoded()
            tmp.setValue(value)
            innerFacade.dailyAccumulationAbove = tmp.setValue(rainUnit.convertBack(tmp))
        }
    }

    fun getDailyAccumulationAbove(rainUnit: LaxRainUnit): Double? {
        val rainAbove = innerFacade.dailyAccumulationAbove
        return if (rainAbove != null) rainUnit.convert(rainAbove) else 0.0
    }

    /**
     * Follows the same clear-or-convert steps for the weekly field.
     */
    fun setWeeklyAccumulationAbove(value: Double?, rainUnit: LaxRainUnit) {
        val rainAbove = innerFacade.weeklyAccumulationAbove
        if (value == null) {
            innerFacade.weeklyAccumulationAbove = null
        }
        else {
            val tmp = rainAbove ?: ValueAndUnitEncoded()
            tmp.setValue(value)
            innerFacade.weeklyAccumulationAbove = tmp.setValue(rainUnit.convertBack(tmp))
        }
    }

    fun getWeeklyAccumulationAbove(rainUnit: LaxRainUnit): Double? {
        val rainAbove = innerFacade.weeklyAccumulationAbove
        return if (rainAbove != null) rainUnit.convert(rainAbove) else 0.0
    }

    /**
     * Create returns the raw facade type, while update returns the wrapper type.
     */
    fun createRainAlert(client: RxLaxApiClient): Observable<RainfallAlertFacade> {
        return client.createRainfallAlertRx(innerFacade)
    }

    fun updateRainAlert(client: RxLaxApiClient): Observable<LaxRainAlert> {
        return client.updateRainAlertRx(innerFacade)
    }
}
