/*
 * Parses a send response and, on success, stamps the sent message with the server seq and time,
 * marks it sent, persists it, and raises the session's last seq when needed. The parsed response
 * is returned in every case.
 */
package com.lanvalix.gim.sdk.im.message

import com.lanvalix.gim.sdk.api.isSuccess
import com.lanvalix.gim.sdk.api.result.S2CSendC2CMsgRsp
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.lanvalix.gim.sdk.storage.SessionSeq

internal suspend fun handleSendC2cMessageResponse(response: ByteArray, gimMsg: GimMessage): S2CSendC2CMsgRsp {
    val s2cSendC2CMsgRsp = S2CSendC2CMsgRsp(response)

    // On a failed response head, the message is left untouched and the response is returned as is.
    if (!s2cSendC2CMsgRsp.rspHead.isSuccess()) {
        return s2cSendC2CMsgRsp
    }

    GimLog.msg.i("send c2c message success, session: ${gimMsg.convId}, chatSeq: ${s2cSendC2CMsgRsp.msgSeq}")

    //发送成功，更新sequence和发送成功信返回信息
    gimMsg.apply {
        chatSeq = s2cSendC2CMsgRsp.msgSeq
        timestamp = s2cSendC2CMsgRsp.msgTime
        messageState = GimMessageState.SEND_SUCCESS
    }
    MessageManager.updateMessage(gimMsg.message)

    //发送成功后对发送的消息做处理
    if (s2cSendC2CMsgRsp.msgSeq <= ConversationManager.getSessionLastSeq(gimMsg.convId)) {
        // A seq at or below the stored last seq, for example 5 when 7 is stored, leaves the
        // session's last seq alone so it never moves backwards.
        return s2cSendC2CMsgRsp
    }

    //更新最大收到seq
    ConversationManager.updateSessionLastSeq(SessionSeq(gimMsg.convId, s2cSendC2CMsgRsp.msgSeq))
    return s2cSendC2CMsgRsp
}
