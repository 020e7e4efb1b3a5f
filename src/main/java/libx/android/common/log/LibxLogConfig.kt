/*
 * Immutable settings for the logging pipeline, built only through Builder because the constructor
 * is private. LibxLogger and LibxLogFile read the current config through LibxLogger.libxLogConfig
 * on each call or flush, so a config set later applies to the entries that follow.
 */
package libx.android.common.log

class LibxLogConfig private constructor(
    private val fileNameSuffix: String,
    private val maxFileNumber: Int,
    private val maxSubFileNumber: Int,
    private val maxFileSize: Long,
    private val isConsole: Boolean,
    private val showThreadInfo: Boolean,
    private val logCacheSize: Int,
    private val libxLogAttachedOutput: LibxLogAttachedOutput?,
) {

    fun fileNameSuffix(): String = fileNameSuffix

    fun isConsole(): Boolean = isConsole

    fun isShowThreadInfo(): Boolean = showThreadInfo

    fun logAttachedOutput(): LibxLogAttachedOutput? = libxLogAttachedOutput

    /**
     * Number of cached entries that triggers a flush to file for each cache. The check runs after
     * every add, so a value of 1 or less writes each entry at once.
     */
    fun logCacheSize(): Int = logCacheSize

    /**
     * Number of files the main log directory keeps. maxSubFileNumber is the same limit for each
     * named directory.
     */
    fun maxFileNumber(): Int = maxFileNumber

    /**
     * Size in bytes at which the newest file stops being reused and a new one is started. A file
     * can pass this by up to one flushed batch, because the size is checked before the batch is
     * written.
     */
    fun maxFileSize(): Long = maxFileSize

    fun maxSubFileNumber(): Int = maxSubFileNumber

    /**
     * Any value not set keeps the default below. Calling builder() with no setters gives the same
     * config LibxLogger starts with.
     */
    class Builder {

        private var fileNameSuffix = "log"
        private var isConsole = false
        private var maxSubFileNumber = 3
        private var maxFileNumber = 6
        /**
         * 5 * 1024 * 1024 = 5,242,880 bytes.
         */
        private var maxFileSize = 5 * 1024 * 1024L
        private var showThreadInfo = false
        private var logCacheSize = 512
        private var logAttachedOutput: LibxLogAttachedOutput? = null

        fun setFileNameSuffix(fileNameSuffix: String): Builder {
            this.fileNameSuffix = fileNameSuffix
            return this
        }

        fun setIsConsole(isConsole: Boolean): Builder {
            this.isConsole = isConsole
            return this
        }

        fun setLogAttachedOutput(logAttachedOutput: LibxLogAttachedOutput): Builder {
            this.logAttachedOutput = logAttachedOutput
            return this
        }

        fun setLogCacheSize(logCacheSize: Int): Builder {
            this.logCacheSize = logCacheSize
            return this
        }

        fun setMaxFileNumber(maxFileNumber: Int): Builder {
            this.maxFileNumber = maxFileNumber
            return this
        }

        fun setMaxFileSize(maxFileSize: Long): Builder {
            this.maxFileSize = maxFileSize
            return this
        }

        fun setShowThreadInfo(showThreadInfo: Boolean): Builder {
            this.showThreadInfo = showThreadInfo
            return this
        }

        /**
         * Each call makes a new config from the current values, so one Builder can produce several
         * configs.
         */
        fun builder(): LibxLogConfig {
            return LibxLogConfig(
                fileNameSuffix,
                maxFileNumber,
                maxSubFileNumber,
                maxFileSize,
                isConsole,
                showThreadInfo,
                logCacheSize,
                logAttachedOutput
            )
        }

    }
}
