/*
 * Serves as the app-wide holder for shared mutable state (selected devices, Wi-Fi credentials, the
 * last read time-format setting) and for preference keys, URLs, chart page names, limits and
 * durations. It also supplies small helpers. Two strip NUL characters from strings. One reads the
 * system 12/24-hour setting. One caps sensor readings. Three gate logging on DEBUG_LOG. Two turn
 * timestamps into comma-separated date parts with zero-based months for chart pages. The URL
 * getters pick German or English targets from the default locale on every access. The `var` fields
 * are process-wide, so each write is seen by every caller.
 */
package com.syneria.app.utility

import android.content.Context
import android.provider.Settings

import com.syneria.app.models.Device

import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object Constants
{
    // Both device fields start null and are only assigned by callers, so readers must cope with
    // null until a device has been chosen.
    var prevSelectedDevice: Device? = null
    var selectedDevice: Device? = null
    var intialized=false
    var IS_WifiDevice = 0
      // Overwritten by getTimeFormat on every call; it holds the last value read, or 0 when the
      // system setting was absent.
      var time_format: Int =0
    var SSID :String = ""
    var softappSSID :String = ""
    const val DEBUG_LOG = true
    val logcat = Logcat()
    // Holds weak references, so a Device can be garbage-collected once nothing else holds it
    // strongly, and get() on an entry may then return null.
    var alldevicelist: ArrayList<WeakReference<Device>> = ArrayList()
    var PASSWORD :String = ""
    const val NOTIFICATON_COUNT="notificaiton_count"
    const val DEVICE_OPEN_COUNTS=5
    const val ADS_FREQUENCY=5
    const val LAST_APIDAYCALL = "last_api_day_call"
    const val LAST_APIHOURCALL = "last_api_hour_call"
    const val LAST_APIWEEKCALL = "last_api_week_call"
    const val LAST_APICALLDIFFERENCE = "last_api_difference"
    const val LASTAPI_STARTTIME = "last_api_start_time"
    const val LASTAPI_ENDTIME = "last_api_end_time"
      var RegloginUrl :String = "https://alerts-api.example/services/test_api.php"
    val lacross_german = "lacross_german"
    val lacross_alert = "lacross_alert"
    val lacross_eng = "lacross_eng"
    val drocken = "drocken"
    val lastValueTempUnit :String = "lastValueTempUnit"
    var APP_OPEN_TIME=15000L
    // Read once when the object is first initialised, so it keeps that language even if the
    // default locale changes later; the URL getters below instead read Locale.getDefault() on each
    // access.
    val currentlanguage=Locale.getDefault().language
    // Recomputed on every read; building a Locale from only the language code means regional
    // variants such as de_AT or de_CH still get the German document.
    val wpsUrl: String
        get() {
            var wpsUrl = ""
            // lacross_german always holds this value, so this branch is taken
            wpsUrl = if ("lacross_german" == lacross_german) {
                val current = Locale(Locale.getDefault().language)
                if (current.language == "de") "https://www.vendor-eu.example/wp-content/uploads/WPS-VIEW-FAQ-Info.pdf" else "https://www.vendor-eu.example/wp-content/uploads/WPS-VIEW-FAQ-Info-eng.pdf"
            } else {
                "https://www.vendor-us.example/wpsinfo"
            }
            return wpsUrl
        }
    val softApUrl: String
        get() {
            var softApUrl = ""
            // lacross_german always holds this value, so this branch is taken
            softApUrl = if ("lacross_german" == lacross_german) {
                val current = Locale(Locale.getDefault().language)
                if (current.language == "de") "https://www.vendor-eu.example/wp-content/uploads/SoftAP-VIEW-FAQ-Info.pdf" else "https://www.vendor-eu.example/wp-content/uploads/SoftAP-VIEW-FAQ-Info-eng.pdf"
            } else {
                "https://www.vendor-us.example/softapinfo"
            }
            return softApUrl
        }
    // Same per-access language check as wpsUrl, but with no vendor branch: "de" gets the German
    // page and every other language the English one.
    val safeTemperatureGuideUrl: String
        get() {
            var safeTemperatureGuideUrl = ""
            val current = Locale(Locale.getDefault().language)
            safeTemperatureGuideUrl = if (current.language == "de") "https://www.vendor-eu.example/grillen/" else "https://www.vendor-eu.example/en/barbecuing/"
            return safeTemperatureGuideUrl
        }

    // Value of API Status
    const val API_STATUS_OK = 200

    const val DEVICE_UPDATE_AGO_IN_HOURS = 2

    //graph html page
    const val graphHTML = "graph.html"
    const val graph_bbqHTML = "graph_bbq.html"
    const val graph_waterHTML = "graph_watermain.html"
    const val graph_rainHTML = "graph_rain.html"
    const val graph_rainMainHTML = "graph_rainmain.html"
    const val graph_windHTML = "graph_windmain.html"
    const val graph_smallHTML = "graphsmall.html"
    const val graph_windsmallHTML = "graphwindSmall.html"
    const val graph_rainsmallHTML = "graphrainsmall.html"
    const val graph_bbqmain = "graph_bbqmain.html"
    const val graphLandScapeHTML = "graphlandscape.html"
    const val graph_bbqLandscapeHTML = "graph_bbqlandscape.html"
    const val graph_rainLandscapeHTML = "graph_rainlandscape.html"
    const val graph_windLandscapeHTML = "graph_windlandscape.html"
    const val graphwater_landscapeHTML = "graphwater_landscape.html"
    const val graphxAxisHTML = "graphxaxis.html"
    const val graphwindxAxisHTML = "graphwindxaxis.html"
    const val graphwindyAxisHTML = "graphyaxis_wind.html"
    const val graphxAxis_landscapeHTML = "graphxaxis_landscape.html"
    const val graphyAxis_landscapeHTML = "graphyaxis_landscape.html"
    const val graphxAxiswind_landscapeHTML = "graphxaxiswind_landscape.html"
    const val graphyAxiswind_landscapeHTML = "graphyaxiswind_landscape.html"
    const val graphxaxis_bbq = "graphxaxis_bbq.html"
    const val graphxaxis_rainHTML = "graphxaxis_rain.html"
    const val graphxaxis_rainLandscapeHTML = "graphxaxis_rainlandscape.html"
    const val graphxaxis_water = "graphxaxis_water.html"
    const val graphxaxis_waterlandscapeHTML = "graphxaxis_waterlandscape.html"
    const val graphxaxis_bbqLandscapeHTML = "graphxaxis_bbqlandscape.html"
    const val graphyaxis_bbq = "graphyaxis_bbq.html"
    const val graphyaxis_water = "graphyaxis_water.html"
    const val graphyaxis_waterlandscapeHTML = "graphyaxis_waterlandscape.html"
    const val graphyAxisHTML = "graphyaxis.html"
    const val graphyaxis_rainHTML = "graphyaxis_rain.html"
    const val graphyaxis_rainLandscapeHTML = "graphyaxis_rainlandscape.html"
    const val graphyaxis_bbqLandscapeHTML = "graphyaxis_bbqlandscape.html"

    //Max possible value
    const val MAX_TEMP = 40000L
    const val MAX_HUMIDITY = 40000L
    const val MAX_PROBE = 40000L
    const val MAX_HEAT = 40000L
    const val MAX_WIND_VELOCITY = 40000L
    const val MAX_RAIN = 40000L
    const val MAX_WET = 40000L

    // Value of time
    const val MOBILE_DATA_CHECK = 5000L
    const val MOBILE_DATA_ATTEMPT = 2
    // Durations here are milliseconds, e.g. ONE_HOUR = 60 × 60 × 1000 = 3600000 and ONE_WEEK = 7 ×
    // 86400000.
    const val ONE_MINUTE = 60000L
    const val HALF_MINUTE = 30000L
    const val FIVE_MINUTE = 300000L
    const val TEN_MINUTE = 600000L
    const val THREE_MINUTE = 180000L
    const val TWO_SECONDS = 2000L
    const val ONE_SECOND = 1000L
    const val THREE_SECONDS = 3000L
    const val FOUR_SECONDS = 4000L
    const val FIVE_SECONDS = 5000L
    const val TEN_SECONDS = 10000L
    const val EIGHT_SECONDS = 8000L
    // An Int, unlike the Long durations around it, so it fits APIs that take an int timeout.
    const val REQUEST_TIMEOUT_MS = 5000
    const val REQUEST_REPEATED_TIME_MAX_MS = 30000L
    const val ONE_HOUR = 3600000L
    const val ONE_DAY = 86400000L
    const val ONE_WEEK = 604800000L
    // Plain day counts, not milliseconds like their neighbours.
    const val ELEVEN_DAYS=11L
    const val TEN_DAYS=10L
    const val SCAN_HOLD_TIME_MS = 180000L
    const val SCAN_REPEATED_TIME_MAX_MS = 120000L
    // Probe Type
    const val PROBE_A = "ProbeA"
    const val PROBE_B = "ProbeB"
    const val DEVICE_UPDATE_AGO = "DEVICE_UPDATE_AGO"
    const val IS_TRIAL_AVAILABLE = "IS_TRIAL_AVAILABLE"
    const val IS_SHOW = "IS_SHOWN"
    const val DAILY = "Daily"
    const val HOURLY = "Hourly"
    const val WEEKLY = "Weekly"
    const val SENSOR_CODE = "SENSOR_CODE"
    const val DURATION = "DURATION"

    // Timezone Key
    const val TIMEZONE_PREF_KEY = "timezone_pref_key"
    const val TIMEZONE_KEY = "timezone_key"

    // Language Key
    const val LANGUAGE_EN = "en"
    const val LANGUAGE_DE = "de"
    const val LANGUAGE_ENGLISH="english"

    // User Key
    const val USER_PREF_KEY = "user_pref_key"

    // Opt Out Key
    const val OPT_OUT_PREF_KEY = "opt_out_pref_key"

    // UPDATE PREF
    const val UPDATE_PREF = "UPDATE_PREF"

    const val UPDATE_REQUEST_CODE = 100000

    const val UPDATE_LATER = "UPDATE_LATER"

    // Subscription Main Purchase Name
    const val SUBSCRIPTION_NAME = "SUBSCRIPTION_NAME"

    // Subscription End Date
    const val SUBSCRIPTION_END_DATE = "SUBSCRIPTION_END_DATE"

    const val IS_RATE_DIALOG_SHOWING = "IS_RATE_DIALOG_SHOWING"

    // Subscription FAQ url Key
    const val SUBSCRIPTION_FAQ_LINK = "SUBSCRIPTION_FAQ_LINK"

    // String For API Source Current
    const val CURRENT = "current"
    // Station status codes are strings, so compare them as text ("5"), not as numbers.
    const val STATION_CONNECTING = "1"
    const val STATION_WRONG_PASSWORD = "2"
    const val STATION_NO_AP_FOUND = "3"
    const val STATION_CONNECT_FAIL = "4"
    const val STATION_GOT_IP = "5"
    const val CONFIRMED = "confirmed"
    const val IS_DEVICE_ADDED = "IS_DEVICE_ADDED"
    const val IS_SUBSCRIPTION_AVAILABLE = "IS_SUBSCRIPTION_AVAILABLE"
    const val IS_COUNTRY_USA = "IS_COUNTRY_USA"
    const val IS_LANGUAGE_ENGLISH = "IS_LANGUAGE_ENGLISH"
    const val IS_MOBILE_DATA_DIALOG_SHOWN = "mobile_data_off_dialog_shown"
    const val IS_SHOW_AD_FILE_AVAILABLE = "IS_SHOW_AD_FILE_AVAILABLE"
    const val ADS_FILE_NAME = "ShowAd.txt"
    const val ADS_LOGIC = "ADS_LOGIC"
    const val ADMOB_AD_INTERVAL = "ADMOB_AD_INTERVAL"
    const val ADMOB_AD_SHOWN_TIME_IN_MILLIS = "ADMOB_AD_SHOWN_TIME_IN_MILLIS"
    const val IS_OPEN_FOR_VALID_TIME = "IS_OPEN_FOR_VALID_TIME"
    const val SUB_AD_INTERVAL = "SUB_AD_INTERVAL"
    const val SUB_AD_SHOWN_TIME_IN_MILLIS = "SUB_AD_SHOWN_TIME_IN_MILLIS"
    const val APP_OPEN_LIMIT = "APP_OPEN_LIMIT"
    const val APP_INSTANCE_LIMIT = "APP_INSTANCE_LIMIT"
    const val DEVICE_UPDATE_INTERVAL = "DEVICE_UPDATE_INTERVAL"
    const val IS_ALERT_EMAIL_VISIBILE = "IS_ALERT_EMAIL_VISIBILE"
    const val IS_ALERT_TEXT_VISIBILE = "IS_ALERT_TEXT_VISIBILE"
    const val SUB_AD_SHOWN_COUNT = "SUB_AD_SHOWN_COUNT"
    const val APP_OPEN_COUNT = "APP_OPEN_COUNT"
    const val DEFAULT_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id="
    const val SUBSCRIBED_PRODUCT_ID = "subscribed_product_id"
    const val SUBSCRIBED_TOKEN = "subscribed_token"
    const val SUBSCRIBED_IDENTIFIER = "subscribed_identifier"
    const val HOME_PREF_NAME_LACROSS = "lacross_home"
    const val HOME_PREF_KEY_SUMMERY_ON = "lacross_home_summery_on"

    /*For Subscription*/
    const val FREE_TRIAL = "free_trial"
    const val CANCELLED = "cancelled"
    const val WEB_CONFIRMED = "web_confirmed"
    const val RENEWAL_OFF = "renewal_off"

    /*For Subscription*/
    const val ADVANCED_ONE_MONTH_SUB = "com.syneria.app.advanced_one_month_sub"
    const val ADVANCED_ONE_YEAR_SUB = "com.syneria.app.advanced_one_year_sub"
    const val ENHANCED_ONE_MONTH_SUB = "com.syneria.app.enhanced_one_month_sub"
    const val ENHANCED_ONE_YEAR_SUB = "com.syneria.app.enhanced_one_year_sub"

    // Number formats
    const val Decimal_format = "#0.0"
    const val NonDecimal_format = "#0"
    const val Decimaltwo_format = "#0.00"

    const val TICKLIST = "tickList"
    // Equals Context.MODE_PRIVATE (0) when passed as a preferences mode.
    const val PRIVATE_MODE = 0

    // Wifi password and SSID labels
    const val PASSWORD_LABEL = "password"
    const val SSID_LABEL = "ssid"
    fun formatBasicStringChar(value: String): String {
        val StringArray = value.toCharArray()
        var output = ""

        for (temp in StringArray) {
            if (temp!='\u0000')output+=temp
        }
        return output
    }
    // Does the same job at byte level, in two passes: the first counts the non-zero bytes so the
    // result array is sized exactly, the second copies them. UTF-8 only produces a zero byte for
    // U+0000 itself, so multi-byte characters survive intact.
    fun formatBasicString(value: String): String {
      val bytes = value.toByteArray(StandardCharsets.UTF_8)
        val capacity=bytes.filter { it!=0.toByte() }.size
        val result= ByteArray(capacity)
        var i=0
        bytes.forEach { if (it!=0.toByte()){
            result[i]=it
            i++
        } }
        return String(result, Charsets.UTF_8)

    }
    // Settings.System.getInt without a default throws SettingNotFoundException when the setting is
    // missing. That case is caught here and reported as 0, so callers cannot tell an unset setting
    // from a stored 0.
    fun getTimeFormat(context: Context): Int {
        try {
            time_format = Settings.System.getInt(context.contentResolver, Settings.System.TIME_12_24)
        } catch (e: Settings.SettingNotFoundException) {
            time_format = 0

            logcat.d(
                "TableViewModal ",
                "Catch Fromat: $e")
            e.printStackTrace()
        }
        return time_format
    }
    fun checkMaxValue(currentVal: String, maxVal: Long): String {
        var currentVal = currentVal
        if (currentVal.toDouble() > maxVal) {
            currentVal = "NaN"
        }
        return currentVal
    }

    /**
     *  print debug message
     */
    fun printDebug(key: String, value: String) {
        // DEBUG_LOG is a compile-time true, so these helpers always forward to logcat, with "==>"
        // appended to the tag.
        if (DEBUG_LOG) logcat.d("$key==>", value)
    }

    /**
     *  print error message
     */
    fun printError(key: String, value: String) {
        if (DEBUG_LOG) logcat.e("$key==>", value)
    }

    /**
     *  print information message
     */
    fun printInfo(key: String, value: String) {
        if (DEBUG_LOG) logcat.i("$key==>", value)
    }

    // Formats in the device's zone and locale, then lowers the month by one to give a zero-based
    // month index. A March timestamp yields month "2" (the leading zero is lost), while the other
    // parts keep their padding.
    fun getDateTimeChart(time: Long):String
    {
        try{
            val date= Date(time)

            val sdtDateTime = SimpleDateFormat("yyyy,MM,dd,HH,mm,ss", Locale.getDefault())

            val dateTime=sdtDateTime.format(date).split(",").toMutableList()
            dateTime[1]=(dateTime[1].toInt()-1).toString()

            // List.toString joins with ", ", so stripping the brackets leaves "yyyy, M, dd, HH,
            // mm, ss" with a space after each comma.
            return dateTime.toString().replace("[","").replace("]","")

        }catch (e:Exception)
        {
            // Any failure yields the exception's text instead of a date string, and callers
            // receive it as-is.
            return  e.toString()
        }
    }
    fun isMinusTimezone():Boolean
    {
        // Evaluated at call time from the current offset, so e.g. an offset of minus five hours
        // produces text containing '-' and returns true.
        val timeZoneRaw=SimpleDateFormat("ZZZZZ",Locale.getDefault()).format(Calendar.getInstance().time)

        return timeZoneRaw.contains("-")
    }
    fun getDateOnlyChart(time: Long):String
    {
        try{

            val date= Date(time)

            val sdtDateTime = SimpleDateFormat("yyyy,MM,dd", Locale.getDefault())
            // In zones behind UTC, local formatting would move a timestamp stored at 00:00 UTC to
            // the previous day (19:00 at UTC-5). Formatting in UTC keeps the stored day. Zones at
            // or ahead of UTC use local time.
            if (isMinusTimezone())
            {
                sdtDateTime.timeZone=TimeZone.getTimeZone("UTC")
            }

            val dateTime=sdtDateTime.format(date).split(",").toMutableList()
            // Same one-based to zero-based month shift as getDateTimeChart, with the same ", "
            // separators in the result.
            dateTime[1]=(dateTime[1].toInt()-1).toString()

            return dateTime.toString().replace("[","").replace("]","")

        }catch (e:Exception)
        {
            return  e.toString()
        }
    }

    // Expects "yyyy,MM,dd" with a one-based month and no spaces; the default lenient parsing rolls
    // out-of-range fields over. Text that does not match is printed as a stack trace, and null is
    // returned.
    fun stringToDate(strdate: String): Date? {
        val sdf = SimpleDateFormat("yyyy,MM,dd")
        var date: Date? = null
        try {
            date = sdf.parse(strdate)
            println(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }
    fun getEndDate(endDate :Long): String {

        // endDate is in seconds and is scaled to milliseconds, so 1000 seconds becomes 1000000 ms.
        // The month is shown as a default-locale abbreviation.
        val date= Date(endDate*1000)
        val sdf = SimpleDateFormat("dd MMM yyyy")
        var formattedDate =""
        try {
            formattedDate = sdf.format(date).toString()

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return formattedDate
    }

}
