/*
 * Shows a single web page under a title bar. start puts url and from extras into the intent, and
 * onCreate loads the url extra into the web view. A ChromeClientBase subclass copies each
 * non-empty page title into the title bar and ignores the progress and file chooser callbacks.
 * Tapping the title bar's left image closes the screen.
 */
package com.android.pops.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.webview.WebviewLoader
import app.webview.ChromeClientBase
import com.android.popsapp.base.ui.PopsVBBaseActivity
import com.zalrimex.utils.MethodCompat
import com.mivonia.popsapp.databinding.WebviewActivityBinding

class WebViewActivity : PopsVBBaseActivity<WebviewActivityBinding>() {

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titlebar.setOnLeftImageViewClickListener { v: View -> onBackClick(v) }
        // The url extra is null when the activity is started without start, and that null is
        // passed on as it is.
        WebviewLoader.loadWebview(binding.webView, intent.getStringExtra("url"), null)

        binding.webView.setWebChromeClient(object : ChromeClientBase() {
            override fun updateTitle(title: String?) {
                // A null or empty title keeps whatever text the title bar already shows.
                if (!TextUtils.isEmpty(title)) {
                    binding.titlebar.titleTextView.setText(title)
                }
            }

            override fun updateProgress(progress: Int) {}
            override fun launchFileChooser(type: String, multiple: Boolean) {}
        })

    }

    private fun onBackClick(view: View) {
        finish()
    }

    companion object {

        /**
         * The page reads url back by the same key, so the "url" string here and in onCreate must
         * match.
         */
        fun start(context: Context, url: String, from: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("from", from)
            MethodCompat.startActivity(context, intent)
        }
    }
}
