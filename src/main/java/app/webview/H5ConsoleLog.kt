package app.webview

import android.webkit.ConsoleMessage
import libx.android.common.log.LibxBasicLog

/** The pages' console output: message, source and line. */
object H5ConsoleLog : LibxBasicLog(tag = "H5Console") {
    val instance: H5ConsoleLog
        get() = this

    fun logConsoleMessage(message: ConsoleMessage) = i(format(message))

    fun logConsoleError(message: ConsoleMessage) = e(format(message))

    fun logConsoleDebug(message: ConsoleMessage) = d(format(message))

    private fun format(message: ConsoleMessage) =
        "${message.message()} (${message.sourceId()}:${message.lineNumber()})"
}
