package com.syneria.client.domainobjects.geo

/**
 * The place chosen for a device (PUT forecast/client/location/device/{serial}).
 */
data class UpdateBody(val acwKey: String, val countryCode: String, val zip: String?)
