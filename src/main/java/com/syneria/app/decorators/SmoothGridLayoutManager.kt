/*
 * Overrides smoothScrollToPosition with a LinearSmoothScroller that moves at 100 ms per inch, four
 * times slower than the default in the companion's comment.
 */
package com.syneria.app.decorators

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A GridLayoutManager whose smoothScrollToPosition glides more slowly than the default.
 */
class SmoothGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Gives milliseconds per pixel; at 420 dpi, 100 / 420 ≈ 0.24 ms, so 1000 px of linear
            // travel takes about 240 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                    MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    companion object {
        // The default scroller takes 25 ms per inch.
        private const val MILLISECONDS_PER_INCH = 100f
    }
}
