package com.syneria.client

import android.util.Log

/**
 * Settings the client shares with the app: the build target, which picks the default units, and the label of
 * the temperature unit last converted to ("C" or "F").
 */
object Constants {
    var TEMPUNIT_VALUE: String = "C"
    var currentTarget: String = "lacross_german"

    fun printError(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
