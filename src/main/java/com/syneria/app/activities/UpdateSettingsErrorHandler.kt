/*
 * Logs a failed settings update's message at error level under the SETTINGS tag.
 */
package com.syneria.app.activities

import com.syneria.app.utility.Logcat

internal object UpdateSettingsErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logcat().e("SETTINGS", "settings update failed: ${error.message}")
    }
}
