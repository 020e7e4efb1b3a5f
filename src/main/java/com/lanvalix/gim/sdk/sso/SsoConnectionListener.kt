package com.lanvalix.gim.sdk.sso

/**
 * Events of the long connection, from the connector to the connection manager.
 */
interface SsoConnectionListener {
    fun onConnectFail(reason: Int)

    fun onConnected()

    fun onConnecting()

    fun onReceiveData(cmd: Int, data: ByteArray?)

    fun onUserSignExpired()
}
