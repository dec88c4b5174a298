package com.syneria.client.domainobjects.notifications

import com.syneria.client.lacrosseClient.model.AlertTriggerEventEntity
import java.util.Date

/**
 * The user's recent alert events as last fetched. Not initialised until the first refresh; stale 60 s after the
 * last one.
 */
class LaxSensorNotifications {

    private var lastUpdate: Date? = null

    private var entities: List<LaxSensorNotification>? = null

    /**
     * A null list keeps the notifications held so far.
     */
    fun refresh(entries: List<AlertTriggerEventEntity>?) {
        if (entries != null) {
            entities = entries.map { LaxSensorNotification(it) }
        } else if (entities == null) {
            entities = ArrayList()
        }
        lastUpdate = Date()
    }

    fun initilized(): Boolean {
        return entities != null
    }

    fun stale(): Boolean {
        val last = lastUpdate ?: return true
        return last.time < System.currentTimeMillis() - 60000
    }

    fun toList(): List<LaxSensorNotification> {
        return entities ?: ArrayList()
    }
}
