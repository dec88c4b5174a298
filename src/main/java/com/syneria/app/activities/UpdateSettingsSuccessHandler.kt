/*
 * Logs the JSON element passed to it at debug level under the SETTINGS tag, as an updated settings
 * result.
 */
package com.syneria.app.activities

import com.google.gson.JsonElement
import com.syneria.app.utility.Logcat

internal object UpdateSettingsSuccessHandler : (JsonElement) -> Unit {
    override fun invoke(settings: JsonElement) {
        Logcat().d("SETTINGS", "settings updated: $settings")
    }
}
