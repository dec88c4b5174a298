/*
 * Walks a signed-in user through the first-device tutorial and the screens after it, building each
 * under Robolectric from the intent the previous one started. A local helper polls the
 * application's queue of started activities for a given class and skips intents of other classes.
 * A sensor seeded on the server lets the code typed on the add screen lead on to the confirm
 * screen, whose No and Cancel choices are checked by the screen each one starts.
 */
package com.syneria.app.activities.login.setup

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager

import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.R
import com.syneria.app.activities.HomeActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/** The first-device tutorial. */
@RunWith(RobolectricTestRunner::class)
class SetupDeviceTest {

    @Test
    fun tutorialPagesLeadToTheAddDeviceScreenWhoseTypedCodeReachesTheSetupConfirmScreen() {
        val app = RuntimeEnvironment.getApplication()
        AppHarness.signIn("tutorial@example.com")
        // The camera permission is granted before any screen is built, so the whole flow runs with
        // the camera allowed.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val tutorial = Robolectric.buildActivity(SetupDeviceActivity::class.java).setup().get()
        val pager = tutorial.findViewById<ViewPager>(R.id.view_pager)
        val next = tutorial.findViewById<View>(R.id.lnNext)
        // Pager pages count from 0, so three taps of Next go to pages 1, 2 and 3, checked after
        // each tap.
        for (page in 1..3) {
            next.performClick()
            assertEquals(page, pager.currentItem)
        }
        assertEquals(View.VISIBLE, tutorial.findViewById<View>(R.id.lnBack).visibility)
        // A fourth tap, on the last page, leaves the tutorial and starts the add-device screen.
        next.performClick()
        fun started(cls: Class<*>): Intent {
            var started: Intent? = null
            waitUntil {
                // Each poll pops one intent; an intent of another class is dropped, and the next
                // poll looks at the one after it.
                started = Shadows.shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }
                started != null
            }
            return started!!
        }
        val add = Robolectric.buildActivity(SetupAddDeviceActivity::class.java, started(SetupAddDeviceActivity::class.java)).setup().get()
        // The sensor is seeded only after the add screen is built. The code is typed in lower
        // case, and the search is expected to match it to the upper-case serial.
        AppHarness.seed { it.addSensor("5B1C09", "V2", 2, "Temperature & Humidity Sensor") }
        add.findViewById<EditText>(R.id.addDeviceCode).also { assertTrue(it.isShown) }.setText("5b1c09")
        add.findViewById<View>(R.id.search).performClick()
        val confirm = Robolectric.buildActivity(SetupConfirmDeviceActivity::class.java, started(SetupConfirmDeviceActivity::class.java)).setup().get()
        // No stays in the setup flow: it opens the setup re-enter screen.
        confirm.findViewById<View>(R.id.confirmDeviceNo).performClick()
        started(SetupReenterDeviceActivity::class.java)
        Shadows.shadowOf(confirm).clickMenuItem(R.id.cancelMenu)
        started(HomeActivity::class.java)
    }
}
