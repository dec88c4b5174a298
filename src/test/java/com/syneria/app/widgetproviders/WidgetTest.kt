package com.syneria.app.widgetproviders

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater

import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.widgets.CustomizeWidgetActivity
import com.syneria.app.activities.widgets.WidgetConfigActivity
import com.syneria.app.services.WidgetUpdateTrigger
import com.syneria.client.RxLaxApiClient

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

import java.util.UUID
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class WidgetTest {

    @Test
    fun configuredWidgetShowsTheDevicesReadingsAfterItsWorkRuns() {
        val app = RuntimeEnvironment.getApplication()
        AppHarness.signIn("widget@example.com")
        val state = AppHarness.server.state()
        val assoc = AppHarness.seed { state ->
            val serial = "W" + java.lang.Long.toHexString(System.nanoTime()).takeLast(5).uppercase()
            state.addSensor(serial, "V2", 2, "Temperature & Humidity Sensor")
            val now = System.currentTimeMillis() / 1000
            state.addReading(serial, "Temperature", now - 120, 18.6)
            state.addReading(serial, "Humidity", now - 120, 57.0)
            state.addAssociation(AppHarness.uid(), state.addLocation(AppHarness.uid(), "Cabin").id, serial, "Porch")
        }

        // WorkManager as the phone starts it (androidx.startup's provider does not run under Robolectric)
        try { WorkManager.getInstance(app) } catch (e: IllegalStateException) { WorkManager.initialize(app, androidx.work.Configuration.Builder().build()) }

        // the widget is put on the home screen; its configuration screen opens for it
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = widgets.createWidget(BaseWidgetProvider::class.java, R.layout.widget_layout_humidity)
        val config = Robolectric.buildActivity(WidgetConfigActivity::class.java,
            Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
            .setup().get()
        // leaving early cancels the widget by its own id
        assertEquals(widgetId, shadowOf(config).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))

        // pick the device: its customisation opens for a result
        val list = config.findViewById<RecyclerView>(R.id.devicesList)
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { AppHarness.texts(it).contains("Porch") }
        waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 1920); row() != null }
        row()!!.performClick()
        val customizeIntent = shadowOf(config).nextStartedActivityForResult
        assertEquals(CustomizeWidgetActivity::class.java.name, customizeIntent.intent.component!!.className)

        val customizing = Robolectric.buildActivity(CustomizeWidgetActivity::class.java, customizeIntent.intent).setup()
        val customize = customizing.get()
        customize.findViewById<View>(R.id.blackColor).performClick()
        // the user leaves the screen and comes back: the chosen colour stays
        customizing.pause().stop().restart().start().resume()
        shadowOf(customize).clickMenuItem(R.id.doneMenu)
        waitUntil { customize.isFinishing }
        val result = shadowOf(customize)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(Color.BLACK, result.resultIntent.getIntExtra("textColor", 0))
        // a phone makes a new provider for each broadcast; Robolectric made one at the app's start, before sign-in
        shadowOf(app).registeredReceivers.filter { it.broadcastReceiver is BaseWidgetProvider }
            .forEach { app.unregisterReceiver(it.broadcastReceiver) }
        app.registerReceiver(BaseWidgetProvider(), IntentFilter(AppWidgetManager.ACTION_APPWIDGET_UPDATE))
        shadowOf(config).receiveResult(customizeIntent.intent, result.resultCode, result.resultIntent)
        waitUntil { config.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(config).resultCode)

        // configuring stored the widget's preferences
        val prefs = app.getSharedPreferences("WidgetPrefs$widgetId", Context.MODE_PRIVATE)
        assertEquals(assoc.id, prefs.getLong("deviceId", 0))
        assertEquals(R.layout.widget_layout_humidity, prefs.getInt("layout", 0))
        assertEquals(AppHarness.uid(), prefs.getString("userId", null))
        assertEquals(result.resultIntent.getIntExtra("textColor", 1), prefs.getInt("textColor", 1))

        // the provider queued the widget's update work; run it as WorkManager would, once its delay has passed
        val wm = WorkManager.getInstance(app) as WorkManagerImpl
        val work = wm.getWorkInfosForUniqueWork(widgetId.toString()).get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        val spec = Executors.newSingleThreadExecutor().submit<androidx.work.impl.model.WorkSpec> {
            wm.workDatabase.workSpecDao().getWorkSpec(work.id.toString())
        }.get()!!
        val worker = wm.configuration.workerFactory.createWorkerWithDefaultFallback(app, spec.workerClassName,
            androidx.work.WorkerParameters(UUID.fromString(spec.id), spec.input, listOf(), androidx.work.WorkerParameters.RuntimeExtras(),
                0, Executors.newSingleThreadExecutor(), wm.workTaskExecutor, wm.configuration.workerFactory,
                WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
                WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))) as WidgetUpdateTrigger
        assertEquals(androidx.work.ListenableWorker.Result.success(), worker.doWork())

        // the update broadcast reaches the provider, which reads the device's status from the server
        val view = { widgets.getViewFor(widgetId) }
        waitUntil(30000) {
            view().findViewById<TextView>(R.id.valueTemp).text.toString().startsWith("19") &&
                view().findViewById<TextView>(R.id.valueHumidity).text.toString().startsWith("57")
        }
        assertEquals("Porch", view().findViewById<TextView>(R.id.deviceName).text.toString())
    }

    @Test
    fun anUpdateInAProcessWithNoUserComponentShowsTheDevicesReadings() {
        val app = RuntimeEnvironment.getApplication()
        AppHarness.signIn("widget-cold@example.com")
        val assoc = AppHarness.seed { state ->
            state.addSensor("WC0001", "V2", 2, "Temperature & Humidity Sensor")
            state.addReading("WC0001", "Temperature", System.currentTimeMillis() / 1000 - 120, 12.6)
            state.addReading("WC0001", "Humidity", System.currentTimeMillis() / 1000 - 120, 81.0)
            state.addAssociation(AppHarness.uid(), state.addLocation(AppHarness.uid(), "Barn").id, "WC0001", "Stable")
        }
        try { WorkManager.getInstance(app) } catch (e: IllegalStateException) { WorkManager.initialize(app, androidx.work.Configuration.Builder().build()) }

        // a new process: the sign-in service still knows the user, the app holds no user component and no client user
        LaCrosseApplication.setUserComponent(null)
        RxLaxApiClient.getInstance().user = null
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = widgets.createWidget(BaseWidgetProvider::class.java, R.layout.widget_layout_humidity)
        app.getSharedPreferences("WidgetPrefs$widgetId", Context.MODE_PRIVATE).edit().putInt("layout", R.layout.widget_layout_humidity)
            .putLong("deviceId", assoc.id).putString("userId", AppHarness.uid()).commit()

        val view = { widgets.getViewFor(widgetId) }
        waitUntil(30000) {
            view().findViewById<TextView>(R.id.valueTemp).text.toString().startsWith("13") &&
                view().findViewById<TextView>(R.id.valueHumidity).text.toString().startsWith("81")
        }
        assertEquals("Stable", view().findViewById<TextView>(R.id.deviceName).text.toString())
    }
}
