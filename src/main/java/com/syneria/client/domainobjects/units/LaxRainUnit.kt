/*
 * Converts rain amounts between inches and millimeters. Each enum constant is the display unit,
 * and an integer code names the source unit. The ValueAndUnitEncoded overloads fill in a missing
 * code through setupUnit and then delegate to the Double overloads, which choose the direction;
 * the String overload adds locale formatting on top. The companion stores the chosen constant's
 * ordinal in the "api" shared preferences, and its default when nothing is stored depends on
 * Constants.currentTarget.
 */
package com.syneria.client.domainobjects.units

import android.content.Context
import android.util.Log
import com.syneria.client.Constants
import com.syneria.client.R
import com.syneria.client.lacrosseClient.model.ValueAndUnitEncoded
import java.text.NumberFormat
import java.util.Locale

/**
 *	Encoding and conversion for rain units
 */
enum class LaxRainUnit : LaxUnit {
    INCH,
    MILLIMETER;

    /**
     * Writes this constant's own code into the passed object, so any later convert of that object
     * finds source and target equal and returns the value unchanged.
     */
    override fun setupUnit(valueAndUnitEncoded: ValueAndUnitEncoded): Int? {
        // Encoded unit codes: 641 = millimeters, 517 = inches
        val unit = if (this == MILLIMETER) 641 else 517
        valueAndUnitEncoded.unit = unit
        return valueAndUnitEncoded.unit
    }

    override fun convert(value: Double?, unit: Int?): Double? {
        var result: Double? = value
        if (value != null) {
            val rawValue = value.toDouble()

            // Any code other than 641, null included, is treated as inches. Example:
            // MILLIMETER.convert(10.0, 517) gives 10 × 25.4 = 254.0, while a null value is
            // returned as null.
            val parsedUnit = if (unit == 641) MILLIMETER else INCH
            if (this == MILLIMETER && parsedUnit == INCH) {
                result = convertInToMm(rawValue)
            } else if (this == INCH && parsedUnit == MILLIMETER) {
                result = convertMmToIn(rawValue)
            }
        }

        return result
    }

    override fun convert(valueAndUnitEncoded: ValueAndUnitEncoded): Double? {
        val unit = valueAndUnitEncoded.unit ?: setupUnit(valueAndUnitEncoded)

        return convert(valueAndUnitEncoded.value, unit)
    }

    /**
     * Runs the opposite direction from convert, turning a display value back into the given code's
     * unit. For example, MILLIMETER.convertBack(254.0, 517) gives about 9.99998, because 0.03937
     * only approximates 1/25.4. The value must be non-null when the units differ, since !! throws
     * otherwise.
     */
    override fun convertBack(value: Double?, unit: Int?): Double? {
        val parsedUnit = if (unit == 641) MILLIMETER else INCH

        if (this == MILLIMETER && parsedUnit == INCH) {
            return convertMmToIn(value!!)
        } else if (this == INCH && parsedUnit == MILLIMETER) {
            return convertInToMm(value!!)
        }

        return value
    }

    override fun convertBack(valueAndUnitEncoded: ValueAndUnitEncoded): Double? {
        val unit = valueAndUnitEncoded.unit ?: setupUnit(valueAndUnitEncoded)

        return convertBack(valueAndUnitEncoded.value, unit)
    }

    override fun convert(valueString: String, unit: Int?): String {
        val formatter: NumberFormat
        val formattedResult: String

        // Parse or conversion errors are logged and yield "-". Millimeters show exactly one
        // decimal and inches two, using the default locale's separator, so "1" with code 517 on
        // MILLIMETER becomes "25.4" or "25,4".
        try {
            val result = convert(valueString.toDouble(), unit)

            formatter = NumberFormat.getInstance(Locale.getDefault())
            formatter.maximumFractionDigits = if (this == MILLIMETER) 1 else 2
            formatter.minimumFractionDigits = if (this == MILLIMETER) 1 else 2
            formattedResult = formatter.format(result)
        } catch (e: Exception) {
            Log.e("convertEx" , e.localizedMessage!!)
            return "-"
        }

        return formattedResult
    }

    override fun getLabel(context: Context): String {
        return if (this == MILLIMETER) context.getString(R.string.mm_label) else context.getString(R.string.in_label)
    }

    private fun convertInToMm(src: Double): Double {
        return src * 25.4
    }

    private fun convertMmToIn(mm: Double): Double {
        return mm * 0.03937
    }

    companion object {
        private const val PREFERENCES = "api"
        private const val PREF_RAIN_UNIT = "rainUnit"

        /**
         * Unknown stored indices fall back to MILLIMETER.
         */
        private fun fromInt (enumIndex: Int): LaxRainUnit {
            return when (enumIndex) {
                0 -> INCH
                1 -> MILLIMETER
                else -> MILLIMETER
            }
        }


        /**
         * The ordinal is what gets persisted, so reordering the constants changes the meaning of
         * values already saved.
         */
        fun setRainUnit(context: Context, currentUnit: LaxRainUnit) {
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .edit().putInt(PREF_RAIN_UNIT, currentUnit.ordinal).apply()
        }

        fun getRainUnit(context: Context): LaxRainUnit {
            val sharedPref =
                context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            // Only the "lacross_german" target defaults to millimeters when no value is stored;
            // every other target defaults to inches.
            return when (Constants.currentTarget) {
                "lacross_german" -> {
                    fromInt(
                        sharedPref.getInt(
                            PREF_RAIN_UNIT, MILLIMETER.ordinal
                        )
                    )
                }

                else -> {
                    fromInt(
                        sharedPref.getInt(
                            PREF_RAIN_UNIT, INCH.ordinal
                        )
                    )
                }
            }
        }

    }
}
