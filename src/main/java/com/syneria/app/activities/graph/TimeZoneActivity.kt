/*
 * Lets the user pick a time zone ID from a searchable list. Tapping an entry saves the ID to
 * shared preferences, broadcasts it and closes the screen. initTimeZones fills an ArrayAdapter
 * with every ID that TimeZone reports, and typing in the search field filters that adapter. The
 * click position therefore refers to the filtered list, not to localesList.
 */
package com.syneria.app.activities.graph

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.decorators.SimpleTextWatcher
import java.util.TimeZone

class TimeZoneActivity : BaseActivity(), AdapterView.OnItemClickListener {
    private lateinit var adapter: ArrayAdapter<String>
    /**
     * Holds the full ID array; the adapter may be showing only a filtered subset of it.
     */
    lateinit var localesList: Array<String>

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // getItem reads the adapter's current, possibly filtered, list, so the saved ID is the row
        // the user actually tapped. apply() writes asynchronously, so broadcasting and finishing
        // do not wait for the disk write.
        val timeZonePrefEditor = getSharedPreferences("timezone_pref_key", MODE_PRIVATE).edit()
        timeZonePrefEditor.putString("timezone_key", adapter.getItem(position))
        timeZonePrefEditor.apply()
        // The position sent is the index in the filtered list, which may differ from the ID's
        // index in localesList.
        sendTimeZoneBroadCast(adapter.getItem(position)!!, position)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_time_zone)

        init()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            item.itemId == android.R.id.home -> supportFinishAfterTransition()
            // Done only closes the screen; a zone is saved only when a list item is tapped.
            item.itemId == R.id.doneMenu     -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        supportFinishAfterTransition()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.config_menu, menu)
        return true
    }

    private fun initActionBar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        val ab = supportActionBar
        ab?.let { ab.setDisplayHomeAsUpEnabled(true) }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun init() {
        initActionBar()
        initTimeZones()
    }

    private fun initTimeZones() {
        val list = findViewById<ListView>(R.id.tzoneList)
        localesList = TimeZone.getAvailableIDs()
        adapter = ArrayAdapter(this, R.layout.country_item, R.id.countryDisplayName, localesList)
        list.adapter = adapter
        list.onItemClickListener = this

        val zone = TimeZone.getDefault()
        val name = zone.id

        val search = findViewById<EditText>(R.id.timeZoneSearch)
        search.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(newValue: String) {
                // ArrayAdapter filters in the background and refreshes the list when done; empty
                // text restores the full list.
                adapter.filter.filter(newValue)
            }
        })
    }

    private fun sendTimeZoneBroadCast(zone: String, position: Int) {
        // Sends an implicit broadcast with the action "TimeZone", carrying the chosen ID and its
        // list position to any receiver registered for it.
        val timezonereceiver = Intent("TimeZone")
        timezonereceiver.putExtra("timezone", zone)
        timezonereceiver.putExtra("position", position)
        sendBroadcast(timezonereceiver)
    }
}
