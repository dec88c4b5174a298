/*
 * Supplies the current date in long style and the time in short style, in the default locale, for
 * a header; both are recomputed on every read. While the owning lifecycle is resumed, a runnable
 * on the base class's handler notifies bindings once a minute so they read both again. Pause and
 * onCleared remove the runnable, which would otherwise keep rescheduling itself.
 */
package com.syneria.app.viewmodel

import android.app.Application
import android.text.format.DateUtils
import androidx.databinding.Bindable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import java.text.DateFormat
import java.util.Date
import java.util.Locale

class SnapshotHeaderViewModel(application: Application) : BaseViewModel(application) {

    @get:Bindable
    val date: String
        get() {
            val dateFormat = DateFormat.getDateInstance(
                DateFormat.LONG, Locale.getDefault()
            )
            return dateFormat.format(Date())
        }

    @get:Bindable
    val time: String
        get() {
            val timeFormat = DateFormat.getTimeInstance(
                DateFormat.SHORT, Locale.getDefault()
            )
            return timeFormat.format(Date())
        }

    private val dateTimeRunnable = object : Runnable {
        override fun run() {
            propertyChangeRegistry.notifyChange(this@SnapshotHeaderViewModel, 46)
            propertyChangeRegistry.notifyChange(this@SnapshotHeaderViewModel, 229)
            // Reposts itself, so the refresh repeats every minute until removeCallbacks runs.
            handler.postDelayed(this, DateUtils.MINUTE_IN_MILLIS)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        // The first refresh comes one minute after resume, not immediately.
        handler.postDelayed(dateTimeRunnable, DateUtils.MINUTE_IN_MILLIS)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        handler.removeCallbacks(dateTimeRunnable)
    }

    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacks(dateTimeRunnable)
    }
}
