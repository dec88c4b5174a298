/*
 * Removes the first feed item whose id matches the given feed, then reloads the sensor's smart
 * feed and emits true; with no match it emits true at once.
 */
package com.syneria.app

import com.syneria.app.models.Feed

import io.reactivex.Single
import io.reactivex.SingleSource

internal class DeleteSmartFeedMatch(private val feed: Feed, private val repository: DataRepository, private val sensorId: Long?) : (MutableList<Feed>) -> SingleSource<out Boolean> {

    override fun invoke(feeds: MutableList<Feed>): SingleSource<out Boolean> {
        for (f in feeds) {
            if (feed.id == f.id) {
                // Returning right after the removal means the loop never continues over the
                // changed list.
                feeds.remove(f)
                return repository.getSmartFeed(sensorId).toList().flatMap { DeleteSmartFeedTrue(it) }
            }
        }
        return Single.just(true)
    }
}
