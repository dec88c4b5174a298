/*
 * Lists every time zone ID the runtime knows for a spinner, preselects the saved choice or the
 * device default, and saves each new choice. initTimeZones runs once at construction: it reads the
 * stored ID from private preferences, fills adapter, and sets timeZoneSelection and
 * selectedTimezone. When the spinner reports a pick, onTimezoneSelect writes the shown text to the
 * same preference key and to selectedTimezone, so the next instance restores it. onUnitSelect only
 * records the position in unitSelection.
 */
package com.syneria.app.viewmodel

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.syneria.app.R
import java.util.TimeZone

class TimeZoneViewModel(val app: Application) : BaseViewModel(app) {
    var note = ObservableField<String>()
    val levelNote = ObservableField("")

    val exporting = ObservableBoolean(false)

    var adapter = ObservableField<ArrayAdapter<String>>()
    var adapterUnit = ObservableField<ArrayAdapter<String>>()
    var timeZoneSelection = ObservableInt(0)
    var unitSelection = ObservableInt(0)
    var selectedTimezone = ObservableField<String>()

    private var deviceId: Long? = null
    private var sensorId: Long? = null
    private var serialCode: String? = null
    private var start: Long? = null
    private var end: Long? = null

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the observable
     * fields it sets, which would still be null above them.
     */
    init {
        initTimeZones()
    }

    val onTimezoneSelect = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Child 0 of the spinner is the view showing the current pick; it is restyled, and its
            // text, not the position, is what gets saved.
            parent?.let {
                (it.getChildAt(0) as TextView?)?.also { v ->
                    v.setTextColor(ContextCompat.getColor(app, R.color.teal))
                    v.gravity = Gravity.END

                    app.getSharedPreferences("timezone_pref_key", Context.MODE_PRIVATE).edit().apply {
                        putString("timezone_key", v.text.toString())
                        apply()
                    }
                    selectedTimezone.set(v.text.toString())
                }
            }
        }
    }

    val onUnitSelect = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) {}

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            parent?.let {
                (it.getChildAt(0) as TextView?)?.also { v ->
                    v.setTextColor(ContextCompat.getColor(app, R.color.teal))
                    v.gravity = Gravity.END

                    // Only the position is kept and nothing is persisted, so a new instance starts
                    // again at 0.
                    unitSelection.set(position)
                }
            }
        }
    }

    private fun initTimeZones() {
        val preferences = app.getSharedPreferences("timezone_pref_key", Context.MODE_PRIVATE)
        val tz = preferences.getString("timezone_key", "")
        val ids = TimeZone.getAvailableIDs()
        // get the current timezone
        val defTimezone = TimeZone.getDefault().id

        val timezones = arrayListOf<String>()
        ids.forEach {
            timezones.add(it)
        }

        // Ensures the default ID is in the list, so indexOf below finds it rather than returning
        // -1.
        if (!timezones.contains(defTimezone)) {
            timezones.add(defTimezone)
        }

        adapter.set(ArrayAdapter(app, R.layout.spinner_item, timezones))

        // With no stored value the device default is used; otherwise the saved ID is matched by
        // its text, the same text onTimezoneSelect saved.
        if (tz.isNullOrEmpty()) {
            timeZoneSelection.set(timezones.indexOf(defTimezone))
            selectedTimezone.set(defTimezone)
        }
        else {
            timeZoneSelection.set(timezones.indexOf(tz))
            selectedTimezone.set(tz)
        }
    }

}
