package com.syneria.app.utility

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.provider.Settings
import android.text.InputFilter
import android.util.Patterns
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import com.syneria.app.AlphaNumericInputFilter
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.WebViewActivity
import com.syneria.app.env.ApiEnvironment
import com.syneria.app.env.DevEnvironmentResolver
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.client.domainobjects.LaxUser
import java.text.DecimalFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object Utility {

    private val logcat = Logcat()

    /**
     * Implemented by the tutorial screens that play the intro videos.
     */
    interface VideoFinishStatus {
        fun onClick(position: Int)
    }

    /**
     * Device and location names: letters, digits and spaces, at most 25 characters.
     */
    val inputFilters: Array<InputFilter>
        get() = arrayOf(AlphaNumericInputFilter(), InputFilter.LengthFilter(25))

    /**
     * The app shows German or English only, the same choice BaseActivity.attachBaseContext makes.
     */
    private fun appLocale(): Locale =
            if (Locale.getDefault().language == Constants.LANGUAGE_DE) Locale(Constants.LANGUAGE_DE) else Locale(Constants.LANGUAGE_EN)

    /**
     * The string in the app's language, also from a context (such as the Application) whose
     * resources were not switched to it.
     */
    fun getLocalString(resId: Int, context: Context): String {
        val locale = appLocale()
        val cached = localizedContext
        val localized = if (cached != null && cached.first == locale) {
            cached.second
        } else {
            val base = context.applicationContext ?: context
            val configuration = Configuration(base.resources.configuration)
            configuration.setLocale(locale)
            base.createConfigurationContext(configuration).also { localizedContext = Pair(locale, it) }
        }
        return localized.getString(resId)
    }

    // The Application's resources in the app's language, made once per language
    @Volatile
    private var localizedContext: Pair<Locale, Context>? = null

    /**
     * The language code put into the chart pages.
     */
    fun getCurrent(context: Context): String = appLocale().language

    /**
     * The country preselected when the default locale's country is not in the list.
     */
    fun getLanguage(): Locale = Locale.GERMANY

    /**
     * The Activity behind a context, unwrapping ContextWrappers; null for the Application.
     */
    fun getActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }

    fun hideKeyboard(context: Context) {
        val activity = getActivity(context) ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun toUpperCaseSerial(code: String): String = code.uppercase(Locale.ROOT)

    /**
     * Whether a device with this serial is already in the user's list.
     */
    fun isDeviceAdded(code: String): Boolean {
        val serial = toUpperCaseSerial(code)
        return DeviceFactory.allDevices.any { reference ->
            val device = reference.get()
            device?.sensorSerial != null && toUpperCaseSerial(device.sensorSerial!!) == serial
        }
    }

    fun isEmailValid(email: String?): Boolean =
            !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * The sign-in service takes passwords of six characters or more.
     */
    fun isPasswordValid(password: String?): Boolean = password != null && password.length >= 6

    /**
     * Rounds to a whole number; null stays null.
     */
    fun formatDoubleToIntValue(value: Double?): String? = value?.let { Math.round(it).toString() }

    /**
     * Rounds a number given as text; text that is not a number is returned as it is.
     */
    fun formatDoubleToIntValue(value: String?): String? {
        if (value == null) return null
        return value.toDoubleOrNull()?.let { formatDoubleToIntValue(it) } ?: value
    }

    /**
     * Formats with a DecimalFormat pattern such as "#0.0"; null stays null.
     */
    fun formatDoubleToIntValuenew(value: Double?, pattern: String): String? =
            value?.let { DecimalFormat(pattern).format(it) }

    fun formatDoubleToIntValuenew(value: String?, pattern: String): String? {
        if (value == null) return null
        return value.toDoubleOrNull()?.let { formatDoubleToIntValuenew(it, pattern) } ?: value
    }

    /**
     * The time of day of a reading, in the phone's 12/24-hour format.
     */
    fun getTime(millis: Long?): String? {
        if (millis == null) return null
        return android.text.format.DateFormat.getTimeFormat(LaCrosseApplication.instance).format(Date(millis))
    }

    /**
     * Whole hours since the given time.
     */
    fun getUpdatedAgo(millis: Long): Int =
            TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - millis).toInt()

    fun hasCamera(context: Context): Boolean =
            context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * Whether mobile data is switched on.
     */
    fun isMobileDataOn(context: Context): Boolean =
            Settings.Global.getInt(context.contentResolver, "mobile_data", 0) == 1

    fun isWifiEnabled(context: Context): Boolean {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return wifiManager.isWifiEnabled
    }

    /**
     * Opens the page in the app's web view screen.
     */
    fun showInWebview(context: Context, title: String, url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("url", url)
        if (getActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * An e-mail to support with the user's details; without a mail app, the contact page.
     */
    fun showContactUs(context: Context, user: LaxUser?) {
        val body = StringBuilder()
        if (user != null) {
            val name = listOfNotNull(user.firstName, user.lastName).joinToString(" ")
            if (name.isNotEmpty()) body.append(name).append('\n')
            if (!user.email.isNullOrEmpty()) body.append(user.email).append('\n')
        }
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(getLocalString(R.string.support_mail, context)))
        intent.putExtra(Intent.EXTRA_SUBJECT, getLocalString(R.string.contact_us_txt, context))
        intent.putExtra(Intent.EXTRA_TEXT, body.toString())
        if (getActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showInWebview(context, getLocalString(R.string.contact_us_txt, context), getLocalString(R.string.contact_url, context))
        }
    }

    fun showGenericDialog(activity: Activity, title: String, message: String, positive: String, negative: String,
                          onPositive: () -> Unit, onNegative: () -> Unit) {
        AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positive) { dialog, _ ->
                    dialog.dismiss()
                    onPositive()
                }
                .setNegativeButton(negative) { dialog, _ ->
                    dialog.dismiss()
                    onNegative()
                }
                .show()
    }

    /**
     * A modal spinner; the caller dismisses it.
     */
    fun alertProgress(activity: Activity): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.progress_dialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        if (!activity.isFinishing) {
            dialog.show()
        }
        return dialog
    }

    /**
     * The hidden backend chooser: the choice is stored and applies from the next start.
     */
    fun alertChooseEnvironment(activity: Activity, app: LaCrosseApplication, resolver: DevEnvironmentResolver) {
        val view = activity.layoutInflater.inflate(R.layout.layout_choose_environment, null)
        val environments = ApiEnvironment.reviewValues()
        val spinner = view.findViewById<Spinner>(R.id.chooseEnvironmentSpinner)
        spinner.adapter = ArrayAdapter(activity, android.R.layout.simple_spinner_dropdown_item, environments.map { it.title })
        spinner.setSelection(environments.indexOf(resolver.getStoredEnvironment(app)))
        AlertDialog.Builder(activity)
                .setView(view)
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    resolver.saveEnvironment(app, environments[spinner.selectedItemPosition])
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    /**
     * Asks for a store rating. Rating opens the store page and stops the prompt for good; "later"
     * leaves it to come back.
     */
    fun alertDialogRateUs(activity: Activity) {
        if (activity.isFinishing) return
        val view = activity.layoutInflater.inflate(R.layout.layout_rate_us_dialog, null)
        AlertDialog.Builder(activity)
                .setView(view)
                .setPositiveButton(R.string.menu_rate) { dialog, _ ->
                    activity.getSharedPreferences("RateUsBoolean", Context.MODE_PRIVATE).edit()
                            .putBoolean("isRate", true).apply()
                    dialog.dismiss()
                    try {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
                    } catch (e: ActivityNotFoundException) {
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.DEFAULT_PLAY_STORE_URL + activity.packageName)))
                    }
                }
                .setNegativeButton(R.string.later) { dialog, _ -> dialog.dismiss() }
                .show()
    }

    /**
     * Plays the video showing how to scan a device's code, looping until closed.
     */
    fun showScanTutorialVideo(activity: Activity) {
        val view = activity.layoutInflater.inflate(R.layout.layout_scan_device_tutorial, null)
        val video = view.findViewById<VideoView>(R.id.tutorialVideo)
        video.setVideoURI(Uri.parse("android.resource://" + activity.packageName + "/" + R.raw.scan_device_3))
        video.setOnCompletionListener { video.start() }
        val dialog = AlertDialog.Builder(activity)
                .setView(view)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .create()
        dialog.setOnDismissListener { video.stopPlayback() }
        dialog.show()
        video.start()
    }

    /**
     * The hint played on the first row of a list: it slides a little toward the start and back,
     * showing that rows can be swiped away.
     */
    fun animateIntroListItem(view: View) {
        view.post {
            val shift = -view.width / 4f
            val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, shift, 0f)
            animator.duration = 1200
            animator.startDelay = 500
            animator.start()
        }
    }

    fun drawableToBitmap(context: Context, drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable && drawable.bitmap != null) {
            return drawable.bitmap
        }
        val metrics = context.resources.displayMetrics
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else metrics.widthPixels
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else metrics.heightPixels
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Decodes an image no larger than needed for the requested size.
     */
    fun decodeSampledBitmapFromResource(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeResource(res, resId, options)
        var inSampleSize = 1
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            val halfHeight = options.outHeight / 2
            val halfWidth = options.outWidth / 2
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false
        return BitmapFactory.decodeResource(res, resId, options)
    }

    /**
     * The largest text size at which the sample fits the container; textBounds receives its
     * measured bounds.
     */
    fun calculateFontSize(textBounds: Rect, textContainer: Rect, text: String): Float {
        val paint = Paint()
        var size = 1f
        val limit = maxOf(textContainer.height(), 1)
        while (size < limit) {
            paint.textSize = size + 1
            paint.getTextBounds(text, 0, text.length, textBounds)
            if (textBounds.width() >= textContainer.width() || textBounds.height() >= textContainer.height()) {
                break
            }
            size++
        }
        return size
    }

    // Analytics events. The analytics service these went to is not part of the app here, so each
    // event is written to the log.

    fun addFlurryEvent(context: Context, event: String) {
        logcat.d("Event", event)
    }

    fun addFlurryEventForDeleteAccount(context: Context, choice: String) {
        logcat.d("Event", "DeleteAccount: $choice")
    }

    fun addFlurryEventforAlert(context: Context, event: String, alertName: String?, deviceName: String?) {
        logcat.d("Event", "$event: alert=$alertName device=$deviceName")
    }

    fun addFlurryEventforLanguage(context: Context, event: String, oldLanguage: String, newLanguage: String, flavor: String) {
        logcat.d("Event", "$event: $oldLanguage -> $newLanguage ($flavor)")
    }

    fun addFlurryEventforSensor(context: Context, event: String, typeName: String?, modelName: String?) {
        logcat.d("Event", "$event: type=$typeName model=$modelName")
    }

    fun addFlurryEventforWifi(context: Context, event: String, sensorCode: String?) {
        logcat.d("Event", "$event: sensor=$sensorCode")
    }

    fun addFlurryEventforWifi(context: Context, event: String, sensorCode: String?, mode: String) {
        logcat.d("Event", "$event: sensor=$sensorCode mode=$mode")
    }

    fun addFlurryEventforuserInfo(context: Context, event: String) {
        logcat.d("Event", event)
    }
}
