/*
 * Wraps a UserEntity so that the profile fields read and write straight through to it, and adds
 * two server calls. updateUser sends the wrapped entity through the active-user update request and
 * emits a new LaxUser around the entity the server returns. getNotifications keeps one
 * LaxSensorNotifications per user and fills it from the recent alert events only when a refresh is
 * needed. setEntity swaps the wrapped entity, and every property reads from the new one
 * afterwards.
 */
package com.syneria.client.domainobjects

import com.syneria.client.LaxApiClient
import com.syneria.client.RequestExecutor
import com.syneria.client.components.LaxSubscriber
import com.syneria.client.domainobjects.notifications.LaxSensorNotifications
import com.syneria.client.lacrosseClient.model.AlertTriggerEventListResponse
import com.syneria.client.lacrosseClient.model.UserEntity
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException

class LaxUser(var inner: UserEntity) {
    /**
     * Cached across calls: getNotifications mutates and returns this same instance rather than
     * building a new one.
     */
    var notifications: LaxSensorNotifications = LaxSensorNotifications()

    var email: String?
        get() = inner.email
        set(email) {
            inner.email = email
        }

    var mobile: String?
        get() = inner.mobile
        set(mobile) {
            inner.mobile = mobile
        }

    var firstName: String?
        get() = inner.firstName
        set(firstName) {
            inner.firstName = firstName
        }

    var lastName: String?
        get() = inner.lastName
        set(lastName) {
            inner.lastName = lastName
        }

    val appengineId: String
        get() = inner.id

    val authToken: String
        get() = inner.authToken


    /**
     * Request failures reach the Single through onError. The emitted LaxUser is a separate
     * instance, so this object keeps its old entity unless setEntity is called with the result.
     */
    fun updateUser(client: LaxApiClient): Single<LaxUser> {
        return Single.create { subscriber ->
            try {
                val request = client.client.activeUser().update(inner)
                val result = RequestExecutor.execute(client, request) as UserEntity
                subscriber.onSuccess(LaxUser(result))
            } catch (e: Exception) {
                subscriber.onError(e)
            }
        }
    }

    fun getNotifications(
        apiClient: LaxApiClient,
        refresh: Boolean
    ): Observable<LaxSensorNotifications> {
        return object : LaxSubscriber<LaxSensorNotifications>() {
            @Throws(IOException::class)
            override fun sendRequest(): LaxSensorNotifications {
                //stale notifications auto trigger a refresh from the server
                if (refresh || notifications.stale()) {
                    //without an explicit refresh, already loaded notifications are kept
                    if (refresh || !notifications.initilized()) {
                        // The two checks reduce to refresh || (stale && !initialized). For
                        // example, refresh=false with stale=true and initialized=true sends no
                        // request and returns the cached notifications unchanged.
                        val request = apiClient.client.activeUser().alert().events().recent()

                        // A null response leaves the cached notifications as they were.
                        val gson = RequestExecutor.execute(apiClient, request) as AlertTriggerEventListResponse?

                        if (gson != null) {

                            notifications.refresh(gson.items)
                        }
                    }
                }

                return notifications
            }
        }.data
    }

    /**
     * The entity is replaced, not merged, so pending edits made through the setters on the old
     * entity are not carried over.
     */
    fun setEntity(entity: UserEntity) {
        inner = entity
    }
}
