/*
 * Suspending wrapper that forwards the message unchanged to updateMessage and returns its result.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage

internal suspend fun GimMessageManagerImpl.syncUpdateMessage(message: GimMessage) = updateMessage(message)
