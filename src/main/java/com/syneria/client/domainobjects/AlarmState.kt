package com.syneria.client.domainobjects

/**
 * A display's alarm (GET/PUT alarm/{serial}): the time as "H:M", the snooze in minutes, and enabled as 1 or 0.
 */
class AlarmState(private val alarmTime: String, private val snooze: Int, private val enabled: Int) {

    fun getAlarmTime(): String = alarmTime

    fun getSnooze(): Int = snooze

    fun getEnabled(): Int = enabled
}
