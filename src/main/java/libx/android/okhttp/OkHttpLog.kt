package libx.android.okhttp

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
