/*
 * Passes each received status to the emitter first, then asks the repository to save it under the
 * given id.
 */
package com.syneria.app

import com.syneria.client.components.LaxStatus

import io.reactivex.ObservableEmitter

internal class SensorStatusSaver(private val emitter: ObservableEmitter<LaxStatus>, private val repository: DataRepository, private val id: Long?) : (LaxStatus) -> Unit {

    override fun invoke(status: LaxStatus) {
        emitter.onNext(status)
        repository.saveStatusData(id, status)
    }
}
