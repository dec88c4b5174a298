/*
 * Ignores the JSON response it is given and reloads the sensor's smart feed, collecting every
 * emitted item into one list.
 */
package com.syneria.app

import com.google.gson.JsonElement
import com.syneria.app.models.Feed

import io.reactivex.SingleSource

internal class DeleteSmartFeedRefresh(private val repository: DataRepository, private val sensorId: Long?) : (JsonElement) -> SingleSource<out List<Feed>> {

    override fun invoke(it: JsonElement): SingleSource<out List<Feed>> {
        return repository.getSmartFeed(sensorId).toList()
    }

}
