/*
 * An abstract base activity that runs a navigation drawer shared by its subclasses. onStart looks
 * up the drawer and wires every menu entry to a handler. Some handlers log an analytics event and
 * fire an intent straight away. The rest close the drawer first and open the target screen from a
 * one-shot drawer listener. Saved location and device entries carry their model object in the view
 * tag, and the shared listeners hand it to the abstract callbacks that subclasses implement.
 * Everything that touches drawerLayout must run after onStart has assigned it.
 */
package com.syneria.app.activities

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast

import androidx.drawerlayout.widget.DrawerLayout

import com.github.aakira.expandablelayout.ExpandableLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.syneria.app.R
import com.syneria.app.activities.editalerts.EditAlertsActivity
import com.syneria.app.activities.editdevice.AddDeviceActivity
import com.syneria.app.activities.editdevice.EditDevicesActivity
import com.syneria.app.activities.login.LoginActivity
import com.syneria.app.activities.settings.ProfileActivity
import com.syneria.app.activities.settings.UnitsActivity
import com.syneria.app.models.Device
import com.syneria.app.models.Location
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.Utility
import com.syneria.app.views.RippleImageButton
import com.syneria.client.domainobjects.locations.LaxLocation
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * The subclass layout must contain drawerLayout and every menu id looked up in onStart, or those
 * lookups fail at startup.
 */
abstract class MenuActivity : BaseActivity() {
    lateinit var drawerLayout: DrawerLayout
    internal val menuDevices = ArrayList<Device>()

    /**
     * The clicked view's tag must be an ExpandableLayout. The view hides itself after expanding
     * it, so it can't be tapped a second time.
     */
    internal val expandableClick = View.OnClickListener { view ->
        (view.tag as ExpandableLayout).expand()
        view.visibility = View.GONE
    }

    /**
     * Only the drawer on the START edge is opened or closed.
     */
    private fun toggleMenu() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
        } else {
            drawerLayout.openDrawer(Gravity.START)
        }
    }

    /**
     * generateMenuLocation sets the tag to a Location. The drawer is toggled before the subclass
     * callback runs.
     */
    private val savedLocationListener = View.OnClickListener { view ->
        toggleMenu()
        menuLocationClicked(view.tag as Location)
    }

    /**
     * The view tag must be a Device, or the cast throws ClassCastException.
     */
    internal val savedDeviceListener = View.OnClickListener { view ->
        toggleMenu()
        menuDeviceClicked(view.tag as Device)
    }

    protected abstract fun menuDeviceClicked (device: Device)

    protected abstract fun menuLocationClicked(location: Location)

    /**
     * Sign-out only happens once deregistration completes. If there is no current user, the token
     * task fails, or deregistration errors, the user stays signed in, and only the error case
     * shows a toast.
     */
    private fun logoutClick() {
        // get current user
        (auth.currentUser)?.let { user ->
            // getIdToken returns a Task<> so we add a completion listener
            user.getIdToken(false)?.addOnCompleteListener(this) { task ->
                if(task.isSuccessful) {
                    // we deregister device so the backend can delete this devices info
                    dataRepository.deregisterDevice().subscribe(object : Observer<Any> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: Any) {
                        }

                        override fun onError(e: Throwable) {
                            // The subscription sets no observer thread, and a Toast must be shown
                            // from the UI thread.
                            runOnUiThread {
                                Toast.makeText(this@MenuActivity, R.string.connection_error, Toast.LENGTH_LONG).show()
                            }
                        }

                        override fun onComplete() {
                            // sign the user out once the device has been deregistered
                            this@MenuActivity.auth.signOut()
                            logout()
                            // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the
                            // login screen can't return to signed-in screens.
                            startActivity(Intent(this@MenuActivity, LoginActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                        }
                    })
                }

            }
        }
    }

    private fun faqClick() {
        FirebaseAnalytics.getInstance(application).logEvent("FAQClick", Bundle())
        // faq clicked start activity
        startMenuActivity(FaqActivity::class.java)
    }

    private fun rateClick() {
        FirebaseAnalytics.getInstance(application).logEvent("RateClick", Bundle())
        // rate clicked, open the store page (falls back to the web page)
        val appPackageName = packageName // getPackageName() from Context or Activity object
        // The market scheme is handled only if a store app is installed. Otherwise startActivity
        // throws ActivityNotFoundException.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }

    }

    private fun shareClick() {
        FirebaseAnalytics.getInstance(application).logEvent("shareClick", Bundle())
        // share clicked start activity
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // Both subject and text are read through Utility.getLocalString, so they follow the app's
        // localisation.
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, Utility.getLocalString(R.string.share_subject,this))
        sendIntent.putExtra(Intent.EXTRA_TEXT, Utility.getLocalString(R.string.share_text, this))
        sendIntent.type = "text/plain"
        // The implicit send intent is started without a chooser.
        startActivity(sendIntent)
    }

    override fun onStart() {
        super.onStart()
        // Assigned on every onStart. Calling toggleMenu, onBackPressed or the start helpers before
        // this throws UninitializedPropertyAccessException.
        drawerLayout = findViewById(R.id.drawerLayout)!!

        findViewById<View>(R.id.menuShare).setOnClickListener { v -> this.shareClick() }
        findViewById<View>(R.id.menuRate).setOnClickListener { v -> this.rateClick() }
        findViewById<View>(R.id.menuFaq).setOnClickListener { v -> this.faqClick() }
        findViewById<View>(R.id.menuLogout).setOnClickListener { v -> this.logoutClick() }

        // The camera permission is requested on each tap. AddDeviceActivity opens only if it is
        // granted, and a denial does nothing.
        findViewById<View>(R.id.menuConfiguration).setOnClickListener {
            val rxPermissions = RxPermissions(this)
            rxPermissions.request(Manifest.permission.CAMERA).subscribe { granted ->
                if (granted) {
                    this.startMenuconfigurationActivity(AddDeviceActivity::class.java)
                }
            }
        }

        findViewById<View>(R.id.menuProfile).setOnClickListener { this.startMenuActivity(ProfileActivity::class.java) }
        findViewById<View>(R.id.menuUnits).setOnClickListener { this.startMenuActivity(UnitsActivity::class.java) }
        findViewById<View>(R.id.menuAlerts).setOnClickListener { this.startMenuActivity(EditAlertsActivity::class.java) }
        findViewById<View>(R.id.menuDevices).setOnClickListener { this.startMenuActivity(EditDevicesActivity::class.java) }
        findViewById<View>(R.id.menuLocations).setOnClickListener { this.startMenuActivity(EditLocationsActivity::class.java) }
        findViewById<View>(R.id.menuToggle).setOnClickListener { this.toggleMenu() }
    }

    /**
     * An open drawer swallows the first Back press. The next Back calls finishAffinity, which
     * finishes this activity together with those below it that share its affinity.
     */
    override fun onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START)
        } else {
            finishAffinity()
        }
    }

    // Starts the given activity once the drawer has finished closing and finishes this one
    private fun startMenuActivity(activityClass: Class<*>) {
        // Navigation waits for the drawer's close animation to finish, so the target screen is not
        // started while the drawer is still sliding.
        drawerLayout.addDrawerListener(object: DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
                val intent = Intent(this@MenuActivity, activityClass)
                // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target and drops
                // the activities above it. The extra passes a drawable resource id, not an
                // animation object.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("menuAnimationExtra", R.drawable.animated_menu_back)
                this@MenuActivity.startActivity(intent)
                // Finishing means the menu screen is not left underneath the target.
                finish();
                this@MenuActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                // The listener removes itself. Otherwise every later drawer close would start the
                // activity again, and listeners would pile up with each menu tap.
                drawerLayout.removeDrawerListener(this)
            }
        })

        drawerLayout.closeDrawers()
    }

    // Starts the given activity in configuration mode once the drawer has finished closing
    fun startMenuconfigurationActivity(activityClass: Class<*>) {
        drawerLayout.addDrawerListener(object: DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            override fun onDrawerClosed(drawerView: View) {
                val intent = Intent(this@MenuActivity, activityClass)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("menuAnimationExtra", R.drawable.animated_menu_back)
                intent.putExtra("configuration", true)
                intent.putExtra("connectwififlag", 1)
                intent.putExtra("backToHomeExtra", true);
                this@MenuActivity.startActivity(intent)
                this@MenuActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                drawerLayout.removeDrawerListener(this)
            }
        })

        drawerLayout.closeDrawers()
    }

    /**
     * Each call appends one entry and returns its root view. Repeated calls for the same location
     * add duplicate entries, since nothing is removed or checked.
     */
    internal fun generateMenuLocation(laxLocation: LaxLocation): LinearLayout {
        val location = LocationFactory.getLocation(laxLocation)

        val locationsContaner = findViewById(R.id.menuLocationContainer) as LinearLayout

        val inflater = layoutInflater
        // The container is passed so the entry gets the right layout params, and attachToRoot is
        // false so addView below adds it exactly once.
        val v = inflater.inflate(R.layout.menu_location_entry, locationsContaner, false) as LinearLayout

        val rbi: RippleImageButton = v.findViewById<RippleImageButton>(R.id.menuLocationEntry)
        rbi.buttonRoot.setOnClickListener(savedLocationListener)
        // The Location built by LocationFactory, not the LaxLocation, is what
        // savedLocationListener later casts from this tag.
        rbi.buttonRoot.tag = location
        rbi.buttonText.text = location.name
        rbi.setIcon(R.drawable.ic_place)
        locationsContaner.addView(v)

        return v
    }
}
