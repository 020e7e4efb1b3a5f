/*
 * Reports connection progress and failure codes, plus kick-off and expired user-signature events.
 */
package com.lanvalix.gim.sdk.im

interface GimSdkListener {

    fun onUserSignExpired()

    fun onKickOff()

    fun onConnecting()

    fun onConnected()

    fun onConnectFail(code: Int)
}
