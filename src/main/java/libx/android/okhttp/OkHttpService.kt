/*
 * Starts network calls on a GlobalScope IO coroutine and hands results to the callbacks through
 * enqueue. Download state is keyed by URL inside InterceptorDownloadNet, which registers the
 * handler before the call and clears it if the call cannot be set up. An upload builds a multipart
 * form of plain fields and file parts, and every file part shares one handler. Setup failures are
 * only logged, so the callback is never invoked in those cases.
 */
package libx.android.okhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import libx.android.common.CommonLog
import libx.android.okhttp.download.DownloadHttpLog
import libx.android.okhttp.download.FileDownloadHandler
import libx.android.okhttp.download.InterceptorDownloadNet
import libx.android.okhttp.upload.FileUploadHandler
import libx.android.okhttp.upload.FileUploadRequest

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit

/**
 * A value of -1 from the interceptor means the URL has no active download.
 */
fun getDownloadingProgress(url: String?): Int {
    return InterceptorDownloadNet.getDownloadingProgress(url)
}

fun isDownloading(url: String?): Boolean {
    // Any other value, including 0, counts as downloading.
    return getDownloadingProgress(url) != -1
}

fun <T> okHttpCall(
    retrofit: Retrofit?,
    service: Class<T>,
    callback: Callback<ResponseBody>,
    method: (T.() -> Call<ResponseBody>)
) {
    // Returns at once; creating the service and enqueueing both happen on an IO thread.
    GlobalScope.launch(Dispatchers.IO) {
        retrofit?.run {
            try {
                val r = retrofit.create(service)
                val call = method.invoke(r)
                call.enqueue(callback)
            } catch (throwable: Throwable) {
                OkHttpLog.e("okHttpCall exception retrofit:$retrofit", throwable)
            }
        } ?: run {
            OkHttpLog.e("okHttpCall retrofit is null")
        }
    }
}

fun okHttpCallFileDownload(
    request: FileDownloadRequest?,
    requestUrl: String,
    fileDownloadHandler: FileDownloadHandler,
    processRequest: (Request) -> Request = { it }
) {
    GlobalScope.launch(Dispatchers.IO) {
        // A null request or a blank URL only logs, and the handler is never called.
        if (request == null || requestUrl.isBlank()) {
            DownloadHttpLog.e("okHttpCallFileDownload OkHttpClient is null:$requestUrl")
        } else if (!InterceptorDownloadNet.startFileDownload(
                requestUrl,
                fileDownloadHandler
            )
        ) {
            // startFileDownload returned false, so this call is dropped and its handler gets
            // nothing.
            DownloadHttpLog.e("okHttpCallFileDownload requestUrl is downloading:$requestUrl")
        } else {
            try {
                // The plain GET passes through processRequest, which by default returns it
                // unchanged.
                val call = request.okHttpClient.newCall(
                    processRequest(
                        Request.Builder().url(requestUrl).get().build()
                    )
                )
                call.enqueue(fileDownloadHandler)
            } catch (throwable: Throwable) {
                DownloadHttpLog.e("okHttpCallFileDownload exception requestUrl:$requestUrl", throwable)
                // Undoes the registration from startFileDownload, so a later call for the same URL
                // can start.
                InterceptorDownloadNet.clearFileDownloadHandler(requestUrl)
            }
        }
    }
}

fun okHttpCallFileUpload(
    client: OkHttpClient?,
    requestUrl: String,
    urlParams: Map<String, String>?,
    fileUploadRequests: Map<String, FileUploadRequest>?,
    fileUploadHandler: FileUploadHandler,
    processRequestBuilder: (Request.Builder) -> Request.Builder = { it }
) {
    GlobalScope.launch(Dispatchers.IO) {
        if (client == null || requestUrl.isBlank()) {
            OkHttpLog.e("okHttpCallFileUpload OkHttpClient is null:$requestUrl")
        } else {
            try {
                // FORM sends the body as multipart/form-data.
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                //param
                urlParams?.forEach {
                    // Plain fields are added before any file part.
                    builder.addFormDataPart(it.key, it.value)
                }
                //file
                fileUploadRequests?.forEach {
                    // A failing file part is logged and skipped, and the rest of the upload still
                    // goes ahead.
                    try {
                        val uploadRequest = it.value
                        // The request object itself is the part body; the handler is set on it
                        // before it is added.
                        uploadRequest.fileUploadHandler = fileUploadHandler
                        builder.addFormDataPart(it.key, uploadRequest.fileName, uploadRequest)
                    } catch (e: Throwable) {
                        CommonLog.e("safeThrowable", e)
                    }
                }
                val requestBuilder = Request.Builder()
                    .url(requestUrl)
                    .post(builder.build())
                // The builder already holds the URL and the POST body, so processRequestBuilder
                // can add headers on top of them.
                val request = processRequestBuilder(requestBuilder).build()
                client.newCall(request).enqueue(fileUploadHandler)
            } catch (throwable: Throwable) {
                // Anything thrown before enqueue is logged, and the handler is never called.
                OkHttpLog.e("okHttpCallFileUpload exception requestUrl:$requestUrl", throwable)
            }
        }
    }
}
