/*
 * Robolectric tests of the snapshot screen. The first test reads a device's status the way Home
 * does, starts the screen with the device's id and checks the overlay's reading lines against the
 * seeded readings. The second test opens Home, waits for the camera icon on the quick view and
 * taps it. It then builds the snapshot screen from the start request that tap recorded and checks
 * that the device's name is shown.
 */
package com.syneria.app.activities

import android.content.pm.PackageManager
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.syneria.app.R
import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The snapshot screen lays the device's readings over the camera picture. */
@RunWith(RobolectricTestRunner::class)
class SnapshotTest {

    @Test
    fun snapshotOpensWithTheReadingsOverlay() {
        val device = DeviceScreens.signInWith("snapshot@example.com", "3A7F21", "Porch sensor")
        // The quick view, whose camera icon opens the screen, has read the device's status, as Home starts it.
        device.startSensorStatusRead()
        // Each pass idles the main looper by half a second so posted callbacks of the status read
        // can run before sensorStatus is checked again.
        waitUntil { ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); device.sensorStatus != null }
        val snapshot = DeviceScreens.start(SnapshotActivity::class.java) { putExtra("deviceExtra", device.id!!) }
        val overlay = snapshot.binding.base.overlay
        // The last of the seeded readings is the value the overlay should show.
        val temperature = DeviceScreens.readings("3A7F21", "Temperature", 0).last()
        val humidity = DeviceScreens.readings("3A7F21", "Humidity", 0).last()
        val lines = AppHarness.texts(overlay).single { it.startsWith("Porch sensor") }.lines()
        // Locale.US keeps the decimal point a dot. For example, 21.34 is expected as "21.3°", and
        // a humidity of 47.6 rounds to "48%".
        assertEquals("%.1f°".format(java.util.Locale.US, temperature), lines[1])
        assertEquals("${Math.round(humidity)}%", lines[2])
        assertTrue(lines[3].isNotBlank())
    }

    @Test
    fun theCameraIconOfADevicePageOpensTheDevicesSnapshotScreen() {
        // A phone with a camera.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        // Home opens with one location, "Porch", holding the association named "Porch sensor" for
        // the serial read above.
        val home = HomeScreens.open("snapshot-icon@example.com") { st, uid ->
            st.addAssociation(uid, st.addLocation(uid, "Porch").id, "3A7F21", "Porch sensor")
        }
        home.findViewById<View>(R.id.summaryMenu).performClick()
        var icon: View? = null
        // Home is advanced in 100 ms frames until the pager is shown and its quickSnapshot icon is
        // visible. The icon stays null until then.
        waitUntil {
            HomeScreens.frames(home, 100)
            icon = home.findViewById<ViewPager>(R.id.homePager).takeIf { it.isShown }?.findViewById(R.id.quickSnapshot)
            icon?.isShown == true
        }
        icon!!.performClick()
        // The click only records a start request, so the test builds the activity itself from that
        // intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(SnapshotActivity::class.java.name, intent.component?.className)
        val snapshot = Robolectric.buildActivity(SnapshotActivity::class.java, intent).setup().get()
        assertTrue(AppHarness.texts(snapshot.binding.base.overlay).any { it.startsWith("Porch sensor") })
    }
}
