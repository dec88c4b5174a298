/*
 * Reads the outcome flag of a request result; a null outcome throws.
 */
package com.syneria.app

import com.syneria.client.lacrosseClient.model.RequestOutcome

internal object DeregisterDeviceOutcome : (RequestOutcome) -> Boolean {

    override fun invoke(registerDevice: RequestOutcome): Boolean {
        return registerDevice.outcome!!
    }
}
