/*
 * Wraps one sensor notification for data binding, exposing its fields plus display text built from
 * the device, alert and location that are attached later through setters. Each setter stores its
 * object and fires a property change so bound views re-read the matching getters. Acknowledging
 * runs a repository call tied to the hosting activity's lifecycle, shows progress while it runs,
 * and on a true result reopens the home screen for the device. Deleting only hands the item to a
 * registered RenewListener, so removal is left to that listener.
 */
package com.syneria.app.viewmodel.notifications

import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.LifecycleOwner
import com.google.api.client.util.DateTime
import com.syneria.app.DataRepository
import com.syneria.app.activities.HomeActivity
import com.syneria.app.interfaces.RenewListener
import com.syneria.app.models.Device
import com.syneria.app.models.Location
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.alerts.AlertsViewModel
import com.syneria.client.domainobjects.notifications.LaxSensorNotification
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import java.io.Serializable
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class NotificationAlert(val inner: LaxSensorNotification, private val preferences: SharedPreferences, private val repository: DataRepository) : Observable {
    /**
     * Empty string until setDevice is called; deviceName below returns the same value.
     */
    val sensorName: String?
        @Bindable
        get() = if (device == null) "" else device!!.name
    private var alert: AlertsViewModel? = null
    private var device: Device? = null
    private var location: Location? = null
    private val propertyChangeRegistry = PropertyChangeRegistry()
    private var renewListener: RenewListener? = null
    /**
     * GONE by default; onNotification switches it to VISIBLE only while the acknowledgement is in
     * flight.
     */
    val progressVisibility = ObservableInt(View.GONE)
    /**
     * Filled by setLocation with the preference string stored under the location id, or an empty
     * string if none is stored.
     */
    val icon = ObservableField<String>("")
    val alertName: String?
        @Bindable
        get() = if (alert == null) "" else alert!!.getAlertName()
    val id: Long?
        get() = inner.appengineId
    val updateTime: String
        @Bindable
        get() {
            val timeInstance = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
            // With no failure time the current time is shown, so the text is never empty.
            val value = failedOn?.value ?: System.currentTimeMillis()
            return timeInstance.format(Date(value))
        }
    val sensorIds: List<Long?>
        get() = inner.sensorIds
    val alertId: Long?
        get() = inner.alert
    val failedOn: DateTime?
        get() = inner.failedOn
    val buzz: Boolean
        get() = inner.buzz
    val deviceName: String?
        @Bindable
        get() = if (device == null) "" else device!!.name

    fun onNotification(view: View) {
        val activity = Utility.getActivity(view.context)
        // doOnSubscribe shows progress and doFinally hides it on success, error or disposal; the
        // lifecycle binding disposes the call when the activity ends; filter lets only a true
        // result reach the navigation.
        repository.acknowledgeSensorNotification(inner)
                .doOnSubscribe { progressVisibility.set(View.VISIBLE) }
                .compose(AndroidLifecycle.createLifecycleProvider(activity as LifecycleOwner).bindToLifecycle())
                .doFinally { progressVisibility.set(View.GONE) }
                .filter { it }
                .subscribe {
                    // setDevice must have been called by now; the device id goes out under
                    // "newLocation", and CLEAR_TOP removes activities above an existing
                    // HomeActivity before this one finishes.
                    val intent = Intent(activity, HomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.putExtra("newLocation", device!!.id as Serializable?)
                    activity.startActivity(intent)
                    activity.finish()
                }
    }

    /**
     * Returns this so the call can be chained onto construction.
     */
    fun setRenewListener(renewListener: RenewListener): NotificationAlert {
        this.renewListener = renewListener
        return this
    }

    fun onDelete() {

        // Without a listener a delete does nothing.
        if (null != renewListener)
            renewListener!!.renew(this)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        propertyChangeRegistry.remove(callback)
    }

    init {
        if (location != null)
            icon.set(preferences.getString(location!!.id!!.toString(), ""))
    }

    fun setLocation(location: Location?) {
        this.location = location
        if (location != null)
            icon.set(preferences.getString(location.id!!.toString(), ""))
        // Fires a change for the given field id, so views bound to that id refresh.
        propertyChangeRegistry.notifyChange(this@NotificationAlert, 100)
    }

    fun setDevice(device: Device) {
        this.device = device
        propertyChangeRegistry.notifyChange(this@NotificationAlert, 202)
    }

    fun setAlert(alert: AlertsViewModel) {
        this.alert = alert
        propertyChangeRegistry.notifyChange(this@NotificationAlert, 8)
    }
}
