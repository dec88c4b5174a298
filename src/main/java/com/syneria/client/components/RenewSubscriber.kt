package com.syneria.client.components

import io.reactivex.ObservableEmitter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Refreshes a cache from a request and passes the results on to an emitter (none when the caller only wants the
 * cache renewed). Subclasses turn each result into the emitter's items; errors and completion go to the emitter.
 */
abstract class RenewSubscriber<T : Any, R>(private val emitter: ObservableEmitter<in R>?) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
        emitter?.setDisposable(d)
    }

    abstract override fun onNext(t: T)

    override fun onError(e: Throwable) {
        emitter?.onError(e)
    }

    override fun onComplete() {
        emitter?.onComplete()
    }
}
