/*
 * Decodes the server's reply to a sent message into the response head, sequence number, time and
 * sender uid. On a parse failure the numbers stay 0, fromUid stays empty, and getRspHead falls
 * back through getOrDefault.
 */
package com.lanvalix.gim.sdk.api.result

import com.lanvalix.gim.sdk.api.RspHead
import com.lanvalix.gim.sdk.api.base.BaseRsp
import com.lanvalix.gim.sdk.api.getOrDefault
import com.lanvalix.gim.sdk.api.parse
import im.sso.PbImClient

/**
 * 发送本地的消息到服务器端后，sso服务器下发的回复
 *
 * @property data PbImClient.S2CSendC2CMsgRsp pb序列化数据
 */
class S2CSendC2CMsgRsp(data: ByteArray) : BaseRsp {
    var respHead: RspHead? = null
    override fun getRspHead(): RspHead = getOrDefault(respHead)

    var fromUid = ""
    var msgSeq: Long = 0L
    var msgTime: Long = 0L

    init {
        runCatching { PbImClient.S2CSendC2CMsgRsp.parseFrom(data) }.getOrNull()?.let {
            respHead = it.rspHead.parse()
            msgSeq = it.msgSeq
            msgTime = it.msgTime
            fromUid = it.fromUid
        }
    }
}
