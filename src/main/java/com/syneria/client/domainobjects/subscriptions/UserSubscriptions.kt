/*
 * Mutable holder for a subscription list plus two optional flags, defaulting null.
 */
package com.syneria.client.domainobjects.subscriptions

data class UserSubscriptions(
    var subscriptions: List<Subscription>? = null,
    var subscription_feature: Boolean? =null,
    var trial_availability: Boolean? = null)
