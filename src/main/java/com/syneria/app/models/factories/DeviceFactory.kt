/*
 * Keeps one Device per appengineId behind weak references and hands the same object back on repeat
 * lookups, building a new Device from the LaxSensorAssociation only when no live match exists.
 * Every getDevice call, hit or miss, also adds a new weak reference to Constants.alldevicelist. A
 * match found through getDeviceById gets a fresh CompositeDisposable as a side effect, and
 * updateAllDevices asks every still-reachable device to fetch its readings.
 */
package com.syneria.app.models.factories

import com.syneria.app.models.Device
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.client.domainobjects.devices.LaxSensorAssociation

import io.reactivex.disposables.CompositeDisposable

import java.lang.ref.WeakReference
import java.util.ArrayList

object DeviceFactory {

    private val devices = ArrayList<WeakReference<Device>>()

    val allDevices: List<WeakReference<Device>>
        get() = devices

    fun getDevice(association: LaxSensorAssociation): Device {
        val current = getDeviceById(association.appengineId)
        if (current != null) {
            Constants.alldevicelist.add(WeakReference(current));
            return current
        }
        val device = Device(association)
        devices.add(WeakReference(device))
        Constants.alldevicelist.add(WeakReference(device));
        return device
    }

    fun getDeviceById(id: Long?): Device? {
        for (deviceWeakReference in devices) {
            val currentDevice = deviceWeakReference.get()
            if (currentDevice?.id == id) {
                // Any caller of getDeviceById, getDevice included, receives the device with this
                // new empty CompositeDisposable in place of its previous one.
                currentDevice?.subscriptions = CompositeDisposable()
                currentDevice?.name?.let { Logcat().d("DeviceTrack3 ", it) }
                return currentDevice;
            }
        }
        return null
    }

    fun updateAllDevices() {
        for (reference in devices) {
            val device = reference.get()
            device?.getDeviceReadings()
        }
    }

    fun clear() {
        devices.clear()
    }

    /**
     * Scans the whole list and keeps the last reference whose device id matches, so at most one
     * entry is removed per call.
     */
    fun remove(deviceToRemove: Device) {
        var referenceToRemove: WeakReference<Device>? = null
        for (reference in devices) {
            val current = reference.get()
            if (current?.id == deviceToRemove.id) {
                referenceToRemove = reference
            }
        }
        if (referenceToRemove != null) {
            devices.remove(referenceToRemove)
        }
    }

}
