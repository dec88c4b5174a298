package com.syneria.directapi.models

/**
 * The same model as the client's.
 */
typealias LaxCardArray = com.syneria.client.domainobjects.LaxCardArray
