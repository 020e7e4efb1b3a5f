/*
 * Keeps a process-wide registry of in-flight downloads keyed by request URL string. One map holds
 * each caller's handler and the other holds its last reported percentage. A caller registers with
 * startFileDownload before issuing the request. The network interceptor then finds the handler for
 * that URL and wraps the response body, and reads from it feed progress back through
 * updateDownloadingProgress. clearFileDownloadHandler removes both entries when the handler
 * finishes.
 */
package libx.android.okhttp.download

import java.util.concurrent.ConcurrentHashMap

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

object InterceptorDownloadNet : Interceptor {

    private val fileDownloadHandlers: ConcurrentHashMap<String, FileDownloadHandler> = ConcurrentHashMap()
    private val fileDownloadUrls: ConcurrentHashMap<String, Int> = ConcurrentHashMap()

    /**
     * Returns -1 for a blank or unregistered URL; otherwise it returns the last percentage, which
     * starts at 0.
     */
    fun getDownloadingProgress(requestUrl: String?): Int {
        if (requestUrl.isNullOrBlank()) {
            return -1
        }
        return if (fileDownloadUrls.containsKey(requestUrl)) {
            fileDownloadUrls[requestUrl] ?: 0
        } else {
            -1
        }
    }

    /**
     * Checks registration under the map lock, so progress for a URL that is not registered is
     * dropped rather than added.
     */
    fun updateDownloadingProgress(requestUrl: String?, progress: Int) {
        if (requestUrl.isNullOrBlank()) {
            return
        }
        synchronized(fileDownloadUrls) {
            if (fileDownloadUrls.containsKey(requestUrl)) {
                fileDownloadUrls[requestUrl] = progress
            }
        }
    }

    /**
     * Returns false without replacing anything when the URL is already downloading, which lets
     * callers skip a duplicate.
     */
    @Synchronized
    fun startFileDownload(
        requestUrl: String,
        fileDownloadHandler: FileDownloadHandler
    ): Boolean = synchronized(fileDownloadUrls) {
        if (fileDownloadUrls.containsKey(requestUrl)) {
            return false
        }
        DownloadHttpLog.d("setFileDownloadHandler:$requestUrl")
        fileDownloadHandlers[requestUrl] = fileDownloadHandler
        fileDownloadUrls[requestUrl] = 0
        return true
    }

    fun clearFileDownloadHandler(requestUrl: String?) {
        if (requestUrl.isNullOrBlank()) {
            return
        }
        DownloadHttpLog.d("clearFileDownloadHandler:$requestUrl")
        fileDownloadHandlers.remove(requestUrl)
        fileDownloadUrls.remove(requestUrl)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val url = originalRequest.url()

        val requestUrl = url.toString()
        val response = chain.proceed(originalRequest)
        // The lookup happens after proceed; an unregistered URL still gets the wrapper, just with
        // no progress callbacks.
        val fileDownloadHandler = fileDownloadHandlers[requestUrl]
        DownloadHttpLog.d("download:$url")
        if (fileDownloadHandler == null) {
            DownloadHttpLog.d("download fileDownloadHandler is null:$url")
        }
        val body: ResponseBody? = response.body()
        return if (body != null) {
            response.newBuilder()
                .body(FileDownloadResponse(requestUrl, body, fileDownloadHandler = fileDownloadHandler))
                .build()
        } else {
            response
        }
    }
}
