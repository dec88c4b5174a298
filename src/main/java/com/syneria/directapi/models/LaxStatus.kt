package com.syneria.directapi.models

/**
 * The same model as the client's.
 */
typealias LaxStatus = com.syneria.client.components.LaxStatus
