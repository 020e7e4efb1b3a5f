/*
 * Reports the latest pulled C2C chat positions under command 0x904. The current GimManager uid is
 * sent together with one PbImPullReq.Chat per chat, which pairs the chat's sessionId with its
 * localSeq.
 */
package com.lanvalix.gim.sdk.api.req

import com.lanvalix.gim.sdk.api.base.GimBaseReq
import com.lanvalix.gim.sdk.im.GimManager
import com.lanvalix.gim.sdk.model.message.Chat
import im.sso.PbImClient
import im.sso.PbImPullReq

/**
 * 上报拉取到的最新C2C chat消息
 * 0x904
 */
class C2SReportRecvC2CChatReq(
    val chats: List<Chat>,
) : GimBaseReq {
    override val buffer: ByteArray?
        get() {
            return PbImClient.C2SReportRecvC2CChat.newBuilder().also { reqBuilder ->
                reqBuilder.uid =  GimManager.instance.uid
                // Each chat's sessionId is written as fromUid. An empty list produces a message
                // that carries only the uid.
                chats.forEach { chat ->
                    reqBuilder.addChats(
                        PbImPullReq.Chat.newBuilder()
                        .setFromUid(chat.sessionId)
                        .setLocalSeq(chat.localSeq).build()
                    )
                }
            }.build().toByteArray()
        }

    /**
     * 2308 is 0x904, the command named in the class comment.
     */
    override val cmd: Int
        get() = 2308
}
