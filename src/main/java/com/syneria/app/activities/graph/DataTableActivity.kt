/*
 * Shows a data table screen. onCreate binds the layout to a DataTableViewModel taken from
 * ViewModelProvider, registers that view model as a lifecycle observer, and sets up the toolbar
 * with a title and an Up button. Leaving by Up or Back closes the screen through finish, which
 * applies a fade transition.
 */
package com.syneria.app.activities.graph

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.databinding.ActivityDataTableBinding
import com.syneria.app.viewmodel.DataTableViewModel

class DataTableActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityDataTableBinding>(
            this,
            R.layout.activity_data_table
        )
        // ViewModelProvider keeps one instance per activity across configuration changes;
        // init(this) runs on every onCreate, and its return value is what gets observed and bound.
        val dataTableViewModel =
            ViewModelProvider(this).get(DataTableViewModel::class.java).init(this)
        lifecycle.addObserver(dataTableViewModel)
        binding.viewModel = dataTableViewModel
        initActionBar()
    }
    /**
     * Handle click action for finishing activity
     * and overriding pending transition
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out) }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out) }

    private fun initActionBar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        // Both calls are skipped if no support action bar was installed.
        if (supportActionBar != null) {
            supportActionBar!!.setTitle(R.string.data_title)
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
    }
}
