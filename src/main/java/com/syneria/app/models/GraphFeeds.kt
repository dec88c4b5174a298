/*
 * Holds one optional tick series per sensor feed, filled by Gson from the graph JSON, and offers
 * two bulk operations that walk every feed in turn: trimming old ticks and merging a second
 * GraphFeeds into this one. Both public methods hand each non-null feed to a TickTimes method and
 * skip null feeds. The fields are never reassigned here, so all changes happen inside the
 * TickTimes objects already held.
 */
package com.syneria.app.models

import com.google.gson.annotations.SerializedName

/**
 * Tick data for each sensor feed, deserialized from the graph JSON.
 */
data class GraphFeeds(
    @SerializedName("Temperature")
    var temperature : TickTimes? = null,

    @SerializedName("HeatIndex")
    private var heat : TickTimes? = null,

    @SerializedName("ProbeA")
    var ProbeA : TickTimes? = null,

    @SerializedName("ProbeB")
    var ProbeB : TickTimes? = null,

    @SerializedName("Humidity")
    var humidity : TickTimes? = null,

    @SerializedName("WindChill")
    private var windChill : TickTimes? = null,

    @SerializedName("WindSpeed")
    var windSpeed : TickTimes? = null,

    @SerializedName("WetDry")
    var water : TickTimes? = null,

    @SerializedName("WindHeading")
    var windHeading : TickTimes? = null,

    @SerializedName("FeelsLike")
    private var feelsLike : TickTimes? = null,

    @SerializedName("Rain")
    var rain : TickTimes? = null,

    @SerializedName("Probe.probe_water_leak")
    var probe_water_leak: TickTimes? = null,

    @SerializedName("Probe.probe_contact")
    var probe_contact: TickTimes? = null,

    @SerializedName("Probe.probe_th_humidity")
    var probe_th_humidity: TickTimes? = null,

    @SerializedName("Probe.probe_th_temperature")
    var probe_th_temperature: TickTimes? = null,

    @SerializedName("Probe.probe_high_temperature")
    var probe_high_temperature: TickTimes? = null,

    @SerializedName("Probe.probe_temperature")
    var probe_temperature: TickTimes? = null
    ) {

    /**
     * Passes the same cutoff to all seventeen feeds, private ones included, so no feed is left
     * untrimmed.
     */
    fun deleteOlder(lastDate: Long?) {
        deleteOlder(lastDate, temperature)
        deleteOlder(lastDate, heat)
        deleteOlder(lastDate, humidity)
        deleteOlder(lastDate, windChill)
        deleteOlder(lastDate, windSpeed)
        deleteOlder(lastDate, windHeading)
        deleteOlder(lastDate, feelsLike)
        deleteOlder(lastDate, rain)

        deleteOlder(lastDate, water)
        deleteOlder(lastDate, ProbeA)
        deleteOlder(lastDate, ProbeB)
        deleteOlder(lastDate, probe_water_leak)
        deleteOlder(lastDate, probe_contact)
        deleteOlder(lastDate, probe_temperature)
        deleteOlder(lastDate, probe_high_temperature)
        deleteOlder(lastDate, probe_th_humidity)
        deleteOlder(lastDate, probe_th_temperature)
    }

    /**
     * Null feeds are skipped before lastDate is unwrapped, so a null lastDate throws
     * NullPointerException only when this feed holds data; with temperature present and lastDate
     * null, the outer deleteOlder fails on its first call.
     */
    fun deleteOlder(lastDate: Long?, tickTimes: TickTimes?) {
        if (tickTimes != null) {
            tickTimes.deleteOlder(lastDate!!)
        }
    }

    /**
     * Returns this, not a copy, so the receiver is changed. The private feeds of graphFeeds2 can
     * be read here because both objects are GraphFeeds.
     */
    fun combine(graphFeeds2: GraphFeeds) : GraphFeeds {
        this.combine(temperature, graphFeeds2.temperature)
        this.combine(heat, graphFeeds2.heat)
        this.combine(humidity, graphFeeds2.humidity)
        this.combine(windChill, graphFeeds2.windChill)
        this.combine(windSpeed, graphFeeds2.windSpeed)
        this.combine(windHeading, graphFeeds2.windHeading)
        this.combine(feelsLike, graphFeeds2.feelsLike)
        this.combine(rain, graphFeeds2.rain)

        this.combine(water, graphFeeds2.water)
        this.combine(ProbeA, graphFeeds2.ProbeA)
        this.combine(ProbeB, graphFeeds2.ProbeB)
        this.combine(probe_water_leak, graphFeeds2.probe_water_leak)
        this.combine(probe_contact, graphFeeds2.probe_contact)
        this.combine(probe_temperature, graphFeeds2.probe_temperature)
        this.combine(probe_high_temperature, graphFeeds2.probe_high_temperature)
        this.combine(probe_th_humidity, graphFeeds2.probe_th_humidity)
        this.combine(probe_th_temperature, graphFeeds2.probe_th_temperature)
        return this
    }

    /**
     * A feed is merged only when both sides hold it, so if this side is null the other side's
     * ticks are not taken over. The returned this is ignored by the caller above.
     */
    private fun combine(tickTimes : TickTimes?, tickTimes2 : TickTimes?) : GraphFeeds {
        if (tickTimes != null && tickTimes2 != null) {
            tickTimes.combine(tickTimes2)
        }
        return this
    }

}
