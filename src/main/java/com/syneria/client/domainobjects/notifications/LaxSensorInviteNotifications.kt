/*
 * Wraps each SensorNotificationEntity in a LaxSensorInviteNotification, keeping input order in one
 * list that the constructor fills through init. Calling init again appends rather than replaces.
 */
package com.syneria.client.domainobjects.notifications

import com.syneria.client.lacrosseClient.model.SensorNotificationEntity

class LaxSensorInviteNotifications(dItems: List<SensorNotificationEntity>?) {

    var entities: MutableList<LaxSensorInviteNotification>? = null

    init {
        init(dItems)
    }

    fun init(dItems: List<SensorNotificationEntity>?) {
        // Creating the list first means it exists even for null input, which the !! below relies
        // on.
        if (entities == null) entities = ArrayList()

        if (dItems == null) return

        for (item in dItems) {
            entities!!.add(LaxSensorInviteNotification(item))
        }
    }

}
