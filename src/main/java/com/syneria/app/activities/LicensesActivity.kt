/*
 * Shows the fixed licences layout under a toolbar titled with the licenses string and given an Up
 * arrow.
 */
package com.syneria.app.activities

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.syneria.app.R

/**
 * Lists the third-party libraries the app uses with their licences.
 */
class LicensesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_licenses)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.setTitle(R.string.licenses)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Up finishes the activity and returns to the screen below it in the task; the item still
     * falls through to the superclass, so whatever it does also happens.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
