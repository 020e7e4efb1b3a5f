/*
 * Forwards both ITcpHandler calls unchanged to SsoConnectionManager.instance, so callers can send
 * TCP requests through a fixed object without naming the connection manager. It adds no state or
 * handling of its own.
 */
package com.lanvalix.gim.sdk.sso

import com.lanvalix.corelib.mnet.Request
import com.lanvalix.gim.sdk.api.ApiResource
import com.lanvalix.gim.sdk.api.base.BaseRsp

object SsoProxy : ITcpHandler {

    override suspend fun <T> reqTcp(
        buildRequest: suspend (Request.Builder) -> Request.Builder,
        parseResponse: suspend (ByteArray) -> T
    ): ApiResource<T> {
        return SsoConnectionManager.instance.reqTcp(buildRequest, parseResponse)
    }

    override suspend fun <T : BaseRsp> reqTcpWithBaseRsp(
        buildRequest: suspend (Request.Builder) -> Request.Builder,
        parseResponse: suspend (ByteArray) -> T
    ): ApiResource<T> {
        return SsoConnectionManager.instance.reqTcpWithBaseRsp(buildRequest, parseResponse)
    }

}
