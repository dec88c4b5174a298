/*
 * Lets the user customize a home-screen widget on a preview drawn over the device wallpaper, then
 * returns the chosen settings to the calling activity. onCreate looks up the device from the
 * "deviceId" extra and wires the color and value-type toggles. init then sets up the toolbar,
 * attaches the opacity listener and requests storage permission. Once that result arrives,
 * setupWidgetPreview inflates the layout named by the "layout" extra and fills it with sample
 * values. The inflated preview view is the shared state every handler edits, and the done menu
 * item reads it back into the result Intent.
 */
package com.syneria.app.activities.widgets

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.syneria.app.R
import com.syneria.app.databinding.CustomizeActivityBinding
import com.syneria.app.models.Device
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.utility.Utility
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CustomizeWidgetActivity : AppCompatActivity() {

    lateinit var binding: CustomizeActivityBinding

    private var subscriptions: CompositeDisposable? = null

    private var device: Device? = null

    /**
     * Maps seek bar progress to the alpha of a black background by doubling it, so a progress of
     * 50 gives alpha 100. onCustomizationComplete uses the same doubling, so the preview matches
     * the returned color. Only onProgressChanged does any work.
     */
    private val opacityChange = object : SeekBar.OnSeekBarChangeListener {
        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {

        }

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            val colorChange = ColorUtils.setAlphaComponent(Color.BLACK, progress * 2)
            val background = WidgetConfigActivity.getWidgetBackground(this@CustomizeWidgetActivity, colorChange)

            preview?.background = background

        }
    }

    /**
     * Holds the inflated widget layout; it stays null until setupHomeBackground runs after the
     * permission result.
     */
    private var preview: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CustomizeActivityBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // A missing extra passes 0 to the factory; device stays nullable here, but its id and name
        // are read with !! when the result is built.
        device = DeviceFactory.getDeviceById(intent.getLongExtra("deviceId", 0))

        subscriptions = CompositeDisposable()

        // Only the event that checks a button applies a color; an unchecking event does nothing.
        binding.tealColor.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setWidgetColor(ContextCompat.getColor(this@CustomizeWidgetActivity, R.color.teal))
            }
        }

        binding.whiteColor.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setWidgetColor(Color.WHITE)
            }
        }

        binding.blackColor.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setWidgetColor(Color.BLACK)
            }
        }

        // Both type toggles go through handlers that keep at least one of temperature and humidity
        // checked.
        binding.humidityType.setOnCheckedChangeListener { _, isChecked ->
            onHumidityType(isChecked)
        }

        binding.tempType.setOnCheckedChangeListener { _, isChecked ->
            onTempType(isChecked)
        }

        // This runs once per activity instance, so the permission request and preview setup are
        // not repeated when the activity becomes visible again.
        init()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        // Disposing cancels the pending permission subscription, so setupWidgetPreview is not
        // called after the activity is destroyed.
        subscriptions?.dispose()

        super.onDestroy()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Up navigation leaves without setting a result; the done item builds and returns the
        // customization.
        if (menuItem.itemId == android.R.id.home) {
            finish()
            this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else if (menuItem.itemId == R.id.doneMenu) {
            onCustomizationComplete()
        }

        return super.onOptionsItemSelected(menuItem)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.customization_menu, menu)


        return true
    }

    /**
     * Sets up the toolbar, then defers building the preview until the storage permission request
     * completes.
     */
    private fun init() {
        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.let { actionBar ->
            actionBar.setTitle(R.string.customize_title)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }

        binding.backgroundOpacity.setOnSeekBarChangeListener(opacityChange)

        // The preview is built once the permission result arrives, granted or not
        subscriptions!!.add(
            RxPermissions(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe { setupWidgetPreview() }
        )
    }

    /**
     * Casts to TextView; callers pass only views looked up by the preview's text ids.
     */
    private fun setColorr(view: View, color: Int) {
        (view as TextView).setTextColor(color)
    }

    /**
     * Applies one color to each text element the preview layout contains, skipping ids it lacks,
     * then tints the refresh icon. The icon lookup is cast without a null check.
     */
    private fun setWidgetColor(color: Int) {
        preview?.let {
            val deviceName = it.findViewById<View?>(R.id.deviceName)

            deviceName?.let { view ->
                setColorr(view, color)
            }
        }
        preview?.let {
            val tempView = it.findViewById<View?>(R.id.valueTemp)

            tempView?.let { view ->
                setColorr(view, color)
            }
        }
        preview?.let {
            val humidityView = it.findViewById<View?>(R.id.valueHumidity)

            humidityView?.let { view ->
                setColorr(view, color)
            }
        }
        preview?.let {
            val updatedAt = it.findViewById<View?>(R.id.updatedAt)

            updatedAt?.let { view ->
                setColorr(view, color)
            }
        }
        preview?.let {
            val tempUnit = it.findViewById<View?>(R.id.valueTempUnit)

            tempUnit?.let { view ->
                setColorr(view, color)
            }
        }
        val refresh = preview?.findViewById<View>(R.id.forceRefresh) as ImageView

        refresh.setColorFilter(color)
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden value takes up no space in the preview.
     */
    private fun configureTypeVisibility() {
        preview?.let {
            val tempLayout = it.findViewById<View?>(R.id.valueTemp)
            tempLayout?.visibility = if (binding.tempType.isChecked) View.VISIBLE else View.GONE
        }

        preview?.let {
            val humidityLayout = it.findViewById<View?>(R.id.valueHumidity)
            humidityLayout?.visibility = if (binding.humidityType.isChecked) View.VISIBLE else View.GONE
        }
    }

    /**
     * setupHomeBackground must run first because it creates preview, which every later step reads.
     * The teal default is also the color reported on done unless the user picks another.
     */
    private fun setupWidgetPreview() {
        setupHomeBackground()

        setupDummyValues()

        setupDefaultWidgetBackground()

        setWidgetColor(ContextCompat.getColor(this@CustomizeWidgetActivity, R.color.teal))

        configureTypeVisibility()
    }

    private fun setupHomeBackground() {
        // Reading the wallpaper can throw SecurityException, for example when the permission is
        // denied. The background then gets a null drawable instead of crashing.
        val wallpaperDrawable = try {
            WallpaperManager.getInstance(this).drawable
        } catch (e: SecurityException) {
            null
        }
        binding.widgetPreviewBackground.setImageDrawable(wallpaperDrawable)

        // The layout id comes from the caller; a missing extra yields 0.
        val widgetLayoutId = intent.getIntExtra("layout", 0)
        preview = layoutInflater.inflate(widgetLayoutId, null, false)
        binding.widgetPreview.addView(preview)
    }

    private fun setupDefaultWidgetBackground() {
        // Alpha 0 makes the initial background fully transparent black.
        val colorChange = ColorUtils.setAlphaComponent(Color.BLACK, 0)
        val background = WidgetConfigActivity.getWidgetBackground(this, colorChange)

        val backgroundView = preview?.findViewById<View>(R.id.background) as ImageView

        // The drawable is rendered to a bitmap and shown in the layout's background ImageView.
        backgroundView.setImageBitmap(Utility.drawableToBitmap(this, background!!))
    }

    private fun setupDummyValues() {
        // Shows the current time as month/day hour:minute in the default locale, as a sample
        // "updated" label.
        val dt = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault())

        val updatedAt = preview?.findViewById(R.id.updatedAt) as TextView?
        updatedAt!!.text = dt.format(Date())

        val deviceName = preview?.findViewById(R.id.deviceName) as TextView?
        deviceName!!.text = device?.name

        // Fixed sample readings of 57 degrees and 33 percent fill the preview.
        val tempTextView = preview?.findViewById(R.id.valueTemp) as TextView?
        tempTextView!!.text = "57" + getString(R.string.degree)

        val humidityView = preview?.findViewById(R.id.valueHumidity) as TextView?
        humidityView!!.text = "33" + getString(R.string.percent_txt)
    }

    /**
     * Unchecking humidity while temperature is also unchecked re-checks humidity. That re-check
     * fires this listener again with true, and the second call reaches configureTypeVisibility.
     */
    private fun onHumidityType(isChecked: Boolean) {
        if (!binding.tempType.isChecked && !isChecked) {
            binding.humidityType.isChecked = true
        } else {
            configureTypeVisibility()
        }
    }

    /**
     * Mirrors onHumidityType so the temperature toggle cannot leave both types unchecked.
     */
    private fun onTempType(isChecked: Boolean) {
        if (!binding.humidityType.isChecked && !isChecked) {
            binding.tempType.isChecked = true
        } else {
            configureTypeVisibility()
        }
    }

    private fun onCustomizationComplete() {
        val layout = intent.getIntExtra("layout", 0)

        val customization = Intent()

        // The text color is read back from the preview's device name, so it is whichever color
        // setWidgetColor applied last.
        val color = (preview?.findViewById(R.id.deviceName) as TextView?)!!.currentTextColor
        customization.putExtra("textColor", color)

        val colorChange = ColorUtils.setAlphaComponent(Color.BLACK, binding.backgroundOpacity.progress * 2)
        customization.putExtra("backgroundColor", colorChange)

        customization.putExtra("deviceId", device!!.id)

        customization.putExtra("layout", layout)

        // Visibility is passed as View constants, so the receiver can apply them directly to the
        // widget's views.
        customization.putExtra("tempVisibility", if (binding.tempType.isChecked) View.VISIBLE else View.GONE)
        customization.putExtra("humidityVisibility", if (binding.humidityType.isChecked) View.VISIBLE else View.GONE)
        customization.putExtra("name", device!!.name)

        setResult(Activity.RESULT_OK, customization)
        finish()
    }
}
