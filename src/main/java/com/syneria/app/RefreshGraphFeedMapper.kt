/*
 * Builds graph feeds for one sensor association from a JSON readings response, caches them and
 * emits them as a single-item stream. The nested object for the association is handed to each of
 * the repository's setup methods, which fill their reading type into one shared GraphFeeds
 * instance. The filled object is then stored in Reservoir under a key made from the id and the
 * requested fields.
 */
package com.syneria.app

import android.text.TextUtils

import com.anupcowkur.reservoir.Reservoir
import com.google.gson.JsonElement
import com.syneria.app.models.GraphFeeds
import com.syneria.app.utility.Constants

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.io.IOException

internal class RefreshGraphFeedMapper(private val associationId: Long, private val repository: DataRepository, private val fields: List<String>) : (JsonElement) -> ObservableSource<out GraphFeeds> {

    override fun invoke(feed: JsonElement): ObservableSource<out GraphFeeds> {
        // Key of the nested object holding this association's readings; for id 42 it is
        // "ref.user-device.42".
        val userDeviceKey = "ref.user-device.$associationId"

        // asJsonObject expects the response root to be a JSON object.
        val objResponse = feed.asJsonObject.getAsJsonObject(userDeviceKey)
        val feeds = GraphFeeds()
        Constants.printDebug(repository.javaClass.name + " - deviceReadings", objResponse.toString())

        //for each of the reading types, fill in its graph feed
        repository.setupTemperature(feeds, objResponse, associationId)
        repository.setupHumidity(feeds, objResponse, associationId)
        repository.setupWindSpeed(feeds, objResponse, associationId)
        repository.setupWindHeading(feeds, objResponse, associationId)
        repository.setupRain(feeds, objResponse, associationId)
        repository.setupWater(feeds, objResponse, associationId)
        repository.setupBBQProbeA(feeds, objResponse, associationId)
        repository.setupBBQProbeB(feeds, objResponse, associationId)
        repository.setupProbeWaterLeak(feeds, objResponse, associationId)
        repository.setupProbeContact(feeds, objResponse, associationId)
        repository.setupProbeThTemperature(feeds, objResponse, associationId)
        repository.setupProbeThHumidity(feeds, objResponse, associationId)
        repository.setupProbeHighTemperature(feeds, objResponse, associationId)
        repository.setupProbeTemperature(feeds, objResponse, associationId)

        try {
            // The cache key joins the id with the comma-separated field names, so id 42 with
            // fields temp and hum gives "feed42temp,hum"; a failed write is only logged and the
            // feeds are still emitted.
            Reservoir.put("feed" + associationId + TextUtils.join(",", fields), feeds)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return Observable.just(feeds)
    }
}
