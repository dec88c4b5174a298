package com.syneria.client.components

/**
 * The status of one device association (GET .../ref.user-device.{id}/status), read by Gson. The keys are the
 * property names. A failed call is turned into a status carrying only tz and the two poll flags.
 */
data class LaxStatus(
    var tz: String,
    var last_update: Long? = null,
    var legend: Legend? = null,
    var data: Data? = null,
    var aggregates: Data? = null,
    var s3_poll: Boolean = false,
    var s2_poll: Boolean = false,
    var readings: Readings? = null,
    var alerts: Alerts? = null,
    var triggers: Alerts? = null,
    var status: Status? = null
) {
    class Status(var battery_level: Int? = null)
}
