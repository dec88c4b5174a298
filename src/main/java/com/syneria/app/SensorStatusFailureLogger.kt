/*
 * Writes the same debug log line as SensorStatusErrorLogger for a failed sensor status request.
 */
package com.syneria.app

import android.util.Log

internal object SensorStatusFailureLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Log.d("API_CALL", "probDirectApi doOnError : GET || Throwable : " + e.localizedMessage)
    }
}
