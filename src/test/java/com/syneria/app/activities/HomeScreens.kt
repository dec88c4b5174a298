package com.syneria.app.activities

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

import com.syneria.app.AppHarness
import com.syneria.stub.server.State

import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

/** Test support for Home: a fresh user's Home with its pages loaded from the server. */
object HomeScreens {

    /** Signs a new account in through the login screen, lets [seed] fill the server for it, then opens Home. */
    fun open(email: String, seed: (state: State, uid: String) -> Unit = { _, _ -> }): HomeActivity {
        val intent = AppHarness.signIn(email)
        AppHarness.seed { seed(it, AppHarness.uid()) }
        return reopen(intent)
    }

    /**
     * Opens Home with the intent the app started it with and waits until its pages are shown: Home shows them
     * with delayed posts (500 ms, 1 s, 2 s), so the looper's clock runs on while the server answers.
     */
    fun reopen(intent: Intent): HomeActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        AppHarness.waitUntil {
            idle(100)
            home.binding.appBarHome.progress.visibility == View.GONE
        }
        return home
    }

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

    /** Lets the main looper's clock run on, for Home's delayed posts and animations. */
    fun idle(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
}
