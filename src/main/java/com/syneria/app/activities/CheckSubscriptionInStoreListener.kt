package com.syneria.app.activities

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.syneria.app.utility.Logcat

/**
 * Purchases are only checked from Home, never made there, so updates are logged.
 */
class CheckSubscriptionInStoreListener : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        Logcat().d("TAG_SUB_RES", "purchases updated: ${billingResult.responseCode} $purchases")
    }
}
