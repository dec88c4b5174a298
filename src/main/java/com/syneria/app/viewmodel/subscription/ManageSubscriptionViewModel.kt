/*
 * Drives a subscription-management screen. It fills the observable plan name and renewal-status
 * text either from a SubscriptionDTO passed to setData or from the server's subscription list, and
 * it opens an external page for managing the subscription. When a purchase arrives,
 * addSubscription validates it through the dataRepository inherited from BaseViewModel, and on any
 * response it calls getSubscriptions to reload the list. That reload keeps only subscriptions that
 * have not yet ended, updates the fields and the two layouts, and clears the stored product id and
 * identifier when none remain. The shared preferences named opt_out_pref_key hold the upgrade
 * state, and the activity field must be set before the back action runs.
 */
package com.syneria.app.viewmodel.subscription

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.widget.ScrollView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syneria.app.R
import com.syneria.app.activities.subscription.ManageSubscriptionActivity
import com.syneria.app.models.SubscriptionDTO
import com.syneria.app.models.User
import com.syneria.app.utility.Constants
import com.syneria.app.utility.HelperSubscriptionStrings
import com.syneria.app.utility.Logcat
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.schedule
import com.syneria.client.domainobjects.subscriptions.SubscriptionBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date

class ManageSubscriptionViewModel(val app: Application, private val user: User) : BaseViewModel(app),
    HelperSubscriptionStrings {

    companion object {
        /**
         * Builds the view model with its constructor arguments, since a default ViewModelProvider
         * factory cannot supply an Application and a User.
         */
        fun factory(app: Application, user: User): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    ManageSubscriptionViewModel(app, user) as T
            }
    }

    /**
     * Set by setData and getSubscriptions; onManageSubscriptionClick(true) throws
     * UninitializedPropertyAccessException if neither has run first.
     */
    lateinit var activity: Activity
    private val userId = user.user?.appengineId

    /**
     * "Test" stays visible until setData gets a non-empty name or getSubscriptions finds an active
     * subscription.
     */
    var subscriptionName = ObservableField<String>("Test")
    var renewStatus = ObservableField<String>("")

    var subscriptionFaqUrl = ""
    var manageSubscriptionUrl = ""

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private var sharedPrefOptOut: SharedPreferences = app.getSharedPreferences("opt_out_pref_key", 0)
    /**
     * Read once at construction, so writes made later by getSubscriptions do not change the
     * upgrade decision in this instance.
     */
    private val subscribedProductId = sharedPrefOptOut.getString("subscribed_product_id", "")
    private var subscribedIdentifier = sharedPrefOptOut.getString("subscribed_identifier", "")

    val logcat = Logcat()
    /**
     * The same object, so the plan-name lookups in getSubscriptions go through this class's
     * HelperSubscriptionStrings implementation.
     */
    val subscriptionStrings: HelperSubscriptionStrings = this

    init {
        subscriptionStrings.setContext(app)
    }

    // Always backed by the application; assignments are ignored.
    override fun getContext(): Context = app

    override fun setContext(app: Context) {}

    /**
     * Does nothing, not even storing the URLs, when subscriptionName is null or empty; the
     * activity is still stored.
     */
    fun setData(dataBeen: SubscriptionDTO, activity: Activity) {
        this.activity = activity
        if (!dataBeen.subscriptionName.isNullOrEmpty()) {
            subscriptionName.set(dataBeen.subscriptionName)
            this.subscriptionFaqUrl = dataBeen.faqUrl.toString()
            this.manageSubscriptionUrl = dataBeen.manageSubscriptionUrl.toString()
            val endDate = dataBeen.endDate

            // Maps payment_status to a message resource formatted with endDate; any unknown
            // status, including null, gets the same web message as "web_confirmed".
            when {
                dataBeen.payment_status == "free_trial" -> this.renewStatus.set(
                    activity.resources.getString(R.string.trial_sub_message,
                    endDate)
                )
                dataBeen.payment_status == "confirmed" -> this.renewStatus.set(
                    activity.resources.getString(R.string.active_sub_message,
                    endDate)
                )
                dataBeen.payment_status == "web_confirmed" -> this.renewStatus.set(
                    activity.resources.getString(R.string.web_sub_message,
                    endDate)
                )
                dataBeen.payment_status == "renewal_off" -> this.renewStatus.set(
                    activity.resources.getString(R.string.renewal_message,
                    endDate)
                )
                dataBeen.payment_status == "cancelled" -> this.renewStatus.set(
                    activity.resources.getString(R.string.cancelled_message,
                    endDate)
                )
                else -> this.renewStatus.set(
                    activity.resources.getString(R.string.web_sub_message,
                    endDate)
                )
            }
        }
    }

    /**
     * true pops the screen via the stored activity; false opens the management URL in an external
     * viewer.
     */
    fun onManageSubscriptionClick(isDone: Boolean) {
        if (isDone) {
            activity
            activity.onBackPressed()
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                // Falls back to the FAQ URL when no management URL has been set, for example after
                // setData with a DTO whose name was empty.
                if (manageSubscriptionUrl.isNullOrEmpty()) {
                    intent.data = Uri.parse(subscriptionFaqUrl)
                } else {
                    intent.data = Uri.parse(manageSubscriptionUrl)
                }
                // Needed because the intent is started from the application context, which has no
                // task of its own.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                app.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun addSubscription(purchaseObject: SubscriptionBody, activity: ManageSubscriptionActivity, waitingLayout: ConstraintLayout, purchasedLayout: ScrollView) {
        // A stored product id means the user already had a plan, so the purchase is sent as an
        // upgrade along with the stored identifier.
        val isUpgrade = !subscribedProductId.isNullOrEmpty()
        logcat.d("TAG_SUB_RES", "$isUpgrade - $subscribedProductId - $subscribedIdentifier ")
        logcat.d("TAG_SUB_RES", "purchaseObject: $purchaseObject")

        // With no appengineId the purchase is never sent and no feedback is shown.
        userId?.let {
            subscriptions.add(
                dataRepository.validateSubscriptions(
                    it,
                    purchaseObject,
                    isUpgrade,
                    subscribedIdentifier.toString()
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        val msg = it.msg
                        val error_code = it.error_code
                        // The purchase token is saved only on "success", but the list is reloaded
                        // for every response the server returns.
                        if (msg == "success") {
                            sharedPrefOptOut.edit().putString("subscribed_token", purchaseObject.purchase_token).apply()
                        }
                        logcat.d("TAG_SUB_RES", "$error_code - $msg")
                        getSubscriptions(activity, waitingLayout, purchasedLayout)
                    }, {
                        // A failed call only shows a toast; the subscription list is not reloaded.
                        Toast.makeText(app, "Failed Api Call. ${it.localizedMessage}", Toast.LENGTH_SHORT).show()
                    })
            )
        }
    }

    private fun getSubscriptions(activity: Activity, waitingLayout: ConstraintLayout, purchasedLayout: ScrollView) {

        this.activity = activity
        // schedule() is a helper from the client library; results are handled inside the try
        // below.
        subscriptions.add(dataRepository.getSubscriptions().schedule().subscribe({
            try {
                // Timestamps are in seconds and are multiplied by 1000 for Date; a null end
                // becomes 0, the epoch, so that subscription is always dropped.
                it.subscriptions?.filter { sub ->
                    Date((sub.subscriptionEndTs ?: 0L) * 1000).after(Date())
                }?.also { subs ->
                    logcat.d("TAG_SUB", "Get Items :- $it")
                    this.sharedPrefOptOut = app.getSharedPreferences("opt_out_pref_key", 0)
                    // No active subscriptions clears both stored keys, so the next addSubscription
                    // is not treated as an upgrade; the layouts and the shown text stay unchanged.
                    if (subs.isEmpty()) {
                        this.sharedPrefOptOut.edit().putString("subscribed_product_id", "").apply()
                        this.sharedPrefOptOut.edit().putString("subscribed_identifier", "").apply()
                    } else {
                        var endDate: Long? = null
                        var renewState = ""
                        var faqUrl: String? = ""
                        var url = ""
                        var subscriptionName = ""
                        // Every subscription overwrites the same variables, so the values shown
                        // come from the last active entry in the server's order.
                        for (sub in subs) {
                            endDate = sub.subscriptionEndTs
                            faqUrl = sub.subscription_payment.faq_screen_source
                            renewState = sub.subscription_payment.payment_status ?: ""
                            // Built from the product id and this app's package name, pointing to
                            // the store's subscription page.
                            url =
                                "https://play.google.com/store/account/subscriptions?sku=${sub.subscription_payment.product_id}&package=${app.packageName}"

                            // The "trial" code takes precedence over the product id; product ids
                            // not listed here fall back to getNone().
                            subscriptionName = if (sub.code == "trial") subscriptionStrings.getTrialSubscription() else {
                                when (sub.subscription_payment.product_id) {
                                    "com.syneria.app.enhanced_one_year_sub" -> subscriptionStrings.getEnhancedOneYearPlan()
                                    "com.syneria.app.advanced_one_year_sub" -> subscriptionStrings.getAdvancedOneYearPlan()
                                    "com.syneria.app.enhanced_one_month_sub" -> subscriptionStrings.getEnhancedOneMonthPlan()
                                    "com.syneria.app.advanced_one_month_sub" -> subscriptionStrings.getAdvancedOneMonthPlan()
                                    else -> subscriptionStrings.getNone()
                                }
                            }
                        }
                        // endDate is null only when the last subscription's end was null, which
                        // the filter already excludes; Constants.getEndDate does the formatting.
                        val endDateString = if (endDate != null) Constants.getEndDate(endDate!!).toString() else null
                        this.subscriptionName.set(subscriptionName)
                        this.subscriptionFaqUrl = faqUrl.toString()
                        this.manageSubscriptionUrl = url

                        // Switches from the waiting view to the purchased view only once an active
                        // subscription is found.
                        waitingLayout.visibility = View.GONE
                        purchasedLayout.visibility = View.VISIBLE

                        // Uses the same status-to-message mapping as setData, with unknown
                        // statuses falling back to the web message.
                        when {
                            renewState == "free_trial" -> this.renewStatus.set(
                                activity.resources.getString(
                                    R.string.trial_sub_message,
                                    endDateString
                                )
                            )
                            renewState == "confirmed" -> this.renewStatus.set(
                                activity.resources.getString(R.string.active_sub_message, endDateString)
                            )
                            renewState == "web_confirmed" -> this.renewStatus.set(
                                activity.resources.getString(R.string.web_sub_message, endDateString)
                            )
                            renewState == "renewal_off" -> this.renewStatus.set(
                                activity.resources.getString(R.string.renewal_message, endDateString)
                            )
                            renewState == "cancelled" -> this.renewStatus.set(
                                activity.resources.getString(R.string.cancelled_message, endDateString)
                            )
                            else -> this.renewStatus.set(
                                activity.resources.getString(R.string.web_sub_message, endDateString)
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception while handling the result is logged and swallowed, leaving the
                // fields with the values they had before.
                e.printStackTrace()
                logcat.d("TAG_SUB", e.localizedMessage.toString())
            }
        })
        )
    }

}
