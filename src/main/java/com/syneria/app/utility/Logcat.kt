/*
 * Wraps android.util.Log at four levels. Each call writes only while Constants.DEBUG_LOG is true
 * and otherwise does nothing.
 */
package com.syneria.app.utility

import android.util.Log

/**
 * The app's log: android.util.Log, written only while Constants.DEBUG_LOG is on.
 */
class Logcat {

    fun d(tag: String?, msg: String?) {
        // Kotlin's toString on a nullable value makes a null msg into the text "null", so Log
        // always gets a non-null message; the tag goes through as given.
        if (Constants.DEBUG_LOG) Log.d(tag, msg.toString())
    }

    fun e(tag: String?, msg: String?) {
        if (Constants.DEBUG_LOG) Log.e(tag, msg.toString())
    }

    fun i(tag: String?, msg: String?) {
        if (Constants.DEBUG_LOG) Log.i(tag, msg.toString())
    }

    fun v(tag: String?, msg: String?) {
        if (Constants.DEBUG_LOG) Log.v(tag, msg.toString())
    }
}
