package com.syneria.app.services

import com.syneria.app.AppHarness

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushTokenTest {

    @Test
    fun aNewPushTokenReachesTheServer() {
        AppHarness.signIn("push@example.com")
        val service = Robolectric.buildService(FirebaseInstanceService::class.java).create().get()
        service.onNewToken("renewed-push-token")
        val state = AppHarness.server.state()
        AppHarness.waitUntil { synchronized(state) { state.users[AppHarness.uid()]!!.pushTokens.contains("renewed-push-token") } }
    }
}
