package com.syneria.app.models

import com.syneria.client.domainobjects.devices.LaxSensorAssociation
import com.syneria.client.domainobjects.locations.LaxLocation

/**
 * A location paired with its sensor associations.
 */
data class LocationDeviceConcat(val laxLocation: LaxLocation, val laxSensorAssociations: List<LaxSensorAssociation>)
