/*
 * Declares the contract for a connector that keeps a server connection: set up with init, register
 * status listeners, keep a list of server addresses, report client state (foreground, push token,
 * language, timezone), start and stop the connection, query its status and send requests. Requests
 * go out either as prebuilt Request objects or through the suspend helpers, which take a callback
 * that fills a Request.Builder and a parser that turns the raw response bytes into T, with the
 * result wrapped in ApiResource.
 */
package com.lanvalix.gim.sdk.sso

import android.content.Context
import com.lanvalix.corelib.mnet.ConnectionStatus
import com.lanvalix.corelib.mnet.Request
import com.lanvalix.gim.sdk.api.ApiResource
import com.lanvalix.gim.sdk.api.base.BaseRsp
import com.lanvalix.gim.sdk.model.sso.ServerAddress
import com.lanvalix.gim.sdk.model.sso.SsoConnConfig
import com.lanvalix.gim.sdk.model.sso.SsoConnParams

interface ISsoConnector {

    /**
     * 初始化
     */
    fun init(context: Context, conf: SsoConnConfig)
    
    /**
     * 添加连接状态监听
     */
    fun addSsoConnectionListener(listener: SsoConnectionListener)

    /**
     * 移除连接状态监听
     */
    fun removeSsoConnectionListener(listener: SsoConnectionListener)
    
    /**
     * 清空监听器
     */
    fun clearListener()

    /**
     * 添加服务端地址
     */
    fun addServerAddrs(addrs: List<ServerAddress>)

    /**
     * 清除缓存的服务端地址
     */
    fun clearServerAddrs()

    /**
     * 进入前后台
     */
    fun setAppIsForeground(isForeground: Boolean)

    /**
     * 推送Token发生变更
     */
    fun updateFcmToken(token: String)

    /**
     * 更新手机语言信息
     */
    fun updateLangInfo(
        language: String?,
        region: String?
    )

    /**
     * 更新手机时区信息
     */
    fun updateTimezone()

    /**
     * 开始连接服务器
     */
    fun startConnect(params: SsoConnParams)

    /**
     * 停止连接服务器
     */
    fun stopConnect()

    /**
     * 获取当前连接状态
     */
    fun getConnectionStatus(): ConnectionStatus

    /**
     * 判断是否已连接
     */
    fun isConnected(): Boolean

    /**
     * 获取心跳数据
     */
    fun getHeartbeatBuffer(): ByteArray

    /**
     * 发送单个请求
     */
    fun sendRequest(request: Request)

    /**
     * 发送多个请求
     */
    fun sendRequests(requests: List<Request>)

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
