/*
 * Shows history charts for one device named by the launching intent's extras, and opens export and
 * data-table screens for it. onCreate injects a GraphViewModel through a per-device GraphModule
 * only when a device ID extra is present. It then gives the view model the three chart web views
 * and the sensor categories to chart, and starts a refresh that repeats every minute. While the
 * activity is resumed, a property-changed callback watches the view model's probe type, category
 * and time range, and fetches again only when one of them differs from the last values seen. All
 * later uses of graphViewModel depend on that injection having run.
 */
package com.syneria.app.activities.graph

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ToggleButton
import androidx.databinding.Observable
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.databinding.ActivityGraphBinding
import com.syneria.app.di.modules.GraphModule
import com.syneria.app.enums.TimeRange
import com.syneria.app.utility.Constants
import com.syneria.app.viewmodel.GraphViewModel
import com.syneria.client.domainobjects.devices.SensorCategory
import java.io.Serializable
import javax.inject.Inject

class GraphActivity : BaseActivity() {
    /**
     * Intent extra keys that callers set; the device ID and serial code are also forwarded to
     * ExportActivity and DataTableActivity.
     */
    companion object {
        const val DEVICE_ID_EXTRA = "deviceId"
        const val CATEGORY_EXTRA = "category"
        const val LOCATION_NAME_EXTRA = "locationName"
        const val DEVICE_NAME_EXTRA = "deviceName"
        const val SERIAL_CODE_EXTRA = "serialCode"
    }

    lateinit var viewBinding: ActivityGraphBinding

    @Inject
    lateinit var graphViewModel: GraphViewModel

    /**
     * oldRange, oldType and oldProbeType cache the selection last fetched for. They start at
     * sentinel values, so the first callback fetches unless the view model still reports those
     * same values.
     */
    private var oldRange = TimeRange.UNKNOWN
    private var oldType: SensorCategory = SensorCategory.None
    private var oldProbeType = ""

    /**
     * Fetches with the second argument true and then re-posts itself one minute later. Once
     * getData posts it, it repeats until onDestroy removes it. It is lazy so that the posting and
     * the removal use the same Runnable instance.
     */
    private val feedUpdate: Runnable by lazy {
        object : Runnable {
            override fun run() {
                graphViewModel.retrieveData(this@GraphActivity, true)
                handler.postDelayed(this, Constants.ONE_MINUTE)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityGraphBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        viewBinding.graph?.contextParent = this

        // Without a device ID extra nothing is injected and graphViewModel stays uninitialized;
        // the isInitialized checks in onResume and onPause handle that case.
        if (intent.hasExtra(DEVICE_ID_EXTRA)) {
            val deviceId = intent.getLongExtra(DEVICE_ID_EXTRA, 0L)
            // The module is built from this activity and the device ID, so the injected view model
            // is tied to this one device.
            LaCrosseApplication.userComponent?.plus(GraphModule(this, deviceId))?.inject(this)
            init(viewBinding)
            // Registers the view model as a lifecycle observer, so it receives this activity's
            // lifecycle events.
            lifecycle.addObserver(graphViewModel)
        }

        val month30: ToggleButton = viewBinding.month30
        val day7: ToggleButton = viewBinding.day7
        val graphWeek: ToggleButton = viewBinding.graphWeek
        // Only the 7-day and 30-day range toggles are shown; the week toggle is hidden.
        month30.visibility = View.VISIBLE
        day7.visibility = View.VISIBLE
        graphWeek.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // The callback is attached only while the activity is resumed, and onPause removes it.
        // Selection changes made while paused therefore trigger no fetch.
        if (::graphViewModel.isInitialized) graphViewModel.addOnPropertyChangedCallback(propertyChangedCallback)
    }

    override fun onPause() {
        if (::graphViewModel.isInitialized) graphViewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onPause()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home  -> finish()
            item.itemId == R.id.exportMenu              -> {
            val intent = Intent(this, ExportActivity::class.java)
            // Forwards "sensorExtra" with a default of 0 when the launching intent lacks it.
            intent.putExtra("sensorExtra", this.intent.getLongExtra("sensorExtra", 0))
            intent.putExtra(DEVICE_ID_EXTRA, this.intent.getLongExtra(DEVICE_ID_EXTRA, 0))
            intent.putExtra(SERIAL_CODE_EXTRA, this.intent.getStringExtra(SERIAL_CODE_EXTRA))
            startActivity(intent)
            }
            item.itemId == R.id.dataMenu              -> {
            val intent = Intent(this, DataTableActivity::class.java)
            // Passes the current category, time range and both probe types, so the table opens on
            // the same selection as the chart.
            intent.putExtra("type", graphViewModel.getType().rawCategory)
            intent.putExtra("timeRange", graphViewModel.getTimeRange() as Serializable)
            intent.putExtra("probeType", graphViewModel.probeType)
            intent.putExtra("bottomSheetProbeType", graphViewModel.bottomSheetProbeType)
            if (this.intent.hasExtra(DEVICE_ID_EXTRA)) {
                intent.putExtra(DEVICE_ID_EXTRA, this.intent.getLongExtra(DEVICE_ID_EXTRA, 0))
            }
            startActivity(intent)
            }
        }
        // Runs for every menu item, including ones neither branch handles.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        return super.onOptionsItemSelected(item)
    }

    private val propertyChangedCallback: Observable.OnPropertyChangedCallback by lazy {
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable, i: Int) {
                // This callback fires on any bound property change. Comparing against the cached
                // three values limits fetches to real selection changes. For example, switching
                // from 7 days to 30 days changes the range, updates the cache and fetches once;
                // later unrelated notifications skip the fetch.
                if (oldProbeType != graphViewModel.probeType || oldType != graphViewModel.getType() || oldRange != graphViewModel.getTimeRange()) {
                    oldRange = graphViewModel.getTimeRange()
                    oldType = graphViewModel.getType()
                    oldProbeType = graphViewModel.probeType
                    graphViewModel.retrieveData(this@GraphActivity)
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.graph_menu, menu)
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the one-minute refresh loop; otherwise the runnable would keep re-posting itself
        // after the activity is gone.
        handler.removeCallbacks(feedUpdate)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun init(viewBinding: ActivityGraphBinding) {
        initActionBar()
        getData(viewBinding)
    }

    private fun getData(viewBinding: ActivityGraphBinding){

        // Binds the view model to the layout before the categories are set and before the view
        // model is initialized.
        viewBinding.graph = graphViewModel

        setupCategories(graphViewModel)

        // start refresh
        handler.postDelayed(feedUpdate, Constants.ONE_MINUTE)

        // The axis and chart web views are handed over before graphViewModel.init is called.
        graphViewModel.setGoogleChartyaxis(viewBinding.googleChartWebViewyaxis)
        graphViewModel.setGoogleChart(viewBinding.googleChartWebView)
        graphViewModel.setGoogleChartxaxis(viewBinding.googleChartWebViewxaxis)

        graphViewModel.init(this)
    }

    fun clearWebView() {
        // Loading empty HTML blanks all three chart views at once.
        viewBinding.googleChartWebViewyaxis.loadData("", "text/html", "utf-8")
        viewBinding.googleChartWebView.loadData("", "text/html", "utf-8")
        viewBinding.googleChartWebViewxaxis.loadData("", "text/html", "utf-8")
    }

    private fun setupCategories(data: GraphViewModel) {
        // A missing category extra reads as 0. Any category not listed below falls to else, and no
        // types are put.
        val category = SensorCategory.getCategory(intent.getIntExtra(CATEGORY_EXTRA, 0))
        // Maps the device's category to the set of categories charted. For example, Wind charts
        // Temperature, Humidity and Wind, and both All and LegacyAll chart Temperature, Rain and
        // Wind.
        when (category) {
            SensorCategory.Temperature  ->
                data.putType(this, SensorCategory.Temperature)
            SensorCategory.Rain         ->
                data.putType(this, SensorCategory.Temperature, SensorCategory.Rain)
            SensorCategory.Wind         ->
                data.putType(this, SensorCategory.Temperature, SensorCategory.Humidity, SensorCategory.Wind)
            SensorCategory.All,
            SensorCategory.LegacyAll    ->
                data.putType(this, SensorCategory.Temperature, SensorCategory.Rain, SensorCategory.Wind)
            SensorCategory.Humidity,
            SensorCategory.IndoorDisplay,
            SensorCategory.V50,
            SensorCategory.V61          ->
                data.putType(this, SensorCategory.Temperature, SensorCategory.Humidity)
            SensorCategory.RainSolo     ->
                data.putType(this, SensorCategory.Rain)
            SensorCategory.Water        ->
                data.putType(this, SensorCategory.Temperature, SensorCategory.Water)
            SensorCategory.Standalone   ->
                data.putType(this, SensorCategory.Wind, SensorCategory.Rain)
            SensorCategory.WindSolo     ->
                data.putType(this, SensorCategory.WindSolo)
            SensorCategory.Probe        ->
                data.putType(this, SensorCategory.Probe)
            SensorCategory.POOL         ->
                data.putType(this, SensorCategory.Temperature)
            SensorCategory.THP1         ->
                data.putType(this, SensorCategory.THP1)
            SensorCategory.PROBE_T1     ->
                data.putType(this, SensorCategory.PROBE_T1)
            SensorCategory.PROBE_C1     ->
                data.putType(this, SensorCategory.PROBE_C1)
            SensorCategory.PROBE_W1     ->
                data.putType(this, SensorCategory.PROBE_W1)
            SensorCategory.OTHER_PROBE_TYPES         ->
                data.putType(this, SensorCategory.OTHER_PROBE_TYPES)
            else                        -> {}
        }
    }

    private fun initActionBar() {
        setSupportActionBar(viewBinding.toolbar)
        val ab = supportActionBar
        // The titles are set only when the toolbar became the support action bar. A missing name
        // extra leaves its title empty.
        ab?.let {
            val loc = intent.getStringExtra(LOCATION_NAME_EXTRA)
            val device = intent.getStringExtra(DEVICE_NAME_EXTRA)
            viewBinding.locationTitle.text = loc
            viewBinding.deviceTitle.text = device
            ab.setDisplayHomeAsUpEnabled(true)
        }
    }
}
