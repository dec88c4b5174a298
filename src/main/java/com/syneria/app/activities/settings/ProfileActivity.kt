/*
 * Hosts a form with first name, last name, new password and password confirmation, a subscriptions
 * list and a delete-account button, and hands validation, saving, account deletion and
 * subscription rendering to the injected ProfileViewModel. Text watchers compare each field with a
 * baseline and switch the save menu item's title between done and save. onOptionsItemSelected
 * reads that title to decide whether to save or close. Each resume checks connectivity, then loads
 * subscriptions or shows an "unknown" placeholder. The placeholder views built in init() and the
 * menu stored in onCreateOptionsMenu must exist before the watchers or the subscription callbacks
 * run.
 */
package com.syneria.app.activities.settings

import adsManager.AdsConfiguration

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.editdevice.EditDevicesActivity
import com.syneria.app.activities.subscription.ManageSubscriptionActivity
import com.syneria.app.activities.subscription.SubscriptionActivity
import com.syneria.app.databinding.ActivityProfileBinding
import com.syneria.app.databinding.ItemNoSubscriptionsBinding
import com.syneria.app.databinding.NoneSubscriptionLayoutBinding
import com.syneria.app.di.modules.ViewModule
import com.syneria.app.models.SubscriptionDTO
import com.syneria.app.utility.AdsPreference
import com.syneria.app.utility.ConnectionLiveData
import com.syneria.app.utility.Constants
import com.syneria.app.utility.InernetAvailablity
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.settings.ProfileViewModel
import com.syneria.client.schedule

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileActivity : BaseActivity() {
    @Inject
    lateinit var profileViewModel : ProfileViewModel
    lateinit var binding: ActivityProfileBinding
    /**
     * Mirrors the "opt_out_pref_key" preference, which reads as true when unset, and is copied
     * into the view model in init().
     */
    var isOptOut = false
    lateinit var sharedPrefOptOut : SharedPreferences

    private lateinit var menu: Menu
    /**
     * Inflated in init(); showUnknownState reuses noSubscriptionViewOld as the single placeholder
     * row.
     */
    lateinit var noSubscriptionView: ItemNoSubscriptionsBinding
    lateinit var noSubscriptionViewOld : NoneSubscriptionLayoutBinding
    /**
     * These subscription fields are read only by the subscriptions click handler, which packs them
     * into a SubscriptionDTO.
     */
    var endDate: String? =""
    var faqUrl: String? = ""
    var subscriptionName: String?= ""
    var paymentStatus: String?= ""
   var subscriptionId: String?= ""
    var isManageableSubscription: Boolean?= false
    /**
     * One flag per edited field; the save title stays "done" only while all four are true.
     */
    var isFirstNameSame = true
    var isLastNameSame = true
    var isNewPasswordSame = true
    var isConfirmPasswordSame = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before init() reads profileViewModel.
        LaCrosseApplication.userComponent!!.plus(ViewModule(this)).inject(this)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The layout's data-binding variable is set half a second after creation, so bound
        // expressions see no view model until then.
        binding.root.postDelayed({
            binding.viewModel = this.profileViewModel
        }, 500)
        init()
    }

    override fun onResume() {
        super.onResume()
        checkConnection()
    }

    private fun checkConnection() {
        // A new observer is registered on every resume and follows this activity's lifecycle. A
        // null state is ignored, a lost connection shows the placeholder, and a reported
        // connection is confirmed by a real internet check on the IO dispatcher.
        ConnectionLiveData(applicationContext).observe(this) { isNetworkAvailable ->
            when (isNetworkAvailable?.isConnected) {
                true -> {
                    CoroutineScope(Dispatchers.IO).launch {
                        val hasInternet = InernetAvailablity.check()
                        if (hasInternet)
                            // Runs on the IO coroutine; only the failure path is switched back to
                            // the UI thread here.
                            loadSubscriptions()
                        else
                            runOnUiThread { showUnknownState() }
                    }
                }

                false -> {
                    showUnknownState()
                }

                null -> {}
            }
        }
    }
    /**
     * Shared across instances. f_name and l_name are the baselines the name watchers compare
     * against, and isHideManageButton and isTrialAvailable choose the subscriptions click branch.
     */
    companion object {
        var isHideManageButton = false
        var isNone = false
        var isSubscribed = false
        var isTrialAvailable = false
        var buttonText = ""
        var f_name = ""
        var l_name = ""
    }
    /**
     * Touches views, so it must run on the main thread after init(). removeAllViews detaches the
     * reused placeholder if it is already in the list, so adding it again does not fail because
     * the view still has a parent.
     */
    fun  showUnknownState()
    {
        binding.subscriptionsList.isClickable = false
        binding.subscriptionsList.isEnabled = false
        binding.subscriptionsList.removeAllViews()
        noSubscriptionViewOld.tvNone.text =  resources.getString(R.string.unknown)
        binding.subscriptionsList.addView(noSubscriptionViewOld.root)
        isNone = true
    }

    /**
     * Only a save item titled toolbar_save triggers validation. If validation passes, the update
     * request is sent and the screen stays open; if it fails, the screen also stays open. Any
     * other item, or save titled "done", closes the screen with a fade.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.saveMenu){
            if (menu.findItem(R.id.saveMenu)?.title == resources.getString(R.string.toolbar_save)) {
                return  if (profileViewModel.validate(this)) {
                     profileViewModel.requestUpdate(this, apiClient)
                    super.onOptionsItemSelected(menuItem)
                }else super.onOptionsItemSelected(menuItem)
            }
        }
        finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        return super.onOptionsItemSelected(menuItem)
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.profile_menu, menu)
        // Kept for changeMenuTitle and onOptionsItemSelected; either would throw if called before
        // this runs.
        this.menu = menu

        return true
    }
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun init() {
        noSubscriptionView = ItemNoSubscriptionsBinding.inflate(layoutInflater)
        noSubscriptionViewOld= NoneSubscriptionLayoutBinding.inflate(layoutInflater)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        sharedPrefOptOut = getSharedPreferences("opt_out_pref_key", Context.MODE_PRIVATE)
        isOptOut = sharedPrefOptOut.getBoolean("opt_out_pref_key", true)
        profileViewModel.optOut = isOptOut

        supportActionBar?.let {
            it.setTitle(R.string.profile_title)
            it.setDisplayHomeAsUpEnabled(true)
            animateMenuBack()
        }

        // When the constant equals this literal, the subscriptions section is hidden, and
        // loadSubscriptions makes no request.
        if ("lacross_german" == Constants.lacross_german)
        {
            binding!!.subscriptionsList.visibility = View.GONE
            binding!!.subscriptionsHeader.visibility = View.GONE
        }
        // Text listeners are attached only after a delay
        Handler(Looper.getMainLooper()).postDelayed({
            setListeners()
        }, Constants.THREE_SECONDS)

        // Three branches. With both an ID and a name, the manage screen opens, carrying the Play
        // Store subscriptions link only for a manageable subscription. With isHideManageButton
        // set, it opens with an empty link. Otherwise the purchase screen opens with the trial
        // flag. Example: id "a", name "b", manageable false gives a DTO whose link is "".
        binding!!.subscriptionsList.setOnClickListener{ view: View? ->
            if (!subscriptionId.isNullOrEmpty() && !subscriptionName.isNullOrEmpty())
            {
                var subscriptionUrl=""
                if (isManageableSubscription == true)
                     subscriptionUrl = "https://play.google.com/store/account/subscriptions?sku=" + subscriptionId + "&package=" + packageName

                val data = SubscriptionDTO(
                    subscriptionName,
                    endDate,
                    faqUrl,
                    subscriptionUrl,
                    paymentStatus
                )
                val bundle = Bundle()
                bundle.putSerializable("Data", data)
                startActivity(
                    Intent(
                        this@ProfileActivity,
                        ManageSubscriptionActivity::class.java
                    )
                        .putExtras(bundle)
                )
            }else if (isHideManageButton){
                val data = SubscriptionDTO(
                    subscriptionName,
                    endDate,
                    faqUrl,
                    "",
                    paymentStatus
                )
                val bundle = Bundle()
                bundle.putSerializable("Data", data)
                startActivity(
                    Intent(
                        this@ProfileActivity,
                        ManageSubscriptionActivity::class.java
                    )
                        .putExtras(bundle)
                )
            }else{
                val intent = Intent(this@ProfileActivity, SubscriptionActivity::class.java)
                intent.putExtra("IS_TRIAL_AVAILABLE", isTrialAvailable)
                startActivity(intent)
            }
        }

        binding!!.deleteAccount.setOnClickListener{ view: View? ->
            if (AdsConfiguration(this).isDeviceAdded()) {
                showDeleteDialog(
                    "You must first delete devices associated with your account before deleting the entire account.",
                    true,
                    "Devices",
                    "Cancel"
                )
            }
            else
            {
                showDeleteDialog(
                    "If you delete account you will not be able to use Lacrosse View App.\nAre you sure you want to delete the account?",
                    false,
                    "Yes",
                    "No"
                )
            }
        }
    }

    /**
     * isDeviceScreen is passed through to the positive callback. The negative callback dismisses
     * the dialog and records a delete-account analytics event with "No".
     */
    private fun showDeleteDialog(
        msg: String,
        isDeviceScreen: Boolean,
        okMessage: String,
        cancelMessage: String
    ) {
        Utility.showGenericDialog(
            this,
            "Delete Account",
            msg,
            okMessage,
            cancelMessage,
            { this.onPositiveButtonClick(isDeviceScreen, dialog) },
            { dialog.dismiss()
                Utility.addFlurryEventForDeleteAccount(applicationContext, "No")}
        )

    }

    /**
     * On the devices path, this screen finishes and EditDevicesActivity starts with a fade;
     * otherwise the view model performs the deletion.
     */
    private fun onPositiveButtonClick(isDeviceScreen: Boolean, dialog: Dialog) {
        dialog.dismiss()
        if (isDeviceScreen) {
            val intent = Intent(this, EditDevicesActivity::class.java)
            this.finish()
            this.startActivity(intent)
            this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else
            profileViewModel.deleteAccountCall(this)
    }
    /**
     * Each watcher updates only its own flag in afterTextChanged and then recomputes the title. A
     * name counts as unchanged when it equals its baseline, and a password field counts as
     * unchanged while it is empty. Example: f_name "Anna" and the user types "Ann", so the title
     * becomes save; restoring "Anna" brings back "done" if the other three flags are true.
     */
    private fun setListeners() {
        binding?.let {
            it.firstName.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    isFirstNameSame = s.toString() == f_name
                    changeMenuTitle()
                }

            })
            it.lastName.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    isLastNameSame = s.toString() == l_name
                    changeMenuTitle()
                }

            })
            it.newPassword.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    isNewPasswordSame = s.toString().isEmpty()
                    changeMenuTitle()
                }

            })
            it.passwordConfirm.addTextChangedListener(object: TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    isConfirmPasswordSame = s.toString().isEmpty()
                    changeMenuTitle()
                }

            })
        }
    }

    /**
     * The safe call leaves the title untouched if the menu has no save item. The title set here is
     * the state onOptionsItemSelected reads.
     */
    private fun changeMenuTitle() {
        val item = menu.findItem(R.id.saveMenu)
        if (isFirstNameSame && isLastNameSame && isNewPasswordSame && isConfirmPasswordSame) {
            item?.title = resources.getString(R.string.done)
        }else
        {
            item?.title = resources.getString(R.string.toolbar_save)
        }
    }

     /**
      * The Rx chain is added to the subscriptions container. On error, the placeholder is shown
      * and both alert visibility preferences are stored as View.GONE. The empty error consumer
      * keeps the error from being rethrown. On success, data must be non-null, and the view model
      * fills the list using this binding and inflater.
      */
     fun loadSubscriptions() {
        if ("lacross_german" != Constants.lacross_german) {
            subscriptions?.add(
                dataRepository.getSubscriptions().schedule()
                    .doOnError {
                        showUnknownState()
                        AdsPreference(this).setInt("IS_ALERT_TEXT_VISIBILE", View.GONE)
                        AdsPreference(this).setInt("IS_ALERT_EMAIL_VISIBILE", View.GONE)
                    }
                    .subscribe({ data ->  profileViewModel.setSubscriptionDetails(data!!, layoutInflater, binding, this@ProfileActivity) }, { })
            )
        }
    }
}
