/*
 * Handles touch gestures for a list whose rows can be swiped toward the start and, while a handle
 * is touched, dragged up or down. Each step of a drag is forwarded to the adapter so rows reorder
 * live. Meanwhile the first source and last target are kept, and clearView reports the net move
 * once when the gesture ends. Swipe handling comes from DismissItemTouchCallback.
 */
package com.syneria.app.decorators

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.holders.HandleItemHolder
import com.syneria.app.interfaces.ItemTouchHelperAdapter
import javax.inject.Inject

class DevicesItemTouchCallback @Inject constructor(context: Context, val adapter: ItemTouchHelperAdapter): DismissItemTouchCallback(context, adapter) {
    /**
     * Default does nothing; dragging 2→3→4 reports (2, 4), while 2→3→2 reports nothing.
     */
    var onReallyMoved: (fromPosition: Int, toPosition: Int) -> Unit = { _, _ -> }

    /**
     * NO_POSITION in both fields means no drag is under way.
     */
    private var dragFrom = RecyclerView.NO_POSITION
    private var dragTo = RecyclerView.NO_POSITION

    override fun isLongPressDragEnabled(): Boolean = true

    override fun isItemViewSwipeEnabled(): Boolean = true

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Long press is enabled, but only a HandleItemHolder marked touched gets drag directions;
        // others may only swipe.
        return if (viewHolder is HandleItemHolder) {
            if (viewHolder.touched) {
                makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.START)
            } else {
                makeMovementFlags(0, ItemTouchHelper.START)
            }
        } else {
            // Any other holder can neither drag nor swipe.
            makeMovementFlags(0, 0)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        // Only the first move of a drag sets the origin.
        if (dragFrom == RecyclerView.NO_POSITION)
            dragFrom = fromPosition

        dragTo = toPosition
        adapter.onItemMove(fromPosition, toPosition)
        // Returning true tells ItemTouchHelper the move was accepted.
        return true
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        // Report the move once the drag has ended
        if (dragFrom != RecyclerView.NO_POSITION && dragTo != RecyclerView.NO_POSITION) {
            if (dragFrom != dragTo) {
                onReallyMoved(dragFrom, dragTo)
            }
        }

        // Reset here so the next gesture, including a swipe, starts clean.
        dragTo = RecyclerView.NO_POSITION
        dragFrom = dragTo
    }
}
