/*
 * Wraps one private SharedPreferences file, named by APP_KEY, with typed getters and setters. Each
 * call fetches the preferences into pref again before use, so a change to APP_KEY applies from the
 * next call on. Writes go through apply, which commits asynchronously. Missing keys read as false,
 * an empty string, 0 or null, depending on the type.
 */
package com.syneria.app.utility

import android.content.Context
import android.content.SharedPreferences

class AdsPreference(context: Context) {
    private var parentContext: Context
    private lateinit var pref: SharedPreferences
    /**
     * Public and mutable; after changing it, every read, write and clearData call targets a
     * different preferences file.
     */
    var APP_KEY: String? = "ADS_LOGIC"

    init {
        parentContext = context
    }


    fun setBoolean(key: String, value: Boolean) {
        pref = parentContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolean(key: String): Boolean {
        pref = parentContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        return pref.getBoolean(key, false)
    }

    fun setString(key: String, value: String) {
        pref = parentContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getString(key: String): String? {
        pref = parentContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        return pref.getString(key, "")
    }

    fun setInt(key: String, value: Int) {
        pref = parentContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getInt(key: String): Int {
        pref = parentContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        return pref.getInt(key, 0)
    }

    fun setLong(key: String, value: Long) {
        pref = parentContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun getLong(key: String): Long {
        pref = parentContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        return pref.getLong(key, 0)
    }

    /**
     * SharedPreferences has no double type, so the value is stored as its string form, e.g. 2.5
     * becomes "2.5"; read it back only through getDouble.
     */
    fun setDouble(key: String, value: Double) {
        pref = parentContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        val editor = pref.edit()
        editor.putString(key, "" + value)
        editor.apply()
    }

    fun getDouble(key: String): Double? {
        var value: Double? = null
        pref = parentContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        val data = pref.getString(key, "")
        if (data!!.length > 0) {
            value = pref.getString(key, "")!!.toDouble()
        }
        return value
    }

    /**
     * True even when the key holds an empty string or a value of a different type.
     */
    fun isExist(key: String): Boolean {
        pref = parentContext.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE)
        return pref.contains(key)
    }

    /**
     * Uses the passed context instead of parentContext, but the same APP_KEY file, and removes
     * every key in it.
     */
    fun clearData(context: Context) {
        context.getSharedPreferences(APP_KEY, Context.MODE_PRIVATE).edit().clear().apply()
    }

}
