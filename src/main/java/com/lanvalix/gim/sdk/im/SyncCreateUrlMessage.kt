/*
 * Blocks the calling thread with runBlocking until the message manager builds a URL message from
 * the given URL info.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.model.message.UrlInfo
import kotlinx.coroutines.runBlocking

fun syncCreateUrlMessage(
    urlInfo: UrlInfo,
    targetSessionId: String,
    uid: String,
    talkType: TalkType,
    abstract: String,
    transExtData: ByteArray
): GimMessage? =
    runBlocking {
        // The nullable result is returned as is, and exceptions propagate out of runBlocking to
        // the caller.
        GimMessageManagerImpl.createUrlMessage(
            urlInfo,
            targetSessionId,
            uid,
            talkType,
            abstract,
            transExtData
        )
    }
