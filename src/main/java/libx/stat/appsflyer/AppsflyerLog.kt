package libx.stat.appsflyer

import libx.android.common.log.LibxBasicLog

/**
 * Any Throwable returns null, just like a method that returns null itself.
 */
fun <T> safeThrowableAf(tag: String, method: () -> T): T? {
    return try {
        val invoke = method.invoke()
        invoke
    } catch (e: Throwable) {
        AppsflyerLog.e("safeThrowable:$tag", e)
        null
    }
}

/**
 * Logger of the AppsFlyer attribution; entries carry the tag AppsflyerLog.
 */
object AppsflyerLog : LibxBasicLog(tag = "AppsflyerLog")
