/*
 * Checks the login screen under Robolectric. A sign-in through the harness leaves a user record on
 * the server holding the address and this device's push token. A wrong password or an empty email
 * leaves the form on screen with the matching field error, starts no other screen and leaves
 * FirebaseAuth without a current user.
 */
package com.syneria.app.activities.login

import com.google.firebase.auth.FirebaseAuth
import com.syneria.app.AppHarness
import com.syneria.app.MessagingTokenOnDevice
import com.syneria.app.R
import com.syneria.app.activities.login.LoginScreens.click
import com.syneria.app.activities.login.LoginScreens.error
import com.syneria.app.activities.login.LoginScreens.nextStarted
import com.syneria.app.activities.login.LoginScreens.openLogin
import com.syneria.app.activities.login.LoginScreens.string
import com.syneria.app.activities.login.LoginScreens.type

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun signInLandsOnHomeWithTheServersUser() {
        AppHarness.signIn("ann@example.com")
        val state = AppHarness.server.state()
        // Reads the record while holding the state's monitor, so it is not read while another
        // thread changes it.
        synchronized(state) {
            val user = state.users[AppHarness.uid()]!!
            assertEquals("ann@example.com", user.email)
            assertEquals(true, user.pushTokens.contains(MessagingTokenOnDevice.TOKEN))
        }
    }

    @Test
    fun wrongPasswordShowsItsErrorAndStays() {
        val login = openLogin("bob@example.com")
        type(login, R.id.email, "bob@example.com")
        type(login, R.id.password, "not-his-password")
        click(login, R.id.login)
        // The password error appears only once the sign-in attempt has answered, so the test polls
        // for it instead of idling once.
        AppHarness.waitUntil { error(login, R.id.password) != null }

        assertEquals(string(R.string.error_incorrect_password), error(login, R.id.password))
        assertNull(nextStarted())
        assertFalse(login.isFinishing)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun emptyEmailShowsItsErrorAndStays() {
        val login = openLogin("cid@example.com")
        type(login, R.id.password, "secret12")
        click(login, R.id.login)
        // A single idle is enough, because the empty-field error is set on the screen without
        // waiting for a sign-in answer; the password field stays without an error.
        ShadowLooper.idleMainLooper()

        assertEquals(string(R.string.error_field_required), error(login, R.id.email))
        assertNull(error(login, R.id.password))
        assertNull(nextStarted())
        assertFalse(login.isFinishing)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
