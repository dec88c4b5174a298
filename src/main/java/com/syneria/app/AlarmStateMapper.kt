package com.syneria.app

import com.syneria.client.domainobjects.AlarmState

/**
 * Mapper to turn a client AlarmState into the app's AlarmState model
 */
internal object AlarmStateMapper : (AlarmState) -> com.syneria.app.models.AlarmState {

    /**
     * Every client alarm state goes through alarmFromState, so the mapping rules live there.
     */
    override fun invoke(it: AlarmState): com.syneria.app.models.AlarmState {
        return com.syneria.app.models.AlarmState.alarmFromState(it)
    }
}
