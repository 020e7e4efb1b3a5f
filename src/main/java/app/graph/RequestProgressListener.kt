package app.graph

import com.facebook.GraphRequest

/**
 * Told which request of a batch the bytes written next belong to.
 */
internal interface RequestProgressListener {
    fun setCurrentRequest(request: GraphRequest?)
}
