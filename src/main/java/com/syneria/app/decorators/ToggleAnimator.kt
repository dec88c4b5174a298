package com.syneria.app.decorators

import android.content.Context
import android.view.View
import com.syneria.app.R

/**
 * Cross-fades between two views that share one place on screen (the summary pager and the home
 * pager): one fades in while the other fades out and is then removed from the layout.
 */
class ToggleAnimator(context: Context, first: View, second: View) {

    private val duration = context.resources.getInteger(R.integer.animation_duration).toLong()

    /**
     * Shows on, hides off.
     */
    fun toggleOn(on: View, off: View) {
        crossFade(on, off)
    }

    /**
     * The reverse of toggleOn: hides on, shows off.
     */
    fun toggleOff(on: View, off: View) {
        crossFade(off, on)
    }

    private fun crossFade(show: View, hide: View) {
        show.animate().cancel()
        hide.animate().cancel()
        if (show.visibility != View.VISIBLE) {
            show.alpha = 0f
            show.visibility = View.VISIBLE
        }
        show.animate().alpha(1f).setDuration(duration).start()
        hide.animate().alpha(0f).setDuration(duration).withEndAction {
            hide.visibility = View.GONE
            hide.alpha = 1f
        }.start()
    }
}
