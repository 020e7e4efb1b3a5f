/*
 * Keeps the SDK's long-lived socket connection fed and wired up. It gives a connector server
 * addresses, from the cache first and then fetched from the service address. It relays connector
 * events to the caller's listener and hands each incoming packet to the data dispatcher on an IO
 * coroutine. init must run before login or any address fetch, because the lateinit config and
 * service address it sets are read there. mHasAddress is the shared gate: login fetches addresses
 * first while it is false, and clearServerAddrs resets it.
 */
package com.lanvalix.gim.sdk.sso

import android.content.Context
import com.lanvalix.corelib.mnet.Request
import com.lanvalix.corelib.mnet.listener.OnRequestCompleteListener
import com.lanvalix.gim.sdk.api.ApiResource
import com.lanvalix.gim.sdk.api.base.BaseRsp
import com.lanvalix.gim.sdk.api.result.S2CLogoutRsp
import com.lanvalix.gim.sdk.common.GimConstants
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ImCallback
import com.lanvalix.gim.sdk.im.dispatcher.ImDataDispatcher
import com.lanvalix.gim.sdk.model.im.GimSdkConfig
import com.lanvalix.gim.sdk.model.sso.ServerAddress
import com.lanvalix.gim.sdk.model.sso.SsoConnConfig
import com.lanvalix.gim.sdk.model.sso.SsoConnParams
import com.lanvalix.gim.sdk.utils.DeviceInfoUtils
import com.lanvalix.gim.sdk.utils.LocaleUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SsoConnectionManagerImpl : SsoConnectionManager() {

    /**
     * Resolved lazily to the SsoConnectorImpl singleton; every connection, request and state query
     * below is delegated to it.
     */
    private val mConnector: ISsoConnector by lazy { SsoConnectorImpl }

    // 接口地址
    private lateinit var mServiceAddr: String

    // 服务器地址获取标记
    private var mHasAddress = false

    /**
     * Written only by login and cleared by resetConnection.
     */
    private var mUid: String? = null

    /**
     * Lateinit: reading it in login before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSdkConfig: GimSdkConfig

    /**
     * Returns the cached list in both branches; the first non-empty read also sets mHasAddress, so
     * a later login skips the network fetch.
     */
    private fun getCacheServerAddrs(): List<ServerAddress> {
        val serverList = SsoAddressManager.getCacheServerList()
        return if (mHasAddress || serverList.isEmpty()) {
            serverList
        } else {
            GimLog.sso.i("cache server address not empty")
            mHasAddress = true
            serverList
        }
    }

    private var connListener: SsoConnectionListener? = null

    private fun initListener(listener: GimConnectionListener) {
        // A repeated init replaces the listener of the earlier one, so each packet is handled once.
        connListener?.let { mConnector.removeSsoConnectionListener(it) }
        // Wraps the caller's listener, logging each event before forwarding it unchanged, except
        // received data.
        connListener = object : SsoConnectionListener {
            override fun onConnectFail(reason: Int) {
                GimLog.sso.i("SsoConnectionListener onConnectFail reason:$reason")
                listener.onConnectFail(reason)
            }

            override fun onConnected() {
                GimLog.sso.i("SsoConnectionListener onConnected")
                listener.onConnected()
            }

            override fun onConnecting() {
                GimLog.sso.i("SsoConnectionListener onConnecting")
                listener.onConnecting()
            }

            override fun onReceiveData(cmd: Int, data: ByteArray?) {
                // Each packet gets its own coroutine on the IO pool, so the connector's callback
                // returns at once; separate launches may run concurrently, so dispatch order
                // across packets is not guaranteed.
                CoroutineScope(Dispatchers.IO).launch {
                    GimLog.sso.i("SsoConnectionListener onReceiveData cmd:0x%x", cmd)
                    ImDataDispatcher.dispatchSsoReceivedData(cmd, data)
                }
            }

            override fun onUserSignExpired() {
                GimLog.sso.i("SsoConnectionListener user token expire")
                listener.onUserSignExpired()
            }
        }
        // connListener refers to the object built just above, so this registers the new wrapper.
        mConnector.addSsoConnectionListener(connListener!!)
    }

    private fun reportOnlineStatus() {
        CoroutineScope(Dispatchers.IO).launch {
            // Sends command 4 carrying the connector's heartbeat buffer; the parser ignores the
            // bytes and returns Unit, so only the send matters.
            reqTcp({ it.setCmd(4).setBuffer(mConnector.getHeartbeatBuffer()) }, {})
        }
    }

    /**
     * The callback runs on both success and failure, so callers tell them apart by reading
     * mHasAddress afterwards.
     */
    private fun requestServerConfig(
        serviceAddr: String,
        callback: (() -> Unit)? = null
    ) {
        GimLog.sso.i("start to request server address")
        SsoAddressManager.requestServerAddress(serviceAddr) { list ->
            if (!list.isNullOrEmpty()) {
                GimLog.sso.i("request server address success, server addr $list")
                if (!mHasAddress) {
                    mHasAddress = true
                }
                // An empty or null list leaves mHasAddress as it was and adds nothing to the
                // connector.
                mConnector.addServerAddrs(list)
                callback?.invoke()
            } else {
                GimLog.sso.i("request server address fail")
                callback?.invoke()
            }
        }
    }

    private fun sendLogoutCmd(callback: ImCallback?) {
        CoroutineScope(Dispatchers.IO).launch {
            // Command 7 with no body; the reply bytes are parsed into S2CLogoutRsp.
            val res = reqTcpWithBaseRsp({
                it.setCmd(7)
            }) {
                S2CLogoutRsp(it)
            }
            // Maps the resource to the callback: success() on success, or fail() with the error
            // code and message.
            res.handle(
                {
                    callback?.success()
                },
                {
                    callback?.fail(it.errorCode, it.msg)
                }
            )
        }
    }

    override fun clearServerAddrs() {
        GimLog.sso.i("clear server address")
        // Empties the persisted cache too, so getCacheServerAddrs at the next init cannot restore
        // the old list.
        SsoAddressManager.saveServerAddrs(emptyList())
        mConnector.clearServerAddrs()
        mHasAddress = false
    }

    override fun init(
        context: Context,
        sdkConfig: GimSdkConfig,
        listener: GimConnectionListener
    ) {
        GimLog.sso.i("sso connection manager init")
        // Both fields are set before the connector is built and before the fetch below, which
        // reads mServiceAddr.
        mSdkConfig = sdkConfig
        mServiceAddr = sdkConfig.connConfig.serviceAddr
        mConnector.init(
            context,
            SsoConnConfig(
                sdkConfig.connConfig.headerVersion,
                getCacheServerAddrs(),
                sdkConfig.connConfig.useSSL
            )
        )
        // Registered before the fetch starts, so a later login failure routed through connListener
        // reaches the caller.
        initListener(listener)

        // 获取服务器配置
        requestServerConfig(mServiceAddr)
    }

    override fun isConnected(): Boolean {
        return mConnector.isConnected()
    }

    override fun login(
        uid: String,
        userSign: String,
        pushToken: String
    ) {
        // Without addresses, login fetches them and calls itself again. Once mHasAddress is true
        // it takes the else branch; otherwise it reports ERROR_SSO_NO_ADDRESS through the wrapped
        // listener.
        if (!mHasAddress) {
            GimLog.sso.i("no address, request sso address")
            requestServerConfig(mServiceAddr) {
                if (mHasAddress) {
                    GimLog.sso.i("request server address success, continue login ")
                    login(uid, userSign, pushToken)
                } else {
                    GimLog.sso.i("request server address fail, no sso address, fail to connect ")
                    connListener?.onConnectFail(GimConstants.ERROR_SSO_NO_ADDRESS)
                }
            }
        } else {
            // Checked only once addresses exist; when reached from the fetch callback, the
            // exception is thrown inside that callback rather than to login's original caller.
            if (uid.isBlank() || userSign.isBlank()) {
                throw IllegalArgumentException("uid or userSign could not be blank")
            }
            mUid = uid
            mConnector.startConnect(
                SsoConnParams(
                    mSdkConfig.appInfo.appId,
                    uid,
                    pushToken,
                    userSign,
                    DeviceInfoUtils.getLang(),
                    mSdkConfig.appInfo.versionName,
                    mSdkConfig.appInfo.versionCode,
                    mSdkConfig.appInfo.applicationId,
                    LocaleUtils.getDefault().country
                )
            )
        }
    }

    override fun logout(callback: ImCallback?) {
        sendLogoutCmd(callback)
    }

    override suspend fun <T> reqTcp(
        buildRequest: suspend (Request.Builder) -> Request.Builder,
        parseResponse: suspend (ByteArray) -> T
    ): ApiResource<T> {
        return mConnector.reqTcp(buildRequest, parseResponse)
    }

    override suspend fun <T : BaseRsp> reqTcpWithBaseRsp(
        buildRequest: suspend (Request.Builder) -> Request.Builder,
        parseResponse: suspend (ByteArray) -> T
    ): ApiResource<T> {
        return mConnector.reqTcpWithBaseRsp(buildRequest, parseResponse)
    }

    override fun resetConnection() {
        // Only the connection and uid are dropped; server addresses, mHasAddress and the
        // registered listener stay, so login can reconnect without refetching.
        mConnector.stopConnect()
        mUid = null
    }

    /**
     * With null data and listener, the request carries only the command number.
     */
    override fun sendRequest(
        cmd: Int,
        data: ByteArray?,
        listener: OnRequestCompleteListener?
    ) = sendRequest(Request.newBuilder().setCmd(cmd).apply {
        data?.also {
            setBuffer(it)
        }
        listener?.also {
            setListener(it)
        }
    }.build())

    override fun sendRequest(request: Request) {
        mConnector.sendRequest(request)
    }

    override fun setAppIsForeground(foreground: Boolean) {
        mConnector.setAppIsForeground(foreground)
        // After the foreground state is forwarded, a heartbeat-buffer request is sent.
        reportOnlineStatus()
    }

    override fun setServiceAddr(serviceAddr: String) {
        // Takes effect at the next address fetch; addresses already held are kept.
        mServiceAddr = serviceAddr
    }

    override fun updateLangInfo(language: String?, countryCode: String?): Boolean {
        // When disconnected nothing is sent and false is returned, so the caller must resend after
        // reconnecting.
        if (!mConnector.isConnected()) {
            GimLog.sso.i("update lang info fail, sso not connected, return")
            return false
        }
        mConnector.updateLangInfo(language, countryCode)
        return true
    }

    override fun updatePushToken(pushToken: String) {
        // When disconnected the token is dropped without notice; unlike updateLangInfo, the caller
        // gets no result to check.
        if (!mConnector.isConnected()) {
            GimLog.sso.i("update push token fail, sso not connected, return")
            return
        }
        mConnector.updateFcmToken(pushToken)
    }
}
