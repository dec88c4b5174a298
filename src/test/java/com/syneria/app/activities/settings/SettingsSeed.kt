package com.syneria.app.activities.settings

import com.syneria.app.AppHarness

/** Test support: gives a user a location holding a temperature sensor with one reading (°C) on the server. */
fun giveSensor(uid: String, serial: String, celsius: Double = 20.0) {
    val state = AppHarness.server.state()
    synchronized(state) {
        val location = state.addLocation(uid, "Home")
        state.addSensor(serial, "V2", 2, "Temperature & Humidity Sensor")
        state.addAssociation(uid, location.id, serial, "Garden")
        val now = System.currentTimeMillis() / 1000
        state.addReading(serial, "Temperature", now - 120, celsius)
        state.addReading(serial, "Humidity", now - 120, 50.0)
    }
}
