/*
 * Requests an unencoded body so the reported content length matches the bytes actually read for
 * progress.
 */
package libx.android.okhttp.download

import okhttp3.Interceptor
import okhttp3.Response

class InterceptorDownloadApply : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request().newBuilder().addHeader("Accept-Encoding", "identity").build()
        )
    }
}
