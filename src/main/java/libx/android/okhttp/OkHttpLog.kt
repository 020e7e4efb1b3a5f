package libx.android.okhttp

import libx.android.common.log.LibxBasicLog

/**
 * Any Throwable is logged and turned into null, the same as a null result.
 */
inline fun <T> safeThrowableLibxOkhttp(tag: String, method: () -> T): T? {
    return try {
        method()
    } catch (e: Throwable) {
        OkHttpLog.e("safeThrowable:$tag", e)
        null
    }
}

/**
 * Logger of the HTTP helpers; entries carry the tag OkHttpLog.
 */
object OkHttpLog : LibxBasicLog(tag = "OkHttpLog")
