/*
 * Blocks the calling thread with runBlocking until the message manager builds a location message,
 * returning it directly.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.LocationInfo
import com.lanvalix.gim.sdk.model.message.TalkType
import kotlinx.coroutines.runBlocking

/**
 * The declared return type is non-null GimMessage, unlike the face, file, picture, text, URL and
 * video variants.
 */
fun syncCreateLocationMessage(
    locationInfo: LocationInfo,
    targetSessionId: String,
    uid: String,
    talkType: TalkType,
    abstract: String,
    transExtData: ByteArray
): GimMessage =
    runBlocking {
        // Arguments are forwarded unchanged, in the same order they were received.
        GimMessageManagerImpl.createLocationMessage(
            locationInfo,
            targetSessionId,
            uid,
            talkType,
            abstract,
            transExtData
        )
    }
