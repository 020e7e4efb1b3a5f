/*
 * Keeps the list of server addresses: it fetches the list as a JSON array over HTTP, stores the
 * parsed list as JSON text in BasicPref under one key, and reads it back. requestServerAddress
 * saves only a non-empty result and reports through its callback, where null means the request or
 * the parse failed. getCacheServerList catches decoding errors and falls back to an empty list.
 */
package com.lanvalix.gim.sdk.sso

import com.lanvalix.gim.sdk.api.http.HttpClient
import com.lanvalix.gim.sdk.api.http.HttpRequestListener
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.sso.ServerAddress
import com.lanvalix.gim.sdk.storage.pref.BasicPref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONArray

object SsoAddressManager {

    /**
     * PREF_TAG and PREF_KEY_ADDR locate the cached list; KEY_HOST and KEY_PORT name the fields
     * read from each element of the HTTP response.
     */
    const val PREF_TAG: String = "sso_addr"
    const val KEY_HOST: String = "host"
    const val KEY_PORT: String = "port"
    const val PREF_KEY_ADDR: String = "addr"

    /**
     * This replaces the whole cached list with the given one, serialized by kotlinx Json, so
     * ServerAddress has to be serializable.
     */
    fun saveServerAddrs(serverAddrs: List<ServerAddress>) {
        GimLog.sso.i("save server addr $serverAddrs")
        BasicPref.saveString(
            PREF_TAG,
            PREF_KEY_ADDR,
            Json.encodeToString(serverAddrs)
        )
    }

    fun getCacheServerList(): List<ServerAddress> {
        return try {
            // A null from getString yields an empty list, and stored text that does not decode
            // throws and is caught below, also giving an empty list.
            BasicPref.getString(PREF_TAG, PREF_KEY_ADDR, "")?.let { Json.decodeFromString<List<ServerAddress>>(it) }
                ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun requestServerAddress(serviceUrl: String, callback: (List<ServerAddress>?) -> Unit) {
        GimLog.sso.i("request server address, serviceUrl: $serviceUrl")
        val request = object : HttpRequestListener {
            override fun onComplete(responseCode: Int, response: ByteArray?) {
                // Only HTTP 200 is parsed; any other code is logged with the body and reported as
                // null.
                if (responseCode == 200) {
                    val result: List<ServerAddress>? = try {
                        // A null body leaves result null, so the callback gets null even on a 200.
                        response?.let {
                        val jsonData = JSONArray(it.toString(Charsets.UTF_8))
                        GimLog.sso.i("request server address success $jsonData")
                        val serverList: MutableList<ServerAddress> = ArrayList()
                        for (i in 0 until jsonData.length()) {
                            val jsonObject = jsonData.getJSONObject(i)
                            // Elements without host or port are skipped. A wrong type, such as
                            // port "abc", makes getInt throw, which fails the whole parse and
                            // returns null.
                            if (jsonObject.has(KEY_HOST) && jsonObject.has(KEY_PORT)) {
                                val host = jsonObject.getString(KEY_HOST)
                                val port = jsonObject.getInt(KEY_PORT)
                                serverList.add(ServerAddress(host, port))
                            }
                        }
                        // An empty list is still passed to the callback, but it does not overwrite
                        // the cached addresses.
                        if (serverList.isNotEmpty()) {
                            saveServerAddrs(serverList)
                        }
                        serverList
                        }
                    } catch (e: Exception) {
                        GimLog.sso.e(e, "parse server address fail")
                        null
                    }
                    callback(result)
                } else {
                    GimLog.sso.w("request server address fail, code:$responseCode, rsp:${response?.toString(Charsets.UTF_8) ?: ""}")
                    callback(null)
                }
            }

            override fun onFail(t: Throwable) {
                GimLog.sso.e(t, "request server address fail")
                callback(null)
            }
        }
        // The GET runs on Dispatchers.IO in a new scope that is not kept, so this method returns
        // without waiting for the request to finish.
        CoroutineScope(Dispatchers.IO).launch {
            HttpClient.requestGet(serviceUrl, request)
        }
    }
}
