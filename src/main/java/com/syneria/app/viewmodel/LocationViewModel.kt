/*
 * Binds one location's editable name and background icon to a view. The icon is kept in the
 * "locationBackground" shared preferences, keyed by the location id; init loads it and every set
 * writes it back. Name edits flow through nameChanged into location.name. When the field loses
 * focus with a name different from originalName, the location is sent to the server. apply() then
 * makes the current name the new baseline, so later focus losses do not send it again.
 */
package com.syneria.app.viewmodel

import android.app.Application
import android.content.Context
import android.text.InputFilter
import android.view.View
import androidx.databinding.Bindable
import com.syneria.app.LaCrosseApplication
import com.syneria.app.SimpleSubscriber
import com.syneria.app.decorators.SimpleTextWatcher
import com.syneria.app.models.Location
import com.syneria.app.utility.Utility
import com.syneria.client.RxLaxApiClient
import java.lang.ref.WeakReference

class LocationViewModel(
    val app: Application,
    val location: Location
) : BaseViewModel(app) {

    @get:Bindable
    var originalName: String? = location.name

    var clickListener: WeakReference<View.OnClickListener> = WeakReference(null)

    var closeClickListener: WeakReference<View.OnClickListener> = WeakReference(null)

    /**
     * @return the icon
     */
    @get:Bindable
    var icon: String? = ""
        set(value) = run {
            field = value
            // The setter needs a non-null location.id and writes on every assignment, including
            // the load in init, which writes the same value back.
            app.getSharedPreferences("locationBackground", Context.MODE_PRIVATE)
                .edit().putString(location.id!!.toString(), field).apply()
            propertyChangeRegistry.notifyChange(this, 100)
        }

    init {

        // Retrieve icon
        val preferences = LaCrosseApplication.instance
            .getSharedPreferences("locationBackground", Context.MODE_PRIVATE)
        // With a null id the icon stays "" and nothing is stored; a missing key also yields "".
        location.id?.let { icon = preferences.getString(it.toString(), "") }
    }


    @get:Bindable
    val inputFilters: Array<InputFilter>
        get() = Utility.inputFilters

    @get:Bindable
    var name: String?
        get() = location.name
        set(value) {
            location.name = value
            propertyChangeRegistry.notifyChange(this, 144)
        }

    val nameChanged: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(newVal: String) {
            // Text equal to the saved name restores location.name to it. Other edits change the
            // model without notifying bindings.
            if (newVal == originalName) {
                location.name = originalName
                return
            }
            // For example, with originalName "Kitchen", typing "Kitchen 2" stores that name, and
            // clearing the field restores "Kitchen".
            location.name = newVal
            // an empty name falls back to the original one
            if ("" == location.name) {
                location.name = originalName
            }
        }
    }

    @get:Bindable
    val focusChangeListener: View.OnFocusChangeListener =
        View.OnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (!hasFocus && originalName != location.name) {
                val app: Application = v.context.applicationContext as Application
                val client = RxLaxApiClient.getInstance()
                updateLocation(app, client)
            }
        }

    /**
     * Send the location change information.
     *
     * @param context The context
     * @param client  The api client
     */
    private fun updateLocation(
        context: Application,
        client: RxLaxApiClient
    ) {
        // Throws if the location has no inner object; that object is what is sent.
        val inner = location.location.inner!!
        // Subscribing with SimpleSubscriber starts the request; no result is handled in this
        // class.
        client.updateLocation(context, inner)
            .subscribe(SimpleSubscriber())
    }

    /**
     * Update the old name
     */
    fun apply() {
        // Call this after a successful save so the focus listener compares against the saved name.
        originalName = location.name
    }

}
