/*
 * Suspending wrapper that hands the message and callback straight to withdrawMessage.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage

internal suspend fun GimMessageManagerImpl.syncWithdrawMessage(message: GimMessage, callback: GimWithdrawMessageCallback) = withdrawMessage(message, callback)
