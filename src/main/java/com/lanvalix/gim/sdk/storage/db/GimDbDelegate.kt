/*
 * Exposes the per-user Room DAOs through IGimDbDelegate and guards their lifetime with a
 * read-write lock. init opens the database and caches its three DAOs under the exclusive write
 * lock, and destroy closes it under the same lock. Every other call, including inserts, updates
 * and deletes, takes only the shared read lock. Those calls can therefore overlap one another but
 * never overlap init or destroy. init must run first, because the lateinit fields are unset until
 * then. Several methods turn empty DAO results into fixed values such as null, 0 or -1.
 */
package com.lanvalix.gim.sdk.storage.db

import android.content.Context
import androidx.lifecycle.LiveData
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.MessageWithDrawFlag
import com.lanvalix.gim.sdk.storage.Session
import com.lanvalix.gim.sdk.storage.SessionAbstract
import com.lanvalix.gim.sdk.storage.SessionDelete
import com.lanvalix.gim.sdk.storage.SessionPin
import com.lanvalix.gim.sdk.storage.SessionReadSeq
import com.lanvalix.gim.sdk.storage.SessionSeq
import com.lanvalix.gim.sdk.storage.SessionUnreadCount
import com.lanvalix.gim.sdk.storage.WithdrawRecord
import java.util.concurrent.locks.ReentrantReadWriteLock

class GimDbDelegate : IGimDbDelegate {

    /**
     * Reading this or any other lateinit field before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var messageDao: MessageDao

    private lateinit var sessionDao: SessionDao

    private lateinit var withdrawDao: WithdrawRecordDao

    private lateinit var db: GimDatabase

    /**
     * The lock protects which database is open, not individual rows. Ordinary reads and writes
     * share the read lock, while only init and destroy take the write lock.
     */
    private val rwLock: ReentrantReadWriteLock = ReentrantReadWriteLock()

    private val rLock: ReentrantReadWriteLock.ReadLock = rwLock.readLock()

    private val wLock: ReentrantReadWriteLock.WriteLock = rwLock.writeLock()

    /**
     * 读锁
     */
    private inline fun <R> readLockBlock(block: () -> R): R {
        // The lock is taken outside try, so finally only unlocks a lock that was actually
        // acquired, even if block throws.
        rLock.lock()
        return try {
            block()
        } finally {
            rLock.unlock()
        }
    }

    /**
     * 写锁
     */
    private inline fun <R> writeLockBlock(block: () -> R): R {
        wLock.lock()
        return try {
            block()
        } finally {
            wLock.unlock()
        }
    }

    /**
     * The write lock makes this wait until all read-locked operations have finished, then it swaps
     * in the new database and DAOs together.
     */
    override fun init(context: Context, uid: String, disableWAL: Boolean) =
        writeLockBlock {
            val db = GimDatabase.getInstance(context, uid, disableWAL)
            messageDao = db.messageDao()
            sessionDao = db.sessionDao()
            withdrawDao = db.withdrawDao()
            this.db = db
            GimLog.db.i("db delegate init, uid:$uid, disableWAL:$disableWAL")
        }

    override suspend fun saveMessage(message: Message): Long =
        readLockBlock {
            // A message without a session id is not stored, and 0 is returned in place of a row
            // id.
            if (message.sessionID == null) {
                0
            } else {
                messageDao.insertMessage(message)
            }
        }

    override suspend fun saveMessages(messages: List<Message>): List<Long> =
        readLockBlock {
            messageDao.insertMessages(messages)
        }

    override suspend fun loadHistoryMessage(
        sessionId: String,
        startSeq: Long
    ): List<Message> =
        readLockBlock {
            // A startSeq of 0 selects the overload without a sequence argument. Any other value is
            // passed through as the starting sequence.
            if (startSeq == 0L) {
                messageDao.loadHistoryMessage(sessionId)
            } else {
                messageDao.loadHistoryMessage(sessionId, startSeq)
            }
        }

    override suspend fun getLastMessage(sessionId: String): Message? =
        readLockBlock {
            // Reuses the sequence overload with 1 as its argument and returns the first row, or
            // null when the list is empty.
            val messages = messageDao.loadHistoryMessage(sessionId, 1)
            if (messages.isNotEmpty()) {
                messages[0]
            } else {
                null
            }
        }

    override suspend fun deleteMessage(message: Message) =
        readLockBlock {
            // The deleted flag is set on the caller's own object and the row is updated, so the
            // message row stays in the table.
            message.delete = true
            messageDao.updateMessage(message)
        }

    override suspend fun updateMessage(message: Message) =
        readLockBlock {
            messageDao.updateMessage(message)
        }

    override suspend fun containsMessage(sessionId: String, chatSeq: Long): Boolean =
        readLockBlock {
            messageDao.queryMessageId(sessionId, chatSeq).isNotEmpty()
        }

    override suspend fun queryLocalMsgId(sessionId: String, chatSeq: Long): Long =
        readLockBlock {
            val res = messageDao.queryMessageId(sessionId, chatSeq)
            // An id is returned only when exactly one row matches. Both zero matches and several
            // matches give -1.
            if (res.size == 1) {
                res[0]
            } else {
                -1L
            }
        }

    override suspend fun getExistMessageSeqs(
        sessionId: String,
        messages: List<Message>
    ): List<Long> =
        readLockBlock {
            // An empty input returns a new empty list without querying.
            if (messages.isEmpty()) {
                arrayListOf()
            } else {
                val seqs = arrayListOf<Long>()
                // Collects each message's chatSeq, and the DAO returns those already stored for
                // the session.
                messages.forEach { seqs.add(it.chatSeq) }
                messageDao.queryMessagesSeq(sessionId, seqs)
            }
        }

    override suspend fun clearUnreadCount(sessionId: String) =
        readLockBlock {
            // Builds a SessionUnreadCount with count 0 for this session and hands it to the DAO.
            val count = SessionUnreadCount(sessionId, 0)
            sessionDao.clearUnreadCount(count)
        }

    override suspend fun updateSessionLastSeq(seq: SessionSeq) =
        readLockBlock {
            sessionDao.updateSessionLastSeq(seq)
        }

    override suspend fun updateSessionReadSeq(seq: SessionReadSeq) =
        readLockBlock {
            sessionDao.updateSessionReadSeq(seq)
        }

    override suspend fun updateSessionAbstract(abs: SessionAbstract) =
        readLockBlock {
            sessionDao.updateSessionAbstract(abs)
        }

    override suspend fun querySession(sessionId: String): Session? =
        readLockBlock {
            val session = sessionDao.getSession(sessionId)
            if (session.isNotEmpty()) {
                session[0]
            } else {
                null
            }
        }

    override suspend fun querySessionLastSeq(sessionId: String): Long =
        readLockBlock {
            val seq = sessionDao.queryLastMsgId(sessionId)
            // A missing session gives 0, so a caller cannot tell it apart from a session whose
            // last seq is 0.
            if (seq.isEmpty()) 0 else seq[0]
        }

    override suspend fun saveSession(session: Session): Unit =
        readLockBlock {
            sessionDao.insertSession(session)
        }

    override suspend fun updateSessions(session: List<Session>) =
        readLockBlock {
            sessionDao.updateSessions(session)
        }

    /**
     * This is not suspend, and the read lock covers only creating the LiveData, not the queries it
     * runs later.
     */
    override fun sessionListLiveData(): LiveData<List<Session>> =
        readLockBlock {
            sessionDao.sessionListLiveData()
        }

    override suspend fun loadSessionList(): List<Session> =
        readLockBlock {
            sessionDao.loadSessionList()
        }

    override suspend fun deleteSession(sessionId: String) =
        readLockBlock {
            // Runs two separate DAO calls: the session is flagged as deleted rather than removed,
            // then deleteMessageBySession handles its messages.
            sessionDao.deleteSession(SessionDelete(sessionId, true))
            messageDao.deleteMessageBySession(sessionId)
        }
    
    override suspend fun pinSession(sessionId: String, pin: Boolean) =
        readLockBlock {
            sessionDao.updateSessionPin(SessionPin(sessionId, pin))
        }

    override suspend fun updateMessageWithdrawFlag(flag: MessageWithDrawFlag): Int =
        readLockBlock {
            messageDao.updateWithdrawFlag(flag)
        }

    override suspend fun saveWithdrawRecord(record: WithdrawRecord): Long =
        readLockBlock {
            withdrawDao.insertWithdrawRecord(record)
        }

    override suspend fun loadRemainWithdrawCmd(): List<WithdrawRecord> =
        readLockBlock {
            withdrawDao.loadRemainWithdrawRecord()
        }

    override suspend fun updateWithdrawRecord(record: WithdrawRecord) =
        readLockBlock {
            withdrawDao.updateWithdrawRecord(record)
        }

    override suspend fun updateMessages(messages: List<Message>) =
        readLockBlock {
            messageDao.updateMessages(messages)
        }

    override suspend fun loadMessageByType(type: Int): List<Message> =
        readLockBlock { 
            messageDao.loadMessageByType(type)
        }

    override suspend fun removeMessageByType(type: Int) =
        readLockBlock { 
            messageDao.removeMessageByType(type)
        }

    override fun destroy() =
        writeLockBlock {
            // The write lock lets in-flight operations finish before closing. The DAO fields keep
            // pointing at the closed database until init runs again.
            db.close()
            GimLog.db.i("db delegate destroy")
        }
}
