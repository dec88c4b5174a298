package com.syneria.directapi.models.geo

/**
 * The same model as the client's.
 */
typealias GeoLocations = com.syneria.client.domainobjects.geo.GeoLocations
