package com.lanvalix.gim.sdk.storage.cache

import com.lanvalix.gim.sdk.model.message.Chat
import com.lanvalix.gim.sdk.storage.ChatInfo
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.WithdrawRecord
import java.util.concurrent.ConcurrentHashMap

/**
 * In-memory state of the receive pipeline for the logged-in user: seqs already stored, withdraw
 * commands, the server's offline chat summary and the pushes held back while a chat is pulled.
 */
internal object GimCache {

    /**
     * Recent seqs kept per session for the duplicate check.
     */
    private const val MSG_SEQ_CACHE_SIZE = 200

    private val msgSeqs = ConcurrentHashMap<String, LinkedHashSet<Long>>()
    private val lastSeqs = ConcurrentHashMap<String, Long>()
    private val withdrawCmds = ConcurrentHashMap<String, MutableMap<Long, WithdrawRecord>>()
    private val offlineChatInfos = ConcurrentHashMap<String, ChatInfo>()
    private val pullingSessions = ConcurrentHashMap.newKeySet<String>()
    private val pendingMsgs = ConcurrentHashMap<String, LinkedHashMap<Long, Message>>()

    fun clear() {
        msgSeqs.clear()
        lastSeqs.clear()
        withdrawCmds.clear()
        offlineChatInfos.clear()
        pullingSessions.clear()
        pendingMsgs.clear()
    }

    fun containsMsgSeq(sessionId: String, seq: Long): Boolean {
        val seqs = msgSeqs[sessionId] ?: return false
        synchronized(seqs) {
            return seqs.contains(seq)
        }
    }

    fun saveMsgSeqCache(sessionId: String, seq: Long) {
        val seqs = msgSeqs.getOrPut(sessionId) { LinkedHashSet() }
        synchronized(seqs) {
            seqs.add(seq)
            if (seqs.size > MSG_SEQ_CACHE_SIZE) {
                seqs.remove(seqs.first())
            }
        }
    }

    /**
     * Keeps the highest seq seen of a session.
     */
    fun updateLastSeq(sessionId: String, seq: Long) {
        lastSeqs.merge(sessionId, seq) { old, new -> maxOf(old, new) }
    }

    fun getLastSeq(sessionId: String): Long? = lastSeqs[sessionId]

    fun saveWithdrawCmd(record: WithdrawRecord) {
        val sessionId = record.sessionId ?: return
        withdrawCmds.getOrPut(sessionId) { ConcurrentHashMap() }[record.chatSeq] = record
    }

    fun containsWithdrawCmd(record: WithdrawRecord): Boolean =
        getWithdrawCmd(record.sessionId, record.chatSeq) != null

    fun getWithdrawCmd(sessionId: String?, chatSeq: Long): WithdrawRecord? {
        if (sessionId == null) {
            return null
        }
        return withdrawCmds[sessionId]?.get(chatSeq)
    }

    fun sessionContainsWithdrawCmd(sessionId: String): Boolean =
        !withdrawCmds[sessionId].isNullOrEmpty()

    /**
     * A newer summary of a chat replaces the older one.
     */
    fun setOfflineMessageChatInfos(chatInfos: List<ChatInfo>) {
        chatInfos.forEach { offlineChatInfos[it.fromUid] = it }
    }

    fun getOfflineMessageChatInfo(sessionId: String): ChatInfo? = offlineChatInfos[sessionId]

    fun removeOfflineChatInfo(sessionId: String) {
        offlineChatInfos.remove(sessionId)
        pullingSessions.remove(sessionId)
    }

    fun updateOfflineChatInfoLocalSeq(sessionId: String, seq: Long) {
        offlineChatInfos[sessionId]?.localSeq = seq
    }

    /**
     * The chats still to pull, each from where its pull has got.
     */
    fun getOfflineMessageRequestList(): List<Chat> =
        offlineChatInfos.values.map { Chat(it.fromUid, it.localSeq) }

    fun setSessionsPullingFlag(chats: List<Chat>, pulling: Boolean) {
        chats.forEach {
            if (pulling) pullingSessions.add(it.sessionId) else pullingSessions.remove(it.sessionId)
        }
    }

    fun isPullingSessionMessage(sessionId: String): Boolean = pullingSessions.contains(sessionId)

    fun addToPendingMsgQueue(message: Message) {
        val sessionId = message.sessionID ?: return
        val queue = pendingMsgs.getOrPut(sessionId) { LinkedHashMap() }
        synchronized(queue) {
            queue[message.chatSeq] = message
        }
    }

    fun containsPendingMsg(sessionId: String, seq: Long): Boolean {
        val queue = pendingMsgs[sessionId] ?: return false
        synchronized(queue) {
            return queue.containsKey(seq)
        }
    }

    fun removePendingMsg(sessionId: String, seq: Long) {
        val queue = pendingMsgs[sessionId] ?: return
        synchronized(queue) {
            queue.remove(seq)
        }
    }

    fun isPendingMsgQueueEmpty(sessionId: String): Boolean {
        val queue = pendingMsgs[sessionId] ?: return true
        synchronized(queue) {
            return queue.isEmpty()
        }
    }

    /**
     * A copy of the session's queue in arrival order.
     */
    fun getPendingMsgQueue(sessionId: String): Iterable<Message>? {
        val queue = pendingMsgs[sessionId] ?: return null
        synchronized(queue) {
            return queue.values.toList()
        }
    }

    fun clearPendingMsgQueue(sessionId: String) {
        pendingMsgs.remove(sessionId)
    }
}
