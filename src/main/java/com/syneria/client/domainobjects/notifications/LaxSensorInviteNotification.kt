/*
 * Presents a SensorNotificationEntity, treated as a keyed map, as a read-only notification. Most
 * accessors pass fields straight through. Display detection checks for a "display" key, and the
 * sender name is rebuilt by reparsing the raw "sender" entry as JSON. A missing sensor type yields
 * null, and a missing or unparseable sender yields a localized placeholder, instead of an
 * exception.
 */
package com.syneria.client.domainobjects.notifications

import android.content.Context
import com.google.api.client.util.DateTime
import com.syneria.client.R
import com.syneria.client.lacrosseClient.model.SensorEntity
import com.syneria.client.lacrosseClient.model.SensorNotificationEntity
import com.syneria.client.lacrosseClient.model.UserEntity
import org.json.JSONException
import org.json.JSONObject

class LaxSensorInviteNotification(private val inner: SensorNotificationEntity) {

    fun isDisplayDetection(): Boolean {
        // Only the key's presence is tested; its value is not inspected.
        return inner.containsKey("display")
    }

    fun getSuggestedName(): String? {
        return inner.suggestedName
    }

    fun getTypeName(): String? {
        var name: String? = null
        // A null sensor or type raises NullPointerException here, which is caught so the result
        // stays null.
        try {
            name = inner.sensor.type.name
        } catch (e: NullPointerException) { /* no type for this sensor */
        }
        return name
    }

    fun getCreatedOn(): DateTime {
        return inner.createdOn
    }

    fun getId(): Long {
        return inner.id
    }

    fun getMessage(): String {
        return inner.message
    }

    fun getRecipient(): UserEntity {
        return inner.getRecipient()
    }

    fun getSensorId(): Long? {
        return inner.sensorId
    }

    fun getSensor(): SensorEntity {
        return inner.getSensor()
    }

    fun getStatus(): Int? {
        return inner.status
    }

    fun getSenderName(context: Context): String {
        try {
            // The !! turns a missing sender into NullPointerException, handled by the second
            // catch. Parsing relies on the sender's toString producing JSON text.
            val sender = inner.get("sender")!!
            val senderJson = sender.toString()
            val json = JSONObject(senderJson)
            // A missing firstName or lastName throws JSONException and falls back to the
            // placeholder; a JSON null value prints as "null".
            return "${json.get("firstName")} ${json.get("lastName")}"
        } catch (e: JSONException) {
            return context.getString(R.string.sender_placeholder)
        } catch (e: NullPointerException) {
            /* sender is null */
            return context.getString(R.string.sender_placeholder)
        }
    }

}
