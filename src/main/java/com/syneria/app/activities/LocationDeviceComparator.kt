/*
 * Orders location-device pairs by their locations alone through LaxLocations.locationComparator,
 * so pairs with the same location compare as equal whatever their devices.
 */
package com.syneria.app.activities

import com.syneria.app.models.LocationDeviceConcat
import com.syneria.client.domainobjects.locations.LaxLocations

internal object LocationDeviceComparator : (LocationDeviceConcat, LocationDeviceConcat) -> Int {
    override fun invoke(concat1: LocationDeviceConcat, concat2: LocationDeviceConcat): Int {
        return LaxLocations.locationComparator.compare(concat1.laxLocation, concat2.laxLocation)
    }
}
