/*
 * Runs the screen that names a device and assigns it to a location picked from a list or typed
 * into a custom field. On Done, isValid checks the inputs. Then either a new location is created
 * through the API client and passed to createSensorAssociation, or the checked list location is
 * passed there directly. createSensorAssociation looks the sensor up by serial and creates the
 * association, and its subscriber continues through doneRequested to done, which branches to a
 * water-alert dialog, to EditDevicesActivity, or to a delayed location move followed by
 * postLocationSetup. The useCustom and clearingCustom flags are shared by the text watcher, the
 * list's check listener and the keyboard listener, and they track whether the custom field or a
 * list item is the current choice; every subscription goes into the injected composite, which
 * onDestroy disposes.
 */
package com.syneria.app.activities.editdevice

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.android.material.snackbar.Snackbar
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.NotificationActivity
import com.syneria.app.activities.editalerts.EditWaterActivity
import com.syneria.app.activities.settings.ConfigurationsActivity
import com.syneria.app.adapters.AssignLocationAdapter
import com.syneria.app.databinding.ActivityAssignDisplayBinding
import com.syneria.app.delegates.AssignDoneRequest
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.models.Location
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.Constants
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.Utility
import com.syneria.client.DirectApi
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.devices.LaxSensor
import com.syneria.client.domainobjects.devices.LaxSensorAssociation
import com.syneria.client.domainobjects.devices.SensorCategory
import com.syneria.client.domainobjects.locations.LaxLocation
import com.syneria.client.lacrosseClient.model.SensorBySerialInputEntity
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.json.JSONException
import org.json.JSONObject

/**
 * Lets the user pick an existing location or create a new one for a device
 * and assigns the device to it.
 */
@JvmSuppressWildcards
open class AssignLocationActivity : BaseActivity() {

    /**
     * Collects the subscriptions from the location list, the creation and association calls and
     * the done request, so that disposing it in onDestroy cancels all of them together.
     */
    @Inject
    lateinit var composite: CompositeDisposable
    /**
     * Posts the delayed location-move runnable from done; updater keeps the last runnable so that
     * an older pending post can be removed first.
     */
    @Inject
    lateinit var handlerUpdater: Handler

    @Inject
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Holds the loaded locations and the checked item; a checked item of null means no list
     * location is selected.
     */
    @Inject
    lateinit var adapter: AssignLocationAdapter

    /**
     * Does nothing on keyboard changes; init registers it first and then registers a second
     * listener that does the real work.
     */
    protected val visibilityEventListener = KeyboardVisibilityEventListener {
    }
    /**
     * True while the custom field is the chosen location, set by onCustomEdit and cleared by the
     * adapter's onCheck.
     */
    protected var useCustom = false
    /**
     * Raised only for the duration of the programmatic clear in onCheck, so that the TextWatcher
     * skips onCustomEdit for that change.
     */
    protected var clearingCustom = false

    lateinit var binding: ActivityAssignDisplayBinding

    /**
     * Clears the old errors and then sets a fresh error on each field that fails; the property has
     * side effects on the views, so reading it changes the UI.
     */
    open val isValid: Boolean
        get() {
            var valid = true
            binding.assignDeviceName.error = null
            binding.customLocation.error = null
            var deviceName = binding.assignDeviceName.text.toString()
            var customLocation = binding!!.customLocation.text.toString()
            if (deviceName!!.isEmpty()) {
                binding.assignDeviceName.error = getString(R.string.missing_device_name_error)
                valid = false
            }
            // A location is missing only when no list item is checked, the custom field is not
            // marked as chosen and its text is empty. For example, checked null, useCustom false
            // and an empty field give the location error.
            if (adapter!!.checked == null && !useCustom) {
                if (customLocation.isEmpty()) {
                    binding.customLocation.error = getString(R.string.location_entry_error)
                    valid = false
                }
            }
            return valid
        }

    /**
     * Each read of this property builds a new subscriber tied to composite, so each creation call
     * gets its own observer.
     */
    private val locationCreationSubscriber: Observer<LaxLocation>
        private get() = object : SimpleSubscriber<LaxLocation>(composite!!) {
            override fun onError(e: Throwable) {
                super.onError(e)
                binding.fullProgress.progress.visibility = View.GONE
                binding.fullProgress.progressGroup.visibility = View.GONE
                Toast.makeText(this@AssignLocationActivity, R.string.failed_location_add, Toast.LENGTH_SHORT).show()
            }

            // Wraps the created location with LocationFactory and goes straight on to the
            // association step; the progress overlay stays visible for that step.
            override fun onNext(data: LaxLocation) {
                val location = LocationFactory.getLocation(data)
                createSensorAssociation(location.location)
            }
        }

    /**
     * Only creates a location when the custom field is shown and has text. An empty field is
     * filled with the default name instead, which fires the TextWatcher and marks the custom
     * choice, so the user must press Done again to create it.
     */
    private fun doneWithCreateLocation() {

        var cusstomlocation = binding.customLocation.text.toString()

        if (binding.customLocation.isShown) {
            if (cusstomlocation!!.equals("")) {
                binding.customLocation.setText(getString(R.string.location_default_name))
                // Moves the cursor to the end of the default name just inserted.
                binding.customLocation.setSelection(binding.customLocation.text!!.length)
            } else
            {
                binding.fullProgress.progressNote.text = getString(R.string.creating_location)
                binding.fullProgress.progressGroup.visibility = View.VISIBLE
                binding.fullProgress.progress.visibility = View.VISIBLE
                // The name sent to the server is read from the field again here, not from
                // cusstomlocation.
                apiClient
                    .createLocationRx(application, binding.customLocation.text!!.toString())
                    .subscribe(locationCreationSubscriber)
            }
        } else {
            // When the custom field is hidden, the default name is written into it but no location
            // is created.
            binding.customLocation.setText(getString(R.string.location_default_name))
        }
    }

    /**
     * Makes the custom field the choice: it shows its check mark and unchecks the list, so that
     * onDoneClick takes the creation path.
     */
    fun onCustomEdit() {
        binding.customLocationCheck.visibility = View.VISIBLE
        useCustom = true
        adapter!!.checked = null
    }

    /**
     * Decides between creating a location and using the checked one. Because && binds tighter than
     * ||, the creation path runs when useCustom is true, or when nothing is checked and the field
     * has text.
     */
    open fun onDoneClick() {
        if (isValid) {
            val customLocation = binding.customLocation.text.toString()

            if (useCustom || adapter!!.checked == null && customLocation!!.length > 0) {
                // Guards the case where useCustom is true but the field was emptied, since isValid
                // skips the location check when useCustom is set.
                if (binding!!.customLocation.text.isEmpty()) {
                    binding.customLocation.error = getString(R.string.location_entry_error)
                    return
                }
                doneWithCreateLocation()
            } else {
                // Only reached when useCustom is false and a list item is checked; an unchecked
                // list with empty text already failed isValid.
                val location = adapter!!.checked!!.location
                createSensorAssociation(location)
            }
        } else {
            Toast.makeText(this, R.string.fail_missing_info, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAssignDisplayBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        try {
            // On a String? value, Kotlin's toString turns a missing extra into the text "null"
            // rather than throwing; any exception from these reads is swallowed, and the defaults
            // already set on the fields remain.
            sensorCode_EXTRA = intent.getStringExtra("sensorCode").toString()
            isSoftAP_EXTRA = intent.getBooleanExtra("isSoftAP", true)
            isWIFIConnection_EXTRA = intent.getBooleanExtra("isWifiConnection", true)
            isWPS_EXTRA = intent.getBooleanExtra("isWPS", true)
            isdisplay_device = intent.getBooleanExtra("isdisplaydevice", false)
            isWifiButton_EXTRA = intent.getBooleanExtra("isWifiButton", false)
            fullExtra = intent.getBooleanExtra("fullExtra", false)
            // sensorcode is read from the same sensorCode extra as sensorCode_EXTRA.
            sensorcode = intent.getStringExtra("sensorCode").toString()
            deviceImage = intent.getStringExtra("device_image").toString()
            LaCrosseApplication.logcat.d("isdisplay ", "AssignLocation  $isdisplay_device")
        } catch (e: Exception) {
        }

        // Injection has to run before init, because init and configureLocationsList use the
        // lateinit adapter, layoutManager and composite. If getUserComponent returns null, nothing
        // is injected.
        val component = LaCrosseApplication.getUserComponent()
                ?.plus(
                    ListAdapterModule(this),
                    ListManagerModule(this),
                    ListDecoratorModule(this)
                )
        component?.inject(this)

        init(sensorcode)

        binding.doneAssign.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onDoneClick()
            }
        })

        // Every text change, including programmatic ones other than the clear in onCheck, marks the
        // custom location as chosen and unchecks the list.
        binding.customLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (!clearingCustom) onCustomEdit()
            }
        })
    }

    /**
     * Up closes the screen with a fade, and the cancel item routes through cancel(). In both cases
     * the result of the superclass call is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else if (item.itemId == R.id.cancelMenu) {
            cancel()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.devices_menu, menu)
        // The cancel item is shown unless the caller passes CANCEL as false.
        menu.findItem(R.id.cancelMenu)
            .setVisible(intent.getBooleanExtra(CANCEL, true))
        return true
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy stops any pending API callbacks from touching the
        // binding of a destroyed screen.
        composite!!.dispose()
        super.onDestroy()
    }

    /**
     * Sets up the toolbar, the list, the name fields and the listeners. onCreate calls it after
     * injection, and subclasses may override it.
     */
    protected open fun init(sensorcodere: String) {
        sensorcode = sensorcodere
        initActionBar()

        KeyboardVisibilityEvent.setEventListener(this, visibilityEventListener)
        configureLocationsList()
        binding.assignDeviceName.setText(intent.getStringExtra(SUGGESTED))
        binding.assignDeviceName.filters =
            Utility.inputFilters
        // Checking a list item makes the list the choice and empties the custom field.
        adapter.checkListener = object : AssignLocationAdapter.CheckListener {
            override fun onCheck() {
                binding.customLocationCheck.visibility = View.GONE
                useCustom = false
                Utility.hideKeyboard(binding.customLocationCheck.context)
                // The clear is wrapped in clearingCustom so that the TextWatcher does not call
                // onCustomEdit, which would set useCustom again and undo the check just made.
                clearingCustom = true
                binding.customLocation.text.clear()
                clearingCustom = false
                binding.customLocation.clearFocus()
            }
        }
        binding!!.customLocation.filters = Utility.inputFilters
        setupViews()
        // Opening the keyboard while the custom location field has focus selects the custom location
        KeyboardVisibilityEvent.setEventListener(
            this
        ) { isOpen ->
            if (isOpen) {
                if (binding.customLocation.hasFocus()) {
                    onCustomEdit()
                }
            }
        }
    }

    /**
     * Hides the time zone, country, zip code and info views that share this layout but are not
     * used for assignment.
     */
    fun setupViews() {

        binding.timeZoneGroup.visibility = View.GONE
        binding.countryGroup.visibility = View.GONE
        binding.zipCode.visibility = View.GONE
        binding.zipCodeContainer.visibility = View.GONE
        binding.timeZone.visibility = View.GONE

        binding.infoLabel.visibility = View.GONE
        binding.moreInfo.visibility = View.GONE
        binding.optOut.visibility = View.GONE
    }

    /**
     * Slides the app bar in from the top and the Done button up. The title comes from the TITLE
     * extra, or the default devices title when the extra is absent.
     */
    protected fun initActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        val anim = AnimationUtils.loadAnimation(this, R.anim.slide_in_down)
        binding.appBarDevices.appBar.startAnimation(anim)
        val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_up)
        binding.doneAssign.startAnimation(slideUp)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = intent.getStringExtra(TITLE)
                ?: getString(R.string.devices_title)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Looks up the sensor whose serial is the upper-cased DEVICE_CODE extra, then creates its
     * association with the location. A missing DEVICE_CODE extra throws at the !! here.
     */
    private fun createSensorAssociation(location: LaxLocation) {
        binding.fullProgress.progressNote.text = getString(R.string.adding_device)
        binding.fullProgress.progressGroup.visibility = View.VISIBLE
        binding.fullProgress.progress.visibility = View.VISIBLE
        intent.getBooleanExtra(ENFORCE, true)
        LaCrosseApplication.logcat.i("datass", "createSensorAssociation")
        // Both the lookup and the association call retry on timeout through RetryUtil before
        // reporting an error.
        apiClient
            .getSensorBySerialWithWifiRx(
                Utility.toUpperCaseSerial(
                    intent.getStringExtra(
                        DEVICE_CODE
                    )!!
                )
                , false,
                SensorBySerialInputEntity().setId(
                    Utility.toUpperCaseSerial(
                        intent.getStringExtra(
                            DEVICE_CODE
                        )!!
                    )
                )
                    .setPhoneOs("android")
                    .setPhoneOsVersion(Build.VERSION.SDK_INT)
            )
            .retryWhen(RetryUtil.createTimeoutRetry())
            .subscribe(object : SimpleSubscriber<LaxSensor>(composite) {
                // Stays true only if the lookup completes without emitting a sensor; onNext clears
                // it, so the progress overlay stays up while the association call runs.
                var complete = true
                override fun onNext(data: LaxSensor) {
                    complete = false
                    LaCrosseApplication.logcat.i("datass", "got sensor by id")
                    apiClient
                        .createSensorAssociation(
                            application,
                            location,
                            binding.assignDeviceName.text.toString(),
                            data
                        )
                        .retryWhen(RetryUtil.createTimeoutRetry())
                        .subscribe(getAssociationCreationSubscriber(location))
                }

                // Hides the progress overlay only when no sensor arrived. After a successful
                // onNext, hiding is left to the association subscriber or to navigation.
                override fun onComplete() {
                    if (complete) {
                        LaCrosseApplication.logcat.i("datass", "onComplete")
                        binding.fullProgress.progress.visibility = View.GONE
                        binding.fullProgress.progressGroup.visibility = View.GONE
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    LaCrosseApplication.logcat.i("datass", "Throwable")
                    binding.fullProgress.progressGroup.visibility = View.GONE
                    binding.fullProgress.progress.visibility = View.GONE
                    Snackbar.make(
                        binding.root,
                        R.string.fail_assign_location,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            })
    }

    /**
     * Open so that subclasses can handle the association result differently. On success it does
     * not hide the progress overlay, because done moves on to another screen or dialog.
     */
    protected open fun getAssociationCreationSubscriber(location: LaxLocation): SimpleSubscriber<LaxSensorAssociation> {
        return object : SimpleSubscriber<LaxSensorAssociation>(composite) {
            override fun onError(e: Throwable) {
                super.onError(e)
                LaCrosseApplication.logcat.i("datass", "assoc error")
                binding.fullProgress.progressGroup.visibility = View.GONE
                binding.fullProgress.progress.visibility = View.GONE
                Snackbar.make(
                    binding.root,
                    R.string.fail_assign_location,
                    Snackbar.LENGTH_LONG
                ).show()
            }

            override fun onNext(data: LaxSensorAssociation) {
                LaCrosseApplication.logcat.i("datass", "assoc created")
                // Calls clearCachedAssociations on the repository before moving on to
                // doneRequested.
                dataRepository!!.clearCachedAssociations()
                doneRequested(location, data)
            }
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP plus finish closes this screen so that the target becomes the
     * visible one.
     */
    protected fun goNext(intent: Intent) {
        LaCrosseApplication.logcat.i("datass", "goNext")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    /**
     * If the caller supplied an AssignDoneRequest through the REQUEST extra, done runs from that
     * request's subscription callback rather than right away; otherwise done runs immediately.
     */
    private fun doneRequested(location: LaxLocation, laxSensorAssociation: LaxSensorAssociation?) {
        val done = intent.getParcelableExtra<AssignDoneRequest>(REQUEST)
        if (done != null) {
            composite.add(done.run(apiClient!!).subscribe { done(location, laxSensorAssociation) })
        } else {
            done(location, laxSensorAssociation)
        }
    }

    /**
     * Keeps the last move runnable built by getItemMoveRunnable, so that done can remove it from
     * handlerUpdater before posting again.
     */
    var updater: Runnable? = null
    /**
     * Assigned in the init block at construction from LaCrosseApplication.getInstance().
     */
    val mApp: LaCrosseApplication
    /**
     * Builds the work that done posts after one second. The move happens only when
     * Constants.lacross_eng equals the compared value and the adapter has locations. In every
     * other branch postLocationSetup runs at once, inside this call, before anything is posted.
     */
    fun getItemMoveRunnable(location: LaxLocation): Runnable {
        Constants.printError("locations", "getItemMoveRunnable")
        if (Constants.lacross_eng == "lacross_german") {
            if (adapter!!.locations.size > 0) {
                // True when there are at least two locations: a size of 1 gives 0 > 0, which is
                // false, and a size of 3 gives 2 > 0, which is true.
                val toTail = adapter!!.locations.size - 1 > 0
                updater = Runnable {
                    // Moves the given location relative to the first location in the adapter;
                    // toTail is the flag computed above.
                    val moveLocation = apiClient.moveLocation(
                        mApp, location, (adapter!!.locations.get(0) as Location).location, toTail
                    )
                    moveLocation.doOnError {}
                        .subscribe(object : SimpleSubscriber<Any?>() {
                            // postLocationSetup runs after the move whether it completes or fails.
                            override fun onComplete() {
                                postLocationSetup()
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                postLocationSetup()
                            }
                        })
                }
            } else {
                postLocationSetup()
            }
        } else {
            postLocationSetup()
        }
        // Returns the current updater if one has ever been set, otherwise a Runnable that does
        // nothing.
        return updater ?: Runnable {}
    }


    /**
     * Decreases the stored notification count by one, never going below 0, and then picks the next
     * screen. The routing uses the count read before the write.
     */
    fun postLocationSetup() {

        try{
            val sharedPreferenceshome =
                mApp.getSharedPreferences("lacross_home", MODE_PRIVATE)

            var notificatonCount = sharedPreferenceshome!!.getInt("notificaiton_count", 0)

            // For example, a stored count of 3 is saved as 2 and leads to NotificationActivity,
            // and a stored count of 1 is saved as 0 and leads to HomeActivity.
            if (notificatonCount > 0) {
                val countpreff = sharedPreferenceshome!!.edit()

                countpreff!!.putInt(
                    "notificaiton_count",
                    notificatonCount - 1
                )
                countpreff.apply()
            } else{
                val countpreff = sharedPreferenceshome!!.edit()

                countpreff!!.putInt(
                    "notificaiton_count",
                    0
                )
                countpreff.apply()
            }
            LaCrosseApplication.logcat.d(
                "isdisplay ",
                "AssignLocation  481 " + notificatonCount
            )
            // A display device goes to the gateway connection check, using the sensorCode extra
            // and the current series, instead of going home or to notifications.
            if(isdisplay_device) {
                checkconnectionstatus(sensorCode_EXTRA, series);
            }else{

                if(notificatonCount == 0 || notificatonCount == 1){
                    // configureLocationsList waits 2 seconds, without blocking the calling
                    // thread, before the list is rebound.
                    configureLocationsList();
                    var intent =  Intent(mApp, HomeActivity::class.java)
                    startActivity(intent)
                    finish();
                }else{
                    var intent = Intent(mApp, NotificationActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                    finish()
                }
            }
        } catch (e: Exception){
            // Any exception here, including one from startActivity, is printed and swallowed, so
            // the screen can stay open.
            e.printStackTrace();
        }
    }

    /**
     * Runs after the association succeeds. A water sensor first gets a dialog that offers an
     * alert; every other case, including a null association or sensor, goes straight to
     * regularFlow.
     */
    protected open fun done(location: LaxLocation, laxSensorAssociation: LaxSensorAssociation?) {
        Constants.printError("locations", "done")

        // With FINISH set, the screen returns the serial as its result and schedules the location
        // move. Otherwise it opens EditDevicesActivity with the new location id.
        val regularFlow: () -> Unit = {
            Constants.printError("locations", "regularFlow")
            if (intent.getBooleanExtra(FINISH, false)) {
                val intent = Intent()
                intent.putExtra("serial", this@AssignLocationActivity.intent.getStringExtra(DEVICE_CODE))
                // -1 is Activity.RESULT_OK.
                setResult(-1, intent)
                // Removes any move runnable still pending from an earlier done, so only one move
                // is queued.
                updater?.let { handlerUpdater.removeCallbacks(it) }
                // getItemMoveRunnable is evaluated now, so its immediate branches run
                // postLocationSetup at once; only the move runnable itself waits the one second.
                handlerUpdater.postDelayed(getItemMoveRunnable(location), Constants.ONE_SECOND);
            } else {
                val i = Intent(this@AssignLocationActivity, EditDevicesActivity::class.java)
                i.putExtra("newLocation", location.appengineId)
                goNext(i)
            }
        }


        when (laxSensorAssociation?.sensor?.category) {
            SensorCategory.Water -> {
                AlertDialog.Builder(this, R.style.Dialog)
                    .setTitle(R.string.add_water_alert_title)
                    .setMessage(R.string.add_water_alert_msg)
                    .setPositiveButton(R.string.add_alert) { dialog, _ ->
                        dialog.dismiss()
                        // Opens the water alert editor with the association id, the sensor id, the
                        // raw category and the new location id.
                        val intent = Intent(this, EditWaterActivity::class.java)
                        intent.putExtra("deviceId", laxSensorAssociation!!.appengineId)
                        intent.putExtra("device", laxSensorAssociation.sensor.id)
                        intent.putExtra("device_cat", laxSensorAssociation.sensor.category.rawCategory)
                        intent.putExtra("newLocation", location.appengineId)
                        goNext(intent)
                    }
                    .setNegativeButton(R.string.later) { dialog, _ ->
                        regularFlow()
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
            else -> {
                regularFlow()
            }
        }
    }

    /**
     * Leaves this screen for HomeActivity when backToHomeExtra is true, otherwise for
     * EditDevicesActivity.
     */
    protected open fun cancel() {
        val i: Intent
        if (intent.getBooleanExtra("backToHomeExtra", false) == true) {
            i = Intent(this, HomeActivity::class.java)
        } else {
            i = Intent(this, EditDevicesActivity::class.java)
        }

        goNext(i)
    }

    protected fun configureLocationsList() {
        // Waits 2 seconds on the UI thread's queue, without blocking, before the list is bound.
        binding.assignLocationList.postDelayed({
            binding.assignLocationList.layoutManager = layoutManager
            binding.assignLocationList.adapter = adapter
            // Maps each repository location through LocationFactory, drops repeats with the same
            // id, and replaces the adapter contents in one step once the whole list arrives,
            // retrying on timeout.
            composite!!.add(dataRepository!!.getLocations()
                .map { input -> LocationFactory.getLocation(input) }
                .distinct({ Location -> Location.id }) // remove duplicates
                .toList()
                .retryWhen(RetryUtil.createTimeoutFlowRetry()).subscribe { locations ->
                    adapter!!.clear()
                    adapter!!.addItems(locations)
                })
        }, Constants.TWO_SECONDS)
    }

    /**
     * The init block gives this a URL built from a fixed serial; checkconnectionstatus rebuilds it
     * from its serial argument before every request.
     */
    private var connectionstatus: String
    /**
     * The fields from here down are filled from the launch extras in onCreate and passed on to the
     * configuration screen.
     */
    var sensorCode_EXTRA = "NA"
    var isSoftAP_EXTRA = false

    var isWIFIConnection_EXTRA = false
    var isWPS_EXTRA = false
    var isdisplay_device = false
    var isWifiButton_EXTRA = false
    var fullExtra = false

     /**
      * Passed as the series argument from postLocationSetup and forwarded as the series extra.
      */
     var series = "v2"
    var sensorcode = "NA"
    var deviceImage = "null"


    /* checking connectivity of display device */
    protected open fun checkconnectionstatus(serial: String, series: String) {
        // Asks the gateway endpoint whether the device with this serial is connected. The token of
        // the current client user is sent as a Bearer header on a Volley GET.
        val lClient = RxLaxApiClient.getInstance()
        val token = lClient.getUser().authToken
        connectionstatus = DirectApi.SERVICE_ENDPOINT + "gateways/" + serial + "/connected?cut-off=300"
        LaCrosseApplication.logcat.d(
            "AssignLocationActivity",
            "API call for Connection Url  $connectionstatus"
        )
        val stringRequest = object : JsonObjectRequest(
            Request.Method.GET,
            connectionstatus,
            null,
            Response.Listener<JSONObject> { response ->
                try {
                    LaCrosseApplication.logcat.d(
                        "AssignLocationActivity",
                        "API call for Connection Response  $response"
                    )
                    // A missing key throws JSONException, which is printed and caught below; in
                    // that case this callback starts no screen.
                    val last_wake = response.getLong("last_wake")
                    val last_reading = response.getLong("last_bin")
                    val cutoff_time = response.getLong("cut_off")
                    val connectedbool = response.getBoolean("connected")
                    // Opens the configuration screen only when the gateway reports not connected
                    // and both the last reading and the last wake are at or before cut_off. For
                    // example, false, 100, 90 and 200 open configuration, while connected true
                    // always goes to EditDevicesActivity.
                    if (!connectedbool && last_reading <= cutoff_time && last_wake <= cutoff_time) {
                        val i = Intent(
                            applicationContext,
                            ConfigurationsActivity::class.java
                        )
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        i.putExtra("sensorCode", sensorCode_EXTRA)
                        i.putExtra("isSoftAP", isSoftAP_EXTRA)
                        i.putExtra("fullExtra", fullExtra)
                        i.putExtra("isWifiConnection", isWIFIConnection_EXTRA)
                        i.putExtra("isWPS", isWPS_EXTRA)
                        i.putExtra("isWifiButton", isWifiButton_EXTRA)
                        i.putExtra("series", series)
                        finish()
                        startActivity(i)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    } else {

                        val i = Intent(this@AssignLocationActivity, EditDevicesActivity::class.java)
                        finish()
                        startActivity(i)
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            Response.ErrorListener {
                // Any network or HTTP error falls back to EditDevicesActivity.
                val i = Intent(this@AssignLocationActivity, EditDevicesActivity::class.java)
                finish()
                startActivity(i)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        ) {
            // The Authorization header is added to every attempt of this request, including
            // retries.
            override fun getHeaders(): MutableMap<String, String> {
                val headers = HashMap<String, String>()
                headers["Authorization"] = "Bearer $token"
                return headers
            }
        }
        // Uses the app timeout with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(
            DefaultRetryPolicy(
                Constants.REQUEST_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
        // The request is sent through the application's shared Volley queue.
        mApp.addToRequestQueue(stringRequest)
    }

    /**
     * These are the intent extra keys this screen reads from its caller.
     */
    companion object {
        const val CANCEL = "cancel"
        const val SUGGESTED = "suggested"
        const val ENFORCE = "enforce"
        const val TITLE = "title"
        const val DEVICE_CODE = "deviceCode"
        const val FINISH = "finish"
        const val REQUEST = "request"
        /**
         * Holds the same key that onCreate reads as the literal "isdisplaydevice".
         */
        const val IsDisplayDevice = "isdisplaydevice"
    }

    init {
        connectionstatus =
            DirectApi.SERVICE_ENDPOINT + "gateways/" + "7946BD" + "/connected?cut-off=300"
        // Runs at construction, before onCreate, so mApp is available to the list,
        // postLocationSetup and the request queue.
        mApp = LaCrosseApplication.getInstance()
    }
}
