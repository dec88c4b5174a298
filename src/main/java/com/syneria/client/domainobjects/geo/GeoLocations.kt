package com.syneria.client.domainobjects.geo

/**
 * The places that match a postcode and country (GET forecast/client/cityorpc/...).
 */
data class GeoLocations(val locations: List<GeoLocation> = emptyList())
