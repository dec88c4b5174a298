/*
 * Passes fetched feeds to GraphFragment.applyGraphFeed for a fixed chart, category and end time.
 * startTime is a shared LongRef that is read on each call.
 */
package com.syneria.app.fragments

import com.syneria.app.models.GraphFeeds
import com.syneria.client.domainobjects.devices.SensorCategory
import com.rentavan.charts.ShinobiChart

import kotlin.jvm.internal.Ref

internal class GenerateGraphSampleFunction(private val fragment: GraphFragment, private val shinobiChart: ShinobiChart, private val category: SensorCategory, private val feed: GraphFeeds, private val startTime: Ref.LongRef, private val endTime: Long) : Function1<GraphFeeds?, Unit> {

    override fun invoke(feeds: GraphFeeds?) {
        // Both times are multiplied by 1000, so 5 becomes 5000.
        fragment.applyGraphFeed(shinobiChart, category, feed, startTime.element * 1000,
                endTime * 1000, feeds)
    }
}
