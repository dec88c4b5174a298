/*
 * View model for one sensor invite notification, read through data binding. init must run before
 * any getter or action, because most of them dereference the notification with !!;
 * setRenewListener can be chained after it. The bindable getters turn the notification into
 * display text. onAccept may first fetch the sensor by serial, then checks the global device list
 * for a duplicate, may ask the user to confirm, and launches the location assignment screen for a
 * result. onDelete and accept call the API and, when it emits, clear isLoading and pass this
 * instance to the renew listener, with their subscriptions held in the shared CompositeDisposable.
 */
package com.syneria.app.viewmodel.notifications

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import com.google.api.client.util.DateTime
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.editdevice.AssignLocationActivity
import com.syneria.app.delegates.AssignDoneRequest
import com.syneria.app.interfaces.RenewListener
import com.syneria.app.models.User
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Utility
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.LaxUser
import com.syneria.client.domainobjects.devices.LaxSensor
import com.syneria.client.domainobjects.notifications.LaxSensorInviteNotification
import com.syneria.client.lacrosseClient.model.SensorBySerialInputEntity
import io.reactivex.disposables.CompositeDisposable
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class InviteNotification(val app: Application) : AndroidViewModel(app), Observable {

    companion object {
        /**
         * Request code for startActivityForResult in startAssign, which lets the launching
         * activity match the assignment screen's result.
         */
        const val INVITE_ACCEPT_REQUEST = 34413
    }

    private var inviteNotification: LaxSensorInviteNotification? = null
    private var subscriptions: CompositeDisposable? = null
    private var apiClient: RxLaxApiClient? = null
    private var renewListener: RenewListener? = null

    private val propertyChangeRegistry = PropertyChangeRegistry()

    /**
     * Only this property fires a change notification, always under the fixed id 130. The other
     * bindable values are read when binding happens and are not re-notified.
     */
    @get:Bindable var isLoading: Boolean = false
        private set(value) {
            field = value
            propertyChangeRegistry.notifyChange(this, 130)
        }

    /**
     * Stores the collaborators and returns this, so the call can be chained with setRenewListener.
     */
    fun init(
        inviteNotification: LaxSensorInviteNotification,
        apiClient: RxLaxApiClient,
        subscriptions: CompositeDisposable): InviteNotification
    {
        this.inviteNotification = inviteNotification
        this.apiClient = apiClient
        this.subscriptions = subscriptions

        return this
    }

    @Bindable
    fun getInviteMessage(): String {
        val applicationContext = getApplication<Application>()
        // Detection notices name the device type and serial. Other notices read as sender +
        // invitation text + suggested name + closing text. For example, type name "Hub" and serial
        // "A1" give the named-device prefix formatted with "Hub", which is then placed into
        // device_detected_msg as "<prefix> (A1)".
        return if (inviteNotification!!.isDisplayDetection()) {
            val name = inviteNotification!!.getTypeName()

            val deviceName: String
            // The literal text "null" is treated like a missing name, so the generic device prefix
            // is used.
            if (name != null && !name.isEmpty() && name != "null") {
                deviceName = Utility.getLocalString(R.string.new_named_device_msg_start, app).format(name)
            } else {
                deviceName = Utility.getLocalString(R.string.new_device_msg_start, app)
            }

            Utility.getLocalString(R.string.device_detected_msg, app).format("$deviceName (${inviteNotification!!.getSensor().serial})")
        } else {
            inviteNotification!!.getSenderName(applicationContext) +
                Utility.getLocalString(R.string.invitation_msg, app) +
                inviteNotification!!.getSuggestedName() +
                app.getString(R.string.invitation_msg_end)
        }
    }

    @get:Bindable
    val name: String
        get() {
            // Unlike the other getters, this one returns "" when init has not run or there is no
            // suggested name, instead of throwing.
            val n = inviteNotification
            if (n != null) {
                val suggested = n.getSuggestedName()
                if (suggested != null) return suggested
            }
            return ""
        }

    @get:Bindable
    val message: String?
        get() = inviteNotification!!.getMessage()

    @get:Bindable
    val user: User get() = User(LaxUser(inviteNotification!!.getRecipient()))

    @get:Bindable
    val imageUrl: String
        get() = inviteNotification!!.getSensor().type?.image ?: R.drawable.device.toString()

    @get:Bindable
    val serial: String
        get() = inviteNotification!!.getSensor().serial

    @get:Bindable
    val updateTime: String
        get() {
            // Shows only the time of day, in short style and the default locale. createdOn.value
            // is epoch milliseconds, which is what Date expects.
            val dateFormatter = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
            return dateFormatter.format(Date(createdOn.value))
        }

    val createdOn: DateTime get() = inviteNotification!!.getCreatedOn()

    fun onAccept(view: View) {
        isLoading = true
        val sensor = inviteNotification!!.getSensor()
        val activity = Utility.getActivity(view.context)
        // A sensor with no category is first looked up by serial to get the full record. Otherwise
        // the notification's sensor is wrapped directly.
        if (sensor.category == null) {
            getCategoryAndAssign(activity)
        } else {
            checkedStartAssign(LaxSensor(sensor), activity)
        }
    }

    fun onDelete() {
        isLoading = true
        // isLoading is cleared and the listener renewed only when the delete call emits.
        subscriptions?.add(apiClient!!.deleteSensorInviteNotification(inviteNotification!!).subscribe {
            isLoading = false
            if (renewListener != null) renewListener!!.renew(this)
        })

        // The stored count is decremented right after the call is subscribed, without waiting for
        // its result. The count > 0 check keeps it from going below zero.
        val preferences = LaCrosseApplication.getInstance().getSharedPreferences("lacross_home", Context.MODE_PRIVATE)
        val count = preferences.getInt("notificaiton_count", 0)
        if (count > 0) {
            val editor = preferences.edit()
            editor.putInt("notificaiton_count", count - 1)
            editor.apply()
        }
    }

    fun accept() {
        isLoading = true
        subscriptions?.add(apiClient!!.acceptSensorInviteNotification(inviteNotification!!).subscribe {
            isLoading = false
            if (renewListener != null) renewListener!!.renew(this)
        })
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.remove(callback)
    }

    fun setRenewListener(renewListener: RenewListener) : InviteNotification {
        this.renewListener = renewListener
        return this
    }

    private fun checkedStartAssign(sensor: LaxSensor, activity: Activity?) {
        var doesExist = false

        // Entries whose get() is null are skipped. Serials are compared ignoring case, so "ab12"
        // matches "AB12".
        for (deviceReference in Constants.alldevicelist) {
            if (deviceReference.get() != null && sensor.serial != null) {
                if (sensor.serial!!.equals(deviceReference.get()?.sensorSerial, true)) {
                    doesExist = true
                    break
                }
            }
        }

        // A duplicate serial only triggers a warning. Add continues to startAssign, while Cancel
        // clears isLoading and dismisses the dialog.
        if (doesExist) {
            AlertDialog.Builder(activity!!, R.style.Dialog)
                .setTitle(R.string.existing_device_alert_title)
                .setMessage(R.string.existing_device_alert_message)
                .setPositiveButton(R.string.add_device) {
                    _,_ -> startAssign(activity, sensor) }
                .setNegativeButton(R.string.cancel) { dialog,_ ->
                    isLoading = false
                    dialog.dismiss()
                }
                .create().show()
        } else {
            startAssign(activity!!, sensor)
        }
    }


    private fun startAssign(activity: Activity, sensor: LaxSensor) {
        // The device flags come from the sensor argument, which may be the freshly fetched record.
        // deviceCode, suggested and the done request are taken from the notification itself.
        val intent = Intent(activity, AssignLocationActivity::class.java)

        intent.putExtra("isdisplaydevice", sensor.isDisplayDevice)
        intent.putExtra("factoryService", sensor.isFactory)
        intent.putExtra("sensorCode", sensor.serial)
        intent.putExtra("isSoftAP", sensor.isSoftAP)
        intent.putExtra("isWifiButton", sensor.isWifiButton)
        intent.putExtra("series", sensor.series)
        intent.putExtra("isWPS", sensor.isWPS)

        // isLoading is cleared before the launch, since the result arrives in the activity and not
        // here.
        isLoading = false
        intent.putExtra("deviceCode", this.inviteNotification!!.getSensor().serial)
        intent.putExtra("title", activity.getString(R.string.add_device_title))
        intent.putExtra("cancel", false)
        intent.putExtra("suggested", this.inviteNotification!!.getSuggestedName())
        intent.putExtra("finish", true)
        intent.putExtra("enforce", false)
        // Carries the notification id so that the assignment screen can complete this invite.
        intent.putExtra("request", AssignDoneRequest(inviteNotification!!.getId()))
        activity.startActivityForResult(intent, INVITE_ACCEPT_REQUEST)
    }


    private fun getCategoryAndAssign(activity: Activity?) {
        // The serial is upper-cased for both the lookup argument and the request body. On success
        // the fetched sensor goes through the duplicate check, and on error isLoading is cleared.
        subscriptions!!.add(
            apiClient!!
                .getSensorBySerialWithWifiRx(
                    Utility.toUpperCaseSerial(inviteNotification!!.getSensor().serial),
                    false, SensorBySerialInputEntity()
                    .setId(Utility.toUpperCaseSerial(inviteNotification!!.getSensor().serial))
                    .setPhoneOs("android")
                    .setPhoneOsVersion(Build.VERSION.SDK_INT))
                .subscribe({ sensor -> checkedStartAssign(sensor, activity) }, { isLoading = false })
        )
    }
}
