package com.syneria.client.components

/**
 * The readings of a status: the current and all-time values, and one aggregate per period, each with the
 * period in progress (head) and its pending values.
 */
class Data {
    val current: Sensors? = null
    val unbound: Sensors? = null
    val ai_hours_1: Aggregate? = null
    val ai_days_1: Aggregate? = null
    val ai_weeks_1: Aggregate? = null
    val ai_months_1: Aggregate? = null
    val ai_years_1: Aggregate? = null

    class Aggregate {
        val head: Bucket? = null
        val pending: Bucket? = null
    }

    class Bucket {
        val fields: Sensors? = null
    }
}
