/*
 * Wraps the top-level log functions with a fixed tag and an optional directory name. Every method
 * except debug forwards to both the console and the file pipeline.
 */
package libx.android.common.log

import android.util.Log

abstract class LibxBasicLog(
    private val tag: String,
    private val logFileDirName: String? = null
) {

    fun d(info: String) {
        logD(tag, info, logFileDirName)
    }

    /**
     * This writes to the console only, with "Debug" added to the tag. It never reaches printLog,
     * so nothing from it is cached or written to a file.
     */
    fun debug(info: String) {
        if (LibxLogger.libxLogConfig.isConsole()) {
            Log.d("${tag}Debug", info)
        }
    }

    /**
     * The tag itself is used as the message, so the file entry reads the tag, a colon and the
     * stack trace.
     */
    fun e(e: Throwable?) {
        logE(tag, tag, e, logFileDirName)
    }

    fun i(info: String) {
        logI(tag, info, logFileDirName)
    }

    fun w(info: String) {
        logW(tag, info, logFileDirName)
    }

    fun e(info: String, e: Throwable? = null) {
        logE(tag, info, e, logFileDirName)
    }

}
