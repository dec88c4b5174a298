package com.syneria.app.activities

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.firebase.auth.FirebaseAuth
import com.rentavan.charts.ChartView
import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.texts
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.R
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.activities.editdevice.AddDeviceActivity
import com.syneria.app.activities.login.LoginActivity
import com.syneria.app.adapters.LocationPagerAdapter
import com.syneria.app.fragments.DeviceFragment
import com.syneria.app.fragments.LocationFragment
import com.syneria.stub.server.State

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

import java.util.Date

/** Home: location and device pages, the quick summary, the side menu and logout. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val state: State get() = AppHarness.server.state()
    private val now = System.currentTimeMillis() / 1000

    /**
     * Home of a new user with an empty Attic, then a House holding two temperature/humidity sensors of the
     * test's own, Garden (a reading every 30 min over 10 h, the last 23.4° and 57 %) and Shed (8.6°, 81 %).
     */
    private fun homeWithTwoLocations(email: String, tag: String): HomeActivity = HomeScreens.open(email) { st, uid ->
        st.addLocation(uid, "Attic")
        val house = st.addLocation(uid, "House")
        st.addSensor("G$tag", "V2", 2, "Temperature & Humidity Sensor")
        st.addSensor("S$tag", "V2", 2, "Temperature & Humidity Sensor")
        for (i in 19 downTo 0) st.addReading("G$tag", "Temperature", now - 60 - i * 1800L, 23.4 - i * 0.3)
        st.addReading("G$tag", "Humidity", now - 60, 57.0)
        st.addReading("S$tag", "Temperature", now - 60, 8.6)
        st.addReading("S$tag", "Humidity", now - 60, 81.0)
        st.addAssociation(uid, house.id, "G$tag", "Garden")
        st.addAssociation(uid, house.id, "S$tag", "Shed")
    }

    private fun pager(home: HomeActivity) = home.findViewById<ViewPager>(R.id.homePager)

    /** The device page the home pager shows. */
    private fun shownDevice(home: HomeActivity): DeviceFragment =
        (pager(home).adapter as LocationPagerAdapter).getItem(pager(home).currentItem) as DeviceFragment

    /** Opens the side menu and taps the entry [pick] finds in it. */
    private fun inMenu(home: HomeActivity, pick: (menu: View) -> View) {
        home.findViewById<View>(R.id.menuToggle).performClick()
        HomeScreens.frames(home, 1000)
        pick(home.findViewById(R.id.menu)).performClick()
        HomeScreens.frames(home, 1000)
    }

    /** The menu row showing [text]. */
    private fun row(text: String) = { menu: View ->
        ArrayList<View>().also { menu.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single().parent as View
    }

    @Test
    fun homeShowsBothLocationsAndTheSecondsDevicesWithTheServersReadings() {
        val home = homeWithTwoLocations("home-pages@example.com", "14P")
        // A page for the empty location, then one per device of the other; the side menu lists them all.
        assertEquals(3, pager(home).adapter!!.count)
        assertEquals(listOf("Attic", "House", "Garden", "Shed"), texts(home.findViewById<View>(R.id.menuLocationContainer)))
        // The empty location's page says so and offers editing the devices.
        val attic = (pager(home).adapter as LocationPagerAdapter).getItem(0) as LocationFragment
        assertTrue(texts(attic.requireView()).containsAll(listOf("There are no devices at this location.", "Edit devices")))

        // The menu's device entry moves Home to that device's page: the titles name it and its quick view
        // shows the server's latest readings.
        inMenu(home, row("Shed"))
        waitUntil { HomeScreens.idle(100); pager(home).isShown && pager(home).currentItem == 2 }
        waitUntil { HomeScreens.idle(100); texts(shownDevice(home).requireView()).containsAll(listOf("8.6°", "81")) }
        assertEquals("House", home.findViewById<TextView>(R.id.locationTitle).text.toString())
        assertEquals("Shed", home.findViewById<TextView>(R.id.deviceTitle).text.toString())

        inMenu(home, row("Garden"))
        waitUntil { HomeScreens.idle(100); pager(home).currentItem == 1 }
        val page = shownDevice(home).requireView()
        waitUntil { HomeScreens.idle(100); texts(page).containsAll(listOf("23.4°", "57")) }
        // The graph's series is the server's readings of the last hours, oldest first.
        val chart = page.findViewById<ChartView>(R.id.graph).shinobiChart!!
        waitUntil { HomeScreens.idle(100); (chart.series.firstOrNull()?.dataAdapter?.size() ?: 0) > 0 }
        val points = chart.series[0].dataAdapter.dataPointsForDisplay.map { (it.x as Date).time / 1000 to it.y as Float }
        val readings = synchronized(state) { state.sensorBySerial("G14P").fields["Temperature"]!!.readings.map { it.time to it.value.toFloat() } }
        assertEquals(readings.takeLast(points.size), points)
        assertTrue("${points.size} points", points.size >= 10)
        // Its chart page is given the same readings as rows.
        val rows = DeviceScreens.chartValues(page.findViewById(R.id.graphwebView))
        assertEquals(readings.takeLast(rows.size).map { it.second }, rows.map { it.toFloat() })
        assertTrue("${rows.size} rows", rows.size >= 10)
    }

    @Test
    fun theTilesOfALightningStationAWetWaterSensorAndAProbeShowTheServersReadings() {
        // A rain and lightning station whose last strike was two hours ago, a water-leak sensor that has
        // turned wet, and a temperature/humidity station whose probe is a temperature/humidity probe.
        val home = HomeScreens.open("home-tiles@example.com") { st, uid ->
            val yard = st.addLocation(uid, "Yard")
            st.addSensor("L24T", "V2", 3, "Rain & Lightning Station")
            st.addReading("L24T", "Rain", now - 600, 0.4)
            st.addReading("L24T", "Lightning", now - 7200, 14.0)
            st.addSensor("W24T", "V2", 12, "Water Leak Sensor")
            st.addReading("W24T", "WetDry", now - 3600, 0.0)
            st.addReading("W24T", "WetDry", now - 60, 1.0)
            st.addSensor("P24T", "V2", 60, "Probe Station")
            for ((field, value) in listOf("Temperature" to 19.2, "Humidity" to 48.0, "Probe.probe_th_temperature" to 4.7,
                    "Probe.probe_th_humidity" to 71.0)) st.addReading("P24T", field, now - 60, value)
            listOf("L24T" to "Storm", "W24T" to "Cellar", "P24T" to "Fridge").forEach { st.addAssociation(uid, yard.id, it.first, it.second) }
        }
        // No strike in the last hour, light rain in it; wet; the probe's temperature.
        for ((name, shown) in listOf("Storm" to listOf("None", "Light"), "Cellar" to listOf("Wet"), "Fridge" to listOf("4.7°"))) {
            inMenu(home, row(name))
            waitUntil { HomeScreens.idle(100); home.findViewById<TextView>(R.id.deviceTitle).text == name }
            waitUntil { HomeScreens.idle(100); texts(shownDevice(home).requireView()).containsAll(shown) }
        }
    }

    @Test
    fun aRainStationsPageAfterAnEmptyLocationOffersPullToRefresh() {
        val home = HomeScreens.open("home-refresh@example.com") { st, uid ->
            st.addLocation(uid, "Attic")
            val yard = st.addLocation(uid, "Yard")
            st.addSensor("R31T", "V2", 3, "Rain & Lightning Station")
            st.addReading("R31T", "Rain", now - 600, 0.4)
            st.addSensor("W31T", "V2", 12, "Water Leak Sensor")
            st.addReading("W31T", "WetDry", now - 60, 0.0)
            st.addAssociation(uid, yard.id, "R31T", "Storm")
            st.addAssociation(uid, yard.id, "W31T", "Cellar")
        }
        inMenu(home, row("Storm"))
        waitUntil { HomeScreens.idle(100); home.findViewById<TextView>(R.id.deviceTitle).text == "Storm" }
        assertTrue(home.findViewById<View>(R.id.pagerRefresh).isEnabled)
    }

    @Test
    fun theSummaryShowsACardPerDeviceAndACardOpensItsDevicePage() {
        val home = homeWithTwoLocations("home-summary@example.com", "14S")
        // Home opens on the summary (this flavor's default); its page of House has a card per device.
        val summary = home.findViewById<ViewPager>(R.id.summaryPager)
        assertTrue(summary.isShown)
        summary.currentItem = 1
        HomeScreens.frames(home, 500)
        var list: RecyclerView? = null
        waitUntil {
            HomeScreens.idle(100)
            list = (0 until summary.childCount).map { summary.getChildAt(it).findViewById<RecyclerView>(R.id.summaryList) }
                .firstOrNull { it.adapter?.itemCount == 2 }
            list != null
        }
        waitUntil { HomeScreens.idle(100); texts(list!!).containsAll(listOf("Garden", "23.4°", "57", "Shed", "8.6°", "81")) }

        val shed = ArrayList<View>().also { list!!.findViewsWithText(it, "Shed", View.FIND_VIEWS_WITH_TEXT) }.single()
        shed.performClick()
        HomeScreens.frames(home, 1000)
        waitUntil { HomeScreens.idle(100); pager(home).isShown && pager(home).currentItem == 2 }
        assertEquals("Shed", home.findViewById<TextView>(R.id.deviceTitle).text.toString())
    }

    @Test
    fun anEmptyLocationShowsItsAddDeviceCard() {
        val intent = AppHarness.signIn("home-empty@example.com")
        AppHarness.seed { it.addLocation(AppHarness.uid(), "Porch") }
        val home = HomeScreens.reopen(intent)
        assertTrue(DeviceFactory.allDevices.map { it.get()?.sensorSerial }.toString(), DeviceFactory.allDevices.isEmpty())
        home.findViewById<View>(R.id.summaryMenu).performClick()
        var card: View? = null
        waitUntil {
            HomeScreens.frames(home, 100)
            card = pager(home).takeIf { it.isShown && it.childCount > 0 }?.getChildAt(0)?.findViewById(R.id.deviceEmpty)
            card?.isShown == true
        }
        assertEquals("Porch", home.findViewById<TextView>(R.id.locationTitle).text.toString())

        // With the camera allowed, its button opens adding a device.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        card!!.findViewById<View>(R.id.addDevice).performClick()
        HomeScreens.idle(100)
        assertEquals(AddDeviceActivity::class.java.name, Shadows.shadowOf(home).nextStartedActivity?.component?.className)
    }

    @Test
    fun logoutDeregistersThePushTokenAndOpensTheLoginScreen() {
        val home = HomeScreens.open("home-logout@example.com")
        val user = synchronized(state) { state.users[AppHarness.uid()]!! }
        assertTrue(synchronized(state) { user.pushTokens.isNotEmpty() })

        inMenu(home) { it.findViewById(R.id.menuLogout) }
        var next: String? = null
        waitUntil {
            HomeScreens.idle(100)
            next = Shadows.shadowOf(home).nextStartedActivity?.component?.className ?: next
            next == LoginActivity::class.java.name
        }
        assertTrue(synchronized(state) { user.pushTokens.isEmpty() })
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }
}
