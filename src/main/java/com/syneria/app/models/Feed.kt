/*
 * Wraps a LaxCard and exposes its fields as properties with fallbacks for missing values, reading
 * and writing the card directly. The card's kind string decides the feed Type: setType writes a
 * kind for a Type, and getType maps the kind back, so getType reads the card rather than the
 * private type field. Parcelling writes the card, the values array and the type ordinal in a fixed
 * order that the private constructor reads back.
 */
package com.syneria.app.models

import android.os.Parcel
import android.os.Parcelable
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.client.domainobjects.LaxCard

open class Feed : Parcelable {
    var card: LaxCard

    /**
     * Holds four slots by default and is parcelled as-is, so an unparcelled feed keeps whatever
     * length was written.
     */
    var values = arrayOfNulls<String>(4)
    private var type: Type? = null

    constructor() : this(LaxCard())

    constructor(card: LaxCard) {
        this.card = card
    }

    var name: String get() {
        if (getType() == Type.SERVICE || getType() == Type.WEATHER_SERVICE) {
            return LaCrosseApplication.getInstance().resources.getString(R.string.nws_name)
        }
        // Without a service type, the card name is used if present. With no name, the two messages
        // are joined with a single space only when both are non-empty: Rain and Later give Rain
        // Later, while Rain and an empty message give Rain. Both messages must be non-null on this
        // path.
        return if (card!!.getName() != null) {
            val name = card!!.getName()
            if (name != null) name else "--"
        } else card!!.getMessageOne() + (if (card!!.getMessageOne()!!.isNotEmpty() && card!!.getMessageTwo()!!.isNotEmpty()) " " else "") + card!!.getMessageTwo()
    }

    set(name) {
        card!!.withName(name)
    }

    var enabled: Boolean get() {
        // A missing card value reads as false here and in pinned, while weight falls back to 0.
        return card!!.getEnabled() ?: return false
    }

    set(enabled) {
        card!!.withEnabled(enabled)
    }

    val weight: Int get() {
        return card!!.getWeight() ?: 0
    }

    var pinned: Boolean get() {
        return card!!.getFeatured() ?: return false
    }

    set(pinned) {
        card!!.withFeatured(pinned)
    }

    var id: Int? get() {
        return card!!.getIdentifier()
    }

    set(id) {
        card!!.withIdentifier(id)
    }

    /**
     * The else branch is reached only for null, which changes the field and leaves the card's kind
     * untouched.
     */
    fun setType(value: Type?) {
        type = value
        when (value) {
            Type.TEXT -> card!!.withKind("Elixir.Ingressor.DataStream.Card.MediaCard.V1_1")
            Type.SERVICE -> card!!.withKind("Elixir.Ingressor.DataStream.Card.NationalWeatherServiceCard.V1_1")
            Type.WEATHER_SERVICE -> card!!.setKind("Elixir.Ingressor.DataStream.Card.WeatherReadingCard.V1_1")
            Type.SELECTION -> card!!.withKind("Elixir.Ingressor.DataStream.Card.VirtualDeviceCard.V1_1")
            Type.UNKNOWN -> card!!.setKind("")
            else -> {
            }
        }
    }

    fun getType(): Type {
        // A card with no kind counts as TEXT, and any kind outside the four known strings counts
        // as UNKNOWN.
        if (card!!.getKind() == null) {
            return Type.TEXT
        }
        when (card!!.getKind()) {
            "Elixir.Ingressor.DataStream.Card.NationalWeatherServiceCard.V1_1" -> return Type.SERVICE
            "Elixir.Ingressor.DataStream.Card.WeatherReadingCard.V1_1" -> return Type.WEATHER_SERVICE
            "Elixir.Ingressor.DataStream.Card.MediaCard.V1_1" -> return Type.TEXT
            "Elixir.Ingressor.DataStream.Card.VirtualDeviceCard.V1_1" -> return Type.SELECTION
        }
        return Type.UNKNOWN
    }

    fun withCard(card: LaxCard): Feed {
        this.card = card
        return this
    }

    /**
     * Parcels store the ordinal, so reordering these constants changes how parcelled feeds are
     * read back.
     */
    enum class Type {
        TEXT, WEATHER_SERVICE, SERVICE, SELECTION, UNKNOWN
    }

    // Parcelling part
    private constructor(parcel: Parcel) : this() {
        card = parcel.readParcelable(LaxCard::class.java.classLoader)!!
        values = parcel.createStringArray()!!
        val typeInt = parcel.readInt()
        // -1 decodes to null, and any other value indexes Type by ordinal, so an out-of-range int
        // throws.
        val readType = if (typeInt == -1) null else Type.values()[typeInt]
        // UNKNOWN keeps the parcelled card kind as it is.
        if (readType == Type.UNKNOWN) type = readType else setType(readType)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(card, flags)
        dest.writeStringArray(values)
        dest.writeInt(if (getType() == null) -1 else getType()!!.ordinal)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Feed> {
        override fun createFromParcel(parcel: Parcel): Feed {
            return Feed(parcel)
        }

        override fun newArray(size: Int): Array<Feed?> {
            return arrayOfNulls(size)
        }
    }
}
