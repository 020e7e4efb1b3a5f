package app.webview

import android.webkit.WebView
import webview.WebViewCallback
import webview.initWebView
import webview.initWebViewSettings

/** Sets up a web view (settings, clients) and loads url. */
object WebviewLoader {
    fun loadWebview(webView: WebView?, url: String?, callback: WebViewCallback?) {
        initWebViewSettings(webView, callback)
        initWebView(webView, url ?: "", callback)
    }
}
