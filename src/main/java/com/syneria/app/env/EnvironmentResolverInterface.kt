/*
 * Reads and saves which ApiEnvironment the app uses; both calls take a Context for the
 * implementation to use.
 */
package com.syneria.app.env

import android.content.Context

interface EnvironmentResolverInterface {

    fun getStoredEnvironment(context: Context): ApiEnvironment

    fun saveEnvironment(context: Context, environment: ApiEnvironment)
}
