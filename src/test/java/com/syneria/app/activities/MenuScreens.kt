package com.syneria.app.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import com.syneria.app.AppHarness
import com.syneria.app.R

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

/** Test support for the side-menu screens: a fresh user's Home, and the screens its menu starts. */
object MenuScreens {

    /** Signs a new account in through the login screen and opens Home; [seed] fills the server for the user first. */
    fun home(email: String, password: String = "secret12", seed: (uid: String) -> Unit = {}): HomeActivity {
        val intent = AppHarness.signIn(email, password)
        seed(AppHarness.uid())
        return reopenHome(intent)
    }

    /** Opens Home again with the intent the app started it with. */
    fun reopenHome(intent: Intent): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        idle(1000)
        return home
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

    /**
     * Draws the screen frame by frame while the clock runs on, as the display would: the side menu's
     * open and close animations step on each drawing (nothing draws a screen by itself here).
     */
    fun frames(activity: Activity, ms: Long) {
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        repeat((ms / 16).toInt()) {
            idle(16)
            root.draw(canvas)
        }
    }

    /** Lets the main looper's clock run on, for the screens' delayed posts and animations. */
    fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
}
