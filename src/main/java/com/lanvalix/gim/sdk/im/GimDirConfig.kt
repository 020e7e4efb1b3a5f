package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.common.GimContext
import java.io.File

/**
 * Directories of the SDK's local files.
 */
object GimDirConfig {

    /**
     * Where voice files are kept: <filesDir>/gim/record/, with a trailing separator.
     */
    fun getRecordDir(): String {
        val dir = File(GimContext.applicationContext?.filesDir, "gim/record")
        dir.mkdirs()
        return dir.absolutePath + File.separator
    }
}
