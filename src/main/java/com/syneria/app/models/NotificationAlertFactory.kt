/*
 * Hands out one NotificationAlert per notification id, reusing an alert that is still alive and
 * otherwise building and registering a new one. Alerts are held only through weak references, so
 * an alert can be garbage collected and rebuilt on a later request.
 */
package com.syneria.app.models

import android.content.Context

import com.syneria.app.DataRepository
import com.syneria.app.viewmodel.notifications.NotificationAlert
import com.syneria.client.domainobjects.notifications.LaxSensorNotification

import java.lang.ref.WeakReference

object NotificationAlertFactory {
    private val alerts = ArrayList<WeakReference<NotificationAlert>>()

    fun getNotification(context: Context, notification: LaxSensorNotification) : NotificationAlert {
        getNotificationById(notification.appengineId)?.let {
            return it
        }
        val variableId = context.getSharedPreferences("locationBackground", Context.MODE_PRIVATE)
        val alert = NotificationAlert(notification, variableId, DataRepository.getInstance())
        alerts.add(WeakReference(alert))
        return alert
    }

    /**
     * Returns the first live alert whose id equals the given id. Collected references are skipped,
     * not removed, so they stay in the list until clear().
     */
    private fun getNotificationById(id : Long?) : NotificationAlert? {
        val iterator = alerts.iterator()
        while (iterator.hasNext()) {
            val reference = iterator.next()
            val alert = reference.get()
            if (alert != null) {
                if (alert.id == id) {
                    return reference.get()
                }
            }
        }
        return null
    }

    /**
     * After this, every request builds a fresh alert, even for ids seen before.
     */
    fun clear() {
        alerts.clear()
    }
}
