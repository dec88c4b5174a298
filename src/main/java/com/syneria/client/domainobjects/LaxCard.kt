/*
 * Holds a card as mutable nullable properties that Parcelize writes to and reads from a Parcel, so
 * a card can be passed whole between Android components. Reads go through the get... methods.
 * Writes go through the with... methods or kind's setter, and every with... method changes this
 * same instance.
 */
package com.syneria.client.domainobjects

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One card of a display's data stream (Gson: the keys are the property names). The with... setters return the
 * card, so a card can be built in one expression.
 */
@Parcelize
class LaxCard(
    @get:JvmName("identifierValue") var identifier: Int? = null,
    @get:JvmName("nameValue") var name: String? = null,
    @get:JvmName("kindValue") @set:JvmName("kindValue") var kind: String? = null,
    @get:JvmName("enabledValue") var enabled: Boolean? = null,
    @get:JvmName("featuredValue") var featured: Boolean? = null,
    @get:JvmName("weightValue") var weight: Int? = null,
    var feed: String? = null,
    var deviceLink: String? = null,
    var fieldOne: String? = null,
    var fieldTwo: String? = null,
    @get:JvmName("messageOneValue") var messageOne: String? = null,
    @get:JvmName("messageTwoValue") var messageTwo: String? = null,
    var reading: String? = null
) : Parcelable {

    /**
     * Six properties have their JVM getters renamed (identifierValue and the like), and kind's
     * setter is renamed too. Without the renaming, these hand-written get/set methods would have
     * the same JVM signatures as the generated accessors and the class would not compile.
     */
    fun getIdentifier(): Int? = identifier
    fun getName(): String? = name
    fun getKind(): String? = kind
    /**
     * This can exist only because kind's generated setter is named kindValue. It does the same as
     * withKind but returns nothing.
     */
    fun setKind(kind: String?) {
        this.kind = kind
    }
    fun getEnabled(): Boolean? = enabled
    fun getFeatured(): Boolean? = featured
    fun getWeight(): Int? = weight
    fun getMessageOne(): String? = messageOne
    fun getMessageTwo(): String? = messageTwo

    /**
     * apply assigns the value and returns this same card, not a copy. For example,
     * LaxCard().withName("a").withKind("b") leaves one card with both values set.
     */
    fun withIdentifier(identifier: Int?): LaxCard = apply { this.identifier = identifier }
    fun withName(name: String?): LaxCard = apply { this.name = name }
    fun withKind(kind: String?): LaxCard = apply { this.kind = kind }
    fun withEnabled(enabled: Boolean?): LaxCard = apply { this.enabled = enabled }
    fun withFeatured(featured: Boolean?): LaxCard = apply { this.featured = featured }
    fun withFeed(feed: String?): LaxCard = apply { this.feed = feed }
    fun withDeviceLink(deviceLink: String?): LaxCard = apply { this.deviceLink = deviceLink }
    fun withFieldOne(fieldOne: String?): LaxCard = apply { this.fieldOne = fieldOne }
    fun withFieldTwo(fieldTwo: String?): LaxCard = apply { this.fieldTwo = fieldTwo }
    fun withMessageOne(messageOne: String?): LaxCard = apply { this.messageOne = messageOne }
    fun withMessageTwo(messageTwo: String?): LaxCard = apply { this.messageTwo = messageTwo }
    fun withReading(reading: String?): LaxCard = apply { this.reading = reading }
}
