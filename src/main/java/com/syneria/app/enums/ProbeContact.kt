/*
 * Two contact states of a probe as singleton objects, so a when expression over them is
 * exhaustive.
 */
package com.syneria.app.enums

sealed class ProbeContact {
    object OPEN : ProbeContact()
    object CLSD : ProbeContact()
}
