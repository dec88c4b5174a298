/*
 * Declares the main Retrofit service: geolocation update and lookup, per-association status, feed
 * and export queries, alarm state read and write, and the active user's subscriptions. Its
 * companion holds the base URL that both this service and DataStreamApi read when their lazy
 * instance is first built. It also holds an OkHttp builder that becomes a client at that moment.
 * Each method returns a Deferred, and awaiting it yields the Gson-parsed body.
 */
package com.syneria.directapi

import com.google.gson.JsonElement
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.syneria.directapi.models.AlarmState
import com.syneria.directapi.models.LaxStatus
import com.syneria.directapi.models.geo.GeoLocations
import com.syneria.directapi.models.geo.UpdateBody
import com.syneria.directapi.models.subscriptions.UserSubscriptions
import kotlinx.coroutines.Deferred
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DirectApi {

    // Base URL for all requests; a var so it can be changed before the instance is first created.
    companion object {
        /**
         * Relative paths below resolve against this value, so it must keep its trailing slash;
         * Retrofit's baseUrl refuses a URL whose path does not end in '/'. Changing it after
         * either instance exists has no effect on that instance.
         */
        var SERVICE_ENDPOINT = "https://api.weather-station.example/api/v1.1/"

        val httpClient = OkHttpClient.Builder()

        // Lazily created on first access, so SERVICE_ENDPOINT is read at that point.
        val instance: DirectApi by lazy {
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .baseUrl(SERVICE_ENDPOINT)
                .client(httpClient.build())
                .build()
                .create(DirectApi::class.java)
        }
    }

    @PUT("forecast/client/location/device/{deviceCode}")
    fun updateGeo(
        @Path("deviceCode") deviceCode: String,
        @Body geo: UpdateBody
    ): Deferred<JsonElement>

    @GET("forecast/client/cityorpc/{postcode}/cc/{country}")
    fun checkGeo(
        @Path("postcode") postcode: String,
        @Path("country") country: String
    ): Deferred<GeoLocations>

    /**
     * The id is spliced into the middle of a path segment. For example, associationId 42 gives
     * active-user/device-association/ref.user-device.42/status.
     */
    @GET("active-user/device-association/ref.user-device.{associationId}/status")
    fun getStatus(
        @Path("associationId") associationId: Long?,
        @Query("tz") tz: String
    ): Deferred<LaxStatus>

    /**
     * The sensorId parameter binds to the associationId placeholder. Null from or to values are
     * left out of the query string by Retrofit rather than sent as empty.
     */
    @GET("active-user/device-association/ref.user-device.{associationId}/feed")
    fun getFeed(
        @Path("associationId") sensorId: Long?,
        @Query("tz") timezone: String,
        @Query("from") from: Long?,
        @Query("to") to: Long?,
        @Query("fields") fields: String,
        @Query("aggregates") aggregates: String,
        @Query("types") types: String
    ): Deferred<JsonElement>

    @GET("active-user/device-association/ref.user-device.{ref}/export")
    fun exportFeed(
        @Path("ref") sensorId: Long?,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("aggregates") aggregates: String,
        @Query("tz") timezone: String,
        @Query("units") units: String,
        @Query("format") format: String,
        @Query("method") method: String,
        @Query("email") email: String,
        @Query("tf") tf: String
    ): Deferred<JsonElement>

    @GET("alarm/{sensorSerial}")
    fun getAlarmState(
        @Path("sensorSerial") sensorSerial: String
    ): Deferred<AlarmState>

    @PUT("alarm/{sensorSerial}")
    fun setAlarmState(
        @Path("sensorSerial") sensorSerial: String,
        @Body state: AlarmState
    ): Deferred<JsonElement>

    @GET("active-user/subscriptions")
    fun getUserSubscriptions(): Deferred<UserSubscriptions>

}
