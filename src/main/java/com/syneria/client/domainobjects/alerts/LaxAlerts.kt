package com.syneria.client.domainobjects.alerts

import com.syneria.client.lacrosseClient.model.UserAlertEntity
import java.util.Date

/**
 * The user's alerts as last fetched. Not initialised until the first refresh; stale 60 s after the last one.
 */
class LaxAlerts {

    private var lastUpdate: Date? = null

    private var entities: List<LaxAlert>? = null

    /**
     * A null list keeps the alerts held so far.
     */
    fun refresh(entries: List<UserAlertEntity>?) {
        if (entries != null) {
            entities = entries.map { LaxAlert(it) }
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

    fun toList(): List<LaxAlert>? {
        return entities
    }
}
