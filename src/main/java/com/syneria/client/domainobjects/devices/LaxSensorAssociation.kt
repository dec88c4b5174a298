/*
 * Wraps a user-location-sensor association entity and exposes its name, weight, location, owner
 * and the nested sensor's attributes and fields through typed getters. A LaxSensor around the
 * association's sensor entity is created once in init and kept in sensor. The nested serializer
 * flattens the association into a JSON object, spreading the sensor's attribute and field maps
 * into numbered key/value properties, since the LaxSensor form does not carry them, and nests the
 * sensor through the serialization context. The deserializer rebuilds the entity, takes the sensor
 * entity from the nested LaxSensor and reattaches the numbered maps to it as string values.
 */
package com.syneria.client.domainobjects.devices

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.syneria.client.lacrosseClient.model.JsonMap
import com.syneria.client.lacrosseClient.model.UserLocationSensorAssociationEntity
import java.lang.reflect.Type

class LaxSensorAssociation(base: UserLocationSensorAssociationEntity) {
    /**
     * Transient backing field, so reflective Gson output skips it; outside code can replace it
     * only through refresh.
     */
    @Transient
    var inner: UserLocationSensorAssociationEntity? = base
        private set
    /**
     * Assigned once in init from the constructor's entity; refresh does not replace it, so
     * afterwards it still wraps the first sensor entity.
     */
    val sensor: LaxSensor

    var name: String
        get() = inner!!.getName()
        set(name) {
            inner!!.setName(name)
        }

    val appengineId: Long?
        get() = inner!!.getId()

    val weight: Long?
        get() = inner!!.getWeight()

    val locationId: Long?
        get() = inner!!.getLocationId()

    val typeName: String
        get() = inner!!.getSensor().getType().getName()

    val serial: String?
        get() = inner!!.getSensor().getSerial()

    val series: String
        get() = inner!!.getSensor().getSeries()

    val adminSmartView: Boolean?
        get() {
            // An absent key gives false, so null is never returned despite the nullable type; a
            // present non-Boolean value throws ClassCastException.
            val permision = inner!!.getSensor().getPermissions()["admin.smartview"]
            return permision as Boolean? ?: false
        }

    val dataStream: String
        get() {
            var dataStreamOption = ""
            // Empty string when the sensor, its attributes or the key is missing; a present
            // non-String value throws on the cast.
            if (inner!!.getSensor() != null && inner!!.getSensor().getAttributes() != null) {
                val optional = inner!!.getSensor().getAttributes()["data-stream"]
                if (optional != null) {
                    dataStreamOption = optional as String
                }
            }
            return dataStreamOption
        }

    val modelName: String?
        get() {
            var modelName: String? = ""
            // A NullPointerException anywhere in the chain, including a null inner, leaves the
            // empty string, while a null internal name is returned as null.
            try {
                modelName = inner!!.getSensor().getType().getInternalName()
            } catch (e: NullPointerException) {
            }
            return modelName
        }
    val ownerId: String
        get() = inner!!.getOwnerId()

    val glyph: String?
        get() {
            var deviceGlyph: String? = null
            // Any missing link gives an empty string, otherwise the value's toString text.
            if (inner != null && inner!!.getSensor() != null && inner!!.getSensor().getAttributes() != null && inner!!.getSensor().getAttributes().get("device-glyph") != null) {
                deviceGlyph = inner!!.getSensor().getAttributes().get("device-glyph")
                    .toString()
            } else {
                deviceGlyph = ""
            }
            return deviceGlyph
        }
    val isAlarm: Boolean
        get() {
            var alarm: String? = null
            // Compares the value's text, so any stored value whose toString is exactly "1" counts
            // as an alarm; a missing value compares as empty and gives false.
            if (inner != null && inner!!.getSensor() != null && inner!!.getSensor().getAttributes() != null && inner!!.getSensor().getAttributes().get("alarm") != null) {
                alarm = inner!!.getSensor().getAttributes().get("alarm").toString()
            } else {
                alarm = ""
            }
            return "1" == alarm
        }

    /**
     * Replaces only the wrapped entity; sensor keeps its earlier LaxSensor.
     */
    fun refresh(base: UserLocationSensorAssociationEntity) {
        inner = base
    }

    fun setLocation(locationId: Long?) {
        inner!!.setLocationId(locationId)
    }

    fun setWeight(weight: Long) {
        inner!!.setWeight(weight)
    }

    /**
     * Checks key presence only, whatever value the field maps to.
     */
    fun isFieldSupported(field: String): Boolean {
        return inner!!.getSensor().getFields() != null && inner!!.getSensor().getFields()
            .containsKey(field)
    }

    override fun toString(): String {
        return "LaxSensorAssociation{" +
                "inner=" + inner +
                ", sensor=" + sensor +
                '}'
    }

    class LaxSensorAssociationSerializer : JsonSerializer<LaxSensorAssociation>,
        JsonDeserializer<LaxSensorAssociation> {
        override fun serialize(
            src: LaxSensorAssociation, typeOfSrc: Type, context: JsonSerializationContext
        ): JsonElement {
            val association = JsonObject()
            // These getters use inner!!, so inner must be non-null; null Long values are written
            // as JSON null by addProperty.
            association.addProperty("id", src.appengineId)
            association.addProperty("name", src.name)
            association.addProperty("weight", src.weight)
            association.addProperty("location", src.locationId)
            association.addProperty("owner", src.ownerId)
            if (src.inner!!.getSensor() != null) {
                val fields: JsonMap = src.inner!!.getSensor().getFields() ?: JsonMap()
                val attributes: JsonMap = src.inner!!.getSensor().getAttributes() ?: JsonMap()

                // Add Attributes
                var i = 0
                // Pairs share an index: attributes {"alarm": "1"} become attrKey0 = "alarm",
                // attrVal0 = "1". Values are written via toString, so after a round trip every
                // value is a String.
                for (key in attributes.keys) {
                    association.addProperty("attrVal$i", attributes[key].toString())
                    association.addProperty("attrKey$i", key.toString())
                    i++
                }

                // Add Fields
                var fieldIndex = 0
                // Fields use the key/val prefixes with their own counter from 0, so the two
                // sequences never share property names.
                for (key in fields.keys) {
                    association.addProperty("val$fieldIndex", fields[key].toString())
                    association.addProperty("key$fieldIndex", key.toString())
                    fieldIndex++
                }
            }
            // Nested through the context, so whatever adapter the Gson instance has for LaxSensor
            // produces this object.
            association.add("sensor", context.serialize(src.sensor))
            return association
        }

        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): LaxSensorAssociation {
            val association = json.asJsonObject
            val uSensorA = UserLocationSensorAssociationEntity()
            // id, weight, name, location, owner and sensor must be present and non-null, or the
            // chained getter throws.
            uSensorA.setId(association.get("id").getAsLong())
            uSensorA.setWeight(association.get("weight").getAsLong())
            uSensorA.setName(association.get("name").getAsString())
            uSensorA.setLocationId(association.get("location").getAsLong())
            uSensorA.setOwnerId(association.get("owner").getAsString())
            val sensor: LaxSensor = context.deserialize(
                association.get("sensor"),
                LaxSensor::class.java
            )
            // The association adopts the sensor entity built by the LaxSensor deserializer; the
            // numbered maps are then set through getSensor.
            uSensorA.setSensor(sensor.inner)
            // Attributes and fields are stored as numbered key/value pairs
            val attributes = JsonMap()
            var i = 0
            // Reading stops at the first missing index, so indices must run contiguously from 0,
            // as serialize writes them.
            while (association.has("attrVal$i")) {
                val value = association.get("attrVal$i").getAsString()
                attributes[association.get("attrKey$i").getAsString()] = value
                i++
            }
            val fields = JsonMap()
            var fieldIndex = 0
            while (association.has("val$fieldIndex")) {
                val value = association.get("val$fieldIndex").getAsString()
                fields[association.get("key$fieldIndex").getAsString()] = value
                fieldIndex++
            }
            uSensorA.getSensor().setFields(fields)
            uSensorA.getSensor().setAttributes(attributes)
            // init wraps uSensorA.getSensor(), the entity the restored maps were just set on.
            return LaxSensorAssociation(uSensorA)
        }
    }

    /**
     * Runs after inner is set from base and reads base directly, so sensor wraps null when base
     * has no sensor.
     */
    init {
        sensor = LaxSensor(base.getSensor())
    }
}
