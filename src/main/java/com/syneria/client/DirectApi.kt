/*
 * Declares a Retrofit service whose annotated methods map to HTTP calls for sensor feeds, statuses
 * and exports, user settings, per-sensor alarm state, user subscriptions, and forecast location
 * lookup and update. Retrofit builds the implementation: @Path arguments fill the matching
 * placeholders, @Query arguments become query parameters, and @Body objects are serialized into
 * the request body. Every call returns an RxJava Observable, so no request is sent until something
 * subscribes. The base URL is not fixed here, and the companion holds mutable base URL strings for
 * callers to pick from.
 */
package com.syneria.client

import com.google.gson.JsonElement
import com.syneria.client.components.LaxStatus
import com.syneria.client.domainobjects.AlarmState
import com.syneria.client.domainobjects.geo.GeoLocations
import com.syneria.client.domainobjects.geo.UpdateBody
import com.syneria.client.domainobjects.subscriptions.Settings
import com.syneria.client.domainobjects.subscriptions.SubscriptionBody
import com.syneria.client.domainobjects.subscriptions.SubscriptionsData
import com.syneria.client.domainobjects.subscriptions.UserSubscriptions
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface DirectApi {

    /**
     * These are var, so any code can repoint them at runtime. Each ends in a slash, which Retrofit
     * needs so that the relative paths below resolve under the version segment instead of
     * replacing it.
     */
    companion object {
        var LOCAL_SERVICE_ENDPOINT = "http://192.168.1.240:4100/api/v1.1/"
        var SERVICE_ENDPOINT = "https://ingest.weatherhub.example/api/v1.1/"
        var PROBE_SERVICE_ENDPOINT = "https://ingest.weatherhub.example/api/v1.3/"
        var SERVICE_ENDPOINT_SETTINGS = "https://gateway.weatherhub.example/_ah/api/lacrosseClient/v1.1/"
    }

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
        @Query("tf") tf: String,
        @Query("filename") filename: String
    ): Observable<JsonElement>

    /**
     * Both placeholders share one path segment joined by @. For example, deviceId "A1" and
     * sensorSeries "2" give ref.device.A1@2. The Response wrapper hands back the status code and
     * headers even for non-2xx replies instead of failing the stream.
     */
    @GET("active-user/device-association/ref.device.{deviceId}@{sensorSeries}/status")
    fun getProbStatus(
            @Path("deviceId") deviceId: String, @Path("sensorSeries") sensorSeries: String, @Query("tz") tz: String
    ): Observable<Response<LaxStatus>>

    /**
     * This uses the same device@series reference as getProbStatus. Fields, aggregates and types
     * each go out as one string, so any list must arrive already joined. The reply stays raw JSON
     * for the caller to parse.
     */
    @GET("active-user/device-association/ref.device.{deviceId}@{sensorSeries}/feed")
    fun getProbFeed(@Path("deviceId") deviceId: String,
                    @Path("sensorSeries")  sensorSeries: String,
                    @Query("tz") timezone: String,
                    @Query("from") from: Long,
                    @Query("to") to: Long,
                    @Query("fields") fields: String,
                    @Query("aggregates") aggregates: String,
                    @Query("types") types: String): Observable<JsonElement>

    /**
     * This is keyed by the numeric association id rather than by a device and series pair.
     */
    @GET("active-user/device-association/ref.user-device.{associationId}/feed")
    fun getFeed(@Path("associationId") sensorId: Long,
                @Query("tz") timezone: String,
                @Query("from") from: Long,
                @Query("to") to: Long,
                @Query("fields") fields: String,
                @Query("aggregates") aggregates: String,
                @Query("types") types: String): Observable<JsonElement>

    /**
     * Like getProbStatus, this wraps the body in Response, so HTTP error codes stay visible to the
     * subscriber.
     */
    @GET("active-user/device-association/ref.user-device.{associationId}/status")
    fun getStatus(@Path("associationId") associationId: Long, @Query("tz") tz: String): Observable<Response<LaxStatus>>

    @PUT("active-user/settings")
    fun putSettings(@Body setting : Settings) : Observable<JsonElement>

    /**
     * This reads the alarm state from the same path that setAlarmState writes, and decodes it into
     * AlarmState.
     */
    @GET("alarm/{sensorSerial}")
    fun getAlarmState(@Path("sensorSerial") sensorSerial: String): Observable<AlarmState>

    @PUT("alarm/{sensorSerial}")
    fun setAlarmState(@Path("sensorSerial") sensorSerial: String, @Body state: AlarmState): Observable<JsonElement>

    /**
     * Retrofit binds by the annotation name, so the sensorSerial argument fills the {userid} slot.
     */
    @GET("subscriptions/users/ref.user.{userid}/subscriptions")
    fun getUserSubscriptions(@Path("userid") sensorSerial: String): Observable<UserSubscriptions>

    /**
     * POST creates a subscription under the user, while updateSubscriptions targets one existing
     * subscribedIdentifier below that path.
     */
    @POST("subscriptions/users/ref.user.{userid}")
    fun addSubscriptions(@Path("userid") sensorSerial: String, @Body state: SubscriptionBody): Observable<SubscriptionsData>

    @PUT("subscriptions/users/ref.user.{userid}/{subscribedIdentifier}")
    fun updateSubscriptions(@Path("userid") sensorSerial: String, @Path("subscribedIdentifier") subscribedIdentifier: String ,@Body state: SubscriptionBody): Observable<SubscriptionsData>

    /**
     * Postcode and country travel as separate path segments, not as query parameters.
     */
    @GET("forecast/client/cityorpc/{postcode}/cc/{country}")
    fun checkGeo(@Path("postcode") postcode: String, @Path("country") country: String): Observable<GeoLocations>

    @PUT("forecast/client/location/device/{deviceCode}")
    fun updateGeo(@Path("deviceCode") deviceCode: String, @Body geo: UpdateBody): Observable<JsonElement>
}
