/*
 * Runs a home-screen temperature and humidity widget. A system update first shows a refresh
 * spinner, records the widget ids and schedules a delayed WidgetUpdateTrigger job for each widget.
 * It then walks each widget through a chain: authenticateUser, onAuthenticated,
 * authenticatedUpdate, updateFromSensor and finally updateValue, which redraws the widget. Each
 * widget's state lives in a preferences file named "WidgetPrefs" plus its id, holding the layout,
 * colours, device id and last shown values. updateValue reads that file and writes the values
 * back, so later failures can redraw the cached readings. Most failure paths end in
 * updateProgressOnly, which only turns the spinner off and rebinds the configure callback.
 */
package com.syneria.app.widgetproviders

import android.app.job.JobScheduler
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.res.Configuration
import android.graphics.Rect
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.DeadSystemException
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.TypedValue.COMPLEX_UNIT_DIP
import android.view.View
import android.widget.RemoteViews

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.syneria.app.DataRepository
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.widgets.WidgetConfigActivity
import com.syneria.app.models.User
import com.syneria.app.services.WidgetUpdateTrigger
import com.syneria.app.utility.Constants
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.TopAlignSuperscriptSpan
import com.syneria.app.utility.Utility
import com.syneria.client.RxLaxApiClient
import com.syneria.client.components.LaxStatus
import com.syneria.client.domainobjects.LaxUser
import com.syneria.client.domainobjects.devices.LaxSensorAssociation
import com.syneria.client.domainobjects.units.LaxTemperatureUnit

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.roundToInt

/**
 * The handler and auth fields are checked with isInitialized before use, because injection can be
 * skipped when no user component exists.
 */
class BaseWidgetProvider : AppWidgetProvider() {
    @Inject
    lateinit var handler: Handler

    @Inject
    lateinit var auth: FirebaseAuth

    @Inject
    lateinit var client: RxLaxApiClient

    @Inject
    lateinit var dataRepository: DataRepository

    init {
        // The safe call skips injection when no user component has been created, which leaves
        // every lateinit field unset.
        LaCrosseApplication.userComponent?.inject(this)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager,
                          appWidgetIds: IntArray) {

        for (appWidgetId in appWidgetIds) {
            // The layout resource id is chosen when the widget is configured and is stored per
            // widget; it defaults to 0 when missing.
            val widgetPrefs = LaCrosseApplication.instance.getSharedPreferences("WidgetPrefs" + appWidgetId, Context.MODE_PRIVATE)
            val layout = widgetPrefs.getInt("layout", 0)
            val remoteViews = RemoteViews(context.packageName, layout)

            // The spinner state is refresh visible and forceRefresh hidden; toggleProgress(true)
            // produces the same state.
            remoteViews.setViewVisibility(R.id.forceRefresh, View.INVISIBLE)
            remoteViews.setViewVisibility(R.id.refresh, View.VISIBLE)

            // DeadSystemException exists only from API 24, so it is caught only on N and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews)
                } catch (ignored: DeadSystemException) {
                    // the system server is gone, nothing left to update
                }
            } else {
                appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews)
            }

            // Ten seconds later the spinner is swapped back, whether or not fresh data has arrived
            // by then.
            delayedProgressOff(remoteViews, appWidgetManager, appWidgetIds)
        }

        // The "TempHum" prefix ties this id list to this widget type; onDeleted and onEnabled read
        // and write the same list.
        saveWidgetIds("TempHum", appWidgetIds)
        update(context, appWidgetIds)
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager,
                                           appWidgetId: Int, newOptions: Bundle) {
        // A resize or other options change runs the full update, so configureTextSizes recomputes
        // sizes from the new dimensions.
        update(context, intArrayOf(appWidgetId))
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        // The spread turns the IntArray into a List<Int> for removeWidgetIds.
        removeWidgetIds("TempHum", listOf(*appWidgetIds.toTypedArray()))
    }

    override fun onEnabled(context: Context) {
        // onEnabled receives no ids, so it falls back to the ids saved earlier under the same
        // prefix.
        update(context, getWidgetIds("TempHum"))
    }

    private fun delayedProgressOff(remoteViews: RemoteViews, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // If injection did not supply a handler, one is created on the main looper so the delayed
        // swap still runs.
        if (!::handler.isInitialized) handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            remoteViews.setViewVisibility(R.id.forceRefresh, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.refresh, View.INVISIBLE)
            appWidgetManager.partiallyUpdateAppWidget(appWidgetIds, remoteViews)
        }, Constants.TEN_SECONDS)
    }

    private fun update(context: Context, appWidgetIds: IntArray) {
        val appWidgetManager = context.getSystemService(Context.APPWIDGET_SERVICE) as AppWidgetManager

        // clear out old jobs once too many are pending
        val scheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // When more than 50 jobs are pending, every JobScheduler job is cancelled and every
        // WorkManager spec is deleted, so scheduling starts from nothing.
        if (scheduler.allPendingJobs.size > 50) {
            scheduler.cancelAll()
            val workManager = WorkManager.getInstance()
            AsyncTask.execute {
                // This reaches the internal WorkManagerImpl database to delete specs by id, and
                // runs on an AsyncTask thread because it queries the database.
                val workDatabase = (workManager as WorkManagerImpl).workDatabase
                val workSpecDao = workDatabase.workSpecDao()
                val schedule = workSpecDao.allWorkSpecIds
                for (s in schedule) {
                    workSpecDao.delete(s)
                }
            }
        }

        // Each widget gets its own delayed job and its own authentication chain.
        for (i in appWidgetIds) {
            val constraints = Constraints.Builder()
                    .setRequiresBatteryNotLow(true)
                    .setRequiredNetworkType(NetworkType.UNMETERED)
                    .build()

            val data = Data.Builder().putInt("WidgetId", i).build()

            // The job carries the widget id under "WidgetId" and waits one hour, and only runs on
            // an unmetered network with the battery not low.
            val myWorkRequest = OneTimeWorkRequestBuilder<WidgetUpdateTrigger>()
                    .setConstraints(constraints)
                    .setInputData(data)
                    .setInitialDelay(1, TimeUnit.HOURS)
                    .build()

            // The unique work name is the widget id as text, and REPLACE means calling twice for
            // widget 42 keeps only the newest request.
            WorkManager.getInstance().beginUniqueWork(i.toString(), ExistingWorkPolicy.REPLACE, myWorkRequest).enqueue()

            authenticateUser(context, appWidgetManager, i)
        }
    }

    private fun saveWidgetIds(prefix: String, widgetIds: IntArray) {
        // Get the SharedPreferences object.
        val widgetPrefs = LaCrosseApplication.instance.getSharedPreferences("WidgetIdPrefs" + prefix, Context.MODE_PRIVATE)
        // Get the editor.
        val editor = widgetPrefs.edit()
        // Save the IntArray length and the IntArray values.
        editor.putInt("Count_" + prefix, widgetIds.size)
        // The stored keys are, for example, Count_TempHum=3 and IntValue_TempHum0 through
        // IntValue_TempHum2; a shorter save leaves older high-index keys behind, but Count limits
        // what is read back.
        for ((i, value) in widgetIds.withIndex()) {
            editor.putInt("IntValue_" + prefix + i, value)
        }
        editor.apply()
    }

    private fun removeWidgetIds(prefix: String, oldWidgetIds: List<Int>) {
        val widgetIds = getWidgetIds(prefix)
        // The new array holds the stored ids that are not removed. Example: stored [5,7,9]
        // with [7] removed gives [5,9].
        val newWidgetIds = IntArray(widgetIds.count { !oldWidgetIds.contains(it) })
        // i is the next free slot in newWidgetIds, so kept ids stay packed in their stored order.
        var i = 0
        try {
            for (id in widgetIds) {
                if (!oldWidgetIds.contains(id)) {
                    newWidgetIds[i] = id
                    i++
                }
            }
        } catch (e: ArrayIndexOutOfBoundsException) {
        }
        saveWidgetIds(prefix, newWidgetIds)
    }

    private fun getWidgetIds(prefix: String): IntArray {
        // Get the SharedPreferences object.
        val widgetPrefs = LaCrosseApplication.instance.getSharedPreferences("WidgetIdPrefs" + prefix, Context.MODE_PRIVATE)

        // Read back the IntArray length; the default value is 0.
        val size = widgetPrefs.getInt("Count_" + prefix, 0)

        // Read the IntArray values into a new array, outWidgetId.
        val outWidgetId = IntArray(size)
        // Only Count entries are read, so stale keys beyond that count are ignored.
        for (i in 0 until size) {
            outWidgetId[i] = widgetPrefs.getInt("IntValue_" + prefix + i, i)
        }

        // Return the array.
        return outWidgetId
    }

    private fun authenticateUser(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // Without an injected auth there is no way to authenticate, so only the spinner is turned
        // off.
        if (!::auth.isInitialized) { updateProgressOnly(context, appWidgetManager, appWidgetId); return }
        // With no signed-in user the let is skipped and control falls through to
        // updateProgressOnly; passing false lets Firebase return its cached token.
        auth.currentUser?.getIdToken(false)?.let {
            it.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // The API login is retried under RetryUtil's timeout policy, and a final error
                    // turns the spinner off.
                    client.authenticate(task.result!!.token, context).retryWhen(RetryUtil.createTimeoutRetry()).subscribe({ user -> onAuthenticated(context, appWidgetManager, appWidgetId, user) }) { updateProgressOnly(context, appWidgetManager, appWidgetId) }
                }
            }
            return
        }
        updateProgressOnly(context, appWidgetManager, appWidgetId)
    }

    internal fun onAuthenticated(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, authUser: LaxUser?) {
        val widgetPrefs = context.applicationContext.getSharedPreferences("WidgetPrefs" + appWidgetId, Context.MODE_PRIVATE)
        val lastAuthUser = widgetPrefs.getString("userId", "")
        // Data is refreshed only when the authenticated user's appengineId matches the "userId"
        // stored for this widget; otherwise only the spinner stops.
        if (authUser == null || authUser.appengineId != lastAuthUser) {
            updateProgressOnly(context, appWidgetManager, appWidgetId)
        } else {
            // The messaging token is registered through registerDevice first; only after that
            // succeeds are client.user and the user component set up and authenticatedUpdate run.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> if (!task.isSuccessful) updateProgressOnly(context, appWidgetManager, appWidgetId) else dataRepository.registerDevice(task.result as String).subscribe({
                client.user = authUser
                LaCrosseApplication.createUserComponent(User(authUser))
                authenticatedUpdate(context, appWidgetManager, appWidgetId)
            }) { updateProgressOnly(context, appWidgetManager, appWidgetId) } }
        }
    }

    internal fun authenticatedUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val widgetPrefs = context.applicationContext.getSharedPreferences("WidgetPrefs" + appWidgetId, Context.MODE_PRIVATE)
        val deviceId = widgetPrefs.getLong("deviceId", 0)
        val lastValueTemp = widgetPrefs.getString("lastValueTemp", "--")
        val lastValueTempUnit = widgetPrefs.getString(Constants.lastValueTempUnit, "F")
        val lastValueHumidity = widgetPrefs.getString("lastValueHumidity", "--")
        val lastName = widgetPrefs.getString("lastName", "--")

        // The cached values are drawn at once with the spinner on, so the widget shows something
        // while the network calls run.
        updateValue(context, appWidgetManager, appWidgetId, lastValueTemp, lastValueHumidity, lastName, true, lastValueTempUnit)

        try {

            // The location data is flattened into sensor associations and filtered to the one
            // whose appengineId equals the stored deviceId; an error or timeout redraws the cached
            // values with the spinner off.
            dataRepository.getLocationDeviceData()
                    .flatMap { x -> Observable.fromIterable(x.laxSensorAssociations) }
                    .filter { x -> x.appengineId == deviceId }
                    .timeout(Constants.TEN_SECONDS, TimeUnit.MILLISECONDS)
                    .subscribe({ x -> updateFromSensor(context, appWidgetManager, appWidgetId, x) }) { updateValue(context, appWidgetManager, appWidgetId, lastValueTemp, lastValueHumidity, lastName, false, lastValueTempUnit) }
        } catch (ex: Exception) {
            // Only exceptions thrown while the chain is being built reach this block; errors after
            // subscribing go to the subscribe error handler.
            updateProgressOnly(context, appWidgetManager, appWidgetId)
        }
    }

    private fun updateFromSensor(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, laxSensorAssociation: LaxSensorAssociation) {
        val widgetPrefs = context.applicationContext.getSharedPreferences("WidgetPrefs" + appWidgetId, Context.MODE_PRIVATE)
        val id = laxSensorAssociation.appengineId
        val category = laxSensorAssociation.sensor.category
        val series = laxSensorAssociation.series
        val serial = laxSensorAssociation.sensor.serial
        // These values are captured at subscription time for the empty and error fallbacks, while
        // the timeout fallback re-reads the preferences when it fires.
        val lastValueTemp: String? = widgetPrefs.getString("lastValueTemp", "--")
        var lastValueTempUnit: String? = widgetPrefs.getString(Constants.lastValueTempUnit, "F")
        val lastValueHumidity: String? = widgetPrefs.getString("lastValueHumidity", "--")
        // debounce emits a status only after 5 quiet seconds, so a burst yields its last item; 15
        // seconds with no emission switches to the fallback, and completion without items redraws
        // the cached values.
        dataRepository.getSensorStatus(id, category, series, serial)
                .debounce(5, TimeUnit.SECONDS)
                .timeout(15, TimeUnit.SECONDS, ObservableSource<LaxStatus> {
                    updateValue(context, appWidgetManager, appWidgetId,
                            widgetPrefs.getString("lastValueTemp", "--"),
                            widgetPrefs.getString("lastValueHumidity", "--"),
                            laxSensorAssociation.name, false,
                            widgetPrefs.getString(Constants.lastValueTempUnit, "F"))
                })
                .switchIfEmpty(
                        ObservableSource<LaxStatus> {
                            updateValue(context, appWidgetManager, appWidgetId,
                                    lastValueTemp, lastValueHumidity, laxSensorAssociation.name, false,
                                    lastValueTempUnit)
                        }
                )
                .subscribe({ status ->
                    val valueHumidity = status.data?.current?.humidity?.spot?.value

                    val tempUnit = LaxTemperatureUnit.getTemperatureUnit(context)
                    // The raw reading and its unit enum are converted into the temperature unit
                    // chosen by the user.
                    val valueTemp = tempUnit.convert(status.data?.current?.temperature?.spot?.value, status.data?.current?.temperature?.unit_enum)
                    lastValueTempUnit = com.syneria.client.Constants.TEMPUNIT_VALUE

                    updateValue(context, appWidgetManager, appWidgetId,
                            valueTemp?.roundToInt().toString(), valueHumidity?.roundToInt().toString(),
                            laxSensorAssociation.name, false, lastValueTempUnit)
                }) {
                    updateValue(context, appWidgetManager, appWidgetId,
                            lastValueTemp, lastValueHumidity, laxSensorAssociation.name, false,
                            lastValueTempUnit)
                }
    }

    /**
     * This builds a full RemoteViews and calls updateAppWidget, so style, sizes, callback and all
     * texts are set together each time.
     */
    internal fun updateValue(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, lastValueTemp: String?,
                             lastValueHumidity: String?, lastName: String?, refreshing: Boolean, lastValueTempUnit: String?) {

        val widgetPrefs = context.applicationContext.getSharedPreferences("WidgetPrefs" + appWidgetId, Context.MODE_PRIVATE)
        val layout = widgetPrefs.getInt("layout", 0)
        val remoteViews = RemoteViews(context.packageName, layout)

        WidgetConfigActivity.styleWidget(context, remoteViews,
                widgetPrefs.getInt("textColor", 0),
                widgetPrefs.getInt("backgroundColor", 0),
                widgetPrefs.getInt("tempVisibility", 0),
                widgetPrefs.getInt("humidityVisibility", 0))

        configureTextSizes(context, remoteViews, appWidgetManager, appWidgetId)

        val intentConfigure = WidgetConfigActivity.createUpdateIntent(context, appWidgetId, BaseWidgetProvider::class.java)
        WidgetConfigActivity.updateCallback(remoteViews, intentConfigure)

        remoteViews.setTextViewText(R.id.deviceName, widgetPrefs.getString("name", "--"))

        // The "null" string check catches the text produced by toString on a null reading in
        // updateFromSensor.
        if (lastValueHumidity == null || lastValueHumidity == "null") {
            remoteViews.setTextViewText(R.id.valueHumidity, "--")
        } else {
            remoteViews.setTextViewText(R.id.valueHumidity, TextUtils.concat(lastValueHumidity, getPercentageSymbol(context)))
        }
        if (lastValueTemp == null || lastValueTemp == "null") {
            remoteViews.setTextViewText(R.id.valueTemp, "--")
        } else {
            remoteViews.setTextViewText(R.id.valueTemp, TextUtils.concat(lastValueTemp, getDegreeSymbol(context)))
        }
        remoteViews.setTextViewText(R.id.valueTempUnit, lastValueTempUnit)
        remoteViews.setTextViewText(R.id.deviceName, lastName)

        toggleProgress(remoteViews, refreshing)

        // The shown values are saved so that fallbacks and the next authenticatedUpdate can redraw
        // them.
        widgetPrefs
                .edit()
                .putString("lastValueTemp", lastValueTemp)
                .putString(Constants.lastValueTempUnit, lastValueTempUnit)
                .putString("lastValueHumidity", lastValueHumidity)
                .putString("lastName", lastName)
                .apply()

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    /**
     * Text sizes scale from the widget's reported size; for example, portrait with minWidth 180
     * and maxHeight 210 gives a 60 by 70 box for the values, 30 dip for the name and 26 dip for
     * updatedAt.
     */
    private fun configureTextSizes(context: Context, remoteViews: RemoteViews, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        val res = context.resources
        val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        val maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        val portrait = res.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Portrait uses the maximum height and minimum width; landscape uses the reverse pair.
        val h = if (portrait) maxHeight else minHeight
        val w = if (portrait) minWidth else maxWidth

        val max = Rect()

        val size = Rect(0, 0, w / 3, h / 3)
        // One size, fitted to the three-character sample, is shared by the humidity and
        // temperature values.
        val hum = Utility.calculateFontSize(max, size, "111")
        remoteViews.setTextViewTextSize(R.id.valueHumidity, COMPLEX_UNIT_DIP, hum)
        remoteViews.setTextViewTextSize(R.id.valueTemp, COMPLEX_UNIT_DIP, hum)
        remoteViews.setTextViewTextSize(R.id.deviceName, COMPLEX_UNIT_DIP, (h / 7).toFloat())
        remoteViews.setTextViewTextSize(R.id.updatedAt, COMPLEX_UNIT_DIP, (h / 8).toFloat())
    }

    /**
     * A partial update keeps the values already drawn and only resets the spinner and the
     * configure click callback.
     */
    private fun updateProgressOnly(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val widgetPrefs = context.applicationContext.getSharedPreferences("WidgetPrefs" + appWidgetId, Context.MODE_PRIVATE)
        val layout = widgetPrefs.getInt("layout", 0)
        val remoteViews = RemoteViews(context.packageName, layout)
        toggleProgress(remoteViews, false)
        val intentConfigure = WidgetConfigActivity.createUpdateIntent(context, appWidgetId, BaseWidgetProvider::class.java)
        WidgetConfigActivity.updateCallback(remoteViews, intentConfigure)
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews)
    }

    private fun toggleProgress(remoteViews: RemoteViews, show: Boolean) {
        // true shows the refresh spinner and hides forceRefresh; false does the reverse.
        if (show) {
            remoteViews.setViewVisibility(R.id.forceRefresh, View.INVISIBLE)
            remoteViews.setViewVisibility(R.id.refresh, View.VISIBLE)
        } else {
            remoteViews.setViewVisibility(R.id.forceRefresh, View.VISIBLE)
            remoteViews.setViewVisibility(R.id.refresh, View.INVISIBLE)
        }
    }

    private fun getPercentageSymbol(context: Context): SpannableString {
        val s = context.getString(R.string.percent_txt)
        val percentageSymbol = SpannableString(s)
        // The percent sign is drawn at half the size of the number it follows.
        percentageSymbol.setSpan(RelativeSizeSpan(0.5f), 0, s.length, 0) // set size
        return percentageSymbol
    }

    private fun getDegreeSymbol(context: Context): SpannableString {
        val s = context.getString(R.string.degree)
        val degreeSymbol = SpannableString(s)
        // The degree sign is shrunk to 70% and top-aligned as a superscript next to the
        // temperature.
        degreeSymbol.setSpan(RelativeSizeSpan(0.7f), 0, s.length, 0) // set size
        degreeSymbol.setSpan(TopAlignSuperscriptSpan(1.0f), 0, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return degreeSymbol
    }
}
