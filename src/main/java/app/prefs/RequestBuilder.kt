package app.prefs

import com.zalrimex.repository.network.BaseRequest
import com.zalrimex.thread.Scheduler
import com.zalrimex.utils.GsonHelper
import com.zalrimex.utils.JsonWrapper
import com.zalrimex.utils.ReflectHelper
import org.json.JSONArray
import org.json.JSONObject

/**
 * A request to the app server. The reply {errorCode, errorMsg, data} reaches the callback on the
 * main thread, with data parsed into the callback's type argument (a JsonWrapper for
 * JsonWrapperCallback).
 */
open class RequestBuilder(private val url: String = "") : BaseRequest() {

    companion object {
        fun create(url: String) = RequestBuilder(url)

        fun of(url: String) = RequestBuilder(url)

        fun newBuilder(url: String) = RequestBuilder(url)

        /** Every value goes into the JSON body as it is, so arrays stay arrays. */
        fun asBody(url: String) = RequestBuilder(url)
    }

    override fun onGetURL(): String = url

    fun addParam(key: String, value: Any?): RequestBuilder {
        addParams(key, value)
        return this
    }

    fun put(key: String, value: Any?) = addParam(key, value)

    fun param(key: String, value: Any?) = addParam(key, value)

    fun addIntParam(key: String, value: Int) = addParam(key, value)

    fun addJson(key: String, value: JSONArray) = addParam(key, value)

    fun build() = this

    /** Sends without a callback. */
    fun send() = send(null as ObjectCallBack<*>?)

    fun execute(callback: ObjectCallBack<*>) = send(callback)

    fun enqueue(callback: ObjectCallBack<*>) = send(callback)

    fun call(callback: ObjectCallBack<*>) = send(callback)

    fun request(callback: ObjectCallBack<*>) = send(callback)

    fun requestObject(callback: ObjectCallBack<*>) = send(callback)

    fun sendForObject(callback: ObjectCallBack<*>) = send(callback)

    override fun onResponseOK(responseString: String?, callback: ObjectCallBack<*>) {
        val reply = JSONObject(responseString ?: "{}")
        // A reply without errorCode counts as 200, as in AccountManager.AccountRequest.
        val code = reply.optInt("errorCode", 200)
        val msg = if (reply.isNull("errorMsg")) null else reply.optString("errorMsg")
        val data = if (reply.isNull("data")) null else reply.get("data").toString()
        val type: Class<*>? = ReflectHelper.getInterfaceClass<Any>(callback.javaClass, 0)
        val result: Any? = when {
            data == null -> null
            type == JsonWrapper::class.java -> JsonWrapper(data)
            else -> GsonHelper.get().fromJson(data, type ?: Any::class.java)
        }
        @Suppress("UNCHECKED_CAST")
        val target = callback as ObjectCallBack<Any?>
        Scheduler.runOnMainThread { target.onResponse(code, msg, result) }
    }
}
