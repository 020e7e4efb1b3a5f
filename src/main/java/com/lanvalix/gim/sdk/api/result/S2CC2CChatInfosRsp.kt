/*
 * Decodes a full pull of C2C session data into ChatInfo objects. The constructor parses the bytes,
 * and on success parseResponse stores the head and appends one ChatInfo per entry in chatInfoList.
 */
package com.lanvalix.gim.sdk.api.result

import com.lanvalix.gim.sdk.api.RspHead
import com.lanvalix.gim.sdk.api.base.BaseRsp
import com.lanvalix.gim.sdk.api.getOrDefault
import com.lanvalix.gim.sdk.api.parse
import com.lanvalix.gim.sdk.storage.ChatInfo
import im.sso.PbImClient

/**
 * 全量session信息(拉取)
 */
class S2CC2CChatInfosRsp(val data: ByteArray) : BaseRsp {
    var respHead: RspHead? = null
    /**
     * Starts empty and stays empty when parsing fails or the server sends no entries.
     */
    var recentChatInfos: MutableList<ChatInfo> = mutableListOf()

    override fun getRspHead(): RspHead = respHead.getOrDefault()

    init {
        kotlin
            .runCatching { PbImClient.S2CC2CChatInfos.parseFrom(data) }
            .getOrNull()?.also {
                parseResponse(it)
            }
    }

    private fun parseResponse(rsp: PbImClient.S2CC2CChatInfos) {
        respHead = rsp.rspHead.parse()

        // Both checks guard the same case: a null or empty list leaves recentChatInfos untouched.
        if ((rsp.chatInfoList != null) && (!rsp.chatInfoList.isNullOrEmpty())) {
            rsp.chatInfoList.forEach {
                // Fields are passed by position, in the order fromUid, unread, latestSeq,
                // abstract, latestTime, so this line must follow any change to the ChatInfo
                // constructor.
                recentChatInfos.add(
                    ChatInfo(
                        it.fromUid,
                        it.unread,
                        it.latestSeq,
                        it.abstract,
                        it.latestTime
                    )
                )
            }
        }
    }
}
