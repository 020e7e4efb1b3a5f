/*
 * Decodes the logout reply, keeping only its response head. getRspHead falls back through
 * getOrDefault when no head was parsed.
 */
package com.lanvalix.gim.sdk.api.result

import com.lanvalix.gim.sdk.api.RspHead
import com.lanvalix.gim.sdk.api.base.BaseRsp
import com.lanvalix.gim.sdk.api.getOrDefault
import com.lanvalix.gim.sdk.api.parse
import im.sso.PbImClient

/**
 * App 控制回应 (注销回应)
 */
class S2CLogoutRsp(data: ByteArray) : BaseRsp {
    var respHead: RspHead? = null

    override fun getRspHead(): RspHead = respHead.getOrDefault()

    /**
     * A parse failure is swallowed, leaving respHead null.
     */
    init {
        kotlin
            .runCatching { PbImClient.S2CLogoutRsp.parseFrom(data) }
            .getOrNull()?.also {
                respHead = it.rspHead.parse()
            }
    }
}
