/*
 * Runs a Google API client request with a bearer token, blocking the calling thread until it
 * completes. When the auth library has a signed-in user, it first gets that user's ID token,
 * fetches the active user profile with it, and stores the resulting entity with the token attached
 * on apiClient.user. The target request then runs with user.authToken. Failures return null: a 401
 * posts an "Auth" exception on the default EventBus, and any other failure triggers one retry with
 * the stored token.
 */
package com.syneria.client

import com.google.android.gms.tasks.Tasks
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest
import com.google.api.client.http.HttpResponseException
import com.google.firebase.auth.FirebaseAuth
import com.syneria.client.lacrosseClient.model.UserEntity
import org.greenrobot.eventbus.EventBus

object RequestExecutor {
    @JvmStatic
    fun <T> execute(apiClient: LaxApiClient, abstractGoogleClientRequest: AbstractGoogleClientRequest<T>): T? {

        val user = apiClient.user
        return try {

            val firebaseAuth = FirebaseAuth.getInstance()
            val currentUser = firebaseAuth.currentUser
            if(currentUser != null) {
                // getIdToken(false) reuses a cached token unless it has expired. Tasks.await blocks
                // until the task completes; a failure lands in the catch below.
                val tokenResult = Tasks.await(currentUser.getIdToken(false))
                val authToken = tokenResult!!.token
                // The profile fetch runs before the target request, so the token read from user
                // just below is the freshly fetched one.
                val entity = apiClient.client.activeUser().get().let {
                    addHeader(authToken, it).execute() as UserEntity
                }

                entity.authToken = authToken
                user.setEntity(entity)
            }
            addHeader(user.authToken, abstractGoogleClientRequest).execute()
        } catch (ex: Exception) {

            // Only a 401 on the first attempt skips the retry. Timeouts and other errors fall
            // through to one more attempt with whatever token user holds.
            if ((ex as? HttpResponseException)?.statusCode == 401) {
                EventBus.getDefault().post(Exception("Auth"))
                null
            } else {
                try {
                    addHeader(user.authToken, abstractGoogleClientRequest).execute()
                } catch (ex2: Exception) {
                    ex2.printStackTrace()
                    if ((ex2 as? HttpResponseException)?.statusCode == 401) {
                        EventBus.getDefault().post(Exception("Auth"))
                    }
                    null
                }
            }

        }
    }

    @JvmStatic
    fun <T> addHeader(authToken: String?, abstractGoogleClientRequest: AbstractGoogleClientRequest<T>): AbstractGoogleClientRequest<T> {
        val header: MutableList<String> = ArrayList()
        // A null token throws here. Inside execute that lands in a catch block and ends in null.
        header.add("Bearer ${authToken!!}")
        // set replaces any earlier Authorization value, so adding the header to the same request
        // twice still leaves exactly one.
        abstractGoogleClientRequest.requestHeaders.set("Authorization", header)

        return abstractGoogleClientRequest
    }

}
