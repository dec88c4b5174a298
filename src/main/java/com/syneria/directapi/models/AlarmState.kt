package com.syneria.directapi.models

/**
 * The same model as the client's.
 */
typealias AlarmState = com.syneria.client.domainobjects.AlarmState
