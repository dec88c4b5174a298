/*
 * Logs the message of a failed sensor status request at debug level under the API_CALL tag.
 */
package com.syneria.app

import android.util.Log

internal object SensorStatusErrorLogger : (Throwable) -> Unit {

        override fun invoke(e: Throwable) {
            Log.d("API_CALL", "probDirectApi doOnError : GET || Throwable : " + e.localizedMessage)
        }
    }
