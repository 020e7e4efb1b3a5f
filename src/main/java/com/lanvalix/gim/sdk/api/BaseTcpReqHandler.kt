package com.lanvalix.gim.sdk.api

import com.lanvalix.corelib.mnet.listener.OnRequestCompleteListener

/**
 * Request listener that reports only the error code or the response body.
 */
abstract class BaseTcpReqHandler : OnRequestCompleteListener() {

    abstract fun onError(errCode: Int)

    abstract fun onSuccess(data: ByteArray?)

    override fun onError(errorCode: Int, errorDesc: String?) {
        onError(errorCode)
    }

    override fun onResult(data: ByteArray?) {
        onSuccess(data)
    }
}
