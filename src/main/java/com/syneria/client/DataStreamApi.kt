/*
 * Retrofit interface in which every method builds a path under displays/{sensorId}/data-stream
 * from its arguments. Listing comes back as an Observable, and each change as a Single holding the
 * server's reply.
 */
package com.syneria.client

import com.google.gson.JsonElement
import com.syneria.client.domainobjects.LaxCard
import com.syneria.client.domainobjects.LaxCardArray
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The data-stream cards of a display (the display's sensor id), on DirectApi.SERVICE_ENDPOINT. The same calls as
 * com.syneria.directapi.DataStreamApi, as Rx types.
 */
interface DataStreamApi {

    /**
     * Retrofit rejects a null path value, so a null sensorId fails the call before any request is
     * sent.
     */
    @GET("displays/{sensorId}/data-stream")
    fun listCards(@Path("sensorId") sensorId: Long?): Observable<LaxCardArray>

    @POST("displays/{sensorId}/data-stream")
    fun createCard(@Path("sensorId") sensorId: Long?, @Body body: LaxCard): Single<LaxCard>

    @PUT("displays/{sensorId}/data-stream/{cardId}")
    fun updateCard(@Path("sensorId") sensorId: Long?, @Path("cardId") cardId: Int?, @Body body: LaxCard): Single<LaxCard>

    /**
     * The reply is left as a raw JsonElement rather than mapped onto a model.
     */
    @DELETE("displays/{sensorId}/data-stream/{cardId}")
    fun deleteCard(@Path("sensorId") sensorId: Long?, @Path("cardId") cardId: Int?): Single<JsonElement>

    /**
     * state is inserted as one path segment exactly as given.
     */
    @PUT("displays/{sensorId}/data-stream/{cardId}/{state}")
    fun changeCardState(@Path("sensorId") sensorId: Long?, @Path("cardId") cardId: Int?, @Path("state") state: String): Single<LaxCard>

    /**
     * Moving card 7 after card 3 on display 12 requests displays/12/data-stream/7/after/3/
     * followed by the enabled string.
     */
    @PUT("displays/{sensorId}/data-stream/{cardId}/after/{cardIdAfter}/{enabled}")
    fun moveCardAfter(
        @Path("sensorId") sensorId: Long?,
        @Path("cardId") cardId: Int?,
        @Path("cardIdAfter") cardIdAfter: Int?,
        @Path("enabled") enabled: String
    ): Single<LaxCard>

    /**
     * Mirrors moveCardAfter, but with before and the neighbour's id in its place.
     */
    @PUT("displays/{sensorId}/data-stream/{cardId}/before/{cardIdBefore}/{enabled}")
    fun moveCardBefore(
        @Path("sensorId") sensorId: Long?,
        @Path("cardId") cardId: Int?,
        @Path("cardIdBefore") cardIdBefore: Int?,
        @Path("enabled") enabled: String
    ): Single<LaxCard>
}
