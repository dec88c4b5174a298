/*
 * Holds an optional trial flag, null when no value is given.
 */
package com.syneria.client.domainobjects.subscriptions

data class Attributes(val trial: Boolean? =null)
