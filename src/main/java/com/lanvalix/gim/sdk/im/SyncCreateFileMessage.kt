/*
 * Blocks the calling thread with runBlocking until the message manager builds a file message from
 * the given file info.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.FileInfo
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import kotlinx.coroutines.runBlocking

fun syncCreateFileMessage(
    fileInfo: FileInfo,
    targetSessionId: String,
    uid: String,
    talkType: TalkType,
    abstract: String,
    transExtData: ByteArray
): GimMessage? =
    runBlocking {
        // The nullable result is returned unchanged, so a null from the manager reaches the
        // caller, as do any exceptions.
        GimMessageManagerImpl.createFileMessage(
            fileInfo,
            targetSessionId,
            uid,
            talkType,
            abstract,
            transExtData
        )
    }
