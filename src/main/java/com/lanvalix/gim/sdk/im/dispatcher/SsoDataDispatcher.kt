/*
 * Defines one suspending entry point that routes received payloads by command id.
 */
package com.lanvalix.gim.sdk.im.dispatcher

interface SsoDataDispatcher {

    /**
     * 分发收到的 sso 请求
     */
    suspend fun dispatchSsoReceivedData(cmdId: Int, attach: ByteArray?)
}
