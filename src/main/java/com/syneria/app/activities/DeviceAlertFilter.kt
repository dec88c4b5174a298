package com.syneria.app.activities

import com.syneria.app.models.Device
import com.syneria.client.domainobjects.alerts.LaxAlert

import io.reactivex.functions.Predicate

/**
 * Keeps the alerts that name the device's sensor.
 */
class DeviceAlertFilter(private val device: Device) : Predicate<LaxAlert> {
    override fun test(alert: LaxAlert): Boolean {
        return alert.sensors.contains(device.sensorId)
    }
}
