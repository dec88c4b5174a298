/*
 * Suspending source of purchased Play Billing subscriptions; the list may be null.
 */
package com.syneria.app.interfaces

import com.android.billingclient.api.Purchase

interface GetPurchasesUseCase {
    suspend fun getPurchasedSubscriptions(): List<Purchase>?
}
