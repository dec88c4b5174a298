package com.syneria.app.utility

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

/**
 * One modal progress dialog at a time, shown over an activity while a request runs.
 */
object Loader {

    private var dialog: Dialog? = null

    fun show(activity: Activity) {
        dismiss()
        if (activity.isFinishing) return
        val progress = Dialog(activity)
        progress.requestWindowFeature(Window.FEATURE_NO_TITLE)
        progress.setContentView(com.syneria.app.R.layout.progress_dialog)
        progress.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        progress.setCancelable(false)
        progress.show()
        dialog = progress
    }

    fun dismiss() {
        val current = dialog ?: return
        dialog = null
        try {
            if (current.isShowing) current.dismiss()
        } catch (e: IllegalArgumentException) {
            // The activity's window is already gone; nothing is left to dismiss.
        }
    }
}
