/*
 * Runs one EsptouchTask provisioning attempt as an Observable. It emits results both from the task
 * listener and from the list the task returns, and completes on a successful result. Any thrown
 * exception becomes onError. The work runs on the io scheduler and is observed on the Android main
 * thread.
 */
package com.syneria.app

import android.content.Context

import com.espressif.iot.esptouch.EsptouchTask
import com.espressif.iot.esptouch.IEsptouchResult

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class EsptouchProvision {
    fun provision(context: Context, ssid: String?, password: String?, bssid: String?): Observable<IEsptouchResult> {
        return Observable.create<IEsptouchResult> { subscriber ->
            try {
                val task = EsptouchTask(ssid, bssid, password, context)
                task.setEsptouchListener { result ->
                    subscriber.onNext(result)
                    if (result.isSuc) {
                        subscriber.onComplete()
                    }
                }

                // Blocks this io thread until the task returns its results, which are then emitted
                // in order.
                val results = task.executeForResults(-1)
                val iterator = results.iterator()

                while (iterator.hasNext()) {
                    val result = iterator.next()
                    subscriber.onNext(result)

                    // Stops at the first success, so later results in the list are not emitted.
                    if (result.isSuc) {
                         subscriber.onComplete()
                         return@create
                    }
                }
            } catch (e: Exception) {
                subscriber.onError(e)
            }

        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

}
