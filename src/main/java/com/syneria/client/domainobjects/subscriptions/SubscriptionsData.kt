package com.syneria.client.domainobjects.subscriptions

/**
 * The answer to a purchase: outcome, a message ("success") and an error code.
 */
data class SubscriptionsData(
    var outcome: Boolean? = null,
    var msg: String? = null,
    var error_code: Int? = null
)
