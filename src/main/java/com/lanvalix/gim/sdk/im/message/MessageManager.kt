/*
 * Builds, stores, sends and withdraws chat messages, and passes incoming events on to registered
 * listeners, as a single object the rest of the SDK calls into. The create functions encode each
 * kind of content into a protobuf body and tag it with a numeric message type. They then hand it
 * to createMessage, which stamps the session, time, client sequence and sending state, and
 * persists it through the database delegate when one exists. Work for one-to-one chats goes
 * through one lazily created C2C handler: sending, withdrawing, pulling offline chats and read
 * receipts. Session summaries and read positions are written through ConversationManager. Every
 * listener notification runs under one lock object, and preprocessData runs a one-time withdraw
 * migration before loading stored withdraw records into GimCache.
 */
package com.lanvalix.gim.sdk.im.message

import android.content.Context
import android.util.SparseArray

import com.google.protobuf.ByteString
import com.lanvalix.gim.sdk.api.result.C2CPullMsgReadRsp
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManager
import com.lanvalix.gim.sdk.im.GimMsgListener
import com.lanvalix.gim.sdk.im.GimSendMessageCallback
import com.lanvalix.gim.sdk.im.GimWithdrawMessageCallback
import com.lanvalix.gim.sdk.im.ImCallback
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.model.message.Chat
import com.lanvalix.gim.sdk.model.message.CustomMessageData
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.model.message.FaceInfo
import com.lanvalix.gim.sdk.model.message.FileInfo
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.GimMessageState
import com.lanvalix.gim.sdk.model.message.LocalFileInfo
import com.lanvalix.gim.sdk.model.message.LocationInfo
import com.lanvalix.gim.sdk.model.message.Picture
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.model.message.UrlInfo
import com.lanvalix.gim.sdk.model.message.VideoInfo
import com.lanvalix.gim.sdk.model.message.VoiceInfo
import com.lanvalix.gim.sdk.model.message.content.GimBaseElement
import com.lanvalix.gim.sdk.storage.ChatInfo
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.MessageWithDrawFlag
import com.lanvalix.gim.sdk.storage.SessionAbstract
import com.lanvalix.gim.sdk.storage.SessionReadSeq
import com.lanvalix.gim.sdk.storage.SessionSeq
import com.lanvalix.gim.sdk.storage.WithdrawRecord
import com.lanvalix.gim.sdk.storage.cache.GimCache
import com.lanvalix.gim.sdk.storage.db.GimDbManager
import com.lanvalix.gim.sdk.storage.db.IGimDbDelegate
import com.lanvalix.gim.sdk.storage.pref.BasicPref

import im.imcomm.PbImMsgContent

import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToByteArray
import kotlinx.serialization.protobuf.ProtoBuf

object MessageManager {
    /**
     * PREF_WITH_DRAW and KEY_MIGRATE name the preference file and key whose boolean marks the
     * withdraw migration as done; once it is true, migrateWithdrawMsg returns immediately.
     */
    private const val PREF_WITH_DRAW = "withdraw"
    /**
     * Created on first use under synchronization, so every call in this object shares one handler
     * instance for sending, withdrawing, incoming dispatch and read receipts.
     */
    private val c2cMsgHandler: MessageHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { C2CMessageHandler() }
    private const val KEY_MIGRATE = "migrate"
    /**
     * Guards every add, remove and clear of listeners and every notification pass, so registration
     * changes never run alongside a notification; listener callbacks execute while this lock is
     * held.
     */
    private val lockObj = Any()

    /**
     * Copy-on-write, so each iteration works on a snapshot of the list.
     */
    private val gimMsgListeners = CopyOnWriteArrayList<GimMsgListener>()

    /**
     * Maps custom message type numbers to their element classes; registerCustomElementType only
     * admits numbers above ElementType.ImEnd.code.
     */
    private val customElementMapper = SparseArray<Class<out GimBaseElement>>()

    /**
     * Read from GimDbManager on each access, so it can be null at any time; every caller checks
     * for null and falls back instead of failing.
     */
    private val dbDelegate: IGimDbDelegate?
        get() {
            return GimDbManager.getInstance().getDbDelegate()
        }

    /**
     * Each call draws a fresh client sequence for the session, with a null sessionId passed to the
     * generator as an empty string, and starts in SEND_PROGRESSING. With saveToDb false, or with
     * no database, the message comes back without a local id. Otherwise the id returned by
     * saveMessage is set, and a null id leaves it unset.
     */
    private suspend fun createMessage(
        sessionId: String?, fromUid: String?, talkType: TalkType,
        msgType: Int, msgAbstract: String?, body: ByteArray?, bizData: ByteArray? = null, saveToDb: Boolean = true,
        transExtData: ByteArray? = null
    ): Message {
        val message = Message()
        message.setSessionID(sessionId)
        // Wall-clock milliseconds at creation, taken on this device.
        message.setTimestamp(System.currentTimeMillis())
        message.setFromUid(fromUid)
        message.setClientSeq(ClientSeqGenerator.generate(sessionId ?: ""))
        message.setTalkType(talkType.code)
        message.setMsgType(msgType)
        message.setMsgStatus(GimMessageState.SEND_PROGRESSING.stateCode)
        message.setMsgAbstract(msgAbstract)
        message.setBodyData(body)
        message.setBizExtData(bizData)
        message.setTransExtData(transExtData)
        // createWithdrawMessageCmd takes this path, so withdraw commands built here are never
        // written as ordinary rows.
        if (!saveToDb) {
            return message
        }
        val db = dbDelegate ?: return message
        val msgLocalId = db.saveMessage(message)
        msgLocalId?.let {
            message.setLocalMsgID(msgLocalId)
        }
        return message
    }

    /**
     * Type 9 is the value createWithdrawMessageCmd writes, so such messages go to
     * handleWithdrawCmd with true, while migrateWithdrawMsg passes false for stored ones. Every
     * other type is handled as a normal message.
     */
    private suspend fun handleC2CMessage(message: Message) {
        if (message.msgType == 9) {
            c2cMsgHandler.handleWithdrawCmd(message, true)
            return
        }
        c2cMsgHandler.handleMessage(message)
    }

    /**
     * Copies each withdraw record still held in storage into GimCache; preprocessData calls it
     * after the migration.
     */
    internal suspend fun loadRemainWithdrawIntoCache() {
        val records = loadRemainWithdrawCmd()
        for (record in records) {
            GimLog.msg.d("get remain withdraw cmd,session id: ${record.sessionId}, chatSeq:${record.chatSeq}")
            GimCache.saveWithdrawCmd(record)
        }
    }

    /**
     * Replays stored type 9 rows through handleWithdrawCmd with false, removes all type 9 rows,
     * and only then sets the preference flag. Because the flag is written last, a run that stops
     * early or finds no database leaves it unset and is attempted again on the next call.
     */
    internal suspend fun migrateWithdrawMsg() {
        if (BasicPref.getBoolean(PREF_WITH_DRAW, KEY_MIGRATE, false)) {
            return
        }
        GimLog.msg.i("migrate withdraw msg begin")

        val db = dbDelegate ?: return
        val msgList = db.loadMessageByType(9)
        msgList?.forEach {
            c2cMsgHandler.handleWithdrawCmd(it, false)
        }
        db.removeMessageByType(9)
        GimLog.msg.i("migrate withdraw msg finish")
        BasicPref.saveBoolean(PREF_WITH_DRAW, KEY_MIGRATE, true)
    }

    /**
     * Delivers one batch to each listener in registration order while holding lockObj, so a slow
     * listener delays the rest and blocks registration calls meanwhile.
     */
    private fun notifyC2CMessageRecv(messageList: List<GimMessage>) {
        synchronized(lockObj) {
            for (listener in gimMsgListeners) {
                listener.onReceiveMessage(messageList)
            }
        }
    }

    /**
     * Success reaches the caller only when the handler returns a non-null GimMessage; any other
     * success value produces no callback. Failures pass their code and text through unchanged.
     */
    private suspend fun sendC2CMessage(
        message: GimMessage,
        callback: GimSendMessageCallback?
    ) {
        val handler = c2cMsgHandler
        handler.sendMessage(message, object : ImCallback {
            override fun success(data: Any?) {
                if (data == null) {
                    return
                }
                if (data !is GimMessage) {
                    return
                }
                callback?.onSuccess(data)
            }

            override fun fail(code: Int, message: String?) {
                callback?.onError(code, message)
            }
        })
    }

    /**
     * Success ignores the handler's data and reports the original message that was withdrawn, not
     * the command message.
     */
    private suspend fun withdrawC2CMessage(
        message: GimMessage,
        withdrawCmd: GimMessage,
        callback: GimWithdrawMessageCallback?
    ) {
        c2cMsgHandler.withdrawMessage(message, withdrawCmd, object : ImCallback {
            override fun success(data: Any?) {
                callback?.onSuccess(message)
            }

            override fun fail(code: Int, msg: String?) {
                callback?.onError(code, msg)
            }
        })
    }

    /**
     * A listener already present, compared with equals, is not added again, so it receives each
     * event once.
     */
    fun addMessageListener(listener: GimMsgListener) {
        synchronized(lockObj) {
            if (!gimMsgListeners.contains(listener)) {
                gimMsgListeners.add(listener)
            }
        }
    }

    fun clearMessageListener() {
        synchronized(lockObj) {
            gimMsgListeners.clear()
        }
    }

    /**
     * Checks the in-memory sequence cache first and queries the database only on a miss. sessionID
     * must be non-null or the !! throws. A missing database or a null answer counts as not
     * present.
     */
    suspend fun containsMessageInHistory(msg: Message): Boolean {
        if (GimCache.containsMsgSeq(msg.sessionID!!, msg.chatSeq)) {
            return true
        }

        val db = dbDelegate ?: return false
        val ret = db.containsMessage(msg.sessionID!!, msg.chatSeq)
        return ret ?: false
    }

    /**
     * Custom data already carries its own type, abstract, body and biz data, so nothing is encoded
     * here, and the result is saved like the built-in kinds.
     */
    suspend fun createCustomMessage(
        message: CustomMessageData, sessionId: String, fromUid: String,
        talkType: TalkType, transExtData: ByteArray? = null
    ): Message {
        return createMessage(
            sessionId, fromUid, talkType, message.msgType, message.msgAbstract,
            message.bodyData, bizData = message.bizData, transExtData = transExtData
        )
    }

    /**
     * Face messages are type 2. The face type enum is sent as its numeric code alongside the pack
     * and item ids.
     */
    suspend fun createFaceMessage(
        faceInfo: FaceInfo, sessionId: String, fromUid: String,
        talkType: TalkType, msgAbstract: String, transExtData: ByteArray? = null
    ): Message {
        val pbBuilder = PbImMsgContent.Face.newBuilder()
        pbBuilder.packId = faceInfo.packId
        pbBuilder.packFid = faceInfo.packFid
        pbBuilder.id = faceInfo.id
        pbBuilder.type = faceInfo.type.code
        val body = pbBuilder.build().toByteArray()
        return createMessage(
            sessionId, fromUid, talkType, 2, msgAbstract, body,
            transExtData = transExtData
        )
    }

    /**
     * File messages are type 6. The body carries fid, name, type, md5 and size, and bizData stays
     * null when there is no local file info.
     */
    suspend fun createFileMessage(
        file: FileInfo, sessionId: String, fromUid: String,
        talkType: TalkType, msgAbstract: String, transExtData: ByteArray? = null
    ): Message {
        val pbBuilder = PbImMsgContent.File.newBuilder()
        pbBuilder.fid = file.fid
        pbBuilder.name = file.name
        pbBuilder.type = file.type
        pbBuilder.md5 = file.md5
        pbBuilder.size = file.size
        val body = pbBuilder.build().toByteArray()
        val localFile = file.localFileInfo
        // the local file info travels serialized in the biz ext data
        val bizData = if (localFile != null) {
            ProtoBuf.encodeToByteArray(localFile)
        } else {
            null
        }
        return createMessage(
            sessionId,
            fromUid,
            talkType,
            6,
            msgAbstract,
            body,
            bizData,
            transExtData = transExtData
        )
    }

    /**
     * Location messages are type 8. The location type enum travels as its numeric code together
     * with lat, lng and taskSn.
     */
    suspend fun createLocationMessage(
        location: LocationInfo, sessionId: String, fromUid: String,
        talkType: TalkType, msgAbstract: String, transExtData: ByteArray? = null
    ): Message {
        val pbBuilder = PbImMsgContent.Location.newBuilder()
        pbBuilder.locationType = location.locationType.code
        pbBuilder.lat = location.lat
        pbBuilder.lng = location.lng
        pbBuilder.taskSn = location.taskSn
        val body = pbBuilder.build().toByteArray()
        return createMessage(
            sessionId, fromUid, talkType, 8, msgAbstract, body,
            transExtData = transExtData
        )
    }

    /**
     * Picture messages are type 4. A null fid is sent as an empty string, because protobuf builder
     * setters reject null. Local file info goes into bizData the same way as for files.
     */
    suspend fun createPictureMessage(
        picture: Picture, sessionId: String, fromUid: String,
        talkType: TalkType, msgAbstract: String, transExtData: ByteArray? = null
    ): Message {
        val pbBuilder = PbImMsgContent.Picture.newBuilder()
        pbBuilder.fid = picture.fid ?: ""
        pbBuilder.name = picture.name
        pbBuilder.type = picture.type.code
        pbBuilder.size = picture.size
        pbBuilder.heigh = picture.height
        pbBuilder.width = picture.width
        val body = pbBuilder.build().toByteArray()
        val localFile = picture.localFileInfo
        val bizData = if (localFile != null) {
            ProtoBuf.encodeToByteArray(localFile)
        } else {
            null
        }
        return createMessage(
            sessionId,
            fromUid,
            talkType,
            4,
            msgAbstract,
            body,
            bizData,
            transExtData = transExtData
        )
    }

    /**
     * Text messages are type 1. The content is written as UTF-8 bytes through
     * ByteString.copyFromUtf8.
     */
    suspend fun createTextMessage(
        textContent: String, sessionId: String, fromUid: String,
        talkType: TalkType, msgAbstract: String, transExtData: ByteArray? = null
    ): Message {
        val pbBuilder = PbImMsgContent.Text.newBuilder()
        pbBuilder.content = ByteString.copyFromUtf8(textContent)
        val body = pbBuilder.build().toByteArray()
        return createMessage(
            sessionId, fromUid, talkType, 1, msgAbstract, body,
            transExtData = transExtData
        )
    }

    /**
     * URL messages are type 3. The expand enum is sent as its numeric code with the content and
     * short-URL flag.
     */
    suspend fun createUrlMessage(
        url: UrlInfo, sessionId: String, fromUid: String,
        talkType: TalkType, msgAbstract: String, transExtData: ByteArray? = null
    ): Message {
        val pbBuilder = PbImMsgContent.Url.newBuilder()
        pbBuilder.content = url.content
        pbBuilder.isShortUrl = url.isShortUrl
        pbBuilder.expand = url.expand.code
        val body = pbBuilder.build().toByteArray()
        return createMessage(
            sessionId, fromUid, talkType, 3, msgAbstract, body,
            transExtData = transExtData
        )
    }

    /**
     * Video messages are type 7. Besides the media fields, the body carries the thumbnail fid and
     * duration, and local file info goes into bizData as for pictures and files.
     */
    suspend fun createVideoMessage(
        video: VideoInfo, sessionId: String, fromUid: String,
        talkType: TalkType, msgAbstract: String, transExtData: ByteArray? = null
    ): Message {
        val pbBuilder = PbImMsgContent.Video.newBuilder()
        pbBuilder.fid = video.fid
        pbBuilder.name = video.name
        pbBuilder.type = video.type
        pbBuilder.md5 = video.md5
        pbBuilder.thumbFid = video.thumbFid
        pbBuilder.duration = video.duration
        pbBuilder.size = video.size
        pbBuilder.heigh = video.height
        pbBuilder.width = video.width
        val body = pbBuilder.build().toByteArray()

        val localFile = video.localFileInfo
        val bizData = if (localFile != null) {
            ProtoBuf.encodeToByteArray(localFile)
        } else {
            null
        }
        return createMessage(
            sessionId,
            fromUid,
            talkType,
            7,
            msgAbstract,
            body,
            bizData,
            transExtData = transExtData
        )
    }

    /**
     * Voice messages are type 5, and a null fid becomes an empty string. No local file info is
     * attached, unlike pictures, files and videos.
     */
    suspend fun createVoiceMessage(
        voice: VoiceInfo, sessionId: String, fromUid: String,
        talkType: TalkType, msgAbstract: String, transExtData: ByteArray? = null
    ): Message {
        val pbBuilder = PbImMsgContent.Voice.newBuilder()
        pbBuilder.fid = voice.fid ?: ""
        pbBuilder.name = voice.name
        pbBuilder.type = voice.type
        pbBuilder.duration = voice.duration
        pbBuilder.size = voice.size
        val body = pbBuilder.build().toByteArray()
        return createMessage(
            sessionId, fromUid, talkType, 5, msgAbstract, body,
            transExtData = transExtData
        )
    }

    /**
     * Builds a type 9 command whose body identifies the target message by msgTime and chatSeq. It
     * has an empty abstract and is not saved here, so it never gets a local id.
     */
    suspend fun createWithdrawMessageCmd(
        msgTime: Long, chatSeq: Long, sessionId: String, fromUid: String,
        talkType: TalkType, transExtData: ByteArray? = null
    ): Message {
        val pbBuilder = PbImMsgContent.Withdraw.newBuilder()
        pbBuilder.msgTime = msgTime
        pbBuilder.chatSeq = chatSeq
        val body = pbBuilder.build().toByteArray()
        return createMessage(
            sessionId,
            fromUid,
            talkType,
            9,
            "",
            body,
            saveToDb = false,
            transExtData = transExtData
        )
    }

    /**
     * A message without a session id is ignored. The row is deleted before getLastMessage runs, so
     * the query looks at the table after the removal.
     */
    suspend fun deleteMessage(message: Message) {
        val sessionId = message.getSessionID() ?: return
        GimLog.msg.i("delete message, sessionId: $sessionId, localMsgId:${message.getLocalMsgID()}")
        dbDelegate?.deleteMessage(message)
        // 找到新的最后一条消息，更新新的会话摘要信息
        val lastSessionSeq = ConversationManager.getSessionLastSeq(sessionId)
        if (lastSessionSeq != message.getChatSeq()) {
            // 删除的不是摘要消息，不更新
            return
        }

        val lastMessage = dbDelegate?.getLastMessage(sessionId)
        if (lastMessage != null) {
            GimLog.msg.i(
                "delete last msg, update session abstract, sessionId: $sessionId," +
                        " abstract: ${lastMessage.msgAbstract}, timestamp: ${lastMessage.timestamp}," +
                        " lastMsgType: ${lastMessage.msgType}, lastMsgSeq: ${lastMessage.chatSeq}"
            )
            // A withdrawn last message is summarized with the Withdraw element type instead of its
            // own type, while keeping its stored abstract text.
            val msgType = if (lastMessage.withdraw) {
                ElementType.Withdraw.code
            } else {
                lastMessage.msgType
            }
            val sessionAbs = SessionAbstract(
                sessionId, lastMessage.msgAbstract ?: "", lastMessage.timestamp,
                msgType
            )
            ConversationManager.updateSessionAbstract(sessionAbs)
            ConversationManager.updateSessionLastSeq(SessionSeq(sessionId, lastMessage.chatSeq))
            return
        }
        GimLog.msg.i(
            "delete last msg, update session abstract, sessionId: $sessionId," +
                    " timestamp: 0, lastMsgType: 0"
        )
        // For example, after deleting the only message in a session, the summary becomes empty
        // text with timestamp 0 and type 0, and the last sequence becomes 0.
        ConversationManager.updateSessionAbstract(SessionAbstract(sessionId, "", 0, 0))
        ConversationManager.updateSessionLastSeq(SessionSeq(sessionId, 0))
    }

    /**
     * Only talk type 1 is routed to the C2C path; messages with any other talk type are logged and
     * dropped.
     */
    suspend fun dispatchMessageHandler(message: Message) {
        GimLog.msg.d("dispatch message handler, talkType: ${message.talkType}")
        if (message.talkType == 1) {
            handleC2CMessage(message)
            return
        }
    }

    /**
     * Returns null for built-in types and for unregistered numbers, because only custom
     * registrations are stored in the map.
     */
    fun getElementClazz(msgType: Int): Class<out GimBaseElement>? {
        return customElementMapper.get(msgType)
    }

    fun init(context: Context) {
    }

    /**
     * Saves the offline chat infos in GimCache first. It then asks the handler to pull messages
     * with one Chat per entry, built from the sender uid and 0.
     */
    suspend fun handleChatInfos(chatInfos: List<ChatInfo>) {
        GimCache.setOfflineMessageChatInfos(chatInfos)
        val chatList = ArrayList<Chat>(chatInfos.size)
        for (chatInfo in chatInfos) {
            val chat = Chat(chatInfo.fromUid, 0)
            chatList.add(chat)
        }
        c2cMsgHandler.pullChatMessage(chatList)
    }

    /**
     * True for built-in types, and for a custom type only after registerCustomElementType has
     * mapped it.
     */
    fun isSupportType(type: Int): Boolean {
        return ElementType.isBuildInType(type) || customElementMapper[type] != null
    }

    /**
     * Copies the result into a new list; a missing database or a null result yields an empty list.
     */
    suspend fun loadHistoryMessage(sessionID: String, chatSeq: Long): List<Message> {
        return dbDelegate?.loadHistoryMessage(sessionID, chatSeq)?.toMutableList() ?: emptyList()
    }

    suspend fun loadRemainWithdrawCmd(): List<WithdrawRecord> {
        val messages = dbDelegate?.loadRemainWithdrawCmd()
        return messages ?: ArrayList()
    }

    /**
     * Notifies listeners synchronously on the caller's thread while holding lockObj.
     */
    fun notifyWithdrawMessage(convId: String, userId: String, seq: Long) {
        synchronized(lockObj) {
            for (listener in gimMsgListeners) {
                listener.onWithdrawMessage(convId, userId, seq)
            }
        }
    }

    /**
     * Returns at once and runs the migration and then the cache load, in that order, in one
     * coroutine on Dispatchers.Default; callers get no signal when it finishes.
     */
    fun preprocessData() {
        val scope = CoroutineScope(Dispatchers.Default)

        scope.launch {
            GimLog.msg.i("preprocess message data")
            migrateWithdrawMsg()
            loadRemainWithdrawIntoCache()
        }
    }

    /**
     * Applies the pulled read state through updateReadState only when the result data is a
     * C2CPullMsgReadRsp; any other result is ignored.
     */
    suspend fun pullC2CMessageRead(uid: String) {
        c2cMsgHandler.pullMessageRead(uid) { result ->
            val reportResult = result.data
            if (reportResult is C2CPullMsgReadRsp) {
                updateReadState(
                    reportResult.fromUid,
                    reportResult.toUid, reportResult.readSeq, reportResult.receivedUnreadSeq
                )
            }
        }
    }

    /**
     * -1 means there is no database or the query returned null.
     */
    suspend fun queryLocalMsgId(sessionId: String, chatSeq: Long): Long {
        val dbDelegate = dbDelegate ?: return -1
        return dbDelegate.queryLocalMsgId(sessionId, chatSeq) ?: -1
    }

    /**
     * Ids at or below ElementType.ImEnd.code throw IllegalArgumentException, so custom types
     * cannot take a built-in number. Registering the same id again replaces its class. For
     * example, if ImEnd.code were 100, id 100 would throw and 101 would be stored.
     */
    fun registerCustomElementType(customId: Int, clazz: Class<out GimBaseElement>) {
        if (customId <= ElementType.ImEnd.code) {
            throw IllegalArgumentException("custom type must > ${ElementType.ImEnd.code}")
        }
        GimLog.msg.i("register custom element, type: $customId")
        customElementMapper.put(customId, clazz)
    }

    fun removeMessageListener(listener: GimMsgListener) {
        synchronized(lockObj) {
            gimMsgListeners.remove(listener)
        }
    }

    suspend fun reportC2CMessageRead(fromUid: String, readSeq: Long) {
        c2cMsgHandler.reportMessageRead(fromUid, readSeq)
    }

    /**
     * Returns -1 when there is no database or the save returned null; otherwise it returns the
     * value from saveWithdrawRecord.
     */
    suspend fun saveWithdrawRecord(record: WithdrawRecord): Long {
        val dbDelegate = dbDelegate ?: return -1
        return dbDelegate.saveWithdrawRecord(record) ?: -1
    }

    /**
     * A retry raises the client sequence before resending, so the new attempt does not reuse the
     * earlier sequence. The state is set to SEND_PROGRESSING before the talk type is checked. Only
     * C2C is sent; other types get error 310005 on the callback.
     */
    suspend fun sendMessage(message: GimMessage, retry: Boolean, callback: GimSendMessageCallback?) {
        if (retry) {
            message.increaseClientSeq()
            GimLog.msg.i("retry message, increase message chat seq")
        }
        message.messageState = GimMessageState.SEND_PROGRESSING
        when (message.talkType) {
            TalkType.Talk_C2C -> {
                sendC2CMessage(message, callback)
            }
            else -> {
                callback?.onError(310005, "not support talk type")
            }
        }
    }

    /**
     * Saves the wrapped message, then notifies listeners with it; the notification happens whether
     * or not a row was written.
     */
    suspend fun storeMessage(message: GimMessage) {
        storeMessage(message.message)
        notifyC2CMessageRecv(listOf(message))
    }

    /**
     * Saves the batch in one call, wraps each Message in a new GimMessage, and notifies listeners
     * once with the whole list. An empty input still produces one notification with an empty list.
     */
    suspend fun storeMessages(messages: List<Message>) {
        dbDelegate?.saveMessages(messages)
        val gimMessageList = ArrayList<GimMessage>(messages.size)
        messages.map {
            val gimMessage = GimMessage()
            gimMessage.setMessage(it)
            gimMessageList.add(gimMessage)
        }
        notifyC2CMessageRecv(gimMessageList)
    }

    suspend fun updateMessage(message: Message) {
        dbDelegate?.updateMessage(message)
    }

    /**
     * Returns the delegate's result, or -1 when there is no database or it returned null.
     */
    suspend fun updateMessageWithdrawFlag(flag: MessageWithDrawFlag): Int {
        val dbDelegate = dbDelegate ?: return -1
        return dbDelegate.updateMessageWithdrawFlag(flag) ?: -1
    }

    suspend fun updateMessages(messages: List<Message>) {
        dbDelegate?.updateMessages(messages)
    }

    /**
     * A read report is applied only when fromUid is the signed-in user, and the session is keyed
     * by toUid. The position is read back from ConversationManager after the update, so listeners
     * get the stored values instead of the raw arguments.
     */
    suspend fun updateReadState(fromUid: String?, toUid: String?, readSeq: Long, receivedUnreadSeq: Long) {
        if (fromUid == null || toUid == null || GimManager.instance.uid != fromUid) {
            GimLog.msg.w(
                "update read state return, myUid:$fromUid, targetUid:$toUid, " +
                        "sdkUid:${GimManager.instance.uid}"
            )
            return
        }
        ConversationManager.updateSessionReadSeq(SessionReadSeq(toUid, readSeq, receivedUnreadSeq))
        val sessionReadSeq = ConversationManager.getSessionReadSeq(toUid)
        synchronized(lockObj) {
            for (listener in gimMsgListeners) {
                listener.onReceiveMessageRead(
                    sessionReadSeq.sessionId, sessionReadSeq.readSeq,
                    sessionReadSeq.receivedUnreadSeq
                )
            }
        }
    }

    suspend fun updateWithdrawRecord(record: WithdrawRecord) {
        dbDelegate?.updateWithdrawRecord(record)
    }

    /**
     * The checks run in order, and the first one that fails decides the code: the message must be
     * sent by this user, not already withdrawn, and have a state code of at least RECV_NOT_ARRIVE.
     * A result of 0 means the withdraw may go ahead. For example, a self-sent message that is
     * already withdrawn returns 320001 without its state being checked.
     */
    fun validateWithdrawOp(withdrawMessage: GimMessage): Int {
        if (!withdrawMessage.isSelf) {
            return 320000
        }
        if (withdrawMessage.isWithdraw) {
            return 320001
        }
        if (withdrawMessage.messageStatus.stateCode < GimMessageState.RECV_NOT_ARRIVE.stateCode) {
            return 320002
        }
        return 0
    }

    /**
     * Only C2C messages can be withdrawn; other talk types get 310005 on the callback without
     * reaching the handler.
     */
    suspend fun withdrawMessage(
        message: GimMessage,
        withdrawCmd: GimMessage, callback: GimWithdrawMessageCallback?
    ) {
        when (message.talkType) {
            TalkType.Talk_C2C -> {
                withdrawC2CMessage(message, withdrawCmd, callback)
            }
            else -> {
                callback?.onError(310005, "fail to withdraw, not support talk type")
            }
        }
    }

    /**
     * Overload used by storeMessage(GimMessage). Messages without a session id, or calls made with
     * no database, are skipped, and a local id returned by the save is written back onto the
     * message.
     */
    private suspend fun storeMessage(message: Message) {
        if (message.getSessionID() == null) {
            return
        }

        val dbDelegate = dbDelegate ?: return
        val msgLocalId = dbDelegate.saveMessage(message)
        msgLocalId?.let {
            message.setLocalMsgID(msgLocalId)
        }
    }
}
