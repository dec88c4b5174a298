package com.syneria.app.utility

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Turns the Uri of a picked or taken photo into a file path that the image loader can open.
 */
object RealPathUtilnew {

    fun getRealPathFromURI(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path
        }
        if (ContentResolver.SCHEME_CONTENT != uri.scheme) {
            return null
        }
        val path = mediaPath(context, uri)
        if (path != null && File(path).canRead()) {
            return path
        }
        return copyToAppFiles(context, uri)
    }

    /**
     * The file behind a media store item, also when it comes as a document of the media provider
     * (document id "image:<id>").
     */
    private fun mediaPath(context: Context, uri: Uri): String? {
        if (DocumentsContract.isDocumentUri(context, uri) && uri.authority == "com.android.providers.media.documents") {
            val parts = DocumentsContract.getDocumentId(uri).split(":")
            if (parts.size == 2 && parts[0] == "image") {
                return queryData(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        MediaStore.Images.Media._ID + "=?", arrayOf(parts[1]))
            }
            return null
        }
        return queryData(context, uri, null, null)
    }

    @Suppress("DEPRECATION")
    private fun queryData(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), selection, selectionArgs, null)?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && cursor.moveToFirst()) cursor.getString(column) else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * When the provider gives no readable file, the picture is copied into the app's files.
     */
    private fun copyToAppFiles(context: Context, uri: Uri): String? {
        return try {
            val directory = File(context.filesDir, "backgrounds")
            directory.mkdirs()
            val file = File(directory, "background_" + System.currentTimeMillis() + ".jpg")
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> FileOutputStream(file).use { target -> source.copyTo(target) } }
            file.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
