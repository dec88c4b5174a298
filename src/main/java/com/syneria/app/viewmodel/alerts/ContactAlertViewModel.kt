/*
 * Specialises the alert view model for contact alerts, which also record whether to trigger on an
 * open or a closed contact. The detection value starts from the alert's triggerOnContact flag and
 * changes only through detectionChanged when a button is checked. Each change is written back to
 * the alert with a notification. Creating and updating use the LaxContactAlert's own contact-alert
 * requests instead of the base versions, and the per-instance frequency option is shown.
 */
package com.syneria.app.viewmodel.alerts

import android.app.Application
import android.content.Context
import android.util.Pair
import android.view.View
import android.widget.CompoundButton

import androidx.databinding.Bindable
import androidx.databinding.ObservableInt

import com.google.api.client.json.GenericJson
import com.syneria.app.LaCrosseApplication
import com.syneria.app.activities.BaseActivity
import com.syneria.app.enums.ProbeContact
import com.syneria.app.utility.Utility
import com.syneria.client.domainobjects.alerts.LaxContactAlert
import com.syneria.client.lacrosseClient.model.ContactAlertFacade
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

public class ContactAlertViewModel(alert: LaxContactAlert) :
    AlertsViewModel(  LaCrosseApplication.getInstance() as Application,alert) {

     override val perInstanceVisibility = ObservableInt(View.VISIBLE)

    @get:Bindable
    var detection: ProbeContact = if (alert.triggerOnContact) ProbeContact.OPEN else  ProbeContact.CLSD
        private set(detection) {
            field = detection
            (alert as LaxContactAlert).setTriggerOnConnect(field == ProbeContact.OPEN);
            propertyChangeRegistry.notifyChange(this, 49)
        }

    override fun createAlert(): Observable<ContactAlertFacade>{
        return (alert as LaxContactAlert).createContactAlert(apiClient)
    }

    override fun updateSynchronized(): Observable<LaxContactAlert>{

        return (alert as LaxContactAlert).updateContactAlert(apiClient)
    }

    @get:Bindable
    val detectionChanged: Consumer<Pair<CompoundButton?, Boolean>>
        get() = Consumer { pair: Pair<CompoundButton?, Boolean> ->
            val onChecked = pair.second
            // Unchecked events are ignored, so a change is driven only by the newly checked
            // button, whose tag must hold a ProbeContact.
            if (onChecked) {
                val checkbox: CompoundButton? = pair.first
                detection = checkbox?.getTag() as ProbeContact
            }
        }

    /**
     * Same lifecycle binding as the base update, but it sends the contact-alert update and prints
     * errors instead of logging them.
     */
    override fun update(context: Context) {
        val activity = Utility.getActivity(context) as BaseActivity
        val lifecycleProvider: LifecycleProvider<*> =
            AndroidLifecycle.createLifecycleProvider(
                activity
            )
        (alert as LaxContactAlert).updateContactAlert(apiClient)
            .compose(lifecycleProvider.bindToLifecycle<LaxContactAlert>())
            .debounce(60, TimeUnit.SECONDS)
            .subscribe({ }, { error -> error.printStackTrace() })
    }

    /**
     * Left empty, so calling adjust on a contact alert changes nothing.
     */
    override fun adjust() {

    }
}
