/*
 * Blocks the calling thread with runBlocking until the message manager builds a picture message
 * from the given picture.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.Picture
import com.lanvalix.gim.sdk.model.message.TalkType
import kotlinx.coroutines.runBlocking

fun syncCreatePictureMessage(
    picture: Picture,
    targetSessionId: String,
    uid: String,
    talkType: TalkType,
    abstract: String,
    transExtData: ByteArray
): GimMessage? =
    runBlocking {
        // A null from the manager is returned to the caller unchanged; exceptions propagate out of
        // runBlocking.
        GimMessageManagerImpl.createPictureMessage(
            picture,
            targetSessionId,
            uid,
            talkType,
            abstract,
            transExtData
        )
    }
