package com.syneria.client.components

/**
 * The error body of a failed status call, which still tells whether the device is being polled.
 */
class StatusError {
    val s3_poll: Boolean? = null
    val s2_poll: Boolean? = null
}
