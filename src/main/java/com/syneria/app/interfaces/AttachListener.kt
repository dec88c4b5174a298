/*
 * Single-method callback contract for reacting to an attach event.
 */
package com.syneria.app.interfaces

interface AttachListener {
    fun attach()
}
