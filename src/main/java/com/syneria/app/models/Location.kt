package com.syneria.app.models

import com.syneria.client.domainobjects.locations.LaxLocation

/**
 * The app's side of a user location, wrapping the client's LaxLocation. Instances come from
 * LocationFactory, one per location id.
 */
class Location(val location: LaxLocation) {

    val id: Long?
        get() = location.appengineId

    var name: String?
        get() = location.name
        set(name) {
            location.name = name
        }
}
