/*
 * Holds an ordered, mutable list of Graph API requests that runs as one batch by handing the whole
 * object to GraphRequest's batch methods. Every list operation reads or changes a private copy of
 * the requests given to a constructor, so later changes to the caller's collection do not reach
 * the batch. The callbacks and optional handler are only stored here; nothing in this class
 * invokes them.
 */
package app.graph

import android.os.Handler
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphResponse
import java.util.AbstractList
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

class GraphRequestBatch
    : AbstractList<GraphRequest> {
    // Drawn from one counter shared by all batches in the process, so the first batch gets "1" and
    // each later one the next number.
    val batchId = counter.incrementAndGet().toString()
    private var requests: MutableList<GraphRequest>
    private var callbackHandler: Handler? = null
    private val callbacks = ArrayList<Callback>()
    var progress: Int = 0

    var tag: String? = null

    // Copies the collection, so the caller can keep changing its own list without touching this
    // batch.
    constructor(requests: Collection<GraphRequest>) {
        this.requests = ArrayList(requests)
    }

    constructor(vararg requests: GraphRequest) {
        this.requests = ArrayList(requests.asList())
    }

    // Returns the live list, not a copy, so changes made through it change the batch.
    fun getRequests(): List<GraphRequest> {
        return requests
    }

    fun addCallback(callback: Callback) {
        // Uses equals, so registering the same callback twice keeps a single entry.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback)
        }
    }

    fun getCallbackHandler(): Handler? {
        return callbackHandler
    }

    fun setCallbackHandler(callbackHandler: Handler?) {
        this.callbackHandler = callbackHandler
    }

    fun getCallbacks(): List<Callback> {
        return callbacks
    }

    // Size and every list operation below delegate to the private copy, which makes this
    // AbstractList fully mutable.
    override val size: Int
        get() = requests.size

    override fun get(index: Int): GraphRequest {
        return requests[index]
    }

    override fun add(element: GraphRequest): Boolean {
        return requests.add(element)
    }

    override fun add(index: Int, element: GraphRequest) {
        requests.add(index, element)
    }

    override fun clear() {
        requests.clear()
    }

    override fun removeAt(index: Int): GraphRequest {
        return requests.removeAt(index)
    }

    override operator fun set(index: Int, element: GraphRequest): GraphRequest {
        return requests.set(index, element)
    }

    fun executeAndWait(): List<GraphResponse> {
        return executeAndWaitImpl()
    }

    fun executeAsync(): GraphRequestAsyncTask {
        return executeAsyncImpl()
    }

    private fun executeAsyncImpl(): GraphRequestAsyncTask {
        // Both run methods pass this batch itself, so whatever requests it holds at call time are
        // the ones executed.
        return GraphRequest.executeBatchAsync(this)
    }

    private fun executeAndWaitImpl(): List<GraphResponse> {
        return GraphRequest.executeBatchAndWait(this)
    }

    interface Callback {
        fun onBatchStarted(batch: GraphRequestBatch)
    }

    // Extends Callback so it can be registered through addCallback like any other callback.
    interface ProgressCallback : Callback {
        fun onBatchProgress(batch: GraphRequestBatch, current: Long, max: Long)
    }

    companion object {
        private val counter = AtomicInteger()
    }
}
