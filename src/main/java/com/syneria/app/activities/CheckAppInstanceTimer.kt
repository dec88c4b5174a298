package com.syneria.app.activities

import android.content.Context
import android.os.CountDownTimer

import com.syneria.app.utility.AdsPreference

/**
 * Marks the app as open for its valid time once the instance limit has run out.
 */
class CheckAppInstanceTimer(limitMs: Long, context: Context) : CountDownTimer(limitMs, limitMs) {
    private val adsPrefs = AdsPreference(context)

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        adsPrefs.setBoolean("IS_OPEN_FOR_VALID_TIME", true)
    }
}
