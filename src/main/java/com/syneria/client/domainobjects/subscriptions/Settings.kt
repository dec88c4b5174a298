package com.syneria.client.domainobjects.subscriptions

/**
 * The user's app name and language (PUT active-user/settings).
 */
data class Settings(val white_label: String, val lang: String)
