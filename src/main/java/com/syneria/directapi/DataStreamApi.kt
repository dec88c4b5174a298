/*
 * Declares Retrofit endpoints for a sensor's data-stream cards: listing, creating, updating,
 * deleting, changing their state and moving one before or after another. Each call returns a
 * Deferred from the coroutine call adapter. Callers go through instance, which is built on first
 * access from DirectApi.SERVICE_ENDPOINT and this companion's own OkHttp builder. Both must
 * therefore be set up before that first access.
 */
package com.syneria.directapi

import com.google.gson.JsonElement
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.syneria.directapi.models.LaxCard
import com.syneria.directapi.models.LaxCardArray
import kotlinx.coroutines.Deferred
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.converter.gson.GsonConverterFactory

interface DataStreamApi {

    // Shares the base URL configured on DirectApi.
    companion object {
        /**
         * Held as a builder, not a built client. build() runs once inside instance's initializer,
         * so interceptors or timeouts added after instance is first read are not picked up. It is
         * separate from DirectApi.httpClient, so configuring one does not affect the other.
         */
        val httpClient = OkHttpClient.Builder()

        val instance: DataStreamApi by lazy {
            Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .baseUrl(DirectApi.SERVICE_ENDPOINT)
                .client(httpClient.build())
                .build()
                .create(DataStreamApi::class.java)
        }
    }

    @GET("displays/{sensorId}/data-stream")
    fun listCards(
        @Path("sensorId") sensorId: Long?
    ): Deferred<LaxCardArray>

    @POST("displays/{sensorId}/data-stream")
    fun createCard(
        @Path("sensorId") sensorId: Long?,
        @Body body: LaxCard
    ): Deferred<LaxCard>

    @PUT("displays/{sensorId}/data-stream/{cardId}")
    fun updateCard(
        @Path("sensorId") sensorId: Long?,
        @Path("cardId") cardId: Int?,
        @Body body: LaxCard
    ): Deferred<LaxCard>

    @DELETE("displays/{sensorId}/data-stream/{cardId}")
    fun deleteCard(
        @Path("sensorId") sensorId: Long?,
        @Path("cardId") cardId: Int?
    ): Deferred<JsonElement>

    @PUT("displays/{sensorId}/data-stream/{cardId}/{state}")
    fun changeCardState(
        @Path("sensorId") sensorId: Long?,
        @Path("cardId") cardId: Int?,
        @Path("state") state: String
    ): Deferred<LaxCard>

    /**
     * Every path value is URL-encoded and substituted into the route. For example, sensorId 7,
     * cardId 5, cardIdAfter 3 and enabled "true" give displays/7/data-stream/5/after/3/true. A
     * null id is rejected by Retrofit rather than sent.
     */
    @PUT("displays/{sensorId}/data-stream/{cardId}/after/{cardIdAfter}/{enabled}")
    fun moveCardAfter(
        @Path("sensorId") sensorId: Long?,
        @Path("cardId") cardId: Int?,
        @Path("cardIdAfter") cardIdAfter: Int?,
        @Path("enabled") enabled: String
    ): Deferred<LaxCard>

    @PUT("displays/{sensorId}/data-stream/{cardId}/before/{cardIdBefore}/{enabled}")
    fun moveCardBefore(
        @Path("sensorId") sensorId: Long?,
        @Path("cardId") cardId: Int?,
        @Path("cardIdBefore") cardIdBefore: Int?,
        @Path("enabled") enabled: String
    ): Deferred<LaxCard>

}
