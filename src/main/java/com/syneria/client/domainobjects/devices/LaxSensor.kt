/*
 * Wraps a possibly null SensorEntity and turns its loosely typed attribute and permission maps
 * into typed flags, alongside pass-through accessors for id, serial, geo and type details.
 * Attribute flags read true only when the stored value equals the string "1", while permission
 * flags cast the stored value to Boolean. Accessors written with !! throw when the wrapped entity
 * is null, but the flag getters and type fall back to defaults. The nested serializer writes a
 * flat JSON object of id, category, type text, serial, optional geo fields and permissions as an
 * embedded JSON string, and the deserializer rebuilds a new SensorEntity from exactly those keys.
 */
package com.syneria.client.domainobjects.devices

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.syneria.client.lacrosseClient.model.GeoInfo
import com.syneria.client.lacrosseClient.model.JsonMap
import com.syneria.client.lacrosseClient.model.SensorEntity
import com.syneria.client.lacrosseClient.model.SensorTypeEntity
import java.io.IOException
import java.lang.reflect.Type

/**
 * The backing field of inner is transient, so reflective Gson serialization leaves it out; the
 * flat form comes from the nested serializer instead.
 */
class LaxSensor(@field:Transient val inner: SensorEntity?) {
    val isWeatherService: Boolean get() {
        var ws = false
        // A missing entity, a missing attribute map or an absent key all give false; only a value
        // equal to the string "1" gives true, so "true" or "0" both read false.
        if (inner != null && inner.getAttributes() != null) {
            val attr = inner.getAttributes().get("weather_service")
            ws = attr != null && attr == "1"
        }
        return ws
    }

    val device_glyph: String
        get() {
            var dg: Any? = null
            if (inner != null && inner.getAttributes() != null) {
                val attr = inner.getAttributes().get("device-glyph")
                dg = attr
            }
            // Kotlin's toString on a null reference yields the text "null", so a missing entity,
            // map or key returns "null" rather than an empty string.
            return dg.toString()
        }

    val isWifiButton: Boolean get() {
        var pb = false
        if (inner != null && inner.getAttributes() != null) {
            val attr = inner.getAttributes().get("wifi-button")
            pb = attr != null && attr == "1"
        }
        return pb
    }

    val isSoftAP: Boolean get() {
        var sap = false
        if (inner != null && inner.getAttributes() != null) {
            val attr = inner.getAttributes().get("SoftAP")
            sap = attr != null && attr == "1"
        }
        return sap
    }

    val isWifiConnection: Boolean get() {
        var pb = false
        if (inner != null && inner.getAttributes() != null) {
            val attr = inner.getAttributes().get("wifi-connection")
            pb = attr != null && attr == "1"
        }
        return pb
    }

    val isDataStream: Boolean get() {
        var ds = false
        if (inner != null && inner.getAttributes() != null) {
            val attr = inner.getAttributes().get("data-stream")
            ds = attr != null && attr == "1"
        }
        return ds
    }

    val isWPS: Boolean get() {
        var wps = false
        if (inner != null && inner.getAttributes() != null) {
            val attr = inner.getAttributes().get("WPS")
            wps = attr != null && attr == "1"
        }
        return wps
    }

    val isFactory: Boolean get() {
        var factory = false
        if (inner != null && inner.getAttributes() != null) {
            val attr = inner.getAttributes().get("factory")
            factory = attr != null && attr == "1"
        }
        return factory
    }

    val isOwnedByMe: Boolean get() {
        var owned = false
        val permissions: JsonMap? = inner?.getPermissions()
        if (inner != null && permissions != null && permissions.get("owner") != null) {
            // Unlike the attribute flags, permission values are cast straight to Boolean, so a
            // present value of another type throws ClassCastException instead of reading false.
            owned = permissions.get("owner") as Boolean
        }
        return owned
    }

    val isSubscribeable: Boolean? get() {
        // Three outcomes: null when the entity, permission map or "subscribe" key is missing,
        // otherwise the stored Boolean.
        var subscribable: Boolean? = null
        val permissions: JsonMap? = inner?.getPermissions()
        if (inner != null && permissions != null && permissions.get("subscribe") != null) {
            subscribable = permissions.get("subscribe") as Boolean?
        }
        return subscribable
    }

    val isClaimable: Boolean
        get() {
            var claimable = false
            val permissions: JsonMap? = inner?.getPermissions()
            if (inner != null && permissions != null && permissions.get("claim") != null) {
                claimable = permissions.get("claim") as Boolean
            }
            return claimable
        }

    val isDisplayDevice: Boolean
        get() {
            var display = false
            // Any exception while reading the map is swallowed and leaves the result false.
            try {
                if (inner != null && inner.getAttributes() != null && inner.getAttributes()
                        .get("display") != null && "1" == inner.getAttributes().get("display")
                ) {
                    display = true
                }
            } catch (e: Exception) {
            }
            return display
        }
    /**
     * This and the other !! accessors throw NullPointerException when inner is null; isNull tells
     * beforehand.
     */
    val permissions: JsonMap
        get() = inner!!.getPermissions()

    val id: Long?
        get() = inner!!.getId()

    /**
     * Passes null to getCategory when inner is null instead of throwing.
     */
    val category: SensorCategory
        get() = SensorCategory.getCategory(inner?.getCategory())

    val serial: String
        get() = inner!!.getSerial()

    val series: String
        get() = inner!!.getSeries()

    val isNull: Boolean get() {
        return inner == null
    }

    /**
     * A null entity yields a freshly constructed SensorTypeEntity, so image, description and name
     * below read from it instead of throwing.
     */
    val type: SensorTypeEntity
        get() = if (inner == null) SensorTypeEntity() else inner.getType()
    var geo: GeoInfo?
        get() = inner!!.getGeo()
        set(geo) {
            inner!!.setGeo(geo)
        }

    val image: String?
        get() = type.getImage()

    val description: String
        get() = type.getDescription()

    val name: String
        get() = type.getName()

    override fun toString(): String {
        return try {
            // Only IOException is mapped to an empty string; a null inner still throws from the
            // !!.
            inner!!.toPrettyString()
        } catch (e: IOException) {
            ""
        }
    }

    /**
     * The property names used here are the contract between serialize and deserialize and must
     * change together.
     */
    class LaxSensorSerializer : JsonSerializer<LaxSensor>, JsonDeserializer<LaxSensor> {
        /**
         * Used only to turn the permission map into a JSON string and back.
         */
        private val gson = Gson()
        override fun serialize(
            src: LaxSensor, typeOfSrc: Type, context: JsonSerializationContext
        ): JsonElement {
            // Only these keys are written; the entity's attributes, fields and series are not part
            // of this form.
            val sensorJson = JsonObject()
            // src.id goes through inner!!, so a wrapper with a null entity fails here before
            // anything is written.
            sensorJson.addProperty("id", src.id)
            sensorJson.addProperty("category", src.category.rawCategory)
            sensorJson.addProperty("image", src.type.getImage())
            sensorJson.addProperty("description", src.type.getDescription())
            sensorJson.addProperty("name", src.type.getName())
            sensorJson.addProperty("serial", src.serial)

            // Geo info
            try {
                // Geo keys are written whenever geo is non-null, and addProperty stores a null
                // value as JSON null, so geoInfoTimezone is present even without a timezone, which
                // is the key deserialize tests. An exception mid-block is swallowed and keeps the
                // properties already added.
                if (src.geo != null) {
                    val geoInfo: GeoInfo = src.geo!!
                    sensorJson.addProperty("geoInfoTimezone", geoInfo.getTimezone())
                    sensorJson.addProperty("geoInfoAnon", geoInfo.getAnonymous())
                    sensorJson.addProperty("geoInfoLat", geoInfo.getLatitude())
                    sensorJson.addProperty("geoInfoLon", geoInfo.getLongitude())
                    sensorJson.addProperty("geoInfoZip", geoInfo.getZip())
                }
            } catch (e: Exception) {
            }
            // Permissions are nested as a string, not an object: {owner: true} becomes
            // "permission": "{\"owner\":true}", and deserialize parses that string back.
            sensorJson.addProperty("permission", gson.toJson(src.permissions))
            return sensorJson
        }

        @Throws(JsonParseException::class)
        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ): LaxSensor {
            // id, category, serial, image, description, name and permission are required: for a
            // missing key get returns null and the chained getter throws.
            val jsonObject = json.asJsonObject
            val sensor = SensorEntity()
            sensor.setId(jsonObject.get("id").getAsLong())
            sensor.setCategory(jsonObject.get("category").getAsInt())
            sensor.setSerial(jsonObject.get("serial").getAsString())

            // Geo Info
            try {
                // Geo is rebuilt only when geoInfoTimezone exists; other geo keys may be absent or
                // JSON null and are then set to null. An exception here is swallowed before
                // setGeo, leaving the sensor without geo.
                if (jsonObject.has("geoInfoTimezone")) {
                    val info = GeoInfo()
                    info.setAnonymous(getDeserializedValue(jsonObject, "geoInfoAnon")?.getAsBoolean())
                    info.setZip(getDeserializedValue(jsonObject, "geoInfoZip")?.getAsString())
                    info.setTimezone(
                        getDeserializedValue(jsonObject, "geoInfoTimezone")?.getAsString()
                    )
                    info.setLatitude(getDeserializedValue(jsonObject, "geoInfoLat")?.getAsFloat())
                    info.setLongitude(getDeserializedValue(jsonObject, "geoInfoLon")?.getAsFloat())
                    sensor.setGeo(info)
                }
            } catch (e: Exception) {
            }
            // Only image, description and name of the type are restored; other type properties
            // keep their constructor defaults.
            val sensorType = SensorTypeEntity()
            sensorType.setImage(jsonObject.get("image").getAsString())
            sensorType.setDescription(jsonObject.get("description").getAsString())
            sensorType.setName(jsonObject.get("name").getAsString())
            sensor.setType(sensorType)
            sensor.setPermissions(gson.fromJson(jsonObject.get("permission").getAsString(), JsonMap::class.java))
            return LaxSensor(sensor)
        }

        /**
         * Treats an absent key and an explicit JSON null the same, returning null so callers can
         * chain with ?.
         */
        private fun getDeserializedValue(jsonObject: JsonObject, key: String): JsonElement? {
            return if (!jsonObject.has(key) || jsonObject.get(key)
                    .isJsonNull
            ) null else jsonObject.get(key)
        }
    }
}
