/*
 * Runs the in-app subscription screen, which lets the user buy one of four subscription plans
 * through the Play Billing client. Each plan button stores its product id in sku and calls
 * subscribe, which connects the billing client if needed before querying that product and
 * launching the purchase flow. Purchase results come back through onPurchasesUpdated, which hands
 * the first purchased item to savePurchase. savePurchase acknowledges the purchase if needed and
 * passes a SubscriptionBody to the view model. The sku field is shared state: savePurchase ignores
 * purchases for any product other than the one most recently chosen.
 */
package com.syneria.app.activities.subscription

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.databinding.ActivitySubscriptionBinding
import com.syneria.app.di.modules.ViewModule
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.subscription.NewSubscriptionViewModel
import com.syneria.client.domainobjects.subscriptions.SubscriptionBody
import javax.inject.Inject

/**
 * Is its own purchase listener and click listener, so every billing client it builds reports to
 * onPurchasesUpdated, and every button routes through the single onClick.
 */
class SubscriptionActivity : BaseActivity(), PurchasesUpdatedListener, View.OnClickListener {

    @Inject
    lateinit var subscriptionViewModel: NewSubscriptionViewModel

    lateinit var binding: ActivitySubscriptionBinding
    /**
     * Rebuilt by initBillingClient and closed after each purchase update and in onDestroy, so code
     * must check isReady or null rather than keep a reference.
     */
    private var billingClient: BillingClient? = null
    /**
     * Read from shared preferences in init, and true when the key has never been written.
     */
    var isOptOut: Boolean = false
    /**
     * Set only from the launch intent extra, which defaults to false when absent, so in practice
     * it is never null.
     */
    private var trialAvailability: Boolean? = false
    /**
     * The product id used by initiatePurchase and matched against purchases in savePurchase. It
     * defaults to the enhanced monthly plan until a plan button is clicked.
     */
    private var sku: String = "com.syneria.app.enhanced_one_month_sub"

    val logcat = Logcat()

    lateinit var sharedPrefOptOut: SharedPreferences
    /**
     * Called once an acknowledgement finishes. Only an OK result rebuilds the activity, and other
     * results leave the screen as it is.
     */
    var ackPurchase =
        AcknowledgePurchaseResponseListener { billingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                recreate()
            }

        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must happen before anything reads subscriptionViewModel. The non-null
        // assertion throws if the user component has not been created yet.
        LaCrosseApplication.userComponent!!.plus(ViewModule(this)).inject(this)
        binding = ActivitySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model is attached to the binding half a second after the layout is shown, so
        // bound views have no view model before then.
        binding.root.postDelayed(
            {
                binding.viewModel = subscriptionViewModel
            },
            500L
        )
        // The client built here is replaced straight away by the call to initBillingClient inside
        // init.
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases()
            .setListener(this).build()

        init()

    }

    private fun init() {

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // The preference file and the key inside it share the same name.
        sharedPrefOptOut = getSharedPreferences(
                        "opt_out_pref_key",
                        Context.MODE_PRIVATE
                    )

        isOptOut = sharedPrefOptOut.getBoolean(
            "opt_out_pref_key",
            true
        )


        getSupportActionBar()?.apply {
            setTitle(R.string.manage_subscriptions)
            setDisplayHomeAsUpEnabled(true)
            animateMenuBack()
        }

        trialAvailability = intent.getBooleanExtra("IS_TRIAL_AVAILABLE", false)
        // Only an explicit true extra shows the trial label. A missing or false extra labels both
        // trial buttons as subscribe.
        if(null!=trialAvailability && trialAvailability != true){
            binding.btnEnhancedTryForFree.text = resources.getString(R.string.subscribe)
            binding.btnAdvancedTryForFree.text = resources.getString(R.string.subscribe)
        }else{
            binding.btnEnhancedTryForFree.text = resources.getString(R.string.try_for_free)
            binding.btnAdvancedTryForFree.text = resources.getString(R.string.try_for_free)
        }
        // Connects without opening a purchase, so a later click finds the client ready and skips
        // the reconnect in subscribe.
        initBillingClient(false);
        binding.btnClose.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.btnAdvancedOneMonthSub.setOnClickListener(this)
        binding.btnAdvancedOneYearSub.setOnClickListener(this)
        binding.btnEnhancedOneMonthSub.setOnClickListener(this)
        binding.btnEnhancedOneYearSub.setOnClickListener(this)


        setTermsAndPrivacySpans()
    }

    private fun setTermsAndPrivacySpans() {
        val spannableString =
            SpannableString(resources.getString(R.string.terms_and_condition))
        val termClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Utility.showInWebview(
                    this@SubscriptionActivity,
                    Utility.getLocalString(R.string.terms_of_use, this@SubscriptionActivity),
                    Utility.getLocalString(R.string.terms_url, this@SubscriptionActivity)
                )
            }
        }
        val privacyClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Utility.showInWebview(
                    this@SubscriptionActivity,
                    Utility.getLocalString(R.string.privacy_policy, this@SubscriptionActivity),
                    Utility.getLocalString(R.string.privacy_url, this@SubscriptionActivity)
                )
            }
        }

        // Fixed character ranges of the terms and privacy links within the text
        spannableString.setSpan(termClickableSpan, 1, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Span ends are exclusive, so the terms link covers characters 1 to 12 and the privacy
        // link covers 18 to 31. The localized text must be at least 32 characters long, or setSpan
        // throws.
        spannableString.setSpan(privacyClickableSpan, 18, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvTermsPrivacy.text = spannableString
        binding.tvTermsPrivacy.movementMethod = LinkMovementMethod.getInstance()
        // Sets the color of the link highlight shown while a link is pressed.
        binding.tvTermsPrivacy.highlightColor = Color.WHITE

    }



    /**
     * Each plan button stores its product id before subscribe runs, because initiatePurchase and
     * savePurchase both read sku rather than taking it as an argument.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_advanced_one_month_sub -> {
                sku = "com.syneria.app.advanced_one_month_sub"
                subscribe()
            }
            R.id.btn_advanced_one_year_sub -> {
                sku = "com.syneria.app.advanced_one_year_sub"
                subscribe()
            }
            R.id.btn_enhanced_one_month_sub -> {
                sku = "com.syneria.app.enhanced_one_month_sub"
                subscribe()
            }
            R.id.btn_enhanced_one_year_sub -> {
                sku = "com.syneria.app.enhanced_one_year_sub"
                subscribe()
            }
            R.id.btn_close -> {
                onBackPressed()
            }
            R.id.btn_back -> {
                onBackPressed()
            }

        }
    }


    /**
     * If the client is not connected, for example after onPurchasesUpdated ended the connection,
     * the purchase starts only after setup reports OK.
     */
    fun subscribe() {
        if (billingClient?.isReady == true) {
            initiatePurchase()
        } else {
            initBillingClient(true)
        }

    }


    /**
     * Any previous client is replaced by a new one. When openTask is false, a successful setup
     * only leaves the client ready. Setup failures and disconnects trigger no further action.
     */
    private fun initBillingClient(openTask: Boolean) {
        billingClient =
            BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build()

        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                val responseCode = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    if (openTask)
                        initiatePurchase()
                }
            }

            override fun onBillingServiceDisconnected() {

            }
        })

    }


    /**
     * Purchases are not started on a null client: the feature check then yields null, so the user
     * sees the not-supported message.
     */
    internal fun initiatePurchase() {
        val skuList: MutableList<String> = ArrayList()
        skuList.add(sku);
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        var billingResult: BillingResult? =
            billingClient?.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
            billingClient?.querySkuDetailsAsync(params.build(),
                object : SkuDetailsResponseListener {
                    override fun onSkuDetailsResponse(
                        billingResult: BillingResult,
                        skuDetailsList: MutableList<SkuDetails>?
                    ) {

                        // Process the result.
                        val responseCode = billingResult.responseCode
                        // 0 is the value of BillingResponseCode.OK.
                        if (responseCode == 0) {
                            // Only one product id is requested, so the first entry is the chosen
                            // plan. An empty list means the store has no product with that id.
                            if (skuDetailsList != null && skuDetailsList.size > 0) {
                                val flowParams: BillingFlowParams =
                                    BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList[0])
                                        .build()
                                billingClient?.launchBillingFlow(this@SubscriptionActivity, flowParams)
                            } else {
                                Toast.makeText(applicationContext, "Item not Found", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        } else {
                            Toast.makeText(
                                applicationContext,
                                " Error " + billingResult.debugMessage,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                })
        } else
            Toast.makeText(
                applicationContext,
                "Sorry Subscription not Supported. Please Update Play Store",
                Toast.LENGTH_SHORT
            ).show()
    }

    /**
     * Only the first purchase in the list is examined. A pending or unspecified purchase here is
     * neither saved nor reported.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {

        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            val purchase = purchases[0]
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                logcat.d("TAG_SUB", "onPurchasesUpdated: PURCHASE :--  $purchase")
                savePurchase(purchase, true, false)
            }
        } else {
            // Queries the user's existing subscriptions when the chosen plan is already owned.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                billingClient?.queryPurchasesAsync(
                    BillingClient.ProductType.SUBS
                ) { _, _ -> }
            } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                Toast.makeText(applicationContext, "Purchase Canceled", Toast.LENGTH_SHORT)
                    .show()
            } else {
                Toast.makeText(
                    applicationContext, "Error " + billingResult.debugMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Runs after every update, whatever the outcome, so the next plan click reconnects through
        // subscribe.
        billingClient?.endConnection()
    }



    /**
     * Acts only on a purchase whose products include the currently selected sku. Purchases for
     * other products fall through every branch silently.
     */
    fun savePurchase(purchase: Purchase, isNewPurchase: Boolean, isSubActive: Boolean) {
        if (purchase.skus.contains(sku) && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            logcat.d(
                "TAG_SUB_RES",
                "isAcknowledged :-  ${purchase.isAcknowledged}"
            )
            // Acknowledgement runs asynchronously. When it succeeds, ackPurchase recreates the
            // activity, while the code below continues to the view model call.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams: AcknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken()).build()
                billingClient?.acknowledgePurchase(acknowledgePurchaseParams, ackPurchase);
            }
            val orderId: String? = purchase.getOrderId()
            val purchaseTime: Long = purchase.getPurchaseTime()
            val originalJson: String = purchase.getOriginalJson()
            val purchaseToken: String = purchase.getPurchaseToken()
            val packageName: String = purchase.getPackageName();
            // The first product of the purchase is sent, and the non-null assertion throws if that
            // entry is null.
            val product: String = purchase.skus[0]!!;
            val err: String = "";
            val body: SubscriptionBody =
                SubscriptionBody("Android", packageName, product, purchaseToken, err);
            logcat.d("TAG_SUB_RES", "API Call :-  $body")

            // Receives the activity itself as well as the purchase details.
            subscriptionViewModel.openManageActivity(body,this)
        }else if (purchase.skus.contains(sku) && purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            Toast.makeText(
                applicationContext,
                "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT
            )
                .show()
        } else if (purchase.skus.contains(sku) && purchase.getPurchaseState() == Purchase.PurchaseState.UNSPECIFIED_STATE) {
            Toast.makeText(applicationContext, "Purchase Status Unknown", Toast.LENGTH_SHORT)
                .show()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the connection of whichever client was built most recently.
        billingClient?.endConnection()
    }

}
