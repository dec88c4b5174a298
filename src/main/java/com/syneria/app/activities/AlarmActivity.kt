package com.syneria.app.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.syneria.app.R
import com.syneria.app.databinding.ActivityAlarmBinding
import com.syneria.app.models.AlarmState
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.viewmodel.deviceDetails.AlarmSetupViewModel

/**
 * Sets the alarm clock of a display: time, snooze and on/off. Save sends it to the display.
 */
class AlarmActivity : BaseActivity() {

    lateinit var alarmSetupViewModel: AlarmSetupViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val device = DeviceFactory.getDeviceById(intent.getLongExtra("deviceIdExtra", -1))
        if (device == null) {
            finish()
            return
        }
        // The alarm sheet passes no alarm until its first read has succeeded; the view model's own
        // starting values (0:0, 10 min snooze, on) are used then.
        val alarm = intent.getParcelableExtra<AlarmState>("alarmExtra") ?: AlarmState("0:0", 10, 1)

        alarmSetupViewModel = ViewModelProvider(this, AlarmSetupViewModel.factory(application, device, alarm))
            .get(AlarmSetupViewModel::class.java)

        val binding = DataBindingUtil.setContentView<ActivityAlarmBinding>(this, R.layout.activity_alarm)
        binding.viewModel = alarmSetupViewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setTitle(R.string.alarm_title)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.alarm_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> finish()
            // The view model closes the screen once the display has taken the alarm.
            R.id.saveMenu -> alarmSetupViewModel.save(this)
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
