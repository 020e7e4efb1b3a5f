/*
 * Builds the upload Retrofit for RetrofitCache and dispatches calls on it. buildRetrofit combines
 * an OkHttp client that has gzip interception, HTTPS setup from AuthUtils and redirects turned off
 * with a single-thread executor and the UploadApiMkv host as the base URL. collectBizRequest
 * creates the UploadApi proxy on an IO coroutine, lets the caller pick the call, and enqueues it.
 */
package libx.stat.android.net

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import libx.android.okhttp.OkHttpLog
import libx.android.okhttp.buildOkHttpBase
import libx.android.okhttp.buildRetrofitBase
import libx.android.okhttp.RetrofitCache
import libx.android.okhttp.https.AuthUtils
import libx.android.okhttp.intercept.InterceptorGzip
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Retrofit
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object UploadHttpService : RetrofitCache() {

    private val bizExecutor: Executor = Executors.newSingleThreadExecutor()
    private fun normalHttpClient(): OkHttpClient {
        val builder = buildOkHttpBase()
            .followRedirects(false)
            .addInterceptor(InterceptorGzip())
        AuthUtils.authHttps(builder)
        return builder.build()
    }

    override fun buildRetrofit(): Retrofit {
        return buildRetrofitBase(normalHttpClient(), bizExecutor, UploadApiMkv.collectHost()).build()
    }

    fun collectBizRequest(
        callback: Callback<ResponseBody>,
        requestMethod: (UploadApi) -> Call<ResponseBody>
    ) {
        // Read once before launching, so the call uses the instance cached at call time even if a
        // reset follows.
        val retrofit = this.retrofit
        GlobalScope.launch(Dispatchers.IO) {
            // If retrofit is null or any step throws, only a log is written and the callback never
            // runs.
            if(retrofit != null)try {
                val uploadApi = retrofit.create(UploadApi::class.java)
                val bizCall = requestMethod(uploadApi)
                bizCall.enqueue(callback)
            } catch (e: Throwable) {
                OkHttpLog.e("okHttpCall exception retrofit:$retrofit",e)
            } else{
                OkHttpLog.e("okHttpCall retrofit is null")
            }
        }
    }

}
