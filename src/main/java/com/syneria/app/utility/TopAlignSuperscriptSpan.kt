package com.syneria.app.utility

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Raises text drawn smaller than its line (such as a degree sign at 70% size) so that its top is
 * level with the top of the full-size digits. The rise is shiftPercentage of a third of the small
 * text's ascent: a glyph at 70% size sits about that much lower than the full-size cap line.
 */
class TopAlignSuperscriptSpan(private val shiftPercentage: Float) : MetricAffectingSpan() {

    override fun updateDrawState(tp: TextPaint) {
        tp.baselineShift += rise(tp)
    }

    override fun updateMeasureState(tp: TextPaint) {
        tp.baselineShift += rise(tp)
    }

    // ascent() is negative, so the shift is upward
    private fun rise(tp: TextPaint): Int = (tp.ascent() * shiftPercentage / 3f).toInt()
}
