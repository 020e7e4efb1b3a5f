package com.lanvalix.gim.sdk.sso

/**
 * Connection events the connection manager passes to the SDK entry point.
 */
interface GimConnectionListener {
    fun onConnectFail(reason: Int)

    fun onConnected()

    fun onConnecting()

    fun onUserSignExpired()
}
