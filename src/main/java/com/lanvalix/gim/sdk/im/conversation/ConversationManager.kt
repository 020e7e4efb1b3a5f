package com.lanvalix.gim.sdk.im.conversation

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.ext.addUnreadCount
import com.lanvalix.gim.sdk.ext.updateLastMsgTime
import com.lanvalix.gim.sdk.ext.updateLastSeq
import com.lanvalix.gim.sdk.im.GimManager
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.model.message.TalkType
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.Session
import com.lanvalix.gim.sdk.storage.SessionAbstract
import com.lanvalix.gim.sdk.storage.SessionReadSeq
import com.lanvalix.gim.sdk.storage.SessionSeq
import com.lanvalix.gim.sdk.storage.cache.GimCache
import com.lanvalix.gim.sdk.storage.db.GimDbManager
import com.lanvalix.gim.sdk.storage.db.IGimDbDelegate
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Session bookkeeping of the logged-in user over the Session table; last seqs (in GimCache) and
 * read seqs are also kept in memory.
 */
internal object ConversationManager {

    private val readSeqs = ConcurrentHashMap<String, SessionReadSeq>()

    /**
     * Pushes are handled in parallel; their session updates (read, change, write) go one at a time,
     * and so do the app's changes to a whole session, so none writes back an older unread count.
     */
    val sessionUpdateLock = Mutex()

    private val dbDelegate: IGimDbDelegate?
        get() = GimDbManager.getInstance().getDbDelegate()

    fun clearCache() {
        readSeqs.clear()
    }

    private fun cacheSession(session: Session) {
        GimCache.updateLastSeq(session.sessionId, session.lastMsgId)
        readSeqs[session.sessionId] =
            SessionReadSeq(session.sessionId, session.readSeq, session.receivedUnreadSeq)
    }

    suspend fun getSession(sessionId: String): Session? =
        dbDelegate?.querySession(sessionId)?.also { cacheSession(it) }

    suspend fun createSession(sessionId: String, talkType: TalkType): Session {
        val session = Session()
        session.sessionId = sessionId
        session.talkType = talkType.code
        dbDelegate?.saveSession(session)
        GimLog.msg.i("create session $sessionId")
        return session
    }

    suspend fun saveSession(session: Session) {
        dbDelegate?.saveSession(session)
        cacheSession(session)
    }

    suspend fun updateSessions(sessions: List<Session>) {
        dbDelegate?.updateSessions(sessions)
        sessions.forEach { cacheSession(it) }
    }

    suspend fun getSessionLastSeq(sessionId: String): Long {
        GimCache.getLastSeq(sessionId)?.let { return it }
        val seq = dbDelegate?.querySessionLastSeq(sessionId) ?: 0L
        GimCache.updateLastSeq(sessionId, seq)
        return seq
    }

    suspend fun updateSessionLastSeq(sessionSeq: SessionSeq) {
        dbDelegate?.updateSessionLastSeq(sessionSeq)
        GimCache.updateLastSeq(sessionSeq.sessionId, sessionSeq.lastSeq)
    }

    suspend fun updateSessionAbstract(sessionAbstract: SessionAbstract) {
        dbDelegate?.updateSessionAbstract(sessionAbstract)
    }

    suspend fun updateSessionReadSeq(sessionReadSeq: SessionReadSeq) {
        dbDelegate?.updateSessionReadSeq(sessionReadSeq)
        readSeqs[sessionReadSeq.sessionId] = sessionReadSeq
    }

    suspend fun getSessionReadSeq(sessionId: String): SessionReadSeq {
        readSeqs[sessionId]?.let { return it }
        val session = getSession(sessionId)
        return session?.let { readSeqs[sessionId] } ?: SessionReadSeq(sessionId, 0, 0)
    }

    /**
     * For callers that cannot suspend: the cached read seqs, or zeros while they are loaded in the
     * background.
     */
    fun getSessionReadSeqAsync(sessionId: String): SessionReadSeq {
        readSeqs[sessionId]?.let { return it }
        CoroutineScope(Dispatchers.IO).launch { getSession(sessionId) }
        return SessionReadSeq(sessionId, 0, 0)
    }

    /**
     * A stored message makes its session the newest: abstract, type, time and last seq follow it,
     * and a message from the peer adds one unread. A withdraw command shows as a withdrawal.
     */
    suspend fun updateSession(message: Message) {
        val sessionId = message.sessionID ?: return
        sessionUpdateLock.withLock {
            val session = getSession(sessionId) ?: createSession(sessionId, TalkType.fromInt(message.talkType))
            val isWithdrawCmd = message.msgType == ElementType.Withdraw.code
            if (!isWithdrawCmd && message.fromUid != GimManager.instance.uid) {
                session.addUnreadCount(1)
            }
            if (message.chatSeq >= session.lastMsgId) {
                session.msgAbstract = if (isWithdrawCmd) "" else message.msgAbstract ?: ""
                session.lastMsgType = message.msgType
            }
            session.updateLastMsgTime(message.timestamp)
            session.updateLastSeq(message.chatSeq)
            session.delete = false
            saveSession(session)
        }
    }
}
