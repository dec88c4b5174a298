/*
 * Caches one AlertsViewModel per alert id behind weak references, so repeated getAlert calls for
 * the same id return the same view model while something else still holds it. A new model is built
 * only when no live match exists, and both creation and clear stamp updatedAt with the current
 * time.
 */
package com.syneria.app.models.factories


import com.syneria.app.LaCrosseApplication
import com.syneria.app.viewmodel.alerts.AlertsViewModel
import com.syneria.client.domainobjects.alerts.LaxAlert

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date

object AlertFactory {

    private val alerts = ArrayList<WeakReference<AlertsViewModel>>()

    /**
     * A single Date mutated in place, so anyone holding this reference sees each new timestamp.
     */
    val updatedAt = Date()

    fun getAlert(laxAlert: LaxAlert): AlertsViewModel {
        val current = getAlertById(laxAlert.id)
        if (current != null) {
            return current
        }
        val alert = AlertsViewModel(LaCrosseApplication.instance,laxAlert)
        alerts.add(WeakReference(alert))
        this.updatedAt.time = System.currentTimeMillis()
        return alert
    }

    private fun getAlertById(id: Long?): AlertsViewModel? {
        for (reference in alerts) {
            val current = reference.get()
            if (current?.getId() == id) {
                return reference.get()
            }
        }
        return null
    }

    fun clear() {
        this.alerts.clear()
        this.updatedAt.time = System.currentTimeMillis()
    }
}
