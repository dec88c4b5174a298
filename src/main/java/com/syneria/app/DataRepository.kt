/*
 * Wraps an injected API client and DataCache in a single app-wide instance that exposes their data
 * as RxJava2 streams, and mirrors parts of it into the Reservoir disk store. Each Reservoir key is
 * a constant prefix joined directly to an id, so every cached item can be written by one method
 * and read back by another. Graph responses are turned from raw JSON into GraphFeeds, with each
 * sensor field split into five aggregation lists. Card operations are moved onto the injected
 * subscribe and observe schedulers, while most other reads are handed through from DataCache
 * unchanged.
 */
package com.syneria.app

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.anupcowkur.reservoir.Reservoir
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.syneria.app.decorators.GraphController
import com.syneria.app.enums.TimeRange
import com.syneria.app.models.AlarmState
import com.syneria.app.models.DeviceDataSelection
import com.syneria.app.models.Feed
import com.syneria.app.models.GraphFeeds
import com.syneria.app.models.GraphUnit
import com.syneria.app.models.LocationDeviceConcat
import com.syneria.app.models.Tick
import com.syneria.app.models.TickTimes
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.SingletonHolder
import com.syneria.app.utility.UpdateStatusPreference
import com.syneria.client.DataCache
import com.syneria.client.RxLaxApiClient
import com.syneria.client.components.LaxStatus
import com.syneria.client.domainobjects.LaxCard
import com.syneria.client.domainobjects.LaxUser
import com.syneria.client.domainobjects.alerts.LaxAlert
import com.syneria.client.domainobjects.devices.LaxSensorAssociation
import com.syneria.client.domainobjects.devices.LaxSensorAssociations
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.geo.GeoLocations
import com.syneria.client.domainobjects.geo.UpdateBody
import com.syneria.client.domainobjects.locations.LaxLocation
import com.syneria.client.domainobjects.locations.LaxLocations
import com.syneria.client.domainobjects.notifications.LaxSensorInvite
import com.syneria.client.domainobjects.notifications.LaxSensorInviteNotification
import com.syneria.client.domainobjects.notifications.LaxSensorNotification
import com.syneria.client.domainobjects.subscriptions.Settings
import com.syneria.client.domainobjects.subscriptions.SubscriptionBody
import com.syneria.client.domainobjects.subscriptions.SubscriptionsData
import com.syneria.client.domainobjects.subscriptions.UserSubscriptions
import com.syneria.client.lacrosseClient.model.UserDeviceEntity

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.lang.reflect.Type

import javax.inject.Inject
import javax.inject.Named

/**
 * Singleton bridge between the client library and the app, exposing its data
 * as RxJava2 streams and caching parts of it locally.
 */
class DataRepository private constructor() {
    /**
     * Source of the signed-in user, whose appengineId scopes the cached location list, and of the
     * device registration and notification calls.
     */
    @Inject
    lateinit var client: RxLaxApiClient
    /**
     * Scheduler used with subscribeOn for the card, data-selection, association and
     * device-registration streams.
     */
    @Inject @Named("subscribe") lateinit var subscribeThread: Scheduler
    /**
     * Scheduler used with observeOn on those same streams, so results reach subscribers on this
     * thread.
     */
    @Inject @Named("observe") lateinit var observeThread: Scheduler
    /**
     * Backing store that most reads and writes here delegate to, keyed separately from Reservoir.
     */
    @Inject lateinit var dataCache: DataCache
    @Inject lateinit var gson: Gson
    /**
     * Holds the entity built by the last registerDevice call, and deregisterDevice sends whatever
     * is held here. It is null if registerDevice has not run on this instance.
     */
    private var userDevice: UserDeviceEntity? = null

    init {
        LaCrosseApplication.appComponent.inject(this)
    }

    /**
     * Emits the devices of every location, caching each location locally.
     */
    fun getLocationDeviceData(): Observable<LocationDeviceConcat> {
        // Clears the cached location list before rebuilding it. addLocationSync appends every
        // emitted location, so without this step each call would add another copy of every
        // location. Failures here are ignored so the stream still starts.
        try {
            Reservoir.delete(LOCATION_KEY + client.user.appengineId)
        } catch (e: IOException) {
        } catch (e: IllegalStateException) {
        } catch (e: NullPointerException) {
        }
        // Deduplicates locations by appengineId after retrying on timeout. For each location it
        // records it in Reservoir, collects its associations, saves them, and emits exactly one
        // LocationDeviceConcat. Locations that repeat an appengineId are dropped before any of
        // this work is done.
        return getLocations()
                .retryWhen(RetryUtil.createTimeoutRetry())
                .distinct { it.appengineId }
                .subscribeOn(Schedulers.io())
                .flatMap { location ->
                    addLocationSync(location)
                    // Associations that share a sensor id keep only their first occurrence. The
                    // map after saveAssociations ignores the Boolean it returns, so a failed save
                    // still emits the pairing.
                    return@flatMap getLocationSensorAssociations(location)
                            .distinct { it.sensor.id }
                            .toList()
                            .flatMap { associations ->
                                saveAssociations(associations, location)
                                        .map { LocationDeviceConcat(location, associations) }
                            }
                            .toObservable()
                }
    }

    /**
     * Public Locations subscriber
     */
    fun getLocations(): Observable<LaxLocation> {
        return dataCache.locations
    }

    fun getSensorInviteNotifications(): Observable<LaxSensorInviteNotification> {
        return dataCache.sensorInviteNotifications
    }

    /**
     * Public SensorInvites subscriber
     */
    fun getSensorInvites(): Observable<LaxSensorInvite> {
        return dataCache.sensorInvites
    }

    /**
     * Read from dataCache on each access. It is changed by resetUpdatedToZero, clearCache and
     * clearCachedAssociations.
     */
    val updatedAt: Long
        get() = dataCache.updatedAt

    /**
     * Public API alerts endpoint subscriber.
     */
    fun getAlerts(): Observable<LaxAlert> {
        return dataCache.alerts
    }

    fun register(context: Context,
                 token: String?,
                 firstName: String?,
                 lastName: String?): Observable<LaxUser> {
        return client.register(
                context,
                token,
                firstName,
                lastName
        )
    }

    /**
     * Writes to dataCache under the caller's key only; Reservoir is not touched.
     */
    fun put(s: String, laxSensorAssociations: LaxSensorAssociations) {
        dataCache.put(s, laxSensorAssociations)
    }

    fun getSubscriptions(): Observable<UserSubscriptions> {
        return dataCache.subscriptions
    }

    /**
     * When a cached feed exists, emits it combined with a refreshed feed;
     * otherwise emits only the refreshed feed.
     */
    fun getGraphFeed(associationId: Long,
                     from: Long,
                     to: Long,
                     fields: List<String>,
                     aggregates: List<String>,
                     types: List<String>): Observable<GraphFeeds> {
        // The try block only guards the contains check. The Reservoir.get below runs at
        // subscription time, inside Observable.create, so any failure there arrives as a stream
        // error and not in the catch.
        try {
            if (Reservoir.contains(FEED_KEY + associationId)) {
                return Observable.create<GraphFeeds> {
                    // The read key appends the fields joined by commas. For example, id 42 with
                    // fields [Temperature, Humidity] reads "feed42Temperature,Humidity", which is
                    // the same key refreshGraphFeed writes.
                    it.onNext(Reservoir.get(FEED_KEY + associationId + TextUtils.join(",", fields),
                            GraphFeeds::class.java))
                    it.onComplete()
                }.flatMap {
                    //Get rid of the old cached graph data
                    it.deleteOlder(GraphController.calculateEndTime(TimeRange.UNKNOWN) - (1000 * 60 * 60 * 24))
                    // Observable.just supplies a single cached value, so zip emits at most once.
                    // That one emission is the refreshed feed combined with the trimmed cached
                    // feed.
                    return@flatMap Observable.zip(
                            refreshGraphFeed(associationId, from, to, fields, aggregates, types),
                            Observable.just(it),
                            { newFeed, cachedFeed -> newFeed.combine(cachedFeed) }
                    )
                }
            }
        } catch (e: IOException) {
            // If the presence check fails, the method falls through to a plain refresh with no
            // cached data.
            e.printStackTrace()
        }

        return refreshGraphFeed(associationId, from, to, fields, aggregates, types)
    }

    /**
     * Fetches fresh readings, parses them into a new GraphFeeds and writes it back to Reservoir
     * before emitting it. The category sent with the request is the device type's rawCategory, or
     * 1 when DeviceFactory finds no device or the device has no type.
     */
    private fun refreshGraphFeed(associationId: Long,
                                 from: Long,
                                 to: Long,
                                 fields: List<String>,
                                 aggregates: List<String>,
                                 types: List<String>): Observable<GraphFeeds> {
        val device = DeviceFactory.getDeviceById(associationId)
        val category: Int = device?.type?.rawCategory ?: 1
        Log.d("TAG_FIELD", "fields2: $fields")
        return dataCache.getGraphFeed(associationId, from, to, fields, aggregates, types, category)
                .flatMap { response ->
                    val graphFeeds = GraphFeeds()
                    // Expects the response to be a JSON object. Any other shape throws inside
                    // flatMap and ends the stream with an error.
                    val deviceReadings = response.asJsonObject
                    // Each setup call assigns a fresh TickTimes to its own GraphFeeds field, so
                    // the calls do not depend on each other's order. A field absent from the
                    // response is left with empty lists.
                    setupTemperature(graphFeeds, deviceReadings, associationId)
                    setupHumidity(graphFeeds, deviceReadings, associationId)
                    setupWindSpeed(graphFeeds, deviceReadings, associationId)
                    setupWindHeading(graphFeeds, deviceReadings, associationId)
                    setupRain(graphFeeds, deviceReadings, associationId)
                    setupWater(graphFeeds, deviceReadings, associationId)
                    setupBBQProbeA(graphFeeds, deviceReadings, associationId)
                    setupBBQProbeB(graphFeeds, deviceReadings, associationId)
                    setupProbeWaterLeak(graphFeeds, deviceReadings, associationId)
                    setupProbeContact(graphFeeds, deviceReadings, associationId)
                    setupProbeThTemperature(graphFeeds, deviceReadings, associationId)
                    setupProbeThHumidity(graphFeeds, deviceReadings, associationId)
                    setupProbeHighTemperature(graphFeeds, deviceReadings, associationId)
                    setupProbeTemperature(graphFeeds, deviceReadings, associationId)
                    // Overwrites the previous cached feed for this association and field set. A
                    // write failure throws inside flatMap, so the stream errors and no feed is
                    // emitted.
                    Reservoir.put(FEED_KEY + associationId + TextUtils.join(",", fields), graphFeeds)
                    Observable.just(graphFeeds)
                }
    }

    /**
     * Every setup method follows the same pattern: it resets one GraphFeeds field and fills it
     * from the response entry named by the string passed on.
     */
    internal fun setupTemperature(feed: GraphFeeds,
                                  JSONfeeds: JsonObject,
                                  associationId: Long) {
        feed.temperature = TickTimes()
        setupAllValues(feed.temperature, JSONfeeds, "Temperature", associationId)
    }

    internal fun setupHumidity(feed: GraphFeeds,
                               JSONfeeds: JsonObject,
                               associationId: Long) {
        feed.humidity = TickTimes()
        setupAllValues(feed.humidity, JSONfeeds, "Humidity", associationId)
    }

    internal fun setupWindSpeed(feed: GraphFeeds,
                                JSONfeeds: JsonObject,
                                associationId: Long) {
        feed.windSpeed = TickTimes()
        setupAllValues(feed.windSpeed, JSONfeeds, "WindSpeed", associationId)
    }

    internal fun setupWindHeading(feed: GraphFeeds,
                                  JSONfeeds: JsonObject,
                                  associationId: Long) {
        feed.windHeading = TickTimes()
        setupAllValues(feed.windHeading, JSONfeeds, "WindHeading", associationId)
    }

    internal fun setupRain(feed: GraphFeeds,
                           JSONfeeds: JsonObject,
                           associationId: Long) {
        feed.rain = TickTimes()
        setupAllValues(feed.rain, JSONfeeds, "Rain", associationId)
    }

    internal fun setupWater(feed: GraphFeeds,
                            JSONfeeds: JsonObject,
                            associationId: Long) {
        feed.water = TickTimes()
        // The water field is filled from the response entry named "WetDry".
        setupAllValues(feed.water, JSONfeeds, "WetDry", associationId)
    }

    internal fun setupBBQProbeA(feed: GraphFeeds,
                                JSONfeeds: JsonObject,
                                associationId: Long) {
        feed.ProbeA = TickTimes()
        setupAllValues(feed.ProbeA, JSONfeeds, "ProbeA", associationId)
    }

    internal fun setupBBQProbeB(feed: GraphFeeds,
                                jsonFeeds: JsonObject,
                                associationId: Long) {
        feed.ProbeB = TickTimes()
        setupAllValues(feed.ProbeB, jsonFeeds, "ProbeB", associationId)
    }

    internal fun setupProbeWaterLeak(feed: GraphFeeds,
                                jsonFeeds: JsonObject,
                                associationId: Long) {
        feed.probe_water_leak = TickTimes()
        // Gson's has() treats the dotted name as one literal key, so the "fields" object must
        // contain a key spelled exactly "Probe.probe_water_leak". The name is not read as a nested
        // path.
        setupAllValues(feed.probe_water_leak, jsonFeeds, "Probe.probe_water_leak", associationId)
    }

    internal fun setupProbeContact(feed: GraphFeeds,
                                jsonFeeds: JsonObject,
                                associationId: Long) {
        feed.probe_contact = TickTimes()
        setupAllValues(feed.probe_contact, jsonFeeds, "Probe.probe_contact", associationId)
    }

    internal fun setupProbeThTemperature(feed: GraphFeeds,
                                jsonFeeds: JsonObject,
                                associationId: Long) {
        feed.probe_th_temperature = TickTimes()
        setupAllValues(feed.probe_th_temperature, jsonFeeds, "Probe.probe_th_temperature", associationId)
    }

    internal fun setupProbeThHumidity(feed: GraphFeeds,
                                jsonFeeds: JsonObject,
                                associationId: Long) {
        feed.probe_th_humidity = TickTimes()
        setupAllValues(feed.probe_th_humidity, jsonFeeds, "Probe.probe_th_humidity", associationId)
    }

    internal fun setupProbeHighTemperature(feed: GraphFeeds,
                                jsonFeeds: JsonObject,
                                associationId: Long) {
        feed.probe_high_temperature = TickTimes()
        setupAllValues(feed.probe_high_temperature, jsonFeeds, "Probe.probe_high_temperature", associationId)
    }

    internal fun setupProbeTemperature(feed: GraphFeeds,
                                jsonFeeds: JsonObject,
                                associationId: Long) {
        feed.probe_temperature = TickTimes()
        setupAllValues(feed.probe_temperature, jsonFeeds, "Probe.probe_temperature", associationId)
    }

    /**
     * Fills the five lists of one TickTimes in a fixed order: raw ticks, then 1, 5 and 15 minute
     * aggregates, then hourly. Each setupValues call that finds data overwrites the unit, so the
     * last aggregate present sets it. For example, when the hourly aggregate exists, its unit
     * wins. Callers always pass a field they have just assigned, which keeps the !! below from
     * failing.
     */
    private fun setupAllValues(graphCateogry: TickTimes?,
                               feedsJSONObject: JsonObject,
                               feedTypeDesire: String,
                               associationId: Long) {
        setupValues(graphCateogry,
                graphCateogry!!.getTicks(),
                "ai.ticks.1",
                feedsJSONObject,
                feedTypeDesire,
                associationId
        )
        setupValues(graphCateogry,
                graphCateogry.getMinutes(),
                "ai.minutes.1",
                feedsJSONObject,
                feedTypeDesire,
                associationId
        )
        setupValues(graphCateogry,
                graphCateogry.getFiveMinutes(),
                "ai.minutes.5",
                feedsJSONObject,
                feedTypeDesire,
                associationId
        )
        setupValues(graphCateogry,
                graphCateogry.getFifteenMinutes(),
                "ai.minutes.15",
                feedsJSONObject,
                feedTypeDesire,
                associationId
        )
        setupValues(graphCateogry,
                graphCateogry.getHours(),
                "ai.hours.1",
                feedsJSONObject,
                feedTypeDesire,
                associationId
        )
    }

    /**
     * Reads keysJSONObject[aggregateType]["fields"][feedTypeDesire], which holds a "values" array
     * plus "unit" and "unit_enum". The aggregate key must exist for anything to happen, and that
     * aggregate must then hold a "fields" object. The field entry must carry both unit keys. When
     * either the aggregate or the field is missing, valuesContainer stays untouched.
     */
    private fun setupValues(category: TickTimes?,
                            valuesContainer: MutableList<Tick>,
                            aggregateType: String,
                            keysJSONObject: JsonObject,
                            feedTypeDesire: String,
                            associationId: Long) {
        if (keysJSONObject.has(aggregateType)) {

            val feed = keysJSONObject.getAsJsonObject(aggregateType)
            if (feed.getAsJsonObject("fields").has(feedTypeDesire)) {
                val tickTimeJSONObject = feed.getAsJsonObject("fields").getAsJsonObject(feedTypeDesire)
                val tickTimesJSONArray = tickTimeJSONObject.getAsJsonArray("values")
                val unit = tickTimeJSONObject["unit"].asString
                val unitEnum = tickTimeJSONObject["unit_enum"].asInt

                category!!.unit = GraphUnit(unit, unitEnum)
                val size = tickTimesJSONArray.size()

                // Parses the same field entry a second time into FeedValuesModel, only to find the
                // newest u among its values. An empty values array gives 0.
                val fromJson = Gson().fromJson(tickTimeJSONObject.toString(), FeedValuesModel::class.java)

                val ad = LaCrosseApplication.instance
                val dataStorage = UpdateStatusPreference(ad)
                // Remember the newest reading time seen for this association
                val last = fromJson.values.maxOfOrNull { it.u } ?: 0L
                // The preference key is the association id followed by "_max", for example
                // "42_max". It is shared by every field and aggregate of that association, so it
                // ends up holding the newest time seen across all of them.
                val saveLastM = dataStorage.getLong("" + associationId + "_max").toLong()

                // Keeps the larger of the stored and new times. With 1000 stored, a newest reading
                // of 1200 writes 1200, while a newest reading of 900 writes 1000 back unchanged.
                if (saveLastM == 0.toLong() || saveLastM < last.toLong()) {
                    dataStorage.setLong("" + associationId + "_max", last.toLong())
                } else {
                    dataStorage.setLong("" + associationId + "_max", saveLastM)
                }

                for (tickIndex in 0 until size) {

                    val deviceReading: JsonObject = tickTimesJSONArray.get(tickIndex).asJsonObject

                    // Every entry must contain a u key. An entry whose u is JSON null is skipped,
                    // and the others are appended in array order.
                    if (!deviceReading["u"].isJsonNull) {
                        val unixTime = deviceReading["u"].asLong
                        // Short keys map to Tick's constructor positions: s is min, l is mean, h
                        // is max, a is avg and t is tot. Any of them may come back null.
                        val min = getValueOrNull("s", deviceReading)
                        val mean = getValueOrNull("l", deviceReading)
                        val max = getValueOrNull("h", deviceReading)
                        val avg = getValueOrNull("a", deviceReading)
                        val tot = getValueOrNull("t", deviceReading)
                        valuesContainer.add(Tick(unixTime, min, mean, max, avg, tot))
                    }
                }
            }
        }
    }

    /**
     * Returns the value as a Float only for a JSON primitive, so {"s": 3.5} gives 3.5f. A missing
     * key or {"s": null} gives null, because JsonNull is not a primitive.
     */
    private fun getValueOrNull(valueName: String, value: JsonObject): Float? {
        return if (value.has(valueName) && value[valueName].isJsonPrimitive) {
            value[valueName].asFloat
        } else {
            null
        }
    }

    /**
     * Creates the card, then confirms the save by reloading the card list. It emits true only when
     * a card with the new card's identifier is in that list.
     */
    fun saveSmartFeed(feed: Feed, sensorId: Long?): Single<Boolean> {
        return dataCache.createCard(sensorId, feed.card)
                .flatMap { card ->
                    return@flatMap getSmartFeed(sensorId)
                            .toList()
                            .flatMap { feeds ->
                                Single.just(feeds.any { it.card.identifier == card.identifier })
                            }
                }
                .subscribeOn(subscribeThread)
                .observeOn(observeThread)
    }

    fun getSmartFeed(sensorId: Long?): Observable<Feed> {
        return refreshSmartFeed(sensorId)
    }

    /**
     * Wraps each card from the list in a Feed and emits them one by one. An empty list completes
     * without emitting anything.
     */
    private fun refreshSmartFeed(sensorId: Long?): Observable<Feed> {
        return dataCache.getCardsList(sensorId)
                .flatMap { cards -> Observable.fromIterable(cards.map { Feed(it) }) }
    }

    /**
     * The delete response must carry a boolean "outcome". When the field is missing, the stream
     * errors and no result is emitted.
     */
    fun deleteSmartFeed(feed: Feed, sensorId: Long?): Single<Boolean> {
        return dataCache.deleteCard(sensorId, feed.card.identifier)
                .flatMap { response ->
                    return@flatMap when (response.asJsonObject.get("outcome").asBoolean) {
                        //If we fail to delete the card from the API
                        false -> {
                            // The list is still reloaded when the delete fails, and its contents
                            // are ignored. The result is false, or an error if the reload itself
                            // fails.
                            getSmartFeed(sensorId)
                                    .toList()
                                    .flatMap { Single.just(false) }
                        }
                        //If we successfully delete the card from the API
                        true -> {
                            // A successful delete is confirmed by checking that the card's
                            // identifier is absent from the reloaded list.
                            getSmartFeed(sensorId).toList()
                                    .flatMap { feeds ->
                                        Single.just(feeds.none { it.card.identifier == feed.card.identifier })
                                    }
                        }
                    }
                }
                .subscribeOn(subscribeThread)
                .observeOn(observeThread)
    }

    /**
     * Builds the selectable card options for one sensor category. Temperature and Probe each get
     * one temperature option, and Humidity and IndoorDisplay get one combined temperature-humidity
     * option. Wind gets three options and RainSolo gets six rain tallies. All and Standalone get
     * the two wind options plus the same six rain tallies, eight in total. Any other category
     * yields an empty stream that simply completes.
     */
    fun getDataSelection(category: SensorCategory): Observable<DeviceDataSelection> {
        val list: MutableList<DeviceDataSelection>

        list = ArrayList<DeviceDataSelection>()
        val instance = LaCrosseApplication.instance

        if (category == SensorCategory.Temperature) {
            list.add(DeviceDataSelection(
                    instance.getString(R.string.temperature),
                    LaxCard().withFieldOne("temperature.spot")
            ))
        } else if (category == SensorCategory.Probe) {
            list.add(DeviceDataSelection(
                    instance.getString(R.string.temperature),
                    LaxCard().withFieldOne("temperature.spot")
            ))
        } else if (category == SensorCategory.Humidity ||
            category == SensorCategory.IndoorDisplay
        ) {
            list.add(DeviceDataSelection(
                    instance.getString(R.string.temperature_humidity),
                    LaxCard().withFieldOne("temperature.spot").withFieldTwo("humidity.spot")
            ))
        } else if (category == SensorCategory.Wind) {
            list.add(DeviceDataSelection(
                    instance.getString(R.string.temperature_humidity),
                    LaxCard().withFieldOne("temperature.spot").withFieldTwo("humidity.spot")
            ))
            list.add(DeviceDataSelection(
                    instance.getString(R.string.wind_speed),
                    LaxCard().withFieldOne("wind_speed.spot")
            ))
            list.add(DeviceDataSelection(
                    instance.getString(R.string.wind_direction),
                    LaxCard().withFieldOne("wind_direction.spot")
            ))
        } else if (category == SensorCategory.All ||
            category == SensorCategory.Standalone
        ) {
            list.add(DeviceDataSelection(
                    instance.getString(R.string.wind_speed),
                    LaxCard().withFieldOne("wind_speed.spot")
            ))
            list.add(DeviceDataSelection(
                    instance.getString(R.string.wind_direction),
                    LaxCard().withFieldOne("wind_direction.spot")
            ))
            list.add(DeviceDataSelection(
                    instance.getString(R.string.rain_1),
                    LaxCard().withFieldOne("rain.tally.1.hour")
            ))
            list.add(DeviceDataSelection(
                    instance.getString(R.string.rain_24),
                    LaxCard().withFieldOne("rain.tally.1.day")
            ))
            list.add(DeviceDataSelection(
                    instance.getString(R.string.rain_7),
                    LaxCard().withFieldOne("rain.tally.1.week")
            ))
            list.add(DeviceDataSelection(
                    instance.getString(R.string.rain_month),
                    LaxCard().withFieldOne("rain.tally.1.month")
            ))
            list.add(DeviceDataSelection(
                    instance.getString(R.string.rain_year),
                    LaxCard().withFieldOne("rain.tally.1.year")
            ))
            list.add(DeviceDataSelection(
                    instance.getString(R.string.rain_total),
                    LaxCard().withFieldOne("rain.tally.1.unbound")
            ))
        } else if (category == SensorCategory.RainSolo) {
            list.add(DeviceDataSelection(
                    instance.getString(R.string.rain_1),
                    LaxCard().withFieldOne("rain.tally.1.hour")
            ))
            list.add(DeviceDataSelection(
                    instance.getString(R.string.rain_24),
                    LaxCard().withFieldOne("rain.tally.1.day")
            ))
            list.add(DeviceDataSelection(
                    instance.getString(R.string.rain_7),
                    LaxCard().withFieldOne("rain.tally.1.week")
            ))
            list.add(DeviceDataSelection(
                    instance.getString(R.string.rain_month),
                    LaxCard().withFieldOne("rain.tally.1.month")
            ))
            list.add(DeviceDataSelection(
                    instance.getString(R.string.rain_year),
                    LaxCard().withFieldOne("rain.tally.1.year")
            ))
            list.add(DeviceDataSelection(
                    instance.getString(R.string.rain_total),
                    LaxCard().withFieldOne("rain.tally.1.unbound")
            ))
        }
        // Emits the options in the order they were added, which is the order shown to the user.
        return Observable.fromIterable(list).subscribeOn(subscribeThread)
                .observeOn(observeThread)
    }

    /**
     * Emits a new Feed built from the card the server returns, not the Feed passed in.
     */
    fun updateSmartFeed(feed: Feed, sensorId: Long?): Single<Feed> {
        return dataCache.updateCard(sensorId, feed.card)
                .flatMap { Single.just(Feed(it)) }
                .subscribeOn(subscribeThread)
                .observeOn(observeThread)
    }

    /**
     * moveCardAfter, moveCardBefore and changeCardState all send the card, its neighbour where one
     * applies, and the state string. Each wraps the returned card in a new Feed.
     */
    fun moveCardAfter(feed: Feed, feedBefore: Feed, sensorId: Long?, state: String): Single<Feed> {
        return dataCache.moveCardAfter(sensorId, feed.card, feedBefore.card, state)
                .flatMap { Single.just(Feed(it)) }
                .subscribeOn(subscribeThread)
                .observeOn(observeThread)
    }

    fun moveCardBefore(feed: Feed, feedAfter: Feed, sensorId: Long?, state: String): Single<Feed> {
        return dataCache.moveCardBefore(sensorId, feed.card, feedAfter.card, state)
                .flatMap { Single.just(Feed(it)) }
                .subscribeOn(subscribeThread)
                .observeOn(observeThread)
    }

    fun changeCardState(feed: Feed, sensorId: Long?, state: String): Single<Feed> {
        return dataCache.changeCardState(sensorId, feed.card, state)
                .flatMap { Single.just(Feed(it)) }
                .subscribeOn(subscribeThread)
                .observeOn(observeThread)

    }

    /**
     * Reads, appends to and rewrites the list stored under "locations" plus the user's
     * appengineId, for example "locationsabc" for user "abc". No duplicate check is done here. An
     * IOException is ignored, so the location is still processed downstream.
     */
    private fun addLocationSync(location: LaxLocation) {
        try {
            // A TypeToken is needed because List<LaxLocation> loses its element type at runtime,
            // and Reservoir needs it to rebuild the list.
            val typeOfObjectsList: Type = object : TypeToken<List<LaxLocation>>() {}.type

            val list: MutableList<LaxLocation> = if (Reservoir.contains(LOCATION_KEY + client.user.appengineId)) {
                Reservoir.get<List<LaxLocation>>(LOCATION_KEY + client.user.appengineId, typeOfObjectsList)
                        .toMutableList()
            } else {
                ArrayList()
            }
            list.add(location)
            Reservoir.put(LOCATION_KEY + client.user.appengineId, list)
        } catch (ex: IOException) {
        }
    }

    /**
     * A null id throws as soon as this is called, before any stream exists.
     */
    fun getLocationById(locationId: Long?): Observable<LaxLocation> {
        return dataCache.getLocationById(locationId!!)
    }

    /**
     * Collects every association, sorts them ascending by appengineId and re-emits them one at a
     * time. Nothing is emitted until the source completes, and compareValues places null ids
     * first.
     */
    fun getLocationSensorAssociations(location: LaxLocation): Observable<LaxSensorAssociation> {
        return dataCache.getLocationSensorAssociations(location)
                .toSortedList { a, b -> compareValues(a.appengineId, b.appengineId) }
                .toObservable()
                .flatMap { Observable.fromIterable(it) }
    }

    /**
     * Single.just takes a value that has already been computed. The disk write therefore happens
     * during this call, on the caller's thread, and the schedulers only affect delivery of the
     * Boolean.
     */
    internal fun saveAssociations(associations: List<LaxSensorAssociation>,
                                  location: LaxLocation): Single<Boolean> {
        return Single.just(addAssociationsSync(associations, location))
                .subscribeOn(subscribeThread)
                .observeOn(observeThread)
    }

    /**
     * Writes the list under "association" plus the location id, for example "association7". It
     * returns false on an IOException, and a null location id throws.
     */
    private fun addAssociationsSync(associations: List<LaxSensorAssociation>,
                                    location: LaxLocation): Boolean {
        return try {
            Reservoir.put(ASSOCIATION_KEY + location.appengineId!!, associations)
            true
        } catch (ex: IOException) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * Resets updatedAt first, then empties dataCache and every Reservoir key, which covers
     * locations, associations, feeds and statuses. If removeAll throws, Reservoir.clear is
     * skipped.
     */
    fun clearCache() {
        dataCache.resetUpdatedToZero()
        try {
            dataCache.removeAll()
            Reservoir.clear()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    /**
     * Starts a subscription and returns at once, without waiting for it. For each location it
     * deletes the association key in both dataCache and Reservoir, using the same key format as
     * addAssociationsSync.
     */
    fun clearCachedAssociations() {
        dataCache.resetUpdatedAt()
        getLocations()
                .subscribe {
                    try {
                        val key = ASSOCIATION_KEY + it.appengineId!!
                        dataCache.remove(key)
                        Reservoir.delete(key)
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                }
    }

    /**
     * Stores the new entity before sending it, so a later deregisterDevice targets this same
     * registration.
     */
    fun registerDevice(token: String?): Observable<Boolean> {
        userDevice = UserDeviceEntity().apply { setFirebaseRegistrationToken(token) }
        return client.registerDeviceRx(userDevice)
                .map { it.outcome }
                .subscribeOn(subscribeThread)
                .observeOn(observeThread)
    }

    fun deregisterDevice(): Observable<Boolean> {
        return client.deregisterDeviceRx(userDevice)
                .map { it.outcome }
                .subscribeOn(subscribeThread)
                .observeOn(observeThread)
    }

    /**
     * Converts the client's raw state into the app's AlarmState model.
     */
    fun getAlarmState(sensorSerial: String): Observable<AlarmState> {
        return dataCache.getAlarmState(sensorSerial)
                .map { AlarmState.alarmFromState(it) }
    }

    fun setAlarmState(sensorSerial: String,
                      state: com.syneria.client.domainobjects.AlarmState): Observable<JsonElement> {
        return dataCache.setAlarmState(sensorSerial, state)
    }

    /**
     * Emits the cached status first when one is stored under "status" plus the id, then each live
     * status that passes isStatusValid, saving each one as it arrives. With nothing cached, only
     * the live stream is returned.
     */
    fun getSensorStatus(id: Long?,
                        sensorCategory: SensorCategory,
                        sensorSeries: String,
                        sensorSerial: String): Observable<LaxStatus> {
        return try {
            if (Reservoir.contains(STATUS_KEY + id!!)) {
                val status: LaxStatus = Reservoir.get(STATUS_KEY + id, LaxStatus::class.java)
                // setDisposable ties the inner live subscription to this emitter, so disposing the
                // outer stream also cancels the request. Errors and completion are forwarded as
                // they are.
                Observable.create<LaxStatus> { emitter ->
                    emitter.onNext(status)
                    emitter.setDisposable(dataCache.getSensorStatus(id, sensorCategory, sensorSeries, sensorSerial)
                            .filter { isStatusValid(it) }
                            .doOnError { it.printStackTrace() }
                            .subscribe({
                                saveStatusData(id, it)
                                emitter.onNext(it)
                            }, { emitter.onError(it) }, { emitter.onComplete() }))
                }
            } else {
                dataCache.getSensorStatus(id, sensorCategory, sensorSeries, sensorSerial)
                        .filter { isStatusValid(it) }
                        .flatMap {
                            saveStatusData(id, it)
                            return@flatMap Observable.just(it)
                        }.doOnError { it.printStackTrace() }
            }
        } catch (ex: IOException) {
            // A Reservoir failure falls back to the live-only stream, the same as when nothing is
            // cached.
            ex.printStackTrace()
            dataCache.getSensorStatus(id!!, sensorCategory, sensorSeries, sensorSerial)
                    .filter { isStatusValid(it) }
                    .flatMap {
                        saveStatusData(id, it)
                        return@flatMap Observable.just(it)
                    }.doOnError { it.printStackTrace() }
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
            dataCache.getSensorStatus(id!!, sensorCategory, sensorSeries, sensorSerial)
                    .filter { isStatusValid(it) }
                    .flatMap {
                        saveStatusData(id, it)
                        return@flatMap Observable.just(it)
                    }.doOnError { it.printStackTrace() }
        }
    }

    fun validateSubscriptions(userId: String,
                              subscriptionBody: SubscriptionBody,
                              isUpdate: Boolean,
                              subscribedIdentifier: String): Observable<SubscriptionsData> {
        return dataCache.validateSubscriptions(userId, subscriptionBody, isUpdate, subscribedIdentifier)
    }


    /**
     * Drops responses with a null body or an invalid status, then unwraps the body. Unlike
     * getSensorStatus, nothing is saved to Reservoir here.
     */
    fun checkSensorStatus(id: Long?): Observable<LaxStatus> {
        Log.d("API_CALL", "STATUS : GET || active-user/device-association/ref.user-device." + id + "/status: ")
        return dataCache.checkSensorStatus(id!!)
                .filter { it.body() != null && isStatusValid(it.body()!!) }
                .flatMap { Observable.just(it.body()!!) }
    }

    /**
     * Writes under "status" plus the id, for example "status42", which getSensorStatus reads back.
     * A null id or a write failure is printed and nothing is saved.
     */
    internal fun saveStatusData(id: Long?, laxStatus: LaxStatus) {
        try {
            Reservoir.put(STATUS_KEY + id!!, laxStatus)
        } catch (ex: IOException) {
            ex.printStackTrace()
        } catch (ex: NullPointerException) {
            ex.printStackTrace()
        }
    }

    /**
     * A status with a legend is always valid. Without a legend, a last_update of exactly 0 makes
     * it invalid, and otherwise it is valid only when data is present. For example, no legend,
     * last_update 5 and null data gives false. No legend, null last_update and data present gives
     * true.
     */
    internal fun isStatusValid(laxStatus: LaxStatus): Boolean {
        return when (laxStatus.legend != null) {
            true -> {
                true
            }
            false -> {
                when (laxStatus.last_update != null && laxStatus.last_update == 0L) {
                    false -> {
                        laxStatus.data != null
                    }
                    true -> {
                        false
                    }
                }
            }
        }
    }

    /**
     * Removes the key from dataCache only; any Reservoir entry with the same key stays.
     */
    fun remove(cachedValue: String) {
        dataCache.remove(cachedValue)
    }

    fun getNotificationsList(refresh: Boolean): Observable<LaxSensorNotification> {
        return client.getNotificationsList(refresh)
    }

    fun resetUpdatedToZero() = dataCache.resetUpdatedToZero()
    /**
     * Stores the locations under the caller's key in dataCache.
     */
    fun save(locations: String, data: LaxLocations) = dataCache.put(locations, data)

    /**
     * Both ids are required: a null for either throws at call time.
     */
    fun getSensorAssociationById(locationId: Long?, deviceId: Long?): Observable<LaxSensorAssociation> {
        return dataCache.getSensorAssociationById(locationId!!, deviceId!!)
    }

    /**
     * Hands the emitter to dataCache, which decides what to push into it and when.
     */
    fun renewAlerts(subscriber: ObservableEmitter<LaxAlert>) {
        dataCache.renewAlerts(subscriber)
    }

    fun getInvitesById(longExtra: Long): Observable<LaxSensorInvite> {
        return dataCache.getInvitesById(longExtra)
    }

    fun acknowledgeSensorNotification(notification: LaxSensorNotification): Observable<Boolean> {
        return client.acknowledgeSensorNotification(notification)
    }

    fun clearSensorNotifications(): Observable<Boolean> {
        return client.clearSensorNotifications()
    }

    fun checkGeo(postcode: String, country: String): Observable<GeoLocations> {
        return dataCache.checkGeo(postcode, country)
    }

    fun updateGeo(deviceCode: String, geo: UpdateBody): Observable<JsonElement> {
        return dataCache.updateGeo(deviceCode, geo)
    }

    /**
     * Wraps both values in one Settings body before sending.
     */
    fun putSettings(white_label: String, lang: String): Observable<JsonElement> {
        return dataCache.putSettings(Settings(white_label, lang))
    }

    /**
     * Supplies the single shared instance through SingletonHolder. The constructor is private, so
     * instances come only from here. Each prefix is joined directly to an id with no separator.
     */
    companion object : SingletonHolder<DataRepository>(::DataRepository) {
        private const val LOCATION_KEY = "locations"
        private const val ASSOCIATION_KEY = "association"
        private const val FEED_KEY = "feed"
        private const val STATUS_KEY = "status"
        private const val SETTINGS_KEY = "settings"
    }
}
