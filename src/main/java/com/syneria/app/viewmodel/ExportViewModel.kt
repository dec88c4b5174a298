/*
 * Backs the graph-export screen by holding the chosen date range, time zone, unit system and
 * allowed export level as observable fields for data binding, and by sending an export request
 * through dataCache. init(ExportActivity) has to run before any click handler, because it sets
 * contextParent and loads the subscriptions that decide the highest allowed level and which range
 * tabs are enabled. A tab click assigns exportType, and its setter recomputes startTime and
 * endTime. The date pickers switch the type to CUSTOM and set those times directly. export() turns
 * the range and type into start and end query strings through getStartTime and getEndTime, then
 * shows a dialog that finishes the activity when the request returns.
 */
package com.syneria.app.viewmodel

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.syneria.app.R
import com.syneria.app.activities.graph.ExportActivity
import com.syneria.app.activities.graph.TimeZoneActivity
import com.syneria.app.activities.subscription.ManageSubscriptionActivity
import com.syneria.app.activities.subscription.SubscriptionActivity
import com.syneria.app.enums.ExportType
import com.syneria.app.models.SubscriptionDTO
import com.syneria.app.models.User
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.utility.Constants
import com.syneria.app.utility.HelperSubscriptionStrings
import com.syneria.app.utility.Utility
import com.syneria.client.schedule
import com.syneria.client.domainobjects.subscriptions.UserSubscriptions

import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Implements HelperSubscriptionStrings itself, so subscriptionStrings below is this same object.
 * The getContext and setContext overrides at the end of the class fill that interface.
 */
class ExportViewModel(val app: Application, val user: User) : BaseViewModel(app), HelperSubscriptionStrings {

    /**
     * Assigned only in init(ExportActivity). onLearnMoreClick and onExportTabClick read it, so
     * calling them before init throws UninitializedPropertyAccessException.
     */
    lateinit var contextParent: Activity
    var note: ObservableField<String> = ObservableField()
    val levelNote: ObservableField<String> = ObservableField("")
    val exporting: ObservableBoolean = ObservableBoolean(false)
    /**
     * These three are filled through the setters below. export() looks the device up by deviceId
     * and starts the CSV file name with serialCode.
     */
    private var deviceId: Long? = null
    private var sensorId: Long? = null
    private var serialCode: String? = null
    /**
     * Tab clicks show this when the tab is locked for the current subscription. hideShadow then
     * clears it again after Constants.THREE_SECONDS.
     */
    val isVisibleShadow: ObservableBoolean = ObservableBoolean(false)
    val isVisibleLearnMore: ObservableBoolean = ObservableBoolean(false)
    /**
     * The four disable flags are recomputed from exportLevel in init, once subscriptions are
     * known.
     */
    val isDisableWeek: ObservableBoolean = ObservableBoolean(false)
    val isDisableMonth: ObservableBoolean = ObservableBoolean(false)
    val isDisableYear: ObservableBoolean = ObservableBoolean(false)
    val isDisableCustom: ObservableBoolean = ObservableBoolean(false)
    /**
     * Looked up from contextParent on every tab click.
     */
    lateinit var exportLevelNote: TextView
    lateinit var sharedPrefOptOut: SharedPreferences
    var adapter: ObservableField<ArrayAdapter<String>> = ObservableField()
    var adapterUnit: ObservableField<ArrayAdapter<String>> = ObservableField()
    /**
     * An index into the list built by initTimeZones. If the saved zone is missing from that list,
     * indexOf makes it -1.
     */
    var timeZoneSelection: ObservableInt = ObservableInt(0)
    var unitSelection: ObservableInt = ObservableInt(0)
    var selectedTimezone: ObservableField<String> = ObservableField()
    /**
     * The highest range the subscription allows, which is separate from the tab the user picked in
     * exportType. It starts at WEEK, and the subscription loop only ever raises it.
     */
    var exportLevel: ObservableField<ExportType> = ObservableField(ExportType.WEEK)
    /**
     * Together with isNoSubscriptions, this decides whether export() sends anything at all.
     */
    private var isExportEnable = false
    /**
     * Holds one of the subscriptionStrings values, written by the last subscription in the loaded
     * list. The tab logic and setLiveNote compare against it.
     */
    var subscriptionCode: String = ""
    private var isManageableSubscription = false
    private var isNoSubscriptions = false
    private var isTrialAvailable = false
    /**
     * unitSelection indexes this array. The order matches the spinner entries in initUnit: the
     * imperial entry is first and the metric entry second.
     */
    val availableUnitsKey = arrayOf("imperial", "metric")
    val subscriptionStrings: HelperSubscriptionStrings = this
    /**
     * These five values come from the last subscription in the loop. onLearnMoreClick passes them
     * on to ManageSubscriptionActivity.
     */
    var endDate: String? = ""
    var faqUrl: String? = ""
    var subscriptionName: String? = ""
    var paymentStatus: String? = ""
    var subscriptionId: String? = ""
    /**
     * Both are epoch milliseconds. setStart snaps the start to 00:00 and setEnd snaps the end to
     * 23:59, in the default zone.
     */
    private var startTime: Long? = null
    private var endTime: Long? = null
    private var timeZone: String? = null

    /**
     * app is an Application rather than an Activity, so starting an activity from it requires
     * FLAG_ACTIVITY_NEW_TASK.
     */
    val timezoneClick = View.OnClickListener {
        val intent = Intent(app, TimeZoneActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        app.startActivity(intent)
    }

    private fun setShadowVisible() {
        isVisibleShadow.set(true)
    }

    private fun setShadowInVisible() {
        isVisibleShadow.set(false)
    }

    /**
     * Builds both spinner adapters first, then sets the default range, which runs from yesterday's
     * start through the end of today.
     */
    init {
        initTimeZones()
        initUnit()
        // setContext is overridden at the end of this class to do nothing.
        subscriptionStrings.setContext(app)
        // Only the hour and minute are reset, so seconds and milliseconds keep their current
        // values. For example, if this runs at 14:30:12, startTime becomes yesterday 00:00:12 and
        // endTime becomes today 23:59:12.
        val date = Calendar.getInstance()
        date.set(Calendar.HOUR_OF_DAY, 0)
        date.set(Calendar.MINUTE, 0)
        startTime = date.timeInMillis - TimeUnit.DAYS.toMillis(1)
        date.set(Calendar.HOUR_OF_DAY, 23)
        date.set(Calendar.MINUTE, 59)
        endTime = date.timeInMillis
        // The note text shown on screen is formatted with the user's email.
        note.set(app.getString(R.string.export_note, user.email))
    }

    fun setDeviceId(deviceId: Long?) {
        this.deviceId = deviceId
    }

    fun setSensorId(sensorId: Long?) {
        this.sensorId = sensorId
    }

    fun setSerialCode(serialCode: String?) {
        this.serialCode = serialCode
    }

    /**
     * Chooses the tab color. A WEEK level gives bright_gray no matter what exportType is;
     * otherwise a CUSTOM type gives colorPrimary, and anything else gives gray.
     */
    @Bindable
    fun getColor(): Int = ContextCompat.getColor(
        getApplication<Application>(), if (exportLevel.get() == ExportType.WEEK) R.color.bright_gray
        else if (exportType == ExportType.CUSTOM) R.color.colorPrimary
        else R.color.gray
    )

    /**
     * SimpleDateFormat.format(Object) accepts the boxed Long as epoch millis. The result is the
     * abbreviated weekday, month and day in the device locale.
     */
    @Bindable
    fun getStart(): String? {
        val simpleFormat = SimpleDateFormat("EEE, MMM d", Locale.getDefault())
        return simpleFormat.format(startTime)
    }

    /**
     * Formats endTime the same way getStart formats startTime.
     */
    @Bindable
    fun getEnd(): String? {
        val simpleFormat = SimpleDateFormat("EEE, MMM d", Locale.getDefault())
        return simpleFormat.format(endTime)
    }

    /**
     * Reads the same preference key that onTimezoneSelect writes. A missing or empty value falls
     * back to the device's default zone ID.
     */
    @Bindable
    fun getTimezone(): String? {
        val savedTimezone =
            app.getSharedPreferences("timezone_pref_key", Context.MODE_PRIVATE).getString("timezone_key", "")
        return if (savedTimezone.isNullOrEmpty()) {
            TimeZone.getDefault().id
        } else {
            savedTimezone
        }
    }

    fun setTimezone(timezone: String) {
        this.timeZone = timezone
    }

    /**
     * Copies every zone ID Java knows and appends the device default if it is missing, so indexOf
     * can always find the default. Whichever zone is saved, or else the default, becomes the
     * spinner position, the bound selectedTimezone and timeZone.
     */
    private fun initTimeZones() {
        val savedTimezone =
            app.getSharedPreferences("timezone_pref_key", Context.MODE_PRIVATE).getString("timezone_key", "")
        val items = TimeZone.getAvailableIDs()

        val defaultTimeZone = TimeZone.getDefault().id
        val timeZones: MutableList<String> = ArrayList()
        for (timeZone in items) {
            timeZones.add(timeZone)
        }
        if (!timeZones.contains(defaultTimeZone)) {
            timeZones.add(defaultTimeZone)
        }

        // Create a new ArrayAdapter
        adapter.set(ArrayAdapter(app, R.layout.spinner_item, timeZones))
        if (savedTimezone != null && savedTimezone.isNotEmpty()) {
            timeZoneSelection.set(timeZones.indexOf(savedTimezone))
            selectedTimezone.set(savedTimezone)
            setTimezone(savedTimezone)
        } else {
            timeZoneSelection.set(timeZones.indexOf(defaultTimeZone))
            selectedTimezone.set(defaultTimeZone)
            setTimezone(defaultTimeZone)
        }
    }

    private fun initUnit() {
        val unitItems = arrayOf(
            app.getString(R.string.imperial_usa),
            app.getString(R.string.metric_international)
        )
        adapterUnit.set(ArrayAdapter(app, R.layout.spinner_item, unitItems))
        unitSelection.set(0)
    }

    /**
     * Reads the text of the spinner's first child, which is the view currently displayed, instead
     * of looking up the adapter item at position. It colors that text and aligns it to the end,
     * then saves the text to preferences so getTimezone and the next initTimeZones pick it up.
     * selectedTimezone is the value export() sends.
     */
    val onTimezoneSelect: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (parent != null) {
                val textView = parent.getChildAt(0) as TextView?
                textView?.setTextColor(ContextCompat.getColor(app, R.color.teal))
                textView?.gravity = Gravity.END

                // The preference and selectedTimezone are only updated when the displayed view
                // exists.
                if (textView != null) {
                    // Save the selected timezone in SharedPreferences
                    val sharedPref = app.getSharedPreferences("timezone_pref_key", Context.MODE_PRIVATE)
                    with(sharedPref.edit()) {
                        putString("timezone_key", textView.text.toString())
                        apply()
                    }

                    selectedTimezone.set(textView.text.toString())
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Styles the displayed text the same way as the time-zone spinner. It stores position only
     * when that view exists, and export() later uses the position to index availableUnitsKey.
     */
    val onUnitSelect: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (parent != null) {
                val textView = parent.getChildAt(0) as TextView?
                textView?.setTextColor(ContextCompat.getColor(app, R.color.teal))
                textView?.gravity = Gravity.END
                textView?.let {
                    unitSelection.set(position)
                }
            }
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * If either the subscription ID or the subscription name is missing, it opens
     * SubscriptionActivity and passes the trial flag. Otherwise it opens
     * ManageSubscriptionActivity with a SubscriptionDTO stored in a Bundle under "Data".
     */
    fun onLearnMoreClick() {
        if (subscriptionId.isNullOrEmpty() || subscriptionName.isNullOrEmpty()) {
            @Suppress("DEPRECATION") contextParent.startActivity(
                Intent(contextParent, SubscriptionActivity::class.java).putExtra(
                    "IS_TRIAL_AVAILABLE", isTrialAvailable
                )
            )
        } else {
            // The management link is filled in only when the subscription was bought on Android.
            // In every other case the DTO gets an empty string.
            var manageUrl = ""
            if (isManageableSubscription) manageUrl =
                "https://play.google.com/store/account/subscriptions?sku=$subscriptionId&package=${app.packageName}"

            val dto = SubscriptionDTO(subscriptionName, endDate, faqUrl, manageUrl, paymentStatus)
            val b = Bundle()
            b.putSerializable("Data", dto)
            val intent = Intent(contextParent, ManageSubscriptionActivity::class.java).putExtras(b)
            @Suppress("DEPRECATION") contextParent.startActivity(intent)
        }
    }

    /*
     * Export Type
     */
    @get:Bindable
    var exportType: ExportType = ExportType.CUSTOM
        /**
         * The setter is private, so only this class changes the type. Each fixed type recomputes
         * the range back from now. For example, WEEK sets the start to seven days ago snapped to
         * 00:00 and the end to today at 23:59. CUSTOM keeps the current range. The property
         * initializer does not run this setter, so the initial range comes from the init block.
         */
        private set(exportType) {
            field = exportType

            val date = Calendar.getInstance()
            if (exportType == ExportType.HOURS6) {
                setStart(date.timeInMillis - TimeUnit.HOURS.toMillis(6))
                setEnd(date.timeInMillis)
            } else if (exportType == ExportType.DAY) {
                setStart(date.timeInMillis - TimeUnit.DAYS.toMillis(1))
                setEnd(date.timeInMillis)
            } else if (exportType == ExportType.WEEK) {
                setStart(date.timeInMillis - TimeUnit.DAYS.toMillis(7))
                setEnd(date.timeInMillis)
            } else if (exportType == ExportType.MONTH) {
                setStart(date.timeInMillis - TimeUnit.DAYS.toMillis(30))
                setEnd(date.timeInMillis)
            } else if (exportType == ExportType.YEAR) {
                setStart(date.timeInMillis - TimeUnit.DAYS.toMillis(365))
                setEnd(date.timeInMillis)
            }

            // Tells data-binding observers registered on this object that bound values changed, so
            // the start and end labels refresh.
            propertyChangeRegistry.notifyChange(this, 67)
            propertyChangeRegistry.notifyChange(this, 16)
        }

    /**
     * view.tag must hold an ExportType, or the cast throws. The method sets the type, which
     * recomputes the range, refreshes the note, and then gates export by tab and subscription.
     * YEAR needs the advanced code. MONTH and WEEK need advanced or enhanced. CUSTOM always allows
     * export but flashes the shadow for the other codes. Any other type is allowed without a
     * shadow.
     */
    fun onExportTabClick(view: View) {
        exportType = view.tag as ExportType

        exportLevelNote = contextParent.findViewById(R.id.exportLevelNote)

        // Passing null updates levelNote but leaves isVisibleLearnMore unchanged.
        setLiveNote(null)

        if (exportType == ExportType.YEAR) {
            if (subscriptionCode == subscriptionStrings.getAdvanced()) {
                setShadowInVisible()
                isExportEnable = true
            } else if (subscriptionCode == subscriptionStrings.getEnhanced()) {
                // When export is refused, the shadow is shown now, and hideShadow clears it after
                // three seconds.
                isExportEnable = false
                setShadowVisible()
                hideShadow()
            } else {
                isExportEnable = false
                setShadowVisible()
                hideShadow()
            }
        } else if (exportType == ExportType.MONTH) {
            setTextShadow()
        } else if (exportType == ExportType.WEEK) {
            setTextShadow()
        } else if (exportType == ExportType.CUSTOM) {
            if (subscriptionCode == subscriptionStrings.getAdvanced()) {
                setShadowInVisible()
                isExportEnable = true
            } else if (subscriptionCode == subscriptionStrings.getEnhanced()) {
                setShadowInVisible()
                isExportEnable = true
            } else {
                setShadowVisible()
                hideShadow()
                isExportEnable = true
            }
        } else {
            setShadowInVisible()
            isExportEnable = true
        }
    }

    /**
     * Shared gate for the WEEK and MONTH tabs. Advanced and enhanced codes allow export with no
     * shadow; any other code refuses it and flashes the shadow.
     */
    private fun setTextShadow() {
        if (subscriptionCode == subscriptionStrings.getAdvanced()) {
            setShadowInVisible()
            isExportEnable = true
        } else if (subscriptionCode == subscriptionStrings.getEnhanced()) {
            setShadowInVisible()
            isExportEnable = true
        } else {
            isExportEnable = false
            setShadowVisible()
            hideShadow()
        }
    }

    /*
     * Time Picker
     */
    fun onFromDateSelectClick(view: View) {
        val context = view.context
        // The check uses exportLevel, which is the subscription's allowed level, not the selected
        // tab. For WEEK, DAY and HOURS6 levels the picker never opens.
        if (exportLevel.get() == ExportType.WEEK || exportLevel.get() == ExportType.DAY || exportLevel.get() == ExportType.HOURS6) return
        setDate(
            context,
            startTime!!
        ) { newDate ->
            if (endTime != null && endTime!! < newDate) {
                Toast.makeText(context, R.string.export_date_error, Toast.LENGTH_LONG).show()
                setEnd(newDate)
            }
            setStart(newDate)
        }
    }

    fun onToDateSelectClick(view: View) {
        val context = view.context
        // Uses the same level check as onFromDateSelectClick.
        if (exportLevel.get() == ExportType.WEEK || exportLevel.get() == ExportType.DAY || exportLevel.get() == ExportType.HOURS6) return
        setDate(
            context,
            endTime!!
        ) { newDate ->
            if (startTime != null && startTime!! > newDate) {
                Toast.makeText(context, R.string.export_date_error, Toast.LENGTH_LONG).show()
                setStart(newDate)
            }
            setEnd(newDate)
        }
    }

    /**
     * Forces exportType to CUSTOM before the dialog opens, which leaves the range as it is. It
     * then opens a picker on currentTime's date. Calendar.MONTH and the picker's month are both
     * zero-based, so the values pass through unchanged. The listener receives the chosen day while
     * keeping currentTime's clock time, and setStart or setEnd snaps that time afterwards.
     */
    private fun setDate(
        context: Context,
        currentTime: Long,
        exportTimeListener: (Long) -> Unit
    ) {
        if (this.exportType != ExportType.CUSTOM) {
            this.exportType = ExportType.CUSTOM
        }

        val today = Calendar.getInstance()
        val cal = Calendar.getInstance()
        cal.timeInMillis = currentTime
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH]
        val day = cal[Calendar.DAY_OF_MONTH]

        val dialog = DatePickerDialog(
            context, { view, year1, monthOfYear, dayOfMonth ->
                cal[Calendar.YEAR] = year1
                cal[Calendar.MONTH] = monthOfYear
                cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                exportTimeListener(cal.timeInMillis)
            }, year, month, day
        )
        // The earliest selectable day depends on the level. An HOURS6 level allows six hours back.
        // When Constants.lacross_german equals "lacross_german", it allows 30 days. Otherwise WEEK
        // allows 7 days, DAY allows 1, MONTH 30, YEAR 365, and anything else 1. For example, a
        // MONTH level cannot pick earlier than 30 days before now.
        dialog.datePicker.minDate = if (exportLevel.get() == ExportType.HOURS6) today.timeInMillis - TimeUnit.HOURS.toMillis((if (exportLevel.get() == ExportType.HOURS6) 6 else 1).toLong()) else {
            if(Constants.lacross_german == "lacross_german") {
                today.timeInMillis - TimeUnit.DAYS.toMillis(30)
            }else{
                today.timeInMillis - TimeUnit.DAYS.toMillis((if (exportLevel.get() == ExportType.WEEK) 7 else if (exportLevel.get() == ExportType.DAY) 1 else if (exportLevel.get() == ExportType.MONTH) 30 else if (exportLevel.get() == ExportType.YEAR) 365 else 1).toLong())
            }
        }
        // Future days cannot be picked.
        dialog.datePicker.maxDate = today.timeInMillis
        dialog.show()
    }

    /**
     * Joda's setCopy returns new instances, so the hour and minute become 0 in the default zone
     * while seconds and milliseconds remain. For example, 15:42:07.250 becomes 00:00:07.250 on the
     * same day.
     */
    private fun setStart(startTime: Long) {
        this.startTime = DateTime(startTime, DateTimeZone.getDefault())
            .hourOfDay().setCopy(0)
            .minuteOfHour().setCopy(0)
            .millis
        propertyChangeRegistry.notifyChange(this, 214)
    }

    /**
     * Moves the time to 23:59 on the same local day. Seconds and milliseconds are kept, as in
     * setStart.
     */
    private fun setEnd(endTime: Long) {
        this.endTime = DateTime(endTime, DateTimeZone.getDefault())
            .hourOfDay().setCopy(23)
            .minuteOfHour().setCopy(59)
            .millis
        propertyChangeRegistry.notifyChange(this, 65)
    }

    /*
     * Export Button
     */
    fun export(menuItem: MenuItem, activity: Activity) {
        // If neither condition holds, the call returns without any feedback.
        if (isNoSubscriptions || isExportEnable) {
            exporting.set(true)
            // Passes the activity and an event name to Utility.
            Utility.addFlurryEvent(activity, "Graph_ExportGraphDataDownload")

            // The epoch millis are read as local date-times and reduced to calendar days. These
            // days feed both the file name and the CUSTOM query dates.
            val startDate = LocalDateTime(startTime!!).toLocalDate()
            val endDate = LocalDateTime(endTime!!).toLocalDate()

            val today = LocalDateTime.now().toLocalDate()
            val fromDay = Days.daysBetween(today, startDate).days
            val toDay = Days.daysBetween(today, endDate).days

            // The completion dialog's OK button finishes the activity, which closes the export
            // screen.
            val exportComplete: () -> Unit = {
                val builder =
                    AlertDialog.Builder(activity)
                        .setTitle(R.string.export_dialog_title)
                        .setMessage(R.string.export_dialog_message)
                        .setPositiveButton(
                            R.string.ok
                        ) { dialog: DialogInterface?, which: Int -> activity.finish() }
                        .create()
                builder.show()
            }

            // The dashed pattern is used for the request dates, and the compact pattern is used in
            // the file name.
            val sdf = DateTimeFormat.forPattern("yyyy-MM-dd")

            val sdf2 = DateTimeFormat.forPattern("yyyyMMdd")

            // The name has the form "<serial> <startyyyyMMdd>-<endyyyyMMdd>.csv". A null
            // serialCode is printed as "null".
            val toFile = String.format(
                "%s %s-%s.csv",
                serialCode,
                sdf2.print(startDate),
                sdf2.print(endDate)
            )

            user.email?.let {
                Constants.printError("Email ExportViewModel", it)
            }

            // The request is only sent when both the selected zone and the email are present.
            val timezone = selectedTimezone.get()
            val email = user.email
            if (timezone != null && email != null) {
                dataCache.getExportFeed(
                    DeviceFactory.getDeviceById(deviceId)!!.type.rawCategory,
                    deviceId,
                    getStartTime(sdf, startDate, fromDay, toDay),
                    getEndTime(sdf, endDate, fromDay, toDay),
                    timezone,
                    email, toFile, availableUnitsKey[unitSelection.get()].toString()
                )
                    .schedule()
                    .doOnError {
                        // The completion dialog appears only after a SocketTimeoutException. Other
                        // errors just clear the busy flag.
                        exporting.set(false)
                        if (it is SocketTimeoutException) {
                            exportComplete()
                        }
                    }
                    .subscribe {
                        // On success, the busy flag is cleared and the completion dialog is shown.
                        exporting.set(false)
                        exportComplete()
                    }
            }
        }
    }

    /**
     * Only CUSTOM sends an explicit end date. Every other type sends an empty string. Under the
     * lacross_german setting, CUSTOM always gets a date. Otherwise, having no subscriptions forces
     * an empty string even for CUSTOM. For example, a CUSTOM range ending on the 7th of a month
     * sends that day formatted as yyyy-MM-dd.
     */
    private fun getEndTime(simpleFormat: DateTimeFormatter, endDate: LocalDate?, fromDay: Int, toDay: Int): String {

        if(Constants.lacross_german == "lacross_german") {
            return if (exportType == ExportType.CUSTOM) {
                simpleFormat.print(endDate)
            } else {
                ""
            }
        }

        if (isNoSubscriptions) {
            return ""
        }

        return if (exportType == ExportType.CUSTOM){
            simpleFormat.print(endDate)
        } else {
            ""
        }
    }

    /**
     * Fixed types become relative tokens: HOURS6 gives "-6hours", DAY "-24hours", WEEK "-7d",
     * MONTH "-30d" and YEAR "-365d". CUSTOM sends the start day as yyyy-MM-dd, and minusDays(0)
     * leaves that day unchanged. Outside the lacross_german setting, having no subscriptions
     * always sends "-24hours", whatever tab is chosen.
     */
    private fun getStartTime(
        simpleFormat: DateTimeFormatter,
        startDate: LocalDate,
        fromDay: Int,
        toDay: Int,
    ): String {

        if(Constants.lacross_german == "lacross_german") {
            return if (exportType == ExportType.HOURS6) {
                "-6hours"
            } else if (exportType == ExportType.DAY) {
                "-24hours"
            } else if (exportType == ExportType.WEEK) {
                "-7d"
            } else if (exportType == ExportType.MONTH) {
                "-30d"
            } else if (exportType == ExportType.YEAR) {
                "-365d"
            } else if (exportType == ExportType.CUSTOM) {
                simpleFormat.print(startDate.minusDays(0))
            } else {
                "-24hours"
            }
        }

        if (isNoSubscriptions) {
            return "-24hours"
        }
        return if (exportType == ExportType.HOURS6) {
            "-6hours"
        } else if (exportType == ExportType.DAY) {
            "-24hours"
        } else if (exportType == ExportType.WEEK) {
            "-7d"
        } else if (exportType == ExportType.MONTH) {
            "-30d"
        } else if (exportType == ExportType.YEAR) {
            "-365d"
        } else if (exportType == ExportType.CUSTOM) {
            simpleFormat.print(startDate.minusDays(0))
        } else {
            simpleFormat.print(startDate.minusDays(0))
        }
    }

    /**
     * Must be called by the activity before any handler that uses contextParent.
     */
    fun init(exportActivity: ExportActivity) {
        contextParent = exportActivity

        // This branch grants everything without loading subscriptions: export is enabled and the
        // level is YEAR. Because the level was just set to YEAR, the nested checks leave all four
        // tabs enabled.
        if (Constants.lacross_german == "lacross_german") {
            isNoSubscriptions = true
            isExportEnable = true
            exportLevel.set(ExportType.YEAR)
            if (exportLevel.get() == ExportType.MONTH || exportLevel.get() == ExportType.YEAR) {
                isDisableCustom.set(false)
                isDisableWeek.set(false)
                isDisableMonth.set(false)
                if (exportLevel.get() == ExportType.YEAR) {
                    isDisableYear.set(false)
                } else {
                    isDisableYear.set(true)
                }
            } else {
                isDisableCustom.set(true)
                isDisableWeek.set(true)
                isDisableMonth.set(true)
                isDisableYear.set(true)
            }
        } else {
            // Adds the subscription stream to subscriptions, which is inherited from
            // BaseViewModel. The subscribe block fills every field that onLearnMoreClick, the tab
            // gates and getStartTime read.
            subscriptions
                .add(dataCache.subscriptions
                    .doOnError {
                        // If loading fails, the day note is shown and learn-more is hidden. The
                        // other subscription fields keep their defaults.
                        levelNote.set(app.resources.getString(R.string.export_day_note))
                        isVisibleLearnMore.set(false)
                    }
                    .subscribe {
                        // A null or empty list counts as having no subscriptions, which later
                        // allows export in export() and sends "-24hours".
                        isNoSubscriptions = (it.subscriptions == null || it.subscriptions!!.isEmpty())
                        // Starts out true unless the list is present but empty, and the platform
                        // check inside the loop then overwrites it.
                        isManageableSubscription = !(it.subscriptions != null && it.subscriptions!!.isEmpty())
                        // A missing trial flag counts as trial available.
                        isTrialAvailable = it.trial_availability == null || it.trial_availability == true

                        // Each pass overwrites the code, ID, name, status, end date and FAQ
                        // source, so the last subscription wins for those fields. exportLevel only
                        // ever rises. Any subscription in the list enables export.
                        for (subs in it.subscriptions.orEmpty()) {
                            // Compares the purchase platform with "Android", case-sensitively.
                            isManageableSubscription = subs.subscription_payment.purchase_platform.equals("Android", false)
                            val now = System.currentTimeMillis()

                            val startTime: Long
                            val endTime: Long
                            // The server timestamps are in seconds, so they are multiplied by 1000
                            // to compare against currentTimeMillis.
                            if (subs.subscriptionStartTs != null) {
                                startTime = subs.subscriptionStartTs!! * 1000
                            } else {
                                startTime = Long.MAX_VALUE
                            }

                            if (subs.subscriptionEndTs != null) {
                                endTime = subs.subscriptionEndTs!! * 1000
                            } else {
                                endTime = Long.MIN_VALUE
                            }

                            subscriptionId = java.lang.String.valueOf(subs.subscription_payment.product_id).trim();
                            isExportEnable = true
                            subscriptionCode = when(subs.code) {
                                "advanced" -> subscriptionStrings.getAdvanced()
                                "enhanced" -> subscriptionStrings.getEnhanced()
                                "trial" -> subscriptionStrings.getTrialSubscription()
                                else -> subscriptionStrings.getNone()
                            }
                            // For ordinary timestamps, this holds when now lies strictly after the
                            // start and strictly before the end. For example, a start of 1000 and
                            // an end of 5000 count a now of 3000 as active.
                            if (now <= endTime - 1 && startTime + 1 <= now) {
                                var level: ExportType = ExportType.WEEK
                                // "ai.years.1" maps to YEAR, or to MONTH under the lacross_german
                                // setting. "ai.days.30" maps to MONTH. Any other value, or a
                                // missing one, stays at WEEK.
                                when (subs.features?.export?.max) {
                                    "ai.years.1" -> {
                                        if(Constants.lacross_german == "lacross_german") {
                                            level = ExportType.MONTH
                                        }else{
                                            level = ExportType.YEAR
                                        }
                                    }
                                    "ai.days.30" -> level = ExportType.MONTH
                                }
                                // A null level counts as 0. The level is raised only when the new
                                // one ranks higher by typeToInt, so one MONTH subscription
                                // followed by one WEEK subscription keeps MONTH.
                                if ((exportLevel.get()?.typeToInt() ?: 0) < level.typeToInt()) {
                                    exportLevel.set(level)
                                }
                            }

                            paymentStatus = subs.subscription_payment.payment_status
                            // A trial code takes precedence. Otherwise the store product ID picks
                            // the plan name, and an unknown ID falls back to getNone.
                            subscriptionName = if (subs.code.equals("trial")) {
                                subscriptionStrings.getTrialSubscription()
                            } else when (subs.subscription_payment.product_id) {
                                "com.syneria.app.enhanced_one_year_sub" -> subscriptionStrings.getEnhancedOneYearPlan()
                                "com.syneria.app.advanced_one_year_sub" -> subscriptionStrings.getAdvancedOneYearPlan()
                                "com.syneria.app.enhanced_one_month_sub" -> subscriptionStrings.getEnhancedOneMonthPlan()
                                "com.syneria.app.advanced_one_month_sub" -> subscriptionStrings.getAdvancedOneMonthPlan()
                                else -> subscriptionStrings.getNone()
                            }
                            endDate = if (subs.subscriptionEndTs != null) Constants.getEndDate(subs.subscriptionEndTs!!) else null
                            faqUrl = subs.subscription_payment.faq_screen_source
                        }
                        // Runs after the loop, so the note reflects the last subscription's code.
                        setLiveNote(it);

                        if(Constants.lacross_german == "lacross_german") {
                            exportLevel.set(ExportType.YEAR)
                        }

                        // A MONTH or YEAR level enables the custom, week and month tabs, and only
                        // YEAR also enables the year tab. Any other level disables all four.
                        if (exportLevel.get() == ExportType.MONTH || exportLevel.get() == ExportType.YEAR) {
                            isDisableCustom.set(false)
                            isDisableWeek.set(false)
                            isDisableMonth.set(false)
                            if (exportLevel.get() == ExportType.YEAR) {
                                isDisableYear.set(false)
                            } else {
                                isDisableYear.set(true)
                            }
                        } else {
                            isDisableCustom.set(true)
                            isDisableWeek.set(true)
                            isDisableMonth.set(true)
                            isDisableYear.set(true)
                        }
                    })
        }
    }

    /*
     * Sets the export level note for the current subscription; the learn-more
     * visibility is only updated when subscriptions are given.
     */
    private fun setLiveNote(userSubs: UserSubscriptions?) {
        var isVisible = true

        if (subscriptionCode == subscriptionStrings.getEnhanced()) {
            isVisible = true
            levelNote.set(app.resources.getString(R.string.export_month_note))
        } else if (subscriptionCode == subscriptionStrings.getAdvanced()) {
            isVisible = false
            levelNote.set(app.resources.getString(R.string.export_year_note))
        } else if (subscriptionCode == subscriptionStrings.getTrialSubscription()) {
            isVisible = true
            levelNote.set(app.resources.getString(R.string.export_trial_note))
        } else if (subscriptionCode == subscriptionStrings.getNone()) {
            isVisible = true
            levelNote.set(app.resources.getString(R.string.export_day_note))
        } else {
            isVisible = true
            levelNote.set(app.resources.getString(R.string.export_day_note))
        }

        if (userSubs != null) {
            // Only an explicit false hides learn-more. A null value lets the subscription code
            // decide, and only the advanced code hides it then.
            if (userSubs.subscription_feature != null && userSubs.subscription_feature == false) {
                isVisibleLearnMore.set(false)
            } else {
                isVisibleLearnMore.set(isVisible)
            }
        }
    }

    companion object {

        /**
         * Whatever modelClass is requested, the factory builds an ExportViewModel. The unchecked
         * cast means callers must ask for that class.
         */
        fun factory(
            app: Application,
            user: User
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ExportViewModel(app, user) as T
                }
            }
        }
    }

    fun hideShadow() {
        // Posts to the main looper, so the shadow is hidden on the UI thread three seconds after
        // each call. Every call posts a separate callback.
        Handler(Looper.getMainLooper()).postDelayed({
            setShadowInVisible()
        }, Constants.THREE_SECONDS)
    }

    /**
     * Satisfies HelperSubscriptionStrings by returning the application.
     */
    override fun getContext(): Context {
        return app
    }

    /**
     * The interface setter does nothing here, so the context always stays app.
     */
    override fun setContext(app: Context) = Unit
}
