package com.syneria.app

import com.syneria.app.models.Feed
import com.syneria.client.domainobjects.LaxCard

import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Wraps the card returned after a state change in a feed item
 */
internal object ChangeCardStateMapper : (LaxCard) -> SingleSource<out Feed> {
    /**
     * Each card produces one new Feed holding it, emitted as a single value.
     */
    override fun invoke(laxCard: LaxCard): SingleSource<out Feed> {
        return Single.just(Feed().withCard(laxCard))
    }
}
