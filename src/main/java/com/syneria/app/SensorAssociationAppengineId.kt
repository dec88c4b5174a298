package com.syneria.app

import com.syneria.client.domainobjects.devices.LaxSensorAssociation

/**
 * Mapper to return the App Engine Id from a LaxSensorAssociation
 */
internal object SensorAssociationAppengineId : (LaxSensorAssociation) -> Long? {
    /**
     * May return null, since appengineId is nullable.
     */
    override fun invoke(it: LaxSensorAssociation): Long? {
        return it.appengineId
    }

}
