package com.syneria.app.models

import java.io.Serializable

/**
 * What the manage-subscription screen shows of the user's plan.
 */
data class SubscriptionDTO(
    val subscriptionName: String?,
    val endDate: String?,
    val faqUrl: String?,
    val manageSubscriptionUrl: String?,
    val payment_status: String?
) : Serializable
