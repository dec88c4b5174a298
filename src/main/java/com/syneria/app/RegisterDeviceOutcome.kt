/*
 * Reduces a RequestOutcome to its outcome flag, throwing when that flag is null.
 */
package com.syneria.app

import com.syneria.client.lacrosseClient.model.RequestOutcome

object RegisterDeviceOutcome : Function1<RequestOutcome, Boolean> {

    override fun invoke(item: RequestOutcome): Boolean {
        return item.outcome!!
    }
}
