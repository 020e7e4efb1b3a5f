/*
 * Builds app-specific storage folder paths from AppInfoUtils.appContext, creating them with
 * createSafeFolder and returning strings ending in a separator. External folders get a .nomedia
 * marker by default. Each function returns null instead of throwing when the context is missing or
 * an error occurs.
 */
package libx.android.common

import java.io.File

/**
 * 在目标文件夹下创建 .nomedia 后缀的空文件，该文件夹下的内容将不会被系统相册识别
 */
fun checkAndCreateNoMedia(noMediaFileDirPath: String) {
    val noMediaFile = File("$noMediaFileDirPath${File.separator}.nomedia")
    // An existing marker is kept; a creation failure is only logged.
    if (!noMediaFile.exists()) {
        try {
            // 在外部存储创建 .nomedia 文件
            noMediaFile.createNewFile()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowableNoReturn", e)
        }
    }
}

/**
 * 返回应用外部存储路径。
 * 生成的路径个格式为：sdcard/Android/data/<package_name>/files/subFolderName/
 * @param shouldCreateNoMedia 默认生成 `.nomedia` 文件来隐藏媒体文件
 * @return 返回对象的路径格式为：sdcard/Android/data/<package_name>/files/subFolderName/，以分隔符结尾
 */
@JvmOverloads
fun fileExternalDirPath(subFolderName: String, shouldCreateNoMedia: Boolean = true): String? {
    return try {
        val context = AppInfoUtils.appContext ?: return null
        // getExternalFilesDir returns null when external storage is unavailable, giving a null
        // result.
        val dir = context.getExternalFilesDir(subFolderName)
        if (dir != null) { // 存在外部存储：sdcard/Android/data/<package_name>/files/DirectoryPictures
            createSafeFolder(dir.absolutePath)
            val path = "${dir.absolutePath}${File.separator}"
            CommonLog.d("fileExternalDirPath:$path,exists:${dir.exists()}")
            if (shouldCreateNoMedia) {
                checkAndCreateNoMedia(path)
            }
            path
        } else {
            null
        }
    } catch (e: Throwable) {
        CommonLog.e(e)
        null
    }
}

fun fileExternalFilePath(subFolderName: String, fileName: String): String? =
    fileExternalDirPath(subFolderName)?.takeIf { it.isNotBlank() }?.run {
        "$this$fileName"
    }?.apply {
        CommonLog.d("fileExternalFilePath:$this")
    }

fun fileInnerDirPath(vararg subFileDirNames: String): String? {
    return fileInnerDirPathList(mutableListOf<String>().apply {
        addAll(subFileDirNames)
    })
}

/**
 * 返回应用内存路径，该内存路径只属于引用本身，路径为 data/data/<package_name>/files/
 * @param subFileDirNames 文件层级的文件夹名称
 * @return 返回应用内存路径，分隔符结尾
 */
fun fileInnerDirPathList(subFileDirNames: MutableList<String>): String? = AppInfoUtils.appContext?.run {
    try {
        val pathBuild = StringBuilder()
        // Each name gets a leading separator and one more closes the path: ["a","b"] gives
        // filesDir plus "/a/b/", an empty list filesDir plus "/".
        for (dirName in subFileDirNames) {
            pathBuild.append(File.separator)
            pathBuild.append(dirName)
        }
        pathBuild.append(File.separator)
        val filePath = "${filesDir.absolutePath}$pathBuild"
        createSafeFolder(filePath)
        filePath
    } catch (e: Throwable) {
        CommonLog.e(e)
        null
    }
}
