package com.syneria.client.components

/**
 * The values of one field: the last reading (spot), the extremes with their times, the average and the sum.
 * unit_enum is the unit code of every value.
 */
class SensorData {
    var unit_enum: Int? = null
    var spot: Spot? = null
    var high: Extreme? = null
    var low: Extreme? = null
    var average: Extreme? = null
    var valueTally: Double? = null

    class Spot {
        var value: Double? = null
        var attributes: Attributes? = null
    }

    class Attributes {
        var out_of_range: Int? = null
        var wind_level: Int? = null
        var precipitation_level: Int? = null
        var engaged: Int? = null
        var lightning_detected: Int? = null
    }

    class Extreme {
        var value: Double? = null
        /** When the value was read, in epoch seconds. */
        var time: Long? = null

        /** The time scaled by the factor: times(1000) gives epoch milliseconds. */
        fun times(factor: Int): Long? = time?.times(factor)
    }
}
