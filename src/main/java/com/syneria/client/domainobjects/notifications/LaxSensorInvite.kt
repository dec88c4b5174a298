/*
 * Wraps a SensorInviteEntity, exposes its fields and reaches into the nested sender and sensor for
 * display name and serial. refresh swaps the entity while callers keep the same wrapper.
 */
package com.syneria.client.domainobjects.notifications

import com.syneria.client.lacrosseClient.model.SensorInviteEntity

class LaxSensorInvite(base: SensorInviteEntity) {

    /**
     * Typed nullable, but it is only ever assigned non-null values, from the constructor and
     * refresh, which the !! reads below depend on.
     */
    var inner: SensorInviteEntity? = base
        private set

    val email: String?
        get() {
            return inner?.email
        }

    val userName: String
        get() {
            return inner!!.sender.displayName
        }

    val appengineId: Long?
        get() {
            return inner!!.id
        }

    val weight: Long?
        get() {
            return inner!!.weight
        }

    val serial: String
        get() {
            return inner!!.sensor.serial
        }

    /**
     * Returns the same value as appengineId.
     */
    val id: Long?
        get() {
            return inner!!.id
        }

    val sensorId: Long?
        get() {
            return inner!!.sensorId
        }

    val status: Int?
        @Throws(NullPointerException::class)
        get() {
            return inner!!.status
        }

    fun refresh(base: SensorInviteEntity) {
        inner = base
    }

    /**
     * Changes the wrapped entity in place; a later refresh discards the change.
     */
    fun setWeight(weight: Long) {
        inner!!.weight = weight
    }

    fun setStatus(status: Int?) {
        inner!!.status = status
    }
}
