/*
 * Exposes the public message API as a stateless layer over MessageManager. Each create method
 * first checks the one content field it needs. On failure it logs a warning and returns null
 * before anything is built. On success it wraps the storage Message it gets back in a GimMessage
 * through createGimMessage. Each sync method runs its suspend counterpart inside runBlocking.
 * History loading marks sends that are still in progress as failed. Withdrawal is validated before
 * a command payload is built and handed to MessageManager.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.model.message.CustomMessageData
import com.lanvalix.gim.sdk.model.message.FaceInfo
import com.lanvalix.gim.sdk.model.message.FileInfo
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.lanvalix.gim.sdk.model.message.LocationInfo
import com.lanvalix.gim.sdk.model.message.Picture
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.model.message.UrlInfo
import com.lanvalix.gim.sdk.model.message.VideoInfo
import com.lanvalix.gim.sdk.model.message.VoiceInfo
import com.lanvalix.gim.sdk.model.message.content.GimBaseElement
import com.lanvalix.gim.sdk.storage.Message
import kotlinx.coroutines.runBlocking

internal object GimMessageManagerImpl : GimMessageManager() {

    /**
     * Listener registration, removal and clearing are all held by MessageManager; this object
     * keeps no listener list of its own.
     */
    override fun addMessageListener(listener: GimMsgListener) {
        MessageManager.addMessageListener(listener)
    }

    override fun clearMessageListener() {
        MessageManager.clearMessageListener()
    }

    /**
     * Returns null when no class was registered for elementType through registerCustomElement.
     * Otherwise it creates an instance reflectively with Class.newInstance, so the registered
     * class needs an accessible no-argument constructor.
     */
    override fun createCustomElement(elementType: Int): GimBaseElement? {
        return MessageManager.getElementClazz(elementType)?.newInstance()
    }

    /**
     * Custom messages get no content check and take no messageAbstract text, so this path never
     * returns null.
     */
    override suspend fun createCustomMessage(
        customMessageData: CustomMessageData,
        targetSessionId: String,
        uid: String,
        talkType: TalkType,
        abstract: ByteArray?
    ): GimMessage {
        val message: Message =
            MessageManager.createCustomMessage(customMessageData, targetSessionId, uid, talkType, abstract)
        return createGimMessage(message)
    }

    override suspend fun createFaceMessage(
        faceInfo: FaceInfo,
        targetSessionId: String,
        uid: String,
        talkType: TalkType,
        messageAbstract: String,
        abstract: ByteArray?
    ): GimMessage? {
        // Both packId and id must be non-blank: null, "" or "  " in either field rejects the
        // message. It returns null instead of throwing, so callers must null-check the result.
        if (faceInfo.packId.isNullOrBlank() || faceInfo.id.isNullOrBlank()) {
            GimLog.msg.w("face message packId and id must not be empty")
            return null
        }
        val message: Message =
            MessageManager.createFaceMessage(faceInfo, targetSessionId, uid, talkType, messageAbstract, abstract)
        return createGimMessage(message)
    }

    override suspend fun createFileMessage(
        fileInfo: FileInfo,
        targetSessionId: String,
        uid: String,
        talkType: TalkType,
        messageAbstract: String,
        abstract: ByteArray?
    ): GimMessage? {
        // Only the file name is checked; the other FileInfo fields go to MessageManager unchecked.
        if (fileInfo.name.isNullOrBlank()) {
            GimLog.msg.w("file message file name must not be empty")
            return null
        }
        val message: Message =
            MessageManager.createFileMessage(fileInfo, targetSessionId, uid, talkType, messageAbstract, abstract)
        return createGimMessage(message)
    }

    override suspend fun createLocationMessage(
        locationInfo: LocationInfo,
        targetSessionId: String,
        uid: String,
        talkType: TalkType,
        messageAbstract: String,
        abstract: ByteArray?
    ): GimMessage {
        // Location messages are not validated, so a GimMessage is always returned.
        val message: Message =
            MessageManager.createLocationMessage(locationInfo, targetSessionId, uid, talkType, messageAbstract, abstract)
        return createGimMessage(message)
    }

    override suspend fun createPictureMessage(
        picture: Picture,
        targetSessionId: String,
        uid: String,
        talkType: TalkType,
        messageAbstract: String,
        abstract: ByteArray?
    ): GimMessage? {
        // name is non-nullable here, so isBlank is used instead of isNullOrBlank; an empty or
        // whitespace-only name is rejected.
        if (picture.name.isBlank()) {
            GimLog.msg.w("picture message file name must not be empty")
            return null
        }

        val message: Message =
            MessageManager.createPictureMessage(picture, targetSessionId, uid, talkType, messageAbstract, abstract)
        return createGimMessage(message)
    }

    override suspend fun createTextMessage(
        text: String,
        targetSessionId: String,
        uid: String,
        talkType: TalkType,
        messageAbstract: String,
        abstract: ByteArray?
    ): GimMessage? {
        // isEmpty rejects only "", so whitespace-only text such as "   " still creates a message,
        // unlike the blank checks used for the other types.
        if (text.isEmpty()) {
            GimLog.msg.w("text message content must not be empty")
            return null
        }

        val message: Message =
            MessageManager.createTextMessage(text, targetSessionId, uid, talkType, messageAbstract, abstract)
        return createGimMessage(message)
    }

    override suspend fun createUrlMessage(
        urlInfo: UrlInfo,
        targetSessionId: String,
        uid: String,
        talkType: TalkType,
        messageAbstract: String,
        abstract: ByteArray?
    ): GimMessage? {
        // The url message needs non-blank content; other UrlInfo fields are not checked.
        if (urlInfo.content.isNullOrBlank()) {
            GimLog.msg.w("url message content must not be empty")
            return null
        }
        val message: Message =
            MessageManager.createUrlMessage(urlInfo, targetSessionId, uid, talkType, messageAbstract, abstract)
        return createGimMessage(message)
    }

    override suspend fun createVideoMessage(
        videoInfo: VideoInfo,
        targetSessionId: String,
        uid: String,
        talkType: TalkType,
        messageAbstract: String,
        abstract: ByteArray?
    ): GimMessage? {
        // Only the video file name is required; a null name is rejected as well as a blank one.
        if (videoInfo.name.isNullOrBlank()) {
            GimLog.msg.w("video message file name must not be empty")
            return null
        }
        val message: Message =
            MessageManager.createVideoMessage(videoInfo, targetSessionId, uid, talkType, messageAbstract, abstract)
        return createGimMessage(message)
    }

    override suspend fun createVoiceMessage(
        voiceInfo: VoiceInfo,
        targetSessionId: String,
        uid: String,
        talkType: TalkType,
        messageAbstract: String,
        abstract: ByteArray?
    ): GimMessage? {
        // Like picture, the voice name is non-nullable, so only blank names are rejected.
        if (voiceInfo.name.isBlank()) {
            GimLog.msg.w("voice message file name must not be empty")
            return null
        }
        val message: Message =
            MessageManager.createVoiceMessage(voiceInfo, targetSessionId, uid, talkType, messageAbstract, abstract)
        return createGimMessage(message)
    }

    override suspend fun deleteMessage(gimMessage: GimMessage) {
        // The wrapped storage Message is what gets deleted, not the GimMessage wrapper.
        MessageManager.deleteMessage(gimMessage.message)
    }

    override fun isSupportedType(elementType: Int): Boolean {
        return MessageManager.isSupportType(elementType)
    }

    override suspend fun loadHistoryMessage(
        convId: String,
        seq: Long
    ): List<GimMessage> {
        // Each stored Message is wrapped in a fresh GimMessage, keeping the order MessageManager
        // returned.
        val historyList = MessageManager.loadHistoryMessage(convId, seq).map {
            GimMessage().apply {
                setMessage(it)
            }
        }
        // Messages still in the sending state are marked as failed and saved back
        val faildSendMsgs = historyList.filter {
            if (it.messageStatus == GimMessageState.SEND_PROGRESSING) {
                it.messageState = GimMessageState.SEND_FAIL
                return@filter true
            }
            false
        }.map { it.message }
        // This runs even when nothing matched, in which case an empty list is passed.
        MessageManager.updateMessages(faildSendMsgs)
        // The caller gets every loaded message, including the ones just marked as failed.
        return historyList
    }

    override suspend fun pullC2CMessageRead(uid: String) {
        MessageManager.pullC2CMessageRead(uid)
    }

    override fun registerCustomElement(elementType: Int, clazz: Class<out GimBaseElement>) {
        MessageManager.registerCustomElementType(elementType, clazz)
    }

    override fun removeMessageListener(listener: GimMsgListener) {
        MessageManager.removeMessageListener(listener)
    }

    override suspend fun reportC2CMessageRead(uid: String, seq: Long) {
        MessageManager.reportC2CMessageRead(uid, seq)
    }

    override suspend fun sendMessage(
        gimMessage: GimMessage,
        gimSendMessageCallback: GimSendMessageCallback?
    ) {
        // The two-argument form always sends with force = false.
        sendMessage(gimMessage, false, gimSendMessageCallback)
    }

    /**
     * Blocking variants of the suspend APIs.
     */
    override fun syncCreateCustomMessage(customMessageData: CustomMessageData, targetSessionId: String, uid: String, talkType: TalkType, extData: ByteArray?): GimMessage? {
        // runBlocking blocks the calling thread until the suspend call finishes, so these variants
        // must not be called from a thread that cannot be blocked. Null results follow the same
        // validation rules as the suspend versions.
        return runBlocking {
            createCustomMessage(customMessageData, targetSessionId, uid, talkType, extData)
        }
    }

    /**
     * Here the String named abstract is passed as messageAbstract, and extData becomes the
     * ByteArray abstract of the suspend version.
     */
    override fun syncCreateFaceMessage(faceInfo: FaceInfo, targetSessionId: String, uid: String, talkType: TalkType, abstract: String, extData: ByteArray?): GimMessage? {
        return runBlocking {
            createFaceMessage(faceInfo, targetSessionId, uid, talkType, abstract, extData)
        }
    }

    override fun syncCreateFileMessage(fileInfo: FileInfo, targetSessionId: String, uid: String, talkType: TalkType, abstract: String, extData: ByteArray?): GimMessage? {
        return runBlocking {
            createFileMessage(fileInfo, targetSessionId, uid, talkType, abstract, extData)
        }
    }

    override fun syncCreateLocationMessage(locationInfo: LocationInfo, targetSessionId: String, uid: String, talkType: TalkType, abstract: String, extData: ByteArray?): GimMessage? {
        return runBlocking {
            createLocationMessage(locationInfo, targetSessionId, uid, talkType, abstract, extData)
        }
    }

    override fun syncCreatePictureMessage(picture: Picture, targetSessionId: String, uid: String, talkType: TalkType, abstract: String, extData: ByteArray?): GimMessage? {
        return runBlocking {
            createPictureMessage(picture, targetSessionId, uid, talkType, abstract, extData)
        }
    }

    override fun syncCreateTextMessage(text: String, targetSessionId: String, uid: String, talkType: TalkType, abstract: String, extData: ByteArray?): GimMessage? {
        return runBlocking {
            createTextMessage(text, targetSessionId, uid, talkType, abstract, extData)
        }
    }

    override fun syncCreateUrlMessage(urlInfo: UrlInfo, targetSessionId: String, uid: String, talkType: TalkType, abstract: String, extData: ByteArray?): GimMessage? {
        return runBlocking {
            createUrlMessage(urlInfo, targetSessionId, uid, talkType, abstract, extData)
        }
    }

    override fun syncCreateVideoMessage(videoInfo: VideoInfo, targetSessionId: String, uid: String, talkType: TalkType, abstract: String, extData: ByteArray?): GimMessage? {
        return runBlocking {
            createVideoMessage(videoInfo, targetSessionId, uid, talkType, abstract, extData)
        }
    }

    override fun syncCreateVoiceMessage(voiceInfo: VoiceInfo, targetSessionId: String, uid: String, talkType: TalkType, abstract: String, extData: ByteArray?): GimMessage? {
        return runBlocking {
            createVoiceMessage(voiceInfo, targetSessionId, uid, talkType, abstract, extData)
        }
    }

    override fun syncDeleteMessage(message: GimMessage) {
        runBlocking {
            deleteMessage(message)
        }
    }

    override fun syncLoadHistoryMessage(convId: String, seq: Long): List<GimMessage> {
        return runBlocking {
            loadHistoryMessage(convId, seq)
        }
    }

    override fun syncPullC2CMessageRead(uid: String) {
        runBlocking {
            pullC2CMessageRead(uid)
        }
    }

    override fun syncReportC2CMessageRead(uid: String, seq: Long) {
        runBlocking {
            reportC2CMessageRead(uid, seq)
        }
    }

    /**
     * This calls the two-argument sendMessage, so the blocking send without a force argument also
     * uses force = false.
     */
    override fun syncSendMessage(message: GimMessage, gimSendMessageCallback: GimSendMessageCallback?) {
        runBlocking {
            sendMessage(message, gimSendMessageCallback)
        }
    }

    override fun syncUpdateMessage(message: GimMessage) {
        runBlocking {
            updateMessage(message)
        }
    }

    override fun syncWithdrawMessage(message: GimMessage, withdrawCallback: GimWithdrawMessageCallback?) {
        // The callback is passed through, so validation errors reach it the same way as in the
        // suspend call.
        runBlocking { withdrawMessage(message, withdrawCallback) }
    }

    override suspend fun updateMessage(gimMessage: GimMessage) {
        MessageManager.updateMessage(gimMessage.message)
    }

    override suspend fun withdrawMessage(gimMessage: GimMessage, withdrawCallback: GimWithdrawMessageCallback?) {
        // A result of 0 means the withdraw may proceed; any other value stops the method before a
        // request is built.
        val validateRes = MessageManager.validateWithdrawOp(gimMessage)
        if (validateRes != 0) {
            // Each known code is logged and reported to the callback together with its matching
            // text. The method then returns at the shared return below.
            when (validateRes) {
                320000 -> {
                    handleValidateErr(
                        message = gimMessage,
                        callback = withdrawCallback,
                        code = 320000,
                        errMsg = "not allow to withdraw other user's message"
                    )
                }
                320001 -> {
                    handleValidateErr(
                        message = gimMessage,
                        callback = withdrawCallback,
                        code = 320001,
                        errMsg = "withdraw already done, redundant operation"
                    )
                }
                320002 -> {
                    handleValidateErr(
                        message = gimMessage,
                        callback = withdrawCallback,
                        code = 320002,
                        errMsg = "not allow to withdraw message which is not succeed"
                    )
                }
                else -> {
                    // maybe never get here.
                }
            }
            // Once validation fails, no withdraw command is created or sent.
            return
        }

        // check passed, send withdraw request
        val cmdPayload = createWithdrawCmdPayload(gimMessage)
        // The payload is built only after validation passes, and MessageManager receives both the
        // target message and the command wrapping it.
        MessageManager.withdrawMessage(gimMessage, cmdPayload, withdrawCallback)
    }

    /**
     * Builds the withdraw request payload via [MessageManager.createWithdrawMessageCmd].
     */
    private suspend fun createWithdrawCmdPayload(gimMessage: GimMessage): GimMessage {
        // The command names the target by the original message's timestamp, chatSeq, convId,
        // sender uid and talkType.
        val message = MessageManager.createWithdrawMessageCmd(
            msgTime = gimMessage.timestamp,
            chatSeq = gimMessage.chatSeq,
            sessionId = gimMessage.convId,
            fromUid = gimMessage.message.fromUid ?: "",
            talkType = gimMessage.talkType
        )
        return createGimMessage(message)
    }

    private fun handleValidateErr(
        message: GimMessage,
        callback: GimWithdrawMessageCallback?,
        code: Int,
        errMsg: String
    ) {
        // The warning logs the message's sender uid next to the current user's uid from
        // GimManager, which shows why the check failed.
        GimLog.msg.w("$errMsg, message fromUid:${message.message.fromUid}, myUid: ${GimManager.instance.getUid()} ")
        // With a null callback, the error is only logged.
        callback?.onError(code, errMsg)
    }

    override suspend fun sendMessage(
        gimMessage: GimMessage,
        force: Boolean,
        gimSendMessageCallback: GimSendMessageCallback?
    ) {
        // force is passed through unchanged; what it changes is decided inside
        // MessageManager.sendMessage.
        MessageManager.sendMessage(gimMessage, force, gimSendMessageCallback)
    }

    override fun syncSendMessage(
        message: GimMessage,
        force: Boolean,
        gimSendMessageCallback: GimSendMessageCallback?
    ) {
        // This blocks the calling thread for the whole send call, like the other sync variants.
        runBlocking { sendMessage(message, force, gimSendMessageCallback) }
    }

    /**
     * Every create method and the withdraw payload use this helper, so all GimMessage wrappers are
     * built the same way.
     */
    private fun createGimMessage(message: Message) = GimMessage().apply {
        setMessage(message)
    }
}
