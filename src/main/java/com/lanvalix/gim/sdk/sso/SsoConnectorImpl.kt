/*
 * Connects the SDK to an SSO server through the shared ConnectionsManager singleton and relays
 * what the server pushes to registered listeners. init keeps an application context and config,
 * sets up the socket library, registers server addresses and makes this object the manager's
 * delegate. startConnect then stores the user params and starts the connection, and the manager
 * calls back here for handshake and heartbeat packets, status changes, incoming data and failures.
 * Requests go out either fire-and-forget or through suspend wrappers that turn the callback result
 * into an ApiResource. Calls must come in this order: init, then startConnect, then any send.
 */
package com.lanvalix.gim.sdk.sso

import android.app.Application
import android.content.Context
import com.lanvalix.corelib.CoreLibWrapper
import com.lanvalix.corelib.mnet.ConnectionStatus
import com.lanvalix.corelib.mnet.ConnectionsManager
import com.lanvalix.corelib.mnet.MNetError
import com.lanvalix.corelib.mnet.Request
import com.lanvalix.gim.sdk.api.ApiResource
import com.lanvalix.gim.sdk.api.BaseTcpReqHandler
import com.lanvalix.gim.sdk.api.base.BaseRsp
import com.lanvalix.gim.sdk.api.isSuccess
import com.lanvalix.gim.sdk.api.req.C2SHandshakeReq
import com.lanvalix.gim.sdk.api.req.C2SUpdateHandshakeInfoReq
import com.lanvalix.gim.sdk.api.result.S2CHandshakeRsp
import com.lanvalix.gim.sdk.api.result.S2CHeartbeatRsp
import com.lanvalix.gim.sdk.api.succeeded
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.sso.ServerAddress
import com.lanvalix.gim.sdk.model.sso.SsoConnConfig
import com.lanvalix.gim.sdk.model.sso.SsoConnParams
import com.lanvalix.gim.sdk.utils.DeviceInfoUtils
import im.sso.PbImClient
import im.sso.PbImConn
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//  Used for push msg to sdk from server
internal object SsoConnectorImpl : ISsoConnector, ConnectionsManager.Delegate {

    /**
     * Holds the application context rather than the caller's context, so the singleton keeps no
     * Activity alive; reading it before init throws because the property is lateinit.
     */
    private lateinit var mContextWeakRef: WeakReference<Context>
    /**
     * Set by init; startConnect refuses to run while this is null.
     */
    private var mSsoConfig: SsoConnConfig? = null
    /**
     * Set by startConnect; it supplies the uid for connect() and the handshake payload, and while
     * it is null every send throws.
     */
    private var mConnParams: SsoConnParams? = null
    private val mListeners: CopyOnWriteArrayList<SsoConnectionListener> = CopyOnWriteArrayList()
    /**
     * Guards add, remove, clear and every dispatch loop, so the contains-then-add check in
     * addSsoConnectionListener cannot race and add a duplicate.
     */
    private val mLockObj = Any()

    /**
     * Sent in every heartbeat; it reads foreground until setAppIsForeground says otherwise.
     */
    private var mAppStatus = PbImConn.OnlineStatus.kOnlineStatusForeground

    override fun init(context: Context, config: SsoConnConfig) {
        mContextWeakRef = if (context is Application) WeakReference(context) else
            WeakReference(context.applicationContext)
        mSsoConfig = config
        // Must run after mSsoConfig is assigned, because initSocketLib reads the config to set the
        // delegate and the addresses.
        initSocketLib()
    }

    override fun startConnect(connParams: SsoConnParams) {
        if (mSsoConfig == null) {
            throw IllegalStateException("sso connect config is null, call init() before startConnect.")
        }
        // Stored before connect(), which reads the uid from these params.
        mConnParams = connParams
        connect()
    }

    override fun stopConnect() {
        try {
            GimLog.sso.i("stop sso connect")
            val instance = ConnectionsManager.getInstance()
            // If the context has been collected, get() yields null; any Throwable from cleanup is
            // logged and not rethrown.
            instance.cleanup(mContextWeakRef.get())
        } catch (e: Throwable) {
            GimLog.sso.e(e)
        }
    }

    override fun addSsoConnectionListener(listener: SsoConnectionListener) {
        synchronized(mLockObj) {
            if (!mListeners.contains(listener)) {
                mListeners.add(listener)
            }
        }
    }

    override fun removeSsoConnectionListener(listener: SsoConnectionListener) {
        synchronized(mLockObj) {
            mListeners.remove(listener)
        }
    }

    override fun clearListener() {
        synchronized(mLockObj) {
            mListeners.clear()
        }
    }

    /**
     * Shared precondition for both send paths: startConnect must have run, and a lost connection
     * is restarted here.
     */
    private fun checkConnectionOrReconnect() {
        if (mConnParams == null) {
            throw IllegalStateException("must call startConnect before sendRequest")
        }
        if (!isConnected()) {
            GimLog.sso.i("sso not connected, try to reconnect before send request")
            // The caller starts its request straight after this returns, and this method does not
            // check the status a second time.
            connect()
        }
    }

    override fun onRequestBeforeInitialized() {
        // no op
    }

    /**
     * binary type data
     */
    override fun sendRequest(request: Request) {
        checkConnectionOrReconnect()
        GimLog.sso.d("send request, cmd = 0x%x", request.cmd)
        request.start()
    }

    override fun sendRequests(requests: List<Request>) {
        // The connection is checked once for the whole batch, not per request.
        checkConnectionOrReconnect()
        requests.forEach { request ->
            GimLog.sso.d("send request, cmd = 0x%x", request.cmd)
            request.start()
        }
    }

    override fun getConnectionStatus(): ConnectionStatus {
        return ConnectionsManager.getInstance().getConnectionStatus()
    }

    override fun getHandshakePacket(): ByteArray {
        // Built on demand when the manager asks for it, so it reflects the params most recently
        // passed to startConnect.
        return C2SHandshakeReq(mConnParams).toBuffer()
    }

    override fun getHeartbeatBuffer(): ByteArray {
        return getHeartbeatPacket()
    }

    override fun getHeartbeatPacket(): ByteArray {
        // Protobuf online-status report that carries the current foreground/background state and
        // the local clock in milliseconds.
        val builder = PbImClient.C2SOnlineStatusReport
            .newBuilder().setStatus(mAppStatus).setClientTime(System.currentTimeMillis())
        return builder.build().toByteArray()
    }

    override fun onConnectionStatusChanged(status: ConnectionStatus?) {
        GimLog.sso.i("connection status changed, status = ${status}")
        // Only Connected and Connecting are forwarded to listeners; every other status, including
        // null, is only logged.
        when (status) {
            ConnectionStatus.Connected -> {
                synchronized(mLockObj) {
                    mListeners.forEach {
                        it.onConnected()
                    }
                }
            }

            ConnectionStatus.Connecting -> {
                synchronized(mLockObj) {
                    mListeners.forEach {
                        it.onConnecting()
                    }
                }
            }

            else -> {}
        }
    }

    override fun onHandshakeResponse(transparentData: ByteArray?): Boolean {
        // Null or empty data yields false. An expired token notifies listeners, but the return
        // value still depends only on rsp.isSuccess.
        if (transparentData != null && transparentData.isNotEmpty()) {
            val rsp = S2CHandshakeRsp(transparentData)
            if (rsp.isTokenExpire) {
                synchronized(mLockObj) {
                    mListeners.forEach {
                        it.onUserSignExpired()
                    }
                }
            }
            GimLog.sso.i("handshake code: ${rsp.respHead?.code}, desc: ${rsp.respHead?.desc}")
            return rsp.isSuccess
        }
        return false
    }

    override fun onHeartbeatReceived(transparentData: ByteArray?) {
        if (transparentData != null && transparentData.isNotEmpty()) {
            val rsp = S2CHeartbeatRsp(transparentData)
            // Only a successful heartbeat updates the server time; empty or failed ones are
            // ignored without a log.
            if (rsp.rspHead.isSuccess) {
                GimLog.sso.d("heartbeat received, server time: ${rsp.timestamp}")
                ConnectionsManager.getInstance().setServerTime(rsp.timestamp)
            }
        }
    }

    override fun onReceiveData(cmd: Int, data: ByteArray?) {
        GimLog.sso.d("receive data from sso server,cmd = $cmd")
        // data may be null and is passed to listeners unchanged.
        synchronized(mLockObj) {
            mListeners.forEach {
                it.onReceiveData(cmd, data)
            }
        }
    }

    override fun onReportConnectionFailure(errCode: Int) {
        GimLog.sso.e("sso connect fail, reason code: $errCode")
        synchronized(mLockObj) {
            mListeners.forEach {
                it.onConnectFail(errCode)
            }
        }
    }

    //-------------------------------------------- 网络请求 suspend 封装 --------------------------------------------//

    /**
     * 不以 BaseResp 作为基类判定请求是否成功
     *
     * @param R 返回类型
     */
    override suspend fun <R> reqTcp(
        reqBuildBlock: suspend (header: Request.Builder) -> Request.Builder,
        rspParseBlock: suspend (transparentData: ByteArray) -> R
    ): ApiResource<R> = withContext(Dispatchers.IO) {
        // The block receives a fresh builder and returns the builder to use, so it can add fields
        // or substitute another builder.
        val requestBuilder = reqBuildBlock(Request.newBuilder())
        val request = requestBuilder.build()
        // Suspends on the IO dispatcher until the request listener set in await fires.
        val mNetRsp = request.await()

        if (!mNetRsp.succeeded) {
            // A transport failure is returned as it is, with its own code.
            return@withContext mNetRsp as ApiResource.Failure
        }
        // Exceptions thrown while parsing are caught, so a malformed payload becomes a Failure
        // with MNetError.Unknown's code instead of propagating.
        val rspObj = runCatching {
            rspParseBlock((mNetRsp as ApiResource.Success<ByteArray>).data)
        }
        rspObj.exceptionOrNull()?.run {
            printStackTrace()
            ApiResource.Failure(
                MNetError.Unknown.code, "rsp = $rspObj convert failed, exception = $this"
            )
        } ?: ApiResource.Success(rspObj.getOrThrow())
    }

    /**
     * 以 BaseResp 作为基类判定 cmd 请求是否成功
     *
     * @param R 返回类型
     */
    override suspend fun <R : BaseRsp> reqTcpWithBaseRsp(
        reqBuildBlock: suspend (header: Request.Builder) -> Request.Builder,
        rspParseBlock: suspend (transparentData: ByteArray) -> R
    ): ApiResource<R> = withContext(Dispatchers.IO) {
        // Same flow as reqTcp, except that the parsed response's header decides success.
        val requestBuilder = reqBuildBlock(Request.newBuilder())
        val request = requestBuilder.build()
        val mNetRsp = request.await()

        if (!mNetRsp.succeeded) {
            return@withContext mNetRsp as ApiResource.Failure
        }
        val rspObj = runCatching {
            rspParseBlock((mNetRsp as ApiResource.Success<ByteArray>).data)
        }
        rspObj.exceptionOrNull()?.run {
            printStackTrace()
            ApiResource.Failure(
                MNetError.Unknown.code, "rsp = $rspObj convert failed, exception = $this"
            )
        } ?: rspObj.getOrThrow().run {
            // A response that parses can still fail; for example, a header with no success gives
            // Failure(rspHead.code, rspHead.desc).
            if (rspHead.isSuccess) {
                ApiResource.Success(this)
            } else {
                ApiResource.Failure(rspHead.code, rspHead.desc)
            }
        }
    }

    private fun connect() {
        val sdkInstance = mConnParams
            ?: throw IllegalStateException("SsoConnParams could not be null")
        try {
            GimLog.sso.i("start sso connect, uid:${sdkInstance.uid}")
            val instance = ConnectionsManager.getInstance()
            // uid is a string converted with toLong; a non-numeric uid throws
            // NumberFormatException, which is only logged, so nothing is started and no listener
            // is told.
            instance.start(mContextWeakRef.get(), sdkInstance.uid.toLong())
        } catch (e: NumberFormatException) {
            GimLog.sso.e(e)
        }
    }

    override fun isConnected(): Boolean {
        return ConnectionsManager.getInstance().isConnected()
    }

    override fun setAppIsForeground(isForeground: Boolean) {
        // Affects only heartbeats built after this call.
        mAppStatus = if (isForeground) {
            PbImConn.OnlineStatus.kOnlineStatusForeground
        } else {
            PbImConn.OnlineStatus.kOnlineStatusBackground
        }
        GimLog.sso.i("app status change : ${mAppStatus.name}")
    }

    override fun updateFcmToken(token: String) {
        GimLog.sso.i("update sso handshake info, fcm token = $token")
        // Only the FCM token is passed; the other fields keep updateHandshakeInfo's defaults.
        updateHandshakeInfo(fcmToken = token)
    }

    override fun updateLangInfo(lang: String?, locale: String?) {
        GimLog.sso.i("update sso handshake lang info, locale = $locale, lang = $lang")
        updateHandshakeInfo(lang = lang, locale = locale)
    }

    override fun updateTimezone() {
        val timezoneSecond = DeviceInfoUtils.getDevTimeZoneSecond()
        GimLog.sso.i("update sso handshake info, timezone = $timezoneSecond")
        updateHandshakeInfo(timezone = timezoneSecond)
    }

    /**
     * Each public updater sets one group of fields and leaves the rest at these defaults.
     */
    private fun updateHandshakeInfo(
        fcmToken: String? = "",
        lang: String? = "",
        locale: String? = "",
        timezone: Int = 0
    ) {
        val req = C2SUpdateHandshakeInfoReq(fcmToken, lang, locale, timezone)
        // Goes through sendRequest(request), so it throws if startConnect has not run and may
        // trigger a reconnect first.
        sendRequest(req.cmd, req.buffer)
    }

    private fun sendRequest(
        cmd: Int,
        data: ByteArray?
    ) {
        val request = with(Request.newBuilder()) {
            setCmd(cmd)
            // The buffer is set only when data is non-null; otherwise the request is built with
            // the cmd alone.
            data?.let {
                setBuffer(it)
            }
            build()
        }
        sendRequest(request)
    }

    private fun initSocketLib() {
        GimLog.sso.i("init sso connector")
        CoreLibWrapper.setupSocket(
            mContextWeakRef.get(),
            CoreLibWrapper.SocketSetupOptions.defaultOptions()
        )
        // Skipped when the config is null. Setting the delegate here is what routes the manager's
        // callbacks to this object.
        mSsoConfig?.apply {
            addServerAddrs(this.serverAddrs)
            val manager = ConnectionsManager.getInstance()
            manager.setDelegate(this@SsoConnectorImpl)
            manager.setHeaderVersion(headerVersion)
            manager.setUseSSL(useSSL)
            GimLog.sso.i("sso config, headerVersion = $headerVersion, userSSL = $useSSL")
        }
    }

    override fun addServerAddrs(serverAddrs: List<ServerAddress>) {
        serverAddrs.forEach {
            GimLog.sso.i("add server address, host: ${it.host}, port: ${it.port}, isIpV6: ${it.isIpV6}")
            // Addresses are only appended; clearServerAddrs removes every one of them.
            ConnectionsManager.getInstance()
                .addEndpointFromHost(it.host, it.port, it.isIpV6, null)
        }
    }

    override fun clearServerAddrs() {
        ConnectionsManager.getInstance().removeAllAddresses()
    }

    override fun onUploadPushDuration(duration: Int) {
        // no op
    }

    /**
     * Replaces any listener already on the request and starts it. Success with null data resumes
     * with a Failure that carries MNetError.NoError's code, and an error code resumes with a
     * Failure carrying that code.
     */
    suspend inline fun Request.await(): ApiResource<ByteArray> =
        suspendCoroutine { continuation ->
            this.listener = object : BaseTcpReqHandler() {
                override fun onError(errCode: Int) {
                    continuation.resume(ApiResource.Failure(errCode))
                }

                override fun onSuccess(data: ByteArray?) {
                    if (data != null) {
                        continuation.resume(ApiResource.Success(data))
                    } else {
                        continuation.resume(ApiResource.Failure(MNetError.NoError.code))
                    }
                }
            }
            this.start()
        }
}
