/*
 * Builds the login screen, drawn behind a transparent status bar, and hands login to
 * LoginViewModel, which onStart initialises each time the screen becomes visible; every exit fades
 * out.
 */
package com.syneria.app.activities.login

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.syneria.app.R
import com.syneria.app.activities.BaseActivity
import com.syneria.app.databinding.ActivityLoginBinding
import com.syneria.app.utility.Logcat
import com.syneria.app.viewmodel.authentication.LoginViewModel

class LoginActivity : BaseActivity() {
    lateinit var binding: ActivityLoginBinding
    private lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        try {
            window.statusBarColor = Color.TRANSPARENT
        } catch (e: NoSuchMethodError) {
            FirebaseCrashlytics.getInstance().log(e.localizedMessage?.toString()!!)
        }
        super.onCreate(savedInstanceState)
        create()
        Logcat().e("Login", "oncreatte")
    }


    override fun onStart() {
        super.onStart()
        viewModel.init()
    }

    override fun finish() {
        super.finish()
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onBackPressed() {
        // Closes this activity and those below it that share its affinity; the following finish()
        // goes through the override above, which adds the fade.
        finishAffinity()
        finish()
    }


    private fun create() {
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.viewModel = viewModel

        getSharedPreferences("UPDATE_PREF", MODE_PRIVATE)
            .edit()
            .putBoolean("IS_SHOWN", true)
            .apply()

        binding.password.setOnEditorActionListener { _, id, _ ->
            if (id == resources.getInteger(R.integer.loginIme) || id == EditorInfo.IME_ACTION_DONE)
                if (binding.password.text.isNotEmpty() && binding.email.text.isNotEmpty()) {
                    val login = binding.login
                    viewModel.attemptLogin(login)
                    return@setOnEditorActionListener true
                }
            false
        }
    }

}
