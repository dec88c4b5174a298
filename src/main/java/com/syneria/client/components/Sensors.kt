package com.syneria.client.components

/**
 * One value set per sensor field; a field the device does not have stays null.
 */
class Sensors {
    var temperature: SensorData? = null
    var humidity: SensorData? = null
    var heatIndex: SensorData? = null
    var windChill: SensorData? = null
    var feelsLike: SensorData? = null
    var probeA: SensorData? = null
    var probeB: SensorData? = null
    var rain: SensorData? = null
    var windSpeed: SensorData? = null
    var windHeading: SensorData? = null
    var wetDry: SensorData? = null
    var lightning: SensorData? = null
    var probe_temperature: SensorData? = null
}
