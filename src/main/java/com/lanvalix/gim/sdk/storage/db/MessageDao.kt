/*
 * Room data access for the message table. Inserts replace conflicting rows, history pages come
 * newest first and leave out rows whose is_delete is set, and withdraw flags are written as a
 * partial update. Every method is a plain blocking call, so callers must run them off the main
 * thread, because Room rejects main-thread queries by default.
 */
package com.lanvalix.gim.sdk.storage.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.storage.MessageWithDrawFlag

@Dao
internal interface MessageDao {

    /**
     * With REPLACE, the conflicting row is deleted and the new one inserted, and the returned Long
     * is the inserted row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessage(message: Message): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMessages(message: List<Message>): List<Long>


    @Query("SELECT * FROM message WHERE session_id = :sessionId AND is_delete = 0 ORDER BY timestamp DESC LIMIT :limit")
    fun loadHistoryMessage(sessionId: String, limit: Int = 50): List<Message>

    /**
     * The comparison is strictly less than fromTimestamp, so passing the oldest timestamp of the
     * previous page continues the history without repeating that message.
     */
    @Query("SELECT * FROM message WHERE session_id = :sessionId AND is_delete = 0 AND timestamp < :fromTimestamp ORDER BY timestamp DESC LIMIT :limit")
    fun loadHistoryMessage(
        sessionId: String, fromTimestamp: Long, limit: Int = 50
    ): List<Message>

    @Query("SELECT * FROM message WHERE msg_type = :msgType")
    fun loadMessageByType(msgType: Int): List<Message>

    @Query("SELECT msg_id FROM message WHERE session_id = :sessionId AND chat_seq = :chatSeq")
    fun queryMessageId(sessionId: String, chatSeq: Long): List<Long>

    @Query("SELECT chat_seq FROM message WHERE session_id = :sessionId AND chat_seq IN (:chatSeqs)")
    fun queryMessagesSeq(sessionId: String, chatSeqs: List<Long>): List<Long>

    @Update
    fun updateMessage(message: Message)

    @Update
    fun updateMessages(messages: List<Message>)

    @Query("DELETE FROM message WHERE session_id = :sessionId")
    fun deleteMessageBySession(sessionId: String)

    @Query("DELETE FROM message WHERE msg_type = :msgType")
    fun removeMessageByType(msgType: Int)

    /**
     * Room matches the primary key in MessageWithDrawFlag against Message and writes only that
     * object's columns. The Int is the number of rows changed, which is 0 when nothing matched.
     */
    @Update(entity = Message::class)
    fun updateWithdrawFlag(withDrawFlag: MessageWithDrawFlag): Int


}
