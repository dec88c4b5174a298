package com.syneria.directapi.models

/**
 * The same model as the client's.
 */
typealias LaxCard = com.syneria.client.domainobjects.LaxCard
