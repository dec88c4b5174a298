package com.syneria.app.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.databinding.DataBindingUtil

import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.databinding.ActivityFaqBinding
import com.syneria.app.di.modules.ViewModule
import com.syneria.app.viewmodel.HelpViewModel

import javax.inject.Inject

/**
 * Help screen: FAQ, privacy and terms pages, gestures, licences, contact and the advanced Wi-Fi
 * menu. The rows call HelpViewModel through the binding.
 */
class FaqActivity : BaseActivity() {

    @Inject
    lateinit var helpViewModel: HelpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityFaqBinding>(this, R.layout.activity_faq)

        LaCrosseApplication.userComponent!!.plus(ViewModule(this)).inject(this)

        binding.viewModel = helpViewModel

        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setTitle(R.string.faq_title)
            it.setDisplayHomeAsUpEnabled(true)
            animateMenuBack()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // The side menu finishes Home when it opens this screen, so Up starts it again.
            val homeIntent = Intent(this, HomeActivity::class.java)
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(homeIntent)
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
