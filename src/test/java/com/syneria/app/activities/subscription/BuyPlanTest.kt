package com.syneria.app.activities.subscription

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.syneria.app.AppHarness
import com.syneria.app.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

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
}
