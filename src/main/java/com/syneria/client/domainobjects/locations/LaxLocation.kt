/*
 * Wraps a UserLocationEntity, exposes its fields as nullable pass-through properties, and pairs it
 * with a LaxSensorAssociations object held only on the wrapper. Both inner and associations are
 * marked transient, so Gson's reflective handling skips them. The nested serializer instead writes
 * a flat JSON object with id, name, weight, owner and associations, and reads those keys back into
 * a fresh entity. Writes go straight to the wrapped entity and do nothing while it is null.
 */
package com.syneria.client.domainobjects.locations

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.syneria.client.domainobjects.devices.LaxSensorAssociations
import com.syneria.client.lacrosseClient.model.UserLocationEntity
import java.lang.reflect.Type

/**
 * Being a data class, equality and hashCode use only inner, because associations is declared in
 * the body; two wrappers over equal entities compare equal whatever their associations.
 */
data class LaxLocation(
    @Transient var inner: UserLocationEntity? = null
) {

    /**
     * Starts as an empty set so it is never null; deserialize replaces it as a whole.
     */
    @Transient
    var associations: LaxSensorAssociations = LaxSensorAssociations()

    val weight: Long?
        get() {
            return inner?.weight
        }

    var name: String?
        get() {
            return inner?.name
        }
        set(name) {
            // With no wrapped entity this does nothing, and name then still reads as null.
            inner?.setName(name)
        }

    val appengineId: Long?
        get() {
            return inner?.id
        }

    val ownerId: String?
        get() {
            return inner?.ownerId
        }

    /**
     * Same silent no-op as the name setter when inner is null.
     */
    fun setWeight(weight: Long) {
        inner?.weight = weight
    }

    /**
     * Like any Gson adapter, it takes effect only once registered for LaxLocation on a
     * GsonBuilder.
     */
    class LaxLocationSerializer : JsonSerializer<LaxLocation>, JsonDeserializer<LaxLocation> {

        override fun serialize(src: LaxLocation, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            val result = JsonObject()
            // Gson writes a null Number or String as JSON null, so a wrapper without an entity
            // produces null id, name, weight and owner.
            result.addProperty("id", src.appengineId)
            result.addProperty("name", src.name)
            result.addProperty("weight", src.weight)
            result.addProperty("owner", src.ownerId)
            result.add("associations", context.serialize(src.associations))
            return result
        }

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LaxLocation {
            val src = json.asJsonObject

            val loc = UserLocationEntity()
            // Every key must be present with a non-null value: a missing key makes get return
            // null, and asLong or asString on JSON null throws.
            loc.id = src.get("id").asLong
            loc.weight = src.get("weight").asLong
            loc.name = src.get("name").asString
            loc.ownerId = src.get("owner").asString

            val lxLoc = LaxLocation(loc)

            // Delegates to whatever handling the context has for LaxSensorAssociations, then
            // overwrites the default empty set.
            val ass = context.deserialize<LaxSensorAssociations>(src.get("associations"), LaxSensorAssociations::class.java)
            lxLoc.associations = ass

            return lxLoc
        }

    }

}
