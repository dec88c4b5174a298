package com.syneria.client.domainobjects.subscriptions

/**
 * One plan of the user: its code ("trial", ...), its features, its start and end (epoch seconds) and how it was
 * paid.
 */
class Subscription {
    var identifier: String? = null
    var code: String? = null
    var features: Features? = null
    var subscriptionStartTs: Long? = null
    var subscriptionEndTs: Long? = null
    var subscription_payment: Payment = Payment()

    class Payment {
        var payment_status: String? = null
        var product_id: String? = null
        var faq_screen_source: String? = null
        var purchase_platform: String? = null
    }
}
