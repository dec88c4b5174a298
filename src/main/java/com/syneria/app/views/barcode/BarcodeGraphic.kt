/*
 * Draws one tracked barcode on the overlay. updateItem stores the newest detection and asks for a
 * redraw. draw maps the detection's box from frame pixels into view coordinates, then outlines it
 * and prints the display value beneath it.
 */
package com.syneria.app.views.barcode

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.google.android.gms.vision.barcode.Barcode

/**
 * Outlines one detected barcode and writes its value under it. The latest detection is kept in
 * barcode, where the scanning screen reads it.
 */
class BarcodeGraphic(overlay: GraphicOverlay<*>) : GraphicOverlay.Graphic(overlay) {

    var id: Int = 0

    /**
     * Written by updateItem and read by draw, which can run on a different thread, so each write
     * must be visible to the next draw.
     */
    @Volatile
    var barcode: Barcode? = null
        private set

    private val framePaint = Paint().apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    private val textPaint = Paint().apply {
        color = Color.GREEN
        textSize = 36f
    }

    fun updateItem(barcode: Barcode) {
        this.barcode = barcode
        postInvalidate()
    }

    override fun draw(canvas: Canvas) {
        val current = barcode ?: return
        val box = current.boundingBox ?: return
        val rect = RectF(translateX(box.left.toFloat()), translateY(box.top.toFloat()),
                translateX(box.right.toFloat()), translateY(box.bottom.toFloat()))
        // The front-camera mirroring swaps the sides: in a 1080-pixel-wide view at scale 1, a box
        // from x 100 to 300 maps to left 980 and right 780, and sort turns that back into 780 to
        // 980.
        rect.sort()
        canvas.drawRect(rect, framePaint)
        current.displayValue?.let { canvas.drawText(it, rect.left, rect.bottom + textPaint.textSize, textPaint) }
    }
}
