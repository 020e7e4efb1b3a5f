/*
 * Suspending wrapper that passes the message and callback straight to the two-argument
 * sendMessage.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage

internal suspend fun GimMessageManagerImpl.syncSendMessage(message: GimMessage, callback: GimSendMessageCallback) = sendMessage(message, callback)
