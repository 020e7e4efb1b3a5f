/*
 * Decodes the heartbeat reply into its response head and server timestamp. Parsing runs once, in
 * the constructor.
 */
package com.lanvalix.gim.sdk.api.result

import com.lanvalix.gim.sdk.api.RspHead
import com.lanvalix.gim.sdk.api.base.BaseRsp
import com.lanvalix.gim.sdk.api.getOrDefault
import com.lanvalix.gim.sdk.api.parse
import im.sso.PbImClient

/**
 * App 控制回应（心跳回应）
 */
class S2CHeartbeatRsp(data: ByteArray) : BaseRsp {
    var respHead: RspHead? = null
    var timestamp: Long = 0

    override fun getRspHead(): RspHead = respHead.getOrDefault()

    /**
     * On malformed bytes the exception is swallowed, respHead stays null and timestamp stays 0.
     */
    init {
        kotlin
            .runCatching { PbImClient.S2CHeartbeatRsp.parseFrom(data) }
            .getOrNull()?.also {
                respHead = it.rspHead.parse()
                timestamp = it.timestamp
            }
    }
}
