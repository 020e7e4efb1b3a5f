/*
 * Null-tolerant file helpers over java.io.File for copying, creating files and folders, deleting
 * files or whole trees, renaming, and reading size, name or existence. Public functions map a null
 * or blank path to false, null or 0 and log failures through CommonLog rather than throwing.
 * deleteFileOrDir picks deleteFile or deleteDir, and deleteDir recurses through both;
 * createSafeFolder reuses deleteFile to clear a plain file in the folder's place.
 */
package libx.android.common

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

/**
 * 拷贝文件
 * @param from 源文件
 * @param to 目标文件
 * @return true 拷贝成功，false 拷贝失败
 */
fun copyFile(from: String?, to: String?): Boolean {
    // Null or blank paths fail fast; existence and type checks are left to the File overload.
    return if (from.isNullOrBlank() || to.isNullOrBlank()) {
        false
    } else {
        copyFile(File(from), File(to))
    }
}

/**
 * 创建安全的文件，如果文件不存在，先创建父目录再新建文件；已存在时直接返回
 * @param filePath 要创建的文件路径
 *
 * @return null 路径为空；
 */
fun createSafeFile(filePath: String?): File? {
    if (filePath.isNullOrBlank()) return null
    val file = File(filePath)
    // Parents are made first because createNewFile throws IOException under a missing parent; the
    // File is returned even when creation fails, so callers should check exists().
    if (!file.exists()) { // 文件不存在
        // 创建文件的父目录文件夹
        val parent = file.parentFile
        if (parent != null && !parent.exists()) {
            val mkdirs = parent.mkdirs()
            CommonLog.d("createSafeFile mkdirs:$mkdirs,filePath:$filePath")
        }
        try {
            val result = file.createNewFile()
            if (! result) {
                CommonLog.d("createSafeFile createNewFile failed:$filePath")
            }
        } catch (e: IOException) {
            CommonLog.e(e)
        }
    } else { //文件存在
        // 判断文件类型
        if (file.isDirectory) { // file是文件夹类型
            // An existing directory is only logged and returned, so the result is not always a
            // regular file.
            CommonLog.d("createSafeFile file.isDirectory problem:$filePath")
            return file
        }
    }
    return file
}

/**
 * 安全创建一个文件夹路径对应的文件夹，如果存在就返回，不存在就重新创建
 */
fun createSafeFolder(folder: String?): File? {
    return if (folder.isNullOrBlank()) {
        null
    } else {
        var file = File(folder)
        // A plain file at the folder path is deleted so mkdirs can create the directory there; the
        // File is returned whatever mkdirs reports.
        if (file.exists()) { // 文件已经存在
            if (file.isDirectory) {
                return file
            } else {
                CommonLog.d("createSafeFolder:$folder is not a directory, delete it")
                deleteFile(folder)
            }
        }
        val mkdirs = file.mkdirs()
        CommonLog.d("createSafeFolder:$mkdirs,folder:$folder")
        return file
    }
}

/**
 * 递归删除目录下的所有文件及子目录下所有文件
 * @param path 要删除的目录的文件路径
 * @return true，删除成功；目录不存在或删除失败返回 false;
 */
private fun deleteDir(path: String): Boolean {
    var path = path
    var exist = false
    var files: Array<File>? = null
    if (!path.endsWith(File.separator)) {
        path += File.separator
    }
    var dirFile = File(path)
    if (!dirFile.exists() || !dirFile.isDirectory) {
        CommonLog.d("deleteDir failed, dir is not exist:$path")
        return false
    }

    // 删除文件夹中的所有文件包括子目录
    files = dirFile.listFiles()
    // Children go first and their results are ignored; if any child survives, the directory's own
    // delete fails, since java.io.File only deletes empty directories.
    if (files != null) {
        for (i in files.indices) {
            val file = files[i]
            if (file.isFile) {
                // 删除子文件
                deleteFile(file.absolutePath)
            } else {
                // 删除子目录
                deleteDir(file.absolutePath)
            }
        }
    }
    var deleteResult: Boolean? = null
    try {
        // 删除当前目录
        deleteResult = dirFile.delete()
    } catch (ex: Throwable) {
        CommonLog.e("safeThrowable", ex)
    }
    // deleteResult is null only if delete threw; that and false both leave exist false, so true
    // means only that the directory is gone.
    if (deleteResult == null) {
        exist = false
    } else if (deleteResult) {
        exist = true
        CommonLog.d("deleteDir success:$path")
    }
    return exist
}

/**
 * 删除单个文件
 * @param filePath   被删除文件的文件名
 * @return 文件删除成功返回true，否则返回false
 */
private fun deleteFile(filePath: String): Boolean {
    var result = false
    val file = File(filePath)
    if (file.exists() && file.isFile) {
        if (file.delete()) {
            CommonLog.d("deleteFile success:$filePath")
            result = true
        } else {
            CommonLog.d("deleteFile failed:$filePath")
        }
    } else {
        CommonLog.d("deleteFile failed, file is not exist or is a directory:$filePath")
    }
    return result
}

/**
 * 删除文件或文件夹
 * @param path    要删除的path 可以是一个文件，也可以是一个目录
 * @return 删除结果，出现异常时返回 null
 */
fun deleteFileOrDir(path: String?): Boolean? {
    // False for null, blank or missing paths, the helper's result otherwise, and null only when an
    // exception reaches the catch here.
    var result: Boolean? = false
    try {
        if (!path.isNullOrBlank()) {
            val file = File(path)
            if (file.exists()) {
                result = if (file.isFile) deleteFile(path) else deleteDir(path)
            }
        }
    } catch (t: Throwable) {
        CommonLog.e("safeThrowable", t)
        return null
    }
    return result
}

/**
 * 获取文件的大小
 */
fun fileCount(filePath: String?): Long {
    return if (filePath.isNullOrBlank()) {
        0
    } else {
        // File.length gives 0 for a missing file, so missing and empty files look alike.
        File(filePath).length()
    }
}

/**
 * 获取文件名称
 */
fun fileName(filePath: String?): String? {
    if (filePath.isNullOrBlank()) {
        return null
    }
    val file = File(filePath)
    return file.name
}

/**
 * 检查路径是否存在的文件
 * @param filePath 路径
 * @return true 存在；false 不存在
 */
fun isFileExists(filePath: String?): Boolean {
    if (filePath.isNullOrBlank()) {
        return false
    }
    val file = File(filePath)
    return file.exists()
}

/**
 * 重命名文件
 * @param srcFilePath   原始文件路径
 * @param dstFilePath   新文件路径
 * @return true 重命名成功；false 重命名失败或出现异常
 */
fun renameFile(srcFilePath: String?, dstFilePath: String?): Boolean {
    var result = false
    if (srcFilePath.isNullOrBlank() || dstFilePath.isNullOrBlank()) {
        result = false
    } else {
        try {
            val srcFile = File(srcFilePath)
            // Only an existing regular source is renamed; an existing destination is deleted first
            // without checking the result.
            if (srcFile.exists() && srcFile.isFile) {
                val dstFile = File(dstFilePath)
                if (dstFile.exists()) {
                    // 删除目标文件
                    dstFile.delete()
                }
                // 文件重命名
                if (srcFile.renameTo(dstFile)) {
                    result = true
                } else {
                    CommonLog.e("renameFile result is failed:$dstFile")
                }
            } else {
                CommonLog.e("renameFile failed srcFile:$srcFilePath")
            }
        } catch (e: Throwable) {
            CommonLog.e(e)
        }
    }
    return result
}

/**
 * 拷贝文件
 * @param from 源文件
 * @param to 目标文件
 * @return true 拷贝成功，false 拷贝失败
 */
fun copyFile(from: File?, to: File?): Boolean {
    var result = false
    // A missing or non-file source, or a directory destination, returns false untouched; an
    // existing destination is deleted so the copy starts empty.
    if (from != null && to != null && from.exists() && from.isFile && !to.isDirectory) {
        if (to.exists()) {
            to.delete()
        }
        var input: FileInputStream? = null
        var out: FileOutputStream? = null
        var inChannel: FileChannel? = null
        var outChannel: FileChannel? = null
        try {
            input = FileInputStream(from)
            out = FileOutputStream(to)
            inChannel = input.channel
            outChannel = out.channel
            val size = inChannel.size()
            var position = 0L
            // transferTo may move fewer bytes than asked, so the loop resumes at position, e.g.
            // size 10 copied as 6 then 4. A count of zero or less stops with position < size,
            // giving false; an empty source skips the loop and succeeds (0 == 0).
            while (position < size) {
                val count = inChannel.transferTo(position, size - position, outChannel)
                if (count <= 0) break
                position += count
            }
            result = position == size
        } catch (e: Throwable) {
            CommonLog.e(e)
        } finally {
            // 逐个关闭，关闭失败只记录日志，不影响拷贝结果
            try {
                inChannel?.close()
            } catch (e: Throwable) {
                CommonLog.e("safeThrowable", e)
            }
            try {
                outChannel?.close()
            } catch (e: Throwable) {
                CommonLog.e("safeThrowable", e)
            }
            try {
                input?.close()
            } catch (e: Throwable) {
                CommonLog.e("safeThrowable", e)
            }
            try {
                out?.close()
            } catch (e: Throwable) {
                CommonLog.e("safeThrowable", e)
            }
        }
    }
    return result
}
