/*
 * Blocks the calling thread with runBlocking until the message manager builds a face message from
 * the given face info.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.FaceInfo
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import kotlinx.coroutines.runBlocking

fun syncCreateFaceMessage(
    faceInfo: FaceInfo,
    targetSessionId: String,
    uid: String,
    talkType: TalkType,
    abstract: String,
    transExtData: ByteArray
): GimMessage? =
    runBlocking {
        // Arguments pass through unchanged; a null result is handed back as is, so callers must
        // handle a missing message.
        GimMessageManagerImpl.createFaceMessage(
            faceInfo,
            targetSessionId,
            uid,
            talkType,
            abstract,
            transExtData
        )
    }
