package com.syneria.app.activities.subscription

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.syneria.app.AppHarness
import com.syneria.app.R
import com.syneria.stub.server.State

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BuyPlanTest {

    @Test
    fun buyingAPlanFindsNoStoreAndChangesNothing() {
        AppHarness.signIn("plan@example.com")
        val plans = Robolectric.buildActivity(SubscriptionActivity::class.java,
            Intent().putExtra("IS_TRIAL_AVAILABLE", false)).setup().get()
        assertEquals(plans.getString(R.string.subscribe), plans.findViewById<TextView>(R.id.btn_enhanced_try_for_free).text.toString())

        for (plan in listOf(R.id.btn_enhanced_one_month_sub, R.id.btn_enhanced_one_year_sub,
                R.id.btn_advanced_one_month_sub, R.id.btn_advanced_one_year_sub)) {
            plans.findViewById<View>(plan).performClick()
            ShadowLooper.idleMainLooper()
        }
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()

        // no store: no purchase flow, no plan screen, and the server holds no plan
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        val state = AppHarness.server.state()
        synchronized(state) { assertNull(state.users[AppHarness.uid()]!!.plan) }
    }

    @Test
    fun aStorePurchaseIsRegisteredByTheManageScreenWhichThenShowsTheServersPlan() {
        AppHarness.signIn("plan-bought@example.com")
        AppHarness.seed { it.users[AppHarness.uid()]!!.plan = State.Plan.of("advanced", "com.syneria.app.advanced_one_month_sub", "ai.days.30", "ai.days.30") }
        val plans = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        plans.findViewById<View>(R.id.btn_enhanced_one_year_sub).performClick()
        // billing finds no store here: the store's answer, a paid purchase, is given by code
        val purchase = Purchase("""{"orderId":"GPA.1","packageName":"${plans.packageName}","productId":"com.syneria.app.enhanced_one_year_sub",
            "purchaseTime":1,"purchaseState":0,"purchaseToken":"token-1","acknowledged":true}""", "")
        plans.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), mutableListOf(purchase))

        // the manage screen registers the purchase (the server refuses it) and then shows the plan the server holds
        val manage = Robolectric.buildActivity(ManageSubscriptionActivity::class.java, shadowOf(plans).nextStartedActivity).setup().get()
        AppHarness.waitUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); manage.findViewById<View>(R.id.purchased_layout).visibility == View.VISIBLE }
        assertEquals(manage.getString(R.string.advanced_one_month_plan), manage.findViewById<TextView>(R.id.tv_subscription_name).text.toString())
    }
}
