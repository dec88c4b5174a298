/*
 * Wraps one private SharedPreferences file named "last_api_hour_call" with typed reads and writes.
 * The Kotlin type of the default or value chooses which SharedPreferences getter or putter runs.
 * The typed helpers and the per-device Weekly, Daily and Hourly helpers all call get and set.
 * Writes are committed synchronously.
 */
package com.syneria.app.utility

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

class PreferencesUtil(application: Context) {
    private val last_api_hour_call: SharedPreferences?

    fun <T: Any> get(key: String, default: T, fromBackedUp:Boolean=true):T {
        // The runtime class of the default casts the stored value back to T, so a default of 5
        // gives the Integer class.
        val cls = default::class.java
        var result = default
        // When the preferences object is null, the default is returned unchanged.
        last_api_hour_call?.let {
            // SharedPreferences throws ClassCastException if the key holds a value of a different
            // type than the default's.
            result = when {
                default is String -> cls.cast(it.getString(key, default))
                default is Long -> cls.cast(it.getLong(key, default.toLong()))
                default is Int -> cls.cast(it.getInt(key, default.toInt()))
                default is Float -> cls.cast(it.getFloat(key, default.toFloat()))
                default is Boolean -> cls.cast(it.getBoolean(key, default))
                else -> {
                    // Other types, such as Double, return the default without reading the file.
                    result
                }
            }
        }
        return result
    }

    /**
     * Returns the commit result. It is false for an empty key, an unsupported type or null
     * preferences.
     */
    fun <T: Any> set(key: String, value: T, toBackedUp:Boolean=true) :Boolean{
        var result = false
        last_api_hour_call?.let { sharedPref ->
            if (!TextUtils.isEmpty(key)){
                sharedPref.edit().run {
                    // Because run is inline, the return in the else branch leaves set itself.
                    when (value) {
                        is String -> putString(key, value)
                        is Long -> putLong(key, value)
                        is Int -> putInt(key, value)
                        is Float -> putFloat(key, value)
                        is Boolean -> putBoolean(key, value)
                        // Unsupported types are neither stored nor committed
                        else -> return false
                    }
                }.run {
                    // The first run yields the Editor returned by the put call, so this commits
                    // that same edit and blocks until it is written.
                    result = commit()
                }
            }
        }

        return result
    }

    fun clearData(){
        // Removes every key in this file and commits synchronously. Nothing happens if the
        // preferences are null.
        val editor = last_api_hour_call?.edit()
        editor?.clear()
        editor?.commit()
    }

    /**
     * A missing key gives "", 0 or false by default.
     */
    fun getStringPreference(key:String, defaultValue: String = "") = get(key, defaultValue)
    fun getLongPreference(key:String, defaultValue: Long = 0) = get(key, defaultValue)
    fun getIntegerPreference(key:String, defaultValue: Int = 0) = get(key, defaultValue)
    fun getBooleanPreference(key:String, defaultValue: Boolean = false) = get(key, defaultValue)

    fun setStringPreference(key:String, value: String) = set(key, value)
    fun setLongPreference(key:String, value: Long) = set(key, value)
    fun setIntegerPreference(key:String, value: Int) = set(key, value)
    fun setBooleanPreference(key:String, value: Boolean) = set(key, value)


    /**
     * A device named "Grill1" reads the key "WeeklyGrill1". A missing key gives "--".
     */
    fun getWeeklyData(device_name:String, defaultValue: String = "--") = get("Weekly$device_name", defaultValue)

    fun getHourlyData(device_name:String, defaultValue: String = "--") = get("Hourly$device_name", defaultValue)

    fun getDailyData(device_name:String, defaultValue: String = "--") = get("Daily$device_name", defaultValue)


    /**
     * These write the same prefixed keys that the getters read.
     */
    fun setWeeklyData(device_name:String, value: String) = set("Weekly$device_name", value)

    fun setDailyData(device_name:String, value: String) = set("Daily$device_name", value)

    fun setHourlyData(device_name:String, value: String) = set("Hourly$device_name", value)

    init {
        // This file backs every method in the class.
        last_api_hour_call = application.getSharedPreferences("last_api_hour_call", Context.MODE_PRIVATE)
    }

    companion object {
        private const val NON_BACKED_UP_NAME = "com.yourcompany.NON_BACKED_UP"
        private const val BACKED_UP_NAME = "com.yourcompany.BACKED_UP"
    }
}
