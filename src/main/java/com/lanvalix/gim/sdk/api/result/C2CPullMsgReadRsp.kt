/*
 * Decodes a PullC2CMsgReadRsp from raw bytes into plain fields: the response head, the two uids,
 * readSeq and receivedUnreadSeq. All parsing happens in the constructor.
 */
package com.lanvalix.gim.sdk.api.result

import com.lanvalix.gim.sdk.api.RspHead
import com.lanvalix.gim.sdk.api.base.BaseRsp
import com.lanvalix.gim.sdk.api.getOrDefault
import com.lanvalix.gim.sdk.api.parse
import im.sso.PbImClient

class C2CPullMsgReadRsp(val data: ByteArray) : BaseRsp {
    var respHead: RspHead? = null
    var fromUid: String? = null
    var toUid: String? = null
    var readSeq: Long = 0
    var receivedUnreadSeq: Long = 0

    /**
     * Never returns null; a missing head is handed to getOrDefault.
     */
    override fun getRspHead(): RspHead = respHead.getOrDefault()

    /**
     * Any parse exception is swallowed by runCatching, which leaves respHead null, both uids null
     * and both sequences at 0.
     */
    init {
        kotlin
            .runCatching { PbImClient.PullC2CMsgReadRsp.parseFrom(data) }
            .getOrNull()?.also {
                respHead = it.rspHead.parse()
                fromUid = it.fromUid
                toUid = it.toUid
                readSeq = it.readSeq
                receivedUnreadSeq = it.receivedUnreadSeq
            }
    }
}
