package com.syneria.client.domainobjects.subscriptions

/**
 * The notification channels a plan includes; a channel is included when present.
 */
data class Notifications(val sms: Any? = null, val email: Any? = null)
