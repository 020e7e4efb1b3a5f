/*
 * Public entry points that replace the logging config and create or delete the exported zip
 * archive.
 */
package libx.android.common.log

fun setLibxLogConfig(libxLogConfig: LibxLogConfig) {
    LibxLogger.libxLogConfig = libxLogConfig
}

fun prepareLibxLogZipFile(zipTag: String): String? {
    return LibxLogFile.prepareLogZipFile(zipTag)
}

fun deleteLibxLogZipFile() {
    LibxLogFile.deleteLogZipFile()
}
