/*
 * Offers, in a dialog, the alert kinds that fit one device's sensor category, then opens the
 * matching edit screen. The factory hands the device to the constructor through ViewModelProvider.
 * addItemClick builds ordered (label, AlertTypes) pairs from the category and, for THP1, from
 * which probe is connected. Tapping a row calls dialogItemClick, which maps the type to an
 * activity, adds the device extras, starts it and finishes the current activity.
 */
package com.syneria.app.viewmodel.alerts

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syneria.app.LaCrosseApplication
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
import com.syneria.app.utility.AdsPreference
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.domainobjects.devices.SensorCategory

class AddAlertItemViewModel(application: Application, device: Device) : BaseViewModel(application) {
    var device: Device = device

    companion object {
        /**
         * Ignores modelClass and always builds an AddAlertItemViewModel bound to the given device,
         * since the stock factory cannot pass a Device to the constructor.
         */
        fun factory(app: Application, device: Device): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    AddAlertItemViewModel(app, device) as T
            }
        }
    }

    @get:Bindable
    val name: String?
        get() = device.name

    /**
     * Read from device on each access, so every category check in addItemClick sees the device
     * currently held.
     */
    @get:Bindable
    private val type: SensorCategory
        get() {
            return device.type
        }

    fun addItemClick(view: View) {
        val context = view.context
        val dialogBuilder = AlertDialog.Builder(context, R.style.Dialog)
        dialogBuilder.setTitle(context.getString(R.string.alert_type_dialog_title))
        // Shows the label of each alert type in the dialog list
        val names = object : ArrayAdapter<Pair<String, AlertTypes>>(context, android.R.layout.select_dialog_item) {
            // Without this override ArrayAdapter would show each Pair's toString; only the label
            // is shown, while the AlertTypes stays in the item for the click handler.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val itemView = super.getView(position, convertView, parent) as TextView
                itemView.text = getItem(position)?.first
                return itemView
            }
        }
        // Temperature is offered for every category except Standalone, RainSolo, WindSolo and
        // Probe; e.g. Water gets it, then water below, but no humidity.
        if (type != SensorCategory.Standalone && type != SensorCategory.RainSolo && type != SensorCategory.WindSolo && type != SensorCategory.Probe) {
            names.add(Pair(context.getString(R.string.temp_alert), AlertTypes.TEMPERATURE))
        }
        // Humidity excludes a wider set; e.g. Temperature gets temperature but not humidity, while
        // THP1, All and Wind are in neither list and get both.
        if (type != SensorCategory.Temperature && type != SensorCategory.Rain && type != SensorCategory.WindSolo && type != SensorCategory.Standalone && type != SensorCategory.RainSolo && type != SensorCategory.Water && type != SensorCategory.Probe) {
            names.add(Pair(context.getString(R.string.humidity_alert), AlertTypes.HUMIDITY))
        }
        // Accumulate alerts
        if (this.type == SensorCategory.Water) {
            names.add(Pair(context.getString(R.string.water_alert), AlertTypes.WATER))
        }
        // A THP1 adds at most one probe entry, the first connected in the order temperature,
        // contact, water leak; if status, legend or probe is null, none is added.
        if (device.type == SensorCategory.THP1) {
            device.sensorStatus?.legend?.probe?.apply {
                if (probe_temperature?.connected == true) {
                    names.add(Pair(context.getString(R.string.probe_temp_alert), AlertTypes.PROBE_TEMP))
                }
                else if (probe_contact?.connected == true) {
                    names.add(Pair(context.getString(R.string.contact_alert), AlertTypes.CONTACT))
                }
                else if (probe_water_leak?.connected == true) {
                    names.add(Pair(context.getString(R.string.water_alert), AlertTypes.WATER))
                }
            }
        }
        // The order of these checks fixes the dialog order; e.g. Standalone ends up with just
        // wind, then rain.
        if (this.type == SensorCategory.Wind || this.type == SensorCategory.All || this.type == SensorCategory.WindSolo || this.type == SensorCategory.LegacyAll || this.type == SensorCategory.Standalone) {
            names.add(Pair(context.getString(R.string.wind_alert), AlertTypes.WIND))
        }
        if (this.type == SensorCategory.Rain || this.type == SensorCategory.All || this.type == SensorCategory.RainSolo || this.type == SensorCategory.LegacyAll || this.type == SensorCategory.Standalone) {
            names.add(Pair(context.getString(R.string.rain_alert), AlertTypes.RAIN))
        }
        // Lightning appears only for All and LegacyAll, which list temperature, humidity, wind,
        // rain, lightning.
        if (this.type == SensorCategory.All || this.type == SensorCategory.LegacyAll) {
            names.add(Pair(context.getString(R.string.lightning_alert), AlertTypes.LIGHTNING))
        }
        // Both rows carry AlertTypes.PROBE, so the label is all that tells them apart, and
        // dialogItemClick forwards it as the title extra.
        if (this.type == SensorCategory.Probe) {
            names.add(Pair(context.getString(R.string.probe_a_alert), AlertTypes.PROBE))
            names.add(Pair(context.getString(R.string.probe_b_alert), AlertTypes.PROBE))
        }
        dialogBuilder.setNegativeButton(context.getString(R.string.delete_alert_cancel), null)

        // which is the row index into names, so it maps back to the pair shown in that row.
        dialogBuilder.setAdapter(names) { dialog, which ->
            names.getItem(which)?.let { item ->
                dialogItemClick(context, item.second, device, item.first)
            }
        }

        dialogBuilder.show()
    }

    private fun dialogItemClick(context: Context, alertType: AlertTypes?, device: Device, title: String?) {
        var intent: Intent? = null
        if (alertType == AlertTypes.TEMPERATURE) {
            // The probe-temperature screen is chosen when the stored probeVariant preference
            // equals Probe.probe_contact; any other or missing value gives the ordinary
            // temperature screen.
            val useProbeContact = AdsPreference(LaCrosseApplication.getInstance()).getString("probeVariant")
            if (!useProbeContact.isNullOrEmpty() && useProbeContact == "Probe.probe_contact") {
                intent = Intent(context, EditProbeTemperatureActivity::class.java)
            }
            else {
                intent = Intent(context, EditTemperatureActivity::class.java)
            }
        } else if (alertType == AlertTypes.PROBE) {
            // The probe_a_alert or probe_b_alert label is passed as title, because both probe rows
            // share one type.
            intent = Intent(context, EditProbeActivity::class.java).putExtra("title", title)
        } else if (alertType == AlertTypes.HUMIDITY) {
            intent = Intent(context, EditHumidityActivity::class.java)
        } else if (alertType == AlertTypes.WIND) {
            intent = Intent(context, EditWindActivity::class.java)
            // The extra is true only when the device reports WindHeading as a supported field.
            intent.putExtra("windDirection", device.isFieldSupported("WindHeading"))
        } else if (alertType == AlertTypes.RAIN) {
            intent = Intent(context, EditRainActivity::class.java)
        } else if (alertType == AlertTypes.LIGHTNING) {
            intent = Intent(context, EditLightningActivity::class.java)
        } else if (alertType == AlertTypes.WATER) {
            intent = Intent(context, EditWaterActivity::class.java)
        }
        else if (alertType == AlertTypes.CONTACT) {
            intent = Intent(context, EditContactActivity::class.java)
        }
        else if (alertType == AlertTypes.PROBE_TEMP) {
            intent = Intent(context, EditProbeTemperatureActivity::class.java)
        }
        // An alert type not matched above leaves intent null, so nothing starts and this screen
        // stays open.
        if (intent != null) {
            intent.putExtra("deviceId", device.id)
            // The edit screens get the local id under deviceId, the sensor id under device, and
            // the sensor's raw category.
            intent.putExtra("device", device.device.sensor.id)
            intent.putExtra("device_cat", device.device.sensor.category.rawCategory)
            context.startActivity(intent)
            // Finishing after the launch removes this screen from the back stack, provided the
            // context resolves to an activity.
            val activity = Utility.getActivity(context)
            activity?.finish()
        }
    }

}
