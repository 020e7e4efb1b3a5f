/*
 * Blocks the calling thread with runBlocking until the message manager builds a custom message,
 * then returns it.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.CustomMessageData
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import kotlinx.coroutines.runBlocking

fun syncCreateCustomMessage(
    customMessageData: CustomMessageData,
    targetSessionId: String,
    uid: String,
    talkType: TalkType,
    transExtData: ByteArray
): GimMessage =
    runBlocking {
        // Unlike the other builders, this call takes no abstract; any exception it throws
        // propagates out of runBlocking to the caller.
        GimMessageManagerImpl.createCustomMessage(
            customMessageData,
            targetSessionId,
            uid,
            talkType,
            transExtData
        )
    }
