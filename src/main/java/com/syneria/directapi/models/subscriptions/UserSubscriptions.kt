package com.syneria.directapi.models.subscriptions

/**
 * The same model as the client's.
 */
typealias UserSubscriptions = com.syneria.client.domainobjects.subscriptions.UserSubscriptions
