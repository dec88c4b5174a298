/*
 * Turns taps on the readings in one summary row into an alert picker for that reading. Each
 * listener set in init calls a click method that builds an Intent for an edit screen and passes
 * it, an AlertTypes value and a dialog title to openAlert. openAlert loads alerts from
 * DataRepository on an IO thread and keeps those for this holder's device and type. It lists them
 * in a dialog that ends with an add entry, and a choice fills the Intent with alert and device
 * extras and starts that screen. The device field must be set before a tap for any alert to match.
 */
package com.syneria.app.holders

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.syneria.app.DataRepository
import com.syneria.app.R
import com.syneria.app.activities.editalerts.EditContactActivity
import com.syneria.app.activities.editalerts.EditHumidityActivity
import com.syneria.app.activities.editalerts.EditLightningActivity
import com.syneria.app.activities.editalerts.EditProbeActivity
import com.syneria.app.activities.editalerts.EditProbeTemperatureActivity
import com.syneria.app.activities.editalerts.EditRainActivity
import com.syneria.app.activities.editalerts.EditTemperatureActivity
import com.syneria.app.activities.editalerts.EditWaterActivity
import com.syneria.app.activities.editalerts.EditWindActivity
import com.syneria.app.enums.AlertTypes
import com.syneria.app.models.Device
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.Utility
import com.syneria.client.domainobjects.alerts.LaxAlert
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SummaryHolder(itemView: View, val dataRepository: DataRepository) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read by openAlert both to filter alerts and to fill the Intent extras. While it is null, no
     * alert passes the filter and the device extras are null.
     */
    var device: Device? = null

    /**
     * Binds the parent of quickHeader rather than itemView. Every click method dereferences
     * binding with !!, so a null result here makes each tap throw.
     */
    val binding = DataBindingUtil.bind<ViewDataBinding>((itemView.findViewById<View>(R.id.quickHeader).parent) as View)

    /**
     * Each view is looked up once and kept nullable, since a row layout may lack any of them; a
     * missing view simply gets no listener in init.
     */
    val quickTemp: View? = itemView.findViewById(R.id.quickTemp)
    val quickFeelsLabel: View? = itemView.findViewById(R.id.quickFeelsLabel)
    val lin_probe_b: View? = itemView.findViewById(R.id.include_probe_b)
    val lin_probe_a: View? = itemView.findViewById(R.id.include_probe_a)
    val quickFeelsTemp: View? = itemView.findViewById(R.id.quickFeelsTemp)
    val quickIn24Value: TextView? = itemView.findViewById(R.id.quickIn24Value)
    val quickIn24Label: View? = itemView.findViewById(R.id.quickIn24Label)
    val quickIn7Value: TextView? = itemView.findViewById(R.id.quickIn7Value)
    val quickIn7Label: View? = itemView.findViewById(R.id.quickIn7Label)
    val quickCurrentRain: TextView? = itemView.findViewById(R.id.quickCurrentRain)
    val quickRainTypeIconContainer: View? = itemView.findViewById(R.id.quickRainTypeIconContainer)
    val quickCurrentRainContainer: View? = itemView.findViewById(R.id.quickCurrentRainContainer)
    val quickWindE: View? = itemView.findViewById(R.id.quickWindE)
    val quickWindValueType: View? = itemView.findViewById(R.id.quickWindValueType)
    val quickWindValue: View? = itemView.findViewById(R.id.quickWindValue)
    val quickWindIcon: View? = itemView.findViewById(R.id.quickWindIcon)
    val quickRainIconContainer: View? = itemView.findViewById(R.id.quickRainIconContainer)
    val quickPercentage: View? = itemView.findViewById(R.id.quickPercentage)
    val quickPercentageSymbol: View? = itemView.findViewById(R.id.quickPercentageSymbol)
    val txt_probe_percentage: View? = itemView.findViewById(R.id.txt_probe_percentage)
    val txt_probe_percentage_symbol: View? = itemView.findViewById(R.id.txt_probe_percentage_symbol)
    val quickWater: View? = itemView.findViewById(R.id.quickWater)
    val rl_wet_dry: View? = itemView.findViewById(R.id.rl_wet_dry)
    val rl_open_closed: View? = itemView.findViewById(R.id.rl_open_closed)
    val rl_probe_temp: View? = itemView.findViewById(R.id.rl_probe_temp)

    /**
     * Several views share one handler, so a tap anywhere in a reading's group opens the same alert
     * type. The two probe views share bbqClick and differ only by its flag.
     */
    init {
        quickTemp?.setOnClickListener {
            tempClick()
        }
        quickFeelsLabel?.setOnClickListener {
            tempClick()
        }
        quickFeelsTemp?.setOnClickListener {
            tempClick()
        }
        lin_probe_b?.setOnClickListener {
            bbqClick(false)
        }
        lin_probe_a?.setOnClickListener {
            bbqClick(true)
        }
        quickIn24Value?.setOnClickListener {
            rainClick()
        }
        quickIn24Label?.setOnClickListener {
            rainClick()
        }
        quickIn7Value?.setOnClickListener {
            rainClick()
        }
        quickIn7Label?.setOnClickListener {
            rainClick()
        }
        quickCurrentRainContainer?.setOnClickListener {
            rainClick()
        }
        quickWindE?.setOnClickListener {
            windClick()
        }
        quickWindValueType?.setOnClickListener {
            windClick()
        }
        quickWindValue?.setOnClickListener {
            windClick()
        }
        quickWindIcon?.setOnClickListener {
            windClick()
        }
        quickRainIconContainer?.setOnClickListener {
            lightningClick()
        }
        quickPercentage?.setOnClickListener {
            humidityClick()
        }
        quickPercentageSymbol?.setOnClickListener {
            humidityClick()
        }
        txt_probe_percentage_symbol?.setOnClickListener {
            humidityClick()
        }
        txt_probe_percentage?.setOnClickListener {
            humidityClick()
        }
        quickWater?.setOnClickListener {
            waterClick()
        }
        rl_wet_dry?.setOnClickListener {
            waterClick()
        }
        rl_open_closed?.setOnClickListener {
            contactClick()
        }
        rl_probe_temp?.setOnClickListener {
            probeTemperatureClick()
        }
    }

    private fun tempClick(){
        // The binding root's context is cast to Activity; any other context throws
        // ClassCastException.
        val activity = binding!!.root.context as Activity
        val intent = Intent(activity, EditTemperatureActivity::class.java)
        openAlert(intent, AlertTypes.TEMPERATURE, activity.getString(R.string.temperature))
    }

    /**
     * Both branches open EditProbeActivity with AlertTypes.PROBE and differ only in title.
     * openAlert uses that title as the dialog title and, with whitespace removed, to match each
     * alert's field. A title such as "Probe A" would match only a field of "ProbeA".
     */
    fun bbqClick(isProbeA: Boolean) {
        val activity = binding!!.root.context as Activity
        if (isProbeA) {
            val intent = Intent(activity, EditProbeActivity::class.java)
            openAlert(intent, AlertTypes.PROBE, activity.getString(R.string.probe_a))
        } else {
            val intent = Intent(activity, EditProbeActivity::class.java)
            openAlert(intent, AlertTypes.PROBE, activity.getString(R.string.probe_b))
        }
    }

    private fun openAlert(intent: Intent, type: AlertTypes, title: String) {

        // The host is cast to LifecycleOwner so the subscription below is bound to its lifecycle
        // and dropped when that lifecycle ends.
        val activity = Utility.getActivity(itemView.context)


        // distinct by id drops repeated alerts. defaultIfEmpty inserts a LaxAlert(null) when
        // nothing matched, so toList still emits one list and the dialog still opens. retryWhen
        // resubscribes the whole chain under RetryUtil.createTimeoutFlowRetry.
        val alertList = dataRepository
                .getAlerts()
                .compose(AndroidLifecycle.createLifecycleProvider(activity as LifecycleOwner)
                        .bindToLifecycle<LaxAlert>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .distinct { it.id }
                .filter{
                    // Keeps alerts whose first sensor is this device's sensorId and whose resolved
                    // type equals the requested one. An alert with an empty sensors list throws
                    // here.
                    device != null && device?.sensorId != null && it.sensors[0] == device!!.sensorId && type.getAlertType(it) == type
                }

                .defaultIfEmpty(LaxAlert(null))
                .toList()
                .retryWhen(RetryUtil.createTimeoutFlowRetry())


        // The error handler is empty, so a failure that outlasts the retries shows no dialog and
        // no message.
        alertList
                .subscribe({ list ->
                    val builder = AlertDialog.Builder(activity)
                    builder.setTitle(title)
                    val adapter = ArrayAdapter<String>(activity,
                            R.layout.alert_dialog_item, R.id.alertTitle)
                    val alerts = mutableListOf<LaxAlert>()
                    // Entries whose getInner() is null are left out of both lists.
                    list.forEach { alert ->
                        // Probe alerts are only listed when their field matches the probe title without whitespace
                        if (alert.getInner() != null && !(type == AlertTypes.PROBE && (alert.field == null || alert.field != title.filterNot { it.isWhitespace() }))) {
                            // alerts and adapter grow in step, so adapter position n maps to
                            // alerts[n] for every listed alert.
                            alerts.add(alert)
                            adapter.add(alert.name)
                        }
                    }
                    // The add entry is always last, at position alerts.size, so choosing it opens
                    // the editor with no "alert" extra.
                    adapter.add(activity.getString(R.string.add_alert))
                    builder.setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.dismiss() }

                    builder.setAdapter(adapter) { d, position ->
                        if (alerts.size > position) {
                            val alert = alerts[position]
                            intent.putExtra("alert", alert.id)
                        }
                        // Device extras are added both when editing and when adding. With a null
                        // device they carry null values.
                        intent.putExtra("deviceId", device?.id)
                        intent.putExtra("device", device?.sensorId)
                        intent.putExtra("device_cat", device?.type?.rawCategory)
                        // Only probe screens get the title. It is the one value here that tells
                        // probe A from probe B, since both use the same screen and type.
                        if (type == AlertTypes.PROBE) {
                            intent.putExtra("title", title)
                        }
                        activity.startActivity(intent)
                        activity.overridePendingTransition(android.R.anim.fade_in,
                                android.R.anim.fade_out)
                        d.dismiss()
                    }
                    builder.show()
                }, { })
    }

    private fun rainClick() {
        val activity = binding!!.root.context as Activity
        val intent = Intent(activity, EditRainActivity::class.java)
        // The title string comes from itemView's context rather than the activity; the lookup
        // gives the same resource either way.
        openAlert(intent, AlertTypes.RAIN, itemView.context.getString(R.string.rain))
    }

    private fun windClick() {
        val activity = binding!!.root.context as Activity
        val intent = Intent(activity, EditWindActivity::class.java)
        // Reads the Device from summaryTitle's tag instead of the device field; the cast throws if
        // that tag is missing or holds something else. windDirection tells the screen whether the
        // device supports the WindHeading field.
        val device = itemView.findViewById<TextView>(R.id.summaryTitle).tag as Device
        intent.putExtra("windDirection", device.isFieldSupported("WindHeading"))
        openAlert(intent, AlertTypes.WIND, activity.getString(R.string.wind))
    }

    private fun lightningClick() {
        val activity = binding!!.root.context as Activity
        val intent = Intent(activity, EditLightningActivity::class.java)
        openAlert(intent, AlertTypes.LIGHTNING, activity.getString(R.string.lightning))
    }

    private fun humidityClick() {
        val activity = binding!!.root.context as Activity
        val intent = Intent(activity, EditHumidityActivity::class.java)
        openAlert(intent, AlertTypes.HUMIDITY, activity.getString(R.string.humidity))
    }

    private fun waterClick() {
        val activity = binding!!.root.context as Activity
        val intent = Intent(activity, EditWaterActivity::class.java)
        openAlert(intent, AlertTypes.WATER, activity.getString(R.string.water))
    }

    fun contactClick(){
        val activity = binding!!.root.context as Activity
        val intent = Intent(activity, EditContactActivity::class.java)
        openAlert(intent, AlertTypes.CONTACT, activity.getString(R.string.contact))
    }

    /**
     * Uses PROBE_TEMP rather than PROBE, so openAlert applies neither the probe field check nor
     * the title extra to these alerts.
     */
    fun probeTemperatureClick(){
        val activity = binding!!.root.context as Activity
        val intent = Intent(activity, EditProbeTemperatureActivity::class.java)
        openAlert(intent, AlertTypes.PROBE_TEMP, activity.getString(R.string.probe))
    }

}
