/*
 * Sets up process-wide services at startup: locale flags for ads, Firebase with production or
 * staging values, a shared Gson, Reservoir storage, RxJava handlers, Crashlytics and the Dagger
 * app component. A Firebase auth listener drives a main-looper handler that force-refreshes the ID
 * token on a timer while a user is signed in. The companion object holds shared singletons and
 * lazily builds a per-user component, authenticating the API client with the Firebase token.
 * Volley requests share one lazily created queue, and each request is tagged with TAG.
 */
package com.syneria.app

import android.content.res.Resources
import android.os.Handler
import android.os.Looper

import androidx.multidex.MultiDexApplication

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.anupcowkur.reservoir.Reservoir
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.syneria.app.di.components.AppComponent
import com.syneria.app.di.components.DaggerAppComponent
import com.syneria.app.di.components.UserComponent
import com.syneria.app.di.modules.AppModule
import com.syneria.app.di.modules.UserModule
import com.syneria.app.env.ApiEnvironment
import com.syneria.app.env.DevEnvironmentResolver
import com.syneria.app.models.User
import com.syneria.app.utility.AdsPreference
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.PreferencesUtil
import com.syneria.app.utility.RetryUtil
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.devices.LaxSensor
import com.syneria.client.domainobjects.devices.LaxSensorAssociation
import com.syneria.client.domainobjects.devices.LaxSensorAssociations
import com.syneria.client.domainobjects.locations.LaxLocation

import io.reactivex.Scheduler
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

import java.util.Locale
import java.util.concurrent.TimeUnit

open class LaCrosseApplication : MultiDexApplication() {

    /**
     * Created on the first call to getRequestQueue and reused after that.
     */
    private var requestQueue: RequestQueue? = null

    val devEnvironment = DevEnvironmentResolver
    var preferencesUtil: PreferencesUtil? = null

    override fun onCreate() {
        super.onCreate()
        checkDeviceLanguageAndCountry()
        initFirebase()
        // Must be set before the auth listener can lead to getUserComponent, which passes instance
        // to authenticate.
        instance = this
        // Gson has to exist before Reservoir.init, which is given it.
        initGson()
        preferencesUtil = PreferencesUtil(applicationContext)
        preferencesUtil!!.clearData()
        try {
            // 800 * 1024 * 1024 = 838,860,800 bytes.
            val RESERVOIR_SIZE: Long = 800L * 1024 * 1024 //800mb limit for storing data locally
            Reservoir.init(this, RESERVOIR_SIZE, gson)
        } catch (e: Exception) {
            // A failed Reservoir init is only logged, and startup continues.
            logcat.d(javaClass.simpleName, e.message + ".")
        }
        // Errors that RxJava cannot deliver to a subscriber come here and are printed, not
        // rethrown.
        RxJavaPlugins.setErrorHandler(Consumer{ throwable -> throwable.printStackTrace() })
        val scheduler: Scheduler = AndroidSchedulers.from(Looper.getMainLooper())
        // Lazy init of AndroidSchedulers.mainThread() now yields this main-looper scheduler.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler{ scheduler }

        val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

        crashlytics.log("my message")
        crashlytics.log("E/TAG: my message")

        // Reports left from a crash in the previous run are sent now.
        if (crashlytics.didCrashOnPreviousExecution()) {
            crashlytics.sendUnsentReports()
        }

        // The fireTest build type, matched ignoring case, turns Analytics collection off.
        if (BuildConfig.BUILD_TYPE.equals("fireTest", ignoreCase = true)) {
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(false)
        }

        // Once this runs, userComponent stops just reading the cache and builds one through
        // getUserComponent.
        initAppComponent()
        // Firebase calls this on registration and on each sign-in or sign-out, which starts or
        // stops the token refresh loop.
        FirebaseAuth.getInstance().addAuthStateListener { firebaseAuth ->
            refreshToken(firebaseAuth.currentUser)
        }
    }


    private fun checkDeviceLanguageAndCountry() {
        val preference = AdsPreference(this)
        val IS_COUNTRY_USA = "IS_COUNTRY_USA"
        val IS_LANGUAGE_ENGLISH = "IS_LANGUAGE_ENGLISH"
        // Compares three-letter ISO codes of the default locale; for example, a device in en_US
        // gives USA and eng, so both flags are true.
        val isCountryUsa = Locale.getDefault().isO3Country.equals(Locale.US.isO3Country)
        val isLanguageEnglish = Locale.getDefault().isO3Language.equals(Locale.ENGLISH.isO3Language)

        preference.setBoolean(IS_COUNTRY_USA, isCountryUsa)
        preference.setBoolean(IS_LANGUAGE_ENGLISH, isLanguageEnglish)
    }

    /**
     * With a user, the first refresh is posted ten minutes out. Signing out removes any pending
     * refresh, which ends the loop.
     */
    private fun refreshToken(currentUser: FirebaseUser?) {
        if (currentUser != null) {
            handler.postDelayed(tokenRefresher, TimeUnit.MINUTES.toMillis(10))
        } else {
            handler.removeCallbacks(tokenRefresher)
        }
    }

    /**
     * Registers the client's custom serializers, so the shared gson, which Reservoir also uses,
     * handles sensors, associations and locations.
     */
    private fun initGson() {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.registerTypeAdapter(LaxSensor::class.java, LaxSensor.LaxSensorSerializer())
        gsonBuilder.registerTypeAdapter(LaxSensorAssociation::class.java, LaxSensorAssociation.LaxSensorAssociationSerializer())
        gsonBuilder.registerTypeAdapter(LaxLocation::class.java, LaxLocation.LaxLocationSerializer())
        gsonBuilder.registerTypeAdapter(LaxSensorAssociations::class.java, LaxSensorAssociations.LaxSensorAssociationsSerializer())
        gson = gsonBuilder.create()
    }

    /**
     * Open so that a subclass can supply a different component.
     */
    protected open fun initAppComponent() {
      appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
    }

    fun getRequestQueue(): RequestQueue {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(applicationContext)
        }
        return requestQueue!!

    }

    fun <T> addToRequestQueue(request: Request<T>) {
        // Every request gets the same tag, so Volley can cancel them all together by TAG.
        request.tag = TAG
        getRequestQueue()?.add(request)
    }

    fun initFirebase() {
        // Environment values must be set up before getStoredEnvironment is read below.
        devEnvironment.setupValues(applicationContext)
        val builder = FirebaseOptions.Builder()
        val resources: Resources = this.resources
        var google_api_key = R.string.google_api_key
        var firebase_database_url = R.string.firebase_database_url
        var project_id = R.string.project_id
        var google_storage_bucket = R.string.google_storage_bucket
        var gcm_defaultSenderId = R.string.gcm_defaultSenderId

        // The German app id is chosen when Constants.lacross_german equals "lacross_german"; the
        // development branch below overrides it either way.
        var google_app_id: Int = if ("lacross_german" == Constants.lacross_german) R.string.german_google_app_id else R.string.google_app_id

        // Development swaps every option for its staging resource; any other environment keeps the
        // production ones.
        if (devEnvironment.getStoredEnvironment(applicationContext) === ApiEnvironment.DEVELOPMENT) {
            google_api_key = R.string.staging_google_api_key
            firebase_database_url = R.string.staging_firebase_database_url
            project_id = R.string.staging_project_id
            google_storage_bucket = R.string.staging_google_storage_bucket
            google_app_id = R.string.staging_google_app_id
            gcm_defaultSenderId = R.string.staging_gcm_defaultSenderId
        }
        builder.setApiKey(resources.getString(google_api_key))
            .setApplicationId(resources.getString(google_app_id))
            .setDatabaseUrl(resources.getString(firebase_database_url))
            .setProjectId(resources.getString(project_id))
            .setStorageBucket(resources.getString(google_storage_bucket))
            .setGcmSenderId(resources.getString(gcm_defaultSenderId))
        // The existing default app is deleted first, so initializeApp can register the default app
        // again with these options.
        if (FirebaseApp.getApps(this).isNotEmpty()) {
            FirebaseApp.getInstance().delete()
        }
        FirebaseApp.initializeApp(this, builder.build())
    }

    /**
     * Schedules the next refresh from the token's expiry. expirationTimestamp is in seconds, so it
     * is scaled to milliseconds and five minutes are taken off; for example, a token that expires
     * 60 minutes from now gives a 55-minute delay.
     */
    private val onCompleteRefreshToken: (Task<GetTokenResult>) -> Unit = { task: Task<GetTokenResult> ->
        var delayTime: Long? = null
        var expireTime: Long? = null
        try {
            val result = task.result
            expireTime = result?.expirationTimestamp?.times(1000)
            // refresh five minutes before the token expires
            delayTime = expireTime?.minus(System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(5))
            // With no result or no expiry, the delay falls back to three minutes.
            handler.postDelayed(tokenRefresher, delayTime ?: TimeUnit.MINUTES.toMillis(3))
        }
        catch (e: Exception) {
            // When the refresh task failed, task.result throws, and the refresh is tried again in
            // three minutes.
            handler.postDelayed(tokenRefresher, TimeUnit.MINUTES.toMillis(3))
        }
        Unit
    }

    /**
     * Runs on the main handler. A forced refresh ends in onCompleteRefreshToken, which posts the
     * next run, so the loop goes on until there is no current user or the runnable is removed on
     * sign-out.
     */
    private val tokenRefresher = Runnable {
        val currentUser = FirebaseAuth.getInstance().currentUser
        if (currentUser != null) {
            currentUser.getIdToken(true).addOnCompleteListener { task -> onCompleteRefreshToken(task) }
        }
    }

    companion object {
        private const val TAG = "LaCrosseApplication"
        /**
         * Main-looper handler shared by the token refresh loop and the retry in getUserComponent.
         */
        val handler = Handler(Looper.getMainLooper())
        lateinit var instance: LaCrosseApplication
        @JvmName("instanceOf") fun getInstance(): LaCrosseApplication = instance

        val logcat = Logcat()

        lateinit var appComponent: AppComponent

        /**
         * Cached per-user component; it is null until built or after it is released.
         */
        private var component: UserComponent? = null

        /**
         * Read through the lazy getter, so a fresh process builds the component on first use. Before
         * onCreate has built appComponent (Robolectric makes the manifest's receivers then) it is
         * only read.
         */
        val userComponent: UserComponent?
            @JvmName("lazyUserComponent") get() = if (this::appComponent.isInitialized) getUserComponent() else component

        lateinit var gson: Gson

        /**
         * Builds a component from the API client's current user at once, so the caller gets one
         * now. It then authenticates with the cached Firebase ID token and replaces the component
         * with one for the returned user, or clears it on failure. With no Firebase user, the
         * elvis branch calls this again after Constants.HALF_MINUTE.
         */
        fun getUserComponent(): UserComponent? {
            if (component == null) {
                createUserComponent(User(RxLaxApiClient.getInstance().user))
                FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.addOnCompleteListener{ task: Task<GetTokenResult> ->
                    if (task.isSuccessful) {
                        logcat.d("usertoken ", if (task.result?.token != null) "received" else "null")
                        // Runs asynchronously; RetryUtil's timeout retry is applied before the
                        // error handler sees a failure.
                        RxLaxApiClient.getInstance().authenticate(task.result!!.token, instance)
                        .retryWhen(RetryUtil.createTimeoutRetry())
                        .subscribe ({user -> createUserComponent(User(user))}, { e ->
                            logcat.d(TAG, e.message + ".")
                            setUserComponent(null)
                        })
                    }
                }
                    ?: handler.postDelayed({ getUserComponent() }, Constants.HALF_MINUTE)
            }
            return component
        }

        fun setUserComponent(component: UserComponent?) {
            this.component = component
        }

        /**
         * A non-null user always replaces the cached component. For a null user, getUserComponent
         * builds one from the API client's user when none is cached, so the UserModule(null)
         * branch runs only if that still leaves it null.
         */
        fun createUserComponent(user: User?): UserComponent {
            if (user != null || getUserComponent() == null) {
                setUserComponent(appComponent.plus(UserModule(user)))
            }
            return getUserComponent()!!
        }
    }

    /**
     * Drops the cached component; the next getUserComponent call builds and authenticates a new
     * one.
     */
    fun releaseUserComponent() {
        setUserComponent(null)
    }
}
