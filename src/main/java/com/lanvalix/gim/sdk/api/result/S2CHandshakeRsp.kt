/*
 * Parses the server's handshake reply and exposes two checks on its head: general success, and
 * whether token verification failed. Only the response head is read from the message.
 */
package com.lanvalix.gim.sdk.api.result

import com.lanvalix.gim.sdk.api.RspHead
import com.lanvalix.gim.sdk.api.base.BaseRsp
import com.lanvalix.gim.sdk.api.getOrDefault
import com.lanvalix.gim.sdk.api.isSuccess
import com.lanvalix.gim.sdk.api.parse
import im.imcomm.SvrUtil
import im.sso.PbImClient

/**
 * App 控制回应
 */
class S2CHandshakeRsp(data: ByteArray) : BaseRsp {

    var respHead: RspHead? = null

    override fun getRspHead(): RspHead = respHead.getOrDefault()

    /**
     * Evaluated on every access against the current respHead, which is null when parsing failed.
     */
    val isSuccess: Boolean
        get() = isSuccess(respHead)

    val isTokenExpire: Boolean
        get() {
            // The local copy lets the compiler smart-cast the mutable property. The result is true
            // only when a head exists and its code equals SsoAuthTokenVerifyFail; a missing head
            // gives false.
            val respHead = this.respHead
            if (respHead != null) {
                return respHead.code == SvrUtil.ResultCode.SsoAuthTokenVerifyFail.number
            }
            return false
        }

    init {
        kotlin
            .runCatching { PbImClient.S2CHandshakeRsp.parseFrom(data) }
            .getOrNull()?.also {
                respHead = it.rspHead.parse()
            }
    }
}
