/*
 * Wraps a list of alerts in an Observable that emits each one in list order and then completes; an
 * empty list completes at once.
 */
package com.syneria.app.activities

import com.syneria.client.domainobjects.alerts.LaxAlert

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object AlertListToObservable : (List<LaxAlert>) -> ObservableSource<LaxAlert> {
    override fun invoke(alerts: List<LaxAlert>): ObservableSource<LaxAlert> {
        return Observable.fromIterable(alerts)
    }
}
