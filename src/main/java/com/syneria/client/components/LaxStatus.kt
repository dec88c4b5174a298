package com.syneria.client.components

/**
 * The status of one device association (GET .../ref.user-device.{id}/status), read by Gson. The keys are the
 * property names. A failed call is turned into a status carrying only tz and the two poll flags.
 */
data class LaxStatus(
    val tz: String,
    val last_update: Long? = null,
    val legend: Legend? = null,
    val data: Data? = null,
    val aggregates: Data? = null,
    val s3_poll: Boolean = false,
    val s2_poll: Boolean = false,
    val readings: Readings? = null,
    val alerts: Alerts? = null,
    val triggers: Alerts? = null,
    val status: Status? = null
) {
    class Status(val battery_level: Int? = null)
}
