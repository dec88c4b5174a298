package com.syneria.client.components

/**
 * The alerts a status reports: whether any is triggered, and per field the ids (alerts and device
 * associations) it touches.
 */
class Alerts {
    var triggered: Boolean? = null
    var impacted: Impacted? = null

    class Impacted {
        var ai_ticks_1: Fields? = null
    }

    class Fields {
        var temperature: Ids? = null
        var humidity: Ids? = null
        var heatIndex: Ids? = null
        var feelsLike: Ids? = null
        var rain: Ids? = null
        var windSpeed: Ids? = null
        var wetDry: Ids? = null
        var lightning: Ids? = null
        var probe_temperature: Ids? = null
        var probe_contact: Ids? = null
        var probe_water_leak: Ids? = null
    }

    class Ids {
        var spot: List<Long>? = null
    }
}
