/*
 * Applies a fixed WebView settings profile through small setter functions, each wrapped in
 * safeThrowable under its own label. initWebViewSettings is the entry point: it stops with an
 * error log on a null WebView, then applies user agent, text, JavaScript, cache, image,
 * mixed-content and viewport settings in that order to one WebSettings object. It passes null for
 * every optional argument, so the user agent gains no extra tokens and caching is switched off.
 */
package webview

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import app.webview.WVLOG
import app.webview.safeThrowable
import jsbridge.JavascriptHandler
import libx.android.common.AppInfoUtils
import libx.android.common.isConnected

fun initWebViewSettings(webView: WebView?, callback: WebViewCallback?) {
    if (webView == null) {
        WVLOG.e("initWebviewSettings webView is null")
        return
    }
    val settings = webView.settings
    // Null headers append nothing, so this only reassigns and logs the current user agent.
    setUserAgent(settings, null)
    setTextSettings(settings)
    enableJavascript(webView, settings, null)
    // Null is not true, so this takes the no-cache branch: file access off and LOAD_NO_CACHE.
    setCacheSettings(settings, null)
    enableImageLoading(settings)
    setMixedContentPolicy(settings)
    applyViewportSettings(settings)
}

/**
 * 用于适配手机屏幕显示
 */
fun applyViewportSettings(settings: WebSettings) = safeThrowable("setWebviewAdapterWindow") {
    //webview自适应屏幕
    settings.useWideViewPort = true //设置是否使用页面的“视口”元标记。
    settings.loadWithOverviewMode = true //加载页面时，它将缩放到尽可能小，以容纳在屏幕宽度范围内
}

/**
 * 设置缓存, 是否支持访问文件
 */
fun setCacheSettings(settings: WebSettings, enableCache: Boolean?) = safeThrowable("setWebviewCache") {
    // Only an explicit true enables caching; null and false both disable it.
    val enable = enableCache == true
    val context = AppInfoUtils.appContext
    // With no app context, none of the settings below are touched, and the WebView keeps whatever
    // cache mode it already had.
    if (context != null) {
        if (enable) {
            settings.allowFileAccess = true
            // 根据联网状态设置默认缓存
            if (isConnected()) {
                //设置缓存的使用模式
                // LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
                // LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据
                // LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
                // LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据
                settings.cacheMode = WebSettings.LOAD_DEFAULT
                WVLOG.d( "setWebviewCache:LOAD_DEFAULT" )
            } else {
                // When offline, stored responses are used even if they are stale, so previously
                // loaded pages can still render.
                settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                WVLOG.d( "setWebviewCache:LOAD_CACHE_ELSE_NETWORK" )
            }
        } else {
            settings.allowFileAccess = false
            //设置缓存的使用模式
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            WVLOG.d( "setWebviewCache:LOAD_NO_CACHE" )
        }
    }
}

/**
 * 设置混合模式（http|https）
 * MIXED_CONTENT_ALWAYS_ALLOW 表示允许从任何来源加载内容
 * MIXED_CONTENT_NEVER_ALLOW 表示不允许HTTPS加载HTTP的内容
 * MIXED_CONTENT_COMPATIBILITY_MODE 表示将兼容被动的混合模式的内容
 */
fun setMixedContentPolicy(settings: WebSettings) = safeThrowable("setWebviewHttpSetting") {
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
}

// WebView加载页面优化
/** js开关 */
@SuppressLint("SetJavaScriptEnabled")
fun enableJavascript(webView: WebView, settings: WebSettings, handler: JavascriptHandler?) = safeThrowable("setWebviewJs") {
    settings.javaScriptEnabled = true
    settings.javaScriptCanOpenWindowsAutomatically = true
    WVLOG.d("setWebviewJs finish")
}

/** 图片加载开关 */
fun enableImageLoading(settings: WebSettings) = safeThrowable("setWebviewLoadImage") {
    // True on API 19 and above and false below it, so older devices do not load images
    // automatically.
    settings.loadsImagesAutomatically = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
}

/**
 * 设置文本编码与文字大小
 */
fun setTextSettings(settings: WebSettings) = safeThrowable("setWebviewTextAndCode") {
    //默认编码
    settings.defaultTextEncodingName = "UTF-8"
    //DOM Storage,也就是（H5的）Local Storage，本地存储
    settings.domStorageEnabled = true
    settings.minimumFontSize = 1
    settings.minimumLogicalFontSize = 1
    //控制webview中字体深浅，默认100，即正常字体大小。
    settings.textZoom = 100
}

/**
 * 设置 UserAgent
 */
fun setUserAgent(settings: WebSettings, headers: Map<String, String>?) = safeThrowable("setWebviewUserAgent") {
    // Example: a base agent with headers {app: 2} becomes base + " app/2"; each entry appends a
    // space, the key, a slash and the value.
    val sb = StringBuffer(settings.userAgentString)
    headers?.forEach {
        sb.append(" ").append(it.key).append("/").append(it.value)
    }
    settings.userAgentString = sb.toString()
    WVLOG.d("UserAgent:" + settings.userAgentString)
}
