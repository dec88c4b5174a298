/*
 * Shows a titled message with a single OK button that dismisses it, on the activity found behind
 * the given context.
 */
package com.syneria.app

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.syneria.app.utility.Utility

/**
 * A one-button alert.
 */
object ErrorDialog {

    fun createAndShow(context: Context, title: String, message: String) {
        // Returns without showing anything when no activity is found for the context or that
        // activity is finishing.
        val activity = Utility.getActivity(context) ?: return
        if (activity.isFinishing) return
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
