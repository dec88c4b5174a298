package com.syneria.app.activities.settings

import android.content.Intent
import android.widget.RadioButton

import com.syneria.app.AppHarness
import com.syneria.app.R
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.HomeScreens
import com.syneria.client.domainobjects.units.LaxTemperatureUnit

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The temperature unit chosen in Units is how Home shows a sensor's temperature. */
@RunWith(RobolectricTestRunner::class)
class UnitsTest {

    /** Picks the unit in Units, then opens Home again (the menu closed it) and waits for the reading as shown. */
    private fun chooseAndSee(home: HomeActivity, intent: Intent, unit: LaxTemperatureUnit, shown: String): HomeActivity {
        val units = SettingsScreens.pick(home, R.id.menuUnits, UnitsActivity::class.java)
        units.binding.root.findViewWithTag<RadioButton>(unit).performClick()
        units.finish()
        val again = HomeScreens.reopen(intent)
        AppHarness.waitUntil { shown in AppHarness.texts(again) }
        return again
    }

    @Test
    fun unitsChosenChangeHowHomeShowsATemperature() {
        val intent = AppHarness.signIn("units@example.com")
        AppHarness.seed { SettingsScreens.giveSensor(AppHarness.uid(), "19UN01", celsius = 20.0) }
        val home = HomeScreens.reopen(intent)
        val fahrenheit = chooseAndSee(home, intent, LaxTemperatureUnit.FAHRENHEIT, "68°")
        chooseAndSee(fahrenheit, intent, LaxTemperatureUnit.CELSIUS, "20.0°")
    }
}
