/*
 * Backs a screen that lets the user pick one forecast data stream for a sensor and then create or
 * edit the feed for it. At construction it injects the list adapter, layout manager and spacing
 * decoration, fills the adapter with FeedServiceViewModel rows, and asks the repository which
 * readings already have feeds so those rows can be disabled. Picking a row reaches onCheck, which
 * sets isSaveEnabled and asks the parent to redraw. save sends a new or edited Feed to the
 * repository, shows progress through the bound progress property, and finishes the activity on
 * success. Calling setSaved before save switches the screen from create to edit.
 */
package com.syneria.app.viewmodel.smartbox

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.Toast

import androidx.databinding.Bindable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syneria.app.BR
import com.syneria.app.BuildConfig
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.adapters.FeedServiceAdapter
import com.syneria.app.decorators.RecyclerSpacingDecoration
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.interfaces.InvalidateParent
import com.syneria.app.models.Device
import com.syneria.app.models.Feed
import com.syneria.app.models.FeedService
import com.syneria.app.utility.Constants
import com.syneria.app.utility.string
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.domainobjects.LaxCard

import java.util.Locale

import javax.inject.Inject

/**
 * The context is used only during init, for injection and resource strings. The device supplies
 * the sensor flags that pick the list and the sensorId that scopes every repository call.
 */
class NwsFeedViewModel(val app: Application, context: Context
    , val device: Device
    ) : BaseViewModel(app), FeedServiceAdapter.OnCheckListener{

    /**
     * These three are filled by inject() in init and must not be read before that call.
     */
    @Inject
    lateinit var adapter: FeedServiceAdapter
    @Inject
    lateinit var decoration: RecyclerSpacingDecoration
    @Inject
    lateinit var layoutManager: LinearLayoutManager

    @get:Bindable
    var listTitle: String = ""
        private set
    /**
     * Set by the owning screen; it is asked to redraw whenever isSaveEnabled changes, so it can
     * re-read the flag.
     */
    private var invalidateParent: InvalidateParent? = null
    private var progressValue = false
    var isSaveEnabled = false
        private set

    /**
     * Null while creating a new feed; set by setSaved when editing an existing one. save and
     * disableServices both branch on it.
     */
    private var saved: Feed? = null

    @Bindable
    fun isProgress(): Boolean {
        return progressValue
    }

    init{
        // If userComponent is null, inject is skipped and the first read of adapter below throws
        // UninitializedPropertyAccessException. The user component must therefore exist before
        // this view model is built.
        LaCrosseApplication.userComponent
            ?.plus(ListAdapterModule(context), ListManagerModule(context), ListDecoratorModule(context))?.inject(this)
        listTitle = context.getString(R.string.select_service)
        adapter.setOnCheckListener(this)
        adapter.clear()
        // saved is always null at this point, so the weather list is chosen whenever the sensor is
        // a weather-service or factory sensor.
        var data = if((device.device.sensor.isWeatherService || device.device.sensor.isFactory) && saved?.getType() != Feed.Type.SERVICE)
            getWeatherServiceFeed(context)
        else
            getServiceFeed(context)

        // Each FeedService becomes one row, kept in list order. With saved still null,
        // setSaved(null) leaves every row in create mode.
        data.map { FeedServiceViewModel(app, it) }
            .forEach {
                it.setSaved(saved)
                adapter.addItem(it) }
        saved?.let {
            adapter.setSelected(it)
        }

        // This runs asynchronously. The rows appear at once and turn disabled only when the
        // repository answers.
        disableServices(adapter.services)

    }

    private fun setProgress(progress: Boolean){
        progressValue = progress
        // The BR.progress id matches the @Bindable isProgress getter, so the bound progress view
        // re-reads progressValue.
        propertyChangeRegistry.notifyChange(this, BR.progress)
    }

    // Disables the services that already have a feed on this sensor, except the one being edited
    private fun disableServices(feedServiceList: List<FeedServiceViewModel>){

        // toList() collects every feed on this sensor into one list, so the callback runs once
        // with the full set.
        subscriptions.add(dataRepository.getSmartFeed(device.sensorId).toList()
            .subscribe({
                // The map is keyed by reading string. If two rows share a reading, the later row
                // wins and only it can be disabled.
                val map = mutableMapOf<String?, FeedServiceViewModel>()
                for(feedService in feedServiceList){
                    val reading = feedService.service?.card?.reading
                    // saved is read when the result arrives, not when the request starts. For
                    // example, if saved has reading "uv_index", the uv_index row stays out of the
                    // map and remains selectable even though its feed already exists.
                    if (saved == null || reading != saved?.card?.reading)
                        map += reading to feedService
                }
                for(feed in it){
                    map[feed.card.reading]?.setDisabled(true)
                }
                adapter.notifyDataSetChanged()
            }, { throwable ->
                throwable.printStackTrace()
            })
        )

    }

    fun setInvalidateParent(invalidateParent: InvalidateParent) {
        this.invalidateParent = invalidateParent
    }

    @Bindable
    fun getLayoutManager(): RecyclerView.LayoutManager = layoutManager

    @Bindable
    fun getAdapter(): RecyclerView.Adapter<*> = adapter

    @Bindable
    fun getDecoration(): RecyclerView.ItemDecoration = decoration

    /**
     * Called by the adapter when a row is checked or unchecked. The parent redraws so it can read
     * the new isSaveEnabled value.
     */
    override fun onCheck(state: Boolean) {
        isSaveEnabled = state
        invalidateParent?.invalidate()
    }

    /**
     * Returns after a toast if nothing is selected. Otherwise it builds the feed, shows progress,
     * and either saves or updates it depending on whether saved is set.
     */
    fun save(activity: Activity){
        val feed = adapter.selected
        if (feed == null){
            Toast.makeText(activity, string(R.string.data_stream_selection_error), Toast.LENGTH_SHORT).show()
            return
        }

        setProgress(true)

        // When editing, the existing feed object keeps its identity, and only its values, name and
        // card reading are taken from the selected row.
        val feedToSave: Feed = if (saved != null) {
            saved!!.values = feed.values
            saved!!.name = feed.name
            saved!!.card.withReading(feed.card.reading!!)
            saved!!
        } else {
            // A new feed starts enabled only while the activity's "activeCount" extra is below 3.
            // A missing extra counts as 0, so the feed is enabled, while a count of 3 creates it
            // disabled.
            feed.card.withEnabled(activity.intent.getIntExtra("activeCount", 0) < 3)
            feed.card.withName(null)
            // device.sensorId!! throws if the device has no sensorId. The card's feed value is
            // built from that id.
            feed.card.withFeed("ref.sensor." + device.sensorId!!)
            feed
        }
        // The type follows the sensor flags, not the list the row came from. A row from the
        // service list on a weather-service sensor is still stored as WEATHER_SERVICE.
        if (!device.device.sensor.isWeatherService && !device.device.sensor.isFactory) feedToSave.setType(
            Feed.Type.SERVICE)
        else feedToSave.setType(Feed.Type.WEATHER_SERVICE)

        // A new feed goes to saveSmartFeed and an edited one to updateSmartFeed, both scoped to
        // the same sensorId.
        val single =
            if (saved == null) dataRepository.saveSmartFeed(feedToSave, device.sensorId)
            else dataRepository.updateSmartFeed(feedToSave, device.sensorId)

        // Progress is cleared on both outcomes. Only success closes the activity, and a failure
        // leaves the screen open with a toast.
        subscriptions.add(single.subscribe({
            setProgress(false)
            activity.finish()
        }, { throwable ->
            setProgress(false)
            Toast.makeText(activity, R.string.data_stream_creation_failed, Toast.LENGTH_SHORT).show()
        })
        )
    }

    /**
     * Puts the screen into edit mode. It rebuilds the rows for the saved feed's type, preselects
     * it, and enables save right away, because the existing feed is already a valid choice.
     */
    fun setSaved(context: Context, saved: Feed){
        this.saved = saved
        adapter.clear()

        // Unlike init, this check uses the saved type. A factory sensor whose saved feed has type
        // SERVICE gets the service list, while any other saved type gets the weather list.
        val data: List<FeedService> = if ((device.device.sensor.isWeatherService || device.device.sensor.isFactory) && saved.getType() != Feed.Type.SERVICE)
            getWeatherServiceFeed(context)
        else
            getServiceFeed(context)

        data.map { FeedServiceViewModel(app, it) }
            .forEach { it.setSaved(saved)
                adapter.addItem(it)}
        adapter.setSelected(saved)
        isSaveEnabled = true
        invalidateParent?.invalidate()
    }

    /**
     * Builds the rows in their displayed order. The hail entry passes WEATHER_SERVICE explicitly,
     * and the other rows use FeedService's default type.
     */
    private fun getServiceFeed(context: Context): List<FeedService>{
        val feedList: MutableList<FeedService> = ArrayList()
        feedList.add(
            FeedService(context,
                context.getString(R.string.wind_speed),
                LaxCard(reading = "wind_speed")))
        feedList.add(
            FeedService(context,
                context.getString(R.string.wind_direction),
                LaxCard(reading = "wind_direction")))
        feedList.add(
            FeedService(context,
                context.getString(R.string.wind_gust),
                LaxCard(reading = "wind_gust")))
        feedList.add(
            FeedService(context,
                context.getString(R.string.snow_accumulation),
                LaxCard(reading = "snow_accumulation")))
        // The tornado and hail rows appear only in the flavor matching Constants.lacross_eng,
        // between the snow and thunderstorm rows.
        when (BuildConfig.FLAVOR) {
            Constants.lacross_eng -> {
                feedList.add(
                    FeedService(context,
                        context.getString(R.string.tornado_prob),
                        LaxCard(reading = "chance_tornado")))
                feedList.add(
                    FeedService(context,
                        context.getString(R.string.hail_prob),
                        LaxCard(reading = "hail_prob_12hr"), Feed.Type.WEATHER_SERVICE))
            }
            else -> {}
        }
        feedList.add(
            FeedService(context,
                context.getString(R.string.chance_damaging_thunderstorms),
                LaxCard(reading = "chance_damaging_thunderstorms")))
        feedList.add(
            FeedService(context,
                context.getString(R.string.cloud_cover),
                LaxCard(reading = "sky_cover")))

        return feedList
    }

    /**
     * Builds the weather rows in their displayed order. Each reading is a distinct string, so the
     * reading-keyed map in disableServices holds one entry per row.
     */
    private fun getWeatherServiceFeed(context: Context): List<FeedService>{
        val feedList: MutableList<FeedService> = ArrayList()

        // AIR_QUALITY
        feedList.add(
            FeedService(context,
                context.getString(R.string.air_quality),
                LaxCard(reading = "air_quality"), Feed.Type.WEATHER_SERVICE))

        // CLOUD_COVER
        feedList.add(
            FeedService(context,
                context.getString(R.string.cloud_cover),
                LaxCard(reading = "sky_cover_12hr"), Feed.Type.WEATHER_SERVICE
            ))


        // GRASS_POLLEN
        when (BuildConfig.FLAVOR) {
            Constants.lacross_eng -> {
                feedList.add(
                    FeedService(context,
                        context.getString(R.string.grass_pollen),
                        LaxCard(reading = "grass"), Feed.Type.WEATHER_SERVICE
                    ))
            }
            else -> {}
        }

        // HOURS_OF_SUNLIGHT
        feedList.add(
            FeedService(context,
                context.getString(R.string.sunlight),
                LaxCard(reading = "hours_of_sunlight"), Feed.Type.WEATHER_SERVICE
            ))
        // MOLD_RISK
        feedList.add(
            FeedService(context,
                context.getString(R.string.mold_risk),
                LaxCard(reading = "mold_risk"), Feed.Type.WEATHER_SERVICE
            ))
        // MOON_PHASE
        feedList.add(
            FeedService(context,
                context.getString(R.string.moon_phase),
                LaxCard(reading = "moon_phase"), Feed.Type.WEATHER_SERVICE
            ))
        // MOONRISE_TIME
        feedList.add(
            FeedService(context,
                context.getString(R.string.moonrise_time),
                LaxCard(reading = "moonrise_time"), Feed.Type.WEATHER_SERVICE
            ))
        // MOONSET_TIME
        feedList.add(
            FeedService(context,
                context.getString(R.string.moonset_time),
                LaxCard(reading = "moonset_time"), Feed.Type.WEATHER_SERVICE
            ))
        // HAIL_PROB_12HR
        when (BuildConfig.FLAVOR) {
            Constants.lacross_eng -> {
                feedList.add(
                    FeedService(context,
                        context.getString(R.string.hail_prob),
                        LaxCard(reading = "hail_prob_12hr"), Feed.Type.WEATHER_SERVICE))
            }
            else -> {}
        }

        // PRECIPITATION_CHANCE
        feedList.add(
            FeedService(context,
                context.getString(R.string.precipitation_chance),
                LaxCard(reading = "precipitation_chance"), Feed.Type.WEATHER_SERVICE))
        // THUNDER_STORM_PROB_12HR
        feedList.add(
            FeedService(context,
                context.getString(R.string.thunder_storm_prob),
                LaxCard(reading = "thunder_storm_prob_12hr"), Feed.Type.WEATHER_SERVICE
            ))

        // Tornado and ragweed are added together, only for the flavor matching
        // Constants.lacross_eng.
        when (BuildConfig.FLAVOR) {
            Constants.lacross_eng -> {
                // TORNADO
                feedList.add(
                    FeedService(context,
                        context.getString(R.string.tornado_prob),
                        LaxCard(reading = "tornado_prob_12hr"), Feed.Type.WEATHER_SERVICE
                    ))
                // RAGWEED
                feedList.add(
                    FeedService(context,
                        context.getString(R.string.ragweed),
                        LaxCard(reading = "ragweed"), Feed.Type.WEATHER_SERVICE
                    ))
            }
            else -> {}
        }

        // SNOW_ACCUMULATION
        feedList.add(
            FeedService(context,
                context.getString(R.string.snow_accumulation),
                LaxCard(reading = "snow_accumulation_12hr"), Feed.Type.WEATHER_SERVICE
            ))
        // SUNRISE_TIME
        feedList.add(
            FeedService(context,
                context.getString(R.string.sunrise_time),
                LaxCard(reading = "sunrise_time"), Feed.Type.WEATHER_SERVICE
            ))
        // SUNSET_TIME
        feedList.add(
            FeedService(context,
                context.getString(R.string.sunset_time),
                LaxCard(reading = "sunset_time"), Feed.Type.WEATHER_SERVICE
            ))
        // TREE_POLLEN
        when (BuildConfig.FLAVOR) {
            Constants.lacross_eng -> {
                feedList.add(
                    FeedService(context,
                        context.getString(R.string.tree_pollen),
                        LaxCard(reading = "tree"), Feed.Type.WEATHER_SERVICE
                    ))
            }
            else -> {}
        }

        // UV_INDEX
        feedList.add(
            FeedService(context,
                context.getString(R.string.uv_index),
                LaxCard(reading = "uv_index"), Feed.Type.WEATHER_SERVICE
            ))
        // WIND_DIR_12HR
        feedList.add(
            FeedService(context,
                context.getString(R.string.wind_direction),
                LaxCard(reading = "wind_dir_12hr"), Feed.Type.WEATHER_SERVICE
            ))
        // WIND_GUST_12HR
        feedList.add(
            FeedService(context,
                context.getString(R.string.wind_gust),
                LaxCard(reading = "wind_gust_12hr"), Feed.Type.WEATHER_SERVICE
            ))
        // WIND_SPEED_12HR
        feedList.add(
            FeedService(context,
                context.getString(R.string.wind_speed),
                LaxCard(reading = "wind_speed_12hr"), Feed.Type.WEATHER_SERVICE
            ))
        // Non-English locales get the list sorted by its translated names
        when (BuildConfig.FLAVOR) {
            // The sort applies only to the lacross_german flavor. It returns a new list ordered by
            // name, and every other case returns feedList in the order it was built.
            Constants.lacross_german -> {
                if (Locale.getDefault().language.lowercase() != "en")
                    return feedList.sortedWith(compareBy { it.name })
            }
            else -> {}
        }

        return feedList
    }

    companion object {
        /**
         * The factory ignores modelClass and always builds an NwsFeedViewModel, so it must only be
         * used to request this class.
         */
        fun factory(app: Application, context: Context, device: Device): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    NwsFeedViewModel(app, context, device) as T
            }
    }

}
