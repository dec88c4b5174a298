/*
 * Wraps each card in a new feed item, keeping card order, and emits the items one at a time; an
 * empty card list completes without emitting.
 */
package com.syneria.app

import com.syneria.app.models.Feed
import com.syneria.client.domainobjects.LaxCard

import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object SmartFeedCardsFlatten : (List<LaxCard>) -> ObservableSource<out Feed> {
    override fun invoke(cards: List<LaxCard>): ObservableSource<out Feed> {
        val feeds = ArrayList<Feed>()
        for (card in cards) {
            feeds.add(Feed().withCard(card))
        }
        return Observable.fromIterable(feeds)
    }
}
