/*
 * Builds OkHttp clients, upload parts and Retrofit builders from one shared base. The base client
 * retries on connection failure and runs the log and temp-redirect interceptors. The download
 * client adds the download interceptors on top, then applies the caller's changes and builds. Each
 * upload builder wraps a file or a byte array in a FileUploadRequest; when there is no data, it
 * logs and returns null.
 */
package libx.android.okhttp

import java.io.File
import java.util.concurrent.Executor

import libx.android.common.safeString
import libx.android.okhttp.download.InterceptorDownloadApply
import libx.android.okhttp.download.InterceptorDownloadNet
import libx.android.okhttp.intercept.InterceptorOkHttpLog
import libx.android.okhttp.intercept.InterceptorTempRedirect
import libx.android.okhttp.upload.FileUploadRequest

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody

import retrofit2.Retrofit

fun buildFileDownloadRequest(processBuilder: (OkHttpClient.Builder.() -> Unit)): FileDownloadRequest {
    // The base interceptors are added first, so they run before InterceptorDownloadApply.
    // InterceptorDownloadNet is passed as a single object, so every download client built here
    // shares that one network interceptor.
    val builder = buildOkHttpBase().run {
        addInterceptor(InterceptorDownloadApply())
            .addNetworkInterceptor(InterceptorDownloadNet)
    }
    // The caller's block runs after the download interceptors are in place, so anything it adds
    // comes after them.
    processBuilder(builder)
    val client = builder.build()
    return FileDownloadRequest(client)
}

fun buildFileUploadRequest(
    fileUploadKey: String,
    fileName: String?,
    fileMediaType: String,
    filePath: String
): FileUploadRequest? {
    val file = File(filePath)
    // A path that does not exist logs and returns null instead of throwing.
    if (file?.exists() == true) {
        val fileName = fileName.safeString()
        // For a type string that cannot be parsed, MediaType.parse gives null and the part is sent
        // without a content type. The file is read when the body is written, not here.
        val requestBody = RequestBody.create(MediaType.parse(fileMediaType), file)
        return FileUploadRequest(
            fileUploadKey = fileUploadKey,
            fileName = fileName,
            requestBody = requestBody
        )
    } else {
        OkHttpLog.e("createFileUploadRequest file not exist:$filePath")
    }
    return null
}

fun buildFileUploadRequest(
    fileUploadKey: String,
    fileName: String?,
    fileMediaType: String,
    fileByte: ByteArray?
): FileUploadRequest? {
    // Only a null array is rejected; an empty array still yields a part.
    if (fileByte != null) {
        val fileName = fileName.safeString()
        val requestBody = RequestBody.create(MediaType.parse(fileMediaType), fileByte)
        return FileUploadRequest(
            fileUploadKey = fileUploadKey,
            fileName = fileName,
            requestBody = requestBody
        )
    } else {
        OkHttpLog.e("createFileUploadRequest fileByte not exist:$fileByte")
    }
    return null
}

fun buildOkHttpBase(): OkHttpClient.Builder {
    // The log interceptor is added before the temp-redirect interceptor, so it wraps it and sees
    // the response after redirect handling.
    return OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .addInterceptor(InterceptorOkHttpLog())
        .addInterceptor(InterceptorTempRedirect())
}

fun buildRetrofitBase(
    client: OkHttpClient,
    executor: Executor,
    baseUrl: String
): Retrofit.Builder {
    // Retrofit rejects a base URL whose path does not end in a slash. Callbacks run on the given
    // executor.
    return Retrofit.Builder().baseUrl(baseUrl).client(client).callbackExecutor(executor)
}
