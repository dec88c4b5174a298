/*
 * Backs a units settings screen for temperature, wind, rain and distance. Each property starts
 * from the unit stored through its Lax*Unit companion, and its private setter stores the new unit
 * back and fires a property change. The exposed change listeners are the only path to those
 * setters: checking a button whose tag holds a unit selects it. The companion maps numeric sensor
 * unit codes to whichever unit is currently chosen for that measurement kind.
 */
package com.syneria.app.viewmodel.settings

import android.app.Application
import android.content.Context
import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import androidx.databinding.Bindable
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.domainobjects.units.LaxDistanceUnit
import com.syneria.client.domainobjects.units.LaxRainUnit
import com.syneria.client.domainobjects.units.LaxTemperatureUnit
import com.syneria.client.domainobjects.units.LaxUnit
import com.syneria.client.domainobjects.units.LaxWindUnit

class UnitsViewModel(val app: Application) : BaseViewModel(app) {

    /**
     * Read from storage once at construction; the stored value and this field stay in step only
     * through the private setter.
     */
    var temperatureUnit: LaxTemperatureUnit = LaxTemperatureUnit.Companion.getTemperatureUnit(app)
        @Bindable
        get
        /**
         * Persists first, then notifies, so views that refresh already see the stored choice.
         */
        private set(temperatureUnit) {
            field = temperatureUnit
            LaxTemperatureUnit.Companion.setTemperatureUnit(getApplication(), temperatureUnit)
            propertyChangeRegistry.notifyChange(this@UnitsViewModel, 226)
        }
    var windSpeedUnit: LaxWindUnit = LaxWindUnit.Companion.getWindUnit(app)
        @Bindable
        get
        private set(windUnit) {
            field = windUnit
            LaxWindUnit.Companion.setWindUnit(getApplication(), windUnit)
            propertyChangeRegistry.notifyChange(this@UnitsViewModel, 278)
        }
    var rainUnit: LaxRainUnit = LaxRainUnit.Companion.getRainUnit(app)
        @Bindable get
        private set(rainUnit) {
            field = rainUnit
            LaxRainUnit.Companion.setRainUnit(getApplication(), rainUnit)
            propertyChangeRegistry.notifyChange(this@UnitsViewModel, 191)
        }
    var distanceUnit: LaxDistanceUnit = LaxDistanceUnit.Companion.getDistanceUnit(app)
        @Bindable get
        private set(distanceUnit) {
            field = distanceUnit
            LaxDistanceUnit.Companion.setDistanceUnit(getApplication(), distanceUnit)
            propertyChangeRegistry.notifyChange(this@UnitsViewModel, 58)
        }

    @Bindable
    fun getTemperatureChanged(): OnCheckedChangeListener {
        // Unchecking is ignored, so when a group moves its selection only the newly checked button
        // sets the unit; each button's tag must hold a LaxTemperatureUnit or the cast throws.
        return OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) temperatureUnit = buttonView.tag as LaxTemperatureUnit
        }
    }

    @Bindable
    fun getWindChanged(): OnCheckedChangeListener {
        return OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) windSpeedUnit = buttonView.tag as LaxWindUnit
        }
    }

    @Bindable
    fun getRainChanged(): OnCheckedChangeListener {
        return OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) rainUnit = buttonView.tag as LaxRainUnit
        }
    }

    @Bindable
    fun getDistanceChanged(): OnCheckedChangeListener {
        return OnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) distanceUnit = buttonView.tag as LaxDistanceUnit
        }
    }

    companion object {
        // Maps a sensor unit code to the unit currently chosen for its kind of measurement
        fun getCurrentUnitFromInt(context: Context, units: Int): LaxUnit? {
            // Codes are grouped by measurement kind; for example 1153 returns the currently chosen
            // wind unit.
            when (units) {
                4098, 4225 -> {
                    return LaxTemperatureUnit.Companion.getTemperatureUnit(context)
                }
                1028, 1153, 1154 -> {
                    return LaxWindUnit.Companion.getWindUnit(context)
                }
                517, 641 -> {
                    return LaxRainUnit.Companion.getRainUnit(context)
                }
                519, 644 -> {
                    return LaxDistanceUnit.Companion.getDistanceUnit(context)
                }
                else -> {
                }
            }
            // Any code not listed, such as 0, yields null, so callers must handle a missing unit.
            return null
        }
    }
}
