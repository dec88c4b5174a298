/*
 * Converts probe temperatures between Celsius and Fahrenheit, with each constant as the unit to
 * show and the source unit read from an integer code. Both encoded-value entry points stamp a
 * missing code with the target's own code before converting, and convertBack runs the other way to
 * turn a shown value back into the stored unit. Converting also writes the target's letter into
 * the shared Constants.TEMPUNIT_VALUE, so the latest non-null conversion decides that label. The
 * chosen unit is saved as an ordinal in the "api" shared preferences.
 */
package com.syneria.client.domainobjects.units

import android.content.Context
import com.syneria.client.Constants
import com.syneria.client.lacrosseClient.model.ValueAndUnitEncoded
import java.math.RoundingMode
import java.text.DecimalFormat

enum class LaxProbeTemperatureUnit : LaxUnit {
    CELSIUS,
    FAHRENHEIT;

    /// stores this unit's code (4225 celsius, 4098 fahrenheit) on the value and returns it
    override fun setupUnit(valueAndUnitEncoded: ValueAndUnitEncoded): Int? {
        valueAndUnitEncoded.unit = when (this) {
            CELSIUS -> 4225
            FAHRENHEIT -> 4098
        }
        return valueAndUnitEncoded.unit
    }

    override fun convert(valueAndUnitEncoded: ValueAndUnitEncoded): Double? {
        // With no unit the code for this constant is stored on the object, so the value comes back
        // unconverted.
        val units: Int? = valueAndUnitEncoded.unit ?: setupUnit(valueAndUnitEncoded)
        return convert(valueAndUnitEncoded.value, units)
    }

    override fun convert(value: Double?, unit: Int?): Double? {
        // A null value returns here, before the shared label is touched.
        if (value==null){
            return null
        }
        val myval = value.toDouble()
        // Every code except the Celsius code, null included, is read as Fahrenheit.
        val convertFrom = when (unit) {
           4225 ->CELSIUS
            else -> FAHRENHEIT
        }
        return when (this) {
            CELSIUS -> {
                // The label follows the target unit even when no conversion is needed.
                Constants.TEMPUNIT_VALUE = "C"
                when (convertFrom) {
                    FAHRENHEIT -> {
                        Constants.TEMPUNIT_VALUE = "C"
                        convertFahrenheitToCelsius(myval)
                    }
                    else -> myval
                }

            }
            FAHRENHEIT -> {
                Constants.TEMPUNIT_VALUE = "F"
                when (convertFrom) {
                    CELSIUS -> {
                        Constants.TEMPUNIT_VALUE = "F"
                        convertCelsiusToFahrenheit(myval)
                    }
                    else -> myval
                }

            }
        }
    }

    override fun convert(valueString:String,unit: Int?): String{
        // A string that does not parse turns into null and ends as "-". Example: FAHRENHEIT with
        // "100" and code 4225 gives 212.0, shown as "212"; 36.6 read as Celsius and shown in
        // Celsius rounds to "37".
        val convertVal = this.convert(valueString.toDoubleOrNull(), unit)
        var convertStrVal: String? =null
        if(convertVal!=null){
            val myval = convertVal.toDouble()
            val df = DecimalFormat("#0")
            df.roundingMode = RoundingMode.HALF_UP
            convertStrVal = df.format(myval)

        }
        return convertStrVal ?:"-"
    }

    override fun convertBack(value: Double?, unit: Int?): Double? {
        // The value is taken to be in this unit and is converted back into the unit of the code;
        // when they differ it must be non-null.
        val currentUnit: LaxProbeTemperatureUnit = when (unit) {
            4225 -> CELSIUS
            else -> FAHRENHEIT
        }
        return when {
            this == CELSIUS && currentUnit == FAHRENHEIT -> convertCelsiusToFahrenheit(value!!)
            this == FAHRENHEIT && currentUnit == CELSIUS -> convertFahrenheitToCelsius(value!!)
            else -> value
        }
    }

    override fun convertBack(valueAndUnitEncoded: ValueAndUnitEncoded): Double? {
        val units: Int? = valueAndUnitEncoded.unit ?: setupUnit(valueAndUnitEncoded)
        return convertBack(valueAndUnitEncoded.value, units)
    }

    private fun convertCelsiusToFahrenheit(celsius: Double): Double {
        // Example: 100 Celsius gives 100 * 9 / 5 + 32 = 212.
        return celsius * 9.0 / 5.0 + 32.0
    }

    private fun convertFahrenheitToCelsius(fahrenheit: Double): Double {
        // Example: 212 Fahrenheit gives (212 - 32) * 5 / 9 = 100.
        return (fahrenheit - 32.0) * (5.0 / 9.0)
    }

    override fun getLabel(context: Context): String {
        return ""
    }

    companion object {
        private const val PREFERENCES = "api"
        private const val TEMPERATURE_PREFERENCE = "temperatureUnit"

        /**
         * Matches the ordinals stored by setTemperatureUnit; any other index falls back to
         * CELSIUS.
         */
        private fun fromInt(enumIndex:Int):LaxProbeTemperatureUnit {
            return  when (enumIndex){
                0 -> CELSIUS
                1 -> FAHRENHEIT
                else -> CELSIUS
            }
        }
        fun setTemperatureUnit(context: Context, currentUnit: LaxProbeTemperatureUnit) {
            val sharedPreference = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            sharedPreference.edit().putInt(TEMPERATURE_PREFERENCE, currentUnit.ordinal).apply()
        }

        /**
         * With nothing saved, the "lacross_german" target defaults to Celsius and all other
         * targets to Fahrenheit.
         */
        fun getTemperatureUnit(context: Context): LaxProbeTemperatureUnit {
            val sharedPreference = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            return if(Constants.currentTarget== "lacross_german") {
                fromInt(sharedPreference.getInt(TEMPERATURE_PREFERENCE, CELSIUS.ordinal))
            } else{
                fromInt(sharedPreference.getInt(TEMPERATURE_PREFERENCE, FAHRENHEIT.ordinal))
            }        }
    }

}
