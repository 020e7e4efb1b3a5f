package network

import com.zalrimex.repository.network.OkHttpHelper

/**
 * Builds the app's shared OkHttp client (OkHttpHelper's) at start, before the first request;
 * interceptors added afterwards rebuild it.
 */
object HttpClientInitializer {
    fun init() {
        OkHttpHelper.getInstance()
    }
}
