/*
 * Single-method callback contract exposing an invalidate operation.
 */
package com.syneria.app.interfaces

interface InvalidateParent {
    fun invalidate()
}
