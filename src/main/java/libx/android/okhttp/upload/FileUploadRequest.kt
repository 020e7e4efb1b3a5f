/*
 * Wraps another RequestBody so its upload progress can be reported. Length and content type are
 * taken from the wrapped body. writeTo sends the wrapped body's bytes through a counting sink.
 * After each write that sink turns the running total into a percentage and passes it, with
 * fileUploadKey, to fileUploadHandler if one is set.
 */
package libx.android.okhttp.upload

import java.io.IOException

import libx.android.okhttp.OkHttpLog

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.Buffer
import okio.ForwardingSink
import okio.Okio
import okio.Sink

class FileUploadRequest(
    private val fileUploadKey: String,
    val fileName: String,
    private val requestBody:RequestBody
) : RequestBody() {

    //文件上传监听的处理类
    var fileUploadHandler: FileUploadHandler? = null;

    /**
     * A new counting sink is made on every writeTo call, so a body that is written again restarts
     * its counts from zero.
     */
    private fun sink(sink: Sink): Sink {
        return object : ForwardingSink(sink) {
            var bytesWritten = 0L
            var contentLength = 0L;
            var lastRetProgress = -1

            @Throws(IOException::class)
            override fun write(source: Buffer, byteCount: Long) {
                // An error from the write is passed on to the caller; any error from the handler
                // is logged and not rethrown.
                super.write(source, byteCount)
                try {
                    // The total length is looked up on the first write and kept. A length of 0
                    // would be looked up again on each write.
                    if (contentLength == 0L) {
                        contentLength = contentLength()
                    }
                    //增加当前写入的字节数
                    bytesWritten += byteCount;
                    //progress bar percent
                    val progress =
                        (bytesWritten.toDouble() * 100 / contentLength).toInt();
                    // With a total of 1,000 bytes, a write that brings the running total to 250
                    // gives progress 25, which is a multiple of 5 and gets recorded as the last
                    // reported value.
                    if (progress % 5 == 0 && lastRetProgress != progress) {
                        lastRetProgress = progress
                    }
                    // Several writes can land on the same multiple of 20, so this line can log
                    // more than once for one percentage.
                    if (progress % 20 == 0) {
                        OkHttpLog.debug("onLoading onResponse:" + bytesWritten + "/" + contentLength + ",progress:" + (bytesWritten.toDouble() * 100 / contentLength))
                    }
                    // Called on every write, and it receives the total length and the whole-number
                    // percentage, not the bytes written so far.
                    fileUploadHandler?.onProgress(
                        fileUploadKey,
                        contentLength,
                        progress
                    );
                } catch (e: Throwable) {
                    OkHttpLog.e(e)
                }
            }
        }
    }

    override fun contentLength(): Long {
        return requestBody.contentLength();
    }

    override fun contentType(): MediaType? {
        return requestBody.contentType()
    }

    /**
     * The buffered wrapper is flushed so that its held bytes reach the counting sink before
     * writeTo returns. Errors are logged and then rethrown so the caller still sees the failure.
     */
    override fun writeTo(sink: BufferedSink) {
        try {
            Okio.buffer(sink(sink))?.let {
                requestBody.writeTo(it)
                it.flush()
            }
        } catch (e: Throwable) {
            OkHttpLog.e(e)
            throw e
        }
    }
}
