package com.syneria.app.views.barcode

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.google.android.gms.vision.CameraSource

/**
 * A transparent view laid over the camera preview that draws one Graphic per detected item. The
 * detector works in preview-frame pixels; setCameraInfo gives the frame size so that graphics can
 * map those pixels onto this view.
 */
class GraphicOverlay<T : GraphicOverlay.Graphic> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val lock = Any()
    private val items = LinkedHashSet<T>()

    private var previewWidth = 0
    private var previewHeight = 0
    private var widthScale = 1f
    private var heightScale = 1f
    private var facing = CameraSource.CAMERA_FACING_BACK

    /**
     * Something drawn over the preview for one detected item.
     */
    abstract class Graphic(private val overlay: GraphicOverlay<*>) {

        abstract fun draw(canvas: Canvas)

        /** A horizontal frame length in view pixels. */
        fun scaleX(horizontal: Float): Float = horizontal * overlay.widthScale

        /** A vertical frame length in view pixels. */
        fun scaleY(vertical: Float): Float = vertical * overlay.heightScale

        /** A frame x coordinate in view coordinates, mirrored for the front camera. */
        fun translateX(x: Float): Float =
                if (overlay.facing == CameraSource.CAMERA_FACING_FRONT) overlay.width - scaleX(x) else scaleX(x)

        /** A frame y coordinate in view coordinates. */
        fun translateY(y: Float): Float = scaleY(y)

        fun postInvalidate() {
            overlay.postInvalidate()
        }
    }

    /**
     * A snapshot of the graphics shown now.
     */
    val graphics: List<T>
        get() = synchronized(lock) { ArrayList(items) }

    fun add(graphic: T) {
        synchronized(lock) { items.add(graphic) }
        postInvalidate()
    }

    fun remove(graphic: T) {
        synchronized(lock) { items.remove(graphic) }
        postInvalidate()
    }

    fun clear() {
        synchronized(lock) { items.clear() }
        postInvalidate()
    }

    fun setCameraInfo(previewWidth: Int, previewHeight: Int, facing: Int) {
        synchronized(lock) {
            this.previewWidth = previewWidth
            this.previewHeight = previewHeight
            this.facing = facing
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            if (previewWidth != 0 && previewHeight != 0) {
                widthScale = width.toFloat() / previewWidth
                heightScale = height.toFloat() / previewHeight
            }
            for (graphic in items) {
                graphic.draw(canvas)
            }
        }
    }
}
