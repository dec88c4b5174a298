/*
 * Unwraps a Retrofit response into a one-item stream holding its status body; a null body throws a
 * NullPointerException here.
 */
package com.syneria.app

import com.syneria.client.components.LaxStatus

import io.reactivex.Observable
import io.reactivex.ObservableSource

import retrofit2.Response

internal object CheckSensorStatusMapper : (Response<LaxStatus>) -> ObservableSource<out LaxStatus> {
        override fun invoke(it: Response<LaxStatus>): ObservableSource<out LaxStatus> {
            return Observable.just(it.body()!!)
        }
}
