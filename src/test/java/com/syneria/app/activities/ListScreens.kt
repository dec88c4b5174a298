package com.syneria.app.activities

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.syneria.app.AppHarness
import com.syneria.stub.server.State

import org.robolectric.Robolectric
import org.robolectric.Shadows

import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** Shared steps of the device, location and sharing screen tests. */
object ListScreens {

    private val serials = AtomicInteger(0xA10000)

    /** A fresh sensor of the seeded temperature type, with a unique serial. */
    fun newSensor(state: State): State.Sensor = synchronized(state) {
        val s = state.addSensor(Integer.toHexString(serials.incrementAndGet()).uppercase(), "V2", 2, "Temperature & Humidity Sensor")
        s.field("Temperature"); s.field("Humidity")
        s
    }

    /** Lets the app's timers run: the main looper's clock moves on by ms while background calls go on. */
    fun idleFor(ms: Long) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    fun <T : Activity> open(cls: Class<T>, intent: android.content.Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(cls) else Robolectric.buildActivity(cls, intent)).setup().get()

    /** The row holder at a position, laying the list out first. */
    fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        list.measure(1080, 4000); list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** A drag of one row onto another, as ItemTouchHelper reports it: a move, then the drop. */
    fun drag(list: RecyclerView, callback: ItemTouchHelper.Callback, from: Int, to: Int) {
        val dragged = holder(list, from)
        callback.onMove(list, dragged, holder(list, to))
        callback.clearView(list, dragged)
    }

    /** A swipe toward the start, as ItemTouchHelper reports it. */
    fun swipe(list: RecyclerView, callback: ItemTouchHelper.Callback, position: Int) {
        callback.onSwiped(holder(list, position), ItemTouchHelper.START)
    }

    fun <T> read(block: (State) -> T): T {
        val st = AppHarness.server.state()
        return synchronized(st) { block(st) }
    }
}

/** Signs a fresh user in, after dropping what an earlier user of this JVM left cached (as logout does). */
fun signInFresh(email: String): String {
    com.syneria.app.models.factories.DeviceFactory.clear()
    com.syneria.app.models.factories.LocationFactory.clear()
    com.syneria.app.DataRepository.instance.clearCache()
    AppHarness.signIn(email)
    return AppHarness.uid()
}

/** The callback an ItemTouchHelper hands its gestures to. */
fun ItemTouchHelper.callback(): ItemTouchHelper.Callback =
    ItemTouchHelper::class.java.getDeclaredField("mCallback").also { it.isAccessible = true }.get(this) as ItemTouchHelper.Callback
