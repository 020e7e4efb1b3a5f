/*
 * Buffers formatted log entries in memory and appends them in batches to rotating text files, with
 * one main cache and a separate cache per named directory. writeLogToCache fills a cache and
 * flushes it once it reaches logCacheSize. A flush asks initCurrentLogFilePath for the file to
 * append to, and that step also removes the oldest files. All caches are flushed when the app goes
 * to the background and before the main cache directory is zipped. The object lock serializes
 * cache changes, flushes and file selection.
 */
package libx.android.common.log

import android.app.Activity
import java.io.File
import java.io.RandomAccessFile
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import libx.android.common.CommonLog
import libx.android.common.createSafeFile
import libx.android.common.deleteFileOrDir
import libx.android.common.fileInnerDirPath
import libx.android.common.app.AppForegroundListener
import libx.android.common.app.AppForegroundUtils
import org.zeroturnaround.zip.ZipUtil

internal object  LibxLogFile {

    private val logFileNameDateFormat = SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.ENGLISH)

    /**
     * Works on a copy of lines and appends each non-empty one as UTF-8 bytes at the end of the
     * file, creating the file if it is missing. It returns false when opening or writing throws,
     * including for a null path, and closes the file in every case.
     */
    @Synchronized
    private fun appendWriteFile(lines: List<String>, filePath: String?): Boolean {
        val list = ArrayList<String>()
        list.addAll(lines)
        val data = list
        var file: RandomAccessFile? = null
        try {

            file = RandomAccessFile(filePath, "rw")
            file.seek(file.length())
            for (line in data) {
                if (line.isNotEmpty()) {
                    file.write(line.toByteArray(charset("UTF-8")))
                }
            }
        } catch (throwable: Throwable) {
            CommonLog.e(throwable)
            return false
        } finally {
            try {
                file?.close()
            } catch (e: Throwable) {
                CommonLog.e("safeThrowable", e)
            }
        }
        return true
    }

    //主日志缓存
    private val logCache = ArrayList<String>()

    //扩展日志缓存(target - logCache)
    private val logCacheExt = LinkedHashMap<String, MutableList<String>>()

    /**
     * A null or blank dirName sends the entry to logCache; any other name gets its own list,
     * created on first use. A cache is flushed once its size reaches logCacheSize after the add.
     * With the default of 512, the 512th entry triggers the write and empties the cache.
     */
    @Synchronized
    internal fun writeLogToCache(dirName: String?, logText: String) {
        val cacheSize = LibxLogger.libxLogConfig.logCacheSize()
        if (dirName.isNullOrBlank()) {
            logCache.add(logText)
            if (logCache.size >= cacheSize) {
                flushCacheToFile(true, logCache, logCacheFileDirPath())
            }
        } else {
            var cache = logCacheExt[dirName]
            if (cache == null) {
                cache = ArrayList()
                logCacheExt[dirName] = cache
            }
            cache.add(logText)
            if (cache.size >= cacheSize) {
                flushCacheToFile(false, cache, logCacheFileDirPath(dirName))
            }
        }
    }

    /**
     * This runs only while the object lock is held, through writeLogToCache or
     * flushAllCacheToFile. The list is cleared even when appendWriteFile returns false, so a batch
     * that failed to write is dropped. If file selection throws, the entries stay cached for the
     * next flush.
     */
    private fun flushCacheToFile(isMainLog: Boolean, logs: MutableList<String>?, dirPath: String?) {
        try {
            if (logs.isNullOrEmpty()) {
                return
            }
            appendWriteFile(logs, initCurrentLogFilePath(isMainLog, dirPath))
            logs.clear()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
    }

    @Synchronized
    private fun flushAllCacheToFile() {
        flushCacheToFile(true, logCache, logCacheFileDirPath())
        // Named caches are flushed with isMainLog false, so their directories are trimmed to
        // maxSubFileNumber rather than maxFileNumber.
        for (logCacheExtKey in logCacheExt.keys) {
            flushCacheToFile(false, logCacheExt[logCacheExtKey], logCacheFileDirPath(logCacheExtKey))
        }
    }

    /**
     * Returns the file to append to, or null for a blank dirPath. Files are sorted oldest first by
     * modification time, and the newest is reused while it is smaller than maxFileSize. Otherwise
     * a new file named suffix_yyyy-MM-dd-HH-mm.txt is created by joining dirPath and the name
     * directly, so dirPath must end with a separator.
     */
    @Synchronized
    private fun initCurrentLogFilePath(isMainLog: Boolean, dirPath: String?): String? {
        //文件夹处理
        val logFilePathList = ArrayList<File>()
        if (dirPath.isNullOrBlank()) {
            return null
        }
        val logFilePathDir = File(dirPath)
        val files = logFilePathDir.listFiles()
        files?.forEach { if (it.isFile) logFilePathList.add(it) }
        logFilePathList.sortWith { a, b -> a.lastModified().compareTo(b.lastModified()) }
        //当前文件处理
        var currentFile: File? = null
        if (logFilePathList.isNotEmpty() && logFilePathList[logFilePathList.size - 1].length() < LibxLogger.libxLogConfig.maxFileSize()) {
            currentFile = logFilePathList[logFilePathList.size - 1]
        }
        if (currentFile == null) {
            val fileName =
                "${LibxLogger.libxLogConfig.fileNameSuffix()}_${logFileNameDateFormat.format(Date())}.txt"
            if (!dirPath.isNullOrBlank()) {
                currentFile = createSafeFile(dirPath + fileName)
                currentFile?.also { logFilePathList.add(it) }
            }
        }
        //删除处理
        val deleteCount =
            logFilePathList.size - if (isMainLog) LibxLogger.libxLogConfig.maxFileNumber() else LibxLogger.libxLogConfig.maxSubFileNumber()
        if (deleteCount > 0) {
            for (i in 0 until deleteCount) {
                deleteFileOrDir(logFilePathList[i].absolutePath)
            }
        }
        return currentFile?.absolutePath
    }

    private fun logCacheFileDirPath() = fileInnerDirPath("logCache")

    private fun logCacheFileDirPath(dirName: String) = fileInnerDirPath("logCache", dirName)

    private fun logZipFileDirPath() = fileInnerDirPath("logZip")

    /**
     * Deletes only the entries listed directly in the zip directory. A blank or missing directory
     * makes this do nothing.
     */
    fun deleteLogZipFile() {
        CommonLog.d("deleteLogZipFile")
        val logLibxDirPath = logZipFileDirPath()
        try {
            if (logLibxDirPath.isNullOrBlank()) {
                return
            }
            val logLibxPathDir = File(logLibxDirPath)
            if (!logLibxPathDir.exists()) {
                return
            }

            val files = logLibxPathDir.listFiles()
            files?.forEach { file -> file.delete() }
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
    }

    /**
     * Resolves the main log file once at start, which also trims old files. It then registers a
     * listener that flushes every cache each time the app goes to the background.
     */
    fun initFilePath() {
        initCurrentLogFilePath(true, logCacheFileDirPath())
        AppForegroundUtils.registerCallback(object : AppForegroundListener {
            override fun onAppToBack(activity: Activity) {
                flushAllCacheToFile()
            }

            override fun onBackToApp(activity: Activity) {

            }
        })
    }

    /**
     * return zip log file path
     */
    fun prepareLogZipFile(zipTag: String): String? {
        CommonLog.d("prepareLogZipFile:$zipTag")
        val logCacheFileDirPath = logCacheFileDirPath()
        val logZipPath = logZipFileDirPath()
        if ( logCacheFileDirPath.isNullOrBlank() || logZipPath.isNullOrBlank() ) {
            return null
        }
        // Pending entries are flushed first so the archive holds everything logged so far, and
        // earlier archives are removed.
        flushAllCacheToFile()
        deleteLogZipFile()
        val files = File(logCacheFileDirPath)
        // The path is built by plain concatenation, so the zip directory path must end with a
        // separator. The result is null if packing throws or no archive file exists afterwards.
        val logZipFile = File("$logZipPath${zipTag}.zip")
        try {
            ZipUtil.pack(files, logZipFile)
            if (logZipFile.exists()) return logZipFile.absolutePath
        } catch (e: Exception) {
            CommonLog.e(e)
        }
        return null
    }
}
