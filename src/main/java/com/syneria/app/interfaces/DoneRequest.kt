/*
 * Builds an optional RxJava Observable from a possibly null API client.
 */
package com.syneria.app.interfaces

import com.syneria.client.RxLaxApiClient

interface DoneRequest {
    fun run(apiClient: RxLaxApiClient?): io.reactivex.Observable<*>?
}
