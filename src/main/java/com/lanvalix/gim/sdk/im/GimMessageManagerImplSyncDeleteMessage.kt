/*
 * Suspending wrapper that hands the message straight to deleteMessage and returns its result.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage

internal suspend fun GimMessageManagerImpl.syncDeleteMessage(message: GimMessage) = deleteMessage(message)
