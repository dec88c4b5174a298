/*
 * Edits a device's alarm. init copies the last AlarmState into bindable hour, minute, snooze and
 * enabled fields. The snooze length is held as an index in snoozeRawValue, and its setter keeps
 * the snoozeTime label in step. save turns the fields into a client AlarmState and sends it
 * through dataRepository on the io scheduler. Success shows a dialog whose button closes the
 * activity; failure shows a toast.
 */
package com.syneria.app.viewmodel.deviceDetails

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.text.format.DateFormat
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syneria.app.R
import com.syneria.app.models.AlarmState
import com.syneria.app.models.Device
import com.syneria.app.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AlarmSetupViewModel(val app: Application, val device: Device, lastAlarm: AlarmState) : BaseViewModel(app) {

    val snoozeTime = ObservableField<String>("10 Min")
    val hour = ObservableInt(0)
    val minute = ObservableInt(0)
    val is24Hour = ObservableBoolean(false)
    val enabled = ObservableBoolean(true)


    companion object {

        fun factory(app: Application, device: Device, alarm: AlarmState): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AlarmSetupViewModel(app, device, alarm) as T
        }

    }

    /**
     * Snooze index; the length in minutes is (index + 1) * 5, so the default 1 means 10 minutes.
     */
    @get:Bindable
    var snoozeRawValue : Int? = 1
        set(value) {
            field = value
            snoozeTime.set(getSnooze(value).toString() + " Min")
            // data binding field id of this property
            propertyChangeRegistry.notifyChange(this, 209)
        }

    init {
        // Throws during construction if alarmTime is not "H:MM" with numeric parts.
        val split =  lastAlarm.alarmTime.split(":").toTypedArray()
        hour.set(Integer.parseInt(split[0]))
        minute.set(Integer.parseInt(split[1]))
        is24Hour.set(DateFormat.is24HourFormat(app))
        snoozeTime.set(lastAlarm.snooze.toString() + " Min")
        // Runs the setter, which overwrites the label set just above with a value rounded to a
        // multiple of five: snooze 15 gives index 2 and "15 Min", while snooze 12 gives (11 / 5) =
        // 2 and also "15 Min".
        snoozeRawValue = (lastAlarm.snooze - 1) / 5
        enabled.set(lastAlarm.enabled == 1)
    }

    fun save(activity: Activity) {
        // Hour and minute are written unpadded, so 7 and 5 are sent as "7:5". Enabled maps to 1 or
        // 0.
        val alarmState = com.syneria.client.domainobjects.AlarmState("${hour.get()}:${minute.get()}", getSnooze(snoozeRawValue), if (enabled.get()) 1 else 0)
        subscriptions.add(dataRepository.setAlarmState(device.sensorSerial!!, alarmState).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
            Schedulers.io()).subscribe({ 
            val dialog = Dialog(activity)
            dialog.setContentView(R.layout.custom_alert_dialog)
            // The button dismisses the dialog and finishes the calling activity.
            val continueButton = dialog.findViewById(R.id.btn_continue) as TextView
            continueButton.setOnClickListener {
                dialog.dismiss()
                activity.finish()
            }
            dialog.show()
        }, {
            Toast.makeText(activity, "Failed to save alarm configuration.", Toast.LENGTH_SHORT).show()
        }))

    }

    fun showCustomDialog(activity: Activity) {
        save(activity)
    }

    private fun getSnooze(value: Int?) : Int {
        // Throws if the index is null; index 0 gives 5 minutes.
        return (value!! + 1) * 5
    }

    fun toggleMode(v: View) {
        enabled.set(!enabled.get())
    }
}
