/*
 * Each part is null when the data leaves it out, and otherwise carries a connected flag that
 * defaults to false. Probe groups the probe parts under one nested object.
 */
package com.syneria.client.components

/**
 * Which parts of a device are connected.
 */
class Legend {
    val humidity: Part? = null
    val temperature: Part? = null
    val probe: Probe? = null

    class Part {
        val connected: Boolean = false
    }

    class Probe {
        val probe_contact: Part? = null
        val probe_temperature: Part? = null
        val probe_high_temperature: Part? = null
        val probe_th_temperature: Part? = null
        val probe_th_humidity: Part? = null
        val probe_water_leak: Part? = null
    }
}
