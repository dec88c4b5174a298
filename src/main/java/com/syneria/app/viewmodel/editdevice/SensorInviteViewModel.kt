/*
 * Exposes one sensor invite to data binding through getters for its id, user name, email, status
 * and a status label. The companion factory lets a ViewModelProvider build the model around a
 * given invite.
 */
package com.syneria.app.viewmodel.editdevice

import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syneria.app.R
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.domainobjects.notifications.LaxSensorInvite

class SensorInviteViewModel(val app:Application, val sensorInvite: LaxSensorInvite?) : BaseViewModel(app) {



    @Bindable
    fun getId(): Long? {
        return sensorInvite!!.appengineId
    }

    @Bindable
    fun getUserName(): String? {
        return sensorInvite!!.userName
    }

    @Bindable
    fun getEmail(): String? {
        // This is the only getter that checks for a null invite instead of throwing.
        return if (sensorInvite == null) app.getString(R.string.undefined) else sensorInvite.email
    }

    @Bindable
    fun getStatus(): Int? {
        return sensorInvite!!.status
    }

    @Bindable
    fun getStatusText(): String? {
        return try {
            // Status 1 maps to "accepted", and any other value, including null, maps to "unread".
            // A null invite throws here and is caught to give "undefined".
            app.getString(if (sensorInvite!!.status != null && sensorInvite.status == 1 ) R.string.accepted else R.string.unread )
        } catch (ex: NullPointerException) {
            app.getString(R.string.undefined)
        }
    }


    companion object {
        /**
         * The factory ignores modelClass and always builds a SensorInviteViewModel with the
         * captured invite.
         */
        fun factory(app: Application, sensorInvite: LaxSensorInvite?): ViewModelProvider.Factory =
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>) =
                            SensorInviteViewModel(app,sensorInvite) as T
                }
    }
}
