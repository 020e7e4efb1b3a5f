/*
 * Describes one download job: where the finished file or unpacked folder should end up, whether
 * the download is a zip to unpack, and the MD5 it must match. The private constructor means
 * instances come only from Builder. The temporary download path is built from the external
 * "libxdownload" directory plus the MD5 of the final path, so the same final path always maps to
 * the same temporary file.
 */
package libx.android.okhttp.download.extend

import libx.android.common.fileExternalDirPath
import libx.android.common.md5String
import libx.android.common.safeString

/**
 * 其他格式文件的下载扩展
 */
class FileDownloadExt private constructor(
    /**
     * 最终下载路径
     */
    private val fileDownloadFinalPath: String,
    /**
     * 是否需要解压文件
     */
    val needUnZipFile: Boolean = false,
    /**
     * 是否需要计算MD5
     */
    val needCheckMd5: Boolean = false,
    /**
     * 文件标准的md5
     */
    val fileTargetMd5: String = ""
) {


    /**
     * 临时下载路径
     */
    private var libxDownloadFilePath:String? = fileExternalDirPath("libxdownload") + md5String(fileDownloadFinalPath)

    /**
     * 最终的下载路径
     */
    val finalFileDownloadPath: String
        get() = fileDownloadFinalPath

    /**
     * 临时下载文件路径
     */
    val tempFileDownloadPath: String
        get() = libxDownloadFilePath.safeString()

    override fun toString(): String {
        return "FileDownloadExt(fileDownloadFinalPath='$fileDownloadFinalPath', " +
                "needUnZipFile=$needUnZipFile, " +
                "needCheckMd5=$needCheckMd5, " +
                "fileTargetMd5='$fileTargetMd5')"
    }

    /**
     * 构造文件下载对象的方式
     */
    class Builder(private val fileDownloadFinalPath: String) {
        /**
         * 是否需要解压文件
         */
        private var needUnZipFile: Boolean = false
        /**
         * 是否需要校验md5
         */
        private var needCheckMd5: Boolean = false
        /**
         * 文件的目标md5
         */
        private var fileTargetMd5: String = ""

        /**
         * Copies the builder's current values into a new object, so later setter calls on the same
         * builder do not change objects already built.
         */
        fun build(): FileDownloadExt {
            return FileDownloadExt(
                fileDownloadFinalPath, needUnZipFile, needCheckMd5, fileTargetMd5
            )
        }

        /**
         * 是否需要解压文件
         */
        fun needUnZipFile(needUnZipFile: Boolean): Builder {
            this.needUnZipFile = needUnZipFile;
            return this;
        }

        /**
         * A null or empty hash leaves the earlier values as they were, so setFileTargetMd5("")
         * after setFileTargetMd5("abc") keeps checking against "abc". Any non-empty hash also
         * switches needCheckMd5 on, and nothing here switches it off again.
         */
        fun setFileTargetMd5(fileTargetMd5: String?): Builder {
            if (!fileTargetMd5.isNullOrEmpty()) {
                this.fileTargetMd5 = fileTargetMd5;
                this.needCheckMd5 = true;
            }
            return this;
        }
    }
}
