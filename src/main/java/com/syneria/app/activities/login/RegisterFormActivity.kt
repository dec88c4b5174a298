/*
 * Shows the registration form: create inflates the binding, builds a RegistrationViewModel through
 * its factory, sets up the toolbar and fields in init, and only then gives the view model the
 * privacy layout and the main form. The privacy layout's continue button hides that layout and
 * shows the main form.
 */
package com.syneria.app.activities.login

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.databinding.ActivityRegisterFormBinding
import com.syneria.app.databinding.CustomPrivacyLayoutBinding
import com.syneria.app.utility.Constants
import com.syneria.app.viewmodel.authentication.RegistrationViewModel
import java.lang.ref.WeakReference

class RegisterFormActivity : BaseActivity() {
    lateinit var binding: ActivityRegisterFormBinding

    companion object {
        /**
         * Key callers use to pass an email, which init copies into the email field.
         */
        const val EMAIL_EXTRA = "email"
    }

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
        binding = ActivityRegisterFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The factory is needed because the view model is built with the application and a
        // WeakReference to this activity.
        val viewModel = ViewModelProvider(this,
            RegistrationViewModel.factory(this.application, WeakReference(this))
        ).get(RegistrationViewModel::class.java)
        binding.viewModel = viewModel

        init()
        // Runs after init() so the toolbar and the prefilled email are already set when the view
        // model receives both layouts.
        viewModel.init(this, binding.privacyLayout.root, binding.mainlayout)
    }

    private fun init() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_down)
        binding.appBar.startAnimation(animation)

        setSupportActionBar(binding.toolbar)
        binding.email.setText(intent.getStringExtra(EMAIL_EXTRA))

        // This local val shadows the field, so the code below uses this.binding to reach the
        // activity's binding.
        val binding = this.binding.privacyLayout
        binding.btnContinue.setOnClickListener {
            this.binding.privacyLayout.root.visibility = View.GONE
            this.binding.mainlayout.visibility = View.VISIBLE
        }

        supportActionBar?.apply {
            setTitle(R.string.register_form_title)
            setDisplayHomeAsUpEnabled(true)
        }

        // The terms and conditions-of-service views show only when Constants.lacross_german is
        // exactly "lacross_german"; any other value hides both.
        if ("lacross_german" == Constants.lacross_german) {
            this.binding.registerconditionTerms.visibility = View.VISIBLE
            this.binding.conditionOfService.visibility = View.VISIBLE
        }

        else {
            this.binding.registerconditionTerms.visibility = View.GONE
            this.binding.conditionOfService.visibility = View.GONE
        }
    }
}
