package com.syneria.client.components

/**
 * One value set per sensor field; a field the device does not have stays null.
 */
class Sensors {
    val temperature: SensorData? = null
    val humidity: SensorData? = null
    val heatIndex: SensorData? = null
    val windChill: SensorData? = null
    val feelsLike: SensorData? = null
    val probeA: SensorData? = null
    val probeB: SensorData? = null
    val rain: SensorData? = null
    val windSpeed: SensorData? = null
    val windHeading: SensorData? = null
    val wetDry: SensorData? = null
    val lightning: SensorData? = null
    val probe_temperature: SensorData? = null
}
