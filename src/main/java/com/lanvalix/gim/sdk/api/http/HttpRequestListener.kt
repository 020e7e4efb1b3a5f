package com.lanvalix.gim.sdk.api.http

interface HttpRequestListener {
    fun onComplete(responseCode: Int, response: ByteArray?)

    fun onFail(t: Throwable)
}
