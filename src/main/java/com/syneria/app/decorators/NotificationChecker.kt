/*
 * Computes and shows the notification badge on a menu item. The companion builds the notification
 * list from DataRepository by merging alerts with pending sensor invitations and sorting them
 * newest first. Each alert is enriched with location, device and alert data matched by sensor id.
 * checkNotifications counts that list on the shared CompositeDisposable and hands the count to
 * changeNotificationIcon, which re-inflates the action view, stores the count in shared
 * preferences and wires the tap. The progress toggle acts on whichever action view is current, so
 * hiding it after changeNotificationIcon targets the freshly inflated views.
 */
package com.syneria.app.decorators

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.LongSparseArray
import android.util.Pair
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.syneria.app.DataRepository
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.NotificationActivity
import com.syneria.app.interfaces.RenewListener
import com.syneria.app.models.Device
import com.syneria.app.models.Location
import com.syneria.app.models.LocationDeviceConcat
import com.syneria.app.models.NotificationAlertFactory
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.RetryUtil
import com.syneria.app.viewmodel.alerts.AlertsViewModel
import com.syneria.app.viewmodel.notifications.NotificationAlert
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.alerts.LaxAlert
import com.syneria.client.domainobjects.devices.LaxSensorAssociation
import com.syneria.client.domainobjects.notifications.LaxSensorInviteNotification
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Name of the private preferences file that changeNotificationIcon writes the latest count into;
 * NOTIFICATIONS is the int key inside it.
 */
private const val HOME = "lacross_home"
private const val NOTIFICATIONS = "notificaiton_count"

class NotificationChecker(private val subscriptions: CompositeDisposable,
                          private val dataRepository: DataRepository, private val activity: Activity) {

    /**
     * Becomes true only after a successful count; an error leaves it unchanged.
     */
    var isLoaded = false
        private set


    fun checkNotifications(notificationItem: MenuItem) {
        // toList gathers every emitted notification, so the list size is the badge count. On error
        // only the spinner is hidden, and the icon keeps its previous state. UI work is marshalled
        // through runOnUiThread because no main-thread scheduler is applied here.
        subscriptions.add(
                getNotifications(activity, dataRepository).toList()
                        .subscribe(
                                {
                                    changeNotificationIcon(it.size, notificationItem)
                                    hideNotificationLoad(notificationItem)
                                    isLoaded = true
                                },
                                { hideNotificationLoad(notificationItem) }
                        )
        )
    }


    fun hideNotificationLoad(notificationItem: MenuItem) {
        showHideNotificationLoad(notificationItem, false)
    }


    fun showNotificationLoad(notificationItem: MenuItem) {
        showHideNotificationLoad(notificationItem, true)
    }

    /**
     * A null item makes this a no-op. While loading, the icon and count are INVISIBLE rather than
     * GONE, so they keep their layout space while the progress view is shown.
     */
    private fun showHideNotificationLoad(notificationItem: MenuItem?, show: Boolean) {
        if (notificationItem != null) {
            activity.runOnUiThread {
                val actionView = notificationItem.actionView
                actionView?.findViewById<View>(R.id.notificationProgress)?.visibility =
                        if (show) View.VISIBLE else View.GONE
                actionView?.findViewById<View>(R.id.notificationIcon)?.visibility =
                        if (show) View.INVISIBLE else View.VISIBLE
                actionView?.findViewById<View>(R.id.notificationCount)?.visibility =
                        if (show) View.INVISIBLE else View.VISIBLE

            }
        }

    }


    fun changeNotificationIcon(notificationCount: Int, notificationItem: MenuItem?) {
        activity.runOnUiThread {
            if (notificationItem != null) {
                // Inflates a new notification_menu view on every call, so the views and click
                // listener below always belong to the fresh layout.
                notificationItem.setActionView(R.layout.notification_menu)
                val actionView = notificationItem.actionView
                val notificationCountView = actionView?.findViewById<TextView>(R.id.notificationCount)
                val notificationIcon = actionView?.findViewById<ImageView>(R.id.notificationIcon)
                val homePreferences = activity.getSharedPreferences(HOME, Context.MODE_PRIVATE)
                val homeEditor = homePreferences.edit()
                homeEditor.putInt(NOTIFICATIONS, notificationCount)
                homeEditor.apply()
                Logcat().d("isdisplay ", "Notification count : $notificationCount")
                // Examples: 0 or any negative value gives empty text and the plain icon; 7 gives
                // "7" with the alert icon; 100 or more (e.g. 150) shows an infinity sign with the
                // alert icon.
                when {
                    notificationCount <= 0 -> {
                        notificationCountView?.text = ""
                        notificationIcon?.setImageResource(R.drawable.ic_notification_menu)
                    }
                    notificationCount >= 100 -> {
                        notificationCountView?.text = "\u221e"
                        notificationIcon?.setImageResource(R.drawable.ic_notification_alert)
                    }
                    else -> {
                        notificationCountView?.text = notificationCount.toString()
                        notificationIcon?.setImageResource(R.drawable.ic_notification_alert)
                    }
                }
                actionView?.setOnClickListener {
                    val intent = Intent(activity, NotificationActivity::class.java)
                    // Request code 0, so the result comes back through the hosting activity's
                    // onActivityResult.
                    activity.startActivityForResult(intent, 0)
                    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
        }
    }


    companion object {

        private fun getAlertLocationConcat(dataRepository: DataRepository):
                Single<Pair<List<LocationDeviceConcat>, List<LaxAlert>>> {
            // zipWith emits once, after both repository streams complete, pairing the full
            // location-device list with the full alert list.
            return dataRepository.getLocationDeviceData().toList()
                    .zipWith(dataRepository.getAlerts().toList()) { locationConcat, alerts ->
                        Pair(locationConcat, alerts)
                    }
        }

        private fun getAlerts(context: Context, dataRepository: DataRepository, renewListener: RenewListener? = null):
                Observable<NotificationAlert> {

            // Duplicates by appengineId are dropped, and concatMap keeps the source order.
            // retryWhen resubscribes according to RetryUtil's timeout policy before the list is
            // collected.
            return dataRepository.getNotificationsList(true)
                    .distinct { it.appengineId }
                    .concatMap { notification -> Observable.just(NotificationAlertFactory.getNotification(context, notification)) }
                    .retryWhen(RetryUtil.createTimeoutRetry())
                    .toList()
                    .zipWith(getAlertLocationConcat(dataRepository)) { alertsList, lastPair ->
                        val locationsDevicesNames = LongSparseArray<Pair<Location, Device>>()
                        // The map is keyed by sensor id. A sensor that appears under several
                        // locations keeps only the last pair put. A null sensorId throws here and
                        // fails the whole stream.
                        val locationDeviceConcat = lastPair.first
                        val laxSensorAlerts = lastPair.second
                        locationDeviceConcat.forEach { locationDevice ->
                            locationDevice.laxSensorAssociations.forEach { laxSensorAssociation: LaxSensorAssociation ->
                                val device = DeviceFactory.getDevice(laxSensorAssociation)
                                val location = LocationFactory.getLocation(locationDevice.laxLocation)
                                locationsDevicesNames.put(device.sensorId!!, Pair(location, device))
                            }
                        }

                        // A renew listener is attached only when one was passed in.
                        alertsList.forEach { alert ->
                            renewListener?.let { alert.setRenewListener(it) }
                            // Every known sensor is tested against the alert's sensorIds.
                            // LongSparseArray iterates in ascending key order, so if an alert
                            // covers several known sensors, the highest-id match decides the final
                            // location and device.
                            for (i in 0 until locationsDevicesNames.size()) {
                                if (alert.sensorIds.contains(locationsDevicesNames.keyAt(i))) {
                                    locationsDevicesNames.valueAt(i).apply {
                                        alert.setLocation(first)
                                        alert.setDevice(second)
                                    }
                                    // The first LaxAlert whose id equals alert.alertId is wrapped
                                    // in an AlertsViewModel; with no match, no alert is set.
                                    laxSensorAlerts!!.asSequence().filter { it.id == alert.alertId }.map {
                                        AlertsViewModel(LaCrosseApplication.getInstance(), it)
                                    }.firstOrNull()?.let { alert.setAlert(it) }
                                }
                            }
                        }
                        // The same list is returned, now mutated with the matched data.
                        alertsList

                    }
                    .toObservable()
                    .flatMap { Observable.fromIterable(it) }

        }

        fun getNotifications(context: Context, dataRepository: DataRepository,
                             renewListener: RenewListener? = null): Observable<Any> {

            // Alerts are kept only if both names are non-empty and buzz is true; invitations pass
            // through unfiltered. The identity map widens both streams to Any.
            return Observable.merge(
                    getAlerts(context, dataRepository, renewListener)
                            .filter { it.alertName != "" && it.sensorName != "" && it.buzz },
                    getInvitations(dataRepository)
            )
                    .map { it }
                    .observeOn(RxLaxApiClient.observeOnThread)
                    // Newest first
                    .toSortedList(Comparator { o1, o2 ->
                        var date2: Long = 0
                        // Items of any other type keep date 0. Sorting is descending: an invite
                        // created at 200 against an alert failed at 100 gives 100.compareTo(200) <
                        // 0, so the invite comes first.
                        var date1: Long = 0
                        // A null failedOn counts as date 0, and both dates are always read.
                        try {
                            when (o1) {
                                is LaxSensorInviteNotification -> date1 = o1.getCreatedOn().value
                                is NotificationAlert -> date1 = o1.failedOn?.value ?: 0L
                            }
                            when (o2) {
                                is LaxSensorInviteNotification -> date2 = o2.getCreatedOn().value
                                is NotificationAlert -> date2 = o2.failedOn?.value ?: 0L
                            }
                        } catch (ignore: NullPointerException) {
                        }
                        // Equal dates compare as 0, so relative order between them is not set
                        // here.
                        date2.compareTo(date1)
                    })
                    .toObservable()
                    .flatMap { Observable.fromIterable(it) }
        }

        /**
         * Invitations are deduplicated by id and kept only when status is non-null and exactly 0.
         * The timeout retry resubscribes to the repository stream on error.
         */
        private fun getInvitations(dataRepository: DataRepository): Observable<LaxSensorInviteNotification> {
            return dataRepository.getSensorInviteNotifications()
                    .distinct { it.getId() }
                    .filter { it.getStatus() != null && it.getStatus() == 0 }.retryWhen(RetryUtil.createTimeoutRetry())
        }

    }

}
