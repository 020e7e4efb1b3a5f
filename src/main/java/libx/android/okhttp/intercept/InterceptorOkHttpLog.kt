/*
 * Logs each request's URL before it goes down the chain, then logs the response with the time the
 * rest of the chain took.
 */
package libx.android.okhttp.intercept

import java.io.IOException
import java.util.Locale

import libx.android.okhttp.OkHttpLog

import okhttp3.Interceptor
import okhttp3.Response

/**
 * okhttp的log打印
 */
class InterceptorOkHttpLog : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()

        val startNanoTime = System.nanoTime()

        OkHttpLog.d(String.format(Locale.ENGLISH, "Sending request %s", request.url()))

        // Timing covers only this proceed call, that is, the later interceptors and the network.
        // If it throws, the exception propagates and no response line is logged.
        val response = chain.proceed(request)

        val endNanoTime = System.nanoTime()

        OkHttpLog.d(
            String.format(
                Locale.ENGLISH,
                "Received response for %s in %.1fms%n",
                response.request().url(),
                (endNanoTime - startNanoTime) / 1e6
            )
        )

        return response
    }
}
