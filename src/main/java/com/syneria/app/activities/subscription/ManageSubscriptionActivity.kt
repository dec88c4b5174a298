/*
 * Shows the state of a user's subscription, either the purchased plan or a waiting screen while a
 * new one is added. After dependency injection and view inflation, init reads the intent extras,
 * starts the heart and loader animations, then setData picks which layout to show. Either way, the
 * injected ManageSubscriptionViewModel fills the data.
 */
package com.syneria.app.activities.subscription

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.syneria.app.LaCrosseApplication
import com.syneria.app.activities.BaseActivity
import com.syneria.app.databinding.ActivityManageSubscriptionBinding
import com.syneria.app.di.modules.ViewModule
import com.syneria.app.models.SubscriptionDTO
import com.syneria.app.viewmodel.subscription.ManageSubscriptionViewModel
import com.syneria.client.domainobjects.subscriptions.SubscriptionBody
import javax.inject.Inject

class ManageSubscriptionActivity :BaseActivity() {
    lateinit var binding: ActivityManageSubscriptionBinding
    @Inject
    lateinit var viewModel: ManageSubscriptionViewModel
    /**
     * Read from the required "Data" extra; its subscriptionName decides which layout setData
     * shows.
     */
    private var subscriptionDTO: SubscriptionDTO? = null
    lateinit var sharedPrefOptOut: SharedPreferences
    /**
     * Stays null unless the caller passed a "SubscriptionBody" extra; only then does setData start
     * adding a subscription.
     */
    private var subscriptionBody: SubscriptionBody? = null
    private var hearturl = "file:///android_asset/heart.svg"
    private var loaderUrl = "file:///android_asset/spin.gif"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before init, because init and setData use viewModel; if
        // userComponent is null, nothing is injected.
        LaCrosseApplication.userComponent?.plus(ViewModule(this))?.inject(this)
        binding = ActivityManageSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Assigns the view model to the binding a second time, 500 ms after the content view is
        // set; init also assigns it right away.
        binding.root.postDelayed(Runnable {
            binding.viewModel = viewModel
        }, 500)
        init()
    }

    private fun init() {
        binding.viewModel = viewModel
        val extras = intent.extras
        // The "Data" extra is cast as a non-null SubscriptionDTO, so the activity expects it in
        // every launch intent.
        subscriptionDTO = extras?.getSerializable("Data") as SubscriptionDTO
        if (extras?.getSerializable("SubscriptionBody") != null) {
            subscriptionBody = extras.getSerializable("SubscriptionBody") as SubscriptionBody
        }
        sharedPrefOptOut = getSharedPreferences("opt_out_pref_key", Context.MODE_PRIVATE)
        // The animations load before setData decides which layout is visible.
        setAnimation()
        setData()
        binding.btnClose.setOnClickListener {
            onBackPressed()
        }

    }
    /*
    * Shows the purchased subscription, or the waiting screen while
    * a new subscription is being added.
    * */
    private fun setData() {
        // For example, a DTO with a null or "" subscriptionName shows the waiting layout and the
        // Done button, while any other name shows the purchased layout and the manage button.
        subscriptionDTO?.let {
            if (it.subscriptionName.isNullOrEmpty()) {
                binding.waitingLayout.visibility = View.VISIBLE
                binding.purchasedLayout.visibility = View.GONE
                binding.btnManageSubscriptions.visibility = View.GONE
                binding.btnDone.visibility = View.VISIBLE
                // With no body, the waiting screen stays up and no add request is made.
                if (subscriptionBody != null) {
                    viewModel.addSubscription(
                        subscriptionBody!!, this,
                        binding.waitingLayout, binding.purchasedLayout
                    )
                }
            } else {
                binding.waitingLayout.visibility = View.GONE
                binding.purchasedLayout.visibility = View.VISIBLE
                binding.btnManageSubscriptions.visibility = View.VISIBLE
                binding.btnDone.visibility = View.GONE
                viewModel.setData(it, this)
            }
        }
    }

    /**
     * Loads the heart SVG from app assets into a WebView with JavaScript on, and the spinner GIF
     * through Glide, which caches the decoded resource on disk.
     */
    private fun setAnimation() {
        val uri: Uri = Uri.parse(hearturl)
        binding.webViewHeart.getSettings().setLoadsImagesAutomatically(true)
        binding.webViewHeart.getSettings().setJavaScriptEnabled(true)
        binding.webViewHeart.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        binding.webViewHeart.loadUrl(uri.toString())
        Glide.with(this)
            .asGif()
            .load(loaderUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(binding.loader);

    }

}
