/*
 * Success callback that clears the loading and error flags and stores the response as feed1,
 * without calling setupData to redraw.
 */
package com.syneria.app.viewmodel

import com.syneria.app.models.GraphFeeds

class GraphViewModelFeedsRefreshed(private val model: GraphViewModel) : (GraphFeeds) -> Unit {

    override fun invoke(feeds: GraphFeeds) {
        model.loading.set(false)
        model.error.set(false)
        model.dataError.set(false)
        model.feed1 = feeds
        model.error.set(false)
    }
}
