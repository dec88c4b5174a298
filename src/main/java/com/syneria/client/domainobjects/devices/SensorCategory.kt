/*
 * Maps the integer sensor category codes to a closed set of singleton objects, each of which keeps
 * its raw code in rawCategory. getCategory converts a nullable code into one of these objects and
 * falls back to None for null or unknown codes.
 */
package com.syneria.client.domainobjects.devices

/**
 * The private constructor means only the objects declared here can exist, so a when over
 * SensorCategory can be exhaustive.
 */
sealed class SensorCategory private constructor(val rawCategory: Int) {

    object None : SensorCategory(0)
    object Temperature : SensorCategory(1)
    object Humidity : SensorCategory(2)
    object Rain : SensorCategory(3)
    object Wind : SensorCategory(4)
    object All : SensorCategory(5)
    object LegacyAll : SensorCategory(9)
    object IndoorDisplay : SensorCategory(10)
    object RainSolo : SensorCategory(11)
    object Water : SensorCategory(12)
    object Standalone : SensorCategory(20)
    object WindSolo : SensorCategory(99)

    object Probe : SensorCategory(21)
    object POOL : SensorCategory(22)
    object LINK : SensorCategory(23)

    object V50 : SensorCategory(25)
    object V61 : SensorCategory(28)

    /**
     * These four objects share raw code 60, so rawCategory alone cannot tell them apart.
     */
    object PROBE_W1 : SensorCategory(60)
    object PROBE_C1 : SensorCategory(60)
    object PROBE_T1 : SensorCategory(60)
    object THP1 : SensorCategory(60)

    object OTHER_PROBE_TYPES : SensorCategory(6000)

    companion object {
        fun getCategory(rawCategory: Int?): SensorCategory {

            // For example, getCategory(60) returns THP1, and getCategory(null) or getCategory(7)
            // returns None.
            return when (rawCategory) {
                1 -> Temperature
                2 -> Humidity
                3 -> Rain
                4 -> Wind
                5 -> All
                9 -> LegacyAll
                10 -> IndoorDisplay
                11 -> RainSolo
                12 -> Water
                20 -> Standalone
                99 -> WindSolo
                24 -> IndoorDisplay // Replaced with Indoor Display -- 10
                21 -> Probe
                22 -> POOL
                23 -> LINK
                25 -> V50
                28 -> V61
                // Only the first 60 branch is ever reached
                60 -> THP1
                60 -> PROBE_T1
                60 -> PROBE_C1
                60 -> PROBE_W1
                // The code 6000 is the only one that maps to OTHER_PROBE_TYPES.
                6000 -> OTHER_PROBE_TYPES
                else -> None
            }

        }
    }
}
