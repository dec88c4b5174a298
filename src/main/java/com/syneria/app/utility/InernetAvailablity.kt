package com.syneria.app.utility

import com.syneria.client.WifiService

object InernetAvailablity {

    /**
     * Whether the internet is really reachable, not only a network joined. It blocks on a socket,
     * so callers run it off the main thread.
     */
    fun check(): Boolean = WifiService.instance.isInternetAvailable()
}
