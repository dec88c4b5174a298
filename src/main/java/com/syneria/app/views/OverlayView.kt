package com.syneria.app.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.syneria.app.R

/**
 * A layer that dims the screen under it and takes every touch, so nothing below can be used while
 * work is running. It is shown and hidden through its visibility.
 */
class OverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        if (background == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.darkOverlay))
        }
        isClickable = true
        isFocusable = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean = true
}
