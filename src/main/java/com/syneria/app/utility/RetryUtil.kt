package com.syneria.app.utility

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Retry policies for retryWhen: a request that timed out is tried again up to MAX_RETRIES times,
 * each time after a longer pause. Any other error, or a timeout past the last retry, is passed on.
 */
object RetryUtil {

    private const val MAX_RETRIES = 3
    private const val DELAY_SECONDS = 2L

    private fun isTimeout(error: Throwable): Boolean =
            error is SocketTimeoutException || error is TimeoutException ||
                    error.cause is SocketTimeoutException || error.cause is TimeoutException

    /**
     * For Observables.
     */
    fun createTimeoutRetry(): Function<Observable<Throwable>, ObservableSource<*>> {
        return Function { errors ->
            errors.zipWith(Observable.range(1, MAX_RETRIES + 1), BiFunction<Throwable, Int, Pair<Throwable, Int>> { error, attempt -> Pair(error, attempt) })
                    .flatMap { (error, attempt) ->
                        if (attempt <= MAX_RETRIES && isTimeout(error))
                            Observable.timer(DELAY_SECONDS * attempt, TimeUnit.SECONDS)
                        else
                            Observable.error<Long>(error)
                    }
        }
    }

    /**
     * For Singles, Flowables and Completables, whose retryWhen hands over a Flowable of errors.
     */
    fun createTimeoutFlowRetry(): Function<Flowable<Throwable>, Publisher<*>> {
        return Function { errors ->
            errors.zipWith(Flowable.range(1, MAX_RETRIES + 1), BiFunction<Throwable, Int, Pair<Throwable, Int>> { error, attempt -> Pair(error, attempt) })
                    .flatMap { (error, attempt) ->
                        if (attempt <= MAX_RETRIES && isTimeout(error))
                            Flowable.timer(DELAY_SECONDS * attempt, TimeUnit.SECONDS)
                        else
                            Flowable.error<Long>(error)
                    }
        }
    }
}
