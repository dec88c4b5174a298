/*
 * Runs the account sign-up screen. It holds the form fields and their error messages, checks them
 * all at once, and then signs up by one of two paths chosen by a constant. The Firebase path
 * creates the account, fetches an ID token and registers it with the data repository; when that
 * finishes it saves the email, builds the user component and opens device setup or the home
 * screen. The other path posts the form to a server URL through Volley. A handler timeout and the
 * progress flag surround each async step, and init must be called with both layouts before the
 * data-privacy link is tapped.
 */
package com.syneria.app.viewmodel.authentication

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.text.method.TransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.login.LoginActivity
import com.syneria.app.activities.login.setup.SetupDeviceActivity
import com.syneria.app.decorators.SimpleTextWatcher
import com.syneria.app.models.User
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.Utility
import com.syneria.app.utility.string
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.app.views.SimpleClickableSpan
import com.syneria.client.domainobjects.LaxUser
import com.syneria.client.domainobjects.errors.ErrorResponse
import com.syneria.client.schedule

import java.lang.ref.WeakReference
import java.util.Locale

import javax.inject.Inject

import org.json.JSONException

/**
 * The activity is held weakly so that the timeout task can check whether it still exists; every
 * other UI step gets its activity from the Context passed in.
 */
class RegistrationViewModel(val app: Application, val activity: WeakReference<Activity>) :
    BaseViewModel(app) {

    /**
     * These are two-way bound inputs. get() returns null until the view writes a value, and
     * validate treats null the same as empty.
     */
    val email = ObservableField<String>()
    val password = ObservableField<String>()
    val emailConfirm = ObservableField<String>()
    val passwordConfirm = ObservableField<String>()
    val firstName = ObservableField<String>()
    val lastName = ObservableField<String>()
    /**
     * Each error holds the message shown under its input, or null for none; validate clears all of
     * them before checking again.
     */
    val emailError = ObservableField<String>()
    val passwordError = ObservableField<String>()
    val emailConfirmError = ObservableField<String>()
    val passwordConfirmError = ObservableField<String>()
    val firstNameError = ObservableField<String>()
    val lastNameError = ObservableField<String>()

    /**
     * validate clears this field, but no code in this class ever sets it.
     */
    val mobileError = ObservableField<String>()


    /**
     * This is the drawable shown on the reveal button; revealClick keeps it in step with the
     * current transformation.
     */
    val icon = ObservableInt(R.drawable.ic_eye)
    /**
     * Validation hides this icon when the password has an error, and watcherPassword shows it
     * again on the next edit, so the icon and the error message are never shown together.
     */
    val iconVisibility = ObservableInt(View.VISIBLE)
    val iconConfirmVisibility = ObservableInt(View.VISIBLE)
    /**
     * Set to true before each async sign-up step; cleared on error, on timeout, and when the
     * finish dialog or an error dialog is shown.
     */
    val progress = ObservableBoolean(false)

    val logcat = Logcat()

    /**
     * Filled by the appComponent injection in the init block; onFirebaseSignUpSuccess reads
     * currentUser from it.
     */
    @Inject
    lateinit var auth: FirebaseAuth

    /**
     * Stored by init and not read anywhere else in this class.
     */
    lateinit var contextParent: Context

    /**
     * Volley calls parseNetworkResponse on its network thread before it delivers the response
     * listener, so the listener always reads the status of the response it is handling.
     */
    var mStatusCode: Int = 0

    /**
     * Both layouts are lateinit, so tapping the data-privacy link before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var privacyLayout: View
    lateinit var mainlayout: View

    /**
     * Must be called after construction and before conditionText's link can be used, because the
     * click handler swaps these two views.
     */
    fun init(
        registerFormActivity: Context,
        privacyLayout: View,
        mainlayout: View
    ) {
        this.contextParent = registerFormActivity
        this.privacyLayout = privacyLayout
        this.mainlayout = mainlayout
    }


    /**
     * The setter is private so only revealClick changes it; each change notifies the binding so
     * the password field applies the new method at once.
     */
    @get:Bindable
    var transformation: TransformationMethod = PasswordTransformationMethod()
        private set(value) {
            field = value
            // binding id of transformation
            propertyChangeRegistry.notifyChange(this, 236)
        }

    /**
     * Any change to the password text shows the reveal icon again after validate has hidden it;
     * the confirm watcher below does the same for the confirm field.
     */
    @get:Bindable
    val watcherPassword: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(newValue: String) {
            iconVisibility.set(View.VISIBLE)
        }
    }

    @get:Bindable
    val watcherPasswordConfirm: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(newValue: String) {
            iconConfirmVisibility.set(View.VISIBLE)
        }
    }


    /**
     * Toggles between masked and plain text. For example, starting from the masked default, the
     * first call shows the plain password with the crossed-eye icon and the second masks it again
     * with the eye icon.
     */
    fun revealClick() {
        if (transformation is PasswordTransformationMethod) {
            transformation = SingleLineTransformationMethod()
            icon.set(R.drawable.ic_crossed_eye)
        } else {
            transformation = PasswordTransformationMethod()
            icon.set(R.drawable.ic_eye)
        }
    }

    /**
     * Runs after the properties declared above are initialized, so auth is set before any sign-up
     * call can read it.
     */
    init {
        LaCrosseApplication.appComponent.inject(this)
    }

    /**
     * The getter builds a new SpannableString on every read, with two clickable ranges: one over
     * the terms-of-use phrase and one over the privacy-policy phrase inside the full sentence.
     */
    @get:Bindable
    val agreementText: SpannableString
        get() {
            val sentence = Utility.getLocalString(R.string.terms_and_policy_txt, app)
            val spannable = SpannableString(sentence)
            val lang_for_build = Locale(
                Locale.getDefault().language
            )
            val language = lang_for_build.language

            val policy = Utility.getLocalString(R.string.privacy_policy, app)
            val terms_condition = Utility.getLocalString(
                R.string.terms_of_use,
                app
            )
            // Both phrases must appear word for word in the localized sentence; otherwise indexOf
            // returns -1 and setSpan throws on the negative start.
            val termStart = sentence.indexOf(terms_condition)
            val policyStart = sentence.indexOf(policy)
            spannable.setSpan(
                object : SimpleClickableSpan() {
                    override fun onClick(view: View) {
                        Utility.showInWebview(
                            view.context,
                            terms_condition,
                            string(R.string.terms_url)
                        )
                    }
                }, termStart, termStart + terms_condition.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            spannable.setSpan(
                object : SimpleClickableSpan() {
                    override fun onClick(view: View) {
                        logcat.e("Register", " URL ===>>> " + string(R.string.privacy_url))
                        Utility.showInWebview(
                            view.context,
                            policy,
                            string(R.string.privacy_url)
                        )
                    }
                },
                policyStart, policyStart + policy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            return spannable
        }

    /**
     * Makes only the data-privacy phrase clickable; the same rule applies, so the phrase must
     * appear inside the sentence or setSpan throws.
     */
    @get:Bindable
    val conditionText: SpannableString
        get() {
            val sentence = Utility.getLocalString(R.string.data_and_privacy_txt, app)
            val spannable = SpannableString(sentence)

            val dataprivacy = Utility.getLocalString(
                R.string.dataprivacy,
                app
            )
            val conditionStart = sentence.indexOf(dataprivacy)
            spannable.setSpan(
                object : SimpleClickableSpan() {
                    override fun onClick(view: View) {
                        // Shows the in-page privacy view in place of the form instead of opening a
                        // web page.
                        privacyLayout.visibility = View.VISIBLE
                        mainlayout.visibility = View.GONE
                    }
                },
                conditionStart, conditionStart + dataprivacy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )


            return spannable
        }

    /**
     * Gates validation on the checkboxes: terms must always be ticked, and the data-privacy box is
     * also required only when Constants.lacross_german holds that literal value; otherwise a toast
     * explains what is missing.
     */
    fun onRegisterClick(view: View, agreeTerms: CheckBox, registerconditionTerms: CheckBox) {
        val context = view.context

        if (agreeTerms.isChecked) {
            // When this test is false, the second checkbox is ignored and the form goes straight
            // to validation.
            if (Constants.lacross_german == "lacross_german") {
                if (registerconditionTerms.isChecked) {
                    checkvalidation(context)
                } else {
                    Toast.makeText(
                        context, R.string.data_and_privacy_txt,
                        Toast.LENGTH_SHORT
                    ).show()
                }


            } else {
                checkvalidation(context)
            }
        } else {
            Toast.makeText(context, R.string.terms_msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Nothing is sent unless validate passes. The lacross_alert constant then picks the Volley
     * server request or the Firebase path.
     */
    private fun checkvalidation(context: Context) {
        if (validate(context)) {

            if (Constants.lacross_alert == "lacross_german") {

                requestSignUpAlert(context)

            } else {
                requestSignUpFirebase(context)
            }
        }
    }


    ////////////////// Registration for German//////////////////
    private fun requestSignUpAlert(context: Context) {
        val regloginUrl = Constants.RegloginUrl
        // The listener acts only when the status saved by parseNetworkResponse equals
        // API_STATUS_OK; any other 2xx status is received but does nothing.
        val stringRequest = object : StringRequest(Method.POST, regloginUrl, Response.Listener { response ->
            try {
                logcat.d("RegisterViewModel", "Response - Register ==>$response")
                if (mStatusCode == Constants.API_STATUS_OK) {
                    val language = Locale.getDefault().language
                    val locale_lang = language.lowercase()
                    Constants.printError("toLowerCase", locale_lang)
                    val lang_en = Locale.getDefault().language.lowercase()
                    val defaultlang_en = "en"
                    val defaultlang_english = "english"
                    // Only a default language that lowercases to "en" or "english" gets the finish
                    // dialog; for example, "de" goes straight to HomeActivity and closes this
                    // activity.
                    if (lang_en == defaultlang_en || lang_en == defaultlang_english) {
                        showFinishDialog(context)
                    } else {
                        val activity = Utility.getActivity(context)!!
                        activity.startActivity(Intent(context, HomeActivity::class.java))
                        activity.finish()
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        },
            Response.ErrorListener { error ->
                if (error.networkResponse != null) {
                    // A response from the server shows the error's own message, while a failure
                    // with no response, such as a connection error, shows the generic sign-up
                    // failure text.
                    Toast.makeText(context, error.localizedMessage, Toast.LENGTH_LONG).show()
                } else {
                    Toast.makeText(context, R.string.signup_failed_msg, Toast.LENGTH_LONG).show()
                }
            }) {
            // Saves the status before the default parsing, because StringRequest does not pass the
            // status code to the listener.
            override fun parseNetworkResponse(response: NetworkResponse): Response<String?> {
                mStatusCode = response.statusCode
                logcat.d("RegisterViewModel", "statuscode  $mStatusCode")
                return super.parseNetworkResponse(response)
            }

            // These are sent as form fields. Because each value is built by adding it to "", a
            // null field is sent as the text "null".
            override fun getParams(): Map<String, String> {
                val params = HashMap<String, String>()

                params["fname"] = "" + firstName.get()
                params["lname"] = "" + lastName.get()
                params["email"] = "" + email.get()
                params["pass"] = "" + password.get()
                params["tele"] = "9898989898"
                params["time"] = "America/New_York"
                params["prov"] = "AllTel"
                params["function_name"] = "createuser"
                return params
            }
        }

        // Uses the app-wide request timeout with Volley's default retry count and backoff.
        stringRequest.retryPolicy = DefaultRetryPolicy(
            Constants.REQUEST_TIMEOUT_MS,
            DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
        )

        LaCrosseApplication.instance.addToRequestQueue(stringRequest)
    }
    ////////////////// Registration for German//////////////////

    private fun requestSignUpFirebase(context: Context) {
        // Hides the keyboard first so that any dialog that follows is not covered.
        Utility.hideKeyboard(context)
        // Ensure that play services is available
        val availability = GoogleApiAvailability.getInstance()
        val resultCode = availability.isGooglePlayServicesAvailable(context)
        // Only a user-resolvable result shows the Play services dialog and stops here; SUCCESS and
        // any unresolvable result go on to create the account.
        if (resultCode != ConnectionResult.SUCCESS && availability.isUserResolvableError(resultCode)) {
            val activity = Utility.getActivity(context)
            if (activity != null) {
                val dialog = availability.getErrorDialog(activity, resultCode, 9000)
                dialog?.show()
            }
        } else {
            // The timeout is posted before the async call and removed in its completion listener,
            // so it fires only if Firebase has not answered within TIMEOUT.
            progress.set(true)
            handler.postDelayed(timeoutTask, TIMEOUT)
            val auth = FirebaseAuth.getInstance()
            // The !! assertions hold because validate has already rejected an empty email or
            // password.
            auth.createUserWithEmailAndPassword(email.get()!!, password.get()!!)
                .addOnCompleteListener { task ->
                    handler.removeCallbacks(timeoutTask)
                    if (!task.isSuccessful) {
                        // Sign up failed
                        progress.set(false)

                        task.exception?.let {
                            displaySignUpError(context, it.message)
                        } ?: displaySignUpError(
                            context,
                            context.getString(R.string.signup_failed_msg)
                        )
                    } else {
                        // Sign up successful
                        onFirebaseSignUpSuccess(context, task)
                    }
                }
        }
    }

    /**
     * Second stage of sign-up: gets a fresh ID token for the new account and registers it with the
     * backend under the same timeout guard. If there is no current user, nothing further happens.
     */
    private fun onFirebaseSignUpSuccess(context: Context, task: Task<AuthResult>) {
        val user = auth.currentUser
        if (user != null) {
            handler.postDelayed(timeoutTask, TIMEOUT)
            // Passing true forces a token refresh instead of using a cached one.
            user.getIdToken(true).addOnCompleteListener { retrieveTokenTask ->
                handler.removeCallbacks(timeoutTask)
                try {
                    if (retrieveTokenTask.isSuccessful) {
                        // The token fetch succeeded here. An unexpected failure while reading or
                        // registering is reported by the catch below with the generic message.
                        val token = retrieveTokenTask.result!!
                        // The registration subscriber finishes the flow; updateSettings is called
                        // right after subscribing, without waiting for the result, and onComplete
                        // calls it again.
                        dataRepository.register(context, token.token, firstName.get(), lastName.get())
                            .subscribe(getRegistrationSubscriber(context, user))
                        updateSettings()

                    } else {
                        firebaseSignUpError(context, retrieveTokenTask.exception)
                    }
                } catch (e: Exception) {
                    firebaseSignUpError(context)
                }
            }
        }
    }

    /**
     * Sends the app name and the device language to the settings endpoint and logs the AppName and
     * lang fields of the reply; any error is only printed.
     */
    private fun updateSettings() {
        val appname_english = Utility.getLocalString(R.string.app_name, app)
        val deviceupdated_language = Locale.getDefault().language

        schedule(dataRepository.putSettings(appname_english, deviceupdated_language))
            .subscribe({ asJsonObject: JsonElement ->

                val appname = asJsonObject.asJsonObject["AppName"].asString
                Constants.printError("312-AppName", appname)
                val language = asJsonObject.asJsonObject["lang"].asString
                Constants.printError("312-lang", language)
            }, { it.printStackTrace() })
    }


    /**
     * With no throwable, or one without detail, the dialog shows the generic failure text;
     * otherwise it shows the exception's message. The progress flag is cleared first in both
     * cases.
     */
    private fun firebaseSignUpError(context: Context, throwable: Throwable? = null) {
        progress.set(false)
        throwable?.let {
            displaySignUpError(context, it.message)
        } ?: displaySignUpError(
            context,
            context.getString(R.string.signup_failed_msg)
        )
    }

    // Kept as a single instance so that removeCallbacks can cancel the posted timeout
    private val timeoutTask =
        Runnable {
            // The toast uses the application context, and the model changes state only while the
            // activity is still alive and not finishing.
            activity.get().let {
                if (it != null && !it.isFinishing) {
                    Toast.makeText(app, R.string.timeout, Toast.LENGTH_SHORT).show()
                    progress.set(false)
                }
            }
        }


    /**
     * The dialog cannot be dismissed, so the user must choose between device setup and the home
     * screen, and both choices finish this activity. The progress flag is cleared even when no
     * dialog is shown.
     */
    private fun showFinishDialog(context: Context) {
        val activity = Utility.getActivity(context)
        if (activity != null && !activity.isFinishing) {
            AlertDialog.Builder(context, R.style.Dialog).setTitle(R.string.account_created_title)
                .setMessage(R.string.account_created_message)
                .setPositiveButton(R.string.continue_label) { dialog: DialogInterface?, which: Int ->
                    val params = Bundle()
                    // Logs a successful sign_up event before leaving for device setup.
                    params.putString("method", "showFinishDialog")
                    params.putBoolean("success", true)
                    FirebaseAnalytics.getInstance(context).logEvent("sign_up", params)
                    // Device setup gets the two intro video resources and a flag that lets the
                    // user close that screen.
                    val goSetupDevice = Intent(activity, SetupDeviceActivity::class.java)
                    goSetupDevice.putExtra(
                        "video", intArrayOf(
                            R.raw.setup_devices_1, R.raw.scan_device_3
                        )
                    )
                    goSetupDevice.putExtra("closable", true)
                    activity.startActivity(goSetupDevice)
                    activity.finish()
                }.setNegativeButton(
                    R.string.later
                ) { dialog, which ->
                    activity.startActivity(
                        Intent(
                            context,
                            HomeActivity::class.java
                        )
                    )
                    activity.finish()
                }.setCancelable(false).create().show()
        }
        progress.set(false)
    }

    /**
     * Checks every field without stopping at the first failure, so all errors appear together. For
     * example, an empty first name and a mismatched email confirmation both show messages, and the
     * method returns false.
     */
    private fun validate(context: Context): Boolean {
        var valid = true

        emailError.set(null)
        firstNameError.set(null)
        lastNameError.set(null)
        passwordError.set(null)
        mobileError.set(null)
        emailConfirmError.set(null)
        passwordConfirmError.set(null)

        // Check for a valid password.
        if (TextUtils.isEmpty(
                password.get()
            )
        ) {
            // The reveal icon is hidden whenever the password has an error; an empty field reports
            // "required", while a non-empty but invalid password reports the format error.
            iconVisibility.set(View.GONE)
            passwordError.set(context.getString(R.string.error_field_required))
            valid = false
        } else if (!Utility.isPasswordValid(password.get()!!)) {
            iconVisibility.set(View.GONE)
            passwordError.set(context.getString(R.string.error_invalid_password))
            valid = false
        }
        // The confirm field is compared with the password even when the password itself failed its
        // check, so both errors can show at once.
        if (TextUtils.isEmpty(passwordConfirm.get())) {
            iconConfirmVisibility.set(View.GONE)
            passwordConfirmError.set(context.getString(R.string.error_field_required))
            valid = false
        } else if (passwordConfirm.get()!! != password.get()) {
            iconConfirmVisibility.set(View.GONE)
            passwordConfirmError.set(context.getString(R.string.error_password_match))
            valid = false
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(email.get())) {
            // Here requiredValidate always returns the "required" message, because the field is
            // already known to be empty.
            emailError.set(requiredValidate(context, email.get()))
            valid = false
        } else if (!Utility.isEmailValid(email.get()!!)) {
            emailError.set(context.getString(R.string.error_invalid_email))
            valid = false
        }
        if (TextUtils.isEmpty(emailConfirm.get())) {
            emailConfirmError.set(requiredValidate(context, emailConfirm.get()))
            valid = false
        } else if (emailConfirm.get()!! != email.get()) {
            emailConfirmError.set(context.getString(R.string.error_email_match))
            valid = false
        }

        // The message is computed and shown before being combined with valid, so the name error
        // appears even when earlier checks have already failed.
        val errorMsg = requiredValidate(context, firstName.get())
        valid = errorMsg == null && valid
        firstNameError.set(errorMsg)

        val errorlastname = requiredValidate(context, lastName.get())
        valid = errorlastname == null && valid

        lastNameError.set(errorlastname)

        return valid
    }

    /**
     * Returns the "required" message for null or empty input and null otherwise; a value of only
     * spaces counts as filled.
     */
    private fun requiredValidate(context: Context, value: String?): String? {
        return if (TextUtils.isEmpty(value)) context.getString(R.string.error_field_required) else null
    }

    /**
     * Does nothing if the activity is gone or finishing. Otherwise it builds the dialog on the UI
     * thread, because it is called from Firebase and subscriber callbacks.
     */
    private fun displaySignUpError(context: Context, errorMsg: String?) {
        val activity = Utility.getActivity(context)
        if (activity != null && !activity.isFinishing) {
            activity.runOnUiThread {
                AlertDialog.Builder(context, R.style.Dialog).setTitle(R.string.error)
                    .setMessage(errorMsg).setCancelable(true).setPositiveButton(R.string.dialog_default_positive,
                        DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() }).create().show()
                progress.set(false)
            }
        }
    }

    /**
     * Finishes Firebase sign-up after the backend register call: onNext keeps the latest user,
     * onComplete moves on only if a user arrived, and onError removes the Firebase account and
     * explains the failure.
     */
    private fun getRegistrationSubscriber(context: Context, user: FirebaseUser): SimpleSubscriber<LaxUser> {
        return  object : SimpleSubscriber<LaxUser>() {
            /**
             * Stays null when the stream completes without emitting a user, in which case
             * onComplete does nothing.
             */
            private var laxUser: LaxUser? = null
            override fun onError(e: Throwable) {
                super.onError(e)
                // To sign up again easily without a different email, it will be
                // better to delete the current failed user. Otherwise sign in would still
                // work, but it's confused for customer
                user.delete().addOnCompleteListener {
                    // Logs the deletion attempt once it completes, whether or not the deletion
                    // succeeded.
                    val params = Bundle()
                    params.putString("method", "deleteUser")
                    params.putBoolean("success", false)
                    FirebaseAnalytics.getInstance(context).logEvent("sign_up", params)
                }

                try {
                    val gson = Gson()
                    // The error JSON is expected after the first newline of the message. If there
                    // is no newline, substring(-1) throws; if the message is null, Gson returns
                    // null and reading message throws. Both cases fall back to the generic
                    // signup_fail text.
                    val response = gson.fromJson(
                        e.message?.substring(e.message!!.indexOf("\n")),
                        ErrorResponse::class.java
                    )
                    displaySignUpError(context, response.message.template)
                } catch (e1: Exception) {
                    displaySignUpError(context, context.getString(R.string.signup_fail))
                }

                // Cleared here as well, because displaySignUpError clears it only when the
                // activity is still available.
                progress.set(false)
                val params = Bundle()
                params.putString("method", "onError")
                params.putString("errorMessage", e.message.toString())
                params.putBoolean("success", false)
                FirebaseAnalytics.getInstance(context).logEvent("sign_up", params)
            }

            override fun onNext(data: LaxUser) {
                this.laxUser = data
            }

            override fun onComplete() {
                if (laxUser != null) {
                    // Stores the email in the preferences named after LoginActivity under
                    // lastEmail, so it can be read back later. The user component is then built
                    // from the registered user.
                    val prefs = app.getSharedPreferences(
                        LoginActivity::class.java.name,
                        Context.MODE_PRIVATE
                    )
                    prefs.edit().putString("lastEmail", email.get()).apply()
                    LaCrosseApplication.createUserComponent(User(laxUser!!))
                    updateSettings()
                    val language = Locale.getDefault().language

                    val locale_lang = language.lowercase()
                    Constants.printError("toLowerCase", locale_lang)

                    val lang_en = Locale.getDefault().language.lowercase()
                    val defaultlang_en = "en"
                    val defaultlang_english = "english"
                    // Same language rule as the server path: only "en" or "english" get the finish
                    // dialog, and every other language goes to HomeActivity.
                    if (lang_en == defaultlang_en || lang_en == defaultlang_english) {
                        showFinishDialog(context)
                    } else {
                        val activity = Utility.getActivity(
                            context
                        )!!
                        activity.startActivity(
                            Intent(
                                context,
                                HomeActivity::class.java
                            )
                        )
                        activity.finish()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Timeout in milliseconds for each Firebase step, which is 60 seconds.
         */
        private const val TIMEOUT = 60000L

        /**
         * Lets the ViewModel be built with constructor arguments; it always returns a
         * RegistrationViewModel whatever modelClass is asked for.
         */
        fun factory(app: Application, activity: WeakReference<Activity>): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return RegistrationViewModel(app, activity) as T
                }
            }
        }
    }
}
