/*
 * Backs a help screen: it exposes the installed app's version for data binding and provides click
 * handlers that open further screens, web pages or a contact flow. Activity launches build an
 * Intent from the clicked view's context but start it through the Application. Web pages go
 * through Utility.showInWebview with a localized title and URL. The factory lets a
 * ViewModelProvider build the model with the Application and User it needs.
 */
package com.syneria.app.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syneria.app.R
import com.syneria.app.activities.AdvancedWifiActivity
import com.syneria.app.activities.GesturesActivity
import com.syneria.app.activities.LicensesActivity
import com.syneria.app.models.User
import com.syneria.app.utility.Utility

class HelpViewModel(
    val app: Application,
    private val user: User
) : BaseViewModel(app) {

    companion object {
        /**
         * Whatever class is requested, the factory returns a HelpViewModel, so the unchecked cast
         * only holds when it is used for this class.
         */
        fun factory(
            app: Application, user: User
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    HelpViewModel(app, user) as T
            }
        }

    }

    /**
     * @return The display string
     */
    @get:Bindable
    val version: String
        get() {
            // If the package lookup fails, the empty string is returned as the version.
            var version = ""
            val pm: PackageManager = app.packageManager
            try {
                val pkg = pm.getPackageInfo(app.packageName, 0)
                // Joins name and code, for example versionName "2.1" and versionCode 40 give "2.1
                // (40)"; a null versionName prints as "null".
                version = "" + pkg.versionName + " (" + pkg.versionCode + ")"
            } catch (e: PackageManager.NameNotFoundException) {
            }
            return version
        }

    fun onGestures(view: View) {
        val context: Context = view.context
        val gestureIntent = Intent(context, GesturesActivity::class.java)
        // The flag is needed because the start goes through the Application context, not an
        // Activity; the same holds in onLicenseClick and onAdvanceClick.
        gestureIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(gestureIntent)
    }

    fun onFaqClick() {
        Utility.showInWebview(
            app, Utility.getLocalString(R.string.frequently_asked_questions, app),
            Utility.getLocalString(R.string.faq_url, app)
        )
    }

    fun onPrivacyClick() {
        Utility.showInWebview(
            app, Utility.getLocalString(R.string.privacy_policy, app),
            Utility.getLocalString(R.string.privacy_url, app)
        )
    }

    fun onTosClick() {
        Utility.showInWebview(
            app, Utility.getLocalString(R.string.terms_of_use, app),
            Utility.getLocalString(R.string.terms_url, app)
        )
    }

    fun onLicenseClick(view: View) {
        val context: Context = view.context
        val licenseIntent = Intent(
            context,
            LicensesActivity::class.java
        )
        licenseIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(licenseIntent)
    }

    fun onContactClick(view: View) {
        val context: Context = view.context
        // Passes the user field of the User given to the constructor, along with the view's
        // context.
        Utility.showContactUs(context, user.user)
    }

    fun onAdvanceClick(view: View) {
        val context: Context = view.context
        val advancedWifiIntent = Intent(
            context,
            AdvancedWifiActivity::class.java
        )
        advancedWifiIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(advancedWifiIntent)
    }
}
