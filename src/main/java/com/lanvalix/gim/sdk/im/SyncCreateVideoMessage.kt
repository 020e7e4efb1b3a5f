/*
 * Blocks the calling thread with runBlocking until the message manager builds a video message from
 * the given video info.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.model.message.VideoInfo
import kotlinx.coroutines.runBlocking

fun syncCreateVideoMessage(
    videoInfo: VideoInfo,
    targetSessionId: String,
    uid: String,
    talkType: TalkType,
    abstract: String,
    transExtData: ByteArray
): GimMessage? =
    runBlocking {
        // Arguments are forwarded unchanged; a null result reaches the caller, who must handle a
        // missing message.
        GimMessageManagerImpl.createVideoMessage(
            videoInfo,
            targetSessionId,
            uid,
            talkType,
            abstract,
            transExtData
        )
    }
