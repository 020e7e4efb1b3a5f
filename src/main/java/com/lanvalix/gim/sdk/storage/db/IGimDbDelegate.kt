/*
 * Declares the storage operations the SDK runs against one user's database, covering sessions,
 * messages and withdraw records. GimDbManagerImpl calls init right after constructing a
 * GimDbDelegate, and it calls destroy before replacing or dropping that delegate. All operations
 * except init, sessionListLiveData and destroy are suspend functions, so callers invoke them from
 * coroutines. Many results are nullable, so an implementation may return null instead of a value.
 */
package com.lanvalix.gim.sdk.storage.db

import android.content.Context
import androidx.lifecycle.LiveData
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.MessageWithDrawFlag
import com.lanvalix.gim.sdk.storage.Session
import com.lanvalix.gim.sdk.storage.SessionAbstract
import com.lanvalix.gim.sdk.storage.SessionReadSeq
import com.lanvalix.gim.sdk.storage.SessionSeq
import com.lanvalix.gim.sdk.storage.WithdrawRecord

internal interface IGimDbDelegate {

    /**
     * reset defaults to false here, and GimDbManagerImpl passes its own reset flag straight
     * through.
     */
    fun init(context: Context, uid: String, reset: Boolean = false)

    suspend fun loadSessionList(): List<Session>?

    fun sessionListLiveData(): LiveData<List<Session>>

    suspend fun loadHistoryMessage(
        sessionId: String,
        fromTimestamp: Long
    ): List<Message>?

    suspend fun deleteSession(sessionId: String)

    suspend fun pinSession(sessionId: String, isPinned: Boolean)

    suspend fun clearUnreadCount(sessionId: String)

    suspend fun saveSession(session: Session)

    suspend fun saveMessage(message: Message): Long?

    suspend fun saveMessages(messages: List<Message>): List<Long>?

    suspend fun updateMessages(messages: List<Message>)

    /**
     * The session id comes with the messages so that an implementation can report which of their
     * chat sequences are already stored, which is the lookup MessageDao.queryMessagesSeq offers.
     */
    suspend fun getExistMessageSeqs(sessionId: String, messages: List<Message>): List<Long>?

    suspend fun updateSessionLastSeq(sessionSeq: SessionSeq)

    suspend fun updateSessionReadSeq(sessionReadSeq: SessionReadSeq)

    suspend fun updateSessionAbstract(sessionAbstract: SessionAbstract)

    suspend fun loadMessageByType(msgType: Int): List<Message>?

    suspend fun removeMessageByType(msgType: Int)

    suspend fun querySession(sessionId: String): Session?

    suspend fun updateSessions(sessions: List<Session>)

    suspend fun updateMessage(message: Message)

    /**
     * The lookup key is the pair of session id and chat sequence, the same pair that
     * MessageDao.queryMessageId filters on.
     */
    suspend fun queryLocalMsgId(sessionId: String, chatSeq: Long): Long?

    suspend fun saveWithdrawRecord(withdrawRecord: WithdrawRecord): Long?

    suspend fun loadRemainWithdrawCmd(): List<WithdrawRecord>?

    suspend fun updateWithdrawRecord(withdrawRecord: WithdrawRecord)

    /**
     * The Int result matches the count of updated rows that MessageDao.updateWithdrawFlag returns.
     */
    suspend fun updateMessageWithdrawFlag(withDrawFlag: MessageWithDrawFlag): Int?

    suspend fun getLastMessage(sessionId: String): Message?

    suspend fun querySessionLastSeq(sessionId: String): Long?

    suspend fun deleteMessage(message: Message)

    suspend fun containsMessage(sessionId: String, chatSeq: Long): Boolean?

    fun destroy()
}
