/*
 * Handles one-to-one chat messages: sending, withdrawing, read reports, server pushes and offline
 * pulls. A pushed message passes through handleMessage. It is then dropped, acknowledged as a
 * duplicate, queued while its session still has offline messages, or saved and acknowledged.
 * Offline pulls run on a background coroutine. onPullChatMessageSuccess filters each batch, stores
 * it, acknowledges it, drains the pending queues of finished sessions and requests the next batch.
 * The shared state lives in GimCache: pending queues per session, offline chat info, withdraw
 * commands and the last-seq cache. The code here reads and writes it without locking.
 */
package com.lanvalix.gim.sdk.im.message

import com.lanvalix.corelib.mnet.Request
import com.lanvalix.gim.sdk.api.ApiResource
import com.lanvalix.gim.sdk.api.isSuccess
import com.lanvalix.gim.sdk.api.req.C2SPushC2CMsgAckReq
import com.lanvalix.gim.sdk.api.req.C2SReportRecvC2CChatReq
import com.lanvalix.gim.sdk.api.result.S2CPullChatMsgRsp
import com.lanvalix.gim.sdk.api.result.S2CSendC2CMsgRsp
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.ext.addUnreadCount
import com.lanvalix.gim.sdk.ext.toPbMsg
import com.lanvalix.gim.sdk.ext.updateLastMsgTime
import com.lanvalix.gim.sdk.ext.updateLastSeq
import com.lanvalix.gim.sdk.im.GimManager
import com.lanvalix.gim.sdk.im.ImCallback
import com.lanvalix.gim.sdk.im.conversation.ConversationManager
import com.lanvalix.gim.sdk.model.message.Chat
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.sso.SsoConnectionManager
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.MessageWithDrawFlag
import com.lanvalix.gim.sdk.storage.PullMsg
import com.lanvalix.gim.sdk.storage.Session
import com.lanvalix.gim.sdk.storage.SessionAbstract
import com.lanvalix.gim.sdk.storage.WithdrawRecord
import com.lanvalix.gim.sdk.storage.cache.GimCache
import com.lanvalix.gim.sdk.storage.db.GimDbManager
import com.lanvalix.gim.sdk.storage.db.IGimDbDelegate
import com.lanvalix.gim.sdk.utils.EventTrackerUtils
import im.sso.PbImClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements MessageHandler for C2C talk; it holds no fields, so all state it depends on comes
 * from GimCache, ConversationManager and MessageManager.
 */
class C2CMessageHandler : MessageHandler {

    override suspend fun reportMessageRead(targetId: String, seq: Long) {
        GimLog.msg.i("report msg read, targetId: $targetId, seq: $seq")
        // reqTcp takes a builder lambda and a response lambda; both delegate to functions declared
        // outside this class.
        SsoConnectionManager.instance.reqTcp(
            { buildReportMessageReadRequest(it, targetId, seq) },
            { handleReportMessageReadResponse(it) }
        )
    }

    override suspend fun pullMessageRead(
        targetUid: String,
        callback: suspend (ApiResource.Success<*>) -> Unit
    ) {
        val myUid = GimManager.instance.uid
        // With no logged-in uid, the method returns without sending a request and without invoking
        // callback.
        if (myUid.isEmpty()) {
            GimLog.msg.w("pull c2c msg read cancel, myUid is empty, targetUid: $targetUid")
            return
        }
        GimLog.msg.i("pull c2c msg read, myUid:$myUid, targetUid: $targetUid")

        // handle routes the parsed base response to the success handler, which wraps callback, or
        // to the shared failure handler.
        SsoConnectionManager.instance.reqTcpWithBaseRsp(
            pullMessageReadRequest(myUid, targetUid),
            pullMessageReadResponse
        ).handle(pullMessageReadSuccessHandler(callback), pullMessageReadFailureHandler)
    }

    override suspend fun sendMessage(message: GimMessage, callback: ImCallback?) {

        // The session abstract is updated before the request is sent, so the conversation shows
        // the outgoing message whatever the send result turns out to be.
        updateAbstract(message)

        GimLog.msg.i("send c2c message, session: ${message.convId}, clientSeq: ${message.clientSeq}")
        // The response lambda runs with the raw response. SendMessageSuccessHandler and
        // SendMessageFailureHandler then report to callback, which may be null.
        SsoConnectionManager.instance.reqTcpWithBaseRsp(
            { buildSendC2cMessageRequest(this, it, message) },
            { handleSendC2cMessageResponse(it, message) }
        ).handle(SendMessageSuccessHandler(message, callback), SendMessageFailureHandler(message, callback))
    }

    override suspend fun withdrawMessage(
        originMessage: GimMessage,
        withdrawCmdPayload: GimMessage,
        callback: ImCallback?
    ) {
        GimLog.msg.i("send withdraw message command, session id: ${originMessage.convId}, chatSeq: ${originMessage.chatSeq}")
        // The withdraw command travels as an ordinary C2C send built from withdrawCmdPayload;
        // originMessage is only used for logging and the local updates.
        SsoConnectionManager.instance.reqTcpWithBaseRsp({
            buildSendC2cMessageRequest(this, it, withdrawCmdPayload)
        }, {
            // onWithdrawSuccess runs while the response is parsed and only when the response head
            // reports success; a failed head ends in the failure handler.
            val rsp = S2CSendC2CMsgRsp(it)
            if (rsp.rspHead.isSuccess()) {
                onWithdrawSuccess(
                    originMessage,
                    withdrawCmdPayload,
                    rsp.msgSeq,
                    rsp.msgTime
                )
            }
            // rsp is returned in both cases so that handle can choose the success or failure
            // handler from the same parsed object.
            rsp
        }).handle(
            WithdrawMessageSuccessHandler(withdrawCmdPayload, originMessage, callback),
            WithdrawMessageFailureHandler(withdrawCmdPayload, callback)
        )
    }

    // 处理服务器推送过来的消息
    override suspend fun handleMessage(message: Message) {

        // Illegal messages are logged and dropped without an ack.
        if (message.isIllegal) {
            GimLog.msg.w("message is illegal, $message")
            return
        }

        // A message already waiting in the pending queue is ignored and not acked again; it will
        // be saved and acked when the queue is drained.
        if (GimCache.containsPendingMsg(message.sessionID!!, message.chatSeq)) {
            GimLog.msg.i(
                "session ${message.sessionID} pending msg queue contains msg chatSeq: ${message.chatSeq}, just return"
            )
            return
        }

        // 消息是否重复
        if (isRecur(message)) {
            GimLog.msg.i(
                "is recur msg, session ${message.sessionID} chatSeq: ${message.chatSeq}, send ack and return"
            )
            // Duplicates are still acked (TCP pushes only) and reported to the event tracker, but
            // are not stored a second time.
            ackC2CMessage(message)
            val gimMessage =
                GimMessage().also {
                    it.setMessage(message)
                }
            EventTrackerUtils.postRecvC2CMsgEvent(message, gimMessage.uniqueMessageId)
            return
        }


        // While offline chat info exists for the session, pushed messages must not be stored
        // directly, or they could land before older offline ones.
        if (hasOfflineMessage(message.sessionID)) {
            // 当前有离线消息 收到的消息存入队列中 等待处理
            GimLog.msg.i("add msg to pending msg queue, session ${message.sessionID} chatSeq: ${message.chatSeq}")
            // Queuing happens before the pulling check, so a message that arrives mid-pull is kept
            // and later saved by handlePendingMsgQueue.
            GimCache.addToPendingMsgQueue(message)
            // 是否正在拉取离线消息
            if (GimCache.isPullingSessionMessage(message.sessionID!!)) {
                GimLog.msg.i("session ${message.sessionID} pulling offline message, return")
                return
            }
            GimLog.msg.i("session ${message.sessionID} has offline message, start to pull from server")
            // 开始请求拉取当前会话的消息
            pullChatMessage(listOf(Chat(message.sessionID!!, 0)))
        } else {
            // 保存消息
            saveAndAckC2CMessage(message)
        }

    }

    /**
     * The cases run in this order: blank session id, withdraw command already cached, then new
     * command. Only the new-command path touches the target message, the seq cache and the
     * session.
     */
    override suspend fun handleWithdrawCmd(message: Message, needAck: Boolean) {
        val record = WithdrawRecord.fromMessage(message, false)
        val sessionId = record.sessionId
        // Even with a blank session id, the command is acked and tracked when needAck is true.
        if (sessionId.isNullOrBlank()) {
            GimLog.msg.i("session id is null or blank, ack and return")
            if (!needAck) return
            ackC2CMessage(message)
            val gimMessage =
                GimMessage().also {
                    it.setMessage(message)
                }
            EventTrackerUtils.postRecvC2CMsgEvent(message, gimMessage.uniqueMessageId)
            return
        }

        // A cached command has already been handled, so it is only acked and tracked.
        if (GimCache.containsWithdrawCmd(record)) {
            GimLog.msg.i("withdraw cmd exist in cache, ack and return")
            if (!needAck) return
            ackC2CMessage(message)
            val gimMessage =
                GimMessage().also {
                    it.setMessage(message)
                }
            EventTrackerUtils.postRecvC2CMsgEvent(message, gimMessage.uniqueMessageId)
            return
        }

        // The command is cached before the target is looked up. A target that arrives later
        // through a pull can then be flagged by handlePullMsgsWithdraw.
        GimCache.saveWithdrawCmd(record)

        // The returned row id is stored on the record, so updateWithdrawRecord below can modify
        // the same row.
        record.id = MessageManager.saveWithdrawRecord(record)

        if (needAck) {
            ackC2CMessage(message)
            val gimMessage =
                GimMessage().also {
                    it.setMessage(message)
                }
            EventTrackerUtils.postRecvC2CMsgEvent(message, gimMessage.uniqueMessageId)
        }

        val localMsgId = MessageManager.queryLocalMsgId(record.sessionId!!, record.chatSeq)
        // A localMsgId of 0 or less means the target is not stored yet. The record stays not done,
        // and the seq cache and session are left unchanged.
        if (localMsgId <= 0) {
            GimLog.msg.i(
                "withdraw target not arrived, ack and return, "
                        + "session: ${record.sessionId}, chatSeq: ${record.chatSeq}"
            )
            return
        }

        GimLog.msg.d(
            "handle withdraw , localMsgId :$localMsgId, session: ${record.sessionId}, "
                    + "chatSeq: ${record.chatSeq}"
        )

        // The record is marked done and listeners are notified only when at least one row's
        // withdraw flag was actually changed.
        if (MessageManager.updateMessageWithdrawFlag(
                MessageWithDrawFlag(
                    localMsgId,
                    true
                )
            ) > 0
        ) {
            record.done = true
            MessageManager.updateWithdrawRecord(record)
            val fromUid = record.fromUid!!
            MessageManager.notifyWithdrawMessage(record.sessionId!!, fromUid, record.chatSeq)
        }

        // 更新缓存 更新会话
        GimCache.saveMsgSeqCache(message.sessionID!!, message.chatSeq)
        ConversationManager.updateSession(message)
        val gimMessage =
            GimMessage().also {
                it.setMessage(message)
            }
        // Tracking is posted here only when needAck is false, because the needAck path already
        // posted it above. Each command is therefore reported once.
        if (!needAck) EventTrackerUtils.postRecvC2CMsgEvent(message, gimMessage.uniqueMessageId)
        return
    }

    override suspend fun pullChatMessage(list: List<Chat>) {

        GimLog.msg.i("start to pull chat message, $list")

        // A new CoroutineScope gets its own Job, so the pull is not cancelled with the caller, and
        // this method returns before the pull finishes.
        CoroutineScope(Dispatchers.IO).launch {
            pullChatMessageBlock(list)
        }
    }

    /**
     * All messages in list are acked in one request; sendRequest is used without waiting for a
     * response.
     */
    private suspend fun ackC2CMessages(list: List<Message>) {
        val req = C2SPushC2CMsgAckReq(list)
        SsoConnectionManager.instance.sendRequest(req.cmd, req.buffer)
    }

    /**
     * The abstract text, time and element type come straight from the outgoing message.
     */
    private suspend fun updateAbstract(message: GimMessage) {
        val sessionAbstract = SessionAbstract(
            message.convId,
            message.`abstract`,
            message.timestamp,
            message.elemType
        )
        ConversationManager.updateSessionAbstract(sessionAbstract)
    }

    /**
     * Runs only after the server accepted the withdraw. It updates the in-memory original, assigns
     * the server seq and time to the command, flags the stored original and saves a withdraw
     * record.
     */
    private suspend fun onWithdrawSuccess(
        originalMessage: GimMessage,
        withdrawMessage: GimMessage,
        msgSeq: Long,
        msgTime: Long
    ) {
        originalMessage.message.withdraw = true
        withdrawMessage.chatSeq = msgSeq
        withdrawMessage.timestamp = msgTime
        //update original message withdraw flag
        MessageManager.updateMessageWithdrawFlag(
            MessageWithDrawFlag(
                originalMessage.getLocalMsgId(),
                true
            )
        )
        val withdrawRecord = WithdrawRecord.fromMessage(withdrawMessage, true)
        MessageManager.saveWithdrawRecord(withdrawRecord)

        val lastSeq = ConversationManager.getSessionLastSeq(originalMessage.convId)
        // Example: session last seq 10. An original with chatSeq 7 returns here, while one with
        // chatSeq 10 clears the session abstract and sets its time to msgTime.
        if (originalMessage.chatSeq < lastSeq) {
            return
        }
        GimLog.msg.i(
            "withdraw last msg, update session abstract, "
                    + "session: ${originalMessage.convId}, session last msg seq: $lastSeq, msg chatSeq: ${originalMessage.chatSeq}"
        )

        val sessionAbstract = SessionAbstract(
            originalMessage.convId,
            "",
            msgTime,
            withdrawMessage.elemType
        )
        ConversationManager.updateSessionAbstract(sessionAbstract)
    }

    /**
     * Only TCP-pushed messages get a per-message ack; pulled messages are acknowledged per chat by
     * ackPullMsgs.
     */
    private suspend fun ackC2CMessage(message: Message) {
        // 只对 tcp 推送的消息发送 ack
        if (message.fromTcp()) {
            ackC2CMessages(listOf(message))
        }
    }

    /**
     * This send happens without suspending, unlike ackC2CMessages.
     */
    private fun ackPullMsgs(list: List<Chat>) {
        val req = C2SReportRecvC2CChatReq(list)
        GimLog.msg.i("ack pulled msg, chats: $list")
        SsoConnectionManager.instance.sendRequest(req.cmd, req.buffer)
    }

    /**
     * The step order matters. Duplicates are removed first so stored rows are not written again.
     * Withdraw commands are then taken out and applied before storage, the ack is sent only after
     * storage, and pending duplicates are removed before any queue is drained.
     */
    suspend fun onPullChatMessageSuccess(rsp: S2CPullChatMsgRsp) {
        GimLog.msg.i("pull chat message success")

        // Without a database delegate, the batch is dropped without an ack, and the pending queues
        // and offline info stay as they are.
        val dbDelegate = GimDbManager.getInstance().getDbDelegate() ?: return

        // 过滤有可能出现的重复消息
        filterRecurMsgs(dbDelegate, rsp.pullMsgs)

        handlePullMsgsWithdraw(rsp.pullMsgs)

        // 保存 更新会话
        storePullMessages(rsp.pullMsgs)

        // 发送 ack 给 server 告诉 server 已经收到这些消息
        ackPullMsgs(rsp.chats)

        // Pending messages whose chatSeq was just pulled are dropped here, so draining the queue
        // does not store them twice.
        removeRecurMsgInPendingQueue(rsp.pullMsgs)

        // When the server reports no more data overall, every session in this response drains its
        // pending queue and loses its offline info. New pushes for those sessions are then saved
        // directly.
        if (!rsp.hasMoreData) {
            GimLog.msg.i("all session offline msg pulled")
            rsp.pullMsgs.forEach { pulMsg ->
                handlePendingMsgQueue(pulMsg.fromUid)
                GimCache.removeOfflineChatInfo(pulMsg.fromUid)
            }
            return
        }

        // 某些会话已经请求并保存完毕 可以开始从队列中取消息出来保存数据
        rsp.pullMsgs.forEach { pulMsg ->
            if (pulMsg.hasMoreData()) {
                GimLog.msg.i("session ${pulMsg.fromUid} has more data, continue to pull")
                // Setting the offline info's local seq to the batch's last seq lets the next
                // request continue after it.
                GimCache.updateOfflineChatInfoLocalSeq(pulMsg.fromUid, pulMsg.lastMsgSeq)
            } else {
                GimLog.msg.i("session:${pulMsg.fromUid} all c2c offline msg pulled")
                handlePendingMsgQueue(pulMsg.fromUid)
                GimCache.removeOfflineChatInfo(pulMsg.fromUid)
            }
        }


        // 继续拉取剩余的离线消息
        val infoList = GimCache.getOfflineMessageRequestList()
        GimLog.msg.i("pull msg, next chats:${infoList}")
        // The next round runs in a new coroutine. The pull chain ends when
        // getOfflineMessageRequestList returns no chats, as far as pullChatMessageBlock handles
        // that case.
        pullChatMessage(infoList)

    }

    /**
     * The presence of offline chat info in the cache is what marks a session as still having
     * offline messages to pull.
     */
    private fun hasOfflineMessage(sessionId: String?): Boolean {
        if (sessionId.isNullOrBlank()) {
            return false
        }
        return GimCache.getOfflineMessageChatInfo(sessionId) != null
    }

    /**
     * Example: local last seq 20. Message 21 is new without any history lookup, while message 18
     * or 20 is checked against stored history.
     */
    private suspend fun isRecur(message: Message): Boolean {
        val sessionId = message.sessionID!!
        val seq = ConversationManager.getSessionLastSeq(sessionId)
        if (seq < message.chatSeq) {
            GimLog.msg.d("session ${message.sessionID} local last seq [$seq] < message.chatSeq[${message.chatSeq}], not recur")
            return false
        }
        return MessageManager.containsMessageInHistory(message)
    }

    // 移除待处理队列中已通过拉取获得的重复消息
    private fun removeRecurMsgInPendingQueue(list: List<PullMsg>) {
        list.forEach { pullMsg ->
            if (GimCache.isPendingMsgQueueEmpty(pullMsg.fromUid)) {
                return@forEach
            }
            for (message in pullMsg.msgs) {
                if (GimCache.containsPendingMsg(pullMsg.fromUid, message.chatSeq)) {
                    GimCache.removePendingMsg(pullMsg.fromUid, message.chatSeq)
                    GimLog.msg.i(
                        "remove recur msg in pending queue, session:${pullMsg.fromUid}, "
                                + "chatSeq: ${message.chatSeq}"
                    )
                    // 当前会话待处理队列已经为空
                    if (GimCache.isPendingMsgQueueEmpty(pullMsg.fromUid)) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Sessions and messages are collected across all pulled chats and written in two batch calls
     * after the loop.
     */
    private suspend fun storePullMessages(list: List<PullMsg>) {
        val sessionList = arrayListOf<Session>()
        val messageList = arrayListOf<Message>()

        for (pullMsg in list) {
            // A missing session is created as a C2C session keyed by the sender uid.
            var session = ConversationManager.getSession(pullMsg.fromUid)
            if (session == null) {
                session = ConversationManager.createSession(pullMsg.fromUid, TalkType.Talk_C2C)
            }

            // The unread count grows by the messages left after duplicate and withdraw-command
            // filtering, not by the size of the server batch.
            session.addUnreadCount(pullMsg.msgs.size)

            session.updateLastMsgTime(pullMsg.lastMsgTime)
            session.updateLastSeq(pullMsg.lastMsgSeq)
            session.lastMsgType = pullMsg.lastMsgType
            // The abstract comes from the cached offline chat info and becomes null when that
            // entry is gone.
            session.msgAbstract =
                GimCache.getOfflineMessageChatInfo(pullMsg.fromUid)?.msgAbstract
            // Clearing delete makes a previously deleted conversation visible again once new
            // messages arrive.
            session.delete = false

            sessionList.add(session)

            messageList.addAll(pullMsg.msgs)

            //update cache
            GimCache.updateLastSeq(session.sessionId, pullMsg.lastMsgSeq)
        }

        // 更新会话
        ConversationManager.updateSessions(sessionList)
        // 保存消息
        MessageManager.storeMessages(messageList)
    }

    /**
     * Queued messages are saved in queue order. The queue is cleared afterwards, and also when it
     * is null.
     */
    private suspend fun handlePendingMsgQueue(sessionId: String) {
        GimLog.msg.i("session: $sessionId, handle pending msg queue")
        val queue = GimCache.getPendingMsgQueue(sessionId)
        if (queue == null) {
            GimCache.clearPendingMsgQueue(sessionId)
            return
        }
        for (queueMessage in queue) {
            saveAndAckC2CMessage(queueMessage)
        }

        GimCache.clearPendingMsgQueue(sessionId)
    }

    /**
     * The ack is sent before the seq cache, session and message store are updated.
     */
    private suspend fun saveAndAckC2CMessage(message: Message) {
        GimLog.msg.i("session ${message.sessionID}, save message and send ack, seq:${message.chatSeq} ")
        ackC2CMessage(message)

        val gimMessage =
            GimMessage().also {
                it.setMessage(message)
            }
        GimCache.saveMsgSeqCache(message.sessionID!!, message.chatSeq)
        // 更新会话
        ConversationManager.updateSession(message)
        MessageManager.storeMessage(gimMessage)
        EventTrackerUtils.postRecvC2CMsgEvent(message, gimMessage.uniqueMessageId)
    }

    /**
     * First pass: each message with msgType 9 becomes a withdraw record in the cache and the
     * database and is removed from the batch. Second pass: remaining messages that match a cached
     * command are flagged as withdrawn.
     */
    private suspend fun handlePullMsgsWithdraw(list: List<PullMsg>) {
        for (pullMsg in list) {
            // Removals are collected first, because msgs cannot be modified while it is being
            // iterated.
            val needRemoveMsg = arrayListOf<Message>()

            GimLog.msg.d("before filter withdraw msg, session:${pullMsg.fromUid}, msg size: ${pullMsg.msgs.size}")
            for (message in pullMsg.msgs) {
                if (message.msgType == 9) {
                    val withdrawRecord = WithdrawRecord.fromMessage(message)
                    GimCache.saveWithdrawCmd(withdrawRecord)
                    needRemoveMsg.add(message)

                    withdrawRecord.id = MessageManager.saveWithdrawRecord(withdrawRecord)
                    GimLog.msg.d("pull msg contains withdraw msg, $withdrawRecord")
                }
            }
            // 移除撤回的msg
            pullMsg.msgs.removeAll(needRemoveMsg)
            GimLog.msg.d("after filter withdraw msg, session:${pullMsg.fromUid}, msg size: ${pullMsg.msgs.size}")

            // The second pass is skipped when the session has no cached withdraw commands, whether
            // from this batch or from earlier pushes.
            if (!GimCache.sessionContainsWithdrawCmd(pullMsg.fromUid)) {
                GimLog.msg.d("no withdraw cmd in session : ${pullMsg.fromUid}")
                continue
            }

            for (message in pullMsg.msgs) {
                val withdrawRecord = GimCache.getWithdrawCmd(
                    message.sessionID,
                    message.chatSeq
                ) ?: continue
                // The flag is set on the in-memory message, so storePullMessages stores it already
                // withdrawn.
                message.withdraw = true
                withdrawRecord.done = true
                MessageManager.updateWithdrawRecord(withdrawRecord)
                GimLog.msg.d("alter msg's withdraw flag, record: $withdrawRecord")
            }
        }
    }

    /**
     * Mutates each PullMsg's msgs in place, removing messages whose chatSeq the database already
     * holds.
     */
    private suspend fun filterRecurMsgs(delegate: IGimDbDelegate, list: List<PullMsg>) {
        GimLog.msg.i("filter recur offline message")
        val filter = arrayListOf<Message>()

        for (pull in list) {
            // Empty batches have no first element to compare and are skipped.
            if (pull.msgs.size == 0) {
                continue
            }

            // 获取会话当前最后一条消息的 chatSeq
            val sessionLastSeq =
                ConversationManager.getSessionLastSeq(pull.fromUid)
            // When the batch's first chatSeq is at or below the session's last chatSeq, part of the
            // batch may already be stored, so the database is asked which of its seqs it holds.
            if (pull.msgs.first().chatSeq <= sessionLastSeq) {
                val existMessageSeqs =
                    delegate.getExistMessageSeqs(pull.fromUid, pull.msgs) ?: emptyList()
                // When no seqs already exist, the batch is kept unchanged.
                if (existMessageSeqs.isEmpty()) {
                    continue
                }

                for (msg in pull.msgs) {
                    if (existMessageSeqs.contains(msg.chatSeq)) {
                        filter.add(msg)
                    }
                }

                GimLog.msg.i("pulled msg exist in db, session:${pull.fromUid}, chatSeq:$existMessageSeqs")
                pull.msgs.removeAll(filter)
                // filter is shared across sessions, so it is cleared after each removal to keep
                // one session's messages out of the next.
                filter.clear()
            }
        }
    }

    /**
     * Mutates and returns the given builder, setting the command and a serialized C2SSendC2CMsg.
     * The client time is read from the device clock when the request is built.
     */
    fun buildC2CMessageReq(
        builder: Request.Builder,
        message: GimMessage
    ): Request.Builder {
        builder.apply {
            setCmd(769)

            val req = PbImClient.C2SSendC2CMsg.newBuilder().apply {
                setClientTime(System.currentTimeMillis())
                setMsg(message.message.toPbMsg())
                setPushAbstract(message.abstract)
            }
            setBuffer(req.build().toByteArray())
        }
        return builder
    }
}
