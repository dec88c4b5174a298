package com.syneria.app.activities

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.AppHarness
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.TimeUnit

/** Drags and swipes on a list as its ItemTouchHelper reports them, and the clock moved past what they post. */
object ListGestures {

    private fun callback(helper: ItemTouchHelper): ItemTouchHelper.Callback = ReflectionHelpers.getField(helper, "mCallback")

    private fun holder(list: RecyclerView, position: Int): RecyclerView.ViewHolder {
        AppHarness.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    /** Drags the row at [from] over the row at [to] and lets it go. */
    fun drag(helper: ItemTouchHelper, list: RecyclerView, from: Int, to: Int) {
        val cb = callback(helper)
        val dragged = holder(list, from)
        cb.onMove(list, dragged, holder(list, to))
        cb.clearView(list, dragged)
    }

    /** Swipes the row at [position] off toward the start. */
    fun swipe(helper: ItemTouchHelper, list: RecyclerView, position: Int) {
        callback(helper).onSwiped(holder(list, position), ItemTouchHelper.START)
    }

    fun advance(ms: Long) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)
}
