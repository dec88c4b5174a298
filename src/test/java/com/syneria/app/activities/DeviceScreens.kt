package com.syneria.app.activities

import android.app.Activity
import android.content.Intent
import android.util.Base64
import android.webkit.WebView
import com.syneria.app.AppHarness
import com.syneria.app.DataRepository
import com.syneria.app.models.Device
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.stub.server.State
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared setup of the device-screen tests: a signed-in user with one seeded device, loaded by Home. */
object DeviceScreens {

    val state: State get() = AppHarness.server.state()

    /** Keeps the app's device (held weakly by DeviceFactory) alive while a test runs. */
    private var kept: Device? = null

    /**
     * Signs in, gives the user a location holding the seeded sensor [serial] and returns the app's device for it,
     * made by DeviceFactory from the association the app reads (as Home does).
     */
    fun signInWith(email: String, serial: String, name: String): Device {
        AppHarness.signIn(email)
        AppHarness.seed { state ->
            val location = state.addLocation(AppHarness.uid(), "Garden")
            state.addAssociation(AppHarness.uid(), location.id, serial, name)
        }
        val repository = DataRepository.getInstance()
        var device: Device? = null
        repository.getLocations().flatMap { repository.getLocationSensorAssociations(it) }
            .subscribe({ if (it.name == name) device = DeviceFactory.getDevice(it) }, { it.printStackTrace() })
        AppHarness.waitUntil { device != null }
        kept = device
        return device!!
    }

    fun <T : Activity> start(cls: Class<T>, extras: Intent.() -> Unit): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)).setup().get()

    /** The server's readings of [field] of [serial] from [fromSeconds] on, in time order. */
    fun readings(serial: String, field: String, fromSeconds: Long): List<Double> = synchronized(state) {
        state.sensorBySerial(serial).fields[field]!!.readings.filter { it.time >= fromSeconds }.map { it.value }
    }

    /** The chart page a WebView was last given, as the app filled it in. */
    fun chartPage(web: WebView): String = shadowOf(web).lastLoadData?.data?.let { String(Base64.decode(it, Base64.DEFAULT)) } ?: ""

    /** The values of the rows the chart page was given ("[new Date(...),value]"). */
    fun chartValues(web: WebView): List<Double> =
        Regex("""\[new Date\([^)]*\),([-0-9.]+)]""").findAll(chartPage(web)).map { it.groupValues[1].toDouble() }.toList()
}
