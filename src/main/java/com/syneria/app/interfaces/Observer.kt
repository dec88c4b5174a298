/*
 * Callback notified, with no arguments, when an observed source changes.
 */
package com.syneria.app.interfaces

interface Observer {
    fun notifyChanged()
}
