/*
 * Ignores the feed list it receives and always emits false as a single value.
 */
package com.syneria.app

import com.syneria.app.models.Feed

import io.reactivex.Single
import io.reactivex.SingleSource

internal object DeleteSmartFeedFalse : (List<Feed>) -> SingleSource<out Boolean> {
        override fun invoke(it: List<Feed>): SingleSource<out Boolean> {
            return Single.just(false)
        }
    }
