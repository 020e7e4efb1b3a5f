/*
 * Blocks the calling thread with runBlocking until the message manager builds a message from the
 * given text.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import kotlinx.coroutines.runBlocking

fun syncCreateTextMessage(
    text: String,
    targetSessionId: String,
    uid: String,
    talkType: TalkType,
    abstract: String,
    transExtData: ByteArray
): GimMessage? =
    runBlocking {
        // The text and abstract are passed as separate arguments; a null result reaches the caller
        // unchanged.
        GimMessageManagerImpl.createTextMessage(
            text,
            targetSessionId,
            uid,
            talkType,
            abstract,
            transExtData
        )
    }
