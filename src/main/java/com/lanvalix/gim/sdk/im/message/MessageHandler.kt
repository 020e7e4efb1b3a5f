/*
 * Declares the suspend operations behind messaging: processing received messages and withdraw
 * commands, pulling read state and chat messages, and sending, withdrawing and reporting reads.
 */
package com.lanvalix.gim.sdk.im.message

import com.lanvalix.gim.sdk.api.ApiResource
import com.lanvalix.gim.sdk.im.ImCallback
import com.lanvalix.gim.sdk.model.message.Chat
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.storage.Message

interface MessageHandler {
    suspend fun handleMessage(message: Message)

    suspend fun handleWithdrawCmd(message: Message, isDirect: Boolean)

    suspend fun pullMessageRead(chatId: String, afterRead: suspend (ApiResource.Success<*>) -> Unit)

    suspend fun pullChatMessage(chats: List<Chat>)

    /**
     * Needs both the withdraw message and the message it retracts, and the callback may be
     * omitted.
     */
    suspend fun withdrawMessage(
        withdrawMessage: GimMessage,
        sourceMessage: GimMessage,
        callback: ImCallback? = null
    )

    suspend fun sendMessage(gimMessage: GimMessage, callback: ImCallback? = null)

    suspend fun reportMessageRead(chatId: String, seq: Long)
}
