/*
 * Tests the card list of a display station against the server state under Robolectric. Each test
 * builds a Setup, which signs a new user in and seeds a display and a temperature/humidity sensor
 * in one location. It then loads their associations through DataRepository into Device objects, so
 * DeviceFactory can find them by id. The tests add, move, switch off, delete and pin cards, or
 * turn the phone, through screens built from the intents the app starts. Each result is read back
 * from the server's cards for the display, copied under the state's lock.
 */
package com.syneria.app.activities.smartbox

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.R
import com.syneria.app.DataRepository
import com.syneria.app.models.Device
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.stub.server.State

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DisplayCardsTest {

    /** A signed-in user with a display station and a temperature/humidity sensor in one location, loaded as the app loads them. */
    private class Setup(email: String) {
        val state: State = AppHarness.server.state()
        val display: State.Sensor
        val displayAssoc: Long
        val thAssoc: Long
        val devices = ArrayList<Device>()   // DeviceFactory keeps weak references

        init {
            AppHarness.signIn(email)
            // Six upper-case hex digits from the clock give each Setup its own serials. For
            // example, nanoTime 0x1A2B3C4D5E yields "3C4D5E", so the serials are "D3C4D5E" and
            // "T3C4D5E".
            val tag = java.lang.Long.toHexString(System.nanoTime()).takeLast(6).uppercase()
            val seeded = AppHarness.seed { state ->
                val display = state.addSensor("D$tag", "V2", 10, "Wi-Fi Display Station")
                listOf("display", "data-stream", "weather_service").forEach { display.attributes[it] = "1" }
                val th = state.addSensor("T$tag", "V2", 2, "Temperature & Humidity Sensor")
                // Readings are stamped one minute ago, in seconds since the epoch.
                val now = System.currentTimeMillis() / 1000
                state.addReading(display.serial, "Temperature", now - 60, 21.5)
                state.addReading(th.serial, "Temperature", now - 60, 14.2)
                state.addReading(th.serial, "Humidity", now - 60, 66.0)
                val loc = state.addLocation(AppHarness.uid(), "Home")
                // The block returns the display and both association ids; seed hands them back for
                // the fields below.
                Triple(display, state.addAssociation(AppHarness.uid(), loc.id, display.serial, "Kitchen display").id,
                    state.addAssociation(AppHarness.uid(), loc.id, th.serial, "Garden").id)
            }
            display = seeded.first
            displayAssoc = seeded.second
            thAssoc = seeded.third
            // Loads location data the way the app does and turns each association into a Device,
            // added under the list's lock.
            DataRepository.getInstance().getLocationDeviceData()
                .flatMap { io.reactivex.Observable.fromIterable(it.laxSensorAssociations) }
                .subscribe { synchronized(devices) { devices.add(DeviceFactory.getDevice(it)) } }
            // The load finishes later; waiting here means every test starts with both devices
            // known to DeviceFactory.
            waitUntil { DeviceFactory.getDeviceById(displayAssoc) != null && DeviceFactory.getDeviceById(thAssoc) != null }
        }

        /**
         * Copies each card under the lock, so callers get a snapshot that later server changes
         * leave alone; a display with no cards yields an empty list.
         */
        fun cards(): List<JsonObject> = synchronized(state) { state.cards[display.id]?.map { it.deepCopy() } ?: listOf() }
    }

    /**
     * Pops the next started intent from the application's queue, or returns null when none is
     * waiting.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    private fun smartBox(s: Setup): SmartBoxActivity {
        val a = Robolectric.buildActivity(SmartBoxActivity::class.java,
            Intent().putExtra(SmartBoxActivity.DEVICE_EXTRA, s.displayAssoc)).setup().get()
        // The screen loads its cards first; waiting for the progress flag to clear means the list
        // is filled before the test acts.
        waitUntil { !a.smartBoxViewModel.isProgress }
        return a
    }

    /** Clicks the add button of the list and picks an entry of the card-type dialog; returns the editor intent. */
    private fun addCard(box: SmartBoxActivity, which: Int): Intent {
        box.findViewById<View>(R.id.fabAddFeed).performClick()
        // The add button opens an AlertDialog of card types. which is an item position: 0 opens
        // the text editor and 1 the weather service editor, as the tests below use them.
        val list: ListView = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        shadowOf(list).performItemClick(which)
        ShadowLooper.idleMainLooper()
        return nextStarted()!!
    }

    private fun saveMenu(a: Activity) {
        shadowOf(a).clickMenuItem(R.id.saveMenu)
        // Waits until the editor finishes, as saving makes it do, before the test reads the
        // server's cards.
        waitUntil { a.isFinishing }
    }

    /** Clicks the first row of a list that the condition picks out. */
    private fun clickRow(list: RecyclerView, pick: (View) -> Boolean = { true }) {
        // Only laid-out children holding a clickView count as rows.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.clickView) != null }
        waitUntil {
            // Measuring with an unspecified spec and laying out in a 1080 by 1920 area on every
            // poll makes the RecyclerView create its child views.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            rows().any(pick)
        }
        rows().first(pick).findViewById<View>(R.id.clickView).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun addTextCard(box: SmartBoxActivity, left: String, right: String) {
        val editor = Robolectric.buildActivity(TextFeedActivity::class.java, addCard(box, 0)).setup().get()
        editor.findViewById<EditText>(R.id.leftSide).setText(left)
        editor.findViewById<EditText>(R.id.rightSide).setText(right)
        saveMenu(editor)
    }

    @Test
    fun textCardIsAddedReorderedSwitchedOffAndDeleted() {
        val s = Setup("cards-text@example.com")
        var box = smartBox(s)
        addTextCard(box, "HELLO", "WORLD")
        addTextCard(box, "SECOND", "CARD")
        // The server returns cards first-added first.
        assertEquals(listOf("HELLO", "SECOND"), s.cards().map { it["messageOne"].asString })
        assertTrue(s.cards().all { it["enabled"].asBoolean })

        // back on the list: newest (highest weight) first, between the two headers
        box = smartBox(s)
        val vm = box.smartBoxViewModel
        // The four items are a header, SECOND at position 1, HELLO at 2 and the disabled header at
        // 3.
        assertEquals(4, vm.adapter.itemCount)

        // drag the first card below the second: the server puts it first in its order
        vm.onItemMove(1, 2)
        // Advancing 600 ms lets any delayed send of the move run before the server is polled.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        waitUntil { s.cards().map { it["messageOne"].asString } == listOf("SECOND", "HELLO") }

        // drag the lower card under the "disabled" header: switched off on the server
        vm.onItemMove(2, 3)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        waitUntil { s.cards().first { it["messageOne"].asString == "SECOND" }["enabled"].asBoolean == false }
        assertEquals(true, s.cards().first { it["messageOne"].asString == "HELLO" }["enabled"].asBoolean)

        // swipe the remaining enabled card away: deleted on the server
        vm.onItemDismiss(1)
        waitUntil { s.cards().size == 1 }
        assertEquals("SECOND", s.cards()[0]["messageOne"].asString)
    }

    @Test
    fun pinningACardFeaturesItOnTheServer() {
        val s = Setup("cards-pin@example.com")
        val box = smartBox(s)
        addTextCard(box, "PIN", "ME")
        // The pin menu starts SmartPinActivity for a result, and the test builds it from that
        // intent.
        shadowOf(box).clickMenuItem(R.id.exclusiveMenu)
        val pin = Robolectric.buildActivity(SmartPinActivity::class.java, shadowOf(box).nextStartedActivityForResult.intent).setup().get()
        val list = pin.findViewById<RecyclerView>(R.id.smartBoxList)
        waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.findViewById<View>(R.id.smartPin) != null }
        list.findViewById<View>(R.id.smartPin).performClick()
        // single() also fails if pinning added a second card.
        waitUntil { s.cards().single()["featured"].asBoolean && pin.isFinishing }
    }

    @Test
    fun weatherServiceCardIsSaved() {
        val s = Setup("cards-nws@example.com")
        val box = smartBox(s)
        val editor = Robolectric.buildActivity(NWSDataFeedActivity::class.java, addCard(box, 1)).setup().get()
        val list = editor.findViewById<RecyclerView>(R.id.serviceList)
        // The first service is read before the click so that the saved card can be compared with
        // it; clickRow with no condition clicks the first row.
        val first = (list.adapter as com.syneria.app.adapters.FeedServiceAdapter).services[0].service!!
        clickRow(list)
        saveMenu(editor)
        val card = s.cards().single()
        assertEquals(first.card.reading, card["reading"].asString)
        // A card's feed names the display as "ref.sensor." followed by the display's id.
        assertEquals("ref.sensor." + s.display.id, card["feed"].asString)
    }

    @Test
    fun deviceDataCardIsSaved() {
        val s = Setup("cards-device@example.com")
        // no screen of the app starts this one (see the README): started directly
        val feed = Robolectric.buildActivity(DeviceDataFeedActivity::class.java,
            Intent().putExtra("deviceExtra", s.displayAssoc)).setup().get()
        // Picks the row showing "Garden", the temperature/humidity association, from the device
        // list.
        clickRow(feed.findViewById(R.id.deviceList)) { AppHarness.texts(it).contains("Garden") }
        val selection = Robolectric.buildActivity(DeviceDataSelectionActivity::class.java, nextStarted()!!).setup().get()
        val list = selection.findViewById<RecyclerView>(R.id.selectionList)
        // The selection list fills later, so the test waits for at least one item before clicking
        // the first.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        clickRow(list)
        saveMenu(selection)
        val card = s.cards().single()
        // The feed points at the Garden sensor, while deviceLink points at the display itself.
        assertEquals("ref.sensor." + DeviceFactory.getDeviceById(s.thAssoc)!!.sensorId, card["feed"].asString)
        assertEquals("ref.sensor." + s.display.id, card["deviceLink"].asString)
    }

    @Test
    fun afterTurningThePhoneTheCardsListStillOpensACard() {
        val s = Setup("cards-turn@example.com")
        addTextCard(smartBox(s), "HELLO", "WORLD")
        // Kept as a controller so that AppHarness.turn can act on it; get() then gives the current
        // screen.
        val screen = Robolectric.buildActivity(SmartBoxActivity::class.java,
            Intent().putExtra(SmartBoxActivity.DEVICE_EXTRA, s.displayAssoc)).setup()
        AppHarness.turn(screen)
        val list = screen.get().findViewById<RecyclerView>(R.id.smartBoxList)
        // The layout on each poll lets the list create its rows, so the card's itemRoot can be
        // found.
        waitUntil { list.measure(0, 0); list.layout(0, 0, 1080, 1920); list.findViewById<View>(R.id.itemRoot) != null }
        list.findViewById<View>(R.id.itemRoot).performClick()
        // After the turn, clicking the card must still start the text editor.
        assertEquals(TextFeedActivity::class.java.name, nextStarted()?.component?.className)
    }
}
