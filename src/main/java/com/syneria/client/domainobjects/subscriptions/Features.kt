/*
 * Mutable holder grouping optional attributes, view, export and notifications parts.
 */
package com.syneria.client.domainobjects.subscriptions

class Features {
    var attributes: Attributes? =null
    var view:GraphView? = null
    var export:Export? =  null
    var notifications:Notifications? =null
}
