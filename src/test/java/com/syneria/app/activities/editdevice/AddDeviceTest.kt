package com.syneria.app.activities.editdevice

import android.content.Intent
import android.view.View
import android.widget.EditText

import com.syneria.app.AppHarness
import com.syneria.app.AppHarness.waitUntil
import com.syneria.app.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class AddDeviceTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /** The next screen the app starts, of the given class. */
    private fun next(cls: Class<*>): Intent {
        var found: Intent? = null
        waitUntil {
            found = Shadows.shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == cls.name }
            found != null
        }
        return found!!
    }

    private fun seedSensor(serial: String, category: Int, name: String, extra: String = "") =
        AppHarness.server.state().seed(StringReader(
            """{"sensors":[{"serial":"$serial","series":"V2","category":$category,"type":{"name":"$name"},
               "fields":["Temperature"]$extra}]}"""))

    /** Types a code on the add-device screen and searches. */
    private fun typeCode(code: String): AddDeviceActivity {
        val add = Robolectric.buildActivity(AddDeviceActivity::class.java, Intent(app, AddDeviceActivity::class.java)).setup().get()
        add.findViewById<EditText>(R.id.addDeviceCode).setText(code)
        add.findViewById<View>(R.id.search).performClick()
        return add
    }

    @Test
    fun typedCodeConfirmedGoesToAssignLocation() {
        AppHarness.signIn("add.typed@example.com")
        seedSensor("5B1C01", 2, "Garden Sensor")
        typeCode("5b1c01")
        val confirmIntent = next(ConfirmDeviceActivity::class.java)
        assertEquals("5B1C01", confirmIntent.getStringExtra("deviceCode"))
        val confirm = Robolectric.buildActivity(ConfirmDeviceActivity::class.java, confirmIntent).setup().get()
        waitUntil { confirm.confirmViewModel.info.get() != null }
        confirm.findViewById<View>(R.id.confirmDeviceYes).performClick()
        val assign = next(AssignLocationActivity::class.java)
        assertEquals("5B1C01", assign.getStringExtra("sensorCode"))
        assertEquals(false, assign.getBooleanExtra("isdisplaydevice", true))
    }

    @Test
    fun unknownCodeShowsNotFound() {
        AppHarness.signIn("add.unknown@example.com")
        val add = typeCode("0F0F0F")
        waitUntil(30000) { add.viewModel.errorDialog.get()?.isShowing == true }
        val texts = AppHarness.texts(add.viewModel.errorDialog.get()!!.window!!.decorView)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.device_not_found)))
    }
}
