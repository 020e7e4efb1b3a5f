/*
 * Declares the two suspend TCP request methods that SsoConnectionManager and SsoProxy implement:
 * each fills a Request.Builder through the given callback and parses the response bytes into T,
 * returning an ApiResource.
 */
package com.lanvalix.gim.sdk.sso

import com.lanvalix.corelib.mnet.Request
import com.lanvalix.gim.sdk.api.ApiResource
import com.lanvalix.gim.sdk.api.base.BaseRsp

interface ITcpHandler {

    /**
     * 发送tcp请求
     */
    suspend fun <T> reqTcp(
        buildRequest: suspend (Request.Builder) -> Request.Builder,
        parseResponse: suspend (ByteArray) -> T
    ): ApiResource<T>

    /**
     * 发送tcp请求，响应类型为 BaseRsp
     */
    suspend fun <T : BaseRsp> reqTcpWithBaseRsp(
        buildRequest: suspend (Request.Builder) -> Request.Builder,
        parseResponse: suspend (ByteArray) -> T
    ): ApiResource<T>
}
