/*
 * Defines the messaging entry point that other code reaches through a shared accessor rather than
 * by construction. It covers message listeners, read state for C2C conversations, sending,
 * timestamp-based history loading, building typed messages, a registry of custom element classes
 * keyed by Int, and withdraw, delete and update. Most operations come in two forms: a suspend
 * function for coroutine callers, and a sync twin that declares InterruptedException for callers
 * on a plain thread. Every create method returns a nullable GimMessage, and the callers must
 * handle null before passing the result to sendMessage.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.CustomMessageData
import com.lanvalix.gim.sdk.model.message.FaceInfo
import com.lanvalix.gim.sdk.model.message.FileInfo
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.LocationInfo
import com.lanvalix.gim.sdk.model.message.Picture
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.model.message.UrlInfo
import com.lanvalix.gim.sdk.model.message.VideoInfo
import com.lanvalix.gim.sdk.model.message.VoiceInfo
import com.lanvalix.gim.sdk.model.message.content.GimBaseElement

/**
 * Every member here is abstract except the companion accessor, so all behaviour comes from the
 * object that getInstance hands back.
 */
abstract class GimMessageManager {
    
    companion object {
        /**
         * Returns GimMessageManagerImpl itself rather than building a new manager, so all callers
         * work with whatever that single reference points to.
         */
        fun getInstance(): GimMessageManager {
            return GimMessageManagerImpl
        }
    }
    
    abstract fun addMessageListener(listener: GimMsgListener)
    
    abstract fun removeMessageListener(listener: GimMsgListener)
    
    /**
     * Unlike removeMessageListener, this takes no argument and drops every registered listener at
     * once.
     */
    abstract fun clearMessageListener()
    
    abstract suspend fun pullC2CMessageRead(userID: String)
    
    @Throws(InterruptedException::class)
    abstract fun syncPullC2CMessageRead(userID: String)
    
    /**
     * lastMessageTime is a Long passed straight through, with no unit or range set here. The sync
     * twin below takes the same pair of arguments.
     */
    abstract suspend fun reportC2CMessageRead(userID: String, lastMessageTime: Long)
    
    @Throws(InterruptedException::class)
    abstract fun syncReportC2CMessageRead(userID: String, lastMessageTime: Long)
    
    abstract suspend fun sendMessage(message: GimMessage, callback: GimSendMessageCallback?)
    
    /**
     * This overload adds the isSendCallBackData flag. The two-argument form above omits it, so
     * which value that form implies is left to the implementation.
     */
    abstract suspend fun sendMessage(message: GimMessage, isSendCallBackData: Boolean, callback: GimSendMessageCallback?)
    
    @Throws(InterruptedException::class)
    abstract fun syncSendMessage(message: GimMessage, callback: GimSendMessageCallback?)
    
    /**
     * Mirrors the flagged overload above for blocking callers, with the same callback, which may
     * be null.
     */
    @Throws(InterruptedException::class)
    abstract fun syncSendMessage(message: GimMessage, isSendCallBackData: Boolean, callback: GimSendMessageCallback?)
    
    /**
     * The result is a non-null List, so callers test it for emptiness rather than for null. Paging
     * is keyed by a conversationId, unlike the userID used by the read-state methods.
     */
    abstract suspend fun loadHistoryMessage(conversationId: String, lastMessageTs: Long): List<GimMessage>
    
    @Throws(InterruptedException::class)
    abstract fun syncLoadHistoryMessage(conversationId: String, lastMessageTs: Long): List<GimMessage>
    
    abstract suspend fun createTextMessage(
        text: String, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    @Throws(InterruptedException::class)
    abstract fun syncCreateTextMessage(
        text: String, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    abstract suspend fun createFaceMessage(
        faceInfo: FaceInfo, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    @Throws(InterruptedException::class)
    abstract fun syncCreateFaceMessage(
        faceInfo: FaceInfo, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    abstract suspend fun createPictureMessage(
        pictureInfo: Picture, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    @Throws(InterruptedException::class)
    abstract fun syncCreatePictureMessage(
        pictureInfo: Picture, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    abstract suspend fun createVoiceMessage(
        voiceInfo: VoiceInfo, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    @Throws(InterruptedException::class)
    abstract fun syncCreateVoiceMessage(
        voiceInfo: VoiceInfo, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    abstract suspend fun createVideoMessage(
        videoInfo: VideoInfo, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    @Throws(InterruptedException::class)
    abstract fun syncCreateVideoMessage(
        videoInfo: VideoInfo, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    abstract suspend fun createFileMessage(
        fileInfo: FileInfo, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    @Throws(InterruptedException::class)
    abstract fun syncCreateFileMessage(
        fileInfo: FileInfo, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    abstract suspend fun createUrlMessage(
        urlInfo: UrlInfo, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    @Throws(InterruptedException::class)
    abstract fun syncCreateUrlMessage(
        urlInfo: UrlInfo, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    abstract suspend fun createLocationMessage(
        locationInfo: LocationInfo, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    @Throws(InterruptedException::class)
    abstract fun syncCreateLocationMessage(
        locationInfo: LocationInfo, fromId: String, 
        toId: String, talkType: TalkType,
        extra: String, dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    abstract suspend fun createCustomMessage(
        customInfo: CustomMessageData, fromId: String, 
        toId: String, talkType: TalkType,
        dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    @Throws(InterruptedException::class)
    abstract fun syncCreateCustomMessage(
        customInfo: CustomMessageData, fromId: String, 
        toId: String, talkType: TalkType,
        dynamicExtension: ByteArray? = null
    ): GimMessage?
    
    abstract fun registerCustomElement(type: Int, clazz: Class<out GimBaseElement>)
    
    /**
     * This method, registerCustomElement and createCustomElement all share the same Int type key.
     * Registration binds that key to a GimBaseElement subclass.
     */
    abstract fun isSupportedType(type: Int): Boolean
    
    /**
     * The declared IllegalAccessException and InstantiationException are the checked errors of
     * reflective construction from a Class. The nullable return leaves room for an unknown type.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    abstract fun createCustomElement(type: Int): GimBaseElement?
    
    abstract suspend fun withdrawMessage(message: GimMessage, callback: GimWithdrawMessageCallback?)
    
    /**
     * The callback is nullable, so a caller can withdraw without waiting for a result.
     */
    @Throws(InterruptedException::class)
    abstract fun syncWithdrawMessage(message: GimMessage, callback: GimWithdrawMessageCallback?)
    
    /**
     * Unlike withdraw, this takes no callback, so completion is signalled only by the suspend call
     * returning.
     */
    abstract suspend fun deleteMessage(message: GimMessage)
    
    @Throws(InterruptedException::class)
    abstract fun syncDeleteMessage(message: GimMessage)
    
    /**
     * Like deleteMessage, this returns nothing, and its sync twin below blocks in its place.
     */
    abstract suspend fun updateMessage(message: GimMessage)
    
    @Throws(InterruptedException::class)
    abstract fun syncUpdateMessage(message: GimMessage)
}
