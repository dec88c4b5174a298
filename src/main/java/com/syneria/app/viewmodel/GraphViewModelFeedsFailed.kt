/*
 * Error callback for a second graph request: it keeps the earlier successful feed, raises both
 * error flags, prints the failure, and still draws that feed through setupData.
 */
package com.syneria.app.viewmodel

import android.content.Context

import com.syneria.app.models.GraphFeeds

class GraphViewModelFeedsFailed(
    private val model: GraphViewModel,
    private val data: GraphFeeds,
    private val context: Context,
    private val append: Boolean
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        model.feed = data
        model.loading.set(false)
        model.error.set(true)
        model.dataError.set(true)
        throwable.printStackTrace()

        model.setupData(context, append)
    }
}
