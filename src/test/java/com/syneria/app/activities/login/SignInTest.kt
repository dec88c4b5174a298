package com.syneria.app.activities.login

import com.syneria.app.AppHarness
import com.syneria.app.MessagingTokenOnDevice

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun signInLandsOnHomeWithTheServersUser() {
        AppHarness.signIn("ann@example.com")
        val state = AppHarness.server.state()
        synchronized(state) {
            val user = state.users[AppHarness.uid()]!!
            assertEquals("ann@example.com", user.email)
            assertEquals(true, user.pushTokens.contains(MessagingTokenOnDevice.TOKEN))
        }
    }
}
