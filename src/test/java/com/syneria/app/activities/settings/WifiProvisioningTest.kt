/*
 * Drives the Wi-Fi setup screen for a soft-AP display under Robolectric. The phone's connection
 * and scan results are set through WifiManager shadows, and the display's side lives in the server
 * state's wifi record. The provision helper seeds that record and fills and confirms each step. It
 * then leaves for the system Wi-Fi settings, joins the display's access point and resumes the
 * screen. runUntil then advances the looper by real elapsed time until the view model reports a
 * given state, and each test checks what the record received and which result the screen shows.
 */
package com.syneria.app.activities.settings

import android.Manifest
import android.content.Intent
import android.net.wifi.WifiManager
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.EditText

import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.R
import com.syneria.app.activities.AdvancedWifiActivity
import com.syneria.app.activities.FaqActivity
import com.syneria.app.activities.login.setup.DeviceInstructionActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo

import java.util.concurrent.TimeUnit

/** A soft-AP display put on the home Wi-Fi through its own access point (the display stand-in). */
@RunWith(RobolectricTestRunner::class)
class WifiProvisioningTest {

    /**
     * These are getters, so each use reads the current application and server state rather than
     * values captured when the test class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val state get() = AppHarness.server.state()

    /** The phone's Wi-Fi joins [ssid] (2.4 GHz); it sees the home network and the display's access point. */
    private fun join(wifi: WifiManager, ssid: String, serial: String) {
        // Builds connection info for the given network. Its BSSID is the same as the HomeNet scan
        // entry below, whichever network is named.
        val info = ShadowWifiInfo.newInstance()
        Shadows.shadowOf(info).setSSID(ssid)
        Shadows.shadowOf(info).setBSSID("00:11:22:33:44:55")
        Shadows.shadowOf(info).setFrequency(2437)
        Shadows.shadowOf(wifi).setConnectionInfo(info)
        // The scan list always holds both networks, whichever one is joined. The display's entry
        // is named from its serial, the same way provision later joins it.
        Shadows.shadowOf(wifi).setScanResults(arrayListOf(
            ShadowScanResult.newInstance("HomeNet", "00:11:22:33:44:55", "[WPA2-PSK-CCMP]", -50, 2437),
            ShadowScanResult.newInstance("Weather Connect $serial", "02:00:00:00:00:01", "[ESS]", -40, 2412)))
    }

    /**
     * Signs in, opens the Wi-Fi setup of the offline soft-AP display [serial] as its assignment leaves it, on the
     * home network, and goes through the screens up to the display's access point with [password]: the user types
     * it, confirms the display's instructions, joins "Weather Connect <serial>" in the phone's settings and returns.
     */
    private fun provision(email: String, serial: String, password: String): ActivityController<ConfigurationsActivity> {
        AppHarness.signIn(email)
        AppHarness.seed { st ->
            st.addGateway(serial, false, 0, 0)
            st.wifi.serial = serial; st.wifi.ssid = null; st.wifi.password = null; st.wifi.status = "0"; st.wifi.committed = false
            // The display refuses only this password:
            // wrongPasswordReportedByTheDisplayReachesFailure types it, and any other password is
            // accepted.
            st.wifi.wrongPassword = "not-the-password"
        }
        // Granted because the platform gates Wi-Fi scan results and the connected network's name
        // behind location permission.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        join(app.getSystemService(WifiManager::class.java), "HomeNet", serial)
        // sensorCode carries the serial seeded above, and the boolean extras and series set the
        // screen up for the soft-AP path.
        val controller = Robolectric.buildActivity(ConfigurationsActivity::class.java,
            Intent(app, ConfigurationsActivity::class.java).putExtra("sensorCode", serial).putExtra("isSoftAP", true)
                .putExtra("isWifiConnection", true).putExtra("isWifiButton", false).putExtra("series", "V2")
                .putExtra("fullExtra", true)).setup()
        val screen = controller.get()
        // Each step idles the looper first and then asserts that the view is shown before using
        // it, so a step that never appeared fails here rather than at a later click.
        fun <V : View> shown(id: Int): V = screen.findViewById<V>(id).also { ShadowLooper.idleMainLooper(); assertTrue(it.isShown) }
        shown<EditText>(R.id.networkPassword).setText(password)
        shown<View>(R.id.countinueButton).performClick()
        shown<CheckBox>(R.id.instructioncheck).isChecked = true
        shown<View>(R.id.wifiindicatorok).performClick()
        shown<View>(R.id.wifiindicatoryes).performClick()
        shown<CheckBox>(R.id.weathercheck).isChecked = true
        shown<View>(R.id.configureok).performClick()
        // The screen sends the user to the system Wi-Fi settings; the action shows that the last
        // step was reached.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, Shadows.shadowOf(app).nextStartedActivity?.action)
        // Joins through the view model's own WifiManager, so the resumed screen finds the
        // display's access point as the current network.
        join(screen.configurationsViewModel.wifiMgr, "Weather Connect $serial", serial)
        // Pausing and resuming mimics the user coming back from the settings app.
        controller.pause().resume()
        return controller
    }

    /** Lets the screen's timers run in step with the wall clock, which its code compares them with. */
    private fun runUntil(condition: () -> Boolean) {
        // Each poll advances the looper by the real time since the previous poll, so posted delays
        // fire at the pace of the wall clock. For example, 250 ms between polls moves the looper
        // 250 ms.
        var last = System.currentTimeMillis()
        waitUntil(90000) {
            val now = System.currentTimeMillis()
            ShadowLooper.idleMainLooper(now - last, TimeUnit.MILLISECONDS)
            last = now
            condition()
        }
    }

    /**
     * Compares the view model's visibility code with the integer resource of a state, so tests
     * name states by resource id.
     */
    private fun ConfigurationsActivity.shows(stateId: Int) = configurationsViewModel.visibilityconst == resources.getInteger(stateId)

    @Test
    fun softApSendsNetworkAndPasswordToTheDisplayAndReachesSuccess() {
        // Any password other than the record's wrongPassword is accepted, so this one leads to
        // success.
        val screen = provision("wifi.ok@example.com", "8E1A01", "home-secret").get()
        // The test waits for WAITING_3 before locking the state, so the network and password have
        // reached the record by then.
        runUntil { screen.shows(R.integer.WAITING_3) }
        synchronized(state) {
            assertEquals("HomeNet", state.wifi.ssid)
            assertEquals("home-secret", state.wifi.password)
            assertTrue(state.wifi.committed)
            assertTrue(state.gateways["8E1A01"]!!.connected)
        }
        assertTrue(AppHarness.texts(screen).contains(screen.getString(R.string.wifi_waiting_msg3)))
        // Continue shows the success result, whose Continue opens the display's last instructions.
        screen.findViewById<View>(R.id.btncontinue).also { assertTrue(it.isShown) }.performClick()
        ShadowLooper.idleMainLooper()
        // On the success result, the button with id btn_try_again is the one that continues; the
        // assertion shows that it starts the instruction screen.
        screen.findViewById<View>(R.id.btn_try_again).also { assertTrue(it.isShown) }.performClick()
        assertEquals(DeviceInstructionActivity::class.java.name, Shadows.shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun advancedMenuAccessPointChoiceOpensTheAccessPointFlow() {
        // Reaches the flow from the help screen's advanced Wi-Fi entry instead of from an intent
        // built with extras.
        val help = SettingsScreens.pick(SettingsScreens.home("wifi.advanced@example.com"), R.id.menuFaq, FaqActivity::class.java)
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The serial here only names the display's access point in the scan list; nothing is
        // seeded for it.
        join(app.getSystemService(WifiManager::class.java), "HomeNet", "8E1A03")
        help.findViewById<View>(R.id.advancedWifi).performClick()
        SettingsScreens.started(AdvancedWifiActivity::class.java).findViewById<View>(R.id.btnsoftapconfig).performClick()
        val screen = SettingsScreens.started(ConfigurationsActivity::class.java)
        screen.findViewById<EditText>(R.id.networkPassword).setText("home-secret")
        screen.findViewById<View>(R.id.countinueButton).performClick()
        ShadowLooper.idleMainLooper()
        // Unlike provision, this test stops at the first step after the password and checks that
        // it is the soft-AP support state.
        assertTrue(screen.shows(R.integer.SOFTAPSUPPORT))
        assertTrue(screen.findViewById<View>(R.id.instructioncheck).isShown)
    }

    @Test
    fun wrongPasswordReportedByTheDisplayReachesFailure() {
        // The password equals the record's wrongPassword, so the display refuses it.
        val screen = provision("wifi.wrong@example.com", "8E1A02", "not-the-password").get()
        runUntil { screen.shows(R.integer.WAITING_FAILURE) }
        synchronized(state) {
            // The record stays uncommitted and holds the status the test expects after a refusal.
            assertEquals("2", state.wifi.status)
            assertEquals(false, state.wifi.committed)
        }
        assertTrue(screen.findViewById<View>(R.id.btn_try_again).isShown)
        // Collects the texts of every dialog still showing; the list becomes the failure message,
        // so a miss reports what was on screen.
        val shown = ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { AppHarness.texts(it.window!!.decorView) }
        assertTrue(shown.toString(), shown.contains(screen.getString(R.string.softap_wrong_pass_title)))
    }
}
