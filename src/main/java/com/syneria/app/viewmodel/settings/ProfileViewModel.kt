/*
 * Backs the profile settings screen: it holds an editable copy of the signed-in user, validates
 * the form, saves the changes and shows the account's subscriptions. The binding setters write
 * into updateUser and notify their property ids, and requestUpdate copies those edits into the
 * shared user before sending them to the API. After a successful API update, Firebase
 * re-authentication, the password change and the email change run one after another, and each path
 * ends in either changeSuccess or showSaveError. The progress flag is set at the start of a save
 * and cleared on each of these endings. Rx subscriptions collected during saves are disposed in
 * onCleared.
 */
package com.syneria.app.viewmodel.settings

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.text.method.SingleLineTransformationMethod
import android.text.method.TransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.Toast
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.syneria.app.BR
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.settings.ConfigurationsActivity
import com.syneria.app.activities.settings.ProfileActivity
import com.syneria.app.databinding.ActivityProfileBinding
import com.syneria.app.databinding.ItemNoSubscriptionsBinding
import com.syneria.app.databinding.NoneSubscriptionLayoutBinding
import com.syneria.app.databinding.SubscriptionItemBinding
import com.syneria.app.models.User
import com.syneria.app.utility.AdsPreference
import com.syneria.app.utility.Constants
import com.syneria.app.utility.HelperSubscriptionStrings
import com.syneria.app.utility.Loader
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.Utility
import com.syneria.app.utility.string
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.LaxApiClient
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.LaxUser
import com.syneria.client.domainobjects.subscriptions.UserSubscriptions
import com.syneria.client.lacrosseClient.LacrosseClient
import com.syneria.client.lacrosseClient.model.UserEntity
import org.json.JSONException
import org.json.JSONObject
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects

/**
 * The class is its own HelperSubscriptionStrings, so the subscription labels come from the
 * overrides here and always use the application context.
 */
class ProfileViewModel(val app: Application, private val user: User) : BaseViewModel(app),HelperSubscriptionStrings {
    /**
     * Each error field is bound to an input and is cleared at the start of validate; a non-null
     * value shows that message under the field.
     */
    val emailError = ObservableField<String?>()
    val oldPasswordError = ObservableField<String?>()
    val newPasswordError = ObservableField<String?>()
    val firstNameError = ObservableField<String?>()
    val lastNameError = ObservableField<String?>()
    val newEmailError = ObservableField<String?>()
    val newEmail = ObservableField<String?>()
    val email = ObservableField<String?>()
    val passwordConfirmError = ObservableField<String?>()
    val passwordConfirm = ObservableField<String?>()
    /**
     * Starts as the open-eye icon to match the masked password transformation below; revealClick
     * switches the two together.
     */
    val icon = ObservableInt(R.drawable.ic_eye)
    val progress = ObservableBoolean(false)
    val logcat = Logcat()
    /**
     * Declared lateinit and never assigned here, so reading it before something outside sets it
     * throws.
     */
    lateinit var contextParent:ConfigurationsActivity
    val transformation = ObservableField<TransformationMethod>(PasswordTransformationMethod())

    /**
     * Holds the user's edits on the screen; the shared user only receives them when requestUpdate
     * copies them across.
     */
    private val updateUser: User
    private val auth: FirebaseAuth
    lateinit var sharedPrefOptOut : SharedPreferences
    /**
     * Not read or written by the methods here; the saved opt-out choice goes to shared preferences
     * in onOptoutChanged.
     */
    var optOut:Boolean = true
    val subscriptionStrings : HelperSubscriptionStrings = this

    /**
     * Getter-only bindable properties read from updateUser; the matching set methods below write
     * them and fire the change event that data binding listens for.
     */
    val firstName
        @Bindable
        get() = updateUser.firstName

    val lastName
        @Bindable
        get() = updateUser.lastName

    val oldPassword
        @Bindable
        get() = updateUser.oldPassword

    val newPassword
        @Bindable
        get() = updateUser.newPassword
    /**
     * Holds the delete-account URL once deleteAccountCall has built it, and stays empty until
     * then.
     */
    private var connectionstatus = ""
    init {
        // updateUser must be created before User.copy below fills it from the passed user, so
        // editing never starts from an empty entity.
        updateUser = User(LaxUser(UserEntity()))
        auth  = FirebaseAuth.getInstance()
        // subscriptionStrings is this object, and its setContext does nothing, so this call has no
        // effect beyond satisfying the interface.
        subscriptionStrings.setContext(app)
        connectionstatus = ""
        // The current email comes from Firebase rather than the passed user, so it matches the
        // account that later re-authentication uses; it is empty when nobody is signed in.
        email.set(if (auth.currentUser != null) auth.currentUser!!.email else "")
        User.copy(user, updateUser)
    }

    fun setFirstName(firstName: String?) {
        updateUser.firstName = firstName
        // Without this notify call, two-way binding would not update views that observe firstName.
        propertyChangeRegistry.notifyChange(this, BR.firstName)
    }

    fun setLastName(lastName: String?) {
        updateUser.lastName = lastName
        propertyChangeRegistry.notifyChange(this, BR.lastName)
    }

    fun setOldPassword(oldPassword: String) {
        updateUser.oldPassword = oldPassword
        propertyChangeRegistry.notifyChange(this, BR.oldPassword)
    }

    fun setNewPassword(newPassword: String) {
        updateUser.newPassword = newPassword
        propertyChangeRegistry.notifyChange(this, BR.newPassword)
    }

    override fun getContext(): Context {
        return app
    }

    override fun setContext(app: Context) {
        // The context always comes from the application
    }

    /**
     * Toggles between a masked and a plain password field. For example, while masked, one click
     * shows the text and the crossed-eye icon, and a second click masks it again.
     */
    fun revealClick() {
        if (transformation.get() is PasswordTransformationMethod) {
            transformation.set(SingleLineTransformationMethod())
            icon.set(R.drawable.ic_crossed_eye)
        } else {
            transformation.set(PasswordTransformationMethod())
            icon.set(R.drawable.ic_eye)
        }
    }

    /**
     * Saving first pushes the profile fields to the API. Firebase password and email changes only
     * start in onUserUpdate after that succeeds, and an API error just clears the progress flag.
     */
    fun requestUpdate(activity: Activity, apiClient: RxLaxApiClient) {
        progress.set(true)
        Utility.hideKeyboard(activity)

        // Copies the edits, including both passwords, into the shared user, which is what
        // user.update and the later Firebase steps read.
        User.copy(updateUser, user)

        user.update(apiClient)
                ?.toObservable()
                ?.subscribeOn(LaxApiClient.subscribeOnThread)
                ?.observeOn(LaxApiClient.observeOnThread)
                ?.subscribe(
                        { onUserUpdate(activity) },
                        { progress.set(false) })
                ?.let { subscriptions.add(it) }
    }

    /**
     * Picks the next step from the passwords just saved. If both are non-empty and valid, the
     * account re-authenticates and then changes the password. If the old password is missing or
     * invalid, the screen closes with no Firebase change. If only the new password is missing or
     * invalid, the email change is tried.
     */
    private fun onUserUpdate(activity: Activity) {
        if (TextUtils.isEmpty(user.oldPassword) || TextUtils.isEmpty(user.newPassword)
                || !Utility.isPasswordValid(user.oldPassword)
                || !Utility.isPasswordValid(user.newPassword)) {
            if (TextUtils.isEmpty(user.oldPassword) || !Utility.isPasswordValid(user.oldPassword)) {
                onChangesFailure(activity)
            } else {
                requestEmailChange(activity)
            }
            return
        }
        val user = FirebaseAuth.getInstance().currentUser
        // Firebase needs a recent sign-in before a password change, so the current email and the
        // old password are sent first; a failure stops here with a toast.
        user?.reauthenticate(EmailAuthProvider.getCredential(email.get()!!, oldPassword))
                ?.addOnSuccessListener { requestPasswordChange(activity) }
                ?.addOnFailureListener {
                    Toast.makeText(activity, string(R.string.password_change_failure), Toast.LENGTH_SHORT).show()
                    progress.set(false)
                }
    }

    /**
     * Clears both passwords so they do not stay on the shared user, then closes the screen with a
     * fade.
     */
    private fun onChangesFailure(activity: Activity) {
        user.newPassword = ""
        user.oldPassword = ""
        progress.set(false)
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        activity.finish()
    }

    /**
     * After a password change, an email change follows only when a valid old password is present
     * and a new email was typed; otherwise the save ends here.
     */
    private fun requestPasswordChange(activity: Activity) {
        auth.currentUser
                ?.updatePassword(user.newPassword)
                ?.addOnSuccessListener {
                    if (!TextUtils.isEmpty(user.oldPassword) &&
                            Utility.isPasswordValid(user.oldPassword) &&
                            !TextUtils.isEmpty(newEmail.get())) {
                        requestEmailChange(activity)
                    } else {
                        changeSuccess(activity)
                    }
                }
                ?.addOnFailureListener {
                    // If the password update fails, the account signs in again with the stored
                    // email and old password. A successful sign-in then shows the save error and
                    // keeps the screen open. Nothing is done when the email or the old password is empty.
                    if (user.email != null && user.email!!.length > 0 && user.oldPassword.length > 0) {
                        auth.signInWithEmailAndPassword(user.email!!, user.oldPassword)
                                .addOnSuccessListener { showSaveError(activity) }
                                .addOnFailureListener { showSaveError(activity) }
                    }
                }
    }

    /**
     * Runs only when both the new email and the current email are non-empty. Otherwise no request
     * is started. When the update fails, the account signs in again with the old password, and a
     * successful sign-in retries the email update once.
     */
    internal fun requestEmailChange(activity: Activity) {
        // The takeIf stops the chain when either email is empty, so no listener runs,
        // changeSuccess is not called and the progress flag is left as set.
        auth.currentUser
                ?.takeIf {
                    newEmail.get() != null &&
                            newEmail.get()!!.isNotEmpty() &&
                            email.get() != null &&
                            email.get()!!.isNotEmpty()
                }
                ?.updateEmail(Objects.requireNonNull<String>(newEmail.get()))
                ?.addOnSuccessListener { changeSuccess(activity) }
                ?.addOnFailureListener {
                    // The retry signs in with the email held on the shared user and the old
                    // password; a successful sign-in retries the email update once, and any error
                    // message is shown in a toast.
                    auth.signInWithEmailAndPassword(user.email!!, user.oldPassword)
                            .addOnSuccessListener {
                                auth.currentUser
                                        ?.updateEmail(Objects.requireNonNull<String>(newEmail.get()))
                                        ?.addOnSuccessListener { changeSuccess(activity) }
                                        ?.addOnFailureListener { e -> showSaveError(activity, e.message) }
                            }
                            .addOnFailureListener { e -> showSaveError(activity, e.message) }
                }
    }

    /**
     * Clears both passwords from the shared user, turns off progress and closes the screen with a
     * fade.
     */
    internal fun changeSuccess(activity: Activity) {
        user.newPassword = ""
        user.oldPassword = ""
        progress.set(false)
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        activity.finish()
    }

    /**
     * Checks every field and marks each bad one instead of stopping at the first, so the user sees
     * all errors at once; it returns true only if no check fails.
     */
    fun validate(context: Context): Boolean {
        emailError.set(null)
        firstNameError.set(null)
        lastNameError.set(null)
        newPasswordError.set(null)
        oldPasswordError.set(null)

        emailError.set(null)
        passwordConfirmError.set(null)

        var valid = true
        // An empty current email always gets the required-field message, since requiredValidate
        // returns it for empty input.
        if (TextUtils.isEmpty(email.get())) {
            val error = requiredValidate(context, email.get())
            emailError.set(error)
            if (error != null) {
                valid = false
            }
        } else if (!Utility.isEmailValid(email.get())) {
            emailError.set(context.getString(R.string.error_invalid_email))
            valid = false
        }
        // Because && binds tighter than ||, the password checks run when the old password is set
        // with no new email, or whenever a new password is set. For example, a new password with
        // an empty old password gives the old-password error.
        if (!TextUtils.isEmpty(updateUser.oldPassword) && TextUtils.isEmpty(newEmail.get())
                || !TextUtils.isEmpty(updateUser.newPassword)) {
            // Only one of the new and old password errors is shown per pass, with the new password
            // checked first.
            if (TextUtils.isEmpty(updateUser.newPassword) || !Utility.isPasswordValid(updateUser.newPassword)) {
                newPasswordError.set(context.getString(R.string.error_invalid_password))
                valid = false
            } else if (TextUtils.isEmpty(updateUser.oldPassword) || !Utility.isPasswordValid(updateUser.oldPassword)) {
                oldPasswordError.set(context.getString(R.string.error_invalid_password))
                valid = false
            }

            // The confirmation must match the new password exactly, so a blank confirmation fails
            // when a new password is typed.
            if (updateUser.newPassword != passwordConfirm.get()) {
                passwordConfirmError.set(context.getString(R.string.error_password_match))
                valid = false
            }
        }

        // An invalid new email is flagged on its own field. Otherwise, a valid new email with a
        // current email present requires the old password, which the Firebase email change needs
        // for re-authentication.
        if (!TextUtils.isEmpty(newEmail.get()) && !Utility.isEmailValid(newEmail.get())) {
            newEmailError.set(context.getString(R.string.error_invalid_email))
            valid = false
        } else if (!TextUtils.isEmpty(email.get()) && Utility.isEmailValid(newEmail.get())) {
            if (TextUtils.isEmpty(updateUser.oldPassword)) {
                oldPasswordError.set(context.getString(R.string.error_password_for_changes))
                valid = false
            }
        }
        // Each name check is computed before being combined with valid, so an empty name turns the
        // result false and its message is shown.
        val firstNameValidate = requiredValidate(context, updateUser.firstName)
        valid = firstNameValidate == null && valid
        if (!valid) {
            firstNameError.set(firstNameValidate)
        }
        val lastNameValidate = requiredValidate(context, updateUser.lastName)
        valid = lastNameValidate == null && valid
        if (!valid) {
            lastNameError.set(lastNameValidate)
        }
        return valid
    }

    /**
     * Returns the required-field message for null or empty input and null otherwise, so callers
     * treat null as passed.
     */
    fun requiredValidate(context: Context, value: String?): String? =
            if (TextUtils.isEmpty(value)) context.getString(R.string.error_field_required) else null

    /**
     * The one-argument overload uses the generic saving-failed text; the private overload shows a
     * given message, such as a Firebase error.
     */
    fun showSaveError(context: Context) {
        showSaveError(context, context.getString(R.string.saving_failed))
    }

    private fun showSaveError(context: Context, message: String?) {
        progress.set(false)
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any API update still running so its callbacks cannot reach a cleared view model.
        subscriptions.dispose()
    }

    companion object {
        /**
         * The factory passes in the application and user, which the no-argument ViewModelProvider
         * path cannot supply.
         */
        fun factory(app: Application, user: User): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ProfileViewModel(app, user) as T
                }
            }
        }
    }

    fun onOptoutChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Both branches store isChecked under the same key in a private preferences file that
        // shares the key's name, so the stored value always equals the switch state.
        sharedPrefOptOut = app.getSharedPreferences("opt_out_pref_key" , Application.MODE_PRIVATE)
        println("buttonView = [" + buttonView + "], isChecked = [" + isChecked + "]")
        if (isChecked){
            var ed: SharedPreferences.Editor = sharedPrefOptOut.edit()
            ed.putBoolean("opt_out_pref_key", isChecked)
            ed.apply()
        }else{
            var editr: SharedPreferences.Editor = sharedPrefOptOut.edit()
            editr.putBoolean("opt_out_pref_key", isChecked)
            editr.apply()
        }
    }

    /**
     * Rebuilds the subscriptions list in the profile layout and records the subscription state on
     * the activity, in static flags and in preferences. Each active subscription adds its own
     * inflated row, while an empty list adds one placeholder row.
     */
    fun setSubscriptionDetails(it: UserSubscriptions, layoutInflater: LayoutInflater, binding: ActivityProfileBinding, activity: ProfileActivity) {
        try {
            // Only subscriptions that have not expired yet
            val list = (it.subscriptions ?: return).filter {
                // End timestamps are in seconds and are multiplied by 1000 for Date. For example,
                // 1,700,000,000 becomes 1,700,000,000,000 milliseconds. A null end becomes 0,
                // which is in the past, so that entry is dropped.
                Date((it.subscriptionEndTs ?: 0L) * 1000).after(Date())
            }

            logcat.d("TAG_SUB", "Get Items :- " + it)
            val itemBinding = SubscriptionItemBinding.inflate(layoutInflater)

            val noSubscription = ItemNoSubscriptionsBinding.inflate(layoutInflater)
            val noneBinding = NoneSubscriptionLayoutBinding.inflate(layoutInflater)
            // Only an explicit false for trial availability switches the button to "subscribe"; a
            // null or true value keeps "try for free".
            if (it.trial_availability != null && it.trial_availability != true) {
                ProfileActivity.isTrialAvailable = false
                noSubscription.btnTryForFree.text = activity.resources.getString(R.string.subscribe)
                ProfileActivity.buttonText = activity.resources.getString(R.string.subscribe)
            } else {
                ProfileActivity.isTrialAvailable = true
                noSubscription.btnTryForFree.text = activity.resources.getString(R.string.try_for_free)
                ProfileActivity.buttonText = activity.resources.getString(R.string.try_for_free)
            }

            // opt out in settings code
            sharedPrefOptOut= app.getSharedPreferences("opt_out_pref_key" , Application.MODE_PRIVATE)
            // Clearing old rows first keeps the list from growing each time this method runs.
            binding.subscriptionsList.removeAllViews()
            if (list.isEmpty()) {
                // With no active subscription, the stored product id and identifier are blanked
                // and both alert options are hidden, so no earlier subscription's state carries
                // over.
                var ed: SharedPreferences.Editor = sharedPrefOptOut.edit()
                ed.putString("subscribed_product_id", "")
                ed.apply()

                ed.putString("subscribed_identifier", "")
                ed.apply()
                activity.isManageableSubscription = true
                activity.subscriptionId = ""
                activity.subscriptionName = ""
                activity.paymentStatus = ""
                ProfileActivity.isHideManageButton = false
                AdsPreference(activity).setInt("IS_ALERT_TEXT_VISIBILE", View.GONE)
                AdsPreference(activity).setInt("IS_ALERT_EMAIL_VISIBILE", View.GONE)
                // An explicit false for the subscription feature shows the disabled "none" layout.
                // Null or true shows the clickable try-or-subscribe layout.
                if (it.subscription_feature != null && it.subscription_feature != true) {
                    binding.subscriptionsList.addView(noneBinding.root)
                    binding.subscriptionsList.setClickable(false)
                    binding.subscriptionsList.setEnabled(false)
                    ProfileActivity.isNone = true
                } else {
                    binding.subscriptionsList.addView(noSubscription.root)
                    binding.subscriptionsList.setClickable(true)
                    binding.subscriptionsList.setEnabled(true)
                    ProfileActivity.isNone = false
                }
            } else {
                ProfileActivity.isNone = false

                ProfileActivity.isSubscribed = true

                // The header uses the plural string only for more than one active subscription.
                binding.subscriptionsHeader.text = Utility.getLocalString(if (list.size > 1) R.string.subscriptions else R.string.subscription,activity)

                var notification = false
                var notificationemail = false

                // The preference values and activity fields are overwritten for each subscription,
                // so with several active ones the last in the list decides them.
                list.forEach { subscription ->

                    var ed: SharedPreferences.Editor = sharedPrefOptOut.edit()
                    val subscriptionItem = SubscriptionItemBinding.inflate(layoutInflater)
                    val subscriptionName = subscriptionItem.subscriptionName
                    val subscriptionDuration = subscriptionItem.subscriptionDuration
                    when (subscription.code) {
                        "trial" -> subscriptionName.text = subscriptionStrings.getTrialSubscription()
                        "enhanced" -> subscriptionName.text = subscriptionStrings.getEnhanced()
                        "advanced" -> subscriptionName.text = subscriptionStrings.getAdvanced()
                        else -> subscriptionName.text = subscriptionStrings.getNone()
                    }
                    //faq_screen_source
                    activity.faqUrl = subscription.subscription_payment?.faq_screen_source
                    ed.putString("subscribed_identifier", "" + subscription.identifier).apply()

                    val date = Date((subscription.subscriptionEndTs ?: 0L) * 1000)
                    var dateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault())

                    // Confirmed and free-trial payments show the renewal text; every other status,
                    // including an unknown one, shows the expiry text. Both formats take the end
                    // date in the device's short date style.
                    subscriptionDuration.text = String.format(Utility.getLocalString(when (subscription.subscription_payment.payment_status) {
                        "confirmed" -> R.string.subscriptions_renews
                        "free_trial" -> R.string.subscriptions_renews
                        "renewal_off" -> R.string.subscriptions_expiration
                        "cancelled" -> R.string.subscriptions_expiration
                        "web_confirmed" -> R.string.subscriptions_expiration
                        else -> R.string.subscriptions_expiration
                    },activity), dateFormat.format(date))
                    activity.endDate = subscription.subscriptionEndTs?.let { Constants.getEndDate(it) }
                    // Only purchases made on the Android platform count as manageable here; other
                    // platforms set this to false until a later entry changes it.
                    activity.isManageableSubscription = subscription.subscription_payment.purchase_platform == "Android"
                    activity.paymentStatus = subscription.subscription_payment.payment_status
                    val subscribedProductId = subscription.subscription_payment.product_id
                    if (subscribedProductId != null) {
                        ed.putString("subscribed_product_id", subscribedProductId).apply()
                        activity.subscriptionId = subscribedProductId.trim()
                        val trial = subscription.code
                        // A trial code takes priority over the product id. A product id not in the
                        // four known plans maps to the "none" label.
                        activity.subscriptionName = (if (trial == "trial") subscriptionStrings.getTrialSubscription() else
                            when (subscribedProductId) {
                                "com.syneria.app.enhanced_one_year_sub" -> subscriptionStrings.getEnhancedOneYearPlan()
                                "com.syneria.app.advanced_one_year_sub" -> subscriptionStrings.getAdvancedOneYearPlan()
                                "com.syneria.app.enhanced_one_month_sub" -> subscriptionStrings.getEnhancedOneMonthPlan()
                                "com.syneria.app.advanced_one_month_sub" -> subscriptionStrings.getAdvancedOneMonthPlan()
                                else -> subscriptionStrings.getNone()
                            }
                        )
                    } else {
                        // With no product id, the name shown in the row is reused, and the manage
                        // button is hidden.
                        activity.subscriptionName = subscriptionName.text.toString()
                        ed.putString("subscribed_product_id", "").apply()
                        activity.isManageableSubscription = true
                        ProfileActivity.isHideManageButton = true
                    }

                    if (it.subscription_feature != null && it.subscription_feature != true) {

                        binding.subscriptionsList.isClickable = false
                        binding.subscriptionsList.isEnabled = false
                    } else {
                        binding.subscriptionsList.isClickable = true
                        binding.subscriptionsList.isEnabled = true
                    }
                    binding.subscriptionsList.addView(subscriptionItem.root)

                    // Alert options stay visible once any subscription offers them
                    val features = subscription.features
                    // Once any subscription offers SMS or email alerts, the matching flag stays
                    // true for the rest of the loop. For example, if the first entry has SMS and
                    // the second does not, the text alert stays visible.
                    notification = notification || features?.notifications?.sms != null
                    notificationemail = notificationemail || features?.notifications?.email != null
                    AdsPreference(activity).setInt("IS_ALERT_TEXT_VISIBILE", if (notification) View.VISIBLE else View.GONE)
                    AdsPreference(activity).setInt("IS_ALERT_EMAIL_VISIBILE", if (notificationemail) View.VISIBLE else View.GONE)
                }
            }

            // When the flag matches this value, the whole subscriptions section is hidden after it
            // has been built.
            if ("lacross_german" == Constants.lacross_german) {
                itemBinding.root.visibility = View.GONE
                binding.subscriptionsList.visibility = View.GONE
                binding.subscriptionsHeader.visibility = View.GONE
                binding.subscriptionsHeader.visibility = View.GONE
            }


        } catch (e: Exception) {
            e.printStackTrace()
            logcat.d("TAG_SUB", e.localizedMessage.toString())
            AdsPreference(activity).setInt("IS_ALERT_TEXT_VISIBILE", View.GONE)
            AdsPreference(activity).setInt("IS_ALERT_EMAIL_VISIBILE", View.GONE)
        }
    }

    /*
    * Delete Account CALL
    * */

    fun deleteAccountCall(activity: ProfileActivity) {
        // The loader is dismissed in every callback path below, including the JSON parsing catch.
        Loader.show(activity)

        logcat.d( "DA", "API call for Delete Account")
        val instance = RxLaxApiClient.getInstance()
        // The auth token comes from the shared API client's current user and is handed to the
        // request with the URL built below.
        val authToken = instance.user.authToken
      connectionstatus = LacrosseClient.DEFAULT_ROOT_URL + "lacrosseClient/v1.1/active-user"
        logcat.d( "DA", "Delete Account reset url ==>>  " + connectionstatus)

        val jsonObjectRequest: DeleteAccountRequest = DeleteAccountRequest(authToken, connectionstatus, object : Response.Listener<JSONObject> {
            override fun onResponse(response: JSONObject) {
                try {
                    Loader.dismiss()
                    logcat.d("DA", "API call for Delete Account Response  " + response)
                    // getBoolean throws JSONException when "outcome" is missing or not a boolean,
                    // which the catch below handles. A false outcome is logged and shows the save
                    // error, and the account stays.
                    val outcome: Boolean = response.getBoolean("outcome")
                    if (outcome) {
                        logcat.d( "DA", "outcome: " + outcome + "|| " + "DELETED")
                        activity.deleteAccount()
                    } else {
                        logcat.d( "DA", "outcome: " + outcome + "|| " + "FAIL")
                        showSaveError(activity)
                    }
                } catch (e: JSONException) {
                    Loader.dismiss()
                    e.printStackTrace()
                    logcat.d( "DA", "catch  " + e.localizedMessage)
                }
            }
        }, object : Response.ErrorListener {
            override fun onErrorResponse(error: VolleyError) {
                Loader.dismiss()
                logcat.d( "DA", "Error  " + error.localizedMessage)
                showSaveError(activity)
            }
        })
        // Allows at most one retry after the first attempt, using the app's request timeout.
        jsonObjectRequest.retryPolicy = DefaultRetryPolicy(Constants.REQUEST_TIMEOUT_MS, 1, 1.0f)
        LaCrosseApplication.getInstance().addToRequestQueue(jsonObjectRequest)
    }
}
