/*
 * Reads the cooking temperature guide text from the activity's string resources.
 */
package com.syneria.app.utility

import android.app.Activity

import com.syneria.app.R

object TfaStrings {

    fun getSafeTemperatureGuideText(activity: Activity): String {
        return activity.resources.getString(R.string.cooking_temperature_guide_tfa)
    }

}
