/*
 * Success callback for a second graph request: it stores the earlier response as feed and this one
 * as feed1, clears the loading and error flags, then redraws.
 */
package com.syneria.app.viewmodel

import android.content.Context

import com.syneria.app.models.GraphFeeds

class GraphViewModelFeedsLoaded(
    private val model: GraphViewModel,
    private val data: GraphFeeds,
    private val context: Context,
    private val append: Boolean
) : (GraphFeeds) -> Unit {

    override fun invoke(feeds: GraphFeeds) {
        model.loading.set(false)
        model.error.set(false)
        model.dataError.set(false)
        model.feed = data
        model.feed1 = feeds
        model.setupData(context, append)
    }
}
