/*
 * Wraps a nullable UserAlertEntity and exposes its fields; subclasses pass null here and override
 * the open members to use a facade instead. While inner is null, the members that use !! throw:
 * flaggedForDelete, sensors, the base weight and enabled. In that state id returns -1, template
 * returns 0, name and probeVariant return null and field returns "". notificationSettings is
 * lateinit and is only filled by init when a base is given, so reading it before a setter runs
 * throws.
 */
package com.syneria.client.domainobjects.alerts

import com.syneria.client.lacrosseClient.model.AlertNotificationSettings
import com.syneria.client.lacrosseClient.model.UserAlertEntity

open class LaxAlert(
    base: UserAlertEntity? = null
) {

    private var inner: UserAlertEntity? = base

    internal open lateinit var notificationSettings: AlertNotificationSettings


    val flaggedForDelete: Boolean?
        get() = inner!!.flaggedForDelete

    val sensors: List<Long>
        get() = inner!!.sensors

    open val weight: Long?
        get() = inner!!.weight

    open var name: String?
        get() = inner?.name
        set(name) {
            if (inner != null) {
                inner?.name = name
            }
        }

    open var probeVariant: String?
        get() = inner?.constraintTree?.hierarchy?.children?.get(0)?.constraint?.probeVariant
        set(probeVariant) {
            val child = inner?.constraintTree?.hierarchy?.children?.get(0)?.constraint

            child?.probeVariant = probeVariant

        }

    open var field: String? = null
        get() = field ?: inner?.constraintTree?.hierarchy?.constraint?.sensorField ?: ""
        set(value) {
            field = value
        }

    open var enabled: Boolean
        get() = inner!!.enabled ?: false
        set(enabled) {
            inner!!.enabled = enabled
        }

    fun getInner(): UserAlertEntity? {
        return inner
    }

    internal fun setInner(inner: UserAlertEntity?) {
        this.inner = inner
    }

    /**
     * Runs after the property initializers, so inner already holds base here.
     */
    init {
        if (base != null) {
            val notificationSettings = base.notificationSettings
            this.notificationSettings = notificationSettings
        }
    }

    open val id: Long?
        get() = if (inner != null) inner!!.id else -1

    val template: Int?
        get() = if (inner == null) 0 else inner!!.template

    /**
     * Only the entity is replaced; the cached notificationSettings keeps its previous value.
     */
    fun refresh(base: UserAlertEntity) {
        inner = base
    }

    open fun getNotificationSettings(): AlertNotificationSettings {
        return notificationSettings
    }

    open fun setNotificationSettings(notificationSettings: AlertNotificationSettings) {
        this.notificationSettings = notificationSettings
        // Updates both the cached copy and the entity, when there is one; a facade subclass's
        // notificationSettings setter updates its facade.
        inner?.notificationSettings = notificationSettings
    }


}
