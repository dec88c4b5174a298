package com.syneria.app.activities.login.setup

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager

import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/** J5: the first-device tutorial. */
@RunWith(RobolectricTestRunner::class)
class SetupDeviceTest {

    @Test
    fun tutorialPagesLeadToTheAddDeviceScreen() {
        val app = RuntimeEnvironment.getApplication()
        AppHarness.signIn("tutorial@example.com")
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val tutorial = Robolectric.buildActivity(SetupDeviceActivity::class.java).setup().get()
        val pager = tutorial.findViewById<ViewPager>(R.id.view_pager)
        val next = tutorial.findViewById<View>(R.id.lnNext)
        for (page in 1..3) {
            next.performClick()
            assertEquals(page, pager.currentItem)
        }
        assertEquals(View.VISIBLE, tutorial.findViewById<View>(R.id.lnBack).visibility)
        next.performClick()
        var started: Intent? = null
        waitUntil {
            started = Shadows.shadowOf(app).nextStartedActivity
                ?.takeIf { it.component?.className == SetupAddDeviceActivity::class.java.name }
            started != null
        }
        val add = Robolectric.buildActivity(SetupAddDeviceActivity::class.java, started).setup().get()
        assertTrue(add.findViewById<View>(R.id.addDeviceCode).isShown)
    }
}
