/*
 * Gives the localized display names of the subscription plans through default methods. An
 * implementer supplies only the context, and each getter looks its string up again on every call.
 * Nothing is cached, so after setContext every later call reads from the new context.
 */
package com.syneria.app.utility

import android.content.Context
import com.syneria.app.R

/**
 * The display names of the subscription plans, read from the implementer's context.
 */
interface HelperSubscriptionStrings {

    /**
     * Every getter below calls this, so it must return a usable context before any plan name is
     * asked for.
     */
    fun getContext(): Context

    fun setContext(app: Context)

    /**
     * Each getter pairs one string resource with the current context; a getter added later should
     * follow the same pattern.
     */
    fun getAdvanced(): String = Utility.getLocalString(R.string.advanced_subscription, getContext())

    fun getEnhanced(): String = Utility.getLocalString(R.string.enhanced_subscription, getContext())

    fun getTrialSubscription(): String = Utility.getLocalString(R.string.trial_subscription, getContext())

    fun getNone(): String = Utility.getLocalString(R.string.none, getContext())

    fun getEnhancedOneYearPlan(): String = Utility.getLocalString(R.string.enhanced_one_year_plan, getContext())

    fun getAdvancedOneYearPlan(): String = Utility.getLocalString(R.string.advanced_one_year_plan, getContext())

    fun getEnhancedOneMonthPlan(): String = Utility.getLocalString(R.string.enhanced_one_month_plan, getContext())

    fun getAdvancedOneMonthPlan(): String = Utility.getLocalString(R.string.advanced_one_month_plan, getContext())
}
