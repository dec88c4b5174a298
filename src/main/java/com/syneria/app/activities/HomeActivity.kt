/*
 * Runs the home screen, which pages through the user's locations and devices and can switch to a
 * per-location summary pager. onCreate injects dependencies and calls renew(). renew() calls
 * init(), which loads two things: location/device data for the home pager and menu, and locations
 * for the summary pager. Timed callbacks on the shared handler then restore the saved page, finish
 * loading and sync notifications. The summaryOn flag is saved in the "lacross_home" preferences,
 * and its meaning is reversed in the lacross_german flavor. onPause saves the current page to the
 * HOME preferences, and onPageChanged reads it back.
 */
package com.syneria.app.activities

import ads.AdmobAdsViewModel

import adsManager.AdsConfiguration

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import angtrim.com.fivestarslibrary.FiveStarsDialog

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import com.syneria.app.BuildConfig
import com.syneria.app.CustomErrorClass
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.editdevice.AddDeviceActivity
import com.syneria.app.activities.login.LoginActivity
import com.syneria.app.adapters.LocationPagerAdapter
import com.syneria.app.adapters.SummaryPagerAdapter
import com.syneria.app.databinding.ActivityHomeBinding
import com.syneria.app.decorators.NotificationChecker
import com.syneria.app.decorators.ToggleAnimator
import com.syneria.app.di.modules.PresenterModule
import com.syneria.app.fragments.DeviceFragment
import com.syneria.app.fragments.DeviceSubscriber
import com.syneria.app.fragments.LocationFragment
import com.syneria.app.fragments.QuickSummaryFragment
import com.syneria.app.interfaces.HomeController
import com.syneria.app.messages.DeviceSelectionMessage
import com.syneria.app.models.Device
import com.syneria.app.models.Location
import com.syneria.app.models.LocationDeviceConcat
import com.syneria.app.models.factories.AlertFactory
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.AdsPreference
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.UpdateStatusPreference
import com.syneria.app.utility.Utility
import com.syneria.app.utility.Constants as UtilityConstants
import com.syneria.app.viewmodel.LocationViewModel
import com.syneria.app.viewmodel.update.UpdateViewModel
import com.syneria.client.Constants
import com.syneria.client.domainobjects.alerts.LaxAlert
import com.syneria.client.domainobjects.devices.LaxSensorAssociation
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.locations.LaxLocation
import com.syneria.client.domainobjects.subscriptions.SubscriptionBody
import com.syneria.client.schedule
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

/**
 * Also implements HomeController. The fragments created here receive this activity as their
 * homeController and call back into setLocation, setDevice, setBackground, setPagerRefresh and
 * setCameraIconVisibility.
 */
class HomeActivity : MenuActivity(), HomeController {

    /**
     * Injected in onCreate through userComponent.plus(PresenterModule(activity)). It must not be
     * used before that call, and onCreateOptionsMenu and applyRemote both use it.
     */
    @Inject
    lateinit var notificationChecker: NotificationChecker

    /**
     * Stays null until onCreateOptionsMenu finds the notification item, so each use goes through
     * ?.let and is skipped before the menu exists.
     */
    private var notificationItem: MenuItem? = null
    /**
     * Loaded from "lacross_home_summery_on" in onCreate and saved again by showSummary and
     * hideSummary. In the lacross_german flavor, true means the home pager is shown. In the other
     * flavors, true means the summary pager is shown.
     */
    private var summaryOn = false
    /**
     * Kept so menuLocationClicked and menuDeviceClicked can find the summary menu item outside
     * onOptionsItemSelected.
     */
    private var menu: Menu? = null
    private var pagerAdapter: LocationPagerAdapter? = null
    /**
     * Set to dataRepository.updatedAt by onLoadFinished. onStart reloads whenever the repository
     * value differs, so a starting value of 0 against a non-zero repository value forces a reload.
     */
    private var updatedAt: Long = 0

    /**
     * Reschedules itself every ONE_MINUTE while a user is logged in. onResume starts it and
     * onPause removes it, so it only runs while the activity is in the foreground.
     */
    private val syncNotifications = object : Runnable {
        override fun run() {
            if (apiClient.user != null) {
                notificationItem?.let { notificationChecker.checkNotifications(it) }
                handler.postDelayed(this, UtilityConstants.ONE_MINUTE)
            } else {
                val intent = Intent(this@HomeActivity, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
            }
        }
    }
    lateinit var sharedPrefHomePrefLacross: SharedPreferences
    lateinit var activity: Activity
    lateinit var binding: ActivityHomeBinding
    lateinit var updateViewModel: UpdateViewModel
    lateinit var adsViewModel: AdmobAdsViewModel
    private var billingClient: BillingClient? = null
    val logcat = Logcat()

    /**
     * Rebuilt in updateSubAdsParams. The counters and flags below are keyed by name
     * ("APP_OPEN_COUNT", "IS_DEVICE_ADDED", and so on).
     */
    var adsPrefs = AdsPreference(this)
    private val adsConfiguration = AdsConfiguration(this)

    /**
     * Restarting from the background counts as another app open and rechecks the server status
     * banner.
     */
    override fun onRestart() {
        super.onRestart()
        updateSubAdsParams()
        val customErrorClass = CustomErrorClass()
        customErrorClass.checkServerStatus(this, binding.appBarHome.errorLayout)

        Log.d("TAG_RR", "onRestart: ")
    }

    /**
     * Increments the stored open count by one (for example 3 becomes 4), then restarts the
     * app-instance timer.
     */
    private fun updateSubAdsParams() {
        adsPrefs = AdsPreference(this)
        var count = adsPrefs.getInt("APP_OPEN_COUNT")
        count += 1
        adsPrefs.setInt("APP_OPEN_COUNT", count)
        logcat.d("APP_OPEN_COUNT", "count: ${adsPrefs.getInt("APP_OPEN_COUNT")}")
        checkAppInstance()
    }


    /**
     * Opening the add-device flow requires the camera permission. If it is denied, nothing
     * happens. The disposable is kept in subscriptions so it is disposed in onDestroy.
     */
    private fun addDeviceClick() {
        subscriptions?.add(
            RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe { granted: Boolean ->
                    if (granted) {
                        val intent = Intent(this, AddDeviceActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        // Passes "cancelable" = false to AddDeviceActivity.
                        intent.putExtra("cancelable", false)

                        startActivity(intent)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                })

    }

    /**
     * EventBus subscriber. A DeviceSelectionMessage posted elsewhere is handled the same way as
     * tapping a device in the side menu.
     */
    @Subscribe
    fun onEvent(deviceSelectionMessage: DeviceSelectionMessage) {
        menuDeviceClicked(deviceSelectionMessage.device)
    }

    /**
     * Pull-to-refresh handler. Only a DeviceFragment on the current page refreshes its graph; a
     * LocationFragment ignores the gesture. The spinner is cleared right away in both cases.
     */
    fun refreshDeviceData() {
        val adapter = pagerAdapter
        if (adapter != null && adapter.count > 0) {
            val fragment = adapter.getItem(binding.appBarHome.contentHome.homePager.currentItem)
            if (fragment is DeviceFragment) {
                fragment.refreshGraphData()
            }
        }
        if (binding.appBarHome.contentHome.pagerRefresh.isRefreshing) {
            binding.appBarHome.contentHome.pagerRefresh.isRefreshing = false
        }
    }

    /**
     * The setup order matters. The binding must exist before any view access, and the injection
     * must run before the menu or any notification check uses notificationChecker.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        activity = this
        adsViewModel = AdmobAdsViewModel(LaCrosseApplication.instance)
        updateViewModel = UpdateViewModel(LaCrosseApplication.instance)

        // Resets the ad flags on each creation. IS_DEVICE_ADDED goes back to true only when
        // applyLocationDeviceData finds a location that has sensors.
        adsPrefs.setInt("DEVICE_UPDATE_AGO", 100)
        adsPrefs.setBoolean("IS_DEVICE_ADDED", false)

        window.setBackgroundDrawable(null)
        sharedPrefHomePrefLacross = getSharedPreferences("lacross_home", Context.MODE_PRIVATE)
        // Restores the persisted summary state before loading starts, because onStart and
        // onLoadFinished branch on it.
        summaryOn = sharedPrefHomePrefLacross.getBoolean("lacross_home_summery_on", false)

        LaCrosseApplication.userComponent!!
            .plus(PresenterModule(activity))
            .inject(this)
        adsConfiguration.readDataFormFile()
        adsConfiguration.initInAppMessaging()

        // Requests a fresh installation token; the result is only logged.
        FirebaseInstallations.getInstance().getToken(true)
            .addOnCompleteListener(
                OnCompleteListener { task ->
                    if (task.isSuccessful) {
                        Log.d("Installations", "Installation auth token received")
                    } else {

                        Log.e("Installations", "Unable to get Installation auth token")
                    }
                })
        val customErrorClass = CustomErrorClass()
        customErrorClass.checkServerStatus(this, binding.appBarHome.errorLayout)

        // Starts the first data load, which hides the pager and shows the progress indicator until
        // onLoadFinished.
        renew()
        // Sets currentTarget to "lacross_german" whatever the build flavor is.
        Constants.currentTarget = "lacross_german"

        findViewById<Button>(R.id.addDevice).setOnClickListener { addDeviceClick() }
        binding.appBarHome.emptyView.addDevice.setOnClickListener {
            addDeviceClick()
        }
        checkAppInstance()
        // Pull-to-refresh starts disabled when pagerAdapter is still null or has no pages.
        // setPagerRefresh enables it later for rain-capable devices.
        binding.appBarHome.contentHome.pagerRefresh.isEnabled = pagerAdapter?.count?.let { it > 0 } ?: false
        binding.appBarHome.contentHome.pagerRefresh.setOnRefreshListener { refreshDeviceData() }
        presentGestureHelper()

        val sharedPreferences = getSharedPreferences(
            "UPDATE_PREF",
            MODE_PRIVATE
        )
        val isShow = sharedPreferences.getBoolean("IS_SHOWN", false)
        Log.d("TAG_Update", "isSHow: $isShow")

        // The in-app update check runs only if UPDATE_PREF/IS_SHOWN is true, and then waits
        // FIVE_SECONDS after creation.
        if (isShow) {
            handler.postDelayed({
                Log.d("TAG_Update", "updateViewModel.checkAppUpdate")
                updateViewModel.checkAppUpdate(
                    this,
                    AppUpdateManagerFactory.create(this)
                )
            }, UtilityConstants.FIVE_SECONDS)
        }

        // The rating dialog is built only in the lacross_eng flavor. It receives 5 for the
        // "fabric" build type and 500 for any other build type through showAfter, and is skipped
        // if the activity is already finishing when the delayed task runs.
        if (BuildConfig.FLAVOR.equals(UtilityConstants.lacross_eng)) {
            val timerForRateUs: Long =
                if (BuildConfig.BUILD_TYPE.equals(
                        "fabric",
                        ignoreCase = true
                    )
                ) 5 else 500
            handler.postDelayed({
                val ratingDialog =
                    FiveStarsDialog(
                        this,
                        Utility.getLocalString(R.string.support_mail, this)
                    )
                ratingDialog.setRateText(Utility.getLocalString(R.string.rate_message, this))
                    .setTitle(Utility.getLocalString(R.string.rate_title, this))
                if (!isFinishing) {
                    ratingDialog.showAfter(timerForRateUs.toInt())
                }
            }, UtilityConstants.FIVE_SECONDS)
        }

        updateSettings()
        // The user-info analytics event is sent only after both storage permissions are granted.
        // Any exception from it is printed and ignored.
        RxPermissions(activity)
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .subscribe { isGranted ->
                if (isGranted) {
                    try {
                        Utility.addFlurryEventforuserInfo(this, "Home_UserInfo")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        loadSubscriptions()
    }


    /**
     * Clears IS_OPEN_FOR_VALID_TIME, then starts a new CheckAppInstanceTimer with the stored
     * APP_INSTANCE_LIMIT. This runs on each create and each restart.
     */
    private fun checkAppInstance() {
        adsPrefs.setBoolean("IS_OPEN_FOR_VALID_TIME", false)
        val appInstanceLimit = adsPrefs.getLong("APP_INSTANCE_LIMIT")
        CheckAppInstanceTimer(appInstanceLimit, this).start()
    }

    /**
     * The coroutine only builds and registers the Rx chain. The lacross_german flavor never loads
     * subscriptions. The error and result handlers receive this activity so they can act on it.
     */
    private fun loadSubscriptions() {
        CoroutineScope(Dispatchers.IO).launch {
            logcat.d("TAG_SUB_RES", "GET SUB CALL")
            if ((BuildConfig.FLAVOR == UtilityConstants.lacross_german).not()) {
                subscriptions?.add(
                    dataRepository.getSubscriptions()
                        .schedule()
                        .doOnError(SubscriptionsErrorHandler(this@HomeActivity))
                        .subscribe(SubscriptionsResultHandler(this@HomeActivity))
                )
            }
        }
    }

    /**
     * Builds a new BillingClient on each call. Purchases are queried only after the connection
     * reports OK; a disconnect is ignored.
     */
    fun checkSubscriptionInStore() {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(CheckSubscriptionInStoreListener())
            .build()
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    /**
     * Asks for subscription-type purchases only; the billing result code in the callback is not
     * checked.
     */
    private fun queryPurchases() {
        billingClient?.queryPurchasesAsync(
            BillingClient.SkuType.SUBS
        ) { _, purchases -> processPurchases(purchases) }
    }

    /**
     * Only auto-renewing purchases are sent to the server; expired or cancelled ones are only
     * logged. Each purchase must have at least one SKU, because the first one is read by index.
     */
    private fun processPurchases(purchases: List<Purchase>) {
        purchases.forEach { purchaseData ->

            logcat.d("TAG_SUB_RES", "isAutoRenewing :-  ${purchaseData.isAutoRenewing}")


            if (purchaseData.isAutoRenewing) {
                // The body holds the platform "Android", this app's package name, the first SKU,
                // the purchase token and an empty string.
                val purchaseObject = SubscriptionBody(
                    "Android",
                    packageName,
                    purchaseData.skus[0],
                    purchaseData.purchaseToken, ""
                )
                logcat.d(
                    "TAG_SUB_RES", "ADD SUB API Call :-  ${purchaseObject}"
                )
                addSubscription(purchaseObject)
            } else {
                logcat.d("TAG_SUB_RES", " EXPIRE  OR CANCELED:- purchaseData:- ${purchaseData}")
            }
        }
    }

    /**
     * Needs a logged-in user, because appengineId is read from apiClient.user directly. When the
     * server reports outcome == true, the subscription list is loaded again so the new purchase is
     * reflected. Errors go to AddSubscriptionErrorHandler.
     */
    private fun addSubscription(purchaseObject: SubscriptionBody) {
        logcat.d("TAG_SUB_RES", "purchaseObject: $purchaseObject")
        val appengineId = apiClient.user.appengineId
        subscriptions?.add(
            dataRepository.validateSubscriptions(appengineId, purchaseObject, false, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ success ->
                    if (success.outcome == true) {
                        loadSubscriptions()
                        logcat.d("TAG_SUB_RES", "GET SUB CALL AFTER ADD")
                    }
                }, { error -> AddSubscriptionErrorHandler(error) })
        )
    }

    /**
     * Sends the localized app name and the device's language code, such as "de" or "en", to the
     * server settings. Success and failure are each passed to their handler.
     */
    private fun updateSettings() {
        val updateSettings =
            dataRepository.putSettings(
                Utility.getLocalString(R.string.app_name, this),
                Locale.getDefault().language
            ).schedule()
        updateSettings.subscribe({ settings -> UpdateSettingsSuccessHandler(settings) }, { throwable -> UpdateSettingsErrorHandler(throwable) })
    }


    override fun onStart() {
        super.onStart()
        // Reloads everything only when the repository has changed since the last completed load.
        if (dataRepository.updatedAt != updatedAt) renew()
        // The lacross_german flavor shows the home pager when summaryOn is true; the other flavors
        // hide it, because the flag's meaning is reversed between flavors.
        if ((BuildConfig.FLAVOR.equals(UtilityConstants.lacross_german))) {
            if (summaryOn) {
                binding.appBarHome.contentHome.homePager.visibility = View.VISIBLE
            }
        } else {
            if (summaryOn) {
                binding.appBarHome.contentHome.homePager.visibility = View.GONE
            }
        }


    }

    override fun onResume() {
        super.onResume()

        // Starts the notification loop one second after resuming; it then repeats on its own
        // one-minute schedule.
        handler.postDelayed(syncNotifications, UtilityConstants.ONE_SECOND)
    }

    override fun onPause() {
        super.onPause()
        // The loop is removed before the configuration is saved, so no notification check runs
        // while the activity is paused.
        handler.removeCallbacks(syncNotifications)
        saveConfiguration()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The summary toggle is ignored until the home pager has at least one page. The item is
        // still passed to the superclass.
        if (id == R.id.summaryMenu) {
            val adapter = pagerAdapter
            if (adapter != null && adapter.count > 0) {
                toggleSummary(item)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Also runs again after invalidateOptionsMenu, so the icons are recomputed from the current
     * pager visibility and summaryOn.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home_menu, menu)
        this.menu = menu

        val summaryItem = menu.findItem(R.id.summaryMenu)
        notificationItem = menu.findItem(R.id.notificationMenu)

        // Without a custom action view, the notification icon starts with a count of 0.
        if (notificationItem?.actionView == null)
            notificationChecker.changeNotificationIcon(0, notificationItem)

        if (notificationChecker.isLoaded) {
            notificationItem?.let {
                notificationChecker.hideNotificationLoad(it)
            }
        }
        // In the lacross_german flavor, a visible home pager with summaryOn false gets the enabled
        // dashboard icon. Any other state brings back the home pager and the plain icon. The other
        // flavors use the opposite mapping.
        if (BuildConfig.FLAVOR.equals(UtilityConstants.lacross_german)) {
            if (binding.appBarHome.contentHome.homePager.visibility != View.GONE && !summaryOn) {
                summaryItem.setIcon(R.drawable.ic_dashboard_enabled)
            } else {
                animateShowHomePager()
                summaryItem.setIcon(R.drawable.ic_dashboard)
            }
        } else {
            if (binding.appBarHome.contentHome.homePager.visibility != View.GONE && !summaryOn) {
                animateShowHomePager()
                summaryItem.setIcon(R.drawable.ic_dashboard)
            } else {
                summaryItem.setIcon(R.drawable.ic_dashboard_enabled)
            }
        }



        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Rebuilds the menu after any returning activity, whatever the request or result code.
        invalidateOptionsMenu()
    }

    /**
     * Every finish, including the one triggered by a logout in syncNotifications, uses the fade
     * transition.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    @SuppressLint("CheckResult")
    private fun init() {
        setSupportActionBar(binding.appBarHome.toolbar)
        populateLocationsPager()
        populateSummaryPager()
    }

    /**
     * Shows the loading state: progress visible, titles and home pager invisible. onLoadFinished
     * reverses it.
     */
    private fun renew() {
        binding.appBarHome.progress.visibility = View.VISIBLE
        binding.appBarHome.deviceTitle.visibility = View.INVISIBLE
        binding.appBarHome.locationTitle.visibility = View.INVISIBLE
        binding.appBarHome.contentHome.homePager.visibility = View.INVISIBLE


        init()
    }

    /**
     * The gesture overlay covers the whole window until it is dismissed. The "gesture" flag
     * defaults to true, so it appears until either button writes false.
     */
    private fun presentGestureHelper() {
        val preferences = getSharedPreferences("help", MODE_PRIVATE)
        if (preferences.getBoolean("gesture", true)) {
            val overlay = View.inflate(this, R.layout.gestures_ovelray, null)
            window.addContentView(
                overlay, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            overlay.findViewById<View>(R.id.gesturesDismiss).setOnClickListener {
                (overlay.parent as ViewGroup).removeView(overlay)
                preferences.edit().putBoolean("gesture", false).apply()
            }
            // The info button also clears the flag and then opens the FAQ screen.
            overlay.findViewById<View>(R.id.gesturesInfo).setOnClickListener {
                (overlay.parent as ViewGroup).removeView(overlay)
                preferences.edit().putBoolean("gesture", false).apply()
                startActivity(Intent(this@HomeActivity, FaqActivity::class.java))
            }
        }
    }

    /**
     * Runs 500 ms after a new set of pages is installed. It picks the starting page: a page id
     * passed through the intent takes precedence, and otherwise the page saved by
     * saveConfiguration is used.
     */
    private fun onPageChanged() {
        setupHomeAdapter()
        val summaryPagerAdapter = binding.appBarHome.summaryPager.adapter as SummaryPagerAdapter?
        val intent = intent
        val extra = intent.getLongExtra(PAGE_EXTRA, 0)
        // The PAGE_EXTRA id (default 0) becomes a pager position. The extra is removed so later
        // reloads do not jump back to it.
        val index = pagerAdapter?.getIndex(extra)
        intent.removeExtra(PAGE_EXTRA)
        val sharedPreferences = getSharedPreferences(HOME, MODE_PRIVATE)
        if (index != null) {
            // When the intent gives position 0, the id saved under HOME_PAGE is converted to a
            // position instead. For example, with no extra and a saved id whose page is third, the
            // pager opens at position 2. getIndex must return a non-null value here.
            val restoredIndex =
                pagerAdapter?.getIndex(sharedPreferences.getLong(HOME_PAGE, index.toLong()))!!
            binding.appBarHome.contentHome.homePager.setCurrentItem(if (index == 0) restoredIndex else index)
        }
        // The summary pager returns to its saved position, or 0 if none was saved.
        binding.appBarHome.summaryPager.setCurrentItem(
            sharedPreferences.getInt(
                SUMMARY_PAGE,
                0
            )
        )
        binding.appBarHome.deviceTitle.visibility = if (summaryOn) View.INVISIBLE else View.VISIBLE
        binding.appBarHome.locationTitle.visibility = View.VISIBLE
        if (summaryOn) {
            binding.appBarHome.contentHome.homePager.visibility = View.VISIBLE
            summaryPagerAdapter?.let { adapter ->
                if (adapter.count > 0) {
                    SummaryPageChangedAction(
                        adapter,
                        binding.appBarHome.summaryPager.currentItem
                    )
                }
            }
        }
    }

    /**
     * Stops any spinner. Refresh can be enabled only for the Rain, All, RainSolo and Standalone
     * categories; any other category is always disabled, whatever isOn says.
     */
    fun setPagerRefresh(isOn: Boolean, device: Device) {
        if (binding.appBarHome.contentHome.pagerRefresh.isRefreshing) {
            binding.appBarHome.contentHome.pagerRefresh.isRefreshing = false
        }
        if (listOf(
                SensorCategory.Rain,
                SensorCategory.All,
                SensorCategory.RainSolo,
                SensorCategory.Standalone
            ).contains(device.type)
        ) {
            binding.appBarHome.contentHome.pagerRefresh.isEnabled = isOn
        } else
            binding.appBarHome.contentHome.pagerRefresh.isEnabled = false
    }

    /**
     * Creates an empty adapter only if none exists, and attaches it only if the pager has no
     * adapter yet. After setupLocationPagerAdapter has run, both checks fail and this does
     * nothing.
     */
    private fun setupHomeAdapter() {
        if (pagerAdapter == null) {
            pagerAdapter = LocationPagerAdapter(
                ArrayList(),
                supportFragmentManager,
                this,
                adsViewModel
            )
        }
        if (binding.appBarHome.contentHome.homePager.adapter == null) {
            binding.appBarHome.contentHome.homePager.adapter = pagerAdapter
            pagerAdapter?.let { binding.appBarHome.contentHome.homePager.addOnPageChangeListener(it) }

            animateShowHomePager()
        }
    }

    /**
     * Every device on the pager stops its sensor status reading. The rain-capable categories also
     * stop their rain data reading.
     */
    private fun stopSensorStatusRead() {
        pagerAdapter?.let {
            for (device in it.getDevices()) {
                device.stopSensorStatusRead()
                if (listOf(
                        SensorCategory.Rain,
                        SensorCategory.All,
                        SensorCategory.RainSolo,
                        SensorCategory.Standalone
                    ).contains(device.type)
                )
                    device.stopRainDataReading()

            }
        }
    }

    /**
     * Saves the id of the location or device on the current page, and the summary pager position,
     * for onPageChanged to restore. A page that is neither fragment type saves 0. With no pages,
     * nothing is saved and no readings are stopped.
     */
    private fun saveConfiguration() {
        val sharedPreferences = getSharedPreferences(HOME, MODE_PRIVATE)
        pagerAdapter?.let {
            if (it.count > 0) {
                val fragment = it.getItem(binding.appBarHome.contentHome.homePager.currentItem)
                var index: Long = 0
                // The id read from the fragment must be non-null, because it is taken with !!.
                if (fragment is LocationFragment) index =
                    fragment.locationViewModel?.location?.id!! else if (fragment is DeviceFragment) index =
                    fragment.device?.id!!
                sharedPreferences.edit().putLong(HOME_PAGE, index).apply()
                sharedPreferences.edit().putInt(
                    SUMMARY_PAGE, binding.appBarHome.summaryPager.currentItem
                ).apply()
                stopSensorStatusRead()
            }
        }
    }

    /**
     * Runs on the UI thread so it can be called from data callbacks. It hides the summary pager
     * and fades in the home pager over long_animation_duration.
     */
    private fun animateShowHomePager() {
        runOnUiThread {
            binding.appBarHome.summaryPager.visibility = View.GONE
            binding.appBarHome.contentHome.homePager.visibility = View.VISIBLE
            val fadeInAnimation = AnimationUtils.loadAnimation(
                binding.appBarHome.contentHome.homePager.context,
                android.R.anim.fade_in
            )
            fadeInAnimation.duration =
                resources.getInteger(R.integer.long_animation_duration).toLong()
            binding.appBarHome.contentHome.homePager.startAnimation(fadeInAnimation)
        }
    }

    private fun animateShowSummaryPager() {
        runOnUiThread {
            binding.appBarHome.summaryPager.visibility = View.VISIBLE
            binding.appBarHome.contentHome.homePager.visibility = View.GONE
            val fadeInAnimation = AnimationUtils.loadAnimation(
                binding.appBarHome.contentHome.homePager.context,
                android.R.anim.fade_in
            )
            fadeInAnimation.duration =
                resources.getInteger(R.integer.long_animation_duration).toLong()
            binding.appBarHome.summaryPager.startAnimation(fadeInAnimation)
            val animator = ToggleAnimator(
                this@HomeActivity,
                binding.appBarHome.summaryPager,
                binding.appBarHome.contentHome.homePager
            )
            summaryOn = true
            val editor = sharedPrefHomePrefLacross.edit()
            editor.putBoolean("lacross_home_summery_on", summaryOn)
            editor.apply()
            binding.appBarHome.deviceTitle.visibility = View.INVISIBLE
            binding.appBarHome.quickViewTitle.visibility = View.VISIBLE
            animator.toggleOn(
                binding.appBarHome.summaryPager,
                binding.appBarHome.contentHome.homePager
            )
        }
    }

    /**
     * Hides the home pager until the new data has been applied.
     */
    private fun initPager() {
        binding.appBarHome.contentHome.homePager.visibility = View.INVISIBLE
    }

    /**
     * Loads every location with its sensors, sorts them with LocationDeviceComparator and hands
     * them to applyRemote on the main thread, because applyRemote changes views. The alerts that
     * applyRemote returns are then passed one by one to AlertFactory. Errors are ignored.
     */
    @SuppressLint("WrongThread")
    private fun populateLocationsPager() {
        logcat.d("HomePageFragment", " populateLocationsPager  == >> ")
        // Shows the loading state on the notification icon if the menu already exists.
        notificationItem?.let { notificationChecker.showNotificationLoad(it) }
        initPager()
        subscriptions?.add(
            dataRepository.getLocationDeviceData()
                .toSortedList { o1, o2 -> LocationDeviceComparator(o1, o2) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { locationDeviceData -> applyRemote(locationDeviceData) }
                .toObservable()
                .flatMap { alerts -> AlertListToObservable(alerts) }
                .subscribe({
                    runOnUiThread { AlertFactory.getAlert(it) }
                }, { })
        )
    }

    /**
     * Rebuilds the side menu, checks notifications, counts the open and runs the rating logic in
     * the lacross_eng flavor, and then builds the pager pages. Callbacks delayed on the handler
     * finish loading and raise the offscreen limits. The returned Single emits the alert list only
     * after a 60-second delay.
     */
    private fun applyRemote(
        locationDeviceData: List<LocationDeviceConcat>
    ): Single<List<LaxAlert>> {
        generateMenu(locationDeviceData)

        notificationItem?.let { notificationChecker.checkNotifications(it) }


        if (BuildConfig.FLAVOR.equals(UtilityConstants.lacross_eng)) {

            var count = adsPrefs.getInt("APP_OPEN_COUNT")
            count += 1
            adsPrefs.setInt("APP_OPEN_COUNT", count)
            logcat.d(
                "APP_OPEN_COUNT",
                "count: ${adsPrefs.getInt("APP_OPEN_COUNT")}"
            )

            // The rating counter advances only when there is at least one location and the first
            // location has an appengineId.
            if (locationDeviceData.isEmpty().not()) {
                locationDeviceData[0].laxLocation.appengineId?.let { rateUsLogic() }
            }
        }

        binding.appBarHome.progress.visibility = View.VISIBLE

        applyLocationDeviceData(locationDeviceData)
        handler.postDelayed({ onLoadFinished() }, UtilityConstants.TWO_SECONDS)
        handler.postDelayed({
            // Keeps up to 5 home pages and 3 summary pages on each side of the current page, so
            // neighbouring pages stay alive while the user swipes.
            binding.appBarHome.contentHome.homePager.offscreenPageLimit = 5
            binding.appBarHome.summaryPager.offscreenPageLimit = 3
        }, UtilityConstants.ONE_SECOND)

        return dataRepository.getAlerts().delay(60, TimeUnit.SECONDS).toList()
    }


    /**
     * Does nothing once "isRate" is true. Otherwise it counts each call and shows the rating
     * dialog 20000 ms later on every fifth call. For example, if the stored counter is 4, it
     * becomes 5, and 5 % 5 == 0 schedules the dialog.
     */
    private fun rateUsLogic() {

        val getRateUsValue =
            getSharedPreferences("RateUsBoolean", MODE_PRIVATE).getBoolean(
                "isRate", false
            )

        if (getRateUsValue.not()) {

            val sharedPrefForRateCount =
                getSharedPreferences("RateUsCount", MODE_PRIVATE)

            var counter = sharedPrefForRateCount.getInt("counter", 0)
            counter++
            sharedPrefForRateCount.edit().putInt("counter", counter).apply()

            if (counter % 5 == 0) {
                Handler(Looper.getMainLooper()).postDelayed({
                    Utility.alertDialogRateUs(this@HomeActivity)
                }, 20000)
            }

        }
    }

    // Device model names are joined into groups of at most 36 characters, each group
    // reported as a Firebase user property ("Model", "Model1", "Model2").
    private fun generateMenu(locationDeviceData: List<LocationDeviceConcat>) {
        // Clears the location entries before rebuilding them, so repeated loads do not add
        // duplicates.
        binding.menu.menuLocationContainer.removeAllViews()
        var model = ""
        var characterCount = 0
        var groupNo = 0
        var keyName = "Model"
        // Each location gets a menu entry from generateMenuLocation. Its DeviceSubscriber adds one
        // menu device per sensor and is completed after the last one.
        for (locationDeviceConcat in locationDeviceData) {
            val location = locationDeviceConcat.laxLocation
            val menuLocation =
                generateMenuLocation(location)

            //add in a menuLocation
            val subscriber = DeviceSubscriber(
                this,
                menuLocation,
                menuDevices,
                savedDeviceListener,
                expandableClick
            )
            for (laxSensorAssociation in locationDeviceConcat.laxSensorAssociations) {
                val name = laxSensorAssociation.modelName
                val modelName = "$name"
                Log.d("TAG_FIREBASE_MODEL", "modelName:- $name ")

                // Names are joined with ";". For example, a 30-character group plus an 8-character
                // name gives 39 characters, which is over 36. The 30-character group is then
                // reported and the 8-character name starts the next group.
                val extendedModel = if (model.isEmpty()) model + modelName else "$model;$modelName"
                if (extendedModel.length <= 36) {
                    model = extendedModel
                    characterCount = 0
                } else {
                    keyName = if (groupNo != 0) {
                        "Model$groupNo"
                    }else
                        "Model"
                    // Only group numbers 0 to 2 are sent. Overflow groups from 3 on are counted
                    // but never reported.
                    if (groupNo <= 2) {
                        FirebaseAnalytics.getInstance(this@HomeActivity).setUserProperty(keyName, model)
                        Log.d("TAG_ABCD", "keyName:- $keyName ||  modelString:- $model || length:- ${model.length}")
                    }
                    groupNo++
                    model = modelName
                    characterCount = 1
                }

                subscriber.generateMenuDevice(DeviceFactory.getDevice(laxSensorAssociation))
            }



            subscriber.onComplete()
        }

        // The final group is reported here, whether the last name was appended to an existing
        // group or started a new one.
        if (characterCount == 0 || model.isNotEmpty()) {
            keyName = if (groupNo != 0) {
                "Model$groupNo"
            } else {
                "Model"
            }
            if (groupNo <= 2) {
                FirebaseAnalytics.getInstance(this@HomeActivity).setUserProperty(keyName, model)
                Log.d("TAG_ABCD", "keyName:- $keyName ||  modelString:- $model || length:- ${model.length}")
            }
        }
    }

    /**
     * A location with no sensors becomes one LocationFragment; a location with sensors becomes one
     * DeviceFragment per sensor. For example, location A with none and location B with two sensors
     * give three pages: A, B1 and B2.
     */
    private fun applyLocationDeviceData(locationDeviceData: List<LocationDeviceConcat>) {
        val locationPagerData = ArrayList<Fragment>()
        for (locationDeviceResponse in locationDeviceData) {
            val laxSensorAssociations = locationDeviceResponse.laxSensorAssociations
            if (laxSensorAssociations.isEmpty()) locationPagerData.add(
                toLocationFragment(
                    locationDeviceResponse.laxLocation
                )
            ) else {
                adsPrefs.setBoolean("IS_DEVICE_ADDED", true)
                for (laxSensorAssociation in laxSensorAssociations) locationPagerData.add(
                    toDeviceFragment(
                        laxSensorAssociation,
                        locationDeviceResponse.laxLocation
                    )
                )
            }
        }
        setupLocationPagerAdapter(locationPagerData)
        // Restoring the selected page waits 500 ms after the new adapter is installed.
        handler.postDelayed({ onPageChanged() }, 500)
    }

    /**
     * The fragment gets a LocationViewModel built from the factory's Location, plus this activity
     * as its controller.
     */
    private fun toLocationFragment(location: LaxLocation): LocationFragment {
        val fragment = LocationFragment()
        fragment.locationViewModel = (
            LocationViewModel(
                application,
                LocationFactory.getLocation(location)
            )
        )
        fragment.homeController = this@HomeActivity
        return fragment
    }

    @SuppressLint("CheckResult")
    private fun toDeviceFragment(
        laxSensorAssociation: LaxSensorAssociation,
        location: LaxLocation
    ): DeviceFragment {
        // The device's alerts load separately and are assigned when they arrive, so the fragment
        // can be shown before device.alerts is filled. The chain is tied to this activity's
        // lifecycle.
        val device = DeviceFactory.getDevice(laxSensorAssociation)
        dataRepository.getAlerts()
            .compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .distinct { alert -> alert.id }
            .filter(DeviceAlertFilter(device))
            .defaultIfEmpty(LaxAlert(null))
            .toList()
            .retryWhen(
                RetryUtil.createTimeoutFlowRetry()
            )
            .subscribe({ list -> device.alerts = list }, { })
        val deviceFragment = DeviceFragment()
        deviceFragment.device = device
        deviceFragment.locationViewModel = (
            LocationViewModel(
                application,
                LocationFactory.getLocation(location)
            )
        )
        deviceFragment.homeController = this@HomeActivity
        return deviceFragment
    }

    /**
     * The old adapter's page listener is removed before the new adapter replaces it, so a stale
     * adapter never receives page changes.
     */
    private fun setupLocationPagerAdapter(locationPagerData: List<Fragment>) {
        pagerAdapter?.let { binding.appBarHome.contentHome.homePager.removeOnPageChangeListener(it) }
        pagerAdapter = LocationPagerAdapter(
            locationPagerData,
            supportFragmentManager,
            this@HomeActivity,
            adsViewModel
        )
        binding.appBarHome.contentHome.homePager.addOnPageChangeListener(pagerAdapter!!)
        binding.appBarHome.contentHome.homePager.adapter = pagerAdapter
        pagerAdapter?.display()
    }

    /**
     * Records which repository state is now shown, clears the progress indicator, and shows either
     * the empty view or the camera icon depending on whether any pages exist.
     */
    private fun onLoadFinished() {
        updatedAt = dataRepository.updatedAt
        binding.appBarHome.progress.visibility = View.GONE
        // With a null adapter, count == 0 is false and count != 0 is true, so the empty view stays
        // hidden and the camera icon is shown.
        setEmptyView(pagerAdapter?.count == 0)
        setCameraIconVisibility(pagerAdapter?.count != 0)
        binding.appBarHome.contentHome.homePager.visibility = View.VISIBLE
        binding.appBarHome.locationTitle.visibility = View.VISIBLE
        // The summary pager is shown when the flag asks for it, meaning summaryOn false in the
        // lacross_german flavor and true in the others. With no pages, the title falls back to the
        // app name.
        if (summaryOn) {
            if (
                (BuildConfig.FLAVOR.equals(UtilityConstants.lacross_german))
            ) {
                binding.appBarHome.deviceTitle.visibility = View.VISIBLE
                pagerAdapter?.display()
            } else {
                binding.appBarHome.deviceTitle.visibility = View.INVISIBLE
                if (binding.appBarHome.contentHome.homePager.adapter?.count == 0) {
                    setLocation(Utility.getLocalString(R.string.app_name, this))
                } else {
                    showSummary(
                        ToggleAnimator(
                            this@HomeActivity,
                            binding.appBarHome.summaryPager,
                            binding.appBarHome.contentHome.homePager
                        ), true
                    )
                }
            }
        } else {
            if ((BuildConfig.FLAVOR.equals(UtilityConstants.lacross_german))
            ) {
                if (binding.appBarHome.contentHome.homePager.adapter?.count == 0) {
                    setLocation(Utility.getLocalString(R.string.app_name, this))
                } else {
                    showSummary(
                        ToggleAnimator(
                            this@HomeActivity,
                            binding.appBarHome.summaryPager,
                            binding.appBarHome.contentHome.homePager
                        ), false
                    )
                }
            } else {
                if (pagerAdapter?.count == 0) {
                    setLocation(Utility.getLocalString(R.string.app_name, this))
                } else {
                    pagerAdapter?.display()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun locationToSummaryFragment(laxLocation: LaxLocation): Observable<QuickSummaryFragment> {
        logcat.d("HomeFragment", " locationToSummaryFragment ==>> ")
        val quickSummaryFragment = QuickSummaryFragment()
        quickSummaryFragment.locationViewModel = (
            LocationViewModel(
                application,
                LocationFactory.getLocation(laxLocation)
            )
        )
        quickSummaryFragment.setHomeController(this@HomeActivity)
        return Observable.just(quickSummaryFragment)
    }

    /**
     * The local pagerAdapter here is a SummaryPagerAdapter separate from the field of the same
     * name. The old summary adapter's listener is removed before the swap.
     */
    private fun setupQuickSummaryPager(quickSummaryFragments: List<QuickSummaryFragment>) {
        logcat.d("HomeFragment", " setupQuickSummaryPager ==>> ")
        val pagerAdapter =
            SummaryPagerAdapter(supportFragmentManager, quickSummaryFragments, this, adsViewModel)
        runOnUiThread {
            (binding.appBarHome.summaryPager.adapter as SummaryPagerAdapter?)?.let { binding.appBarHome.summaryPager.removeOnPageChangeListener(it) }
            binding.appBarHome.summaryPager.adapter = pagerAdapter
            binding.appBarHome.summaryPager.addOnPageChangeListener(pagerAdapter)
        }
    }

    /**
     * Builds one summary page per distinct appengineId and retries using the timeout policy from
     * RetryUtil. Errors are ignored. It is called from init, and again from setBackground when
     * asked.
     */
    private fun populateSummaryPager() {
        logcat.d("HomePageFragment", " populateSummaryPager == >> ")
        subscriptions?.add(
            dataRepository.getLocations()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinct { laxLocation -> laxLocation.appengineId }
                .concatMap { laxLocation: LaxLocation -> locationToSummaryFragment(laxLocation) }
                .toList()
                .retryWhen(
                    RetryUtil.createTimeoutFlowRetry()
                )
                .subscribe({ quickSummaryFragments: List<QuickSummaryFragment> ->
                    setupQuickSummaryPager(
                        quickSummaryFragments
                    )
                }, { })
        )
    }

    /**
     * Posting to the view runs the text change on the main thread, so fragments may call this from
     * background callbacks.
     */
    override fun setLocation(location: String?) {
        binding.appBarHome.locationTitle.post {
            binding.appBarHome.locationTitle.text = location
        }
    }

    override fun setDevice(device: String?) {
        binding.appBarHome.deviceTitle.post {
            binding.appBarHome.deviceTitle.text = device
        }
    }

    /**
     * The background comes from the location's icon file, loaded through Glide at 720x720 and
     * center-cropped. R.drawable.index is shown if loading fails, and the screen-sized default is
     * used if there is no file or an exception is thrown. The location must be non-null, because
     * it is taken with !!.
     */
    override fun setBackground(
        locationViewModel: LocationViewModel?,
        refreshSummaryPage: Boolean
    ) {
        binding.appBarHome.locationBackground.post {
            val file = LocationViewModel(
                application,
                LocationFactory.getLocation(locationViewModel?.location?.location!!)
            ).icon
            if (file != null) {
                try {
                    Glide.with(this@HomeActivity)
                        .load(File(file))
                        .apply(
                            RequestOptions()
                                .override(
                                    720,
                                    720
                                )
                        )
                        .centerCrop()
                        .error(R.drawable.index)
                        .into(binding.appBarHome.locationBackground)
                } catch (e: Exception) {
                    setDefaultBackground()
                }
            } else {
                setDefaultBackground()
            }
            // Rebuilding the summary pager here lets a changed location appear in the quick view.
            if (refreshSummaryPage) {
                populateSummaryPager()
            }
        }
    }

    /**
     * Decodes empty_device sampled down to the screen's pixel size rather than loading it at full
     * resolution.
     */
    fun setDefaultBackground() {
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        binding.appBarHome.locationBackground.setImageBitmap(
            Utility.decodeSampledBitmapFromResource(
                resources,
                R.drawable.empty_device, width, height
            )
        )
    }

    /**
     * A null device leaves refresh unchanged. For example, a Rain device enables pull-to-refresh
     * and any other category disables it.
     */
    override fun setPagerRefresh(device: Device?) {
        device ?: return
        binding.appBarHome.contentHome.pagerRefresh.post {
            if (listOf(
                    SensorCategory.Rain,
                    SensorCategory.All,
                    SensorCategory.RainSolo,
                    SensorCategory.Standalone
                ).contains(device.type)
            ) {
                setPagerRefresh(true, device)
            } else {
                setPagerRefresh(false, device)
            }

        }
    }

    /**
     * Before jumping to the location, this switches back to the home pager if the summary is
     * showing, using the same flavor rules as toggleSummary. If the adapter is missing, no page is
     * selected.
     */
    override fun menuLocationClicked(location: Location) {
        if ((BuildConfig.FLAVOR.equals(UtilityConstants.lacross_german))) {
            if (!summaryOn) {
                menu?.findItem(R.id.summaryMenu)?.let { toggleSummary(it) }
            }
        } else {
            if (binding.appBarHome.contentHome.homePager.visibility == View.GONE || summaryOn) {
                menu?.findItem(R.id.summaryMenu)?.let { toggleSummary(it) }
            }
        }

        val position = pagerAdapter?.select(location) ?: return
        binding.appBarHome.contentHome.homePager.setCurrentItem(position, true)
    }

    /**
     * Same flow as menuLocationClicked, but it selects the device's page. EventBus device
     * selections also arrive here.
     */
    override fun menuDeviceClicked(device: Device) {

        if ((BuildConfig.FLAVOR.equals(UtilityConstants.lacross_german))) {
            if (!summaryOn) {
                menu?.findItem(R.id.summaryMenu)?.let { toggleSummary(it) }
            }
        } else {
            if (binding.appBarHome.contentHome.homePager.visibility == View.GONE || summaryOn) {
                menu?.findItem(R.id.summaryMenu)?.let { toggleSummary(it) }
            }
        }


        val position = pagerAdapter?.select(device) ?: return
        binding.appBarHome.contentHome.homePager.setCurrentItem(position, true)
    }

    /**
     * Each toggle asks the ads view model to show an ad before switching. The camera icon is
     * hidden while the summary is showing and shown again with the home pager.
     */
    private fun toggleSummary(menuItem: MenuItem) {

        adsViewModel.showAds(activity)
        val toggleAnimator = ToggleAnimator(
            this@HomeActivity,
            binding.appBarHome.summaryPager,
            binding.appBarHome.contentHome.homePager
        )
        // In the lacross_german flavor the flag alone decides the direction. The other flavors
        // also check whether the home pager is visible.
        if (BuildConfig.FLAVOR.equals(UtilityConstants.lacross_german)) {
            if (summaryOn) {
                setCameraIconVisibility(true)
                val animDashboard = ContextCompat.getDrawable(
                    this,
                    R.drawable.animated_dashboard_on
                ) as AnimatedVectorDrawable?
                menuItem.icon = animDashboard
                animDashboard?.start()
                showSummary(toggleAnimator, false)
            } else {
                setCameraIconVisibility(false)
                val animDashboard = ContextCompat.getDrawable(
                    this,
                    R.drawable.animated_dashboard_off
                ) as AnimatedVectorDrawable?
                menuItem.icon = animDashboard
                animDashboard?.start()
                hideSummary(toggleAnimator, true)
            }
        } else {
            if (binding.appBarHome.contentHome.homePager.visibility != View.GONE && !summaryOn) {
                setCameraIconVisibility(false)
                val animDashboard = ContextCompat.getDrawable(
                    this,
                    R.drawable.animated_dashboard_on
                ) as AnimatedVectorDrawable?
                menuItem.icon = animDashboard
                animDashboard?.start()
                showSummary(toggleAnimator, true)
            } else {
                setCameraIconVisibility(true)
                val animDashboard = ContextCompat.getDrawable(
                    this,
                    R.drawable.animated_dashboard_off
                ) as AnimatedVectorDrawable?
                menuItem.icon = animDashboard
                animDashboard?.start()
                hideSummary(toggleAnimator, false)
            }
        }
    }

    /**
     * Before animating, the summary pager is moved to the location of the current home page, for
     * example from device B2 to location B's summary page. getCurrentIndexOfLocations must return
     * a non-null value.
     */
    private fun showSummary(animator: ToggleAnimator, summaryon: Boolean) {
        Utility.addFlurryEvent(
            this,
            "Home_SwipeQuickViewSensorDetail"
        )
        // With no adapter yet, nothing changes: no flag, no titles, no animation.
        if (pagerAdapter != null) {
            binding.appBarHome.summaryPager.setCurrentItem(
                pagerAdapter?.getCurrentIndexOfLocations(
                    binding.appBarHome.contentHome.homePager.currentItem
                )!!
            )
            summaryOn = summaryon
            val editor = sharedPrefHomePrefLacross.edit()
            editor.putBoolean("lacross_home_summery_on", summaryOn)?.apply()
            editor.apply()
            binding.appBarHome.deviceTitle.visibility = View.INVISIBLE
            binding.appBarHome.quickViewTitle.visibility = View.VISIBLE
            animator.toggleOn(
                binding.appBarHome.summaryPager,
                binding.appBarHome.contentHome.homePager
            )
        }
    }

    /**
     * The home pager is aligned to the summary page's location first, so the animation back shows
     * the right page.
     */
    private fun hideSummary(animator: ToggleAnimator, summaryon: Boolean) {
        if (pagerAdapter != null) {
            summaryToHomeRestore()
            summaryOn = summaryon
            val editor = sharedPrefHomePrefLacross.edit()
            editor.putBoolean("lacross_home_summery_on", summaryOn)
            editor.apply()
            binding.appBarHome.quickViewTitle.visibility = View.GONE
            binding.appBarHome.deviceTitle.visibility = View.VISIBLE
            animator.toggleOff(
                binding.appBarHome.summaryPager,
                binding.appBarHome.contentHome.homePager
            )
        }
    }

    /**
     * Moves the home pager only when the location on the summary page differs from the pager's
     * selected location. It returns when the summary pager has no adapter.
     */
    private fun summaryToHomeRestore() {
        val summaryPagerAdapter =
            binding.appBarHome.summaryPager.adapter as SummaryPagerAdapter? ?: return
        val summaryFragment =
            summaryPagerAdapter.getItem(binding.appBarHome.summaryPager.currentItem) as QuickSummaryFragment?
        val selectedLocation = pagerAdapter?.getSelectedLocation()
        // The select result is taken with !!, so the summary fragment's location must exist in
        // pagerAdapter.
        if (summaryFragment != null && selectedLocation != null
            && summaryFragment.locationViewModel?.location?.id != selectedLocation.id
        ) binding.appBarHome.contentHome.homePager.setCurrentItem(
            summaryFragment.locationViewModel?.location?.let { pagerAdapter?.select(it) }!!
        )
    }

    /**
     * Clears the stored update status and disposes every Rx chain registered in subscriptions. The
     * chains from toDeviceFragment are bound to the lifecycle instead.
     */
    override fun onDestroy() {
        super.onDestroy()
        UpdateStatusPreference(activity).clearData(activity)
        subscriptions?.dispose()
    }

    /**
     * Invisible rather than gone, so the layout does not shift when the camera icon is hidden.
     */
    override fun setCameraIconVisibility(visible: Boolean) {
        if (visible) {
            binding.appBarHome.contentHome.selectBackImage.visibility = View.VISIBLE
        } else {
            binding.appBarHome.contentHome.selectBackImage.visibility = View.INVISIBLE
        }
    }

    fun setEmptyView(visible: Boolean) {
        if (visible) {
            binding.appBarHome.emptyView.root.visibility = View.VISIBLE
        } else {
            binding.appBarHome.emptyView.root.visibility = View.INVISIBLE
        }
    }

    /**
     * Keys shared with the HOME preferences file and the intent. PAGE_EXTRA carries a location or
     * device id that onPageChanged turns into a page position.
     */
    companion object {
        const val HOME = "home"
        const val PAGE_EXTRA = "newLocation"
        const val HOME_PAGE = "homePage"
        private const val SUMMARY_PAGE = "summaryPage"
    }
}
