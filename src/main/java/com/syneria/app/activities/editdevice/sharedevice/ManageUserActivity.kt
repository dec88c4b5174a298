/*
 * Shows the invites for one sensor, lets the user send new ones, and lets entries be swiped away.
 * onCreate inflates the binding and injects dependencies before init runs, because init uses the
 * injected fields right away. The full-screen spinner is never shown directly. It is posted as a
 * runnable on the handler, and every finish path removes that runnable and hides the spinner.
 * After each load, invite or dismissal, checkEmpty switches between the list and the empty view.
 */
package com.syneria.app.activities.editdevice.sharedevice

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.SimpleSubscriber
import com.syneria.app.activities.BaseActivity
import com.syneria.app.activities.HomeActivity
import com.syneria.app.adapters.ManageUsersAdapter
import com.syneria.app.databinding.ActivityManageUserBinding
import com.syneria.app.decorators.InviteUser
import com.syneria.app.di.modules.InviteModule
import com.syneria.app.di.modules.ListAdapterModule
import com.syneria.app.di.modules.ListDecoratorModule
import com.syneria.app.di.modules.ListManagerModule
import com.syneria.app.di.modules.TouchHelperCallbackModule
import com.syneria.app.di.modules.TouchHelperModule
import com.syneria.app.interfaces.ItemTouchHelperAdapter
import com.syneria.app.utility.AnimationUtility
import com.syneria.app.utility.RetryUtil
import com.syneria.app.viewmodel.editdevice.SensorInviteViewModel
import javax.inject.Inject
import javax.inject.Named

/**
 * Activity for managing the users a sensor is shared with.
 */
class ManageUserActivity : BaseActivity(), ItemTouchHelperAdapter {

    /**
     * Intent extra keys. SENSOR carries the sensor id as a Long; SENSOR_NAME and SENSOR_LOCATION
     * carry strings.
     */
    companion object {
        const val SENSOR_NAME = "sensorName"
        const val SENSOR_LOCATION = "sensorLocation"
        const val SENSOR = "sensor"
        const val OWNER = "owner"
    }

    /**
     * Kept as one runnable instance so that handler.removeCallbacks can cancel it if loading or
     * inviting ends before the posted show has run.
     */
    private val progressVisibility = {
        binding.fullProgress.progress.visibility = View.VISIBLE
    }

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * This activity implements ItemTouchHelperAdapter, so onItemMove and onItemDismiss below
     * receive the list's move and swipe events.
     */
    @Inject
    @Named("BasicDismiss")
    lateinit var touchHelper: ItemTouchHelper
    lateinit var binding: ActivityManageUserBinding

    @Inject
    lateinit var adapter: ManageUsersAdapter
    @Inject
    lateinit var inviteUser: InviteUser

    /**
     * Back finishes the activity. cancelMenu returns to HomeActivity, and CLEAR_TOP removes the
     * activities above it on the stack. The fade transition is applied for every item, including
     * ones not handled here.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        when (menuItem.itemId) {
            android.R.id.home -> finish()
            R.id.cancelMenu -> {
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        }
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // userComponent must already be set, or the !! throws before anything is injected.
        LaCrosseApplication.userComponent!!.plus(TouchHelperModule(), TouchHelperCallbackModule(this, this),
                ListAdapterModule(this), ListManagerModule(this), ListDecoratorModule(this))
                .plus(InviteModule(this)).inject(this)
        init()
    }

    override fun onPause() {
        super.onPause()
        // Detaches swipe-to-dismiss while paused. It is attached again in onResume.
        touchHelper.attachToRecyclerView(null)
    }

    override fun onResume() {
        super.onResume()
        touchHelper.attachToRecyclerView(binding.userList)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.manage_users_menu, menu)
        return true
    }

    /**
     * Results that come with a null Intent are not forwarded to inviteUser.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            inviteUser.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Initialize UI ect. elements.
     *
     */
    private fun init() {
        setupActionBar()
        val sensorName = intent.getStringExtra(SENSOR_NAME)
        // If the SENSOR extra is missing, the id falls back to 0. The name is passed on only when
        // it is present.
        inviteUser.setSensorId(intent.getLongExtra(SENSOR, 0))
        sensorName?.let {
            inviteUser.setSensorName(it)
        }

        configureUsersList()
        setupUserListTouchBehavior()
        AnimationUtility.animateViewEntryUp(binding.fabInviteUser)

        // A missing location or name is passed as a null format argument.
        binding.sensorName.text = getString(R.string.manage_users_sensor_name,
                intent.getStringExtra(SENSOR_LOCATION),
                sensorName)

        // The floating button and the inline invite view both start the same invite flow.
        findViewById<View>(R.id.fabInviteUser).setOnClickListener {
            inviteClick()
        }
        findViewById<View>(R.id.inviteUser).setOnClickListener {
            inviteClick()
        }
    }

    /**
     * The callbacks are registered before invite is called so that its result has somewhere to go.
     * On success, the new invite is added to the adapter and the empty state is re-checked. Both
     * outcomes cancel any pending spinner show and hide the spinner.
     */
    private fun inviteClick() {
        handler.post(progressVisibility)
        inviteUser.setSendInviteCallbacks({
            adapter.addItem(it as SensorInviteViewModel)
            checkEmpty()
            handler.removeCallbacks(progressVisibility)
            binding.fullProgress.progress.visibility = View.GONE
        }, {
            handler.removeCallbacks(progressVisibility)
            binding.fullProgress.progress.visibility = View.GONE
        })
        inviteUser.invite(binding.fullProgress.progress)
    }

    private fun setupUserListTouchBehavior() {
        touchHelper.attachToRecyclerView(binding.userList)
        binding.userList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down (dy > 0) hides the invite button and scrolling up shows it. When
                // dy is 0 the button is left as it is.
                if (dy > 0) {
                    binding.fabInviteUser.hide()
                } else if (dy < 0) {
                    binding.fabInviteUser.show()
                }
            }
        })

        binding.swipeView.setOnRefreshListener(refreshListener)

    }

    private fun setupActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setTitle(R.string.manage_users_title)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The adapter's entry flag is set to true before the load. onComplete clears it 500 ms after
     * loading finishes.
     */
    private fun configureUsersList() {
        handler.post(progressVisibility)
        with(binding.userList) {
            layoutManager = linearLayoutManager
            adapter = this@ManageUserActivity.adapter
        }
        adapter.setEntry(true)
        requestInvitesById()
    }

    /**
     * Each invite is wrapped through ViewModelProvider, keyed by its id, so the same id returns
     * the same view model within this activity's store. distinct drops repeated ids, and toList
     * gathers them into one list emitted once. retryWhen resubscribes on error according to
     * RetryUtil's timeout policy.
     */
    private fun requestInvitesById() {
        val invites = dataRepository.getInvitesById(intent.getLongExtra(SENSOR, 0)).map { invite ->
            ViewModelProvider(this, SensorInviteViewModel.factory(LaCrosseApplication.instance, invite))[invite.id.toString(), SensorInviteViewModel::class.java]
        }
        val subscriber = getInvitationsSubscriber()
        invites.distinct { t -> t.getId() }
                .toList()
                .retryWhen(RetryUtil.createTimeoutFlowRetry())
                .toObservable()
                .subscribe(subscriber)
    }

    /**
     * The subscriber is built with the activity's subscriptions container.
     */
    private fun getInvitationsSubscriber(): SimpleSubscriber<List<SensorInviteViewModel>> {
        return object : SimpleSubscriber<List<SensorInviteViewModel>>(subscriptions) {

            /**
             * On failure, the progress indicator is hidden and the empty view is shown if nothing
             * is loaded. The refresh spinner is cleared as well.
             */
            override fun onError(e: Throwable) {
                handler.removeCallbacks(progressVisibility)
                binding.fullProgress.progress.visibility = View.GONE
                binding.swipeView.isRefreshing = false
                checkEmpty()
            }

            /**
             * Clears the pull-to-refresh spinner and the full-screen spinner, then re-checks
             * emptiness.
             */
            override fun onComplete() {
                handler.postDelayed({
                    adapter.setEntry(false)
                }, 500)
                handler.removeCallbacks(progressVisibility)
                binding.fullProgress.progress.visibility = View.GONE
                binding.swipeView.isRefreshing = false
                checkEmpty()
            }

            /**
             * Because of toList upstream, this receives the whole batch in a single call.
             */
            override fun onNext(data: List<SensorInviteViewModel>) {
                adapter.addItems(data)
            }
        }
    }

    /**
     * A pull-to-refresh reruns the whole load. onComplete or onError then stops the refresh
     * indicator.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        requestInvitesById()
    }

    /**
     * Callback triggered from the touch helper adapter when an item is moved.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        // Returns the adapter's answer on whether the move was accepted.
        return adapter.onItemMove(fromPosition, toPosition)
    }

    /**
     * Removes the item when a valid swipe has been captured.
     */
    override fun onItemDismiss(position: Int) {
        // Checks emptiness after removing the entry, so dismissing the last entry brings up the
        // empty view.
        adapter.onItemDismiss(position)
        checkEmpty()
    }

    /**
     * With zero items the empty view takes over. Otherwise the list and invite button are shown
     * and the empty view is hidden.
     */
    private fun checkEmpty() {
        if (adapter.getItemCount() == 0) {
            showEmpty()
        } else {
            binding.fabInviteUser.show()
            binding.swipeView.visibility = View.VISIBLE
            binding.manageEmpty.manageEmptyView.visibility = View.GONE
        }
    }

    /**
     * Fades the empty view in over the animation_duration resource, then hides the invite button
     * and the list.
     */
    private fun showEmpty() {
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.interpolator = DecelerateInterpolator()
        fadeIn.duration = this.resources.getInteger(R.integer.animation_duration).toLong()
        binding.manageEmpty.manageEmptyView.startAnimation(fadeIn)
        binding.manageEmpty.manageEmptyView.visibility = View.VISIBLE
        binding.fabInviteUser.hide()
        binding.swipeView.visibility = View.GONE
    }
}
