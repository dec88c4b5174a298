/*
 * Whether a leak is detected, as two singleton objects with no other state.
 */
package com.syneria.app.enums

sealed class WaterLeak {
    object DETECTED : WaterLeak()
    object NOT_DETECTED : WaterLeak()
}
