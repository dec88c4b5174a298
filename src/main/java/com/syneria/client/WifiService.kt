/*
 * Answers two connectivity questions. The first is whether the active Android network reports
 * Wi-Fi, cellular or Ethernet transport. The second is whether a TCP connection to a configurable
 * host and port opens within a short timeout. The first only reads what the system reports, so it
 * can be true while the second is false. A shared instance sits in the companion, and two
 * IOException subclasses carry fixed messages for the no-network and no-internet cases.
 */
package com.syneria.client

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketAddress

class WifiService {

    private lateinit var wifiManager: WifiManager
    private lateinit var connectivityManager: ConnectivityManager

    /**
     * isConnected fetches both managers itself, so this method does not have to run before it.
     */
    fun initializeWithApplicationContext(context: Context) {
        wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    fun isConnected(context: Context): Boolean {
        wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // With no active network the capabilities come back null, and the method returns false.
        val network: Network? = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

        if (networkCapabilities != null) {
            // A network that has only some other transport, such as Bluetooth, falls through to
            // false.
            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    return true
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    return true
                }
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    return true
                }
            }
        }
        return false
    }

    // Checks reachability by opening a TCP connection to a public DNS server.
    fun isInternetAvailable(): Boolean {
        // This blocks for up to the timeout, so it belongs off the main thread.
        return try {
            val timeoutMs = 1500
            val socket = Socket()
            val socketAddress: SocketAddress = InetSocketAddress(internetCheckHost, internetCheckPort)

            // connect waits at most 1500 ms for the handshake. A refusal, a timeout or an
            // unresolvable host raises an IOException, and the method then returns false.
            socket.connect(socketAddress, timeoutMs)
            socket.close()

            true
        } catch (e: IOException) {
            false
        }
    }

    companion object {
        /**
         * The instance is created eagerly and shared, but the constructor is public, so other
         * instances can still exist.
         */
        val instance: WifiService = WifiService()

        /** The server the internet check connects to; a setting, so a run can point it elsewhere. */
        var internetCheckHost = "8.8.8.8"
        /**
         * The port is a var like the host, so the check can be aimed at another service.
         */
        var internetCheckPort = 53
    }

    /**
     * The message comes from an overridden getter, so every instance carries the same text and
     * takes no constructor arguments.
     */
    class NoConnectivityException : IOException() {
        override val message: String
            get() = "No network available, please check your WiFi or Data connection"
    }

    class NoInternetException : IOException() {
        override val message: String
            get() = "No internet available, please check your connected WIFi or Data"
    }
}
