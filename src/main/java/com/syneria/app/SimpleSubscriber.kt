package com.syneria.app

import android.util.Log
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * An Observer that does nothing but keep its subscription in the given CompositeDisposable, so
 * that it ends with its owner, and log errors. Subclasses override what they need.
 */
open class SimpleSubscriber<T>(private val disposables: CompositeDisposable? = null) : Observer<T> {

    override fun onSubscribe(d: Disposable) {
        disposables?.add(d)
    }

    override fun onNext(t: T & Any) {
    }

    override fun onError(e: Throwable) {
        Log.e(javaClass.simpleName, e.message ?: e.toString(), e)
    }

    override fun onComplete() {
    }
}
