/*
 * Sends a password reset email. The address, prefilled from EMAIL_EXTRA, is checked for an '@';
 * then the spinner replaces the form, a 60 second timeout is posted on the handler, and the reset
 * request goes to auth. Whichever listener answers first cancels the timeout and shows a
 * confirmation dialog whose button closes the screen; if the timeout fires first, a toast appears
 * and the form comes back. An invalid address is flagged on the field and logged to Firebase
 * Analytics as a Password_Reset event.
 */
package com.syneria.app.activities.login

import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.databinding.ActivityRetrievePasswordBinding
import com.syneria.app.utility.Utility

class RetrievePasswordActivity : BaseActivity() {
    lateinit var binding: ActivityRetrievePasswordBinding

    // Same instance is posted and removed so the pending timeout can be cancelled
    private val timeoutRunnable = Runnable { timeout() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        create()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            supportFinishAfterTransition()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun create() {
        binding = ActivityRetrievePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.send.setOnClickListener { sendClick() }
        binding.contactUs.setOnClickListener { Utility.showContactUs(this, null) }

        init()
    }

    private fun init() {
        val toolbar = binding.toolbar
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_down)
        binding.appBar.startAnimation(animation)

        setSupportActionBar(toolbar)
        binding.email.setText(intent.getStringExtra(EMAIL_EXTRA))

        supportActionBar?.run {
            setTitle(R.string.retrieve_password_title)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun recoverySuccess() {
        // Skips the dialog once the activity is finishing; the spinner is hidden either way.
        if (!isFinishing) {
            AlertDialog.Builder(this, R.style.Dialog)
                .setTitle(Utility.getLocalString(R.string.check_email_title, this))
                .setMessage(Utility.getLocalString(R.string.check_email_msg, this))
                .setPositiveButton(Utility.getLocalString(R.string.check_email_positive, this)) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    finish()
                }
                .create()
                .show()
        }
        showProgress(false)
    }

    private fun showProgress(show: Boolean) {
        // The form and the spinner always have opposite visibility, so one call switches between
        // them.
        binding.recoveryProgress.visibility = if (show) View.VISIBLE else View.GONE
        binding.recoveryForm.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun sendClick() {
        // Clears any earlier error so a valid retry does not keep showing it.
        binding.email.error = null

        if (!isEmailValid(binding.email.text.toString())) {
            binding.email.error = Utility.getLocalString(R.string.error_invalid_email, this)
            FirebaseAnalytics.getInstance(application).logEvent("Password_Reset", Bundle().apply {
                putString("error", Utility.getLocalString(R.string.error_invalid_email, this@RetrievePasswordActivity))
            })
        }
        else {
            showProgress(true)
            // If auth never answers, timeoutRunnable fires after TIMEOUT, 60000 ms or 60 seconds,
            // and brings the form back.
            handler.postDelayed(timeoutRunnable, TIMEOUT.toLong())
            auth.sendPasswordResetEmail(binding.email.text.toString())
                .addOnSuccessListener {
                    handler.removeCallbacks(timeoutRunnable)
                    recoverySuccess()
                }
                .addOnFailureListener {
                    FirebaseAnalytics.getInstance(application).logEvent("Password_Reset", Bundle().apply {
                        putString("error", Utility.getLocalString(R.string.error_invalid_email, this@RetrievePasswordActivity))
                    })
                    handler.removeCallbacks(timeoutRunnable)
                    recoverySuccess()
                }
        }
    }

    /**
     * Shows a toast, hides the spinner and shows the form again.
     */
    private fun timeout() {
        Toast.makeText(application, R.string.timeout, Toast.LENGTH_SHORT).show()
        showProgress(false)
    }

    private fun isEmailValid(email: String): Boolean {
        // Only the presence of '@' is checked: "a@" passes, while "name.example.com" fails.
        return email.contains("@")
    }

    companion object {
        /**
         * In milliseconds, as postDelayed expects.
         */
        private const val TIMEOUT = 60000L
        const val EMAIL_EXTRA = "email"
    }
}
