/*
 * Finds web addresses in free text and fixes their scheme. extractHttpUrl scans the text with the
 * platform WEB_URL pattern and passes each accepted match to ensureScheme.
 */
package app.web

import android.text.util.Linkify
import android.util.Patterns
import app.webview.WebviewLog

object UrlFilter {

    /**
     * 尝试从字符串中解析出 url
     * @param link 原字符串
     * @return 解析出的url或原字符串
     */
    @JvmStatic
    fun extractHttpUrl(link: String?): String? {
        // Null or empty input returns an empty string, not null.
        if (link.isNullOrEmpty()) {
            return ""
        }
        WebviewLog.instance.d("filterHttpLink:$link")
        var url: String = link
        val m = Patterns.WEB_URL.matcher(link)
        // Each accepted match overwrites url, so the last match wins; with no match, the original
        // text comes back unchanged.
        while (m.find()) {
            val start = m.start()
            val end = m.end()
            if (Linkify.sUrlMatchFilter != null) {
                if (!Linkify.sUrlMatchFilter.acceptMatch(link, start, end)) {
                    continue
                }
            }
            val subUrl = m.group(0)
            if (!subUrl.isNullOrEmpty()) {
                val scheme = arrayOf("http://", "https://")
                url = subUrl.ensureScheme(scheme)
                WebviewLog.instance.d("filterHttpLink::url=$url,subUrl:$subUrl")
            }
        }
        return url
    }

    /**
     * 确保 url 以给定的 scheme 之一开头；大小写不符时改为给定写法，没有时补上第一个
     */
    @JvmStatic
    fun String.ensureScheme(schemes: Array<String>): String {
        var result = this
        var hasScheme = false
        for (scheme in schemes) {
            if (result.regionMatches(0, scheme, 0, scheme.length, ignoreCase = true)) {
                hasScheme = true
                if (!result.regionMatches(0, scheme, 0, scheme.length, ignoreCase = false)) {
                    result = scheme + result.substring(scheme.length)
                }
                break
            }
        }
        return if (!hasScheme) schemes[0] + result else result
    }
}
