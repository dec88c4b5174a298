/*
 * Converts distance values between miles and kilometers, where each constant is the unit to show
 * and the source unit comes from an integer code. A value without a code is first stamped with the
 * target's own code, so it passes through unchanged. The companion keeps the user's choice as an
 * ordinal in the "api" shared preferences, with a default that depends on the build target.
 */
package com.syneria.client.domainobjects.units

import android.content.Context
import com.syneria.client.Constants
import com.syneria.client.lacrosseClient.model.ValueAndUnitEncoded
import java.math.RoundingMode
import java.text.DecimalFormat

enum class LaxDistanceUnit : LaxUnit {
    MILES,
    KILOMETERS;

    /// stores this unit's code (519 miles, 644 kilometers) on the value and returns it
    override fun setupUnit(valueAndUnitEncoded: ValueAndUnitEncoded): Int? {
        valueAndUnitEncoded.unit = when (this) {
            MILES -> 519
            KILOMETERS -> 644
        }
        return valueAndUnitEncoded.unit
    }

    override fun convert(valueAndUnitEncoded: ValueAndUnitEncoded): Double? {
        // A missing unit is taken to mean the value is already in this unit; setupUnit also writes
        // that code back onto the object, so it is mutated. Example: MILES with value 5 and no
        // unit gets unit 519 and returns 5.
        val units: Int? = valueAndUnitEncoded.unit ?: setupUnit(valueAndUnitEncoded)
        return convert(valueAndUnitEncoded.value, units)
    }

    override fun convert(value: Double?, unit: Int?): Double? {
        // Every code except the miles code, null included, is read as kilometers.
        val convertFrom: LaxDistanceUnit = when (unit) {
            519 -> MILES
            else -> KILOMETERS
        }
        return when {
            // When the units differ the value must be non-null; when they match it is returned as
            // is, null included.
            this == MILES && convertFrom == KILOMETERS -> convertKilometersToMiles(value!!)
            this == KILOMETERS&& convertFrom == MILES -> convertMilesToKilometers(value!!)
            else -> value
        }
    }

    /**
     * Parses, converts and rounds half-up to a whole number. Example: MILES with "10" and code 644
     * gives 10 / 1.609 ≈ 6.215, shown as "6". A string that does not parse lands in the catch and
     * yields "-".
     */
    override  fun convert(valueString:String,unit: Int?): String{
        return try {
            val myval = valueString.toDouble()
            val convertVal = this.convert(myval, unit)
            val df = DecimalFormat("#0")
            df.roundingMode = RoundingMode.HALF_UP
            df.format(convertVal)
        } catch (e: Exception) {
            "-"
        }
    }

    /**
     * Reverses convert: the value is taken to be in this unit and is turned back into the unit of
     * the code. Example: MILES with 6.215 and code 644 gives about 10 kilometers.
     */
    override fun convertBack(value: Double?, unit: Int?): Double? {
        val currentUnit: LaxDistanceUnit = when (unit) {
            519 -> MILES
            else -> KILOMETERS
        }
        return when {
            this == MILES && currentUnit == KILOMETERS -> convertMilesToKilometers(value!!)
            this == KILOMETERS && currentUnit == MILES -> convertKilometersToMiles(value!!)
            else -> value
        }
    }


    override fun convertBack(valueAndUnitEncoded: ValueAndUnitEncoded): Double? {
        val units: Int? = valueAndUnitEncoded.unit ?:setupUnit(valueAndUnitEncoded)
        return convertBack(valueAndUnitEncoded.value, units)
    }

    override fun getLabel(context: Context): String {
        return ""
    }

    companion object {
        private const val DISTANCE_PREFERENCE = "distanceUnit"

        /**
         * Matches the ordinals stored by setDistanceUnit; any other index falls back to
         * KILOMETERS.
         */
        fun fromInt(enumIndex:Int):LaxDistanceUnit {
          return  when (enumIndex){
                0 -> MILES
                1 -> KILOMETERS
              else -> KILOMETERS
            }
        }
        fun setDistanceUnit(context: Context, currentUnit: LaxDistanceUnit) {
            val sharedPreference = context.getSharedPreferences("api", Context.MODE_PRIVATE)
            sharedPreference.edit().putInt(DISTANCE_PREFERENCE, currentUnit.ordinal).apply()
        }

        /**
         * With nothing saved, the "lacross_german" target defaults to kilometers and all other
         * targets to miles.
         */
        fun getDistanceUnit(context: Context): LaxDistanceUnit {
            val sharedPreference = context.getSharedPreferences("api", Context.MODE_PRIVATE)
           return if(Constants.currentTarget== "lacross_german") {
                fromInt(sharedPreference.getInt(DISTANCE_PREFERENCE, KILOMETERS.ordinal))
            } else{
               fromInt(sharedPreference.getInt(DISTANCE_PREFERENCE, MILES.ordinal))
           }
        }


        fun convertKilometersToMiles(kilometers: Double): Double {
            val c = 1.609
            // Example: 16.09 kilometers / 1.609 = 10 miles.
            return kilometers / c
        }

        fun convertMilesToKilometers(miles: Double): Double {
            val c = 1.609
            return miles * c
        }

    }
}
