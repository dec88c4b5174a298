package com.syneria.app.activities.login

import android.content.Intent
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.auth.FirebaseAuth
import com.syneria.app.AppHarness
import com.syneria.app.R

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog

/** Small steps the tests of the screens before Home share. */
internal object LoginScreens {

    /** Points the app at the server, makes a signed-out sign-in account and opens the login screen. */
    fun openLogin(account: String? = null, password: String = "secret12"): LoginActivity {
        AppHarness.pointAppAtServer()
        if (account != null) {
            FirebaseAuth.getInstance().createUserWithEmailAndPassword(account, password)
            FirebaseAuth.getInstance().signOut()
        }
        return Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    }

    fun type(screen: AppCompatActivity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    fun click(screen: AppCompatActivity, id: Int) = screen.findViewById<View>(id).performClick()

    fun error(screen: AppCompatActivity, id: Int): String? = screen.findViewById<EditText>(id).error?.toString()

    /** The next screen the app started, if any. */
    fun nextStarted(): Intent? = Shadows.shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The next screen of this class the app started. */
    fun started(cls: Class<*>): Intent? =
        generateSequence { nextStarted() }.firstOrNull { it.component?.className == cls.name }

    /** Builds the screen a tap started. */
    fun <T : AppCompatActivity> follow(cls: Class<T>): T =
        Robolectric.buildActivity(cls, started(cls)!!).setup().get()

    fun latestDialog(): AlertDialog? = ShadowDialog.getLatestDialog() as AlertDialog?

    fun string(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

}
