/*
 * Logs a failed subscription add with the error's message under the TAG_SUB_RES tag.
 */
package com.syneria.app.activities

import com.syneria.app.utility.Logcat

internal object AddSubscriptionErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logcat().e("TAG_SUB_RES", "ADD SUB ERROR: ${error.message}")
    }
}
