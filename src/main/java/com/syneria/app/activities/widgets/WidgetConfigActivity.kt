/*
 * Lets the user pick a sensor device for a home-screen widget, then styles, saves and pushes that
 * widget. The activity first reports a cancelled result, then injects its dependencies. On start
 * it signs in through a Firebase ID token, the API client and a messaging-token registration, and
 * only after that loads locations and devices into the adapter. When an activity started for a
 * result returns OK with styling extras, it renders RemoteViews, stores the settings per widget
 * id, wires the refresh button and returns OK. Delayed work is posted on the shared handler with
 * this activity as token, so all of it can be cancelled together.
 */
package com.syneria.app.activities.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.HandlerCompat
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.syneria.app.DataRepository
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.activities.login.LoginActivity
import com.syneria.app.adapters.SelectDeviceAdapter
import com.syneria.app.databinding.ConfigActivityBinding
import com.syneria.app.decorators.WrapContentLinearLayoutManager
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.models.User
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.Constants
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.SelectDeviceViewModel
import com.syneria.app.widgetproviders.BaseWidgetProvider
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.LaxUser
import com.syneria.client.domainobjects.devices.SensorCategory

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

class WidgetConfigActivity : AppCompatActivity() {

    /**
     * Every Rx subscription is collected here so that onDestroy can dispose all of them at once.
     */
    @Inject
    lateinit var subscriptions: CompositeDisposable
    /**
     * Posts from this class use the activity as token, so removeCallbacksAndMessages(this) in
     * onDestroy clears the progress runnable and the delayed lambdas.
     */
    @Inject
    lateinit var handler: Handler
    @Inject
    lateinit var adapter: SelectDeviceAdapter
    @Inject
    lateinit var dataRepository: DataRepository
    @Inject
    lateinit var client: RxLaxApiClient
    @Inject
    lateinit var auth: FirebaseAuth

    /**
     * Stays 0 until the launch extras are read; extras without the key set it to
     * INVALID_APPWIDGET_ID.
     */
    private var appWidgetId = 0
    /**
     * Set only when login completes in loginUser; saveWidgetConfiguration reads it, and
     * onConfigComplete relies on the exception thrown while it is still unset.
     */
    internal lateinit var userId: String
    /**
     * Devices whose type is not listed here are dropped from the list in readLocationsAndDevices.
     */
    internal val types: Array<SensorCategory> = arrayOf(SensorCategory.All,
            SensorCategory.Temperature, SensorCategory.Humidity, SensorCategory.IndoorDisplay,
            SensorCategory.LegacyAll, SensorCategory.V50, SensorCategory.V61)
    lateinit var binding: ConfigActivityBinding

    /**
     * This one layout is used for the RemoteViews, stored in the preferences and passed to every
     * device view model.
     */
    private val layoutId = R.layout.widget_layout_humidity
    /**
     * Receiver class targeted by the refresh broadcast built in createUpdateIntent.
     */
    private val widgetProviderClass: Class<out BaseWidgetProvider> = BaseWidgetProvider::class.java
    private val progressVisibility = {
        binding.fullProgress.progress.visibility = View.VISIBLE
        Unit
    }
    // Single instance so that a delayed post can be cancelled again
    private val progressRunnable = Runnable { progressVisibility() }

    /**
     * The cancelled result is set before anything else, so leaving the screen early tells the
     * widget host that configuration did not finish and the widget is not added.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ConfigActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        retrieveWidgetId()
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(AppCompatActivity.RESULT_CANCELED, resultValue)

        // The user subcomponent is extended with list adapter, layout manager and decorator
        // modules bound to this activity before it injects the fields.
        LaCrosseApplication.getUserComponent()
                ?.plus(ListAdapterModule(this), ListManagerModule(this), ListDecoratorModule(this))
                ?.apply {
                    inject(this@WidgetConfigActivity)
                }
    }

    /**
     * This runs on every start, including the return from LoginActivity, so authentication is
     * retried each time until devices have been loaded.
     */
    override fun onStart() {
        super.onStart()
        retrieveWidgetId()
        init()
        // A nonzero count means devices were already loaded, so later starts skip sign-in; coming
        // back from LoginActivity with an empty list tries again.
        if (adapter.getDeviceCount() == 0) {
            authenticateOrStartConfiguration()
        }
    }

    override fun onDestroy() {
        // Passing the activity as token removes every callback this class posted, including
        // pending retries of onConfigComplete.
        handler.removeCallbacksAndMessages(this)
        subscriptions.dispose()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        // The fade transition is applied for every menu item, not just home.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // An OK result is expected to carry the style and device extras read by
            // onConfigComplete.
            onConfigComplete(data!!)
        }
    }

    private fun init() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.let {
            it.setTitle(R.string.select_device_title)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * A user without an appengineId fails at once. Otherwise the messaging token is registered,
     * and only when that completes are the client user, userId and user component set and the list
     * built. The try block covers only the synchronous token request; the listener runs later,
     * outside it.
     */
    internal fun loginUser(laxUser: LaxUser?) {
        if (laxUser?.appengineId != null) {
            try {
                FirebaseMessaging.getInstance().token.addOnCompleteListener {
                    if (!it.isSuccessful) {
                        authFailure()
                        return@addOnCompleteListener
                    }
                    dataRepository.registerDevice(it.result)
                            .subscribe(object : SimpleSubscriber<Boolean>() {
                                override fun onComplete() {
                                    super.onComplete()
                                    client.setUser(laxUser)
                                    userId = laxUser.appengineId
                                    LaCrosseApplication.createUserComponent(User(laxUser))
                                    configureDevicesList()
                                }
                            })
                }
            } catch (e: Exception) {
                authFailure()
            }
        } else {
            authFailure()
        }
    }

    private fun retrieveWidgetId() {
        val extras = intent.extras
        if (extras != null) {
            // If there are no extras, the previous value is kept.
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        }
    }

    /**
     * A signed-in user gets the spinner at once and a cached ID token (false means no forced
     * refresh), which is exchanged with the API client using timeout retries. A user who is not
     * signed in is sent to LoginActivity, and onStart repeats this on return.
     */
    private fun authenticateOrStartConfiguration() {
        val user = auth.currentUser
        if (user != null) {
            binding.fullProgress.progress.visibility = View.VISIBLE
            user.getIdToken(false).addOnCompleteListener {
                if (it.isSuccessful) {
                    subscriptions.add(client.authenticate(it.result!!.token, this)
                            .retryWhen(RetryUtil.createTimeoutRetry())
                            .doOnError {
                                // Runs after the retries give up, before the empty error handler
                                // passed to subscribe.
                                authFailure()
                            }
                            .subscribe({
                                loginUser(it)
                            }, {}))
                } else {
                    authFailure()
                }
            }
        } else {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    /**
     * Cancels any pending progress runnable first, so the spinner cannot reappear after it is
     * hidden here.
     */
    internal fun authFailure() {
        Toast.makeText(this, R.string.auth_failed, Toast.LENGTH_SHORT).show()
        startActivity(Intent(this, LoginActivity::class.java))
        handler.removeCallbacks(progressRunnable)
        binding.fullProgress.progress.visibility = View.GONE
    }

    internal fun configureDevicesList() {
        // The spinner appears only if loading takes longer than progress_delay; reusing the single
        // runnable lets later removeCallbacks calls cancel it.
        HandlerCompat.postDelayed(handler, progressRunnable, this, resources.getInteger(R.integer.progress_delay).toLong())
        binding.devicesList.layoutManager = WrapContentLinearLayoutManager(this)
        binding.devicesList.adapter = adapter
        readLocationsAndDevices()
    }

    private fun readLocationsAndDevices() {
        // For each emitted location, associations become devices, are filtered by types and
        // gathered into one list paired with the location, and empty lists are dropped. For
        // example, a location with three sensors of which one matches yields (location, [device]),
        // while a location with none emits nothing, so it gets no header.
        subscriptions.add(dataRepository.getLocationDeviceData()
                .retryWhen(RetryUtil.createTimeoutRetry())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { locationDevices ->
                    Observable.fromIterable(locationDevices.laxSensorAssociations).map {
                        DeviceFactory.getDevice(it)
                    }.filter { device ->
                        types.toList().contains(device.type)
                    }.toList().map {
                        Pair(LocationFactory.getLocation(locationDevices.laxLocation), it)
                    }.filter { pair ->
                        pair.second.size > 0
                    }.toObservable()
                }
                .subscribe({ data ->
                    adapter.addItem(data.first)
                    data.second.forEach {
                        adapter.addItem(
                                ViewModelProvider(this)["" + it.id!!, SelectDeviceViewModel::class.java].init(
                                        it, layoutId, appWidgetId))
                    }
                }, {
                    // On error only the spinner is cleared; finishConfigureDevices is not called,
                    // so the empty view keeps its current state.
                    handler.removeCallbacks(progressRunnable)
                    binding.fullProgress.progress.visibility = View.GONE
                }, {
                    finishConfigureDevices()
                }))
    }

    private fun finishConfigureDevices() {
        // One second after loading completes, the spinner is hidden, the list is refreshed and the
        // empty view is shown only when no device was added.
        HandlerCompat.postDelayed(handler, {
            handler.removeCallbacks(progressRunnable)
            binding.fullProgress.progress.visibility = View.GONE
            adapter.notifyDataSetChanged()
            if (adapter.getDeviceCount() == 0) {
                binding.widgetDeviceEmptyView.visibility = View.VISIBLE
            } else {
                binding.widgetDeviceEmptyView.visibility = View.GONE
            }
        }, this, Constants.ONE_SECOND)
    }

    /**
     * Missing extras fall back to 0, which is View.VISIBLE for the two visibility values and a
     * fully transparent color int for the colors.
     */
    private fun styleWidget(views: RemoteViews, configuration: Intent) {
        val textColor = configuration.getIntExtra("textColor", 0)
        WidgetConfigActivity.styleWidget(
            this,
            views,
            textColor,
            configuration.getIntExtra("backgroundColor", 0),
            configuration.getIntExtra("tempVisibility", 0),
            configuration.getIntExtra("humidityVisibility", 0)
        )
    }

    /**
     * The views are styled and the settings saved before the click handler and the widget update.
     * While userId is still unset, saving throws and the whole step is retried every second,
     * restyling the views and refreshing the timestamp each time until login completes.
     */
    private fun onConfigComplete(data: Intent) {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        val views = RemoteViews(packageName, layoutId)
        styleWidget(views, data)
        try {
            saveWidgetConfiguration(data)
        } catch (e: UninitializedPropertyAccessException) {
            HandlerCompat.postDelayed(handler, {
                onConfigComplete(data)
            }, this, Constants.ONE_SECOND)
            return
        }
        updateCallback(views)
        appWidgetManager.updateAppWidget(appWidgetId, views)
        finishConfig()
    }

    private fun updateCallback(views: RemoteViews) {
        // Sending the PendingIntent right away makes the provider refresh this widget without
        // waiting for the first click.
        val pendingSync = WidgetConfigActivity.createUpdateIntent(this, appWidgetId, widgetProviderClass)
        WidgetConfigActivity.updateCallback(views, pendingSync)
        try {
            pendingSync.send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    /**
     * Each widget gets its own preferences file, for example id 17 uses "WidgetPrefs17"; the keys
     * mirror the result extras, and apply writes asynchronously.
     */
    private fun saveWidgetConfiguration(data: Intent) {
        val preferences = LaCrosseApplication.getInstance()
                .getSharedPreferences("WidgetPrefs" + appWidgetId, Context.MODE_PRIVATE)
        preferences.edit()
                .putInt("textColor", data.getIntExtra("textColor", 0))
                .putInt("backgroundColor", data.getIntExtra("backgroundColor", 0))
                .putInt("tempVisibility", data.getIntExtra("tempVisibility", 0))
                .putInt("humidityVisibility", data.getIntExtra("humidityVisibility", 0))
                .putInt("layout", layoutId)
                .putLong("deviceId", data.getLongExtra("deviceId", 0))
                .putString("userId", userId).apply()
    }

    /**
     * The OK result with the widget id tells the host to keep and place the widget.
     */
    private fun finishConfig() {
        val resultValue = Intent()
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        setResult(AppCompatActivity.RESULT_OK, resultValue)
        finish()
    }

    companion object {

        /**
         * Public and static, so it needs only a Context and can style any RemoteViews of this
         * layout. It applies the text color to the labels and as a color filter on the refresh
         * icon, sets value visibility, draws the background and stamps the update time, for
         * example "03/07 14:05".
         */
        fun styleWidget(context: Context, views: RemoteViews, textColor: Int, backgroundColor: Int,
                        tempVisibility: Int, humidityVisibility: Int) {
            views.setTextColor(R.id.deviceName, textColor)
            views.setTextColor(R.id.valueHumidity, textColor)
            views.setTextColor(R.id.valueTempUnit, textColor)
            views.setTextColor(R.id.valueTemp, textColor)
            views.setTextColor(R.id.updatedAt, textColor)
            views.setTextColor(R.id.deviceName, textColor)
            views.setInt(R.id.forceRefresh, "setColorFilter", textColor)
            updateValueVisibility(views, tempVisibility, humidityVisibility)
            val background = getWidgetBackground(context, backgroundColor)
            // RemoteViews receives the tinted drawable as a bitmap through setImageViewBitmap.
            val backgroundBmp = Utility.drawableToBitmap(context, background!!)
            views.setImageViewBitmap(R.id.background, backgroundBmp)

            views.setTextViewText(R.id.updatedAt, SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(Date()))

        }

        private fun updateValueVisibility(views: RemoteViews, tempVisibility: Int, humidityVisibility: Int) {
            // The arguments are View visibility constants such as View.VISIBLE or View.GONE,
            // passed through unchanged.
            views.setViewVisibility(R.id.valueTemp, tempVisibility)
            views.setViewVisibility(R.id.valueHumidity, humidityVisibility)
        }

        /**
         * Both the 1 px stroke and the fill take the same color, so the border blends into the
         * background.
         */
        fun getWidgetBackground(context: Context, opaqueColor: Int): GradientDrawable? {
            val background = context.getDrawable(R.drawable.widget_background) as GradientDrawable?
            background?.let {
                it.setStroke(1, opaqueColor)
                it.setColor(opaqueColor)
            }
            return background
        }

        fun updateCallback(views: RemoteViews, pendingSync: PendingIntent) {
            views.setOnClickPendingIntent(R.id.forceRefresh, pendingSync)
        }

        fun createUpdateIntent(context: Context, appWidgetId: Int,
                               widgetProviderClass: Class<out BaseWidgetProvider>): PendingIntent {
            // An explicit broadcast to the provider with ACTION_APPWIDGET_UPDATE and a one-element
            // id array, so the update covers only this widget.
            val intentUpdate = Intent(context, widgetProviderClass)

            intentUpdate.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE

            val idArray = intArrayOf(appWidgetId)
            intentUpdate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, idArray)

            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // Using the widget id as request code keeps one PendingIntent per widget, because
            // extras do not count when matching PendingIntents.
            return PendingIntent.getBroadcast(context, appWidgetId, intentUpdate, flags)
        }
    }
}
