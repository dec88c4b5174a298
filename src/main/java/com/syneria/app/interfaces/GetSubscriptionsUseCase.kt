/*
 * Suspending source of subscription SkuDetails from Play Billing; may return null.
 */
package com.syneria.app.interfaces

import com.android.billingclient.api.SkuDetails

interface GetSubscriptionsUseCase {
    suspend fun getSubscriptions(): List<SkuDetails>?
}
