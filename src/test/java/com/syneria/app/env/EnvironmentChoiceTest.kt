package com.syneria.app.env

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner

import com.google.firebase.FirebaseApp
import com.syneria.app.AppHarness
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.activities.login.LoginActivity
import com.syneria.client.DirectApi
import com.syneria.client.lacrosseClient.LacrosseClient

import androidx.appcompat.app.AlertDialog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EnvironmentChoiceTest {

    /** Five taps on the login screen's logo open the chooser; the choice is stored and applied at the next start. */
    @Test
    fun theChoiceIsStoredAndAppliedAtTheNextStart() {
        val app = RuntimeEnvironment.getApplication() as LaCrosseApplication
        AppHarness.pointAppAtServer()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val logo: View = (login.binding.root as ViewGroup).getChildAt(0)

        repeat(4) { logo.performClick() }
        ShadowLooper.idleMainLooper()
        assertNull(ShadowDialog.getLatestDialog())

        logo.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val spinner = dialog.findViewById<Spinner>(R.id.chooseEnvironmentSpinner)!!
        assertEquals(ApiEnvironment.PRODUCTION.title, spinner.selectedItem)
        spinner.setSelection(ApiEnvironment.reviewValues().indexOf(ApiEnvironment.DEVELOPMENT))
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        // stored, not yet applied
        assertEquals(ApiEnvironment.DEVELOPMENT, DevEnvironmentResolver.getStoredEnvironment(app))
        assertEquals(AppHarness.server.ingestUrl("1.1"), DirectApi.SERVICE_ENDPOINT)

        // the next start of the Application
        app.onCreate()
        val dev = ApiEnvironment.DEVELOPMENT
        assertEquals(dev.serviceEndPointUrl, DirectApi.SERVICE_ENDPOINT)
        assertEquals(dev.probeServiceEndPointUrl, DirectApi.PROBE_SERVICE_ENDPOINT)
        assertEquals(dev.serviceEndPointSettingUrl, DirectApi.SERVICE_ENDPOINT_SETTINGS)
        assertEquals(dev.defaultRootUrl, LacrosseClient.DEFAULT_ROOT_URL)
        assertEquals(dev.serviceEndPointUrl, com.syneria.directapi.DirectApi.SERVICE_ENDPOINT)
        assertEquals(app.getString(R.string.staging_project_id), FirebaseApp.getInstance().options.projectId)
    }
}
