/*
 * Pulls messages for a batch of chats over TCP and passes a successful reply to
 * onPullChatMessageSuccess on an IO coroutine. The chats are flagged as pulling in GimCache before
 * the request, and this function clears that flag only on failure.
 */
package com.lanvalix.gim.sdk.im.message

import com.lanvalix.gim.sdk.api.result.S2CPullChatMsgRsp
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManager
import com.lanvalix.gim.sdk.model.message.Chat
import com.lanvalix.gim.sdk.sso.SsoConnectionManager
import com.lanvalix.gim.sdk.storage.cache.GimCache
import im.sso.PbImClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun C2CMessageHandler.pullChatMessageBlock(
    chatInfos: List<Chat>,
) {
    val uid = GimManager.instance.uid
    // An empty chat list or an empty uid ends the call before any flag is set or request sent.
    if (chatInfos.isEmpty() || uid.isEmpty()) return

    GimCache.setSessionsPullingFlag(chatInfos, true)

    val result = SsoConnectionManager.instance.reqTcpWithBaseRsp(
        { builder ->
            builder.setCmd(2306)
            // Command 2306 carries the caller's uid and every chat converted with Chat::toPb.
            val pbMessage = PbImClient.C2SPullC2CChatMsg.newBuilder()
            pbMessage.setUid(uid)
            pbMessage.addAllChats(chatInfos.map(Chat::toPb))
            builder.setBuffer(pbMessage.build().toByteArray())
        }
    ) { it -> S2CPullChatMsgRsp(it) }

    // The success branch starts a new coroutine and does not wait for it, so this function can
    // return before the reply is processed.
    result.handle(
        { success -> CoroutineScope(Dispatchers.IO).launch { onPullChatMessageSuccess(success.data) } },
        {
            GimLog.msg.e("pull chat message fail")
            // Clears the flag for the same chats so that they do not stay marked as pulling.
            GimCache.setSessionsPullingFlag(chatInfos, false)
        }
    )
}
