/*
 * Provides typed reads and writes on a private SharedPreferences file named by APP_KEY. Every
 * method fetches the file again using the current APP_KEY, so changing APP_KEY sends later calls
 * to a different file. Writes use apply(), which updates memory at once and writes to disk in the
 * background. Doubles are stored as strings and parsed back when read.
 */
package com.syneria.app.utility

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences

class UpdateStatusPreference(context: Context) {
    /**
     * APP_KEY is public and mutable, and every call reads its value at call time.
     */
    var APP_KEY: String? = "UpdateStatusPreference"
    private var parentContext: Context = context
    /**
     * Each method assigns pref before using it, so it is never read uninitialized.
     */
    private lateinit var pref: SharedPreferences

    fun setBoolean(key: String, value: Boolean) {
        pref = parentContext.getSharedPreferences(APP_KEY, ContextWrapper.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolean(key: String): Boolean {
        pref = parentContext.getSharedPreferences(APP_KEY, ContextWrapper.MODE_PRIVATE)
        // A missing key reads as false. Likewise getString returns "", and getInt and getLong
        // return 0.
        return pref.getBoolean(key, false)
    }

    fun setString(key: String, value: String) {
        pref = parentContext.getSharedPreferences(APP_KEY, ContextWrapper.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getString(key: String): String? {
        pref = parentContext.getSharedPreferences(APP_KEY, ContextWrapper.MODE_PRIVATE)
        return pref.getString(key, "")
    }

    fun setInt(key: String, value: Int) {
        pref = parentContext.getSharedPreferences(APP_KEY, ContextWrapper.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getInt(key: String): Int {
        pref = parentContext.getSharedPreferences(APP_KEY, ContextWrapper.MODE_PRIVATE)
        return pref.getInt(key, 0)
    }

    fun setLong(key: String, value: Long) {
        pref = parentContext.getSharedPreferences(APP_KEY, ContextWrapper.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun getLong(key: String): Long {
        pref = parentContext.getSharedPreferences(APP_KEY, ContextWrapper.MODE_PRIVATE)
        return pref.getLong(key, 0L)
    }

    fun setDouble(key: String, value: Double) {
        pref = parentContext.getSharedPreferences(APP_KEY, ContextWrapper.MODE_PRIVATE)
        val editor = pref.edit()
        // SharedPreferences has no double type, so 2.5 is stored as the text "2.5".
        editor.putString(key, "" + value)
        editor.apply()
    }

    fun getDouble(key: String): Double? {
        var res: Double? = null
        pref = parentContext.getSharedPreferences(APP_KEY, ContextWrapper.MODE_PRIVATE)
        if (pref.getString(key, "")!!.isNotEmpty()) {
            val prefValue = pref.getString(key, "")
            res = prefValue!!.toDouble()
        }
        return res
    }

    fun isExist(key: String): Boolean {
        pref = parentContext.getSharedPreferences(APP_KEY, ContextWrapper.MODE_PRIVATE)
        // Returns true for any stored key, whatever type its value has.
        return pref.contains(key)
    }

    fun clearData(context: Context) {
        // Uses the passed context instead of parentContext, but opens the same file by APP_KEY. It
        // removes all keys asynchronously.
        context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
