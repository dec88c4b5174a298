/*
 * Registration contract for Observer callbacks; the observers passed in may be null.
 */
package com.syneria.app.interfaces

interface Observable {
    fun addCallbackObservable(observer: Observer?)
    fun removeCallbackObservable(observer: Observer?)
}
