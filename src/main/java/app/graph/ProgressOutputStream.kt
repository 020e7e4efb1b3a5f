/*
 * Acts as an OutputStream that keeps no bytes and only counts how many are written, both per
 * request and for the whole batch. setCurrentRequest chooses which request later writes are
 * charged to. Each request's RequestProgress is created on its first write and reused when that
 * request becomes current again.
 */
package app.graph

import android.os.Handler
import com.facebook.GraphRequest
import com.facebook.RequestProgress
import java.io.OutputStream
import java.util.HashMap

internal class ProgressOutputStream(private val callbackHandler: Handler?) :
    OutputStream(), RequestProgressListener {

    private var currentRequest: GraphRequest? = null
    private var currentProgress: RequestProgress? = null
    private var batchProgress = 0
    private val progressMap: MutableMap<GraphRequest, RequestProgress> = HashMap()

    override fun setCurrentRequest(request: GraphRequest?) {
        currentRequest = request
        currentProgress = request?.let { progressMap[it] }
    }
    fun getBatchProgress(): Int = batchProgress

    fun getProgressMap(): Map<GraphRequest, RequestProgress> = progressMap

    fun addProgress(size: Long) {
        // Bytes written while no request is current are left out of every count.
        val req = currentRequest ?: return

        if (currentProgress == null) {
            val progress = RequestProgress(callbackHandler, req)
            currentProgress = progress
            progressMap[req] = progress
        }

        currentProgress?.addProgress(size)
        // Example: writing 3 bytes and then 5 bytes for one request raises both its progress and
        // batchProgress by 8.
        batchProgress += size.toInt()
    }

    override fun write(buffer: ByteArray) {
        addProgress(buffer.size.toLong())
    }

    /**
     * Only length counts; offset does not change the total.
     */
    override fun write(buffer: ByteArray, offset: Int, length: Int) {
        addProgress(length.toLong())
    }

    override fun write(oneByte: Int) {
        addProgress(1)
    }
}
