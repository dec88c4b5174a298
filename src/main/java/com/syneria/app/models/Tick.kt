/*
 * Holds one chart sample with its time in seconds and optional readings; getData picks which
 * reading to plot for a time range.
 */
package com.syneria.app.models

import com.syneria.app.enums.TimeRange

data class Tick constructor(var timeRaw: Long, var spot: Float? = null, var low: Float? = null, var high: Float? = null, var average: Float? = null,
                           var tally: Float? = null) {
  var time: Long = timeRaw
    get() = field * 1000
  var actualtime: Long
  fun getData(timeRange: TimeRange): Float? {
    // A tally, when present, wins over the others; week and month ranges otherwise use average,
    // and other ranges use spot.
    return tally ?: if (timeRange == TimeRange.WEEK || timeRange == TimeRange.MONTH) average else spot
  }

  init {
    actualtime = timeRaw
  }
}
