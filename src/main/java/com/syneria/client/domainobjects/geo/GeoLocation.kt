package com.syneria.client.domainobjects.geo

/**
 * One place that matches a postcode: its name, region, time zone and forecast key.
 */
data class GeoLocation(
    val cityName: String = "",
    val administrativeArea: String = "",
    val tzName: String = "",
    val acwKey: String = "",
    val countryCode: String = ""
)
