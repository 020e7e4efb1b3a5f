/*
 * Wraps the core library's logging. init applies a LogConfig once per process, getLogInstance
 * hands out tagged loggers, and flushLog suspends while buffered logs are written out.
 */
package com.lanvalix.gim.sdk.common.log

import android.content.Context
import com.lanvalix.corelib.CoreLibWrapper
import com.lanvalix.corelib.mlog.Log
import com.lanvalix.gim.sdk.model.im.LogConfig
import java.util.concurrent.atomic.AtomicBoolean

object ImLogger {
    private var isInit: AtomicBoolean = AtomicBoolean(false)

    suspend fun flushLog() {
        CoreLibWrapper.flushAllLogs()
    }

    fun getLogInstance(biz: String, tag: String): Log.LogInstance {
        return CoreLibWrapper.getLogger(biz, biz).withTag(tag)
    }

    fun hasInit(): Boolean = isInit.get()

    fun init(context: Context, logConfig: LogConfig = LogConfig()) {
        // The flag is set before setupLogging runs, so any later call returns here no matter how
        // that setup ends.
        if (isInit.get()) return
        isInit.set(true)

        val logOptions = CoreLibWrapper.LogSetupOptions.defaultOptions()
            .apply {
                setLevel(logConfig.logLevel)
                setMaxLogFileSizeInBytes(logConfig.maxFileSize)
                setMaxFiles(logConfig.maxFiles)
                // A null or blank directory leaves the default options' directory in place; the
                // same holds for the cache directory below.
                val configRootDir = logConfig.rootDir
                if (!configRootDir.isNullOrBlank()) {
                    setRootDir(configRootDir)
                }
                val configCacheDir = logConfig.cacheDir
                if (!configCacheDir.isNullOrBlank()) {
                    setCacheDir(configCacheDir)
                }
                setEchoConsole(logConfig.echoConsole)
            }

        CoreLibWrapper.setupLogging(context.applicationContext, logOptions)
    }
}
