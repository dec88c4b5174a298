package com.syneria.client

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Reports network changes: true when a network becomes available, false when it is lost. The instance exists
 * once the API clients have been built (ConnectionInterceptor hands it the application context).
 */
class ConnectionListener private constructor(context: Context) {

    private val changes: BehaviorSubject<Boolean> = BehaviorSubject.create()

    init {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                changes.onNext(true)
            }

            override fun onLost(network: Network) {
                changes.onNext(false)
            }
        })
    }

    fun listenNetworkChange(): Observable<Boolean> {
        return changes.distinctUntilChanged()
    }

    companion object {
        private var instance: ConnectionListener? = null

        /**
         * Null until a ConnectionInterceptor has been built.
         */
        @JvmStatic
        fun getInstance(): ConnectionListener? {
            return instance
        }

        internal fun init(context: Context) {
            if (instance == null) {
                instance = ConnectionListener(context.applicationContext)
            }
        }
    }
}
