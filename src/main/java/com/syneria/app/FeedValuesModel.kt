package com.syneria.app

/**
 * Gson model of one field of a feed: its unit and its readings, each with its time u (epoch
 * seconds) and its spot, low, high, average and tally values.
 */
class FeedValuesModel(val unit: String?, val unit_enum: Int?, val values: List<Value>) {

    class Value(val u: Long, val s: Float?, val l: Float?, val h: Float?, val a: Float?, val t: Float?)
}
