/*
 * Keeps five tick series (raw, minute, five-minute, fifteen-minute and hour) and turns them into
 * chart points. Each getter sorts its stored list in place by time and returns that same list, so
 * the bucket, filter and delete methods work on time-ordered data. The bucket methods walk a
 * sorted series and open a new point whenever a tick reaches the next interval boundary. Intervals
 * of a day or more instead group ticks by local day. getData chooses and thins a series per time
 * range, deleteOlder trims all five series, and combine appends another instance's series.
 */
package com.syneria.app.models

import android.util.LongSparseArray

import com.syneria.app.enums.TimeRange
import com.syneria.app.utility.Constants

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class TickTimes {
  var unit: GraphUnit? = null
  private var ticksList: ArrayList<Tick>
  private var minutesList: ArrayList<Tick>
  private var hoursList: ArrayList<Tick>
  private var fiveMinutesList: ArrayList<Tick>
  private var fifteenMinutesList: ArrayList<Tick>
  fun getTicks(): ArrayList<Tick> {
    return toSorted(ticksList)
  }

  fun setTicks(ticks: ArrayList<Tick>) {
    ticksList = ticks
  }

  fun getMinutes(): ArrayList<Tick> {
    return toSorted(minutesList)
  }

  fun setMinutes(minutes: ArrayList<Tick>) {
    minutesList = minutes
  }

  fun getHours(): ArrayList<Tick> {
    return toSorted(hoursList)
  }

  fun setHours(hours: ArrayList<Tick>) {
    hoursList = hours
  }

  fun getFiveMinutes(): ArrayList<Tick> {
    return toSorted(fiveMinutesList)
  }

  fun setFiveMinutes(fiveMinutes: ArrayList<Tick>) {
    fiveMinutesList = fiveMinutes
  }

  fun getFifteenMinutes(): ArrayList<Tick> {
    return toSorted(fifteenMinutesList)
  }

  fun setFifteenMinutes(fifteenMinutes: ArrayList<Tick>) {
    fifteenMinutesList = fifteenMinutes
  }

  /**
   * Sorts in place and hands back the same list, so a caller that adds to the result changes the
   * stored series, which combine relies on.
   */
  private fun toSorted(list: ArrayList<Tick>): ArrayList<Tick> {
    list.sortWith(java.util.Comparator { a: Tick, b: Tick -> a.time.compareTo(b.time) })
    return list
  }

  @JvmOverloads
  fun bucketOfFiveMinuteTicks(startTime: Long,
                              regularTimestamp: Boolean = false): ArrayList<Tick> {
    return toBucket2(TimeUnit.MINUTES.toMillis(5), getTicks(), startTime, regularTimestamp)
  }

  @JvmOverloads
  fun bucketOfOneTick(startTime: Long,
                      regularTimestamp: Boolean = false): ArrayList<Tick> {
    return toBucket2(TimeUnit.MINUTES.toMillis(1), getTicks(), startTime, regularTimestamp)
  }

  @JvmOverloads
  fun bucketOfGraphHour(startTime: Long,
                        regularTimestamp: Boolean = false): ArrayList<Tick> {
    return toBucket2(TimeUnit.HOURS.toMillis(1), getTicks(), startTime, regularTimestamp)
  }

  @JvmOverloads
  fun bucketOfWeek(startTime: Long, regularTimestamp: Boolean = false): ArrayList<Tick> {
    // With a seven-day interval toBucket goes straight to weekBucket, so startTime and
    // regularTimestamp have no effect here; bucketOfGraphWeek likewise reaches weekBucket1.
    return toBucket(TimeUnit.DAYS.toMillis(7), getHours(), startTime, regularTimestamp)
  }

  @JvmOverloads
  fun bucketOfGraphWeek(startTime: Long, regularTimestamp: Boolean = false): ArrayList<Tick> {
    return toBucket2(TimeUnit.DAYS.toMillis(7), getTicks(), startTime, regularTimestamp)
  }

  private fun toBucket(interval: Long, entryData: ArrayList<Tick>, startTime: Long,
                       regularTimestamp: Boolean): ArrayList<Tick> {
    val entryList = ArrayList<Tick>()
    var time = startTime
    // Placeholder until the first boundary is reached; ticks earlier than startTime are folded
    // into it and never reach the result.
    var entry = Tick(0)
    // Day-or-longer intervals skip the boundary walk and group ticks by day instead.
    if (interval >= TimeUnit.DAYS.toMillis(1)) {
      return weekBucket(entryData)
    }
    for (tick in entryData) {
      // A tick at or past the boundary opens a new point; earlier ticks are added into the current
      // one.
      if (tick.time >= time) {
        if (regularTimestamp) {
          // Snaps the boundary down to a multiple of the interval: with 5 minutes (300000 ms), a
          // tick at 420000 ms opens a point at 300000 and the next boundary becomes 600000.
          time = tick.time - tick.time % interval
        }
        // timeRaw is in seconds, so the millisecond boundary is divided by 1000.
        entry = Tick(timeRaw = time / 1000, tally = tick.tally)
        entryList.add(entry)
        time += interval
      } else {
        // A null tick tally counts as zero, but if the opening tick had no tally the sum stays
        // null because ?.plus skips the addition.
        entry.tally = entry.tally?.plus(tick.tally ?: 0f)
      }
    }
    return entryList
  }

  private fun toBucket2(interval: Long, entryData: ArrayList<Tick>, startTime: Long,
                        regularTimestamp: Boolean): ArrayList<Tick> {
    val entryList = ArrayList<Tick>()
    var time = startTime
    var entry = Tick(0)
    if (interval >= TimeUnit.DAYS.toMillis(1)) {
      return weekBucket1(entryData)
    }
    for (tick in entryData) {
      if (tick.time >= time) {
        if (regularTimestamp) {
          time = tick.time - tick.time % interval
        }
        entry = Tick(timeRaw = time / 1000, spot = tick.spot)
        // time is the boundary, while actualtime keeps the opening tick's raw seconds.
        entry.actualtime = tick.timeRaw
        entryList.add(entry)
        time += interval
      } else {
        // Same null rule as toBucket: a null opening spot keeps the sum null.
        entry.spot = entry.spot?.plus(tick.spot ?: 0f)
      }
    }
    return entryList
  }

  private fun weekBucket(entryData: ArrayList<Tick>): ArrayList<Tick> {
    val weeklyList = ArrayList<Tick>()
    val timePointMap = LongSparseArray<Float?>()
    for (tick in entryData) {
      // Local zone offset at this instant in whole hours, truncated; an offset of +5:30 gives 5.
      val hoursOffset = TimeUnit.MILLISECONDS
        .toHours(DateTimeZone.getDefault().getOffset(tick.time).toLong())
      // Sets the hour to 0 in the default zone, adds the offset hours, then zeroes minutes and
      // seconds to form the grouping key in milliseconds.
      val newTimePoint = DateTime(tick.time).hourOfDay().setCopy(0)
        .plusHours(hoursOffset.toInt()).minuteOfHour().setCopy(0)
        .secondOfMinute().setCopy(0).toDate().time
      // Ticks that land on the same key are summed, with a null tally counted as zero.
      if (timePointMap.indexOfKey(newTimePoint) >= 0) {
        timePointMap.put(newTimePoint, timePointMap.get(newTimePoint)!!
          .plus(tick.tally ?: 0f))
      } else {
        timePointMap.put(newTimePoint, tick.tally ?: 0f)
      }
    }
    // LongSparseArray keeps its keys sorted, so points come out in ascending time.
    for (i in 0 until timePointMap.size()) {
      val timePoint = timePointMap.keyAt(i)
      val temperature = timePointMap.get(timePoint)
      weeklyList.add(Tick(timeRaw = timePoint / 1000, tally = temperature))
    }
    return weeklyList
  }

  private fun weekBucket1(entryData: ArrayList<Tick>): ArrayList<Tick> {
    val weeklyList = ArrayList<Tick>()
    val timePointMap = LongSparseArray<Float?>()
    for (tick in entryData) {
      val hoursOffset = TimeUnit.MILLISECONDS
        .toHours(DateTimeZone.getDefault().getOffset(tick.time).toLong())
      val newTimePoint = DateTime(tick.time).hourOfDay().setCopy(0)
        .plusHours(hoursOffset.toInt()).minuteOfHour().setCopy(0)
        .secondOfMinute().setCopy(0).toDate().time
      if (timePointMap.indexOfKey(newTimePoint) >= 0) {
        timePointMap.put(newTimePoint, timePointMap.get(newTimePoint)!!
          .plus(tick.spot ?: 0f))
      } else {
        timePointMap.put(newTimePoint, tick.spot ?: 0f)
      }
    }
    for (i in 0 until timePointMap.size()) {
      val timePoint = timePointMap.keyAt(i)
      val temperature = timePointMap.get(timePoint)
      // The summed spot values are stored as tally, so Tick.getData returns them for every time
      // range.
      weeklyList.add(Tick(timeRaw = timePoint / 1000, tally = temperature))
    }
    return weeklyList
  }

  /**
   * Thins a sorted series, keeping a tick only once at least interval ms have passed since the
   * last kept one; with one hour, ticks at 0, 30 and 70 minutes keep 0 and 70.
   */
  private fun inInterval(interval: Long, entryData: ArrayList<Tick>?): ArrayList<Tick>? {
    val entryList: ArrayList<Tick> = ArrayList()
    // Null or empty input is returned as is, so the result can be null.
    if (entryData == null || entryData.size == 0) {
      return entryData
    }
    var time = entryData.get(0).time
    for (entry in entryData) {
      if (entry.time >= time) {
        entryList.add(entry)
        time = entry.time + interval
      }
    }
    return entryList
  }

  /**
   * Day and 7-hour ranges use raw ticks unthinned; week and month thin hourly data to one per
   * hour; other ranges thin raw ticks by Constants.ONE_MINUTE.
   */
  fun getData(timeRange: TimeRange): ArrayList<Tick>? {
    return when (timeRange) {
      TimeRange.DAY -> getTicks()
      TimeRange.HOUR_7 -> getTicks()
      TimeRange.WEEK -> inInterval(TimeUnit.HOURS.toMillis(1), getHours())
      TimeRange.MONTH -> inInterval(TimeUnit.HOURS.toMillis(1), getHours())
      else -> inInterval(Constants.ONE_MINUTE, getTicks())
    }
  }

  /**
   * Replaces each stored list with a filtered copy that drops ticks whose millisecond time is
   * before lastDate, so lastDate must be in milliseconds.
   */
  fun deleteOlder(lastDate: Long) {
    ticksList = deleteOlderTicks(lastDate, getTicks())
    minutesList = deleteOlderTicks(lastDate, getMinutes())
    fiveMinutesList = deleteOlderTicks(lastDate, getFiveMinutes())
    fifteenMinutesList = deleteOlderTicks(lastDate, getFifteenMinutes())
    hoursList = deleteOlderTicks(lastDate, getHours())
  }

  private fun deleteOlderTicks(lastDate: Long, ticks: ArrayList<Tick>): ArrayList<Tick> {
    // Removes from a copy while iterating the original, which avoids a concurrent modification
    // error.
    val newList = ArrayList(ticks)
    for (item in ticks) {
      if (item.time < lastDate) {
        newList.remove(item)
      }
    }
    return newList
  }

  /**
   * Appends into the stored lists returned by the getters, leaving them unsorted until the next
   * getter call; duplicates are kept.
   */
  fun combine(tickTimes: TickTimes): Unit {
    getTicks().addAll(tickTimes.getTicks())
    getMinutes().addAll(tickTimes.getMinutes())
    getFiveMinutes().addAll(tickTimes.getFiveMinutes())
    getFifteenMinutes().addAll(tickTimes.getFifteenMinutes())
    getHours().addAll(tickTimes.getHours())
  }

  init {
    ticksList = ArrayList()
    minutesList = ArrayList()
    hoursList = ArrayList()
    fiveMinutesList = ArrayList()
    fifteenMinutesList = ArrayList()
  }
}
