/*
 * Wraps the card in a new Feed, appends it to the caller's list, and emits the result of add as a
 * one-item Single.
 */
package com.syneria.app

import com.syneria.app.models.Feed
import com.syneria.client.domainobjects.LaxCard

import io.reactivex.Single
import io.reactivex.SingleSource

class AddCardToFeeds(private val laxCard: LaxCard) : Function1<MutableList<Feed>, SingleSource<out Boolean>> {
    override fun invoke(feeds: MutableList<Feed>): SingleSource<out Boolean> {
        val feed = Feed()
        return Single.just(feeds.add(feed.withCard(laxCard)))
    }

}
