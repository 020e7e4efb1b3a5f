package com.lanvalix.gim.sdk.api.http

import java.net.HttpURLConnection
import java.net.URL

/**
 * Plain HTTP GET; blocks the calling thread until the whole body has arrived.
 */
object HttpClient {

    private const val TIMEOUT_MS = 15_000

    fun requestGet(url: String, listener: HttpRequestListener) {
        val body: ByteArray?
        val code: Int
        try {
            val conn = URL(url).openConnection() as HttpURLConnection
            try {
                conn.connectTimeout = TIMEOUT_MS
                conn.readTimeout = TIMEOUT_MS
                conn.requestMethod = "GET"
                code = conn.responseCode
                val stream = if (code < 400) conn.inputStream else conn.errorStream
                body = stream?.use { it.readBytes() }
            } finally {
                conn.disconnect()
            }
        } catch (t: Throwable) {
            listener.onFail(t)
            return
        }
        listener.onComplete(code, body)
    }
}
