/*
 * Suspending extension on GimMessageManagerImpl that passes every voice-message argument unchanged
 * to createVoiceMessage and returns whatever that call returns.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.model.message.VoiceInfo

internal suspend fun GimMessageManagerImpl.syncCreateVoiceMessage(
    voiceInfo: VoiceInfo,
    targetSessionId: String,
    uid: String,
    talkType: TalkType,
    abstract: String,
    transExtData: ByteArray
) = createVoiceMessage(voiceInfo, targetSessionId, uid, talkType, abstract, transExtData)
