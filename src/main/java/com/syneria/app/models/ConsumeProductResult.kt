/*
 * Pairs a billing result with the purchase token it concerns.
 */
package com.syneria.app.models

import com.android.billingclient.api.BillingResult

data class ConsumeProductResult(
    val billingResult: BillingResult,
    val purchaseToken: String
)
