/*
 * Opens Help from Home's side menu and taps each of its three entries in turn. After each tap,
 * SettingsScreens.started is expected to return the activity that was launched. The test then
 * checks that the activity shows the matching title text, or, for the FAQ, that it was passed the
 * FAQ address.
 */
package com.syneria.app.activities

import android.view.View

import com.syneria.app.AppHarness
import com.syneria.app.R
import com.syneria.app.activities.settings.SettingsScreens

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Help from Home's side menu opens the FAQ page, the licences and the gestures. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {

    @Test
    fun helpOpensFaqLicencesAndGestures() {
        // The help screen stays open while each entry is tapped, so every later click is made on
        // this one activity.
        val help = SettingsScreens.pick(SettingsScreens.home("help@example.com"), R.id.menuFaq, FaqActivity::class.java)

        (help.findViewById<View>(R.id.faqLabel).parent as View).performClick()
        val faq = SettingsScreens.started(WebViewActivity::class.java)
        // The FAQ page is opened in WebViewActivity through its "url" extra, which must equal the
        // faq_url resource.
        assertEquals(help.getString(R.string.faq_url), faq.intent.getStringExtra("url"))
        assertTrue(AppHarness.texts(faq).contains(help.getString(R.string.frequently_asked_questions)))

        (help.findViewById<View>(R.id.licenseLabel).parent as View).performClick()
        val licences = SettingsScreens.started(LicensesActivity::class.java)
        assertTrue(AppHarness.texts(licences).contains(help.getString(R.string.licenses)))

        // The gestures entry is clicked directly, not through its label's parent as the other two
        // are.
        help.findViewById<View>(R.id.gestures).performClick()
        val gestures = SettingsScreens.started(GesturesActivity::class.java)
        assertTrue(AppHarness.texts(gestures).contains(help.getString(R.string.gestures_title)))
    }
}
