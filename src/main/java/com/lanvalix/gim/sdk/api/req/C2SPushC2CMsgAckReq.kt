/*
 * Builds the 0x602 acknowledgement for a batch of messages pushed by another user. The sender is
 * taken from the first message, the receiver is the current GimManager uid, and every message adds
 * its chatSeq.
 */
package com.lanvalix.gim.sdk.api.req

import com.lanvalix.gim.sdk.api.base.GimBaseReq
import com.lanvalix.gim.sdk.im.GimManager
import com.lanvalix.gim.sdk.storage.Message
import im.sso.PbImClient

/**
 * 多个对方推给自己的消息的确认回包
 * 0x602
 */
class C2SPushC2CMsgAckReq(
    val messages: List<Message>,
) : GimBaseReq {
    override val buffer: ByteArray?
        get() {
            return PbImClient.C2SPushC2CMsgAck.newBuilder().also {
                // Requires a non-empty list: messages[0] throws on an empty one, and only the
                // first message's fromUid is sent for the whole batch.
                it.fromUid = messages[0].fromUid
                it.toUid = GimManager.instance.uid
                messages.forEach { message ->
                    it.addSeq(message.chatSeq)
                }
            }.build().toByteArray()
        }

    /**
     * 1538 is 0x602, the command named in the class comment.
     */
    override val cmd: Int
        get() = 1538
}
