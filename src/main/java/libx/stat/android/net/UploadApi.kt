/*
 * Declares the one Retrofit endpoint that posts a JSON body built by the caller to the client
 * event path, resolved against the Retrofit base URL.
 */
package libx.stat.android.net

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface UploadApi {
    companion object {
        const val COLLECT_CLIENT = "/api/middle/client/event"
    }

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST(UploadApi.COLLECT_CLIENT)
    fun collectData(@Body body: RequestBody): Call<ResponseBody>
}
