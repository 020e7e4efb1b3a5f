/*
 * Decodes a serialized pull response into a response head, a more-data flag, per-sender pull
 * records and matching chat entries, all during construction. If parsing fails, every field keeps
 * its default, and getRspHead falls back through getOrDefault. Each record goes through
 * parsePullMsg, which converts every contained message with toMessage.
 */
package com.lanvalix.gim.sdk.api.result

import com.lanvalix.gim.sdk.api.RspHead
import com.lanvalix.gim.sdk.api.base.BaseRsp
import com.lanvalix.gim.sdk.api.getOrDefault
import com.lanvalix.gim.sdk.api.parse
import com.lanvalix.gim.sdk.ext.toMessage
import com.lanvalix.gim.sdk.model.message.Chat
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.PullMsg
import im.sso.PbImClient
import im.sso.PbImPullReq

/**
 * 拉取聊天消息响应，in sso_server类型数据
 *
 * @property data PbImClient.S2CSendPullC2CChatMsg pb序列化数据
 */
class S2CPullChatMsgRsp(val data: ByteArray) : BaseRsp {
    var respHead: RspHead? = null
    var hasMoreData: Boolean = false
    override fun getRspHead(): RspHead = getOrDefault(respHead)

    /**
     * 返回的最新的消息列表
     */
    var pullMsgs = mutableListOf<PullMsg>()

    /**
     * 拉取最新消息时，有哪些唯一的聊天会话
     */
    var chats = mutableListOf<Chat>()

    init {
        // 解析失败时保持默认值
        runCatching { PbImClient.S2CSendPullC2CChatMsg.parseFrom(data) }.getOrNull()?.let { msg ->
            respHead = msg.rspHead.parse()
            // Only a continue value of exactly 1 sets the flag; 0, 2 or any other value leaves it
            // false.
            hasMoreData = msg.`continue` == 1
            msg.pullMsgList.forEach {
                val pullMsg = parsePullMsg(it)
                pullMsgs.add(pullMsg)
                // One Chat is added per pull record, in the same order as pullMsgs, so two records
                // from the same sender each add their own entry.
                chats.add(Chat(pullMsg.fromUid, pullMsg.lastMsgSeq))
            }
        }
    }

    private fun parsePullMsg(msg: PbImPullReq.PullMsg): PullMsg {
        val uid = msg.fromUid
        val lastSeq = msg.maxSeq
        val continuePull = msg.`continue`
        val msgList = mutableListOf<Message>()
        msg.msgList.forEach {
            msgList.add(it.toMessage())
        }
        return PullMsg(uid, lastSeq, continuePull, msgList)
    }
}
