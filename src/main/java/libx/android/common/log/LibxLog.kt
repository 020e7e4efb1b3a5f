/*
 * Top-level logging functions. Each writes to logcat only when the config's console flag is on,
 * then always passes the entry to LibxLogger.printLog at its level, along with the optional
 * directory name that selects a separate cache.
 */
package libx.android.common.log

import android.util.Log

fun logD(
    tag: String,
    info: String,
    logFileDirName: String? = null,
) {
    if (LibxLogger.libxLogConfig.isConsole()) {
        Log.d(tag, info)
    }
    LibxLogger.printLog(Log.DEBUG, tag, info, logFileDirName)
}

fun logE(
    tag: String,
    info: String,
    e: Throwable?,
    logFileDirName: String? = null,
) {
    if (LibxLogger.libxLogConfig.isConsole()) {
        if (e != null) Log.e(tag, info, e) else Log.e(tag, info)
    }
    // printLog takes no Throwable, so the stack trace is joined to the message after a colon. With
    // a null e, only the message is passed.
    LibxLogger.printLog(Log.ERROR, tag, if (e != null) "$info:${Log.getStackTraceString(e)}" else info, logFileDirName)
}

fun logI(
    tag: String,
    info: String,
    logFileDirName: String? = null,
) {
    if (LibxLogger.libxLogConfig.isConsole()) {
        Log.i(tag, info)
    }
    LibxLogger.printLog(Log.INFO, tag, info, logFileDirName)
}

fun logW(
    tag: String,
    info: String,
    logFileDirName: String? = null,
) {
    if (LibxLogger.libxLogConfig.isConsole()) {
        Log.w(tag, info)
    }
    LibxLogger.printLog(Log.WARN, tag, info, logFileDirName)
}
