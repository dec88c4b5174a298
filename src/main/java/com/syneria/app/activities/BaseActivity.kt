/*
 * Builds the shared behaviour for the app's screens: a full-screen connection-error dialog,
 * connectivity watching, logout on auth errors and locale selection. In onCreate,
 * ConnectionLiveData emissions either show the dialog at once (disconnected) or trigger a
 * reachability check on an IO coroutine whose result hides or shows it. Both paths go through
 * showConnectivityAlert and hideConnectivityAlert, which post to the main looper, so they can be
 * called from any thread. While resumed, the activity receives EventBus exceptions, and one whose
 * message mentions "Auth" runs logout, which clears caches, the user component, the messaging
 * token and the Firebase session.
 */
package com.syneria.app.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleRegistry
import androidx.test.espresso.IdlingResource

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.syneria.app.DataRepository
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.login.LoginActivity
import com.syneria.app.models.factories.AlertFactory
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.AdsPreference
import com.syneria.app.utility.ConnectionLiveData
import com.syneria.app.utility.Constants
import com.syneria.app.utility.ContextUtils
import com.syneria.app.utility.InernetAvailablity
import com.syneria.app.utility.Utility
import com.syneria.client.ConnectionListener
import com.syneria.client.RxLaxApiClient
import com.syneria.client.WifiService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var handler: Handler

    @Inject
    lateinit var apiClient: RxLaxApiClient

    @Inject
    lateinit var auth: FirebaseAuth

    @Inject
    lateinit var dataRepository: DataRepository

    /**
     * Readable by subclasses and tests but only assignable inside this class.
     */
    var idlingResource: IdlingResource? = null
        private set

    var registry = LifecycleRegistry(this)

    lateinit var dialog: Dialog

    /**
     * Read in onCreate to decide whether to observe connectivity, and again in
     * showConnectivityAlert, where true blocks the dialog even if set later.
     */
    open var disableInternetCheck = false

    /**
     * Holds Rx subscriptions added by addInternetConnectionListener; all are disposed in
     * onDestroy.
     */
    var subscriptions: CompositeDisposable? = null

    /**
     * IO-bound scope for reachability checks; cancelled in onDestroy so pending checks stop
     * touching the dialog.
     */
    private val networkCheckScope = CoroutineScope(Dispatchers.IO)

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        super.onCreate(savedInstanceState)
        // Must run before any injected lateinit field is read; if userComponent is null, for
        // example after logout released it, injection is skipped and those fields throw on access.
        LaCrosseApplication.userComponent?.inject(this)
        subscriptions = CompositeDisposable()
        // Built once per activity in onCreate; show and hide assume it already exists.
        dialog =
            Dialog(this@BaseActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.layout_connection_error)
        dialog.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        val btnSetting: Button =
            dialog.findViewById(R.id.btn_go_to_setting)
        val btnTryAgain: Button =
            dialog.findViewById(R.id.btn_try_again)
        val noInternetDesc: TextView =
            dialog.findViewById(R.id.no_internet_desc)
        // Lets a long description scroll inside the fixed dialog layout.
        noInternetDesc.movementMethod = ScrollingMovementMethod()
        btnSetting.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
        btnTryAgain.setOnClickListener {
            // Only dismisses; the dialog reappears on the next disconnected emission or failed
            // check.
            dialog.dismiss()
        }
        if (!disableInternetCheck) {
            // Observation is bound to this activity's lifecycle; a null connectionModel matches
            // neither branch and changes nothing.
            ConnectionLiveData(applicationContext).observe(this@BaseActivity) { connectionModel ->
                if (connectionModel?.isConnected == true) {
                    networkCheckScope.launch {
                        val networkResponse = InernetAvailablity.check()
                        // Skips the UI update if the scope was cancelled while the check ran.
                        if (!isActive) return@launch
                        if (networkResponse) hideConnectivityAlert() else showConnectivityAlert()
                    }
                } else if (connectionModel?.isConnected == false) {
                    showConnectivityAlert()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered only between onResume and onPause, so events posted while paused are not
        // delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        subscriptions?.dispose()
        networkCheckScope.cancel()
        // Dismissed so the dialog window does not outlive the activity.
        dialog.dismiss()
    }

    override fun finish() {
        super.finish()
        // Applies the fade when leaving as well as entering.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    @Subscribe
    fun onEvent(exception: Exception) {
        // A message such as "Auth token expired" triggers logout; a null message or one without
        // "Auth" is ignored.
        if (exception.message?.contains("Auth") == true) {
            logout()
        }
    }

    open fun addInternetConnectionListener() {
        // Every emission, whatever its Boolean, leads to a fresh WifiService check; if getInstance
        // returns null, nothing is subscribed.
        ConnectionListener.getInstance()?.listenNetworkChange()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ it: Boolean? ->
                onInternetUnavailable()
            })?.apply { subscriptions?.add(this) }
    }

    protected open fun onInternetUnavailable() {
        if (!WifiService.instance.isInternetAvailable()) {
            showConnectivityAlert()
        } else {
            hideConnectivityAlert()
        }
    }

    fun hideConnectivityAlert() {
        // The local copy is what the posted lambda captures.
        val dialog = dialog
        if (dialog.isShowing) {
            Handler(Looper.getMainLooper()).post { dialog.dismiss() }
        }
    }

    fun showConnectivityAlert(): Dialog {
        val dialog = dialog
        // No show while finishing or when checks are disabled; the dialog is returned either way.
        if (!isFinishing && !disableInternetCheck) {
            Handler(Looper.getMainLooper()).post { dialog.show() }
        }
        return dialog
    }


    /*
    *
    * handle auth exception
     */
    fun logout() {
        // Uses the application context so the cleanup does not depend on this activity.
        val originalContext = applicationContext
        AdsPreference(originalContext).clearData(originalContext)
        DeviceFactory.clear()
        LocationFactory.clear()
        AlertFactory.clear()
        dataRepository.clearCache()
        // After this, onCreate injection is skipped until a user component exists again.
        LaCrosseApplication.getInstance().releaseUserComponent()
        FirebaseMessaging.getInstance().deleteToken()
        auth.signOut()
        apiClient.logout(this)
    }

    fun deleteAccount() {
        val originalContext = applicationContext
        Utility.addFlurryEventForDeleteAccount(originalContext, "Yes")
        val user = auth.currentUser
        // Deletion runs asynchronously; logout below proceeds without waiting, and only a failure
        // shows a toast.
        user?.delete()?.addOnCompleteListener { task: Task<Void> ->
            if (task.isSuccessful) {
                Log.d("TAG_DELETE", "User account deleted.")
            } else {
                Toast.makeText(originalContext, "Fail to delete", Toast.LENGTH_SHORT).show()
            }
        }
        logout()
        val loginIntent = Intent(originalContext, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // This assignment replaces the CLEAR_TOP flag set above, leaving NEW_TASK or CLEAR_TASK,
        // so the login screen starts a fresh task.
        loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(loginIntent)
    }

    protected fun animateMenuBack() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            // The caller can pass a drawable id in "menuAnimationExtra"; otherwise the back arrow
            // is used, and an animated vector is started once set.
            val vector = ContextCompat.getDrawable(
                this,
                intent.getIntExtra("menuAnimationExtra", R.drawable.ic_arrow_back)
            )
            actionBar.setHomeAsUpIndicator(vector)
            if (vector is AnimatedVectorDrawable) {
                vector.start()
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        // By default the current system language is kept.
        var languageToLoad = Locale(Locale.getDefault().language)
        // When the constant matches, only German or English is allowed: a system language of "fr"
        // yields Locale("en"), "de" yields Locale("de").
        if (Constants.lacross_german == "lacross_german") {
            languageToLoad = if (Locale.getDefault().language == "de") {
                Locale("de")
            } else {
                Locale("en")
            }
        }

        if (newBase != null) {
            val oldLanguage = Locale.getDefault().language
            val newLanguage = languageToLoad.language
            Utility.addFlurryEventforLanguage(newBase,"AppLanguage",oldLanguage,newLanguage,"lacross_german")
        }

        // A null base is passed through unchanged; otherwise the chosen locale is applied to the
        // new context.
        super.attachBaseContext(if (newBase != null) ContextUtils.updateLocale(newBase,languageToLoad) else null)
    }

}
