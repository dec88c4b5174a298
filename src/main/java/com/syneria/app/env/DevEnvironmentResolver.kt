/*
 * Stores the chosen ApiEnvironment by enum name in a private preferences file and copies its URLs
 * into static endpoint fields of the network clients. setupValues reads the stored choice,
 * defaulting to PRODUCTION, so saveEnvironment must precede it for a change to apply.
 */
package com.syneria.app.env

import android.content.Context
import android.content.SharedPreferences
import com.syneria.client.DirectApi
import com.syneria.client.lacrosseClient.LacrosseClient

object DevEnvironmentResolver : EnvironmentResolverInterface {

    private const val KEY_ENV_SHARED_PREFS = "key_env_shared_prefs"
    private const val KEY_ENVIRONMENT = "key_environment"

    override fun getStoredEnvironment(context: Context): ApiEnvironment {
        // valueOf throws IllegalArgumentException if the stored name matches no constant.
        return ApiEnvironment.valueOf(sharedPrefs(context)
                .getString(KEY_ENVIRONMENT,ApiEnvironment.PRODUCTION.name) ?: ApiEnvironment.PRODUCTION.name)
    }

    override fun saveEnvironment(context: Context, environment: ApiEnvironment) {
        sharedPrefs(context).edit().putString(KEY_ENVIRONMENT, environment.name).commit()
    }

    fun sharedPrefs(context: Context): SharedPreferences = context.applicationContext
            .getSharedPreferences(KEY_ENV_SHARED_PREFS, Context.MODE_PRIVATE)

    fun setupValues(context: Context) {
        val environment = getStoredEnvironment(context)
        DirectApi.SERVICE_ENDPOINT = environment.serviceEndPointUrl
        DirectApi.PROBE_SERVICE_ENDPOINT = environment.probeServiceEndPointUrl
        DirectApi.SERVICE_ENDPOINT_SETTINGS = environment.serviceEndPointSettingUrl
        LacrosseClient.DEFAULT_ROOT_URL = environment.defaultRootUrl

        // A second DirectApi class in another package receives only the main service endpoint.
        com.syneria.directapi.DirectApi.SERVICE_ENDPOINT = environment.serviceEndPointUrl
    }
}
