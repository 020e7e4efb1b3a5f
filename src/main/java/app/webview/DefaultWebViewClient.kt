package app.webview

import android.webkit.WebView

/** 默认WebViewClient：不解析intent链接，也不拦截其他链接。 */
class DefaultWebViewClient : WebViewClientBase() {
    override fun handlePageFinished(view: WebView?, isOnPageFinished: Boolean) {
        WebviewLog.instance.d("onPageFinishedResult:${isOnPageFinished}")
    }

    override fun interceptUrl(view: WebView?, url: String?): Boolean = false
}
