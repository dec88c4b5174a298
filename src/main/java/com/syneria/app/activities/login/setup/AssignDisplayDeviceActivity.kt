/*
 * Assigns a device to a location and attaches geographic settings to it: a postal code and country
 * on the factory path, or a zip code and time zone otherwise. Afterwards it routes the user to the
 * next screen. init reads the intent extras and prepares one of the two input modes. onDoneClick
 * validates the input and, on the factory path outside development, resolves the postal code to a
 * GeoLocation through checkGeo before handing off to the base class. The subscriber from
 * getAssociationCreationSubscriber uploads the geo data and then calls done, which for display
 * devices queries the gateway's connection status to choose between Wi‑Fi configuration and the
 * device list. isFactory, isDevEnvironment, selectedGeoLocation and countryAdapter.selected carry
 * state between these steps.
 */
package com.syneria.app.activities.login.setup

import android.app.AlertDialog
import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.util.DisplayMetrics
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.material.snackbar.Snackbar
import com.syneria.app.ErrorDialog
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.editdevice.AssignLocationActivity
import com.syneria.app.activities.editdevice.EditDeviceActivity
import com.syneria.app.activities.editdevice.EditDevicesActivity
import com.syneria.app.activities.settings.ConfigurationsActivity
import com.syneria.app.adapters.AssignLocationAdapter
import com.syneria.app.adapters.CountryAdapter
import com.syneria.app.databinding.CountrySpinnerBinding
import com.syneria.app.decorators.SimpleTextWatcher
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.env.ApiEnvironment
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.utility.Constants
import com.syneria.app.utility.Utility
import com.syneria.app.utility.string
import com.syneria.client.DirectApi
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.devices.LaxSensor
import com.syneria.client.domainobjects.devices.LaxSensorAssociation
import com.syneria.client.domainobjects.geo.GeoLocation
import com.syneria.client.domainobjects.geo.UpdateBody
import com.syneria.client.domainobjects.locations.LaxLocation
import com.syneria.client.schedule
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.json.JSONException
import org.json.JSONObject

class AssignDisplayDeviceActivity : AssignLocationActivity() {
    /**
     * Taken from the "factoryService" extra in init. It decides which input mode is shown, which
     * zip error text isValid uses, whether checkGeo runs, and which geo upload the association
     * subscriber performs.
     */
    var isFactory: Boolean = false
    /**
     * Starts empty and is replaced only by initCountries on the factory path, so on the
     * non-factory path selected.value is never set by this class.
     */
    private var countryAdapter: CountryAdapter = CountryAdapter(arrayListOf())
    /**
     * Set once in init by comparing the stored environment with DEVELOPMENT. When true, the geo
     * lookup is skipped and fixed geo values replace the user's input.
     */
    var isDevEnvironment = false
    /**
     * Set by checkGeo to the single match or to the match the user picks. It supplies tzName and
     * acwKey to the upload and decides whether updateGeo runs; it stays null when opt-out or
     * development mode skips the lookup.
     */
    var selectedGeoLocation: GeoLocation? = null
    /**
     * checkconnectionstatus overwrites this with a URL built from the serial it is given before
     * any request uses it.
     */
    private var connectionstatus =
        DirectApi.SERVICE_ENDPOINT + "gateways/7946BD/connected?cut-off=300"

    /**
     * Injection into this activity is done first, ahead of the lines that read mApp, adapter and
     * the list setup. The mode-specific init then decides which groups and filters the zip field
     * ends up with.
     */
    override fun init(sensorcodere: String) {

        isdisplay_device = intent.getBooleanExtra("isdisplaydevice", false)
        LaCrosseApplication.logcat.d(
            "isdisplay ",
            "AssignDisplayDevice  " + isdisplay_device
        )
        LaCrosseApplication.userComponent?.plus(
            ListAdapterModule(this),
            ListManagerModule(this),
            ListDecoratorModule(this)
        )?.inject(this)
        isDevEnvironment =
            mApp.devEnvironment.getStoredEnvironment(this@AssignDisplayDeviceActivity.applicationContext) == ApiEnvironment.DEVELOPMENT

        KeyboardVisibilityEvent.setEventListener(this, visibilityEventListener)

        initActionBar()
        configureLocationsList()
        binding.assignDeviceName.filters = Utility.inputFilters
        // Checking a listed location turns off custom-location mode and empties the custom field,
        // so a listed location and a custom one are never both active.
        adapter.checkListener = object : AssignLocationAdapter.CheckListener {
            override fun onCheck() {
                useCustom = false
                Utility.hideKeyboard(binding.customLocationCheck.context)
                cleardata()
            }

        }
        binding.customLocation.filters = Utility.inputFilters

        // Defaults to false, so an intent without the extra gets the zip and time-zone mode.
        isFactory = intent.getBooleanExtra("factoryService", false)
        if (isFactory) {
            initWeatherService()
        } else {
            initNonWeatherService()
        }

        Utility.hideKeyboard(this)

        binding.optOut.setOnCheckedChangeListener { _, isChecked ->
            optOutCheck(isChecked)
        }
    }
    /**
     * clearingCustom is true only while the field is being emptied, so any code that reads the
     * flag can tell this programmatic edit from user typing.
     */
    private fun cleardata(){
        clearingCustom = true
        binding.customLocation.text.clear()
        clearingCustom = false
        binding.customLocationCheck.visibility = View.GONE
    }

    /**
     * When opt-out is checked, no lookup is made and the base class continues with
     * selectedGeoLocation unchanged. Otherwise the lookup result decides the next step: no match
     * shows an error dialog, one match is taken directly, and several matches open a picker whose
     * cancel only hides the progress. A failed request shows a toast.
     */
    private fun checkGeo(zip: String, countryCode: String) {
        if (binding.optOut.isChecked) {
            super.onDoneClick()
            return
        }

        // An empty zip is sent as a single space
        subscriptions?.add(dataRepository.checkGeo(zip + if (zip.isEmpty()) " " else "", countryCode).schedule().flatMap {
            // Emits the locations as one item, so the subscriber sees the whole set and can branch
            // on its size.
            Observable.fromArray(it.locations)
        }.subscribe({ locations ->
            when {
                locations.isEmpty() -> {
                    ErrorDialog.createAndShow(
                        this,
                        Utility.getLocalString(R.string.geo_not_found_title, this),
                        Utility.getLocalString(R.string.geo_not_found_message, this)
                    )
                    hideProgress()
                }
                locations.size > 1 -> EditDeviceActivity.showGeoAlert(this, locations, { location ->
                    selectedGeoLocation = location
                    super.onDoneClick()
                }, {
                    hideProgress()
                })
                else -> {
                    selectedGeoLocation = locations.first()
                    super.onDoneClick()
                }
            }
        }, {
            Toast.makeText(this, R.string.failed_device_edit, Toast.LENGTH_SHORT).show()
            hideProgress()
        }))
    }

    /**
     * The development environment goes straight to the base class even on the factory path, so no
     * geo lookup happens there. If no country is selected, an empty country code is passed.
     */
    override fun onDoneClick() {
        if (isValid) {
            if (isDevEnvironment) {
                super.onDoneClick()
            } else if (isFactory) {
                try {
                    checkGeo(binding.zipCode.text.toString(), countryAdapter.selected.value?.country ?: "")
                } catch (e: NoSuchElementException) {
                    Toast.makeText(this, Utility.getLocalString(R.string.reselect_country, this), Toast.LENGTH_SHORT).show()
                }
            } else {
                super.onDoneClick()
            }
        } else
            Toast.makeText(this, R.string.fail_missing_info, Toast.LENGTH_SHORT).show()
    }

    /**
     * Cancelling the confirmation unchecks the box, which fires this listener again with false and
     * restores the enabled state.
     */
    private fun optOutCheck(isChecked: Boolean) {
        if (isChecked) {
            AlertDialog.Builder(this)
                .setTitle(R.string.opt_out_confirmation_title)
                .setMessage(R.string.opt_out_confirmation_message)
                .setPositiveButton(R.string.opt_out_confirmation_accept) { dialog, _ ->
                    binding.optOutGroup.referencedIds.map {
                        findViewById<View>(it)
                    }.forEach {
                        it.alpha = .3f
                        it.isEnabled = false
                    }
                    binding.zipCode.isEnabled = false
                    binding.zipCode.clearFocus()
                    binding.zipCode.setText("")
                    dialog.dismiss()
                }.setNegativeButton(R.string.cancel) { dialog, _ ->
                    binding.optOut.isChecked = false
                    dialog.dismiss()
                }.create().show()
        } else {
            binding.optOutGroup.referencedIds.map {
                findViewById<View>(it)
            }.forEach {
                it.alpha = 1f
                it.isEnabled = true
            }
            binding.zipCode.isEnabled = true
        }
    }

    /**
     * Postal codes here are free text with suggestions off, because the country picker replaces
     * the time-zone spinner in this mode.
     */
    private fun initWeatherService() {
        initCountries()
        binding.timeZoneGroup.visibility = View.GONE
        binding.countryGroup.visibility = View.VISIBLE
        binding.zipCodeContainer.hint = string(R.string.postal_code)
        binding.zipCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        binding.optOut.setText(R.string.opt_out_worldwide)
        binding.moreInfo.setOnClickListener {
            Utility.showInWebview(
                this,
                Utility.getLocalString(R.string.more_info, this),
                Utility.getLocalString(R.string.info_url_weather, this)
            )
        }
    }

    private fun initNonWeatherService() {
        initTimeZones()
        binding.zipCodeContainer.hint = string(R.string.zip_code)
        // This replaces any filters already on the field with a five-character limit, and the
        // numeric input type accepts digits only.
        binding.zipCode.filters = arrayOf(InputFilter.LengthFilter(5))
        binding.zipCode.inputType = InputType.TYPE_CLASS_NUMBER
        binding.countryGroup.visibility = View.GONE
        binding.timeZoneGroup.visibility = View.VISIBLE
        binding.optOut.setText(R.string.opt_out)
        binding.moreInfo.setOnClickListener {
            Utility.showInWebview(
                this,
                Utility.getLocalString(R.string.more_info, this),
                Utility.getLocalString(R.string.info_url, this)
            )
        }
    }

    /**
     * The zip error is cleared at the start of each check so a stale error disappears once the
     * user fixes the field. An empty zip fails only when opt-out is off. An exception during the
     * check is printed and leaves tzValid true, so the result then depends on super.isValid alone.
     */
    override val isValid: Boolean get() {
        var tzValid = true
        try {
            binding.zipCode.error = null
            val zip = binding.zipCode.text.toString()
            if (!binding.optOut.isChecked && zip.isEmpty()) {
                binding.zipCode.error =
                    Utility.getLocalString(if (isFactory) R.string.enter_postal_error else R.string.enter_zip_error, this)
                tzValid = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.isValid && tzValid
    }

    /**
     * Only IDs containing "America/", "Pacific/" or "Antarctica/" are offered, with the device's
     * default zone placed first.
     */
    private fun initTimeZones() {
        val codes =
            TimeZone.getAvailableIDs()
        var timeZone = TimeZone.getDefault().id
        // The current time zone comes first, followed by the supported regions
        val goodZones: List<String> = ArrayList<String>().apply {
            // If the default zone also matches a filter, it appears twice; for example
            // "America/Chicago" sits at index 0 and again later. indexOf returns the first
            // occurrence, so the selection below is always index 0.
            add(timeZone)
            for (code in codes) {
                if (code.contains("America/") ||
                    code.contains("Pacific/") ||
                    code.contains("Antarctica/")
                )
                    add(code)
            }
        }
        binding.timeZone.adapter = ArrayAdapter(
            applicationContext,
            R.layout.spinner_item,
            goodZones
        )
        binding.timeZone.setSelection(goodZones.indexOf(timeZone))
    }

    /**
     * The local binding shadows the activity's binding, which is why the activity's views are
     * reached through this@AssignDisplayDeviceActivity or this.binding.
     */
    private fun initCountries() {
        val binding = CountrySpinnerBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.root).create()
        countryAdapter = CountryAdapter(EditDeviceActivity.getCountryList())
        binding.countryList.adapter = countryAdapter
        // The default country is the entry whose display name matches the device locale's, falling
        // back to Utility.getLanguage().
        var def = countryAdapter.data.find {
            it.displayCountry == Locale.getDefault().displayCountry
        }
        if (def == null) {
            def = Utility.getLanguage()
        }
        // postValue delivers on the main thread later. The observer registered just below still
        // receives this value, because LiveData hands the latest value to a newly active observer.
        countryAdapter.selected.postValue(def)

        // Runs for the initial default as well as for each pick. Each time it updates the label,
        // resets the search and dismisses the dialog.
        countryAdapter.selected.observe(this) {
            this@AssignDisplayDeviceActivity.binding.country.text = it.displayCountry.trim()
            binding.countrySearch.setText("")
            dialog.dismiss()
        }

        // Each keystroke in the search box narrows the country list through the adapter's filter.
        binding.countrySearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(newValue: String) {
                countryAdapter.filter(newValue)
            }
        })

        this.binding.country.setOnClickListener {
            dialog.show()

            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val height = displayMetrics.heightPixels
            val width = displayMetrics.widthPixels

            // The size is set after show() and scaled to the screen; for example, a 1080×2400
            // display gives an 864×1200 dialog.
            dialog.window?.setLayout((width * .8).toInt(), height / 2)
        }
    }

    /**
     * The "backToHomeExtra" flag selects the home screen over the device list.
     * FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing instance of the target.
     */
    override fun cancel() {
        val backHome = intent.getBooleanExtra("backToHomeExtra", false)
        val intent: Intent
        if (backHome) {
            intent = Intent(this, HomeActivity::class.java)

        } else {

            intent = Intent(this, EditDevicesActivity::class.java)

        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)


    }

    override fun done(
        location: LaxLocation,
        assoc: LaxSensorAssociation?
    ) {
        // Any pending updater runnable is removed before new work is scheduled, so it cannot run
        // alongside the item move.
        updater?.let {
            handlerUpdater.removeCallbacks(it)
        }
        // True when the adapter holds at least two locations; the list item is then moved after
        // one second instead of leaving the screen.
        if (adapter.locations.size - 1 > 0) {
            hideProgress()
            handlerUpdater.postDelayed(getItemMoveRunnable(location), Constants.ONE_SECOND)


        } else {


            try {
               LaCrosseApplication.logcat.d(
                    "isdisplay ",
                    "AssignDisplayDevice  " + isdisplay_device
                )
                // Display devices check the gateway connection before navigating. Other devices go
                // straight to the device list with the "delay" extra.
                if (isdisplay_device) {
                    checkconnectionstatus(sensorCode_EXTRA,series)
                }
                else{
                    hideProgress()
                    val intent = Intent(this, EditDevicesActivity::class.java)
                    intent.putExtra("delay", true)
                    startActivity(intent)
                    finish()
                }


                // Applied on both branches after navigation has started.
                overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                );

            } catch (e: Exception) {
                hideProgress()


                e.printStackTrace()

            }

        }
    }


    /**
     * onNext stores the association and derives the sensor id. It then uploads geo data and, once
     * the upload succeeds or times out, calls done. A failed association hides the progress and
     * shows a snackbar.
     */
    override fun getAssociationCreationSubscriber(location: LaxLocation): SimpleSubscriber<LaxSensorAssociation> {
        return object : SimpleSubscriber<LaxSensorAssociation>(subscriptions) {

            lateinit var laxSensorAssociation: LaxSensorAssociation

            override fun onError(e: Throwable) {
                super.onError(e)
                hideProgress()
                Snackbar.make(
                    binding.root,
                    R.string.fail_assign_location,
                    Snackbar.LENGTH_LONG
                ).show()
            }

            override fun onNext(data: LaxSensorAssociation) {
                laxSensorAssociation = data
                DeviceFactory.getDevice(data)
                val id = data.sensor.id

                // On success, cached associations are cleared before done runs, so the next screen
                // reloads them.
                val schedule = Consumer<LaxSensor> { sensor ->
                    dataRepository.clearCachedAssociations()
                    done(location, laxSensorAssociation)
                }


                // A TimeoutException is treated like success and still calls done; every error
                // then hides the progress.
                val timeout = Consumer<Throwable> { throwable ->
                    if (throwable is TimeoutException) {
                        schedule.accept(laxSensorAssociation.sensor)
                    }
                    hideProgress()
                }

                // On the factory path, the time zone and custom key come from the resolved
                // GeoLocation and the country from the picker; the development environment
                // substitutes fixed values for all four.
                if (isFactory) {

                    var tzName: String? = selectedGeoLocation?.tzName
                    var zip: String? = binding.zipCode.text.toString()
                    var countryCode: String? = countryAdapter.selected.value?.country
                    var customKey: String? = selectedGeoLocation?.acwKey
                    binding.fullProgress.progressNote.text = Utility.getLocalString(R.string.setting_geo, application)

                    if (isDevEnvironment) {
                        zip = "19901"
                        countryCode = "US"
                        customKey = "8123_PC"
                        tzName = "America/New_York" // Fixed geo values for the development environment
                    }

                    // updateGeo runs only when a GeoLocation was resolved. The 30-second timeout
                    // covers the whole chain, including that follow-up call.
                    apiClient.addGeoToSensorRx(application, id, tzName, zip, countryCode, binding.optOut.isChecked).flatMap { sensor ->
                        if (selectedGeoLocation != null) {
                            dataRepository.updateGeo(sensor.serial, UpdateBody(customKey!!, countryCode!!, zip))
                                .map { _ -> sensor }.schedule()
                        } else {
                            Observable.just(sensor)
                        }
                    }.timeout(30, TimeUnit.SECONDS).schedule().subscribe(schedule, timeout)

                } else {
                    // On the non-factory path, the time zone comes from the spinner and no country
                    // code is sent.
                    var tzName: String = binding.timeZone.selectedItem as String
                    var zip: String? = binding.zipCode.text.toString()
                    binding.fullProgress.progressNote.text = Utility.getLocalString(R.string.setting_geo, application)
                    if (isDevEnvironment) {
                        zip = "19901"
                        tzName = "America/New_York" // Zip code 'matches' with time zone if possible
                    }

                    apiClient.addGeoToSensorRx(application, id, tzName, zip, null, binding.optOut.isChecked)
                        .timeout(30, TimeUnit.SECONDS)
                        .schedule()
                        .subscribe(schedule, timeout)
                }
            }
        }
    }
    /**
     * Hides both the spinner and its group. It is called on every path that ends the wait.
     */
    fun hideProgress() {
        binding.fullProgress.let {
            it.progress.visibility = View.GONE
            it.progressGroup.visibility = View.GONE
        }


    }
     /**
      * Queries the gateway identified by the serial with a 300 cut-off. Connected=false with both
      * last_bin and last_wake at or below cut_off opens ConfigurationsActivity with the Wi‑Fi
      * extras. For example, false, 90, 120 and 300 go there, while a last_wake of 400 goes to the
      * device list.
      */
     override fun checkconnectionstatus(serial : String, series: String) {


        val apiClient = RxLaxApiClient.getInstance()
        // The token is read once here and captured by getHeaders for every attempt of this
        // request.
        val authToken = apiClient.user.authToken
        connectionstatus =
            DirectApi.SERVICE_ENDPOINT + "gateways/"+serial+"/connected?cut-off=300"
        LaCrosseApplication.logcat.d(
            "AssignDisplayActivity",
            "API call for Connection Url  " + connectionstatus
        )
        val listener = Response.Listener<JSONObject> { response ->
                try {
                    LaCrosseApplication.logcat.d(
                        "AssignDisplayActivity",
                        "API call for Connection Response  " + response
                    )
                    val last_wake = response.getLong("last_wake")
                    val last_bin = response.getLong("last_bin")
                    val cut_off = response.getLong("cut_off")
                    // A missing key throws JSONException, which hides the progress and leaves the
                    // user on this screen.
                    val connected = response.getBoolean("connected")
                    if (!connected && last_bin <= cut_off && last_wake <= cut_off) {

                        hideProgress()
                        val wifiIntent = Intent(
                            applicationContext,
                            ConfigurationsActivity::class.java
                        )
                        wifiIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        wifiIntent.putExtra("sensorCode", sensorCode_EXTRA)
                        wifiIntent.putExtra("fullExtra", fullExtra)
                        wifiIntent.putExtra("isWifiConnection", isWIFIConnection_EXTRA)
                        wifiIntent.putExtra("isSoftAP", isSoftAP_EXTRA)
                        wifiIntent.putExtra("isWPS", isWPS_EXTRA)
                        wifiIntent.putExtra("isWifiButton", isWifiButton_EXTRA)
                        wifiIntent.putExtra("series", series)
                        finish()
                        startActivity(wifiIntent)
                    } else {
                        hideProgress()
                        val intent = Intent(this, EditDevicesActivity::class.java)
                        finish()
                        startActivity(intent)
                        overridePendingTransition(
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )
                    }


                } catch (e: JSONException) {
                    hideProgress()
                    LaCrosseApplication.logcat.d("isdisplay", "catch " + e)

                    e.printStackTrace()
                }
            }
        // Network errors only hide the progress and log the error, so the user stays on this
        // screen.
        val errorListener = Response.ErrorListener { error ->
                hideProgress()
                LaCrosseApplication.logcat.d("isdisplay", "error " + error.toString())

            }
        // Request that carries the user's auth token
        val connectionstatusget = object : JsonObjectRequest(
            Request.Method.GET,
            connectionstatus,
            null,
            listener,
            errorListener
        ) {
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $authToken"
                return headers
            }
        }
        // With a backoff multiplier of 1, Volley doubles the timeout on each retry, and it uses
        // the default retry count.
        connectionstatusget.retryPolicy =
            DefaultRetryPolicy(Constants.REQUEST_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f)
        mApp.addToRequestQueue(connectionstatusget)

    }

}
