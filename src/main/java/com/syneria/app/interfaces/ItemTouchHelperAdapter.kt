/*
 * Receives list item moves, returning whether each was handled, and dismissals by position.
 */
package com.syneria.app.interfaces

interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onItemDismiss(position: Int)
}
