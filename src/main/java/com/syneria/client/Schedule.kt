package com.syneria.client

import io.reactivex.Observable

/**
 * Subscribes on the io scheduler and delivers on the main thread.
 */
fun <T> schedule(o: Observable<T>): Observable<T> {
    return o.subscribeOn(LaxApiClient.subscribeOnThread).observeOn(LaxApiClient.observeOnThread)
}

/**
 * The extension form of schedule(o).
 */
@JvmName("scheduleThis")
fun <T> Observable<T>.schedule(): Observable<T> {
    return schedule(this)
}

/**
 * Subscribes and delivers on the io scheduler, for work whose results stay off the main thread.
 */
fun <T> background(o: Observable<T>): Observable<T> {
    return o.subscribeOn(LaxApiClient.subscribeOnThread).observeOn(LaxApiClient.subscribeOnThread)
}
