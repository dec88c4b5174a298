/*
 * Groups reusable view animations: slide-ins built from TranslateAnimation, and circular show and
 * hide effects built with ViewAnimationUtils. The circular effects switch visibility at the
 * matching end of the animation. When the animator cannot be created, they set the final
 * visibility directly. revealCenter defers its work with view.post so the view has been laid out
 * before its width and height are read.
 */
package com.syneria.app.utility

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.TranslateAnimation

object AnimationUtility {

    /**
     * Slides an item in from one full width to its left; the start offset staggers list items,
     * e.g. position 3 starts 150 ms late. fillAfter keeps the item in its end position.
     */
    fun animateEntry(
        itemView: View,
        itemPosition: Int
    ) {
        val anim =
            TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, -1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f
            )
        anim.duration = 400
        anim.startOffset = (itemPosition * 50).toLong()
        anim.fillAfter = true
        anim.isFillEnabled = true
        itemView.startAnimation(anim)
    }

    /**
     * Slides the view up from one full height below its resting place over 400 ms.
     */
    fun animateViewEntryUp(view: View) {
        val anim =
            TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f
            )
        anim.duration = 400
        anim.fillAfter = true
        anim.isFillEnabled = true
        view.startAnimation(anim)
    }

    /**
     * Shrinks a circular clip from radius to 0 around (cx, cy) and sets GONE when it ends; delay
     * is in milliseconds.
     */
    fun unravel(view: View, delay: Int, cx: Int, cy: Int, radius: Float) {
        try {
            val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, radius, 0f)
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }
            })
            anim.startDelay = delay.toLong()
            anim.start()
        } catch (ex: IllegalStateException) {
            // Fall back to the final state without animating
            view.visibility = View.GONE
        }

    }

    /**
     * VISIBLE is set when the animation starts, so the view keeps its prior visibility during the
     * start delay.
     */
    fun reveal(view: View, delay: Int, cx: Int, cy: Int, radius: Float) {
        try {
            val anim = ViewAnimationUtils.createCircularReveal(view, cx, cy, 0f, radius)
            anim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }
            })
            anim.startDelay = delay.toLong()
            anim.start()
        } catch (ex: IllegalStateException) {
            // Fall back to the final state without animating
            view.visibility = View.VISIBLE
        }

    }

    fun revealCenter(view: View) {
        view.post {
            try {
                // Radius is the distance from the center to a corner, e.g. a 200x100 view gives
                // hypot(100, 50) ≈ 111.8, so the circle covers the whole view.
                val center = view.width / 2
                val middle = view.height / 2
                createRevealWithDelay(
                    view,
                    center,
                    middle,
                    0f,
                    Math.hypot(center.toDouble(), middle.toDouble()).toFloat()
                ).start()
            } catch (ex: IllegalStateException) {
                // Fall back to the final state without animating
                view.visibility = View.VISIBLE
            }
        }
    }
}
