/*
 * Keeps an in-memory map of sensor associations keyed by id, rebuilt from server entity lists and
 * timestamped so callers can tell when it needs reloading. refresh merges a list into the map,
 * updating existing entries in place, adding new ones and dropping ids not in the list, then
 * records the time; stale compares that time against a 60-second window. The nested serializer
 * writes the timestamp and associations to JSON and rebuilds a new instance from it, keyed by each
 * association's appengineId. The companion comparator sorts associations by weight and then name.
 */
package com.syneria.client.domainobjects.devices

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.syneria.client.lacrosseClient.model.UserLocationSensorAssociationEntity
import java.lang.reflect.Type
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/**
 * A simple wrapper for <code>LaxSensorAssociation</code> entries that includes the
 * lastUpdatedTime
 */

class LaxSensorAssociations {

    /**
     * Marked transient so default Gson reflection skips it; LaxSensorAssociationsSerializer writes
     * and reads it explicitly as epoch milliseconds.
     */
    @Transient private var lastUpdate: Date? = null

    /**
     * Nullable so that refresh can recreate the map lazily; initilized and stale both treat null
     * as "not loaded yet".
     */
    @Transient private var entities: ConcurrentHashMap<Long, LaxSensorAssociation>? = ConcurrentHashMap<Long, LaxSensorAssociation>()

    fun refresh(entries: List<UserLocationSensorAssociationEntity>?) {
        if (entities == null) {
            // Small initial capacity with a single-writer concurrency level.
            entities = ConcurrentHashMap(8, 0.9f, 1)
        }
        val idsSeen = HashSet<Long>()
        if (entries != null) {
            for (entry in entries) {
                // Throws if an entry has no id. A repeated id in the same list refreshes the same
                // object twice, so the later entry wins.
                val appId = entry.id!!
                if (entities!!.containsKey(appId)) {
                    entities!![appId]!!.refresh(entry)
                } else {
                    entities!![appId] = LaxSensorAssociation(entry)
                }
                idsSeen.add(appId)
            }
        }
        // Drop associations that are no longer present in the entries
        val e = entities!!.keys()
        // A ConcurrentHashMap key enumeration does not throw ConcurrentModificationException when
        // keys are removed during the loop. A null or empty list removes every association.
        while (e.hasMoreElements()) {
            val id = e.nextElement()
            if (!idsSeen.contains(id)) {
                entities!!.remove(id)
            }
        }
        // Set even when entries is null, so an empty refresh still counts as fresh for the next 60
        // seconds.
        lastUpdate = Date()
    }

    fun initilized(): Boolean {
        return this.entities != null
    }

    fun stale(): Boolean {
        val staleTime = 60000 // 60 seconds
        val earlierDate = Date(System.currentTimeMillis() - staleTime) // 60 seconds ago
        if (entities != null) {
            // For example, an update 61 seconds ago falls before earlierDate and is stale. A
            // loaded map that has never been stamped, with lastUpdate still null, is treated as
            // fresh.
            if (lastUpdate != null && lastUpdate!!.compareTo(earlierDate) < 0) {
                return true
            }
            return false
        }
        return true
    }

    fun toList(): List<LaxSensorAssociation> {
        if (entities == null) {
            return ArrayList()
        } else {
            // Returns a copy of the current values, so callers can sort it without touching the
            // map.
            return ArrayList(entities!!.values)
        }
    }

    fun getById(associationId: Long?): LaxSensorAssociation? {
        if (entities == null) {
            return null
        }
        return entities!![associationId]
    }

    fun clear() {
        // Removes the entries but leaves lastUpdate as it was, so stale is unchanged by a clear.
        if (entities != null) {
            entities!!.clear()
        }
    }

    override fun toString(): String {
        return "LaxSensorAssociations{" +
                "entities=" + entities +
                '}'
    }

    class LaxSensorAssociationsSerializer : JsonSerializer<LaxSensorAssociations>, JsonDeserializer<LaxSensorAssociations> {

        override fun serialize(src: LaxSensorAssociations, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            val result = JsonObject()
            // Stores the time as milliseconds, or null when there has been no update.
            result.addProperty("lastUpdate", src.lastUpdate?.time)
            val entities = src.entities
            val entitiesJsonArray = JsonArray()
            if (entities != null) {
                for (laxSensorAssociation in entities.values) {
                    entitiesJsonArray.add(context.serialize(laxSensorAssociation))
                }
            }
            result.add("associations", entitiesJsonArray)
            return result
        }

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LaxSensorAssociations {
            val lastconfigurationObject = json.asJsonObject
            val laxSensorAssociations = LaxSensorAssociations()
            // The key is read back as a millisecond count; an absent key leaves lastUpdate null.
            laxSensorAssociations.lastUpdate = if (lastconfigurationObject.get("lastUpdate") == null) null else Date(lastconfigurationObject.get("lastUpdate").asLong)
            val entities = lastconfigurationObject.getAsJsonArray("associations")
            val associations = ConcurrentHashMap<Long, LaxSensorAssociation>()
            val nEntities = entities.size()
            for (i in 0 until nEntities) {
                val laxSensorAssociation = context.deserialize<LaxSensorAssociation>(entities.get(i), LaxSensorAssociation::class.java)
                // Keys each association by its appengineId and throws if that id is missing.
                associations[laxSensorAssociation.appengineId!!] = laxSensorAssociation
            }
            laxSensorAssociations.entities = associations;
            return laxSensorAssociations
        }
    }

    companion object {

        /**
         * Orders by ascending weight, then by name ignoring case; associations
         * without a weight come last.
         */
        @JvmStatic val associationComparator: Comparator<LaxSensorAssociation> = Comparator { lhs, rhs ->
            val lhsWeight = lhs?.weight
            // For example, weights 2 and 5 give a negative result. A null weight against 3 gives
            // 1, which places the unweighted entry after the weighted one.
            val rhsWeight = rhs?.weight
            if (lhsWeight != null && rhsWeight != null) {
                var comp = lhsWeight.compareTo(rhsWeight)
                if (comp == 0 && lhs.name != null) {
                    comp = lhs.name!!.compareTo(rhs.name!!, ignoreCase = true)
                }
                comp
            } else if (lhsWeight != null) -1 else if (rhsWeight == null) 0 else 1
        }

    }
}
