package com.syneria.app

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.syneria.app.models.Location
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Picks a background photo for a location, from the gallery or the camera. The results come back
 * to the fragment's onActivityResult under GALLERY_REQUEST and CAMERA_REQUEST, or to the activity's
 * when no fragment is given.
 */
class LocationImageController(private val fragment: Fragment? = null) {

    /**
     * The id of the location whose background is being chosen.
     */
    var locationToModify: Long? = null

    /**
     * The file the camera writes its photo to (a file: Uri).
     */
    var currentPhotoPath: Uri? = null

    fun startGallery(activity: Activity, location: Location?) {
        locationToModify = location?.id
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        try {
            start(activity, intent, GALLERY_REQUEST)
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "no gallery app", e)
        }
    }

    fun startCamera(activity: Activity, location: Location?) {
        locationToModify = location?.id
        val photoFile = try {
            createImageFile(activity)
        } catch (e: IOException) {
            Log.e(TAG, "no file for the photo", e)
            return
        }
        currentPhotoPath = Uri.fromFile(photoFile)
        // The camera app writes through a content Uri granted by the app's FileProvider.
        val photoUri = FileProvider.getUriForFile(activity, activity.packageName + PROVIDER_SUFFIX, photoFile)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            start(activity, intent, CAMERA_REQUEST)
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "no camera app", e)
        }
    }

    private fun start(activity: Activity, intent: Intent, requestCode: Int) {
        if (fragment != null) fragment.startActivityForResult(intent, requestCode)
        else activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Tells the media scanner about the new photo.
     */
    fun galleryAddPic(activity: Activity) {
        val photo = currentPhotoPath ?: return
        @Suppress("DEPRECATION")
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, photo)
        activity.sendBroadcast(intent)
    }

    private fun createImageFile(activity: Activity): File {
        val directory = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
        if (!directory.exists() && !directory.mkdirs()) {
            throw IOException("cannot create $directory")
        }
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return File.createTempFile("LOCATION_" + timeStamp + "_", ".jpg", directory)
    }

    companion object {
        private const val TAG = "LocationImage"
        const val CAMERA_REQUEST = 1234
        const val GALLERY_REQUEST = 5678
        const val PROVIDER_SUFFIX = ".provider"
    }
}
