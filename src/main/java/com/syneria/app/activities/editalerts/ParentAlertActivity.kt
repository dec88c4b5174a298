/*
 * Base screen for editing one alert. In onStart it binds the shared views and, on the first start
 * only, injects dependencies, looks up the device from the intent and calls init. Subclasses get
 * an AlertsViewModel through the subscriber from getAlertSubscriber, which stores it in alert and
 * hands it to setAlert. Save in the menu calls create when the alert has no id and update
 * otherwise. Each path then runs dataRepository.renewAlerts before leaving through goBack, with
 * loadingProgress shown while work is pending.
 */
package com.syneria.app.activities.editalerts

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding

import com.google.android.material.appbar.AppBarLayout
import com.google.api.client.json.GenericJson
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.HomeActivity
import com.syneria.app.di.modules.AlertModule
import com.syneria.app.di.modules.UnitsModule
import com.syneria.app.models.Device
import com.syneria.app.models.factories.AlertFactory
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.utility.AdsPreference
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.alerts.AlertsViewModel
import com.syneria.client.domainobjects.alerts.LaxAlert
import com.syneria.client.schedule
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

/**
 * Subclasses supply setAlert, and their layouts must contain every id looked up in onStart, or
 * findViewById fails on the lateinit fields.
 */
abstract class ParentAlertActivity : BaseActivity() {
    /**
     * Resolved from the "deviceId" extra in onStart; when that extra is missing the lookup is made
     * with 0.
     */
    var device: Device? = null
    lateinit var progress: View
    /**
     * Null until the first onNext from getAlertSubscriber; Save and the keyboard listener
     * dereference it with !!.
     */
    open var alert: AlertsViewModel? = null
    private lateinit var appBarLayout: AppBarLayout
    /**
     * Read by settingsClick before it flips, so it describes the state shown before the click.
     */
    private var isSettingsExpanded = false
    lateinit var settings: Button
    lateinit var expandableLayout: RelativeLayout
    lateinit var loadingProgress: View
    lateinit var scrollView: ScrollView
    lateinit var focusView: View
    /**
     * Set in onStop and cleared in onCreate, so a restart after stop skips injection, the device
     * lookup and init, and only rebinds views.
     */
    var skipStart = false

    @Suppress("deprecation")
    open fun getAlertSubscriber(dataBinding: ViewDataBinding): SimpleSubscriber<AlertsViewModel> {
        // The spinner is shown through a posted runnable, so onComplete can cancel it if it has
        // not run yet.
        val runnable = Runnable { loadingProgress.visibility = View.VISIBLE }
        loadingProgress.post(runnable)

        return object : SimpleSubscriber<AlertsViewModel>() {
            // Errors hide the spinner at once, without the fade used on completion.
            override fun onError(e: Throwable) {
                super.onError(e)
                loadingProgress.visibility = View.GONE
            }

            override fun onComplete() {
                // Cancels a pending show; the fade still runs, and its end sets GONE whether or
                // not the spinner was ever shown.
                loadingProgress.removeCallbacks(runnable)
                val animation = AnimationUtils.loadAnimation(this@ParentAlertActivity, android.R.anim.fade_out)
                animation.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}

                    override fun onAnimationEnd(animation: Animation) {
                        loadingProgress.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                loadingProgress.startAnimation(animation)
            }

            // Each emission replaces alert before the subclass renders it, so later Save actions
            // use the latest model.
            override fun onNext(alertsViewModel: AlertsViewModel) {
                alert = alertsViewModel
                setAlert(alertsViewModel, dataBinding)
            }
        }
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        skipStart = false
    }

    override fun onStart() {
        super.onStart()
        // Views and the click listener are rebound on every start, including restarts where
        // skipStart is true.
        expandableLayout = findViewById(R.id.settingsExpanded)
        settings = findViewById(R.id.settings)
        progress = findViewById(R.id.progress)
        loadingProgress = findViewById(R.id.loading)
        scrollView = findViewById(R.id.alertScroll)
        focusView = findViewById(R.id.focusView)
        appBarLayout = findViewById(R.id.appBar)

        settings.setOnClickListener(View.OnClickListener { settingsClick() })
        if (!skipStart) {
            val userComponent = LaCrosseApplication.userComponent
            // Requires a logged-in user component; the module gets the intent and spinner so
            // injected members can use them.
            userComponent!!.plus(AlertModule(intent, loadingProgress), UnitsModule(this)).inject(this)
            val deviceId = intent.getLongExtra("deviceId", 0)
            device = DeviceFactory.getDeviceById(deviceId)

            init()
        }
    }

    private fun settingsClick() {
        // Uses the state before the toggle: an expanded panel becomes GONE with the settings
        // label, a collapsed one VISIBLE with the collapse label.
        expandableLayout.visibility = if (isSettingsExpanded) View.GONE else View.VISIBLE

        settings.text = if (isSettingsExpanded) getString(R.string.temp_settings_txt) else getString(R.string.settings_collapse_txt)
        // The lambda reads isSettingsExpanded after the flip on the last line, so it scrolls only
        // when expanding; with an animation_duration of 300 it waits 350 ms.
        scrollView.postDelayed({
            if (isSettingsExpanded) {
                scrollView.fullScroll(View.FOCUS_DOWN)
                focusView.requestFocus()
            }
        }, (resources.getInteger(R.integer.animation_duration) + 50).toLong())
        isSettingsExpanded = !isSettingsExpanded
    }

    override fun onStop() {
        super.onStop()
        skipStart = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both branches still fall through to super, so its result is returned after a save or
        // back is started.
        if (item.itemId == R.id.saveMenu) {
            if (alert!!.getId() == null) {
                create(item)
            } else {
                update(item)
            }
        } else if (item.itemId == android.R.id.home) {
            goBack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        goBack()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.alert_menu, menu)
        // Returning true keeps the inflated save menu visible.
        return true
    }

    override fun finish() {
        super.finish()
        // Runs on every finish, so goBack and plain finish both use a fade transition.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    open fun init() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        appBarLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_down))
        settings.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up))
        // When the keyboard closes, focus moves off the edited field and the view model is asked
        // to adjust its values.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            if (!isOpen) {
                focusView.requestFocus()
                alert!!.adjust()
            }
        }
    }

    private fun goBack() {
        // Running through runOnUiThread lets subscription callbacks call this from any thread.
        // With a "newLocation" extra, HomeActivity is started with the same extras and CLEAR_TOP
        // before this screen finishes.
        runOnUiThread {
            progress.visibility = View.INVISIBLE
            loadingProgress.visibility = View.GONE
            if (intent.hasExtra("newLocation")) {
                val i = Intent(this@ParentAlertActivity, HomeActivity::class.java)
                val bndl = intent.extras
                if (bndl != null) {
                    i.putExtras(bndl)
                }
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(i)
            }
            finish()
        }
    }

    @Suppress("deprecation")
    private fun create(item: MenuItem) {
        // A null model only shows a failure toast; nothing is sent.
        if (alert != null) {
            loadingProgress.visibility = View.VISIBLE
            Utility.hideKeyboard(this)
            // Disabled to block a second save; re-enabled on any error or when renewAlerts ends.
            item.isEnabled = false
            subscriptions!!.add(alert!!.createAlert().schedule()
                .subscribe({ json: GenericJson ->
                    val ads = AdsPreference(this@ParentAlertActivity)
                    // Only temperature alerts touch the preference. A probe temperature variant is
                    // stored under "<id>_probeVariant" (id 42 gives "42_probeVariant"); otherwise
                    // the shared "probeVariant" key is set to empty.
                    if (json["kind"].toString().contains("lacrosseAlerts#Alert.Temperature")) {
                        if (json["probeVariant"] != null) {
                            if (json["probeVariant"].toString().contains("Probe.probe_temperature")
                            ) {
                                ads.setString(json["id"].toString() + "_probeVariant", json["probeVariant"].toString())
                            } else {
                                ads.setString("probeVariant", "")
                            }
                        } else {
                            ads.setString("probeVariant", "")
                        }
                    }
                    renewAlerts(item)
                }, { e ->
                    item.isEnabled = true
                    // On failure no toast is shown; the item is re-enabled, an analytics event is
                    // logged and the spinner hidden, so the user stays on the screen.
                    Utility.addFlurryEventforAlert(this@ParentAlertActivity, "Alert_DeviceAlertDetail", alert!!.getAlertName(), alert!!.device?.name)
                    loadingProgress.visibility = View.INVISIBLE
                })
            )
        } else {
            Toast.makeText(this, R.string.alert_creation_fail, Toast.LENGTH_SHORT).show()
        }
    }

    @Suppress("deprecation")
    private fun renewAlerts(item: MenuItem) {
        // onNext is ignored; only completion leaves the screen, while an error keeps the user here
        // with Save re-enabled.
        subscriptions!!.add(Observable.create<LaxAlert> { subscriber -> dataRepository.renewAlerts(subscriber) }.schedule().subscribe({ }, { e ->
            item.isEnabled = true
            loadingProgress.visibility = View.INVISIBLE
        }, {
            item.isEnabled = true
            goBack()
        })
        )
    }

    @Suppress("deprecation")
    private fun update(item: MenuItem) {
        loadingProgress.visibility = View.VISIBLE
        item.isEnabled = false
        Utility.hideKeyboard(this)

        // Logs the model's name and channel settings before sending.
        Constants.printError("alert Name", alert!!.getAlertName())
        Constants.printError("alert emailVisibility", alert!!.emailVisibility.get().toString())
        Constants.printError("alert pushVisibility", alert!!.pushVisibility.get().toString())
        Constants.printError("alert textVisibility", alert!!.textVisibility.get().toString())
        Constants.printError("alert push", alert!!.getPush().toString())
        Constants.printError("alert email", alert!!.getEmail().toString())

        // updateSynchronized runs on the io scheduler, bound to this activity's lifecycle, and
        // each item it emits is mapped to a renewAlerts call. ignoreElements leaves only
        // completion and error for the main-thread handlers.
        subscriptions!!.add(alert!!.updateSynchronized().subscribeOn(Schedulers.io()).compose(AndroidLifecycle.createLifecycleProvider(this).bindToLifecycle<Any>())
            .flatMap<Any> { Observable.create<LaxAlert> { subscriber -> dataRepository.renewAlerts(subscriber) } }
            .observeOn(AndroidSchedulers.mainThread()).ignoreElements().subscribe({
                item.isEnabled = true
                // Clears the alert cache before leaving, so other screens load the renewed alerts.
                AlertFactory.clear()
                onBackPressed()
                // Logged after onBackPressed has started finishing the activity.
                Utility.addFlurryEventforAlert(this, "Alert_DeviceAlertDetail", alert!!.getAlertName(), alert!!.device?.name)
            }, {  e ->
                item.isEnabled = true
                loadingProgress.visibility = View.GONE
                Toast.makeText(this, R.string.saving_failed, Toast.LENGTH_SHORT).show()
            })
        )
    }

    /**
     * Called once for each model emitted by the subscriber; implementations bind it to their
     * layout.
     */
    protected abstract fun setAlert(alert: AlertsViewModel, dataBinding: ViewDataBinding)
}
