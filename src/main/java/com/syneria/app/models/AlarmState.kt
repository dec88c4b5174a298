/*
 * Parcelable, immutable snapshot of an alarm's time, snooze and enabled values, which
 * alarmFromState copies field by field from the client AlarmState.
 */
package com.syneria.app.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlarmState(
        val alarmTime: String,
        val snooze: Int,
        val enabled: Int
) : Parcelable {

    companion object {
        fun alarmFromState(state: com.syneria.client.domainobjects.AlarmState): AlarmState {
            return AlarmState(
                    state.getAlarmTime(), state.getSnooze(), state.getEnabled()
            )
        }
    }
}
