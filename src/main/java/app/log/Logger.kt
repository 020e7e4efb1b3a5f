/*
 * Logging contract with four methods of identical signature, each taking an optional tag and
 * throwable and a required category.
 */
package app.log

import app.log.model.LogCategory
import app.log.model.LogTag

interface Logger {
    fun d(tag: LogTag? = null, category: LogCategory, throwable: Throwable? = null)
    fun i(tag: LogTag? = null, category: LogCategory, throwable: Throwable? = null)
    fun w(tag: LogTag? = null, category: LogCategory, throwable: Throwable? = null)
    fun e(tag: LogTag? = null, category: LogCategory, throwable: Throwable? = null)
}
