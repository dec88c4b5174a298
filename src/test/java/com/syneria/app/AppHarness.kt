package com.syneria.app

import android.app.Activity
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.extensions.android.json.AndroidJsonFactory
import com.google.firebase.auth.FirebaseAuth
import com.syneria.app.activities.HomeActivity
import com.syneria.app.activities.login.LoginActivity
import com.syneria.app.models.factories.DeviceFactory
import com.syneria.app.models.factories.LocationFactory
import com.syneria.app.utility.Constants
import com.syneria.app.viewmodel.settings.ConfigurationsViewModel
import com.syneria.client.DirectApi
import com.syneria.client.RxLaxApiClient
import com.syneria.client.WifiService
import com.syneria.client.lacrosseClient.LacrosseClient
import com.syneria.stub.server.State
import com.syneria.stub.server.StubServer

import io.reactivex.plugins.RxJavaPlugins

import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

import java.io.File
import java.io.FileReader

/**
 * Test support: one server stand-in per test JVM, seeded from stubs/server/seed.json, and the app's
 * endpoint settings pointed at it.
 */
object AppHarness {

    val server: StubServer by lazy {
        val seed = listOf("stubs/server/seed.json", "../stubs/server/seed.json").map(::File).first { it.exists() }
        StubServer.start(0, FileReader(seed))
    }

    /** The app whose Rx task this thread runs. */
    private val owner = ThreadLocal<Any?>()

    /** Points the app at the server; run after the Application has started. */
    fun pointAppAtServer(): StubServer {
        // The view-model factory keeps the first Application it is given in a static; each test has its own.
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
        // A fresh app process holds no devices or locations yet, and no screens listen on its event bus;
        // the JVM's earlier tests left theirs.
        DeviceFactory.clear()
        LocationFactory.clear()
        Constants.alldevicelist = ArrayList()
        // The bus itself stays, since the summary cards' adapter keeps it in a static.
        val bus = EventBus.getDefault()
        ReflectionHelpers.getField<Map<Any, *>>(bus, "typesBySubscriber").keys.toList().forEach(bus::unregister)
        bus.removeAllStickyEvents()
        // Nor does it run the Rx work that earlier tests' screens go on with (their answers reached this test's main
        // thread, e.g. listing their devices in DeviceFactory): a task belongs to the app of the task that scheduled
        // it, else to the current one, and runs only while that app is the test's.
        RxJavaPlugins.setScheduleHandler { task ->
            val app = owner.get() ?: RuntimeEnvironment.getApplication()
            Runnable {
                val outer = owner.get()
                if (app === RuntimeEnvironment.getApplication()) try { owner.set(app); task.run() } finally { owner.set(outer) }
            }
        }
        val s = server
        LacrosseClient.DEFAULT_ROOT_URL = s.rootUrl()
        DirectApi.SERVICE_ENDPOINT = s.ingestUrl("1.1")
        DirectApi.SERVICE_ENDPOINT_SETTINGS = s.ingestUrl("1.2")
        DirectApi.PROBE_SERVICE_ENDPOINT = s.ingestUrl("1.3")
        com.syneria.directapi.DirectApi.SERVICE_ENDPOINT = s.ingestUrl("1.1")
        ConfigurationsViewModel.displayAddress = s.displayAddress()
        ConfigurationsViewModel.gatewayEndpoint = { s.ingestUrl("1.1") }
        WifiService.internetCheckHost = "127.0.0.1"
        WifiService.internetCheckPort = s.port()
        RxLaxApiClient.getInstance().bind(AndroidHttp.newCompatibleTransport(), AndroidJsonFactory(), null)
        return s
    }

    /**
     * Makes a sign-in account, signs in through the login screen as a user would and returns the
     * intent of the Home screen that the app then starts (build it with Robolectric to go on).
     */
    fun signIn(email: String, password: String = "secret12"): Intent {
        pointAppAtServer()
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword(email, password)
        auth.signOut()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.email).setText(email)
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.login).performClick()
        var home: Intent? = null
        waitUntil {
            home = Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?.takeIf { it.component?.className == HomeActivity::class.java.name }
            home != null
        }
        return home!!
    }

    /**
     * Changes the server's state as devices and other users would, under its lock, then drops what
     * the app's cache still holds, since the change happened behind the app's back.
     */
    fun <T> seed(change: (State) -> T): T {
        val state = server.state()
        val result = synchronized(state) { change(state) }
        DataRepository.getInstance().dataCache.clear()
        return result
    }

    /** The signed-in user's id, as the server stand-in knows it. */
    fun uid(): String = FirebaseAuth.getInstance().currentUser!!.uid

    /** Runs the main looper until the condition holds, while the app's background calls go on. */
    fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
            Thread.sleep(20)
        }
    }

    /** The texts a screen shows, in layout order. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /** Turns the phone to landscape: the screen is built anew, as a phone does, and shown. */
    fun <T : Activity> turn(screen: ActivityController<T>) {
        val turned = Configuration(screen.get().resources.configuration)
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE
        screen.configurationChange(turned).visible()
    }
}
