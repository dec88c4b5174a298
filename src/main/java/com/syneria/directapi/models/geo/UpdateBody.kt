package com.syneria.directapi.models.geo

/**
 * The same model as the client's.
 */
typealias UpdateBody = com.syneria.client.domainobjects.geo.UpdateBody
