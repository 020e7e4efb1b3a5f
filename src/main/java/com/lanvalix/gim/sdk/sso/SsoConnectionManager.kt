/*
 * Defines the abstract connection manager API: init with the SDK config and a connection listener,
 * set the service address, report client state, log in and out, send raw requests, check or reset
 * the connection, plus the TCP request methods from ITcpHandler. The companion's instance getter
 * always returns the SsoConnectionManagerImpl object.
 */
package com.lanvalix.gim.sdk.sso

import android.content.Context
import com.lanvalix.corelib.mnet.Request
import com.lanvalix.corelib.mnet.listener.OnRequestCompleteListener
import com.lanvalix.gim.sdk.im.ImCallback
import com.lanvalix.gim.sdk.model.im.GimSdkConfig

abstract class SsoConnectionManager : ITcpHandler {

    companion object {
        val instance: SsoConnectionManager
            get() = SsoConnectionManagerImpl
    }

    abstract fun init(
        context: Context,
        config: GimSdkConfig,
        listener: GimConnectionListener,
    )

    abstract fun setServiceAddr(addr: String)

    abstract fun clearServerAddrs()

    abstract fun setAppIsForeground(isForeground: Boolean)

    abstract fun updatePushToken(pushToken: String)

    /**
     * Unlike the other state setters, this returns a Boolean whose meaning is left to the
     * implementation.
     */
    abstract fun updateLangInfo(language: String?, region: String?): Boolean

    abstract fun login(appId: String, userId: String, token: String)

    abstract fun logout(callback: ImCallback?)

    abstract fun sendRequest(request: Request)

    /**
     * This overload builds the request from a command code and an optional body, and listener
     * defaults to null so callers may omit it.
     */
    abstract fun sendRequest(
        cmd: Int,
        body: ByteArray?,
        listener: OnRequestCompleteListener? = null,
    )

    abstract fun isConnected(): Boolean

    abstract fun resetConnection()

}
