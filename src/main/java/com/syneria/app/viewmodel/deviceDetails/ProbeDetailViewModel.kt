/*
 * Exposes the probe A and probe B readings of one Device to data binding as display strings. The
 * init subscription listens to the device's status stream and signals a full binding refresh on
 * each emission. Both getters then re-read device.sensorStatus at that moment, because nothing is
 * cached. The companion factory lets a ViewModelProvider build the model with its Application and
 * Device.
 */
package com.syneria.app.viewmodel.deviceDetails

import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syneria.app.models.Device
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.components.Alerts
import com.syneria.client.components.Data
import com.syneria.client.schedule

class ProbeDetailViewModel(
    val app: Application,
    @get:Bindable val device: Device
) : BaseViewModel(app) {

    init {
        subscriptions.add(device.statusObservable.schedule().subscribe {
            // Field id 0 tells data binding that every bindable property changed, so both probe
            // strings are re-read after each status update.
            propertyChangeRegistry.notifyChange(this@ProbeDetailViewModel, 0)
        })
    }

    /**
     * Computed on each access, and null whenever the device has no sensorStatus yet.
     */
    private val statusData: Data?
        get() = device.sensorStatus?.data
    private val alerts: Alerts?
        get() = device.sensorStatus?.alerts

    // Latest spot value of probe A, "0" when missing
    @get:Bindable
    val probeA: String
        get() = try {
            // Any null link in the chain gives "0", and so does any exception, so the bound view
            // never gets a null string.
            statusData?.ai_hours_1?.head?.fields?.probeA?.spot?.value?.toString()?:"0"
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }

    // Latest spot value of probe B, "0" when missing
    @get:Bindable
    val probeB: String
        get() = try {
            statusData?.ai_hours_1?.head?.fields?.probeB?.spot?.value?.toString()?:"0"
        } catch (e: Exception) {
            e.printStackTrace()
            "0"
        }


    companion object {
        fun factory(app: Application, device: Device): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is not consulted, and each create call builds a new instance from
                    // the captured app and device.
                    return ProbeDetailViewModel(app, device) as T
                }
            }
        }
    }
}
