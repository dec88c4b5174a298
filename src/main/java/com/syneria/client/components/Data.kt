package com.syneria.client.components

/**
 * The readings of a status: the current and all-time values, and one aggregate per period, each with the
 * period in progress (head) and its pending values.
 */
class Data {
    var current: Sensors? = null
    var unbound: Sensors? = null
    var ai_hours_1: Aggregate? = null
    var ai_days_1: Aggregate? = null
    var ai_weeks_1: Aggregate? = null
    var ai_months_1: Aggregate? = null
    var ai_years_1: Aggregate? = null

    class Aggregate {
        var head: Bucket? = null
        var pending: Bucket? = null
    }

    class Bucket {
        var fields: Sensors? = null
    }
}
