package app.webview

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import libx.android.common.CommonLog
import webview.loadUrl

/**
 * WebViewClient基类：记录加载失败的地址，处理intent://链接，其余链接交给interceptUrl决定。
 */
abstract class WebViewClientBase(val canParseIntent: Boolean = false) : WebViewClient() {

    /**
     * onPageStarted resets this to empty, and the error callbacks set it to the failing URL of the
     * current load.
     */
    var failUrl: String? = null

    /** 页面加载结束回调；isOnPageFinished为false表示该页面加载失败。 */
    abstract fun handlePageFinished(view: WebView?, isOnPageFinished: Boolean)

    /**
     * 处理非intent的链接。
     * @return true表示已处理（拦截），false表示放行交给WebView自行加载。
     */
    abstract fun interceptUrl(view: WebView?, url: String?): Boolean

    override fun onPageFinished(view: WebView?, url: String) {
        super.onPageFinished(view, url)
        WebviewLog.instance.d("onPageFinished:$url\nfailUrl:${failUrl}")
        try {
            // After every finished page, automatic image loading is switched on if it was off.
            val loadsImagesAutomatically = view?.settings?.loadsImagesAutomatically == true
            if (!loadsImagesAutomatically) {
                view?.settings?.loadsImagesAutomatically = true
            }
            handlePageFinished(view, failUrl.isNullOrEmpty() || failUrl != url)
            val cookieStr = CookieManager.getInstance().getCookie(url)
            WebviewLog.instance.d("cookies:" + cookieStr)
        } catch (t: Throwable) {
            WebviewLog.instance.e(t)
            // Any exception above, including one thrown by handlePageFinished, leads to a second
            // call that reports failure.
            handlePageFinished(view, false)
        }
    }

    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        WebviewLog.instance.d("onPageStarted:$url")
        failUrl = ""
    }

    override fun onReceivedError(
        view: WebView?,
        errorCode: Int,
        description: String,
        failingUrl: String
    ) {
        WebviewLog.instance.d("onReceivedError:$errorCode,description:$description,failingUrl:$failingUrl")
        // The next onPageFinished for this same URL reports failure.
        failUrl = failingUrl
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        try {
            val statusCode = errorResponse?.statusCode ?: 0
            WebviewLog.instance.d("onReceivedHttpError statusCode:$statusCode")
            // Only statuses 400 to 505 count. A null response gives 0 and is ignored. A null
            // request URL sets failUrl to null.
            if (statusCode in 400..505) {
                val failedUri = request?.url
                WebviewLog.instance.d("onReceivedHttpError failedUri:$failedUri")
                failUrl = failedUri?.toString()
            }
        } catch (t: Throwable) {
            WebviewLog.instance.e(t)
        }
    }

    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        WebviewLog.instance.d("onReceivedSslError:$error")
        super.onReceivedSslError(view, handler, error)
        // Every certificate error cancels the load, and proceed is never called.
        handler?.cancel()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, link: String): Boolean {
        val isOverrideUrl = parseIntent(view, link, canParseIntent) || interceptUrl(view, link)
        WebviewLog.instance.d("onShouldOverrideUrlLoading:" + isOverrideUrl + "\nlink:" + link)
        return if (!isOverrideUrl) {
            // When nothing claims the link, the base handler lets WebView load it.
            super.shouldOverrideUrlLoading(view, link)
        } else {
            true
        }
    }

    /** 处理intent://链接；返回true表示该链接已被拦截。 */
    fun parseIntent(view: WebView?, link: String, canParseIntent: Boolean?): Boolean {
        if (link.startsWith("intent://")) {
            if (canParseIntent == true) {
                try {
                    val intent = Intent.parseUri(link, Intent.URI_INTENT_SCHEME)
                    // The BROWSABLE category plus the cleared component and selector limit
                    // resolution to activities that accept browser links, rather than a class
                    // named in the link.
                    intent.addCategory("android.intent.category.BROWSABLE")
                    intent.component = null
                    intent.selector = null
                    view?.stopLoading()
                    val packageManager = view?.context?.packageManager
                    val info = packageManager?.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    if (info != null) {
                        var contextWrapper: ContextWrapper? = null
                        var context: Context? = view?.context
                        try {
                            // This unwraps ContextWrapper layers to reach the hosting Activity. If
                            // none is found, contextWrapper stays null and nothing is started.
                            while (context is ContextWrapper) {
                                if (context is Activity) {
                                    contextWrapper = context
                                    break
                                }
                                context = context.baseContext
                            }
                        } catch (t: Throwable) {
                            CommonLog.e(t)
                        }
                        contextWrapper?.startActivity(intent)
                    } else {
                        // When no activity matches, the link's browser_fallback_url extra, if
                        // present and http or https, is loaded in the same WebView.
                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                        if (!fallbackUrl.isNullOrEmpty() &&
                            (fallbackUrl.startsWith("http://", true) || fallbackUrl.startsWith("https://", true))
                        ) {
                            loadUrl(view, fallbackUrl)
                        } else {
                            WebviewLog.instance.d("parseIntent fallbackUrl is null")
                        }
                    }
                } catch (t: Throwable) {
                    WebviewLog.instance.e("safeThrowable:" + "parseIntent", t)
                }
            } else {
                WebviewLog.instance.d("parseIntent canParseIntent is false")
            }
            return true
        }
        return false
    }
}
