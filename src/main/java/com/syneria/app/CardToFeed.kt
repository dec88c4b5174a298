/*
 * Maps one card to a new Feed carrying it and emits that Feed at once as a Single.
 */
package com.syneria.app

import com.syneria.app.models.Feed
import com.syneria.client.domainobjects.LaxCard

import io.reactivex.Single
import io.reactivex.SingleSource

object CardToFeed : Function1<LaxCard, SingleSource<out Feed>> {
    override fun invoke(laxCard: LaxCard): SingleSource<out Feed> {
        return Single.just(Feed().withCard(laxCard))
    }

}
