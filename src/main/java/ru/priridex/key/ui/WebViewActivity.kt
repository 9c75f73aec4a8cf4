/*
 * Shows a WebView that loads a URL handed over through the launching intent. getIntent stores the
 * URL under a private extra key; onCreate reads it back, turns on JavaScript, DOM storage, wide
 * viewport and zoom without on-screen controls, then calls openUrl.
 */
package ru.priridex.key.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import ru.priridex.key.R
import ru.priridex.key.utils.webutils.MyWebViewClient

class WebViewActivity : AppCompatActivity() {

    /**
     * Resolved on first access, which must come after setContentView, or the lookup finds no view.
     */
    val webView by lazy {
        findViewById<WebView>(R.id.webview_subs)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.webview_activity)

        val url = intent?.getStringExtra(URL_KEY)
        webView.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            domStorageEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            webView.webViewClient = MyWebViewClient(this@WebViewActivity)
        }
        openUrl(url)

    }

    fun openUrl(url: String?) {
        webView.apply {
            // A missing URL extra makes this assertion throw.
            loadUrl(url!!)
            webViewClient = MyWebViewClient(this@WebViewActivity)
        }
    }

    companion object {
        private const val URL_KEY = "url_key"

        fun getIntent(context: Context?, url: String): Intent {
            return Intent(context, WebViewActivity::class.java)
                .putExtra(URL_KEY, url)

        }
    }

}
