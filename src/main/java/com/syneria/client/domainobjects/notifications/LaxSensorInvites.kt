/*
 * Builds a list of LaxSensorInvite wrappers, one per entity in input order. Each init call appends
 * to the same list, and null input adds nothing.
 */
package com.syneria.client.domainobjects.notifications

import com.syneria.client.lacrosseClient.model.SensorInviteEntity

/**
 * The constructor requires a non-null list, although init itself tolerates null.
 */
class LaxSensorInvites(dItems: List<SensorInviteEntity>) {
    var entities: MutableList<LaxSensorInvite>? = null

    init {
        init(dItems)
    }

    fun init(dItems: List<SensorInviteEntity>?) {
        if (entities == null) entities = ArrayList()

        if (dItems == null) return

        for (item in dItems) {
            entities!!.add(LaxSensorInvite(item))
        }
    }

}
