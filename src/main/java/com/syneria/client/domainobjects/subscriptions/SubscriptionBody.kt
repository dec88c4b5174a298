package com.syneria.client.domainobjects.subscriptions

import java.io.Serializable

/**
 * A purchase to record as the user's subscription.
 */
data class SubscriptionBody(
    val platform: String,
    val package_name: String?,
    val product_id: String?,
    val purchase_token: String?,
    val error: String?
) : Serializable
