package com.syneria.app.activities.editalerts

import android.app.Activity
import android.content.Intent
import android.widget.EditText

import com.syneria.app.AppHarness
import com.syneria.app.R
import com.syneria.app.models.Device
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.devices.LaxSensorAssociation
import com.syneria.stub.server.State

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/** Test support for the alert screens: a signed-in user with one device, its editors, the server's alerts. */
object AlertScreens {

    /** Devices are held weakly by DeviceFactory; the tests keep them here. */
    private val held = ArrayList<Device>()
    private var serials = 0

    /** The one user these tests sign in as (once per test JVM: the app's user session is static). */
    private var uid: String? = null

    /** Signs in (once), gives the user a new location holding a new sensor of the category, and returns the app's Device. */
    fun signedInWithDevice(category: Int, vararg fields: String): Device {
        if (uid == null) {
            AppHarness.signIn("alerts-${System.nanoTime()}@example.com")
            uid = AppHarness.uid()
        } else {
            AppHarness.pointAppAtServer()
        }
        val uid = uid!!
        val state = AppHarness.server.state()
        val serial = "A1%04X".format(++serials)
        val locationId = AppHarness.seed { state ->
            state.addSensor(serial, "V2", category, "Sensor $category")
            val now = System.currentTimeMillis() / 1000
            fields.forEach { state.addReading(serial, it, now - 60, 20.0) }
            val location = state.addLocation(uid, "Home")
            state.addAssociation(uid, location.id, serial, "Patio")
            location.id
        }
        var association: LaxSensorAssociation? = null
        val client = RxLaxApiClient.getInstance()
        client.getLocationsAllRx()
            .flatMap { all -> client.getSensorAssociations(all.toList().first { it.appengineId == locationId }, true) }
            .subscribe({ association = it.toList().firstOrNull() }, { throw it })
        AppHarness.waitUntil { association != null }
        return DeviceFactory.getDevice(association!!).also { held.add(it) }
    }

    /** Opens an editor for a new alert on the device, with the extras AddAlertItemViewModel passes. */
    fun <T : Activity> openNew(cls: Class<T>, device: Device, extras: Intent.() -> Unit = {}): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), cls)
            .putExtra("deviceId", device.id)
            .putExtra("device", device.device.sensor.id)
            .putExtra("device_cat", device.device.sensor.category.rawCategory)
        intent.extras()
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    fun type(activity: Activity, id: Int, text: String) {
        activity.findViewById<EditText>(id).setText(text)
        // Bindings run on the next frame: let the clock move on so the sliders follow the text.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
    }

    /** Taps the save entry of the editor's menu. */
    fun save(activity: Activity) {
        Shadows.shadowOf(activity).clickMenuItem(R.id.saveMenu)
    }

    /** The server's alerts on the device's sensor. */
    fun serverAlerts(device: Device): List<State.Alert> {
        val state = AppHarness.server.state()
        return synchronized(state) { state.alerts.values.filter { it.sensorId == device.device.sensor.id }.toList() }
    }
}
