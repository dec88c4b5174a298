package com.syneria.app

import com.syneria.app.models.LocationDeviceConcat
import com.syneria.client.domainobjects.devices.LaxSensorAssociation
import com.syneria.client.domainobjects.locations.LaxLocation

import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Will save a list of associations and return an object
 * pairing the location with its associations
 */
internal class LocationAssociationsSaver(private val repository: DataRepository, private val laxLocation: LaxLocation) : (List<LaxSensorAssociation>) -> SingleSource<out LocationDeviceConcat> {

    override fun invoke(laxSensorAssociations: List<LaxSensorAssociation>): SingleSource<out LocationDeviceConcat> {
        // The save is started without waiting, so the pair below is emitted whether or not saving
        // has finished.
        repository.saveAssociations(laxSensorAssociations, laxLocation).subscribe()
        // The associations are paired unchanged, in the order received.
        return Single.just(LocationDeviceConcat(laxLocation, laxSensorAssociations))
    }

}
