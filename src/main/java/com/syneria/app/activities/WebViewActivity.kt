/*
 * Builds a screen with a toolbar and a web view. The toolbar title comes from the "title" extra
 * and the page from the "url" extra, and the toolbar's up arrow closes the screen.
 */
package com.syneria.app.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.widget.Toolbar

import com.syneria.app.R

/**
 * Shows the page given in the "url" extra under the "title" extra (Utility.showInWebview).
 */
class WebViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.title = intent.getStringExtra("title")
            it.setDisplayHomeAsUpEnabled(true)
        }

        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        val webView = findViewById<WebView>(R.id.webview)
        // JavaScript is turned on before any page loads, so it applies to the first page as well.
        webView.settings.javaScriptEnabled = true
        // Links open in this view; the spinner shows until the page has loaded.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                progressBar.visibility = View.GONE
            }
        }
        // With no url extra nothing loads, so the progress bar stays visible, since only
        // onPageFinished hides it.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // The up arrow finishes the activity, but the call still goes on to the base class, whose
        // result is returned.
        if (menuItem.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
