/*
 * Shows the fixed gestures layout under a toolbar whose Up arrow closes the screen.
 */
package com.syneria.app.activities

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.syneria.app.R

/**
 * Explains the gestures of the home screen.
 */
class GesturesActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gestures)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.setTitle(R.string.gestures_title)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Up finishes this screen and returns to the one below it in the task; every item is still
     * passed to the superclass.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
