/*
 * Wraps a response body so that every read from it reports the cumulative download percentage to
 * an optional FileDownloadHandler. Content length and type pass straight through to the inner
 * body.
 */
package libx.android.okhttp.download

import java.io.IOException

import okhttp3.MediaType
import okhttp3.ResponseBody

import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source

class FileDownloadResponse(private val requestUrl: String, private val responseBody: ResponseBody, val fileDownloadHandler: FileDownloadHandler?) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    /**
     * The source is built once and cached, so every reader shares one counting source and the byte
     * total is never reset.
     */
    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            val source = source(responseBody.source())
            bufferedSource = Okio.buffer(source)
        }
        return bufferedSource!!
    }

    private fun source(source: Source): Source {
        return object : ForwardingSource(source) {
            // 当前读取字节数
            var bytesWritten: Long = 0
            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // End of stream (-1) adds nothing, so the final call reports the same total again.
                bytesWritten += if (bytesRead != -1.toLong()) bytesRead else 0

                val contentLength = contentLength()

                // For example, 512 of 2048 bytes gives 25.0, reported as 25; an unknown length
                // (-1) or a zero length always reports 0.
                val downloadRate = if (contentLength > 0) bytesWritten * 100 / contentLength.toDouble() else 0.0
                fileDownloadHandler?.onProgress(requestUrl, contentLength, downloadRate.toInt())

                return bytesRead
            }
        }
    }
}
