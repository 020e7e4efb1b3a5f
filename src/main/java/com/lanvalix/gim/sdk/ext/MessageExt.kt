package com.lanvalix.gim.sdk.ext

import com.google.protobuf.ByteString
import com.lanvalix.gim.sdk.im.GimManager
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.lanvalix.gim.sdk.storage.Message
import im.imcomm.PbImMsg

/**
 * Wire message to stored message. The session is the peer: the sender, or the receiver when the
 * current user sent it (a message of this user from another device).
 */
fun PbImMsg.Msg.toMessage(): Message {
    val message = Message()
    val selfUid = GimManager.instance.uid
    message.fromUid = fromUid
    message.sessionID = if (fromUid == selfUid) toUid else fromUid
    message.chatSeq = chatSeq
    message.clientSeq = clientSeq
    message.timestamp = timestamp
    message.talkType = talkType
    message.msgType = contentType
    message.bodyData = content.toByteArray()
    message.bizExtData = bizExt.toByteArray()
    message.transExtData = transExt.toByteArray()
    message.withdraw = withdraw
    if (fromUid == selfUid) {
        message.msgStatus = GimMessageState.SEND_SUCCESS.stateCode
    }
    return message
}

/**
 * Stored message to wire message; the receiver is the session's peer.
 */
fun Message.toPbMsg(): PbImMsg.Msg {
    val builder = PbImMsg.Msg.newBuilder()
        .setFromUid(fromUid ?: "")
        .setToUid(sessionID ?: "")
        .setChatSeq(chatSeq)
        .setClientSeq(clientSeq)
        .setTimestamp(timestamp)
        .setTalkType(talkType)
        .setContentType(msgType)
        .setWithdraw(withdraw)
    bodyData?.let { builder.setContent(ByteString.copyFrom(it)) }
    bizExtData?.let { builder.setBizExt(ByteString.copyFrom(it)) }
    transExtData?.let { builder.setTransExt(ByteString.copyFrom(it)) }
    return builder.build()
}
