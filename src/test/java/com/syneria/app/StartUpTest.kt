/*
 * Checks that starting the app under Robolectric sets up its shared objects and brings up the
 * sign-in screen. It first compares the start-up values with the PRODUCTION environment and the
 * project id resource, then points the app at the test server. After that it resolves the launcher
 * activity through the package manager, builds it, and waits for its progress view before checking
 * that the form is shown.
 */
package com.syneria.app

import android.content.Intent
import android.view.View

import com.google.firebase.FirebaseApp
import com.syneria.app.activities.login.LoginActivity
import com.syneria.app.env.ApiEnvironment
import com.syneria.client.DirectApi
import com.syneria.client.lacrosseClient.LacrosseClient

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartUpTest {

    /** The Application starts whole, and the launcher the manifest names shows the login screen. */
    @Test
    fun startUpReachesTheLoginScreen() {
        // RuntimeEnvironment.getApplication returns the Application that Robolectric built from
        // the manifest, so assertSame proves start-up stored that same object in
        // LaCrosseApplication.instance.
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, LaCrosseApplication.instance)
        // environment values of the stored (default) environment, and the sign-in service's options
        assertEquals(ApiEnvironment.PRODUCTION.serviceEndPointUrl, DirectApi.SERVICE_ENDPOINT)
        assertEquals(ApiEnvironment.PRODUCTION.defaultRootUrl, LacrosseClient.DEFAULT_ROOT_URL)
        assertEquals(app.getString(R.string.project_id), FirebaseApp.getInstance().options.projectId)
        assertNotNull(LaCrosseApplication.appComponent)
        assertNotNull(LaCrosseApplication.gson)

        // The production values are checked before this call, so nothing it changes can affect
        // those assertions.
        AppHarness.pointAppAtServer()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test if no activity, or more than one, in this package answers the
        // MAIN/LAUNCHER intent.
        val info = app.packageManager.queryIntentActivities(launch, 0).single().activityInfo
        assertEquals(LoginActivity::class.java.name, info.name)
        // setClassName makes the implicit launch intent explicit for the resolved activity, and
        // setup() runs it through create, start, resume and visible.
        val login = Robolectric.buildActivity(LoginActivity::class.java, launch.setClassName(app, info.name)).setup().get()
        // Both GONE and INVISIBLE end the wait, since the check is only "not VISIBLE".
        AppHarness.waitUntil { login.findViewById<View>(R.id.loginProgress).visibility != View.VISIBLE }

        for (id in intArrayOf(R.id.email, R.id.password, R.id.login, R.id.forgotPassword, R.id.createAccount)) {
            // isShown is true only when the view and every ancestor are visible, so a field inside
            // a hidden container fails here.
            assertTrue(login.findViewById<View>(id).isShown)
        }
        assertTrue(AppHarness.texts(login).isNotEmpty())
    }
}
