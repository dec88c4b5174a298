/*
 * Wraps an AlertTriggerEventEntity and exposes its alert id, failure time, buzz flag, id and
 * weight, with refresh swapping the entity. Every accessor dereferences inner with !!, so the
 * wrapper must hold a non-null entity before any read.
 */
package com.syneria.client.domainobjects.notifications

import com.google.api.client.util.DateTime
import com.syneria.client.lacrosseClient.model.AlertTriggerEventEntity

class LaxSensorNotification(private var inner: AlertTriggerEventEntity?) {

    /**
     * Rebuilt on every read by flattening each event's status constraints in order, keeping
     * duplicates; two events with 2 and 1 constraints give 3 ids.
     */
    val sensorIds: List<Long>
        get() {
            val list = ArrayList<Long>()
            inner!!.getEvents().forEach {
                it.status.constraints.forEach {
                    list.add(it.sensorAppengineId)
                }
            }
            return list
        }

    val alert: Long?
        get() {
            return inner!!.getAlertId()
        }

    val failedOn: DateTime
        get() {
            return inner!!.failedOn
        }

    val buzz: Boolean
        get() {
            return inner!!.buzz
        }

    val appengineId: Long?
        get() {
            return inner!!.getId()
        }

    val weight: Long?
        get() {
            return inner!!.getWeight()
        }

    fun refresh(base: AlertTriggerEventEntity) {
        inner = base
    }

    /**
     * Writes into the wrapped entity, so refresh discards it.
     */
    fun setWeight(weight: Long) {
        inner!!.setWeight(weight)
    }

}
