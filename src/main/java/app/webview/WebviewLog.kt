package app.webview

import libx.android.common.log.LibxBasicLog

/** The in-app web view's log. */
object WebviewLog : LibxBasicLog(tag = "Webview") {
    val instance: WebviewLog
        get() = this
}

/** The same log, under the name the settings helpers use. */
val WVLOG = WebviewLog

/** Runs block; a throwable is logged under tag and gives null. */
inline fun <T> safeThrowable(tag: String, block: () -> T): T? {
    return try {
        block()
    } catch (t: Throwable) {
        WebviewLog.e("safeThrowable:$tag", t)
        null
    }
}
