/*
 * Interns Location objects by appengineId: getLocation returns the live Location already
 * registered for that id, or wraps the LaxLocation in a new one and records a weak reference to
 * it. Collected entries read as null and stay in the list until clear drops every entry.
 */
package com.syneria.app.models.factories

import com.syneria.app.models.Location
import com.syneria.client.domainobjects.locations.LaxLocation

import java.lang.ref.WeakReference
import java.util.ArrayList

object LocationFactory {

    private val locations = ArrayList<WeakReference<Location>>()

    fun getLocation(laxLocation: LaxLocation): Location {
        val current = getLocationById(laxLocation.appengineId)
        if (current != null) {
            return current
        }
        val location = Location(laxLocation)
        locations.add(WeakReference(location))
        return location
    }

    fun getLocationById(id: Long?): Location? {
        for (reference in locations) {
            val current = reference.get()
            if (current?.id == id) {
                return reference.get()
            }
        }
        return null
    }

    fun clear() {
        this.locations.clear()
    }

}
