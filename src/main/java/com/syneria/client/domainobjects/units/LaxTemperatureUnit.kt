/*
 * Converts temperatures between Celsius and Fahrenheit, with the enum constant as the display unit
 * and an integer code naming the source unit. The encoded-object overloads fill in a missing code
 * through setupUnit, then delegate to the Double overloads, and the String overload rounds the
 * result to a whole number. The Double convert also records the display unit's letter in the
 * shared Constants.TEMPUNIT_VALUE, so code reading it sees the unit of the last conversion. The
 * chosen constant's ordinal is persisted in the "api" shared preferences.
 */
package com.syneria.client.domainobjects.units

import android.content.Context
import com.syneria.client.Constants
import com.syneria.client.lacrosseClient.model.ValueAndUnitEncoded
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 *	Encoding and conversion for temperature related units
 */
enum class LaxTemperatureUnit : LaxUnit {
    CELSIUS,
    FAHRENHEIT;

    /**
     * Stamps this constant's code on the object, which makes later conversions of that object
     * return the value unchanged.
     */
    override fun setupUnit(valueAndUnitEncoded: ValueAndUnitEncoded): Int? {
        // Encoded unit codes: 4225 = Celsius, 4098 = Fahrenheit
        val unit = if (this == CELSIUS) 4225 else 4098
        valueAndUnitEncoded.unit = unit
        return valueAndUnitEncoded.unit
    }

    override fun convert(value: Double?, unit: Int?): Double? {
        var result : Double? = value
        if (value != null) {
            val rawValue = value.toDouble()

            // Codes other than 4225, null included, count as Fahrenheit. Example:
            // CELSIUS.convert(212.0, 4098) gives (212 − 32) × 5/9 = 100.0.
            val parsedUnit = if (unit == 4225) CELSIUS else FAHRENHEIT
            if (this == CELSIUS) {
                Constants.TEMPUNIT_VALUE = "C"
                if (parsedUnit == FAHRENHEIT) {
                    Constants.TEMPUNIT_VALUE = "C"
                    result = convertFahrenheitToCelsius(rawValue)
                }
            } else if (this == FAHRENHEIT) {
                Constants.TEMPUNIT_VALUE = "F"
                if (parsedUnit == CELSIUS) {
                    Constants.TEMPUNIT_VALUE = "F"
                    result = convertCelsiusToFahrenheit(rawValue)
                }
            }
        }

        return result
    }

    override fun convert(valueString: String, unit: Int?): String {
        val result = convert(valueString.toDoubleOrNull(), unit)
        var formattedResult : String? = null
        if (result != null) {
            val rawResult = result.toDouble()
            val roundedValue = DecimalFormat("#0")
            roundedValue.roundingMode = RoundingMode.HALF_UP
            formattedResult = roundedValue.format(rawResult)
        }

        return formattedResult ?: "-"
    }

    override fun convert(valueAndUnitEncoded: ValueAndUnitEncoded): Double? {
        val unit = valueAndUnitEncoded.unit ?: setupUnit(valueAndUnitEncoded)

        return convert(valueAndUnitEncoded.value, unit)
    }

    /**
     * Inverse of convert: maps a display value back into the code's unit and leaves TEMPUNIT_VALUE
     * untouched. The value must be non-null when the units differ, since !! throws otherwise.
     */
    override fun convertBack(value: Double?, unit: Int?): Double? {
        val parsedUnit = if (unit == 4225) CELSIUS else FAHRENHEIT

        if (this == CELSIUS && parsedUnit == FAHRENHEIT) {
            return convertCelsiusToFahrenheit(value!!)
        } else if (this == FAHRENHEIT && parsedUnit == CELSIUS) {
            return convertFahrenheitToCelsius(value!!)
        }

        return value
    }

    override fun convertBack(valueAndUnitEncoded: ValueAndUnitEncoded): Double? {
        val unit = valueAndUnitEncoded.unit ?: setupUnit(valueAndUnitEncoded)

        return convertBack(valueAndUnitEncoded.value, unit)
    }

    private fun convertCelsiusToFahrenheit(celsius: Double): Double {
        return celsius * 9 / 5 + 32
    }

    private fun convertFahrenheitToCelsius(fahrenheit: Double): Double {
        return (fahrenheit - 32) * (5.0 / 9.0)
    }

    /**
     * Both constants return an empty label.
     */
    override fun getLabel(context: Context): String? {
        return ""
    }

    companion object {
        private const val PREFERENCES = "api"
        private const val PREF_TEMP_UNIT = "temperatureUnit"
        /**
         * Any index other than 0 or 1 falls back to CELSIUS.
         */
        private fun fromInt (enumIndex: Int): LaxTemperatureUnit {
            return when (enumIndex) {
                0 -> CELSIUS
                1 -> FAHRENHEIT
                else -> CELSIUS
            }
        }

        fun setTemperatureUnit(context: Context, currentUnit: LaxTemperatureUnit) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .edit().putInt(PREF_TEMP_UNIT, currentUnit.ordinal).apply()
        }

        fun getTemperatureUnit(context: Context): LaxTemperatureUnit {
            val sharedPref =
                context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            // The "lacross_german" target defaults to Celsius when nothing is stored, and all
            // other targets default to Fahrenheit.
            return when (Constants.currentTarget) {
                "lacross_german" -> {
                    fromInt(sharedPref.getInt(PREF_TEMP_UNIT, CELSIUS.ordinal))
                }
                else -> {
                    fromInt(sharedPref.getInt(PREF_TEMP_UNIT, FAHRENHEIT.ordinal))
                }
            }
        }
    }
}
