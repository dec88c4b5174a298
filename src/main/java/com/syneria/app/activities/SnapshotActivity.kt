/*
 * Runs a camera preview under an overlay made of the snapshot header and a readings text, both
 * kept current by one property callback on the header and status view models. Capture swaps the
 * preview for the taken picture. Share draws the overlay onto a copy of that picture, writes it to
 * the cache and hands it to a chooser. Whether picture is null decides whether the camera restarts
 * and what cancel does.
 */
package com.syneria.app.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider

import com.syneria.app.R
import com.syneria.app.databinding.ActivitySnapshotRootBinding
import com.syneria.app.databinding.SnapshotHeaderBinding
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.viewmodel.SnapshotHeaderViewModel
import com.syneria.app.viewmodel.StatusViewModel
import com.wonderkiln.camerakit.CameraKit

import java.io.File
import java.io.FileOutputStream

/**
 * Takes a picture with the device's readings, the date and the time laid over it, and shares it.
 */
class SnapshotActivity : BaseActivity() {

    lateinit var binding: ActivitySnapshotRootBinding

    lateinit var headerViewModel: SnapshotHeaderViewModel

    /**
     * This stays null when no device is found for the id in the intent; the overlay then shows
     * only the date and time.
     */
    private var statusViewModel: StatusViewModel? = null

    private lateinit var readings: TextView

    /**
     * This is non-null only while a taken picture is under review.
     */
    private var picture: Bitmap? = null

    /**
     * runOnUiThread moves the text update to the UI thread whenever a change is signalled from
     * another thread.
     */
    private val overlayUpdater = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            runOnUiThread { updateOverlay() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySnapshotRootBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.progress.visibilityValue = View.GONE

        headerViewModel = ViewModelProvider(this).get(SnapshotHeaderViewModel::class.java)
        lifecycle.addObserver(headerViewModel)
        // The callback holds this activity, so it is removed again in onDestroy.
        headerViewModel.addOnPropertyChangedCallback(overlayUpdater)

        // A missing extra gives an id of -1; when no device comes back, the status view model is
        // skipped.
        DeviceFactory.getDeviceById(intent.getLongExtra("deviceExtra", -1))?.let {
            statusViewModel = ViewModelProvider(this, StatusViewModel.factory(application, it))
                .get(StatusViewModel::class.java)
            statusViewModel?.addOnPropertyChangedCallback(overlayUpdater)
        }

        val base = binding.base
        // The header is attached straight into the overlay, and the readings are pinned below it
        // at the bottom.
        SnapshotHeaderBinding.inflate(layoutInflater, base.overlay, true)
        readings = TextView(this).apply {
            setTextColor(Color.WHITE)
            setShadowLayer(4f, 0f, 0f, Color.BLACK)
            textSize = 18f
            // setPadding takes pixels, not dp.
            setPadding(32, 32, 32, 32)
        }
        base.overlay.addView(readings, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        // The first fill shows the text before any property changes.
        updateOverlay()

        // The icon starts out matching the camera's current flash mode.
        showFlash(base.camera.flash)
        base.backButton.setOnClickListener { finish() }
        base.cancel.setOnClickListener { if (picture != null) retake() else finish() }
        // toggleFlash returns the new mode, and the icon follows it.
        base.flash.setOnClickListener { showFlash(base.camera.toggleFlash()) }
        base.rotate.setOnClickListener { base.camera.toggleFacing() }
        base.capture.setOnClickListener { capture() }
        base.shareButton.setOnClickListener { share() }
    }

    override fun onResume() {
        super.onResume()
        // A picture under review keeps the camera off on return.
        if (picture == null) {
            binding.base.camera.start()
        }
    }

    override fun onPause() {
        binding.base.camera.stop()
        super.onPause()
    }

    override fun onDestroy() {
        headerViewModel.removeOnPropertyChangedCallback(overlayUpdater)
        statusViewModel?.removeOnPropertyChangedCallback(overlayUpdater)
        super.onDestroy()
    }

    private fun updateOverlay() {
        val lines = mutableListOf<String>()
        statusViewModel?.let {
            lines.add(it.device.name)
            lines.add(it.getCurrentTemperatureStatus())
            if (it.isHumiditySupported()) {
                lines.add(it.getCurrentHumidityStatus() + it.getCurrentHumidityLabel())
            }
        }
        lines.add(headerViewModel.date + " " + headerViewModel.time)
        readings.text = lines.joinToString("\n")
    }

    private fun showFlash(flash: Int) {
        // Any mode other than on or off shows the auto icon.
        binding.base.flash.setImageResource(when (flash) {
            CameraKit.Constants.FLASH_ON -> R.drawable.ic_flash_on
            CameraKit.Constants.FLASH_OFF -> R.drawable.ic_flash_off
            else -> R.drawable.ic_flash_auto
        })
    }

    private fun capture() {
        binding.progress.visibilityValue = View.VISIBLE
        // Once the image arrives, the progress is hidden; a null bitmap leaves the live preview as
        // it is.
        binding.base.camera.captureImage { image ->
            runOnUiThread {
                binding.progress.visibilityValue = View.GONE
                image.bitmap?.let { review(it) }
            }
        }
    }

    /** The picture replaces the camera; the controls give way to share, and cancel retakes. */
    private fun review(bitmap: Bitmap) {
        picture = bitmap
        val base = binding.base
        base.camera.stop()
        base.imageReview.setImageBitmap(bitmap)
        base.imageReview.visibility = View.VISIBLE
        // INVISIBLE keeps the camera's layout space, so the overlay does not move.
        base.camera.visibility = View.INVISIBLE
        base.capture.visibility = View.GONE
        base.rotate.visibility = View.GONE
        base.flash.visibility = View.GONE
        base.shareButton.visibility = View.VISIBLE
    }

    private fun retake() {
        picture = null
        val base = binding.base
        base.imageReview.setImageDrawable(null)
        base.imageReview.visibility = View.GONE
        base.camera.visibility = View.VISIBLE
        base.capture.visibility = View.VISIBLE
        base.rotate.visibility = View.VISIBLE
        base.flash.visibility = View.VISIBLE
        base.shareButton.visibility = View.GONE
        // The camera restarts only after the controls are back.
        base.camera.start()
    }

    /** Draws the overlay onto the picture, writes it to the cache and offers it to other apps. */
    private fun share() {
        val photo = picture ?: return
        val overlay = binding.base.overlay
        // The text is refreshed so the date and time are current at the moment of sharing.
        updateOverlay()
        // Canvas needs a mutable bitmap; drawing on a copy leaves the reviewed picture untouched
        // for another share.
        val result = photo.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        if (overlay.width > 0 && overlay.height > 0) {
            // This maps overlay view coordinates onto picture pixels: for an overlay of 1080×1920
            // and a picture of 3024×4032, x scales by 2.8 and y by 2.1. An overlay not yet laid
            // out is skipped, so the plain picture is shared.
            canvas.scale(result.width.toFloat() / overlay.width, result.height.toFloat() / overlay.height)
            overlay.draw(canvas)
        }
        // The same name is used each time, so each share overwrites the last file.
        val file = File(cacheDir, "snapshot.jpg")
        FileOutputStream(file).use { result.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The authority is the package name plus .provider, the same as in
        // LocationImageController.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/jpeg"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // This lets the receiving app read the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(R.string.share_image_sheet)))
    }
}
