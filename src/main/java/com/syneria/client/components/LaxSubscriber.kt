package com.syneria.client.components

import com.syneria.client.LaxApiClient
import io.reactivex.Observable
import java.io.IOException

/**
 * Runs one blocking request per subscription on the io scheduler and delivers its result on the main thread.
 * A thrown exception ends the stream with onError.
 */
abstract class LaxSubscriber<T : Any> {

    @Throws(IOException::class)
    abstract fun sendRequest(): T

    /**
     * The request is sent on each subscription, from inside the emitter.
     */
    val data: Observable<T>
        get() = Observable.create<T> { emitter ->
            try {
                emitter.onNext(sendRequest())
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.tryOnError(e)
            }
        }.subscribeOn(LaxApiClient.subscribeOnThread).observeOn(LaxApiClient.observeOnThread)

    /**
     * The request is sent on each subscription, deferred until then.
     */
    val dataDef: Observable<T>
        get() = Observable.defer { Observable.just(sendRequest()) }
            .subscribeOn(LaxApiClient.subscribeOnThread).observeOn(LaxApiClient.observeOnThread)
}
