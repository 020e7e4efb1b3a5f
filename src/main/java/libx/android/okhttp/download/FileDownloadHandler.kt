/*
 * Streams an OkHttp response body into a file at the path given to the constructor, then reports
 * the result through the abstract onSuccess or onFailed. When the body is the progress-tracking
 * wrapper installed by InterceptorDownloadNet, each read calls onProgress. onProgress records the
 * percentage in that registry before the subclass hook runs. When the callback finishes, the URL's
 * registry entry is cleared.
 */
package libx.android.okhttp.download

import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import libx.android.common.createSafeFile
import libx.android.common.safeThrowable

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

abstract class FileDownloadHandler(private val fileDownloadPath: String /*文件存储地址*/) : Callback {

    /**
     * The key is the request URL string, the same key InterceptorDownloadNet stored in
     * startFileDownload.
     */
    private fun clearFileDownloadHandler(
        call: Call
    ) {
        safeThrowable {
            InterceptorDownloadNet.clearFileDownloadHandler(
                call.request().url().toString()
            )
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        DownloadHttpLog.e("FileDownloadHandler onFailure", e)
        onFailed()
        clearFileDownloadHandler(call)
    }

    abstract fun onFailed()

    /**
     * Called from the wrapped body's read loop on the thread running onResponse, once per read, so
     * the same percentage can arrive many times.
     */
    fun onProgress(requestUrl: String, total: Long, progress: Int) {
        InterceptorDownloadNet.updateDownloadingProgress(requestUrl, progress)
        DownloadHttpLog.debug("fileDownload:$progress,total:$total,filePath:$fileDownloadPath")
        onProgressDownload(requestUrl, total, progress)
    }

    open fun onProgressDownload(requestUrl: String, total: Long, progress: Int) {
    }

    override fun onResponse(call: Call, response: Response) {
        var bis: BufferedInputStream? = null
        var fos: FileOutputStream? = null
        var body: InputStream? = null

        try {
            // The stream is taken before the status check so the finally block can still close it
            // when a non-success code is thrown.
            body = response.body()?.byteStream()
            if (!response.isSuccessful) throw IOException("HTTP ${response.code()}")
            val apkfile = createSafeFile(fileDownloadPath)
            fos = FileOutputStream(apkfile)
            bis = BufferedInputStream(body)

            // Reads through bis pull from the wrapped source, which is what triggers onProgress;
            // each chunk is flushed right after writing.
            val buffer = ByteArray(1024)
            var total = 0
            var count = bis.read(buffer)
            while (count != -1) {
                fos.write(buffer, total, count)
                fos.flush()
                count = bis.read(buffer)
            }
            onSuccess()
        } catch (e: Throwable) {
            DownloadHttpLog.e(e)
            onFailed()
        } finally {
            safeThrowable { bis?.close() }
            safeThrowable { fos?.close() }
            safeThrowable { body?.close() }
        }
        // Runs after success or failure, which frees the URL so it can be downloaded again.
        clearFileDownloadHandler(call)
    }

    abstract fun onSuccess()
}
