/*
 * Hosts one SurfaceView that shows a CameraSource's picture and sizes it to cover the whole view.
 * start stores the source and overlay and raises a request flag. Both the surface callback and
 * every layout pass call startIfReady, which starts the camera only when the request and the
 * surface both exist. It then gives the overlay the frame size in the screen's orientation and
 * lowers the flag. release also forgets the source, so startIfReady returns early until start is
 * called again.
 */
package com.syneria.app.views.barcode

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import com.google.android.gms.vision.CameraSource
import java.io.IOException

/**
 * Shows the camera picture of a CameraSource on a surface and tells the overlay the size of the
 * frames. The camera starts once both start() was called and the surface exists.
 */
class CameraSourcePreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    private val surfaceView = SurfaceView(context)
    /**
     * Cleared only after a successful source.start, so a running camera is not started again on
     * every layout.
     */
    private var startRequested = false
    private var surfaceAvailable = false
    private var cameraSource: CameraSource? = null
    private var overlay: GraphicOverlay<*>? = null

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                try {
                    startIfReady()
                } catch (e: SecurityException) {
                    Log.e(TAG, "no permission to use the camera", e)
                } catch (e: IOException) {
                    Log.e(TAG, "could not start the camera", e)
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceAvailable = false
            }
        })
        addView(surfaceView)
    }

    @Throws(IOException::class, SecurityException::class)
    fun start(cameraSource: CameraSource, overlay: GraphicOverlay<*>) {
        this.overlay = overlay
        this.cameraSource = cameraSource
        startRequested = true
        startIfReady()
    }

    fun stop() {
        cameraSource?.stop()
    }

    fun release() {
        cameraSource?.release()
        cameraSource = null
    }

    @Throws(IOException::class, SecurityException::class)
    private fun startIfReady() {
        val source = cameraSource ?: return
        if (!startRequested || !surfaceAvailable) return
        // If this throws, startRequested stays set, and the next surface creation or layout pass
        // tries again.
        source.start(surfaceView.holder)
        val size = source.previewSize
        if (size != null) {
            // Frames come in the sensor's landscape orientation; in portrait the overlay sees them turned.
            val shortSide = minOf(size.width, size.height)
            val longSide = maxOf(size.width, size.height)
            // For a 1280 by 720 preview, portrait reports 720 wide by 1280 high and landscape
            // reports 1280 by 720, together with the camera facing that the graphics use for
            // mirroring.
            if (isPortrait()) {
                overlay?.setCameraInfo(shortSide, longSide, source.cameraFacing)
            } else {
                overlay?.setCameraInfo(longSide, shortSide, source.cameraFacing)
            }
            // Drops graphics that were placed for an earlier frame size.
            overlay?.clear()
        }
        startRequested = false
        requestLayout()
    }

    private fun isPortrait(): Boolean = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val viewWidth = right - left
        val viewHeight = bottom - top
        var childWidth = viewWidth
        var childHeight = viewHeight
        // With no source, or no positive preview size, the child keeps exactly the view's size.
        val size = cameraSource?.previewSize
        if (size != null && size.width > 0 && size.height > 0) {
            val frameWidth = if (isPortrait()) minOf(size.width, size.height) else maxOf(size.width, size.height)
            val frameHeight = if (isPortrait()) maxOf(size.width, size.height) else minOf(size.width, size.height)
            // Fill the view's width, keeping the frame's proportions; the surplus is cut off.
            childHeight = (viewWidth.toFloat() / frameWidth * frameHeight).toInt()
            // A 1080 by 1920 view with a 720 by 1280 portrait frame gives 1080 / 720 * 1280 =
            // 1920, which is tall enough. A 1080 by 2340 view also gives 1920, which is too short,
            // so the height becomes 2340 and the width 2340 / 1280 * 720 = 1316, wider than the
            // view.
            if (childHeight < viewHeight) {
                childHeight = viewHeight
                childWidth = (viewHeight.toFloat() / frameHeight * frameWidth).toInt()
            }
        }
        for (i in 0 until childCount) {
            getChildAt(i).layout(0, 0, childWidth, childHeight)
        }
        try {
            // Layout retries the start because the source's preview size, or the view's own size,
            // may only now be known.
            startIfReady()
        } catch (e: SecurityException) {
            Log.e(TAG, "no permission to use the camera", e)
        } catch (e: IOException) {
            Log.e(TAG, "could not start the camera", e)
        }
    }

    companion object {
        private const val TAG = "CameraSourcePreview"
    }
}
