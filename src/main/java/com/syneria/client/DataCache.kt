/*
 * Holds fetched locations, sensor associations, alerts and sensor statuses in one string-keyed
 * LruCache. When a getter finds no entry, it returns an Observable whose emitter is fed by a
 * matching renew method: the method fetches through RxLaxApiClient, stores the result, stamps
 * updatedAt and emits each item. Other calls go straight to lazily built Retrofit interfaces. Each
 * interface has its own OkHttp client that adds the connection interceptor, a bearer Authorization
 * header and body logging. Sensors whose raw category is 60 are routed to probDirectApi for
 * status, feed and export. One shared instance is reached through getInstance.
 */
package com.syneria.client

import android.app.ActivityManager
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.LruCache

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.syneria.client.RxLaxApiClient.observeOnThread
import com.syneria.client.RxLaxApiClient.subscribeOnThread
import com.syneria.client.components.LaxStatus
import com.syneria.client.components.RenewSubscriber
import com.syneria.client.components.StatusError
import com.syneria.client.domainobjects.AlarmState
import com.syneria.client.domainobjects.LaxCard
import com.syneria.client.domainobjects.LaxUser
import com.syneria.client.domainobjects.alerts.LaxAlert
import com.syneria.client.domainobjects.alerts.LaxAlerts
import com.syneria.client.domainobjects.devices.LaxSensorAssociation
import com.syneria.client.domainobjects.devices.LaxSensorAssociations
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.geo.GeoLocations
import com.syneria.client.domainobjects.geo.UpdateBody
import com.syneria.client.domainobjects.locations.LaxLocation
import com.syneria.client.domainobjects.locations.LaxLocations
import com.syneria.client.domainobjects.notifications.LaxSensorInvite
import com.syneria.client.domainobjects.notifications.LaxSensorInviteNotification
import com.syneria.client.domainobjects.subscriptions.Settings
import com.syneria.client.domainobjects.subscriptions.SubscriptionBody
import com.syneria.client.domainobjects.subscriptions.SubscriptionsData
import com.syneria.client.domainobjects.subscriptions.UserSubscriptions

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single

import java.util.TimeZone
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.greenrobot.eventbus.EventBus

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Keeps API results in an in-memory cache and builds the Retrofit clients
 * used to fetch them.
 */

class DataCache(context: Context) {
    /**
     * Shared API client. Its user supplies the token for every interceptor here, and its Rx calls
     * feed renewLocations, renewAssociationSingle and renewAlerts.
     */
    private val client: RxLaxApiClient = RxLaxApiClient.getInstance()
    /**
     * Bound to the main looper. Only renewLocations uses it, to schedule a retry one second later.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Used only to parse HTTP error bodies of status responses into StatusError.
     */
    private val gson: Gson = Gson()
    /**
     * Written only by the dataStreamApi interceptor. Once a client user has been seen, later card
     * requests keep sending that user's token even if client.user becomes null.
     */
    private var user: LaxUser? = null
    /**
     * Wall-clock milliseconds of the last renew that stored locations, associations or alerts.
     * Status renewals do not touch it.
     */
    var updatedAt: Long = 0L
        private set
    /**
     * Every OkHttp client built here adds this object first. Each lazy client reads the field
     * once, when it is built, so assigning a new interceptor afterwards only affects clients not
     * yet created.
     */
    var connInterceptor : ConnectionInterceptor = object : ConnectionInterceptor(context) {}

    /**
     * Built on first access only: DirectApi against SERVICE_ENDPOINT, with 60-second read and
     * connect timeouts. Most plain calls in this class use it.
     */
    private val directApi by lazy {

        val httpClient = OkHttpClient.Builder()

        // Application interceptors run in the order they are added: the connection interceptor,
        // then the auth header, then the logger.
        httpClient.addInterceptor(connInterceptor)

        httpClient.readTimeout(60, TimeUnit.SECONDS)
        httpClient.connectTimeout(60, TimeUnit.SECONDS)

        // The token comes from client.user if there is one. If that token is empty and a Firebase
        // user exists, the interceptor forces a fresh ID token and waits for it. With neither a
        // client user nor a Firebase user, an "Auth" Exception is posted on the EventBus and the
        // request still proceeds with an empty bearer token.
        httpClient.addInterceptor { chain->

            val authUser = FirebaseAuth.getInstance().currentUser
            var authToken = ""
            if (client.user == null) {
                if (authUser == null) {
                    EventBus.getDefault()
                            .post(Exception("Auth"))
                }
            } else {
                authToken = client.user!!.authToken
            }
            // This also covers a client user whose authToken is an empty string: a Firebase user
            // then gets a forced refresh.
            if (authToken.isEmpty()) {
                if (authUser != null) {
                    authToken = try {
                        // Tasks.await blocks the current thread and refuses to run on the main
                        // thread, so calls through this client must be subscribed off the main
                        // thread. A null token, or any failure while waiting, leaves the token
                        // empty.
                        Tasks.await(authUser.getIdToken(true)).token ?: authToken
                    } catch (e: Exception) {
                        authToken
                    }
                }
            }

            val request = chain.request()
            val builder = request.newBuilder()
                    .header("Authorization", "Bearer $authToken")
                    .method(request.method, request.body)
            chain.proceed(builder.build())
        }

        // prints request/response info to LogCat
        val logger = HttpLoggingInterceptor()
        // BODY logs full request and response bodies, including JSON payloads, for every call
        // through this client.
        logger.level = HttpLoggingInterceptor.Level.BODY
        // The logger is added after the auth interceptor, so it sees the header; redacting it
        // keeps the token text out of the log.
        logger.redactHeader("Authorization")

        httpClient.addInterceptor(logger)

        val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(DirectApi.SERVICE_ENDPOINT)
                .client(httpClient.build())
                .build()

        return@lazy retrofit.create<DirectApi>(DirectApi::class.java)
    }

    /**
     * Same construction as directApi, but with base URL PROBE_SERVICE_ENDPOINT. renewStatus,
     * getGraphFeed and getExportFeed pick it when the category is 60.
     */
    private val probDirectApi by lazy {

        val httpClient = OkHttpClient.Builder()

        httpClient.addInterceptor(connInterceptor)

        httpClient.readTimeout(60, TimeUnit.SECONDS)
        httpClient.connectTimeout(60, TimeUnit.SECONDS)

        httpClient.addInterceptor { chain->

            val authUser = FirebaseAuth.getInstance().currentUser
            var authToken = ""
            if (client.user == null) {
                if (authUser == null) {
                    EventBus.getDefault()
                            .post(Exception("Auth"))
                }
            } else {
                authToken = client.user!!.authToken
            }
            if (authToken.isEmpty()) {
                if (authUser != null) {
                    authToken = try {
                        Tasks.await(authUser.getIdToken(true)).token ?: authToken
                    } catch (e: Exception) {
                        authToken
                    }
                }
            }

            val request = chain.request()
            val builder = request.newBuilder()
                    .header("Authorization", "Bearer $authToken")
                    .method(request.method, request.body)
            chain.proceed(builder.build())
        }

        // prints request/response info to LogCat
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BODY
        logger.redactHeader("Authorization")

        httpClient.addInterceptor(logger)

        val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(DirectApi.PROBE_SERVICE_ENDPOINT)
                .client(httpClient.build())
                .build()

        return@lazy retrofit.create<DirectApi>(DirectApi::class.java)
    }
    /**
     * Same construction, including token lookup and timeouts, with base URL
     * LOCAL_SERVICE_ENDPOINT.
     */
    private val localApi by lazy {
        val httpClient = OkHttpClient.Builder()

        httpClient.addInterceptor(connInterceptor)

        httpClient.readTimeout(60, TimeUnit.SECONDS)
        httpClient.connectTimeout(60, TimeUnit.SECONDS)

        httpClient.addInterceptor { chain ->
            val authUser = FirebaseAuth.getInstance().currentUser
            var authToken = ""
            if (client.user == null) {
                if (authUser == null) {
                    EventBus
                            .getDefault()
                            .post(Exception("Auth"))
                }
            } else
                authToken = client.user!!.authToken
            if (authToken.isEmpty()) {
                if (authUser != null) {
                    authToken = try {
                        Tasks.await(authUser.getIdToken(true)).token ?: authToken
                    } catch (e: Exception) {
                        authToken
                    }
                }
            }
            val request = chain.request()
            val builder = request.newBuilder()
                    .header("Authorization", "Bearer $authToken")
                    .method(request.method, request.body)
            chain.proceed(builder.build())
        }
        // prints request/response info to LogCat
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BODY
        logger.redactHeader("Authorization")
        httpClient.addInterceptor(logger)

        val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(DirectApi.LOCAL_SERVICE_ENDPOINT)
                .client(httpClient.build())
                .build()

        // A lazy block returns its last expression, so this line gives the same result as the
        // return@lazy form used by the other clients.
        retrofit.create<DirectApi>(DirectApi::class.java)
    }
    /**
     * Serves putSettings against SERVICE_ENDPOINT_SETTINGS. No timeouts are set here, so OkHttp's
     * defaults apply, unlike the 60-second clients.
     */
    private val directApiSetting by lazy {

        val httpClient = OkHttpClient.Builder()

        httpClient.addInterceptor(connInterceptor)

        httpClient.addInterceptor { chain ->

            val authUser = FirebaseAuth.getInstance().currentUser
            var authToken = ""
            if (client.user == null) {
                if (authUser == null) {
                    EventBus.getDefault()
                            .post(Exception("Auth"))
                }
            } else {
                authToken = client.user!!.authToken
            }
            if (authToken.isEmpty()) {
                if (authUser != null) {
                    authToken = try {
                        Tasks.await(authUser.getIdToken(true)).token ?: authToken
                    } catch (e: Exception) {
                        authToken
                    }
                }
            }

            val request = chain.request()
            val builder = request.newBuilder()
                    .header("Authorization", "Bearer $authToken")
                    .method(request.method, request.body)
            chain.proceed(builder.build())
        }

        // prints request/response info to LogCat
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BODY
        logger.redactHeader("Authorization")

        httpClient.addInterceptor(logger)

        val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(DirectApi.SERVICE_ENDPOINT_SETTINGS)
                .client(httpClient.build())
                .build()

        return@lazy retrofit.create<DirectApi>(DirectApi::class.java)
    }
    /**
     * DataStreamApi on SERVICE_ENDPOINT for the card operations. Unlike the other clients, it has
     * no Firebase fallback: the token comes only from a client user seen at request time or
     * earlier.
     */
    private val dataStreamApi by lazy {
        val httpClient = OkHttpClient.Builder()

        httpClient.addInterceptor(connInterceptor)


        // Add Authorization header to each request
        httpClient.addInterceptor { chain ->
            if (client.user != null) {
                // Copies the current client user into the field, so a later request made while
                // client.user is null reuses this token.
                this.user = client.user
            }

            val request = chain.request()
            val builder = request.newBuilder()
                    .header("Authorization", "Bearer " + user?.authToken)
                    .method(request.method, request.body)
            chain.proceed(builder.build())
        }

        // prints request/response info to LogCat
        val logger = HttpLoggingInterceptor()
        logger.level = HttpLoggingInterceptor.Level.BODY
        logger.redactHeader("Authorization")
        httpClient.addInterceptor(logger)

        Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(DirectApi.SERVICE_ENDPOINT)
                .client(httpClient.build())
                .build()
                .create<DataStreamApi>(DataStreamApi::class.java)
    }
    /**
     * One cache for values of several types, keyed by string. LruCache's default sizeOf counts
     * every entry as 1, so the limit is a number of entries, not bytes.
     */
    private val cache: LruCache<String, Any>

    init {
        // Cache size is derived from the app's memory class when it can be read
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        cache = if (activityManager != null) {
            // Example: a memory class of 256 gives 256 * 1048576 / 8 = 33554432 entries.
            LruCache<String, Any>(activityManager.memoryClass * 1048576 / 8)
        } else {
            // If ActivityManager is unavailable, the limit falls back to 1048576 entries.
            LruCache<String, Any>(1048576)
        }
    }

    /**
     * Not cached: each read makes a new request. Without a client user it schedules an empty
     * Observable, which completes without emitting.
     */
    val subscriptions: Observable<UserSubscriptions>
        get() {
            val user = client.user
            return if(user != null) {
                schedule(directApi.getUserSubscriptions(user.appengineId))
            } else {
                schedule(Observable.empty())
            }
        }
    /**
     * On a hit, this emits the stored list synchronously on the subscribing thread. On a miss, the
     * fetch runs when someone subscribes, and every new subscription starts its own
     * renewLocations.
     */
    val locations: Observable<LaxLocation>
        get() {
            val locations = cache.get(LOCATIONS_KEY) as LaxLocations?
            if (locations == null) {
                return Observable.create<LaxLocation> { this.renewLocations(it) }
                        .subscribeOn(subscribeOnThread)
                        .observeOn(observeOnThread)
            }
            return Observable.fromIterable(locations.toList())
        }

    /**
     * Not cached, and both subscribeOn and observeOn use subscribeOnThread. A response with null
     * entities ends the stream with an error thrown by the !! inside flatMap.
     */
    val sensorInvites: Observable<LaxSensorInvite>
        get() = client.getAllSentSensorInvitesRx()
                .subscribeOn(subscribeOnThread)
                .observeOn(subscribeOnThread)
                .flatMap { Observable.fromIterable(it.entities!!.asIterable()) }

    /**
     * Same shape as sensorInvites, but over invite notifications.
     */
    val sensorInviteNotifications: Observable<LaxSensorInviteNotification>
        get() = client.getAllInviteNotifications()
                .subscribeOn(subscribeOnThread)
                .observeOn(subscribeOnThread)
                .flatMap { Observable.fromIterable(it.entities!!.asIterable()) }

    fun resetUpdatedAt() {
        // Sets the stamp to the current time, the same way a successful renew does.
        updatedAt = System.currentTimeMillis()
    }

    fun resetUpdatedToZero() {
        updatedAt = 0L
    }

    fun clear() {
        // Drops every entry, so the next getter of any kind goes back to the network.
        cache.evictAll()
    }

    /**
     * On a miss, this fetches all locations, caches the whole list and passes on only those whose
     * appengineId matches. On a hit, it looks the id up in the cached list without a request.
     */
    fun getLocationById(locationId: Long): Observable<LaxLocation> {
        val locations = cache.get(LOCATIONS_KEY) as LaxLocations?

        return if (locations == null) {
            Observable.create<LaxLocation> { this.renewLocations(it) }
                    .filter { location -> location.appengineId == locationId }
                    .subscribeOn(subscribeOnThread)
                    .observeOn(observeOnThread)
        } else locations.getById(locationId).toObservable()

    }

    /**
     * The entry is removed before fetching, so getters that run during the fetch see a miss and
     * start their own renew. The emitter may be null; the cache is then refreshed with nothing
     * emitted.
     */
    fun renewLocations(subscriber: ObservableEmitter<LaxLocation>?) {
        cache.remove(LOCATIONS_KEY)
        try {
            client.getLocationsAllRx()
                    .subscribeOn(RxLaxApiClient.subscribeOnThread)
                    .observeOn(RxLaxApiClient.subscribeOnThread)
                    .subscribe(object : RenewSubscriber<LaxLocations, LaxLocation>(subscriber) {
                        // Caches the full LaxLocations object, stamps updatedAt and emits each
                        // location in list order.
                        override fun onNext(laxLocations: LaxLocations) {
                            updatedAt = System.currentTimeMillis()
                            cache.put(LOCATIONS_KEY, laxLocations)
                            laxLocations.toList()?.forEach { location -> subscriber?.onNext(location) }
                        }
                    })
        } catch (e: NullPointerException) {
            // Only a NullPointerException thrown while building or subscribing the call lands
            // here. A retry is posted on the main looper after 1000 ms with the same emitter, and
            // it repeats as long as that exception recurs.
            handler.postDelayed({ renewLocations(subscriber) }, 1000L)
        }

    }
    /**
     * Cache keys are per location: ASSOCIATIONS_KEY followed by appengineId, so location 42 uses
     * "association42". A null location gives an empty Observable that completes at once.
     */
    fun getLocationSensorAssociations(laxLocation: LaxLocation?): Observable<LaxSensorAssociation> {
        return if (laxLocation == null) {
            Observable.empty()
        } else {
            var associations = cache.get(ASSOCIATIONS_KEY + laxLocation.appengineId) as LaxSensorAssociations?
            if (associations == null) {
                return Observable.create<LaxSensorAssociation> { this.renewAssociation(laxLocation, it) }
                        .subscribeOn(subscribeOnThread)
                        .observeOn(observeOnThread)
            }
            Observable.fromIterable(associations.toList())
        }
    }
    /**
     * On a miss, this goes through the private renewAssociation(Long, ...), which needs the
     * locations list to be cached. On a hit, an unknown associationId gives an empty Observable.
     */
    fun getSensorAssociationById(locationId: Long, associationId: Long): Observable<LaxSensorAssociation> {
        val associations = cache.get(ASSOCIATIONS_KEY + locationId) as LaxSensorAssociations?

        return if (associations == null) {
            Observable.create<LaxSensorAssociation> { this.renewAssociation(locationId, it) }
                    .filter { assoc -> assoc.appengineId == associationId }
                    .subscribeOn(subscribeOnThread)
                    .observeOn(observeOnThread)
        } else {
            val association = associations.getById(associationId)
            if (association == null) Observable.empty() else Observable.just(association)
        }

    }

    /**
     * This only acts when the locations list is cached. Otherwise nothing is fetched and the
     * emitter completes without emitting.
     */
    private fun renewAssociation(locationId: Long, subscriber: ObservableEmitter<in LaxSensorAssociation>) {
        // Only cached locations whose appengineId equals locationId are renewed. If the list is
        // cached but no entry matches, the emitter neither emits nor completes.
        val locations = cache.get(LOCATIONS_KEY) as LaxLocations?

        if (null != locations) {

            locations.toList()?.asSequence()
                    ?.filter { laxLocation -> laxLocation.appengineId == locationId }
                    ?.forEach { laxLocation -> renewAssociationSingle(laxLocation, subscriber) }
        } else {
            subscriber.onComplete()
        }
    }

    /**
     * This overload is used by getLocationSensorAssociations and can also be called directly. With
     * a null location, the subscriber argument is not used at all.
     */
    fun renewAssociation(
        laxLocation: LaxLocation?,
        subscriber: ObservableEmitter<in LaxSensorAssociation>?
    ) {
        // Without a location, renew the associations of every cached location
        if (laxLocation == null) {
            val locations = cache.get(LOCATIONS_KEY) as? LaxLocations
            if (locations != null) {
                val list = locations.toList()
                if (list != null) {
                    for (child in list) {
                        // A null emitter means each location's result only goes into the cache.
                        renewAssociationSingle(child, null)
                    }
                }
            }
        } else { // Otherwise renew only the given location
            renewAssociationSingle(laxLocation, subscriber)
        }
    }

    private fun renewAssociationSingle(laxLocation: LaxLocation, subscriber: ObservableEmitter<in LaxSensorAssociation>?) {
        // The !! throws NullPointerException for a location without an appengineId, before any
        // request is made. Removing first makes getters see a miss while the fetch runs.
        cache.remove(ASSOCIATIONS_KEY + laxLocation.appengineId!!)

        client.getLocationSensorAssociationsAll(laxLocation, true)
                .subscribeOn(RxLaxApiClient.subscribeOnThread)
                .observeOn(RxLaxApiClient.subscribeOnThread)
                .subscribe(object : RenewSubscriber<LaxSensorAssociations, LaxSensorAssociation>(subscriber) {
                    // Stores the list under the same key that was removed, stamps updatedAt, then
                    // emits each association if there is an emitter.
                    override fun onNext(laxSensorAssociations: LaxSensorAssociations) {
                        updatedAt = System.currentTimeMillis()
                        cache.put(ASSOCIATIONS_KEY + laxLocation.appengineId!!, laxSensorAssociations)

                        if (subscriber != null) {
                            for (association in laxSensorAssociations.toList()) {
                                subscriber.onNext(association)
                            }
                        }
                    }
                })
    }

    /**
     * isUpdate picks between updating the subscription named by subscribedIdentifier and adding a
     * new one. When adding, subscribedIdentifier is ignored. Nothing is cached.
     */
    fun validateSubscriptions(userId: String, subscriptionBody: SubscriptionBody, isUpdate: Boolean,
                              subscribedIdentifier: String): Observable<SubscriptionsData> {
        return if (isUpdate) {
            schedule(directApi.updateSubscriptions(userId, subscribedIdentifier, subscriptionBody))
        } else {
            schedule(directApi.addSubscriptions(userId, subscriptionBody))
        }
    }

    /**
     * Same hit and miss pattern as locations. The entry is read once per getter call, so a hit
     * emits a snapshot taken at that moment.
     */
    val alerts: Observable<LaxAlert>
        get() {
            val alerts = cache.get(ALERTS_KEY) as LaxAlerts?

            return if (alerts == null) {
                Observable.create<LaxAlert> { this.renewAlerts(it) }
                        .subscribeOn(subscribeOnThread)
                        .observeOn(observeOnThread)
            } else Observable.fromIterable(alerts.toList())

        }

    fun getAlarmState(sensorSerial: String): Observable<AlarmState> {
        // Alarm state is neither read from nor written to the cache. Both alarm calls go through
        // schedule.
        return schedule(directApi.getAlarmState(sensorSerial))
    }

    fun setAlarmState(sensorSerial: String, state: AlarmState): Observable<JsonElement> {
        return schedule(directApi.setAlarmState(sensorSerial, state))
    }

    /**
     * Returns the raw Retrofit Response, so callers can inspect the HTTP code. The device's
     * current time zone id is sent with the request. The result is not cached, unlike
     * getSensorStatus.
     */
    fun checkSensorStatus(associationId: Long): Observable<Response<LaxStatus>> {
        return background(directApi.getStatus(associationId, TimeZone.getDefault().id))
    }

    /**
     * Keys are STATUS_KEY plus the id, for example "sensorStatus17". On a hit, the subscriber
     * first receives the cached status and then a freshly fetched one. On a miss, it receives only
     * the fetched one. Either way, a request is always made.
     */
    fun getSensorStatus(associationId: Long, sensorCategory: SensorCategory, sensorSeries: String, sensorSerial: String): Observable<LaxStatus> {

        Constants.printError("associationId-dataCatch",associationId.toString())
        // Any non-LaxStatus value stored under this key makes this cast throw ClassCastException.
        val cachedLaxStatus = cache.get("$STATUS_KEY$associationId") as LaxStatus?

        return if (null == cachedLaxStatus) { //cached status not found, renew and fire observable
            schedule(Observable.create { status ->
                renewStatus(associationId, status, sensorCategory, sensorSeries, sensorSerial)

            })
        } else {
            schedule(Observable.create<LaxStatus> { subscriber->
                subscriber.onNext(cachedLaxStatus)
                renewStatus(associationId, subscriber, sensorCategory, sensorSeries, sensorSerial)
            })
        }
    }

    fun renewAlerts(subscriber: ObservableEmitter<in LaxAlert>?) {
        // Unlike locations and associations, the cached alerts are not removed first, so getters
        // keep getting the old list until the new one replaces it. Results arrive one second after
        // the fetch emits.
        client.getAlertsAllRx(true)
                .subscribeOn(subscribeOnThread)
                .delay(1, TimeUnit.SECONDS)
                .observeOn(subscribeOnThread)
                .subscribe(object : RenewSubscriber<LaxAlerts, LaxAlert>(subscriber) {
                    // Replaces the cached alerts, stamps updatedAt and emits each alert to the
                    // emitter, if there is one.
                    override fun onNext(laxAlerts: LaxAlerts) {
                        updatedAt = System.currentTimeMillis()
                        cache.put(ALERTS_KEY, laxAlerts)
                        laxAlerts.toList()?.forEach { alert -> subscriber?.onNext(alert) }
                    }
                })
    }

    private fun renewStatus(associationId: Long, subscriber: ObservableEmitter<in LaxStatus>,
                            sensorCategory: SensorCategory, sensorSeries: String, sensorSerial: String) {

        // Category 60 uses probDirectApi; every other category uses directApi. Both branches turn
        // a Response into a LaxStatus the same way.
        if (sensorCategory.rawCategory == 60) {
            Log.d("API_CALL", "probDirectApi STATUS : GET || https://api-stage.example/api/v1.3/active-user/device-association/ref.device." + sensorSerial + "@" + sensorSeries + "/status?tz=" + TimeZone.getDefault().id + " ")
            background(probDirectApi.getStatus(associationId, TimeZone.getDefault().id))
                    .doOnError {
                        Log.d("API_CALL", "probDirectApi doOnError : GET || Throwable : " + it.localizedMessage)
                    }
                    .subscribe(object : RenewSubscriber<Response<LaxStatus>, LaxStatus>(subscriber) {
                        override fun onNext(sensorStatusDirect: Response<LaxStatus>) {
                            // For a non-2xx reply, Retrofit's body() is null, so a status is built
                            // from the error body instead.
                            var sensorStatus=sensorStatusDirect.body()
                            if(null==sensorStatus){
                                // If the error body is missing, statusError is null and both poll
                                // flags become false. For example, an error body carrying s3_poll
                                // true yields a LaxStatus with that flag set, the time zone id,
                                // and every other field null.
                                val statusError = sensorStatusDirect.errorBody()?.string()?.let { gson.fromJson(it, StatusError::class.java) }
                                sensorStatus =  LaxStatus(TimeZone.getDefault().id,
                                        null,
                                        null,
                                        null,
                                        null,
                                        statusError?.s3_poll ?: false,
                                        statusError?.s2_poll ?: false,
                                        null,
                                        null,
                                        null,
                                        null)
                            }
                            // Even the status built from an error body is cached, so the next
                            // getSensorStatus emits it first.
                            cache.put(STATUS_KEY + associationId, sensorStatus)
                            Log.d("API_CALL", "probDirectApi STATUS : GET || " +"response status : " + sensorStatus)
                            subscriber?.onNext(sensorStatus)
                        }
                        override fun onError(e: Throwable) {
                            // After RenewSubscriber's own handling, the probe branch also passes
                            // the error to the emitter and logs it. The other branch relies on
                            // RenewSubscriber alone.
                            super.onError(e)
                            subscriber?.onError(e)
                            Log.d("API_CALL", "probDirectApi STATUS : GET || Throwable : " + e.localizedMessage)
                        }
                    })
        } else {
            background(directApi.getStatus(associationId, TimeZone.getDefault().id))
                    .subscribe(object : RenewSubscriber<Response<LaxStatus>, LaxStatus>(subscriber) {
                        override fun onNext(sensorStatusDirect: Response<LaxStatus>) {
                            Log.d("API_CALL", "STATUS : GET || " +"active-user/device-association/ref.user-device." + associationId + "/status: ")
                            var sensorStatus = sensorStatusDirect.body()
                            if(null==sensorStatus){
                                val statusError = sensorStatusDirect.errorBody()?.string()?.let { gson.fromJson(it, StatusError::class.java) }
                                sensorStatus =  LaxStatus(TimeZone.getDefault().id,
                                        null,
                                        null,
                                        null,
                                        null,
                                        statusError?.s3_poll ?: false,
                                        statusError?.s2_poll ?: false,
                                        null,
                                        null,
                                        null,
                                        null)
                            }
                            // Same caching and emission as the probe branch, including for error
                            // replies.
                            cache.put(STATUS_KEY + associationId, sensorStatus)
                            subscriber?.onNext(sensorStatus)
                        }
                    })
        }
    }

    /**
     * Passes straight through to the client: no cache and no schedulers applied here.
     */
    fun getInvitesById(sensorId: Long?): Observable<LaxSensorInvite> {
        return client.getSentSensorInvitesBySensor(sensorId)
    }

    /**
     * The argument must be the full key as built here, such as "locations" or "association"
     * followed by a location id.
     */
    fun remove(cachedValue: String) {
        cache.remove(cachedValue)
    }

    /**
     * Does the same as clear.
     */
    fun removeAll() {
        cache.evictAll()
    }

    /**
     * Stores any value. A getter that later reads a known key casts it to its own type, so a value
     * of another type under such a key makes that getter throw ClassCastException.
     */
    fun put(key: String, data: Any) {
        cache.put(key, data)
    }

    /**
     * Feed data is never cached. fields, aggregates and types are each joined with commas, so
     * ["temp","hum"] is sent as "temp,hum". A null types list throws NullPointerException at the
     * first log, before any request is made.
     */
    fun getGraphFeed(associationId: Long, from: Long, to: Long, fields: List<String>, aggregates: List<String>, types: List<String>?,rawCategory:Int): Observable<JsonElement> {
        Log.d("devicegraph   ", "timezone  "+TimeZone.getDefault().id)
        Log.d("devicegraph   ", "from  "+from + "  to " +to)
        Log.d("devicegraph   ", "aggregates  "+aggregates +"  types "+types+"  fields  "+fields)
        Log.d("devicegraph  ", "active-user/device-association/ref.user-device." + associationId + "/feed?tz=" + TimeZone.getDefault().id +
                "&fields=" + TextUtils.join(",", fields) + "&to=" + to + "&from=" + from + "&aggregates=" + TextUtils.join(",", aggregates) + "&types=" +
                TextUtils.join(",", types!!))

        Log.d("devicegraph", " -------------------------------------------------------------")

        Log.d("API_CALL", " FEED : GET || active-user/device-association/ref.user-device." + associationId + "/feed")

        // Only category 60 goes to probDirectApi; both branches send the same query values and
        // apply the same schedulers.
        if(rawCategory==60) {
                Log.d("TAG_FEED_API","https://api.example/api/v1.3/active-user/device-association/ref.user-device." + associationId + "/feed?tz=" + TimeZone.getDefault().id +
                        "&fields=" + TextUtils.join(",", fields) + "&to=" + to + "&from=" + from + "&aggregates=" + TextUtils.join(",", aggregates) + "&types=" +
                        TextUtils.join(",", types))


                // Errors are logged in doOnError and still reach the subscriber.
                return probDirectApi.getFeed(associationId,
                        TimeZone.getDefault().id, from, to,
                        TextUtils.join(",", fields),
                        TextUtils.join(",", aggregates),
                        TextUtils.join(",", types))
                        .subscribeOn(subscribeOnThread)
                        .observeOn(observeOnThread)
                        .doOnError {
                            Log.d("TAG_FEED", "associationId:-$associationId || types:- $types|| getGraphFeed: ${it.localizedMessage}")
                        }
        }else{
                Log.d("TAG_FEED_API","https://api.example/api/v1.1/active-user/device-association/ref.user-device." + associationId + "/feed?tz=" + TimeZone.getDefault().id +
                    "&fields=" + TextUtils.join(",", fields) + "&to=" + to + "&from=" + from + "&aggregates=" + TextUtils.join(",", aggregates) + "&types=" +
                    TextUtils.join(",", types))
            return directApi.getFeed(associationId,
                    TimeZone.getDefault().id, from, to,
                    TextUtils.join(",", fields),
                    TextUtils.join(",", aggregates),
                    TextUtils.join(",", types))
                    .subscribeOn(subscribeOnThread)
                    .observeOn(observeOnThread)
                    .doOnError {
                        Log.d("TAG_FEED", "associationId:-$associationId || types:- $types|| getGraphFeed: ${it.localizedMessage}")
                    }
        }
    }

    /**
     * A null rawCategory counts as "not 60" and uses directApi. The aggregate, format, method and
     * time-format arguments are fixed here; only the range, time zone, unit, email and filename
     * come from the caller.
     */
    fun getExportFeed(rawCategory: Int?,deviceId: Long?, from: String, to: String, timezone: String, email: String, filename: String, unit: String): Observable<JsonElement> {
        if(rawCategory != null && rawCategory== 60) {

            Log.d("TAG_EXPORT_API","https://api.example/api/v1.3/active-user/device-association/ref.user-device." + deviceId + "/export?&from=" + from + "&to=" + to + "&aggregates=ai.ticks.1" + "tz=" + timezone + "units=" + unit + "format=csv" +
            "method=link" + "email=" + email + "tf={YYYY}-{0M}-{0D} {0h24}:{0m}:{0s}" + "filename=" + filename)
            Log.d("TAG_EXPORT","from:"+from+" || to:"+to+" || deviceId:-"+deviceId)
            return probDirectApi.exportFeed(deviceId, from, to, "ai.ticks.1", timezone, unit, "csv", "link", email, "{YYYY}-{0M}-{0D} {0h24}:{0m}:{0s}", filename)
                    .subscribeOn(subscribeOnThread)
                    .observeOn(observeOnThread)

        }else{
            Log.d("TAG_EXPORT_API","https://api.example/api/v1.1/active-user/device-association/ref.user-device." + deviceId + "/export?&from=" + from + "&to=" + to + "&aggregates=ai.ticks.1" + "tz=" + timezone + "units=" + unit + "format=csv" +
                    "method=link" + "email=" + email + "tf={YYYY}-{0M}-{0D} {0h24}:{0m}:{0s}" + "filename=" + filename)
            Log.d("TAG_EXPORT","from:"+from+" || to:"+to+" || deviceId:-"+deviceId)
            return directApi.exportFeed(deviceId, from, to, "ai.ticks.1", timezone, unit, "csv", "link", email, "{YYYY}-{0M}-{0D} {0h24}:{0m}:{0s}", filename)
                    .subscribeOn(subscribeOnThread)
                    .observeOn(observeOnThread)

        }
    }

    /**
     * A response whose cards field is null becomes an empty list, so subscribers always get a
     * non-null list.
     */
    fun getCardsList(sensorId: Long?): Observable<List<LaxCard>>{
        return dataStreamApi
                .listCards(sensorId)
                .flatMap { laxCards -> Observable.just(laxCards.cards.orEmpty()) }
                .subscribeOn(subscribeOnThread)
                .observeOn(observeOnThread)
    }

    /**
     * All card calls go through dataStreamApi and return Singles on the shared schedulers. None of
     * them touches the cache, so getCardsList always reflects the server.
     */
    fun createCard(sensorId: Long?, card: LaxCard): Single<LaxCard> {
        return dataStreamApi.createCard(sensorId, card)
                .subscribeOn(subscribeOnThread)
                .observeOn(observeOnThread)
    }

    fun updateCard(sensorId: Long?, card: LaxCard): Single<LaxCard> {
        // The card's identifier picks the card to update, and the whole card object is sent as the
        // body.
        return dataStreamApi.updateCard(sensorId, card.identifier, card)
                .subscribeOn(subscribeOnThread)
                .observeOn(observeOnThread)
    }

    fun changeCardState(sensorId: Long?, card: LaxCard, state: String): Single<LaxCard> {
        // Only the identifier and the new state are sent; other fields of card are not used.
        return dataStreamApi.changeCardState(sensorId, card.identifier, state)
                .subscribeOn(subscribeOnThread)
                .observeOn(observeOnThread)
    }

    fun moveCardAfter(sensorId: Long?, card: LaxCard, cardBefore: LaxCard, state: String): Single<LaxCard> {
        // cardBefore.identifier is sent as the reference card, and state is passed along with it.
        return dataStreamApi
                .moveCardAfter(sensorId, card.identifier, cardBefore.identifier, state)
                .subscribeOn(subscribeOnThread)
                .observeOn(observeOnThread)
    }

    fun moveCardBefore(sensorId: Long?, card: LaxCard, cardBefore: LaxCard, state: String): Single<LaxCard> {
        // Takes the same arguments as moveCardAfter; only the DataStreamApi method differs.
        return dataStreamApi
                .moveCardBefore(sensorId, card.identifier, cardBefore.identifier, state)
                .subscribeOn(subscribeOnThread)
                .observeOn(observeOnThread)
    }

    fun deleteCard(sensorId: Long?, cardId: Int?): Single<JsonElement> {
        return dataStreamApi.deleteCard(sensorId, cardId)
                .subscribeOn(subscribeOnThread)
                .observeOn(observeOnThread)

    }

    /**
     * No schedulers are applied to checkGeo, updateGeo or putSettings. With this call adapter the
     * request runs on the subscribing thread, so the caller must subscribe off the main thread.
     */
    fun checkGeo(postcode: String,country: String) : Observable<GeoLocations>{
        return directApi
                .checkGeo(postcode, country)
    }

    fun updateGeo(deviceCode: String, geo: UpdateBody) : Observable<JsonElement>{
        return directApi.updateGeo(deviceCode, geo)
    }

    fun putSettings(settings: Settings) : Observable<JsonElement>{
        // Uses directApiSetting, the client with default OkHttp timeouts.
        return directApiSetting.putSettings(settings)
    }

    companion object {
        /**
         * Holds the first instance created. Later getInstance calls return it and ignore their
         * context argument.
         */
        private var instance: DataCache? = null
        /**
         * Status and association keys get an id appended to their prefix; alerts and locations
         * each use a single fixed key.
         */
        private val ALERTS_KEY = "alerts"
        private val ASSOCIATIONS_KEY = "association"
        private val LOCATIONS_KEY = "locations"
        private val STATUS_KEY = "sensorStatus"

        fun getInstance(context: Context): DataCache {
            if (null == instance) {
                // Keeping the application context, rather than the caller's, avoids holding on to
                // a short-lived context such as an Activity.
                instance = DataCache(context.applicationContext)
            }
            return instance as DataCache
        }
    }
}
