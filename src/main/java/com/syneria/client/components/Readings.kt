package com.syneria.client.components

/**
 * The last reading of each probe field, with its unit code (enum).
 */
class Readings {
    var temperature: Field? = null
    var humidity: Field? = null
    var probe_temperature: Field? = null
    var probe_th_temperature: Field? = null
    var probe_water_leak: Field? = null
    var probe_contact: Field? = null

    class Field {
        var reading: Reading? = null
    }

    class Reading {
        var value: Double? = null
        var enum: Int? = null
    }
}
