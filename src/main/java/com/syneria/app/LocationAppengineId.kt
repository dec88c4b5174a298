/*
 * Extracts a location's App Engine id, which may be null.
 */
package com.syneria.app

import com.syneria.client.domainobjects.locations.LaxLocation

internal object LocationAppengineId : (LaxLocation) -> Long? {

    override fun invoke(it: LaxLocation): Long? {
        return it.appengineId
    }
}
