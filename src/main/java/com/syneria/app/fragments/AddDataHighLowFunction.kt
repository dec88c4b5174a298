/*
 * Maps a Tick to its data for the time range held in the shared reference at the moment it is
 * invoked.
 */
package com.syneria.app.fragments

import com.syneria.app.enums.TimeRange
import com.syneria.app.models.Tick

import kotlin.jvm.internal.Ref

internal class AddDataHighLowFunction internal constructor(private val timeRange: Ref.ObjectRef<TimeRange>) : Function1<Tick, Float?> {

    override fun invoke(it: Tick): Float? {
        return it.getData(timeRange.element)
    }
}
