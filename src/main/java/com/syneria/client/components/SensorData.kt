package com.syneria.client.components

/**
 * The values of one field: the last reading (spot), the extremes with their times, the average and the sum.
 * unit_enum is the unit code of every value.
 */
class SensorData {
    val unit_enum: Int? = null
    val spot: Spot? = null
    val high: Extreme? = null
    val low: Extreme? = null
    val average: Extreme? = null
    val valueTally: Double? = null

    class Spot {
        val value: Double? = null
        val attributes: Attributes? = null
    }

    class Attributes {
        val out_of_range: Int? = null
        val wind_level: Int? = null
        val precipitation_level: Int? = null
        val engaged: Int? = null
        val lightning_detected: Int? = null
    }

    class Extreme {
        val value: Double? = null
        /** When the value was read, in epoch seconds. */
        val time: Long? = null

        /** The time scaled by the factor: times(1000) gives epoch milliseconds. */
        fun times(factor: Int): Long? = time?.times(factor)
    }
}
