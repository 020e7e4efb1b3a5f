/*
 * Prepares a WebView for display and loads its first page through small setters that each skip
 * their work when the WebView is null. initWebView runs them in a fixed order, installing the
 * clients and the debug flag before loadUrl so the first load already uses them. It passes null
 * for every optional argument, which keeps scroll bars on, leaves the background and download
 * listener untouched and turns content debugging off.
 */
package webview

import android.graphics.Color
import android.webkit.DownloadListener
import android.webkit.WebView
import app.webview.WVLOG
import app.webview.safeThrowable
import app.webview.ChromeClientBase
import app.webview.DefaultWebViewClient
import app.webview.NoOpChromeClient
import app.webview.WebViewClientBase

fun initWebView(view: WebView?, defaultUrl: String, callback: WebViewCallback?) {
    setScrollBarsEnabled(view, null)
    setBackgroundTransparent(view, null)
    setDownloadListener(view, null)
    setClients(view, DefaultWebViewClient(), NoOpChromeClient())
    setDebugEnabled(null)
    loadUrl(view, defaultUrl, null)
}

/**
 * 设置 WebView 加载链接
 */
fun loadUrl(webView: WebView?, url: String, params: Map<String, String>? = null) = safeThrowable("loadUrl") {
    WVLOG.d("loadUrl:" + url)
    // Null params become an empty header map for the loadUrl overload that takes extra headers.
    webView?.loadUrl(url, params ?: mutableMapOf())
}

/** 设置 WebView 容器背景透明 */
fun setBackgroundTransparent(webView: WebView?, clearBg: Boolean?) = safeThrowable("setWebviewBgClear") {
    if (clearBg != true) return@safeThrowable
    webView?.setBackgroundColor(Color.TRANSPARENT)
    // mutate gives this view its own drawable state, so the alpha change below does not spread to
    // other users of the same drawable.
    safeThrowable("webviewMutate") { webView?.background?.mutate() }
    webView?.background?.alpha = 0 //0透明-255不透明
}

/**
 * 设置 WebViewClient 和 WebChromeClient
 */
fun setClients(webView: WebView?, client: WebViewClientBase?, chromeClient: ChromeClientBase?) = safeThrowable("setWebviewClient") {
    client?.let { webView?.webViewClient = client }
    chromeClient?.let { webView?.webChromeClient = chromeClient }
}

/** 设置 WebView 是否打印调试看日志 */
fun setDebugEnabled(enabled: Boolean?) = safeThrowable("setWebviewDebug") {
    val enable = enabled ?: false
    WebView.setWebContentsDebuggingEnabled(enable)
}

fun setDownloadListener(webView: WebView?, listener: DownloadListener?) = safeThrowable("setWebviewDownload") {
    listener?.let { webView?.setDownloadListener(it) }
}

fun setScrollBarsEnabled(webView: WebView?, show: Boolean?) = safeThrowable("setWebviewScrollBar:$show") {
    val enable = show ?: true
    webView?.isHorizontalScrollBarEnabled = enable
    webView?.isVerticalScrollBarEnabled = enable
}
