/*
 * Formats log entries and passes them to the file cache on one background thread. printLog records
 * the caller's thread name and the time, then queues a task. That task gives the raw entry to any
 * attached output, then builds the header and caches the entry through LibxLogFile.
 */
package libx.android.common.log

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object LibxLogger {

    /**
     * Starts with the Builder defaults. setLibxLogConfig replaces it, and each queued task reads
     * whichever config is current when it runs.
     */
    internal var libxLogConfig = LibxLogConfig.Builder().builder()
    private val logHeaderFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH)
    /**
     * One worker thread keeps entries in the order they were submitted and takes the work off the
     * calling thread.
     */
    private val logExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    fun init() {
        LibxLogFile.initFilePath()
    }

    fun printLog(level: Int, tag: String, info: String, dirName: String?) {
        var thread: String? = null
        if (libxLogConfig.isShowThreadInfo()) {
            thread = Thread.currentThread().name
        }
        val timeStamp = System.currentTimeMillis()
        logExecutor.submit {
            libxLogConfig.logAttachedOutput()?.printLog(level, tag, info)
            cacheLog(level, dirName, tag, info, thread, timeStamp)
        }
    }

    private fun cacheLog(
        level: Int,
        dirName: String?,
        tag: String,
        info: String,
        threadName: String?,
        timeStamp: Long
    ) {
        // Each entry is a newline, then the time, level letter, slash, tag and the optional thread
        // name, then the message on its own line and a final newline. An unknown level gives an
        // empty letter.
        val appendLog = logHeaderFormat.format(Date(timeStamp))
        val levelName = when (level) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "i"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            Log.ASSERT -> "A"
            else -> ""
        }
        val builder = StringBuilder()
        builder.append(appendLog).append(" ").append(levelName).append("/")
            .append(tag)
        if (threadName != null) {
            builder.append(" Thread").append(threadName)
        }
        val logInfo = "\n${builder}\n$info\n"
        LibxLogFile.writeLogToCache(dirName, logInfo)
    }

}
