/*
 * Four levels as singleton objects; a when expression over them must handle all four, UNKNOWN
 * included.
 */
package com.syneria.app.enums

sealed class StatusType {
    object LIGHT : StatusType()
    object MODERATE : StatusType()
    object HEAVY : StatusType()
    object UNKNOWN : StatusType()
}
