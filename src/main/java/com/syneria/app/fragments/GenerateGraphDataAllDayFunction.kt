/*
 * Passes fetched feeds to GraphFragment.applyAllDayDataGraphFeed, together with the chart,
 * category and time span. The Ref fields are read when it is invoked, so later changes to the
 * shared category or start time are seen. A null start time throws.
 */
package com.syneria.app.fragments

import com.syneria.app.models.GraphFeeds
import com.syneria.client.domainobjects.devices.SensorCategory
import com.rentavan.charts.ShinobiChart

import kotlin.jvm.internal.Ref

internal class GenerateGraphDataAllDayFunction internal constructor(private val fragment: GraphFragment, private val shinobiChart: ShinobiChart, private val type: Ref.ObjectRef<SensorCategory>, private val feed: GraphFeeds, private val startTime: Ref.ObjectRef<Long?>, private val endTime: Long, private val isRefreshing: Boolean) : Function1<GraphFeeds?, Unit> {

    override fun invoke(feeds: GraphFeeds?) {
        // Both times are multiplied by 1000, so 60 becomes 60000.
        fragment.applyAllDayDataGraphFeed(shinobiChart, type.element, feed,
                startTime.element!! * 1000, endTime * 1000, feeds, isRefreshing)
    }
}
