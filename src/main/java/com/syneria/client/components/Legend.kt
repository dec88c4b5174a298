package com.syneria.client.components

/**
 * Which parts of a device are connected.
 */
class Legend {
    var humidity: Part? = null
    var temperature: Part? = null
    var probe: Probe? = null

    class Part {
        var connected: Boolean = false
    }

    class Probe {
        var probe_contact: Part? = null
        var probe_temperature: Part? = null
        var probe_high_temperature: Part? = null
        var probe_th_temperature: Part? = null
        var probe_th_humidity: Part? = null
        var probe_water_leak: Part? = null
    }
}
