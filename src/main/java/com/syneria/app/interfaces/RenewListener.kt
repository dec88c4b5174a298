/*
 * Callback that receives an item of any type, possibly null, to renew.
 */
package com.syneria.app.interfaces

interface RenewListener {
    fun renew(item: Any?)
}
