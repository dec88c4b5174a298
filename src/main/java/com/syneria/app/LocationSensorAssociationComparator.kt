/*
 * Orders two sensor associations by delegating to LaxSensorAssociations.associationComparator,
 * exposing it as a Kotlin function for sorting calls.
 */
package com.syneria.app

import com.syneria.client.domainobjects.devices.LaxSensorAssociation
import com.syneria.client.domainobjects.devices.LaxSensorAssociations

internal object LocationSensorAssociationComparator : (LaxSensorAssociation, LaxSensorAssociation) -> Int {

    override fun invoke(a1: LaxSensorAssociation, a2: LaxSensorAssociation): Int {
        return LaxSensorAssociations.associationComparator.compare(a1, a2)
    }
}
