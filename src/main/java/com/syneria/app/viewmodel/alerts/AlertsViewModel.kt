/*
 * Wraps a LaxAlert for data binding. Its bindable getters and setters expose the alert's name,
 * enabled switch, notification channels and frequency, write straight into the alert and notify
 * the property registry. Construction derives the probe type, the alert type (from the probe
 * variant or the template number) and the current frequency from the alert. It also loads text and
 * email visibility from stored preferences on the main dispatcher. Toggling the enabled switch
 * sends the alert to the server through update, while createAlert and updateSynchronized are left
 * for subclasses to supply real requests.
 */
package com.syneria.app.viewmodel.alerts

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener

import androidx.databinding.Bindable
import androidx.databinding.ObservableInt

import com.google.api.client.json.GenericJson
import com.syneria.app.activities.BaseActivity
import com.syneria.app.enums.AlertTypes
import com.syneria.app.enums.FrequencyType
import com.syneria.app.models.Device
import com.syneria.app.utility.AdsPreference
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.domainobjects.alerts.LaxAlert
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class AlertsViewModel(val app : Application, val alert: LaxAlert) :
    BaseViewModel(app) {
    var device: Device? = null
    /**
     * Starts hidden; the init coroutine replaces it with the stored preference value.
     */
    val textVisibility = ObservableInt(View.GONE)
    val pushVisibility = ObservableInt(View.VISIBLE)
    val emailVisibility = ObservableInt(View.GONE)

    private var alertTypes: AlertTypes = AlertTypes.UNDEFINED;
    val logcat : Logcat = Logcat();

       /**
        * Open so subclasses can show the per-instance frequency option; hidden by default.
        */
       open  val perInstanceVisibility = ObservableInt(View.GONE)
       var frequencyType: FrequencyType?
        private var adsPrefs: AdsPreference = AdsPreference(app)

    private var  probeType  : String

    init {

        // This block is dispatched to the main thread, so the stored text and email visibility are
        // applied after construction finishes, not during it, and the defaults show until then.
        CoroutineScope(Dispatchers.Main).launch {
            val isAlertVisible =  adsPrefs.getInt("IS_ALERT_TEXT_VISIBILE")
            val isAlertVisibleEmail =  adsPrefs.getInt("IS_ALERT_EMAIL_VISIBILE")

            textVisibility.set(isAlertVisible)

            // When this constant check holds, the email option stays hidden whatever the stored
            // preference says.
            if(Constants.lacross_german == "lacross_german")
                emailVisibility.set(View.GONE)
            else
                emailVisibility.set(isAlertVisibleEmail)
        }
        // A null field becomes an empty string, so getProbeType never returns null.
        probeType = alert.field ?: ""
        setupType()
        // Hourly wins over daily, and daily over continuous; with none set the default is HOURLY.
        // Example: onceHourlyEnabled null and onceDailyEnabled true gives DAILY, while both true
        // gives HOURLY.
        frequencyType = if (hourly) FrequencyType.HOURLY else if (daily) FrequencyType.DAILY else if (continuous) FrequencyType.PER_INSTANCE else FrequencyType.HOURLY

    }

    fun getId(): Long? {
        return alert.id
    }

    open  fun adjust() {

    }

    fun getProbeType() : String {
        return probeType
    }

    fun setProbeType(value : String) {
        probeType = value
    }

    @Bindable
    fun getAlertName(): String {
        return alert.name ?: ""
    }

    @Bindable
    fun getOnSwitched(): Boolean {
        return alert.enabled
    }

    @Bindable
    fun getOnAlertChanged(): OnCheckedChangeListener {
        return object : OnCheckedChangeListener {

            /**
             * Both directions of the switch go through setOnSwitched, which also sends the alert
             * to the server.
             */
            override fun onCheckedChanged(checkbox: CompoundButton, alert: Boolean) {
              setOnSwitched(alert, checkbox.context)
            }
        }
    }

    @Bindable
    fun getOnNameChanged(): Consumer<CharSequence> {
        // Unlike setAlertName, this writes the name without notifying observers.
        return Consumer {
            alert.name = it.toString()
        }
    }

    fun setAlertName(alertName: String) {
        alert.name = alertName
        propertyChangeRegistry.notifyChange(this, 8)
    }

    @Bindable
    fun getFrequencyChanged(): OnCheckedChangeListener {
        return object : OnCheckedChangeListener {
            override fun onCheckedChanged(checkbox: CompoundButton, isChecked: Boolean) {
                // A checked button selects the frequency stored in its tag. If the button for the
                // current frequency is unchecked, that same frequency is applied again and
                // observers are notified, so the choice is not left empty. Unchecking any other
                // button does nothing.
                if (isChecked) {
                    setFrequency(checkbox.tag as FrequencyType?)
                } else if (checkbox.tag === getFrequency()) {
                    setFrequency(getFrequency())
                }
            }

        }
    }

    /**
     * The base version emits nothing and completes; ContactAlertViewModel returns the real create
     * request.
     */
    open  fun createAlert(): Observable<out GenericJson>{
        return Observable.empty()
    }

    /**
     * Also empty here, so callers get no item unless a subclass overrides it.
     */
    open fun updateSynchronized(): Observable<out LaxAlert>{
        return Observable.empty()
    }

    fun getAlertTypes(): AlertTypes {
        return alertTypes
    }

    fun setAlertTypes(alertTypes: AlertTypes) {
        this.alertTypes = alertTypes
    }

    @Bindable
    fun getText(): Boolean {
        // Comparing with true treats a missing setting as disabled; the email and push getters
        // below do the same.
        return alert.notificationSettings.smsEnabled == true
    }

    fun setText(text: Boolean) {
        alert.notificationSettings.smsEnabled = text
        propertyChangeRegistry.notifyChange(this, 227)
    }

    @Bindable
    fun getEmail(): Boolean {
        return alert.notificationSettings.emailEnabled == true
    }

    fun setEmail(email: Boolean) {
        alert.notificationSettings.emailEnabled = email
        propertyChangeRegistry.notifyChange(this, 61)
    }

    @Bindable
    fun getPush(): Boolean {
        return alert.notificationSettings.pushEnabled == true
    }

    fun setPush(push: Boolean) {
        alert.notificationSettings.pushEnabled = push
        propertyChangeRegistry.notifyChange(this, 183)
    }

    /**
     * These private flags are backed by notificationSettings, and a null setting reads as false.
     * setFrequency writes all three together, so for DAILY, HOURLY or PER_INSTANCE exactly one of
     * them ends up true.
     */
    @get:Bindable
    private var daily: Boolean
        get() = alert.notificationSettings.onceDailyEnabled ?: false
        set(daily) {
            alert.notificationSettings.onceDailyEnabled = daily
            propertyChangeRegistry.notifyChange(this, 37)
        }
    @get:Bindable
    private var hourly: Boolean
        get() = alert.notificationSettings.onceHourlyEnabled ?: false
        set(hourly) {
            alert.notificationSettings.onceHourlyEnabled = hourly
            propertyChangeRegistry.notifyChange(this, 88)
        }
    @get:Bindable
    private var  continuous : Boolean
        get() = alert.notificationSettings.continuousEnabled ?: false
        set(continuous) {
            alert.notificationSettings.continuousEnabled = continuous
            propertyChangeRegistry.notifyChange(this, 23)
        }

    @Bindable
    fun getFrequency() :  FrequencyType? {
        return frequencyType
    }

    /**
     * A null frequency, or any other type, is stored and notified but leaves the three flags as
     * they were.
     */
    private fun setFrequency(frequencyType: FrequencyType?) {
        this.frequencyType = frequencyType
        if (frequencyType == FrequencyType.DAILY)
        {
            daily = true
            hourly = false
            continuous = false
        }
        else if (frequencyType == FrequencyType.HOURLY)
        {
            daily = false
            hourly = true
            continuous = false
        }
        else if (frequencyType == FrequencyType.PER_INSTANCE)
        {
            daily = false
            hourly = false
            continuous = true
        }
        propertyChangeRegistry.notifyChange(this, 76)
    }

    fun getFlaggedForDelete(): Boolean? {
        return alert.flaggedForDelete
    }

    /**
     * Writes the enabled state, notifies observers, then pushes the whole alert through update,
     * which subclasses may redirect to their own request.
     */
    private fun setOnSwitched(onSwitched: Boolean, context: Context) {
        alert.enabled = onSwitched
        propertyChangeRegistry.notifyChange(this, 156)
        update(context)
    }

    // A probe variant, when present, decides the type; otherwise the template does.
    private fun setupType() {
        // Without a template no type is chosen and alertTypes stays UNDEFINED.
        if (alert.template == null) return
        logcat.e("device", device?.device?.sensor?.category?.rawCategory.toString());
        // A non-empty variant that matches none of the three names leaves the type UNDEFINED, and
        // the template is then not consulted.
        if (alert.probeVariant != null && alert.probeVariant.toString().length > 0) {
            if (alert.probeVariant.equals("Probe.probe_temperature"))
                setAlertTypes(AlertTypes.PROBE_TEMP)
            else
                if (alert.probeVariant.equals("Probe.probe_contact"))
                    setAlertTypes(AlertTypes.CONTACT)
            else
                    if (alert.probeVariant.equals("Probe.probe_water_leak"))
                        setAlertTypes(AlertTypes.WATER)
            return
        }
        // Example: template 2 with no variant gives TEMPERATURE, while a number not listed, such
        // as 6, leaves UNDEFINED.
        when (alert.template) {
            1 -> setAlertTypes(AlertTypes.HUMIDITY)
            2 -> setAlertTypes(AlertTypes.TEMPERATURE)
            3 -> setAlertTypes(AlertTypes.RAIN)
            4 -> setAlertTypes(AlertTypes.WIND)
            5 -> setAlertTypes(AlertTypes.LIGHTNING)
            9 -> setAlertTypes(AlertTypes.CONTACT)
            7 -> setAlertTypes(AlertTypes.WATER)
            10 -> setAlertTypes(AlertTypes.PROBE)
            2 -> setAlertTypes(AlertTypes.PROBE_TEMP)

        }
    }


    open  fun update(context: Context) {
        // The context must resolve to a BaseActivity, otherwise the cast throws
        // ClassCastException.
        val activity = Utility.getActivity(context) as BaseActivity
        val lifecycleProvider: LifecycleProvider<*> =
            AndroidLifecycle.createLifecycleProvider(
                activity
            )
        // The request is bound to the activity lifecycle, so it is disposed when that lifecycle
        // ends. Results are ignored and errors are only logged.
        apiClient.updateAlertRx(app, alert)
            .compose((lifecycleProvider.bindToLifecycle<GenericJson>() as ObservableTransformer<GenericJson, GenericJson>))
            .debounce(60, TimeUnit.SECONDS)
            .subscribe({ }, { logcat.e("update", it.toString()) })
    }

}
