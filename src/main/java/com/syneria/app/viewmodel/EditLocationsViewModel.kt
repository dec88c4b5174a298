/*
 * Backs the screen that lists, adds and reorders locations. The constructor injects the adapter,
 * layout manager, touch helper and spacing decoration through the user component, then loads the
 * locations from the data repository into the adapter. The progress, empty, add-button and list
 * visibility fields are switched by hideProgress and checkEmpty; checkEmpty runs through an
 * adapter observer that is attached only between resume and pause. Adding a location calls the
 * API, appends the result to the adapter, then asks the API to move it to that position. Drag and
 * swipe gestures arrive through ItemTouchHelperAdapter and go to the adapter, and all Rx work is
 * collected in subscriptions until onCleared.
 */
package com.syneria.app.viewmodel

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.adapters.LocationsAdapter
import com.syneria.app.decorators.RecyclerSpacingDecoration
import com.syneria.app.decorators.SmoothGridLayoutManager
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.di.modules.TouchHelperCallbackModule
import com.syneria.app.di.modules.TouchHelperModule
import com.syneria.app.interfaces.ItemTouchHelperAdapter
import com.syneria.app.interfaces.Observer
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.Utility

import io.reactivex.functions.Consumer

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Named

/**
 * The activity is held only weakly and every use goes through activity.get(). Once the activity is
 * gone, initialization and swipe handling do nothing instead of keeping it alive.
 */
class EditLocationsViewModel(val app: Application, val activity: WeakReference<Activity>) : BaseViewModel(app), ItemTouchHelperAdapter {

    /**
     * The injected fields stay uninitialized when the init block returns early (no activity or no
     * user component), so any later read of them throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adapter: ObservableField<LocationsAdapter>
    @Inject
    lateinit var manager: ObservableField<SmoothGridLayoutManager>
    @Inject
    lateinit var touchHelper: ObservableField<ItemTouchHelper>
    @Inject
    @Named("Location")
    lateinit var decoration: ObservableField<RecyclerSpacingDecoration>

    /**
     * The screen starts with only the progress indicator visible. The empty view, add button and
     * list stay hidden until hideProgress runs after the first load succeeds or fails.
     */
    val progressVisibility = ObservableInt(View.VISIBLE)
    val emptyVisibility = ObservableInt(View.GONE)
    val fabVisibility = ObservableInt(View.GONE)
    val listVisibility = ObservableInt(View.GONE)
    /**
     * Set to the index of a newly added location so the bound list scrolls to it; with three
     * existing items the new one is at 3.
     */
    val scrollToPosition = ObservableInt(0)
    /**
     * An alpha animation from 1 to 1 makes no visible change, so the list stays unanimated until a
     * successful load swaps in the fade-in.
     */
    val listAnimation = ObservableField<Animation>(AlphaAnimation(1f, 1f))

    /**
     * Re-checks the empty state whenever the adapter reports a change.
     */
    private val adapterObserver = object : Observer {
        override fun notifyChanged() {
            checkEmpty()
        }
    }

    /**
     * Injection has to happen before configureLocationsList, because the load writes its results
     * into the injected adapter.
     */
    init {
        activity.get()?.let {
            // Without a logged-in user component nothing is injected and no load starts.
            if (LaCrosseApplication.userComponent == null) return@let
            LaCrosseApplication.userComponent
                    ?.plus(TouchHelperModule(), TouchHelperCallbackModule(it, this), ListAdapterModule(it), ListManagerModule(it), ListDecoratorModule(it))
                    ?.inject(this)

            configureLocationsList(it)
        }
    }

    /**
     * The view's context must resolve to an activity, or the !! throws. When offline, only a toast
     * appears and the list is not changed.
     */
    fun addClick(view: View) {
        val context = view.context
        val activity = Utility.getActivity(context)!!

        if (Utility.isConnected(activity)) {
            listVisibility.set(View.INVISIBLE)
            progressVisibility.set(View.VISIBLE)
            val name = activity.getString(R.string.default_location_name)
            val reportObservable = apiClient.createLocationRx(app, name)
            // The error toast is attached before doOnTerminate, so on failure the toast shows and
            // hideProgress then restores the list. The empty error handler in subscribe swallows
            // the error after that.
            val errorReturn = reportObservable.doOnError { Toast.makeText(activity, R.string.failed_add_location, Toast.LENGTH_SHORT).show() }
            val finished = errorReturn.doOnTerminate {
                hideProgress()
            }
            // For each created location: appends it as the last adapter item (with 3 items it
            // becomes index 3), scrolls there, and returns the move request so the server order
            // matches that index.
            val idSubscriber = finished.flatMap { it ->
                val adapter: LocationsAdapter = adapter.get()!!

                val locations = adapter.locations
                emptyVisibility.set(View.GONE)
                hideProgress()

                val locationModel = LocationFactory.getLocation(it)
                adapter.addItem(LocationViewModel(app, locationModel))
                val position = adapter.itemCount - 1
                adapter.notifyItemInserted(position)

                scrollToPosition.set(position)
                val item = locations[position].location

                // Place the new location at the position it was added to in the list
                apiClient.moveLocation(LaCrosseApplication.instance, it, item.location, false)
            }.subscribe({ }, { })
            subscriptions.add(idSubscriber)
        } else {
            Toast.makeText(activity, R.string.add_location_offline_error, Toast.LENGTH_SHORT).show()
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        adapter.get()?.addCallbackObservable(adapterObserver)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        adapter.get()?.removeCallbackObservable(adapterObserver)
    }

    /**
     * Null-safe: with no adapter the count is 0 and the empty view shows. Unlike checkEmpty, it
     * also reveals the list and hides the progress indicator.
     */
    private fun hideProgress() {
        val count = adapter.get()?.itemCount ?: 0

        if (count > 0) {
            emptyVisibility.set(View.GONE)
            fabVisibility.set(View.VISIBLE)
        } else {
            emptyVisibility.set(View.VISIBLE)
            fabVisibility.set(View.GONE)
        }
        listVisibility.set(View.VISIBLE)
        progressVisibility.set(View.GONE)
    }

    /**
     * Needs the adapter to be set, because it reads the item count through !!.
     */
    private fun checkEmpty() {
        if (adapter.get()!!.itemCount > 0) {
            emptyVisibility.set(View.GONE)
            fabVisibility.set(View.VISIBLE)
        } else {
            emptyVisibility.set(View.VISIBLE)
            fabVisibility.set(View.GONE)
        }
    }

    private fun configureLocationsList(activity: Activity) {
        progressVisibility.set(View.VISIBLE)
        listVisibility.set(View.INVISIBLE)

        // Locations with a duplicate id keep only the first one emitted. The stream is collected
        // into one list so the adapter gets a single addItems call, and failures are resubscribed
        // according to RetryUtil.createTimeoutFlowRetry.
        val locationsObservable = dataRepository.getLocations()
                .map( { LocationFactory.getLocation(it) })
                .distinct { location -> location.id }
                .map { LocationViewModel(app, it) }
                .toList()
                .retryWhen(RetryUtil.createTimeoutFlowRetry())

        // On a final failure only hideProgress runs, which shows the empty view while the adapter
        // holds no items.
        val subscribe = locationsObservable.subscribe(getLocationSubscriber(activity), Consumer<Throwable> { hideProgress() })
        subscriptions.add(subscribe)
    }

    /**
     * Fills the adapter, swaps the spinner for the list, then replaces the no-op animation with a
     * fade-in lasting the long_animation_duration resource in milliseconds.
     */
    private fun getLocationSubscriber(activity: Activity): Consumer<List<LocationViewModel>> {
        return Consumer {
            adapter.get()?.addItems(it)
            hideProgress()

            val animation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in)
            val duration = activity.resources.getInteger(R.integer.long_animation_duration).toLong()
            animation.duration = duration
            listAnimation.set(animation)
        }
    }

    companion object {
        fun factory(app: Application, activity: Activity): ViewModelProvider.Factory {
            return viewModelFactory {
                EditLocationsViewModel(app, WeakReference(activity))
            }
        }
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        return adapter.get()!!.onItemMove(fromPosition, toPosition)
    }

    /**
     * Swipes are ignored once the activity is gone, because the adapter call takes the activity.
     */
    override fun onItemDismiss(position: Int) {
        activity.get()?.let {
            adapter.get()!!.onItemDismiss(it, position)
        }
    }

    /**
     * Returns adapter.locations as it is, or a new empty list when there is no adapter.
     */
    fun getLocationViewModels(): ArrayList<LocationViewModel> {
        return adapter.get()?.locations ?: ArrayList()
    }

    fun notifyDataSetChanged() {
        adapter.get()?.notifyDataSetChanged()
    }

    /**
     * Disposes every Rx subscription, including an addClick request that is still running.
     */
    override fun onCleared() {
        super.onCleared()
        subscriptions.dispose()
    }
}
