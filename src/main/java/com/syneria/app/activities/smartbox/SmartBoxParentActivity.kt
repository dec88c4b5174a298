package com.syneria.app.activities.smartbox

import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.interfaces.InvalidateParent

/**
 * Parent activity class for the Smartbox feed screens
 *
 * Back handling exists in two functions:
 *  - onBackPressed
 *  - onOptionsItemSelected
 */
abstract class SmartBoxParentActivity : BaseActivity(), InvalidateParent {
    companion object {
        const val ACTIVE_EXTRA  = "activeCount"
        const val DEVICE_EXTRA  = "deviceExtra"
        const val FEED_EXTRA    = "feedExtra"

        const val ACTIVE_LIMIT = 3
    }

    /**
     * Initialize feed class
     */
    protected abstract fun init()

    /**
     * Save the item to the database
     */
    protected abstract fun save()

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Handle clicks on menu items
        if (menuItem.itemId == android.R.id.home) {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        } else if (menuItem.itemId == R.id.saveMenu ) {
                // save does not close the screen; each subclass decides what follows.
                save()
            }

        return super.onOptionsItemSelected(menuItem)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


    /**
     * Besides the title, this installs the toolbar as the action bar and turns on the up arrow.
     * Subclasses call it first in init.
     */
    override fun setTitle(titleId: Int) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setTitle(titleId)
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Used by feature and feed view models to invalidate the options menu
     */
    override fun invalidate() {
        // Makes onCreateOptionsMenu run again, so subclasses re-read state such as whether Save is
        // enabled.
        invalidateOptionsMenu()
    }
}
