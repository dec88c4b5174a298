/*
 * Holds an optional maximum for the view, kept as a nullable string.
 */
package com.syneria.client.domainobjects.subscriptions

data class GraphView(val max:String? =null)
