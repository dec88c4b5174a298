package com.syneria.client

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * First interceptor of the API clients: a request made while the device has no network fails at once with
 * WifiService.NoConnectivityException instead of waiting for a timeout.
 */
open class ConnectionInterceptor(private val context: Context) : Interceptor {

    init {
        ConnectionListener.init(context)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!WifiService.instance.isConnected(context)) {
            throw WifiService.NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }
}
