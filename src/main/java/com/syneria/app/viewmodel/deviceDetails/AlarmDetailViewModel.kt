/*
 * Shows one device's alarm state on a detail screen. Once the screen resumes, the update runnable
 * calls sync through handler, and sync reposts update every five minutes. sync reads the state
 * from dataRepository on the io scheduler and switches to the main thread. There it fills the
 * bindable time text, on/off message and time visibility, and keeps the result in lastAlarm. A
 * click on the alarm icon hands lastAlarm to AlarmActivity.
 */
package com.syneria.app.viewmodel.deviceDetails

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.format.DateFormat
import android.text.format.DateUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syneria.app.R
import com.syneria.app.activities.AlarmActivity
import com.syneria.app.models.AlarmState
import com.syneria.app.models.Device
import com.syneria.app.utility.string
import com.syneria.app.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AlarmDetailViewModel(val app : Application, val device: Device) : BaseViewModel(app) {

    var time : ObservableField<String> = ObservableField("00:00")
    var message : ObservableField<String> = ObservableField(string(R.string.alarm_not_set))
    var timeVisibility : ObservableInt = ObservableInt(View.GONE)

    /**
     * Null until the first successful sync, so a click before then sends a null alarm extra.
     */
    private var lastAlarm : AlarmState? = null

    companion object {
        fun factory(app : Application, device: Device): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AlarmDetailViewModel(app, device) as T
        }
    }


    // Re-reads the alarm state every five minutes
    private val update = object : Runnable {
        override fun run() {
            sync()
            // Clearing pending posts before reposting keeps at most one queued run, even after
            // startSync has posted update again on a later resume.
            handler.removeCallbacks(this)
            handler.postDelayed(this, 5 * DateUtils.MINUTE_IN_MILLIS)
        }
    }

    fun onAlarmIconClick(v: View) {
        v.context.startActivity(Intent(v.context, AlarmActivity::class.java).apply {
            // Throws if the device has no id.
            putExtra("deviceIdExtra", device.id!!)
            // The cast makes the call use the Parcelable overload of putExtra, which also accepts
            // null.
            putExtra("alarmExtra", lastAlarm as Parcelable?)
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startSync() {
        // Runs sync at once; the runnable then schedules itself every five minutes.
        handler.post(update)
    }

    private fun sync() {
        // Throws at once if sensorSerial is null. Subscription lives in subscriptions, so it can
        // be disposed with the view model.
        subscriptions.add(dataRepository.getAlarmState(device.sensorSerial!!).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
            Schedulers.io()).doOnError { timeVisibility.set(View.GONE); message.set(string(R.string.alarm_not_set))
        }.subscribe({ alarmState ->
            timeVisibility.set(View.VISIBLE)
            // Any value other than 1 counts as off.
            if (alarmState.enabled != 1) {
                message.set(string(R.string.alarm_off))
            } else {
                message.set(string(R.string.alarm_on))
            }
            // Expects "H:MM", e.g. "7:05" gives 7 and 5; lastAlarm is only updated after both
            // parts parse.
            val split = alarmState.alarmTime.split(":").toTypedArray()
            configureAlarmTime(app, Integer.parseInt(split[0]), Integer.parseInt(
                split[1]
            ))
            lastAlarm = alarmState
        }, {
            timeVisibility.set(View.GONE)
            message.set(string(R.string.alarm_not_set))
        }))
    }

    public override fun onCleared() {
        // Stops the five-minute polling so no sync runs after the view model is cleared.
        handler.removeCallbacks(update)
        super.onCleared()
    }

    /**
     * Minutes are zero-padded and hours are not. In 24-hour mode (7, 5) becomes "7:05"; in 12-hour
     * mode (0, 30) becomes "12:30 AM", (12, 0) becomes "12:00 PM" and (15, 5) becomes "3:05 PM".
     */
    private fun configureAlarmTime(context: Context, hour: Int, minutes: Int) {
        val lesthanTen = minutes < 10
        val mins = if (lesthanTen) "0$minutes" else minutes.toString()
        if (DateFormat.is24HourFormat(context)) {
            time.set("$hour:$mins")
        } else {
            val hourToUse: String
            hourToUse = if (hour > 12) {
                (hour - 12).toString()
            } else {
                if (hour == 0) (hour + 12).toString() else hour.toString()
            }
            val minuts = if (minutes < 10) "0$minutes" else minutes.toString()
            val amPm = if (hour <= 12) {
                if (hour == 0) "AM" else if (hour == 12) "PM" else "AM"
            } else "PM"
            time.set("$hourToUse:$minuts $amPm")
        }
    }
}
