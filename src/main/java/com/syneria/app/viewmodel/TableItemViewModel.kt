/*
 * Formats one Tick as a table row, giving date text, value text and an outlier flag for data
 * binding. Init builds formatY once from a GraphViewModel label format, chosen by probeType when
 * one is given and otherwise by sensor category, with the category's unit label appended. valueRaw
 * picks which reading stands for the row. value formats that reading, or turns it into a word for
 * wet/dry and contact THP1 sensors. isoutlier compares the reading with the lowerfence and
 * upperfence strings.
 */
package com.syneria.app.viewmodel

import android.app.Application
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syneria.app.R
import com.syneria.app.models.Tick
import com.syneria.app.utility.Logcat
import com.syneria.app.utility.string
import com.syneria.client.domainobjects.devices.SensorCategory
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TableItemViewModel(
    val app: Application,
    private val tick: Tick,
    private val type: SensorCategory,
    private val lowerfence: String = "",
    private val upperfence: String = "",
    private val isWetDry: Boolean = false,
    private val isContact: Boolean = false,
    private val probeType: String? = "",
    iterator: Iterator<Tick>? = null
) : BaseViewModel(app) {

    val direction = ObservableField("E")
    var value2 = ObservableField("")
    val directionVisibility = ObservableInt(View.GONE)
    var value2Visibility = ObservableInt(View.GONE)
    val directionMargin =
        ObservableFloat(getApplication<Application>().resources.getDimension(R.dimen.data_direction_margin))
    val formatY: DecimalFormat

    val logcat = Logcat()

    companion object {
        // Builds with default arguments, so the fences are empty (isoutlier always false),
        // probeType is "" and the category decides the format.
        fun factory(
            app: Application, tick: Tick, type: SensorCategory
        ): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    TableItemViewModel(app, tick, type) as T
            }
        }
    }

    init {
        val format: String
        // Only the empty string takes this path; a null probeType falls to the else branch of the
        // when, which uses the same category format.
        if(probeType == ""){
            format = GraphViewModel.getLabelFormat(getApplication<Application>(), type)
        }else {
            // "Probe" and "Probe.Temperature" both use the temperature format, "Probe.Humidity"
            // uses the humidity format, and the unit label still comes from type.
            when (probeType) {
                "Probe" -> {
                    format = GraphViewModel.getLabelFormat(
                        getApplication<Application>(),
                        SensorCategory.Temperature
                    )
                }
                "Probe.Temperature" -> {
                    format = GraphViewModel.getLabelFormat(
                        getApplication<Application>(),
                        SensorCategory.Temperature
                    )
                }
                "Probe.Humidity" -> {
                    format = GraphViewModel.getLabelFormat(
                        getApplication<Application>(),
                        SensorCategory.Humidity
                    )
                }
                else -> {
                    format = GraphViewModel.getLabelFormat(getApplication<Application>(), type)
                }
            }
        }
        val append = GraphViewModel.getUnitLabel(getApplication<Application>(), type)

        // The unit label becomes part of the DecimalFormat pattern, so it prints after each
        // formatted number.
        formatY = DecimalFormat(format + append)
    }


    @get:Bindable
    val isoutlier: Boolean
    get() {
        var outlier = false
        val format = DecimalFormat("#.##")
        // values are rounded to two decimals and compared as numbers
        val value = format.parse(format.format(valueRaw ?: return false)).toDouble()
        // A fence that does not parse as a double, such as the default "", makes the row not an
        // outlier.
        val lower = format.parse(format.format(lowerfence.toDoubleOrNull() ?: return false)).toDouble()
        val upper = format.parse(format.format(upperfence.toDoubleOrNull() ?: return false)).toDouble()
        // Bounds are inclusive: a value of 20.456 rounds to 20.46 and, with fences "10" and
        // "20.46", is not an outlier.
        if (value >= lower && value <= upper) {
            outlier = false
            logcat.d("TableViewModal   ", "false " + lowerfence + "  " + upperfence)
        } else {
            outlier = true
            logcat.d("TableViewModal   ", "true")
        }

        return outlier
    }


    @get:Bindable
    val date: String
        get() {
            val date = Date(tick.time)
            // Gives the abbreviated month and day, then the default-style time, both in the
            // default locale.
            return SimpleDateFormat("MMM dd,", Locale.getDefault()).format(date) +
                    " " + DateFormat.getTimeInstance().format(date)
        }

    @get:Bindable
    internal val valueRaw: Float?
        get() {
            // Rain prefers the tally; otherwise the order is spot, then average, then tally, which
            // may also be null.
            return if (type == SensorCategory.Rain && tick.tally != null) {
                tick.tally
            } else if (tick.spot != null) {
                tick.spot
            } else if (tick.average != null) {
                tick.average
            } else {
                tick.tally
            }
        }

    @get:Bindable
    val value: String
        get() {
            var value: String
            try {
                value = if (type == SensorCategory.THP1) {
                    if (isWetDry) {
                        // A null reading counts as 0, so it shows as dry; any non-zero reading
                        // shows as wet. The contact case below maps the same way to closed and
                        // opened.
                        string(if ((valueRaw ?: 0f) == 0f) R.string.dry else R.string.wet)
                    } else if (isContact) {
                        string(
                            if ((valueRaw ?: 0f) == 0f) R.string.close_txt else R.string.opened
                        )
                    } else {
                        formatY.format(valueRaw)
                    }
                } else {
                    formatY.format(valueRaw)
                }
            } catch (e: IllegalArgumentException) {
                // DecimalFormat throws IllegalArgumentException for a null argument, so a row with
                // no reading shows "--".
                value = "--"
            }

            return value
        }
}
