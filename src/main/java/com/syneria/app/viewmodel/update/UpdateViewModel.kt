/*
 * Checks through the Play app-update API whether a flexible update is available and, if so, shows
 * a custom dialog that either opens the store listing or postpones the prompt. Postponing stores a
 * flag and a timestamp in private shared preferences. Every later check then shows the dialog
 * again only once more than TEN_DAYS have passed since that timestamp. checkAppUpdate is the entry
 * point, and the two private methods are reached only from its success listener.
 */
package com.syneria.app.viewmodel.update

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.syneria.app.R
import com.syneria.app.databinding.UpdateDialogLayoutBinding
import com.syneria.app.utility.Constants
import com.syneria.app.viewmodel.BaseViewModel
import java.util.concurrent.TimeUnit

class UpdateViewModel(val app: Application) : BaseViewModel(app) {

    /**
     * Holds "UPDATE_LATER", "DURATION" (the epoch millis of the last Later click) and "IS_SHOWN".
     */
    private val updatePref: SharedPreferences =
        app.getSharedPreferences("UPDATE_PREF", Context.MODE_PRIVATE)

    fun checkAppUpdate(
        context: Activity,
        appUpdateManager: AppUpdateManager
    ) {

        // Returns a task that resolves to the current update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener {
            // Both conditions must hold, so an available update that only allows immediate
            // installs is logged as not available. A failed info task reaches no listener here, so
            // nothing is shown.
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && it.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Request the update.
                if (updatePref.getBoolean("UPDATE_LATER", false)) {
                    Log.d("TAG_Update", "later click: 10 days after ")
                    showUpdateDialogAfter10Days(context, it.availableVersionCode())
                } else {
                    Log.d("TAG_Update", "update : show dialog ")
                    showUpdateDialog(context, it.availableVersionCode())
                }
            } else {
                Log.d("TAG_Update", "update not available")
            }
        }
    }

    private fun showUpdateDialogAfter10Days(activity: Activity, availableVersionCode: Int) {
        // This is used only as the fallback when "DURATION" is missing, making a missing timestamp
        // look UPDATE_DURATION old. Whether that passes the gate depends on ELEVEN_DAYS being
        // greater than TEN_DAYS.
        val UPDATE_DURATION = TimeUnit.DAYS.toMillis(Constants.ELEVEN_DAYS)
        val lastShownDuration =
            updatePref.getLong("DURATION", System.currentTimeMillis() - UPDATE_DURATION)

        val currentTime = System.currentTimeMillis()
        val actualElapsedTime = (currentTime - lastShownDuration)
        val requiredElapsedTime = TimeUnit.DAYS.toMillis(Constants.TEN_DAYS)
        // The comparison is strict, so a check exactly TEN_DAYS after the Later click still shows
        // nothing.
        if (actualElapsedTime > requiredElapsedTime) {
            showUpdateDialog(activity, availableVersionCode)
        } else {
            Log.d("TAG_Update", "10 days not complete")
        }
    }

    private fun showUpdateDialog(context: Activity, availableVersionCode: Int) {

        // The dialog is non-cancelable, so it closes only through one of the two buttons.
        val builder = AlertDialog.Builder(context).apply {
            setCancelable(false)
        }
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.update_dialog_layout, null)
        val dialogBinding = UpdateDialogLayoutBinding.bind(dialogView)
        builder.setView(dialogView)

        val appName = context.resources.getString(R.string.app_name)
        val message =
            context.getString(
                R.string.update_description,
                appName,
                availableVersionCode.toString()
            )
        val dialog = builder.create()
        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.updateDescription.text = message
        // Opens the store details page for this app's package with ACTION_VIEW. It leaves the
        // Later flag as it is.
        dialogBinding.btnOk.setOnClickListener {
            val url = "https://play.google.com/store/apps/details?id=${context.packageName}"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            context.startActivity(i)
            dialog.dismiss()
        }

        // Records the Later choice and the current time in two separate asynchronous edits. Both
        // are read by showUpdateDialogAfter10Days on a later check.
        dialogBinding.btnLater.setOnClickListener {
            updatePref.edit().putBoolean("UPDATE_LATER", true).apply()
            updatePref.edit().putLong("DURATION", System.currentTimeMillis()).apply()
            dialog.dismiss()
        }
        dialog.show()
        // Written after every show, whichever path led here.
        updatePref.edit().putBoolean("IS_SHOWN", false).apply()
    }

}
