package com.syneria.app

import com.syneria.app.models.Feed
import com.syneria.client.domainobjects.LaxCard

import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Wraps the moved card in a feed item
 */
internal object MoveCardBeforeFeed : (LaxCard) -> SingleSource<out Feed> {
        /**
         * Emits one new Feed holding the card it receives, unchanged.
         */
        override fun invoke(laxCard: LaxCard): SingleSource<out Feed> {
            return Single.just(Feed().withCard(laxCard))
        }
    }
