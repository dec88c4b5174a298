package com.syneria.app.activities

import com.syneria.app.utility.Logcat
import com.syneria.client.domainobjects.subscriptions.UserSubscriptions

import io.reactivex.functions.Consumer

/**
 * Once the server's plans are known, the store's purchases are checked against them.
 */
class SubscriptionsResultHandler(private val activity: HomeActivity) : Consumer<UserSubscriptions> {
    override fun accept(userSubscriptions: UserSubscriptions) {
        Logcat().d("TAG_SUB_RES", "GET SUB RESULT: $userSubscriptions")
        activity.checkSubscriptionInStore()
    }
}
