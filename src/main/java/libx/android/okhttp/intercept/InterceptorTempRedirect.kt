/*
 * Follows one HTTP 307 response by sending the same request again to the URL in its Location
 * header. The new request keeps the original method, headers and body because it is made with
 * newBuilder. Only one such hop is taken, so a 307 returned by the redirected request is passed
 * back unchanged.
 */
package libx.android.okhttp.intercept

import java.io.IOException

import libx.android.okhttp.OkHttpLog

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 一次重定向
 */
class InterceptorTempRedirect : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request();

        var response: Response = chain.proceed(request);
        // 进行重定向处理
        if (response.code() == 307) {
            val location = response.headers()
                .get("Location");//获取location

            OkHttpLog.d("重定向地址 location = $location")

            // A missing or empty Location leaves the 307 response to be returned as it is.
            if (!location.isNullOrEmpty()) {
                try {
                    //创建一个重定向的
                    val redirected = chain.proceed(request.newBuilder().url(location).build())
                    // The first response is closed only after the redirected call has returned.
                    response.close()
                    response = redirected
                } catch (e: Throwable) {
                    OkHttpLog.e("safeThrowable:InterceptorRedirect", e)
                }
            }
        }
        return response;
    }
}
