package com.syneria.app.activities.settings

import android.app.Activity
import android.content.Intent
import android.view.View

import com.syneria.app.AppHarness
import com.syneria.app.R
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.HomeScreens.reopen
import com.syneria.app.activities.HomeScreens.frames
import com.syneria.app.activities.HomeScreens.idle

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/** Test support for the settings and help screens: a fresh user's Home, its side menu, and the screens it starts. */
object SettingsScreens {

    /** Signs a new account in and opens Home once its first load has ended (its answer tells Profile whether the user has devices); [seed] fills the server for the user first. */
    fun home(email: String, seed: (uid: String) -> Unit = {}): HomeActivity {
        val intent = AppHarness.signIn(email)
        AppHarness.seed { seed(AppHarness.uid()) }
        return reopen(intent)
    }

    /** Opens the side menu, taps the entry and builds the screen it starts. */
    fun <T : Activity> pick(home: Activity, entry: Int, screen: Class<T>): T {
        home.findViewById<View>(R.id.menuToggle).performClick()
        frames(home, 1000)
        home.findViewById<View>(entry).performClick()
        frames(home, 1000)
        return started(screen)
    }

    /** The intent of the next started screen of this class (others started before it are passed over). */
    fun startedIntent(screen: Class<*>): Intent {
        var intent: Intent? = null
        AppHarness.waitUntil {
            intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className == screen.name }
            intent != null
        }
        return intent!!
    }

    /** Builds the next started screen of this class, as the system would. */
    fun <T : Activity> started(screen: Class<T>): T =
        Robolectric.buildActivity(screen, startedIntent(screen)).setup().get().also { idle(600) }

    /** Gives the user a location holding a temperature sensor with one reading (°C) on the server. */
    fun giveSensor(uid: String, serial: String, celsius: Double = 20.0) {
        val state = AppHarness.server.state()
        val location = state.addLocation(uid, "Home")
        state.addSensor(serial, "V2", 2, "Temperature & Humidity Sensor")
        state.addAssociation(uid, location.id, serial, "Garden")
        val now = System.currentTimeMillis() / 1000
        state.addReading(serial, "Temperature", now - 120, celsius)
        state.addReading(serial, "Humidity", now - 120, 50.0)
    }
}
