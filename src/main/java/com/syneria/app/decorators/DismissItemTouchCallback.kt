/*
 * ItemTouchHelper calls getMovementFlags to learn that only a START swipe and no drag is allowed.
 * It calls onChildDraw on every frame of the swipe and onSwiped once the row passes the threshold.
 * The colour, icon and margin are loaded from the context once at construction and reused for
 * every frame.
 */
package com.syneria.app.decorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.R
import com.syneria.app.interfaces.ItemTouchHelperAdapter

/**
 * Swipe toward the start to dismiss a row: the adapter is told the position, and while the row
 * slides a red band with a delete icon shows behind it.
 */
open class DismissItemTouchCallback(context: Context, private val adapter: ItemTouchHelperAdapter) : ItemTouchHelper.Callback() {

    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.dismissRed))
    private val icon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_delete)
    private val iconMargin = context.resources.getDimensionPixelSize(R.dimen.delete_margin)

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = true

    /**
     * Drag flags 0, together with long-press drag turned off, mean the helper starts no drags, so
     * user gestures never reach onMove.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            makeMovementFlags(0, ItemTouchHelper.START)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
            adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row is already gone from the
        // adapter; it is passed on unchanged.
        adapter.onItemDismiss(viewHolder.adapterPosition)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        // dX of 0 means the row is at rest, so nothing is painted; drag and idle states skip the
        // band too.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX != 0f) {
            val item = viewHolder.itemView
            // The band covers the part the row has uncovered, on whichever side that is.
            if (dX < 0) {
                // For a row with right edge 1080 swiped by dX -200, the band spans x 880 to 1080.
                background.setBounds(item.right + dX.toInt(), item.top, item.right, item.bottom)
            } else {
                background.setBounds(item.left, item.top, item.left + dX.toInt(), item.bottom)
            }
            background.draw(c)
            if (icon != null) {
                // An icon with no intrinsic height takes the row height, and a taller one is
                // capped at it; a 72 px icon in a 150 px row sits 39 px below the row top.
                val size = minOf(icon.intrinsicHeight.takeIf { it > 0 } ?: item.height, item.height)
                val top = item.top + (item.height - size) / 2
                val left = if (dX < 0) item.right - iconMargin - size else item.left + iconMargin
                icon.setBounds(left, top, left + size, top + size)
                c.save()
                // Clipping to the band hides the part of the icon the row still covers, so the
                // icon is revealed as the row slides.
                c.clipRect(background.bounds)
                icon.draw(c)
                c.restore()
            }
        }
        // The superclass moves the row by dX after the band is drawn, so the row shows over it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
