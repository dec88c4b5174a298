package com.syneria.client.components

/**
 * The alerts a status reports: whether any is triggered, and per field the ids (alerts and device
 * associations) it touches.
 */
class Alerts {
    val triggered: Boolean? = null
    val impacted: Impacted? = null

    class Impacted {
        val ai_ticks_1: Fields? = null
    }

    class Fields {
        val temperature: Ids? = null
        val humidity: Ids? = null
        val heatIndex: Ids? = null
        val feelsLike: Ids? = null
        val rain: Ids? = null
        val windSpeed: Ids? = null
        val wetDry: Ids? = null
        val lightning: Ids? = null
        val probe_temperature: Ids? = null
        val probe_contact: Ids? = null
        val probe_water_leak: Ids? = null
    }

    class Ids {
        val spot: List<Long>? = null
    }
}
