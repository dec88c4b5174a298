/*
 * Converts wind speeds among mph, m/s and km/h, with each enum constant being the display unit and
 * an integer code naming the source unit. The encoded-object overloads fill in a missing code
 * through setupUnit and delegate to the Double overloads. Those map the code to a constant and
 * pick one of six companion conversion helpers, and the String overload rounds to a whole number.
 * The companion also persists the chosen unit's ordinal in the "api" shared preferences and maps
 * compass indices to short labels.
 */
package com.syneria.client.domainobjects.units

import android.content.Context
import com.syneria.client.Constants
import com.syneria.client.R
import com.syneria.client.lacrosseClient.model.ValueAndUnitEncoded
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 *	Encoding and conversion for wind related units
 */
enum class LaxWindUnit : LaxUnit {
    MPH,
    MS,
    KMH;

    /**
     * Stores this constant's code on the object, so any later convert of that object finds source
     * and target equal and returns the value unchanged.
     */
    override fun setupUnit(valueAndUnitEncoded: ValueAndUnitEncoded): Int? {
        // Encoded unit codes: 1028 = mph, 1153 = m/s, 1154 = km/h
        val unit: Int
        when (this) {
            MPH -> unit = 1028
            MS -> unit = 1153
            else -> unit = 1154
        }
        valueAndUnitEncoded.unit = unit
        return valueAndUnitEncoded.unit
    }

    override fun convert(valueAndUnitEncoded: ValueAndUnitEncoded): Double? {
        val unit = valueAndUnitEncoded.unit ?: setupUnit(valueAndUnitEncoded)

        return convert(valueAndUnitEncoded.value, unit)
    }

    override fun convert(value: Double?, unit: Int?): Double? {
        var result: Double? = value
        val parsedUnit: LaxWindUnit
        // Unknown or null codes are read as km/h. When source and target match, no branch fires
        // and the value passes through unchanged, and a null value is returned as null.
        if (unit == 1028) {
            parsedUnit = MPH
        } else if (unit == 1153) {
            parsedUnit = MS
        } else {
            parsedUnit = KMH
        }
        if (value != null) {
            val rawValue = value.toDouble()
            // Example: KMH.convert(10.0, 1153) takes the KMH-from-MS branch and gives 36.0, while
            // MPH.convert(10.0, 1153) gives 10 / 0.447 ≈ 22.37.
            if (this == MPH && parsedUnit == MS) {
                result = convertMSToMPH(rawValue)
            } else if (this == MPH && parsedUnit == KMH) {
                result = convertKMHToMPH(rawValue)
            } else if (this == MS && parsedUnit == MPH) {
                result = convertMPHToMS(rawValue)
            } else if (this == MS && parsedUnit == KMH) {
                result = convertKMHToMS(rawValue)
            } else if (this == KMH && parsedUnit == MPH) {
                result = convertMPHToKMH(rawValue)
            } else if (this == KMH && parsedUnit == MS) {
                result = convertMSToKMH(rawValue)
            }
        }
        return result
    }

    /**
     * Mirrors convert with each helper swapped for its inverse, so KMH.convertBack(36.0, 1153)
     * returns 10.0. A null value is passed through as null.
     */
    override fun convertBack(value: Double?, unit: Int?): Double? {
        var result: Double? = value
        val parsedUnit: LaxWindUnit
        if (unit == 1028) {
            parsedUnit = MPH
        } else if (unit == 1153) {
            parsedUnit = MS
        } else {
            parsedUnit = KMH
        }
        if (value != null) {
            val rawValue = value.toDouble()
            if (this == MPH && parsedUnit == MS) {
                result = convertMPHToMS(rawValue)
            } else if (this == MPH && parsedUnit == KMH) {
                result = convertMPHToKMH(rawValue)
            } else if (this == MS && parsedUnit == MPH) {
                result = convertMSToMPH(rawValue)
            } else if (this == MS && parsedUnit == KMH) {
                result = convertMSToKMH(rawValue)
            } else if (this == KMH && parsedUnit == MPH) {
                result = convertKMHToMPH(rawValue)
            } else if (this == KMH && parsedUnit == MS) {
                result = convertKMHToMS(rawValue)
            }
        }
        return result
    }

    override fun convertBack(valueAndUnitEncoded: ValueAndUnitEncoded): Double? {
        val unit = valueAndUnitEncoded.unit ?: setupUnit(valueAndUnitEncoded)

        return convertBack(valueAndUnitEncoded.value, unit)
    }

    override fun convert(valueString: String?, unit: Int?): String {
        // Accepts a null string. A null string, non-numeric text or a null result all yield "-";
        // other values are rounded half-up, so 22.37 becomes "22".
        val result = convert(valueString?.toDoubleOrNull(), unit)
        var formattedResult : String? = null
        if (result != null) {
            val rawResult = result.toDouble()
            val roundedValue = DecimalFormat("#0")
            roundedValue.roundingMode = RoundingMode.HALF_UP
            formattedResult = roundedValue.format(rawResult)
        }

        return formattedResult ?: "-"    }

    override fun getLabel(context: Context): String? {
        return ""
    }

    companion object {
        private const val PREF_WIND_UNIT = "windUnit"

        /**
         * Indices outside 0..2 fall back to KMH.
         */
        private fun fromInt (enumIndex: Int): LaxWindUnit {
            return when (enumIndex) {
                0 -> MPH
                1 -> MS
                2 -> KMH
                else -> KMH
            }
        }

        /**
         * Persists the ordinal, so the constant order must stay fixed for stored values to keep
         * their meaning.
         */
        fun setWindUnit(context: Context, currentUnit: LaxWindUnit) {
            context.getSharedPreferences("api", Context.MODE_PRIVATE)
                .edit().putInt(PREF_WIND_UNIT, currentUnit.ordinal).apply()
        }

        fun getWindUnit(context: Context): LaxWindUnit {
            val sharedPref =
                context.getSharedPreferences("api", Context.MODE_PRIVATE)
            // Without a stored value, "lacross_german" defaults to km/h and every other target
            // defaults to mph.
            return when (Constants.currentTarget) {
                "lacross_german" -> {
                    fromInt(
                        sharedPref.getInt(
                            PREF_WIND_UNIT, KMH.ordinal
                        )
                    )
                }

                else -> {
                    fromInt(
                        sharedPref.getInt(
                            PREF_WIND_UNIT, MPH.ordinal
                        )
                    )
                }
            }
        }

        // Direction index 0..7 runs clockwise from north in 45 degree steps
        fun getWindDirectionLabel(context: Context, direction: Int): String {
            // Indices outside 0..7 return an empty string.
            when (direction) {
                0 -> return context.getString(R.string.north_short_code)
                1 -> return context.getString(R.string.north_east_short_code)
                2 -> return context.getString(R.string.east_short_code)
                3 -> return context.getString(R.string.south_east_short_code)
                4 -> return context.getString(R.string.south_short_code)
                5 -> return context.getString(R.string.south_west_short_code)
                6 -> return context.getString(R.string.west_short_code)
                7 -> return context.getString(R.string.north_west_short_code)
                else -> return ""
            }
        }

        /**
         * These helpers use rounded factors, so results depend on the path taken. Going through
         * m/s, 100 mph gives 100 × 0.447 × 3.6 = 160.92 km/h, while the direct convertMPHToKMH
         * gives 160.9.
         */
        fun convertMPHToMS(mph: Double): Double {
            return mph * 0.447
        }

        fun convertMPHToKMH(mph: Double): Double {
            return mph * 1.609
        }

        fun convertMSToKMH(ms: Double): Double {
            return ms * 3.6
        }

        fun convertMSToMPH(ms: Double): Double {
            return ms / 0.447
        }

        fun convertKMHToMS(kmh: Double): Double {
            return kmh / 3.6
        }

        fun convertKMHToMPH(kmh: Double): Double {
            return kmh / 1.609
        }
    }
}
