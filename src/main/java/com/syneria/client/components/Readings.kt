package com.syneria.client.components

/**
 * The last reading of each probe field, with its unit code (enum).
 */
class Readings {
    val temperature: Field? = null
    val humidity: Field? = null
    val probe_temperature: Field? = null
    val probe_th_temperature: Field? = null
    val probe_water_leak: Field? = null
    val probe_contact: Field? = null

    class Field {
        val reading: Reading? = null
    }

    class Reading {
        val value: Double? = null
        val enum: Int? = null
    }
}
