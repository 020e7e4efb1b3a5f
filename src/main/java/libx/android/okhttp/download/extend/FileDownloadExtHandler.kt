/*
 * Base handler for FileDownloadExt jobs. It hands the job's temporary path to FileDownloadHandler,
 * and when the download finishes it turns the temporary file into the final result. The MD5 check
 * comes first if one was asked for. The file is then either unpacked as a zip into the final path
 * or copied there, with the temporary file removed afterwards. Failures go to onFailed, and only a
 * fully finished job reaches the subclass's onSuccessExt.
 */
package libx.android.okhttp.download.extend

import java.io.File

import libx.android.common.copyFile
import libx.android.common.createSafeFile
import libx.android.common.deleteFileOrDir
import libx.android.common.md5FilePath
import libx.android.okhttp.download.DownloadHttpLog
import libx.android.okhttp.download.FileDownloadHandler

import org.zeroturnaround.zip.ZipUtil

/**
 * 自定义的文件下载处理类
 */
abstract class FileDownloadExtHandler(private val fileDownloadRsp: FileDownloadExt) :
    FileDownloadHandler(fileDownloadRsp.tempFileDownloadPath) {

    /**
     * Every exit path deletes the temporary file except an unpack that throws, because an
     * exception from ZipUtil.unpack leaves this method before the deletion.
     */
    override fun onSuccess() {
        val zipFilePath = fileDownloadRsp.tempFileDownloadPath;
        //Md5的判定
        if (fileDownloadRsp.needCheckMd5) {
            val zipFileMd5 = zipFilePath.md5FilePath()
            DownloadHttpLog.d("FileDownloadExtHandler md5 check:${fileDownloadRsp}")
            // On a mismatch the temporary file is deleted before onFailed. A later attempt for the
            // same final path therefore starts from an empty temporary file.
            if (zipFileMd5 != fileDownloadRsp.fileTargetMd5) {
                DownloadHttpLog.e("FileDownloadExtHandler md5 is not match:$zipFileMd5,targetMd5:${fileDownloadRsp.fileTargetMd5}")
                deleteFileOrDir(zipFilePath)
                onFailed()
                return
            }
        }

        val finalFileDownloadPath = fileDownloadRsp.finalFileDownloadPath

        //需要进行文件 & 文件夹的创建
        createSafeFile(finalFileDownloadPath)
        //需要进行文件解压的处理
        if (fileDownloadRsp.needUnZipFile) {
            val fileUnZipDirPath = File(finalFileDownloadPath)
            // The existence check runs after createSafeFile, so anything found at the final path,
            // including what that call made, is removed before unpacking.
            if (fileUnZipDirPath.exists()) {
                DownloadHttpLog.d("FileDownloadExtHandler delete old fileUnZipDirPath:${finalFileDownloadPath}")
                //进行文件的删除操作
                deleteFileOrDir(finalFileDownloadPath)
            }
            ZipUtil.unpack(File(zipFilePath), fileUnZipDirPath);
            //解压之后 删除Zip下载的文件
            val unZipDelRes = deleteFileOrDir(zipFilePath)
            DownloadHttpLog.d("FileDownloadExtHandler unZipDelRes:${unZipDelRes},path:${finalFileDownloadPath}")
        } else {
            //copy文件的处理
            val copyRes = copyFile(zipFilePath, finalFileDownloadPath)

            DownloadHttpLog.d("FileDownloadExtHandler copyRes:${copyRes},${zipFilePath}")

            // The temporary file is deleted whether or not the copy succeeded, so after a failed
            // copy the data must be downloaded again.
            deleteFileOrDir(zipFilePath)

            if (!copyRes) {
                DownloadHttpLog.e("FileDownloadExtHandler failed:$fileDownloadRsp")
                onFailed()
                return
            }
            DownloadHttpLog.d("FileDownloadExtHandler finalFileDownloadPath:${finalFileDownloadPath}")
        }
        // Only reached after a passed or skipped MD5 check and a completed unpack or successful
        // copy.
        onSuccessExt()
    }

    /**
     * 文件成功下载的回调方法
     */
    abstract fun onSuccessExt()
}
