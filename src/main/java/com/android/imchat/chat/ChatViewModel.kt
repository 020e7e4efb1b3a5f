package com.android.imchat.chat

import androidx.lifecycle.ViewModel
import com.lanvalix.gim.sdk.im.GimMessageManager
import com.lanvalix.gim.sdk.im.conversation.GimConversationManager
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType

class ChatViewModel : ViewModel()
{
    suspend fun loadHistoryMessage(convId: String, startSeq: Long) : List<GimMessage> {
        // A missing conversation is created as C2C with convId as its peer and has no history yet,
        // so an empty list is returned.
        if (!GimConversationManager.getInstance().isConversationExist(convId)) {
            GimConversationManager.getInstance().createConversation(convId, TalkType.Talk_C2C, convId)
            return emptyList()
        }
        // The store gives newest first; the list shows oldest first.
        return GimMessageManager.getInstance().loadHistoryMessage(convId, startSeq).reversed()
    }

    suspend fun clearUnreadCount(convId: String)
    {
        GimConversationManager.getInstance().clearUnreadCount(convId)
    }

    suspend fun reportMessageRead(userId: String)
    {
        val messageManager = GimMessageManager.getInstance()
        // Reads are reported up to the conversation's last sequence number, marking everything
        // received so far.
        val lastSeq = GimConversationManager.getInstance().getConversationLastSeq(userId)
        messageManager.reportC2CMessageRead(userId, lastSeq)
    }

    suspend fun pullMessageRead(userId: String)
    {
        GimMessageManager.getInstance().pullC2CMessageRead(userId)
    }

}
