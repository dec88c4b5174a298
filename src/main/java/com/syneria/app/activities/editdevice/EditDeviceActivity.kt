/*
 * Lets the user edit where a device is located (zip or postal code, country or time zone) and
 * whether it opts out, then saves the changes to the server. The sensor's isFactory flag picks one
 * of two modes. In factory mode the user picks a country from a searchable dialog, and the postal
 * code is looked up through dataRepository.checkGeo before saving. Otherwise the user picks a time
 * zone from a spinner and the change is saved directly. save() leads through checkAndUpdateGeo to
 * updateGeoInfo, and a success ends the activity. On failure, oldZipCode and oldCountryCode
 * (captured in init) are written back into the GeoInfo.
 */
package com.syneria.app.activities.editdevice

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.syneria.app.ErrorDialog
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.adapters.CountryAdapter
import com.syneria.app.adapters.GeoLocationAdapter
import com.syneria.app.databinding.ActivityEditDeviceBinding
import com.syneria.app.databinding.CountrySpinnerBinding
import com.syneria.app.decorators.SimpleTextWatcher
import com.syneria.app.models.Device
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.utility.Utility
import com.syneria.client.schedule
import com.syneria.client.domainobjects.geo.GeoLocation
import com.syneria.client.domainobjects.geo.UpdateBody
import com.syneria.client.lacrosseClient.model.GeoInfo

import io.reactivex.Observable

import java.util.Locale
import java.util.TimeZone

class EditDeviceActivity : BaseActivity() {
    private var device: Device? = null
    /**
     * True only when the sensor's isFactory is true; a null device, sensor or flag gives false and
     * selects the non-factory mode.
     */
    private var isFactory = false
    lateinit var binding: ActivityEditDeviceBinding
    /**
     * Starts empty and is replaced in initCountries, so only factory mode has countries in it.
     */
    private var countryAdapter = CountryAdapter(ArrayList())
    /**
     * Holds the device's default time zone at index 0, then the filtered zone IDs, so the default
     * may appear twice.
     */
    private val timezonesData = ArrayList<String>()
    var oldCountry = ""
    /**
     * Restored into the GeoInfo whenever a lookup or update fails.
     */
    var oldZipCode = ""
    private var oldCountryCode: String? = null

    /**
     * Keeps device and isFactory in step; every mode-specific setup reads isFactory after this
     * runs.
     */
    private fun setDevice(value: Device?) {
        device = value
        isFactory = value?.device?.sensor?.isFactory == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs before init and before any click listener can fire.
        LaCrosseApplication.userComponent!!.inject(this)
        init()
        binding.saveEdit.setOnClickListener { save() }
        binding.moreInfo.setOnClickListener {
            LaCrosseApplication.logcat.e("Utility", "Url ====>> ${getString(if (isFactory) R.string.info_url_weather else R.string.info_url)}")
            Utility.showInWebview(this, getString(R.string.more_info),
                if (isFactory) Utility.getLocalString(
                    R.string.info_url_weather,
                    baseContext
                )
                else Utility.getLocalString(R.string.info_url, baseContext)
            )
        }
        // Attached after init, so the isChecked value init sets from saved data does not open the
        // opt-out confirmation dialog.
        binding.optOut.setOnCheckedChangeListener { _, isChecked ->
            optOutCheck(isChecked)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        return super.onOptionsItemSelected(menuItem)
    }

    private fun init() {
        // A missing extra becomes id 0; if no device is found, device stays null and the
        // non-factory layout is used.
        setDevice(DeviceFactory.getDeviceById(intent.getLongExtra(DEVICEID_EXTRA, 0)))
        initActionBar()
        if (isFactory) initWeatherService() else initNonWeatherService()
        binding.appBarDevices.appBar.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_down))
        binding.saveEdit.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_up))
        val geo = device?.device?.sensor?.geo
        val optedOut = geo?.anonymous
        binding.optOut.isChecked = optedOut ?: false
        binding.zipCode.setText(geo?.zip)
        oldZipCode = geo?.zip ?: ""
        oldCountryCode = geo?.countryCode
        // A device already opted out is locked at once, without the confirmation dialog.
        if (optedOut == true) {
            disableEdits()
        }
        Utility.hideKeyboard(this@EditDeviceActivity)
    }

    private fun initWeatherService() {
        initCountries()
        binding.timeZoneGroup.visibility = View.GONE
        binding.countryGroup.visibility = View.VISIBLE
        binding.zipCodeLabel.setText(R.string.postal_code)
        binding.zipCode.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.optOut.setText(R.string.opt_out_worldwide)
        // A Locale with an empty language and the stored country code gives a localized country
        // name to match against adapter entries. Both this post and the default one in
        // initCountries are still pending, so this later value is the selection observers see.
        // With no match, it falls back to Utility.getLanguage().
        val locale = Locale("", device?.device?.sensor?.geo?.countryCode ?: "")
        val countryMatch = countryAdapter.data.find { it.displayCountry == locale.displayCountry }
        countryAdapter.selected.postValue(countryMatch ?: Utility.getLanguage())
    }

    private fun initNonWeatherService() {
        initTimeZones()
        binding.zipCodeLabel.setText(R.string.zip_code)
        // Non-factory codes are numeric with at most five digits.
        binding.zipCode.filters = arrayOf(InputFilter.LengthFilter(5))
        binding.zipCode.inputType = InputType.TYPE_CLASS_NUMBER
        binding.optOut.setText(R.string.opt_out)
        val geo = device?.device?.sensor?.geo
        // Runs after initTimeZones has selected the default zone, so a stored zone found in the
        // list replaces it. A null or unknown zone makes indexOf return -1.
        binding.timeZone.setSelection(timezonesData.indexOf(geo?.timezone))
        binding.countryGroup.visibility = View.GONE
        binding.timeZoneGroup.visibility = View.VISIBLE
    }

    private fun initActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setTitle(R.string.edit_device_title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun initTimeZones() {
        // Keeps only IDs containing "America/", "Pacific/" or "Antarctica/", added after the
        // default zone.
        val listOne = TimeZone.getAvailableIDs()
        val defaultTimezone = TimeZone.getDefault().id
        timezonesData.add(defaultTimezone)
        listOne.forEach {
            if (it.contains("America/") || it.contains("Pacific/")
                || it.contains("Antarctica/") || it.contains("Antarctica/")
            )
                timezonesData.add(it)

        }
        binding.timeZone.adapter = ArrayAdapter(applicationContext, R.layout.spinner_item, timezonesData)
        // indexOf finds the first occurrence, which is always the default added at index 0.
        binding.timeZone.setSelection(timezonesData.indexOf(defaultTimezone))
    }

    private fun initCountries() {
        // The search dialog is built once and reused on every click of the country field.
        val countryBinding = CountrySpinnerBinding.inflate(layoutInflater)
        val countrySearchDialog = AlertDialog.Builder(this).setView(countryBinding.root).create()
        val result = getCountryList()
        countryAdapter = CountryAdapter(result)
        countryBinding.countryList.adapter = countryAdapter
        countryAdapter.selected.apply {
            // The initial selection is the adapter entry named like the phone's default country;
            // with no match it is Locale.US.
            val selection = countryAdapter.data.find { it.displayCountry == Locale.getDefault().displayCountry }
                    ?: Locale.US
            oldCountry = selection.displayCountry
            postValue(selection) // setInitSelection
            // Each change of the selection writes the trimmed name into the country field, clears
            // the search text and closes the dialog.
            observe(this@EditDeviceActivity) {
                binding.country.setText(it.displayCountry.trim())
                countryBinding.countrySearch.setText("")
                countrySearchDialog.dismiss()
            }
        }
        countryBinding.countrySearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(newValue: String) {
                countryAdapter.filter(newValue)
            }
        })
        binding.country.setOnClickListener {
            countrySearchDialog.show()
            val dm = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(dm)
            val height = dm.heightPixels
            val width = dm.widthPixels
            // Sized after show() to 80% of the screen width and half its height; for example, a
            // 1080×1920 display gives 864×960.
            countrySearchDialog.window?.setLayout(((width * 0.8).toInt()), height / 2)
        }
    }

    /**
     * Checking asks for confirmation; Cancel or dismissing the dialog unchecks the box, which
     * calls this again with false and re-enables the fields. Unchecking restores full alpha and
     * enabled state to every view in optOutGroup, and black zip text.
     */
    private fun optOutCheck(isChecked: Boolean) {
        if (isChecked) {
            AlertDialog.Builder(this)
                .setTitle(R.string.opt_out_confirmation_title)
                .setMessage(R.string.opt_out_confirmation_message)
                .setPositiveButton(R.string.opt_out_confirmation_accept) { dialog, _ ->
                    disableEdits()
                    dialog.dismiss()
                }.setNegativeButton(R.string.cancel) { dialog, _ ->
                    binding.optOut.isChecked = false
                    dialog.dismiss()
                }.setOnCancelListener {
                    binding.optOut.isChecked = false
                }.create().show()
        } else {
            val rIDList = binding.optOutGroup.referencedIds.map { findViewById(it) as View }
            rIDList.forEach {
                it.apply {
                    alpha = 1.0f
                    isEnabled = true
                }
            }
            binding.zipCode.setTextColor(ContextCompat.getColor(this, android.R.color.black))
        }
    }

    /**
     * Dims every view in optOutGroup to 30% alpha, disables it, and drops focus from the zip field
     * so the keyboard cannot keep editing it.
     */
    private fun disableEdits(){
        val rIDList = binding.optOutGroup.referencedIds.map { findViewById(it) as View }
        rIDList.forEach {
            it.apply {
                alpha = 0.3f
                isEnabled = false
            }
        }
        binding.zipCode.clearFocus()
        binding.zipCode.setTextColor(ContextCompat.getColor(this, R.color.headerColor))
    }

    fun save() {
        Utility.hideKeyboard(this@EditDeviceActivity)
        binding.zipCode.error = null
        // A zip or postal code is required unless the user opted out; the error text depends on
        // the mode.
        if (!binding.optOut.isChecked && binding.zipCode.text?.isNotEmpty() != true) {
            binding.zipCode.error = getString(if (isFactory) R.string.enter_postal_error else R.string.enter_zip_error)
            return
        }
        binding.fullProgress.progress.visibility = View.VISIBLE
        // The progress indicator is already shown, but a null device ends the screen with a toast.
        if (device == null) {
            Toast.makeText(this, R.string.device_edit_failed, Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        val id = device!!.device.sensor.id!!
        // The sensor's existing GeoInfo is changed in place when present; otherwise a new one is
        // filled.
        val geo = device!!.device.sensor.geo ?: GeoInfo()
        geo.zip = binding.zipCode.text.toString()
        geo.anonymous = binding.optOut.isChecked
        // In factory mode the time zone spinner never gets an adapter, so its selection is
        // normally null. The zone then comes from the matched location in checkAndUpdateGeo. A
        // NoSuchElementException from this block only shows the reselect_country toast.
        if (isFactory) {
            try {
                if (binding.timeZone.selectedItem != null)
                    geo.timezone = binding.timeZone.selectedItem as String

                val country = countryAdapter.selected.value
                geo.countryCode = country?.country
                checkAndUpdateGeo(id, geo)
            } catch (e: NoSuchElementException) {
                Toast.makeText(this, getString(R.string.reselect_country), Toast.LENGTH_SHORT).show()
            }
        } else {
            if (binding.timeZone.selectedItem != null)
                geo.timezone = binding.timeZone.selectedItem as String
            updateGeoInfo(id, geo)
        }
    }

    /**
     * Opted-out devices skip the lookup. Otherwise the zip and country are checked, with an empty
     * zip sent as a single space. No match shows an error and restores the old values. Several
     * matches let the user choose in showGeoAlert. Exactly one match is used directly, and its
     * tzName becomes the time zone.
     */
    private fun checkAndUpdateGeo(sensorId: Long, geoInfo: GeoInfo) {
        if (binding.optOut.isChecked) {
            updateGeoInfo(sensorId, geoInfo)
        } else {
            // Observable.fromArray with a single argument emits the whole locations list as one
            // item, so the subscriber receives the list rather than each location.
            subscriptions?.add(
                dataRepository.checkGeo("${geoInfo.zip}${if (geoInfo.zip!!.isEmpty()) " " else ""}", geoInfo.countryCode!!)
                    .schedule()
                    .flatMap { Observable.fromArray(it.locations) }
                    .subscribe({ list ->
                        if (list.isEmpty()) {
                            ErrorDialog.createAndShow(
                                this,
                                getString(R.string.geo_not_found_title),
                                getString(R.string.geo_not_found_message)
                            )
                            binding.fullProgress.progress.visibility = View.GONE
                            geoInfo.zip = oldZipCode
                            geoInfo.countryCode = oldCountryCode
                        } else if (list.size > 1) {
                            showGeoAlert(
                                this,
                                list,
                                { acceptedLocation ->
                                    geoInfo.timezone = acceptedLocation.tzName
                                    updateGeoInfo(sensorId, geoInfo, acceptedLocation)
                                },
                                { binding.fullProgress.progress.visibility = View.GONE }
                            )
                        } else {
                            val location = list.first()
                            geoInfo.timezone = location.tzName
                            updateGeoInfo(sensorId, geoInfo, location)
                        }
                    },
                        {
                            // A failed lookup restores the saved zip and country code, shows a
                            // toast and hides the progress indicator.
                            geoInfo.zip = oldZipCode
                            geoInfo.countryCode = oldCountryCode
                            Toast.makeText(this, R.string.failed_device_edit, Toast.LENGTH_SHORT).show()
                            binding.fullProgress.progress.visibility = View.GONE
                        }
                    )
            )
        }
    }

    /**
     * First sends geoInfo with updateGeoInfoRx. When a factory device has a chosen location, it
     * then calls updateGeo with the returned sensor's serial, the location's acwKey and country
     * code, and the zip. Otherwise the updated sensor passes straight through. Only after both
     * steps succeed does the activity finish.
     */
    fun updateGeoInfo(sensorId: Long, geoInfo: GeoInfo, geoLocation: GeoLocation? = null) {
        subscriptions?.add(
            apiClient
                .updateGeoInfoRx(application, sensorId, geoInfo)
                .flatMap { updatedSensor ->
                    return@flatMap if (isFactory && geoLocation != null)
                            dataRepository.updateGeo(
                                updatedSensor.serial,
                                UpdateBody(
                                    geoLocation.acwKey,
                                    geoLocation.countryCode,
                                    geoInfo.zip!!
                                )
                            )
                        else
                            Observable.just(updatedSensor)
                }
                .schedule()
                .subscribe(
                    { finish() },
                    {
                        // On any error in either step, the old zip and country code go back into
                        // geoInfo, and the progress indicator is hidden so the user can retry.
                        geoInfo.zip = oldZipCode
                        geoInfo.countryCode = oldCountryCode
                        Toast.makeText(this, R.string.failed_device_edit, Toast.LENGTH_SHORT).show()
                        binding.fullProgress.progress.visibility = View.GONE
                    }
                )
        )
    }

    companion object {
        const val DEVICEID_EXTRA = "deviceId"

        /**
         * Collects the first available locale for each distinct, non-blank display country name,
         * skips the names in notCountries, and sorts by display name. displayCountry uses the
         * default locale's language, so the excluded names match only when that language gives
         * those exact strings.
         */
        fun getCountryList(): ArrayList<Locale> {
            val result = ArrayList<Locale>()
            val locales = Locale.getAvailableLocales()
            val notCountries = arrayOf(
                "XA",
                "XB",
                "World",
                "Åland Islands",
                "Canary Islands",
                "Diego Garcia",
                "Ceuta & Melilla",
                "Europe"
            )

            for (locale in locales) {
                val countryName = locale.displayCountry
                if (countryName.trim().isNotEmpty()) {
                    // Country name has a non whitespace character
                    if (result.find { it.displayCountry == locale.displayCountry } == null && !notCountries.contains(countryName)) {
                        result.add(locale)
                    }
                }
            }
            result.sortBy { it.displayCountry }
            return result
        }

        fun showGeoAlert(
            context: Context,
            geoLocations: List<GeoLocation>,
            acceptAction: (GeoLocation) -> Unit,
            cancelAction: () -> Unit
        ): AlertDialog {

            // Labels each location by city name and appends the administrative area only when
            // another entry shares that city. For example, two "Springfield" entries become
            // "Springfield (IL)" and "Springfield (MO)", while a lone "Denver" stays unchanged.
            val list = geoLocations.map { location ->
                val hasDuplicateCityName = geoLocations.filter { it.cityName == location.cityName }.size > 1
                Pair(
                    if(hasDuplicateCityName) "${location.cityName} (${location.administrativeArea})"
                    else location.cityName,
                    location
                )
            }

            val popUpView = LayoutInflater.from(context)
                .inflate(R.layout.geo_dialog, FrameLayout(context), false)
            // Not cancelable, so the dialog closes only through Cancel, which runs cancelAction,
            // or by picking a location.
            val alertDialog = AlertDialog.Builder(context)
                .setTitle(R.string.multi_geo_title)
                .setView(popUpView)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    cancelAction()
                    dialog.dismiss()
                }
                .create()

            // The adapter is attached after create() so its click handler can refer to alertDialog
            // and dismiss it once acceptAction has run.
            popUpView.findViewById<RecyclerView>(R.id.geoLocations).adapter =
                GeoLocationAdapter(list) { selectedLocation ->
                    acceptAction(selectedLocation)
                    alertDialog.dismiss()
                }
            alertDialog.show()

            return alertDialog
        }
    }
}
