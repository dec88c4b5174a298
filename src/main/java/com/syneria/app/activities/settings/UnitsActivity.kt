/*
 * Shows the units settings screen. onCreate injects a UnitsViewModel through the user component
 * and binds it into the inflated layout. init then installs the toolbar as the action bar with an
 * up arrow. Leaving by the up arrow or by back closes the screen with a fade.
 */
package com.syneria.app.activities.settings

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.databinding.ActivityUnitsBinding
import com.syneria.app.di.modules.ViewModule
import com.syneria.app.viewmodel.settings.UnitsViewModel
import javax.inject.Inject

class UnitsActivity : BaseActivity()
{
    @Inject
    lateinit var units: UnitsViewModel

    lateinit var binding: ActivityUnitsBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // This must run before binding.units is set, because reading the lateinit units earlier
        // throws. The !! throws if the user component is null.
        LaCrosseApplication.userComponent!!.plus(ViewModule(this)).inject(this)

        binding = ActivityUnitsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.units = units

        init()
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if(menuItem.itemId == android.R.id.home)
        {
            finish()
            // This runs right after finish so the close uses a fade instead of the default
            // transition, and super is still called below.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }

        return super.onOptionsItemSelected(menuItem)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun init() {
        setSupportActionBar(findViewById<View>(R.id.toolbar) as Toolbar?)
        val supportActionBar = supportActionBar

        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.units_title)
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            animateMenuBack()
        }
    }
}
