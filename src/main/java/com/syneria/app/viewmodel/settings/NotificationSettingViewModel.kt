/*
 * Keeps an editable copy of a user's email and mobile number for a settings form and checks them
 * before saving. init must run first: it fills updateUser through User.copy, and every getter,
 * setter and validate call reads updateUser with a non-null assertion. Edits change only
 * updateUser and fire a property change so bound fields refresh; validate sets the error
 * properties that the form binds to.
 */
package com.syneria.app.viewmodel.settings

import android.content.Context
import android.text.TextUtils
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.Observable.OnPropertyChangedCallback
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import com.syneria.app.R
import com.syneria.app.models.User
import com.syneria.app.utility.Utility
import com.syneria.client.domainobjects.LaxUser
import com.syneria.client.lacrosseClient.model.UserEntity

class NotificationSettingViewModel : ViewModel(), Observable {

    private var user: User? = null
    private var updateUser: User? = null
    private  val propertyChangeRegistry = PropertyChangeRegistry()

    @get:Bindable
    var emailError: String? = null
        /**
         * Private setter, so only validate can set or clear the message.
         */
        private set(emailError) {
            field = emailError
            propertyChangeRegistry.notifyChange(this@NotificationSettingViewModel, 62)
        }

    @get:Bindable
    var mobileError: String? = null
        private set(mobileError) {
            field = mobileError
            propertyChangeRegistry.notifyChange(this@NotificationSettingViewModel, 141)
        }
    @get:Bindable
    var isProgress = false
        private set(progress) {
            field = progress
            propertyChangeRegistry.notifyChange(this@NotificationSettingViewModel, 182)
        }


    /**
     * Returns this so a caller can create and initialize in one expression.
     */
    fun init(user: User): NotificationSettingViewModel {
        this.user = user
        updateUser = User(LaxUser(UserEntity()))
        User.copy(user, updateUser!!)
        return this
    }


    @Bindable
    fun getEmail(): String? {
        return updateUser!!.email
    }

    fun setEmail(email: String?) {
        updateUser!!.email = email
        propertyChangeRegistry.notifyChange(this@NotificationSettingViewModel, 61)
    }

    @Bindable
    fun getMobile(): String? {
        return updateUser!!.mobile
    }

    fun setMobile(mobile: String?) {
        updateUser!!.mobile = mobile
        propertyChangeRegistry.notifyChange(this@NotificationSettingViewModel, 140)
    }


    override fun addOnPropertyChangedCallback(callback: OnPropertyChangedCallback){
        propertyChangeRegistry.add(callback)

    }
    override fun removeOnPropertyChangedCallback(callback: OnPropertyChangedCallback){
        propertyChangeRegistry.remove(callback)
    }

    fun validate(context: Context): Boolean {
        // Cleared first so a field that now passes loses its old message.
        emailError = null
        mobileError = null
        var success = true
        // An empty email gets the required-field message; a non-empty one is checked by
        // Utility.isEmailValid.
        if (TextUtils.isEmpty(updateUser!!.email)) {
            emailError = requiredValidate(context, updateUser!!.email)
            if (emailError != null) success = false
        } else {
            if (!Utility.isEmailValid(updateUser!!.email)) {
                emailError = context.getString(R.string.error_invalid_email)
                success = false
            }
        }

        // A null mobile counts as length 0; the number must be longer than 13 characters, so 13
        // characters fails and 14 passes. This runs even after an email error, so both messages
        // can show at once.
        if ((updateUser!!.mobile?.length ?: 0) <=13)
        {
            mobileError=context.getString(R.string.mobile_too_short)
            success = false
        }
        return success
    }

    /**
     * Returns null for any non-empty value.
     */
    private fun requiredValidate(context: Context, value: String?): String? {
        var error: String? = null
        if (TextUtils.isEmpty(value)) {
            error = context.getString(R.string.error_field_required)
        }
        return error
    }

}
