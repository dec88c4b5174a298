/*
 * Shows the user's notifications in a swipe-to-refresh list grouped under date headings, and lets
 * the user clear alerts or act on sensor invites. onCreate inflates the binding and calls init.
 * init injects the adapter, layout manager and decoration, attaches them to the list and starts
 * the first load. Each load hides the list and empty views, shows a spinner, empties the adapter
 * and subscribes to NotificationChecker again. When the stream completes or fails, checkEmpty
 * shows either the list or the empty state. The clear menu item is enabled only once a
 * NotificationAlert arrives.
 */
package com.syneria.app.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.adapters.NotificationsAdapter
import com.syneria.app.databinding.ActivityNotificationBinding
import com.syneria.app.decorators.NotificationChecker
import com.syneria.app.decorators.RecyclerSpacingDecoration
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.interfaces.RenewListener
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.viewmodel.notifications.InviteNotification
import com.syneria.app.viewmodel.notifications.NotificationAlert
import com.syneria.client.domainobjects.notifications.LaxSensorInviteNotification
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NotificationActivity : BaseActivity(), RenewListener {

    lateinit var binding: ActivityNotificationBinding

    @Inject
    lateinit var adapter: NotificationsAdapter

    @Inject
    lateinit var spacingDecoration: RecyclerSpacingDecoration

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var clear: MenuItem

    private var notificationsSubscription: Disposable? = null

    /**
     * Pull-to-refresh does a full reload; the spinner is switched off in
     * initialiseNotificationViews.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener { initialiseNotificationViews() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // subscriptions holds the notification stream and the invite view models' work, so
        // disposing it here stops all of them.
        subscriptions?.dispose()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Both branches fall through to super, so the return value is whatever the base class
        // decides.
        if (menuItem.itemId == android.R.id.home) {
            this.finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else if (menuItem.itemId == R.id.clearAllMenu) {
            clearAlerts()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Only the back key refreshes all devices; the toolbar home branch in
        // onOptionsItemSelected finishes without this call.
        DeviceFactory.updateAllDevices()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    public override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.notification_alert_menu, menu)

        clear = menu.findItem(R.id.clearAllMenu)
        // Stays disabled until getNotifications receives a NotificationAlert; showEmpty disables
        // it again.
        clear.isEnabled = false
        return true
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // If the extra is missing, serial is an empty string, which is still passed to accept. A
        // full reload happens only when getStringExtra itself returns null.
        if (34413 == requestCode && RESULT_OK == resultCode) {
            val serial = if (data != null && data.hasExtra("serial")) data.getStringExtra("serial") else ""
            serial?.let {
                adapter.accept(serial)
            } ?: initialiseNotificationViews()
        }
    }

    private fun init() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        // userComponent must already be set, and injection must finish before the lateinit fields
        // are used below.
        LaCrosseApplication.userComponent!!.plus(
                ListAdapterModule(this),
                ListManagerModule(this),
                ListDecoratorModule(this)
                ).inject(this)

        binding.notificationList.layoutManager = linearLayoutManager
        binding.notificationList.adapter = adapter
        binding.notificationList.addItemDecoration(spacingDecoration)

        binding.swipeView.setOnRefreshListener(refreshListener)

        initialiseNotificationViews()
        val ab = supportActionBar
        if (null != ab) {
            ab.setTitle(R.string.notifications_activity_title)
            ab.setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initialiseNotificationViews() {
        binding.notificationAlertEmpty.visibility = View.GONE
        binding.notificationAlertEmptyIcon.visibility = View.GONE
        binding.notificationList.visibility = View.GONE
        binding.progress.root.visibility = View.VISIBLE

        // Emptying the adapter first lets the heading check in getNotifications start from
        // nothing.
        adapter.clearAll()
        binding.swipeView.isRefreshing = false
        getNotifications()
    }

    private fun getNotifications() {
        // Disposes the previous load and removes it from the composite, so repeated refreshes
        // never add items from two streams at once.
        notificationsSubscription?.let { it.dispose(); subscriptions?.delete(it) }
        val subscription = NotificationChecker.getNotifications(this, dataRepository, this)
                .map { notification ->
                    if (notification is LaxSensorInviteNotification) {
                        // The view model is keyed by notification id, so the same invite reuses
                        // one instance across reloads. The activity is its renew listener, so
                        // invites are removed through renew.
                        ViewModelProvider(this)["" + notification.getId(), InviteNotification::class.java]
                            .init(notification, apiClient, subscriptions!!).setRenewListener(this)
                    } else {
                        notification
                    }
                }
                .subscribe(
                        { notification ->
                            val current = System.currentTimeMillis()
                            // then defaults to now, so other item types, and alerts without
                            // failedOn, fall under the current-day heading.
                            var then = current

                            if (notification is InviteNotification) {
                                then = notification.createdOn.value
                            } else if (notification is NotificationAlert) {
                                clear.isEnabled = true
                                notification.failedOn?.let {
                                    then =  it.value
                                }
                            }

                            // Example: a gap of 90,000,000 ms is more than 86,400,000, so the
                            // heading is an absolute date with abbreviated month and year. Smaller
                            // gaps get a relative string at day resolution.
                            val heading = if (current - then > DateUtils.DAY_IN_MILLIS)
                                DateUtils.formatDateTime(this, then, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH)
                            else DateUtils.getRelativeTimeSpanString(then, current, DateUtils.DAY_IN_MILLIS).toString()
                            // A heading is added only the first time it appears, so items share a
                            // heading block only when they arrive one after another.
                            if (!adapter.data.contains(heading)) {
                                adapter.addItem(heading)
                            }
                            adapter.addItem(notification)
                        },
                        {
                            // Errors end the load the same way as completion, so whatever arrived
                            // before the failure stays shown.
                            checkEmpty()
                            binding.progress.root.visibility = View.GONE
                        },
                        {
                            checkEmpty()
                            binding.progress.root.visibility = View.GONE
                        })
        notificationsSubscription = subscription
        subscriptions?.add(subscription)
    }

    private fun clearAlerts() {
        binding.clearProgress.visibility = View.VISIBLE
        // The clear operation is tied to the activity lifecycle. When it finishes, the list
        // reloads and the clear spinner hides.
        adapter.clear(AndroidLifecycle.createLifecycleProvider(this)) {
            initialiseNotificationViews()
            binding.clearProgress.visibility = View.GONE
        }

        // The stored count is reset at once, without waiting for the adapter's clear callback.
        val home = LaCrosseApplication.instance.getSharedPreferences("lacross_home", Context.MODE_PRIVATE)
        if (home.getInt("notificaiton_count", 0) > 0) {
            val editor = home.edit()
            editor.putInt("notificaiton_count", 0)
            editor.apply()
        }
    }

    private fun showEmpty() {
        // Both empty views share this one fade-in animation.
        val animation = AlphaAnimation(0f, 1f)
        animation.interpolator = DecelerateInterpolator()
        animation.duration = resources.getInteger(R.integer.animation_duration).toLong()
        binding.notificationAlertEmpty.startAnimation(animation)
        binding.notificationAlertEmptyIcon.startAnimation(animation)
        binding.notificationAlertEmptyIcon.visibility = View.VISIBLE
        binding.notificationAlertEmpty.visibility = View.VISIBLE
        clear.isEnabled = false
    }

    private fun checkEmpty() {
        // itemCount includes heading rows, so any heading counts as content.
        if (adapter.itemCount > 0) {
            binding.notificationAlertEmptyIcon.visibility = View.GONE
            binding.notificationAlertEmpty.visibility = View.GONE
            binding.notificationList.visibility = View.VISIBLE
        } else {
            showEmpty()
        }
    }

    override fun renew(item: Any?) {
        // A null item is ignored. After removal, checkEmpty switches to the empty state if nothing
        // is left.
        adapter.remove(item ?: return, AndroidLifecycle.createLifecycleProvider(this)) {
            checkEmpty()
        }
    }
}
