/*
 * Turns a list of sensor associations into a stream emitting each one in list order; an empty list
 * completes without emitting.
 */
package com.syneria.app

import com.syneria.client.domainobjects.devices.LaxSensorAssociation

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object LocationSensorAssociationsFlatten : (List<LaxSensorAssociation>) -> ObservableSource<out LaxSensorAssociation> {

        override fun invoke(it: List<LaxSensorAssociation>): ObservableSource<out LaxSensorAssociation> {
            return Observable.fromIterable(it)
        }
    }
