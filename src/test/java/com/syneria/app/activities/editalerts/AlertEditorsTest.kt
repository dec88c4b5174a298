/*
 * Robolectric tests that drive the alert editors against the test server. Each test signs in,
 * seeds a sensor with the fields an editor needs, opens the editor, types thresholds, saves from
 * the menu and reads the stored alert's params back as JSON text. AlertScreens holds the session
 * and the devices across tests. The create helper wraps that common path and checks the alert's
 * name and sensor id. Further tests cover the add-alert chooser, editing a saved alert, an update
 * the server refuses, validation toasts, the list's switch and swipe, and opening an alert after
 * the phone turns.
 */
package com.syneria.app.activities.editalerts

import android.app.Activity
import android.view.View
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.syneria.app.AppHarness
import com.syneria.app.R
import com.syneria.app.activities.editalerts.AlertScreens.openNew
import com.syneria.app.activities.editalerts.AlertScreens.save
import com.syneria.app.activities.editalerts.AlertScreens.serverAlerts
import com.syneria.app.activities.editalerts.AlertScreens.signedInWithDevice
import com.syneria.app.activities.editalerts.AlertScreens.type
import com.syneria.app.adapters.AlertsAdapter
import com.syneria.app.databinding.AlertItemBinding
import com.syneria.stub.server.State

import io.reactivex.plugins.RxJavaPlugins

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

import java.util.concurrent.TimeUnit

/** The alerts list and the nine alert editors against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AlertEditorsTest {

    /** Opens the editor for a new alert on a new device, names it, lets [fill] type the thresholds, saves; returns the server's alert. */
    private fun <T : ParentAlertActivity> create(
        cls: Class<T>, category: Int, fields: Array<String>, extras: android.content.Intent.() -> Unit = {}, fill: T.() -> Unit
    ): State.Alert {
        // Each call gets a new serial and location, so the sensor has no alerts yet and single()
        // below can expect exactly one.
        val device = signedInWithDevice(category, *fields)
        val editor = openNew(cls, device, extras)
        // Fields are typed only once the editor's alert is set, so fill acts on a loaded editor.
        AppHarness.waitUntil { editor.alert != null }
        type(editor, R.id.alertName, "My ${cls.simpleName}")
        editor.fill()
        save(editor)
        // The first wait also ends on a toast, so a refused save prints its message. The second
        // wait still requires the alert to reach the server.
        AppHarness.waitUntil { serverAlerts(device).isNotEmpty() || ShadowToast.getLatestToast() != null }
        println("TOAST ${cls.simpleName}: " + ShadowToast.getTextOfLatestToast())
        AppHarness.waitUntil { serverAlerts(device).isNotEmpty() }
        val alert = serverAlerts(device).single()
        println("ALERT ${cls.simpleName}: ${alert.type} ${alert.field} ${alert.probeVariant} ${alert.params} ${alert.notificationSettings}")
        assertEquals("My ${cls.simpleName}", alert.name)
        assertEquals(device.device.sensor.id, alert.sensorId)
        return alert
    }

    /**
     * The state is read under its own lock, as the other helpers do. The result is null once the
     * alert is removed.
     */
    private fun serverAlert(id: Long): State.Alert? = AppHarness.server.state().let { synchronized(it) { it.alerts[id] } }

    /**
     * The param is compared as text, so expected strings must match key order and number format.
     * For example, a typed "30" appears as 30.0.
     */
    private fun threshold(alert: State.Alert, member: String): String = alert.params.get(member).toString()

    @Test
    fun temperature() {
        val alert = create(EditTemperatureActivity::class.java, 1, arrayOf("Temperature")) {
            type(this, R.id.tempAboveSliderValue, "30")
            type(this, R.id.tempBelowSliderValue, "5")
        }
        // The typed whole numbers come back as doubles, paired with the unit code the editor
        // sends.
        assertEquals("{\"unit\":4225,\"value\":30.0}", threshold(alert, "temperatureAbove"))
        assertEquals("{\"unit\":4225,\"value\":5.0}", threshold(alert, "temperatureBelow"))
    }

    @Test
    fun humidity() {
        val alert = create(EditHumidityActivity::class.java, 2, arrayOf("Temperature", "Humidity")) {
            type(this, R.id.humidityAboveSliderValue, "70")
            type(this, R.id.humidityBelowSliderValue, "20")
        }
        assertEquals("{\"value\":70.0}", threshold(alert, "humidityAbove"))
        assertEquals("{\"value\":20.0}", threshold(alert, "humidityBelow"))
    }

    @Test
    fun wind() {
        // The extras lambda adds windDirection to the intent before the editor is built.
        val alert = create(EditWindActivity::class.java, 4, arrayOf("WindSpeed", "WindHeading"), { putExtra("windDirection", true) }) {
            type(this, R.id.windSliderValue, "40")
        }
        assertEquals("{\"unit\":1154,\"value\":40.0}", threshold(alert, "windAbove"))
    }

    @Test
    fun rain() {
        val alert = create(EditRainActivity::class.java, 3, arrayOf("Rain")) {
            type(this, R.id.rainSliderValue, "12")
            // The typed amount is taken when the keyboard's action closes it.
            findViewById<android.widget.EditText>(R.id.rainSliderValue).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_NONE)
            // The looper is idled after the editor action so the taken amount is handled before
            // the period is picked.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // Picking the day period is what makes the threshold stored under
            // dailyAccumulationAbove.
            findViewById<CompoundButton>(R.id.rainPeriodDay).performClick()
        }
        assertEquals("{\"unit\":641,\"value\":12.0}", threshold(alert, "dailyAccumulationAbove"))
    }

    @Test
    fun lightning() {
        val alert = create(EditLightningActivity::class.java, 5, arrayOf("Temperature", "Lightning")) {
            type(this, R.id.lightningWithinSliderValue, "10")
        }
        assertEquals("{\"unit\":644,\"value\":10.0}", threshold(alert, "lightningWithin"))
    }

    @Test
    fun water() {
        val alert = create(EditWaterActivity::class.java, 12, arrayOf("WetDry")) {
            // One click turns waterDetected on, which the server stores as triggerIfWet true.
            findViewById<CompoundButton>(R.id.waterDetected).performClick()
        }
        assertEquals("true", threshold(alert, "triggerIfWet"))
    }

    @Test
    fun contact() {
        val alert = create(EditContactActivity::class.java, 60, arrayOf("Probe.probe_contact")) {
            // A new alert starts on "Open"; the user picks "Closed".
            val choices = findViewById<android.view.ViewGroup>(R.id.waterRadioGroup)
            (0 until choices.childCount).map { choices.getChildAt(it) as CompoundButton }.single { it.text == "Closed" }.performClick()
        }
        assertEquals("Probe.probe_contact", alert.probeVariant)
        // Picking "Closed" is stored as triggerOnContact false.
        assertEquals("false", threshold(alert, "triggerOnContact"))
    }

    @Test
    fun probe() {
        // The title extra is probe A's string. The saved field is checked below to be "ProbeA".
        val title = org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.probe_a_alert)
        val alert = create(EditProbeActivity::class.java, 21, arrayOf("ProbeA", "ProbeB"), { putExtra("title", title) }) {
            type(this, R.id.tempAboveSliderValue, "80")
            type(this, R.id.tempBelowSliderValue, "40")
        }
        assertEquals("{\"unit\":4225,\"value\":80.0}", threshold(alert, "temperatureAbove"))
        assertEquals("{\"unit\":4225,\"value\":40.0}", threshold(alert, "temperatureBelow"))
        assertEquals("ProbeA", alert.field)
    }

    @Test
    fun probeTemperature() {
        val alert = create(EditProbeTemperatureActivity::class.java, 60, arrayOf("Probe.probe_temperature")) {
            type(this, R.id.tempAboveSliderValue, "60")
            type(this, R.id.tempBelowSliderValue, "10")
        }
        assertEquals("Probe.probe_temperature", alert.probeVariant)
        assertEquals("{\"unit\":4225,\"value\":60.0}", threshold(alert, "temperatureAbove"))
    }

    @Test
    fun addAlertOffersTheDevicesKindsAndOpensTheChosenEditor() {
        // A sensor with two probe fields, so the chooser should offer one alert kind per probe.
        val device = signedInWithDevice(21, "ProbeA", "ProbeB")
        val add = Robolectric.buildActivity(AddAlertActivity::class.java).setup().get()
        val list = add.findViewById<RecyclerView>(R.id.devicesList)
        // The device's row, among those of the user's other locations.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
            // Rows are matched through their data binding's device id rather than by text.
            androidx.databinding.DataBindingUtil.getBinding<com.syneria.app.databinding.AlertDeviceItemBinding>(it)?.addAlert?.device?.id == device.id
        }
        // RecyclerView only binds rows after measure and layout, so each wait pass lays it out
        // tall enough for every row until the device's row appears.
        AppHarness.waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 100000); row() != null }
        (row() as android.view.ViewGroup).getChildAt(0).performClick()
        // Tapping the row's first child is expected to show a dialog listing the device's alert
        // kinds.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Each adapter item is a Pair whose first element is the title shown.
        val kinds = (0 until dialog.listView.adapter.count).map { (dialog.listView.adapter.getItem(it) as Pair<*, *>).first }
        assertEquals(listOf(add.getString(R.string.probe_a_alert), add.getString(R.string.probe_b_alert)), kinds)
        // Picking the first item, probe A, should start EditProbeActivity carrying the deviceId
        // and that title.
        org.robolectric.Shadows.shadowOf(dialog.listView).performItemClick(0)
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val editor = Robolectric.buildActivity(EditProbeActivity::class.java, intent).setup().get()
        assertEquals(device.id, intent.getLongExtra("deviceId", -1))
        assertEquals(add.getString(R.string.probe_a_alert), editor.supportActionBar!!.title)
    }

    /** Opens the editor of a saved alert with the extras AlertsAdapter passes. */
    private fun <T : ParentAlertActivity> openSaved(cls: Class<T>, device: com.syneria.app.models.Device, alert: State.Alert): T {
        // These are the same extras as for a new alert, plus the saved alert's id under "alert".
        val editor = openNew(cls, device) { putExtra("alert", alert.id) }
        // The wait ends only when the loaded alert is the saved one, compared by id.
        AppHarness.waitUntil { editor.alert?.getId() == alert.id }
        return editor
    }

    @Test
    fun anAlertSavedWithTextMessageOnHasSmsOnTheServer() {
        val alert = create(EditTemperatureActivity::class.java, 1, arrayOf("Temperature")) {
            type(this, R.id.tempAboveSliderValue, "30")
            // One click turns the text-message box on, which the server keeps as smsEnabled true.
            findViewById<CompoundButton>(R.id.settingsTextBox).performClick()
        }
        assertEquals(true, alert.notificationSettings["smsEnabled"]?.asBoolean)
    }

    @Test
    fun editingAHumidityAlertChangesItOnTheServer() {
        // Errors sent to RxJava's global handler are collected, including ones raised after the
        // editor finishes. The test ends by requiring none.
        val errors = ArrayList<Throwable>()
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        val created = create(EditHumidityActivity::class.java, 2, arrayOf("Temperature", "Humidity")) {
            type(this, R.id.humidityAboveSliderValue, "70")
        }
        // allDevices holds references whose get() may be null. The live device with the created
        // alert's sensor id is taken.
        val device = com.syneria.app.models.factories.DeviceFactory.allDevices.mapNotNull { it.get() }
            .first { it.device.sensor.id == created.sensorId }
        val editor = openSaved(EditHumidityActivity::class.java, device, created)
        type(editor, R.id.alertName, "Cellar")
        type(editor, R.id.humidityAboveSliderValue, "80")
        save(editor)
        // The same single alert is updated in place, so its new name shows the update reached the
        // server.
        AppHarness.waitUntil { serverAlerts(device).single().name == "Cellar" }
        assertEquals("{\"value\":80.0}", threshold(serverAlerts(device).single(), "humidityAbove"))
        AppHarness.waitUntil { editor.isFinishing }
        // An extra second on the looper lets late emissions reach the error handler before the
        // check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(listOf<Throwable>(), errors)
    }

    @Test
    fun aChangeTheServerRefusesShowsThatSavingFailed() {
        val created = create(EditHumidityActivity::class.java, 2, arrayOf("Temperature", "Humidity")) {
            type(this, R.id.humidityAboveSliderValue, "70")
        }
        val device = com.syneria.app.models.factories.DeviceFactory.allDevices.mapNotNull { it.get() }
            .first { it.device.sensor.id == created.sensorId }
        val editor = openSaved(EditHumidityActivity::class.java, device, created)
        // Removed meanwhile from another phone, so the server answers the update with an error.
        AppHarness.seed { it.alerts.remove(created.id) }
        // By now the server no longer holds the alert, so saving this change must fail.
        type(editor, R.id.humidityAboveSliderValue, "80")
        save(editor)
        // The failure shows the saving_failed toast, and the editor must not finish.
        AppHarness.waitUntil { ShadowToast.getTextOfLatestToast() == editor.getString(R.string.saving_failed) }
        assertFalse(editor.isFinishing)
    }

    @Test
    fun savingWithoutANameOrThresholdShowsTheMessageAndSavesNothing() {
        val device = signedInWithDevice(2, "Temperature", "Humidity")
        val editor = openNew(EditHumidityActivity::class.java, device)
        AppHarness.waitUntil { editor.alert != null }
        type(editor, R.id.humidityAboveSliderValue, "70")
        save(editor)
        // With a threshold typed but no name, the name error is the one shown.
        assertEquals(editor.getString(R.string.alert_name_error), ShadowToast.getTextOfLatestToast())
        type(editor, R.id.alertName, "Cellar")
        type(editor, R.id.humidityAboveSliderValue, "")
        save(editor)
        // With a name but an emptied threshold, the threshold error follows.
        assertEquals(editor.getString(R.string.alert_threshold_error), ShadowToast.getTextOfLatestToast())
        // Two seconds pass so any save still in flight would have reached the server before it is
        // checked for no alerts.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertTrue(serverAlerts(device).isEmpty())
    }

    @Test
    fun switchingOffAndSwipingAwayInTheListReachTheServer() {
        val created = create(EditWaterActivity::class.java, 12, arrayOf("WetDry")) {
            findViewById<CompoundButton>(R.id.waterDetected).performClick()
        }
        val list = Robolectric.buildActivity(EditAlertsActivity::class.java).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.alertsList)
        fun row() = (0 until recycler.childCount).map { recycler.getChildAt(it) }
            .firstOrNull { "My EditWaterActivity" in AppHarness.texts(it) }
        AppHarness.waitUntil { recycler.measure(0, 0); recycler.layout(0, 0, 1080, 4000); row() != null }
        val row = row()!!
        // The position is read before the switch click, for the dismiss call below.
        val position = recycler.getChildAdapterPosition(row)
        row.findViewById<CompoundButton>(R.id.alertItemSwitch).performClick()
        // Tapping the row's switch turns the alert off on the server.
        AppHarness.waitUntil { serverAlert(created.id)?.enabled == false }
        (recycler.adapter as AlertsAdapter).onItemDismiss(position)
        // After the dismiss, the looper is advanced four seconds before polling for the alert's
        // removal from the server.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        AppHarness.waitUntil { serverAlert(created.id) == null }
    }

    @Test
    fun afterTurningThePhoneTheAlertsListStillOpensAnAlert() {
        val created = create(EditWaterActivity::class.java, 12, arrayOf("WetDry")) {
            findViewById<CompoundButton>(R.id.waterDetected).performClick()
        }
        val screen = Robolectric.buildActivity(EditAlertsActivity::class.java).setup()
        // The list is read from the screen after turning, to show it still opens alerts.
        AppHarness.turn(screen)
        val recycler = screen.get().findViewById<RecyclerView>(R.id.alertsList)
        fun row() = (0 until recycler.childCount).map { recycler.getChildAt(it) }.firstOrNull {
            // Rows are matched by the bound alert's id.
            DataBindingUtil.getBinding<AlertItemBinding>(it)?.alert?.getId() == created.id
        }
        AppHarness.waitUntil { recycler.measure(0, 0); recycler.layout(0, 0, 1080, 4000); row() != null }
        row()!!.findViewById<View>(R.id.alertItem).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EditWaterActivity::class.java.name, intent.component?.className)
        // The started intent carries the alert's id under "alert", the same key openSaved uses.
        assertEquals(created.id, intent.getLongExtra("alert", -1))
    }
}
