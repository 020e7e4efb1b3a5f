/*
 * Overload of syncSendMessage that takes a retry flag and forwards all three arguments to the
 * matching sendMessage overload.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage

internal suspend fun GimMessageManagerImpl.syncSendMessage(message: GimMessage, retry: Boolean, callback: GimSendMessageCallback)
    = sendMessage(message, retry, callback)
