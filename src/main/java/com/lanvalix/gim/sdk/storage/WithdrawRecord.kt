package com.lanvalix.gim.sdk.storage

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import com.lanvalix.gim.sdk.model.message.GimMessage

import im.imcomm.PbImMsgContent

/**
 * The index on session_id lets per-session queries avoid a full table scan.
 */
@Entity(
    tableName = WithdrawRecord.TABLE_NAME,
    indices = [Index(value = [WithdrawRecord.KEY_SESSION_ID])])
class WithdrawRecord {

    /**
     * Left at 0 so Room assigns a new id on insert.
     */
    @ColumnInfo(name = KEY_ID)
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    @ColumnInfo(name = KEY_SESSION_ID)
    var sessionId: String? = null

    /**
     * This literal equals KEY_FROM_UID, as chat_seq below equals KEY_CHAT_SEQ; keep them matched.
     */
    @ColumnInfo(name = "from_uid")
    var fromUid: String? = null

    @ColumnInfo(name = "chat_seq")
    var chatSeq: Long = 0

    @ColumnInfo(name = KEY_DONE)
    var done: Boolean = false

    companion object {
        const val KEY_ID = "id"
        const val KEY_SESSION_ID = "session_id"
        const val KEY_FROM_UID = "from_uid"
        const val KEY_CHAT_SEQ = "chat_seq"
        const val KEY_DONE = "done"
        const val TABLE_NAME = "withdraw_record"

        fun fromMessage(message: GimMessage, isDone: Boolean = false): WithdrawRecord = WithdrawRecord().also {
            it.sessionId = message.convId
            it.fromUid = message.message.fromUid
            // A missing or unparsable body leaves chatSeq at 0, because runCatching swallows the
            // parse error.
            message.message.bodyData?.let { bodyData ->
                kotlin.runCatching {
                    val withdraw = PbImMsgContent.Withdraw.parseFrom(bodyData)
                    it.chatSeq = withdraw.chatSeq
                }
            }
            it.done = isDone
        }

        /**
         * Same mapping as the GimMessage overload; keep both in step.
         */
        fun fromMessage(message: Message, isDone: Boolean = false): WithdrawRecord = WithdrawRecord().also {
            it.sessionId = message.sessionID
            it.fromUid = message.fromUid
            message.bodyData?.let { bodyData ->
                kotlin.runCatching {
                    val withdraw = PbImMsgContent.Withdraw.parseFrom(bodyData)
                    it.chatSeq = withdraw.chatSeq
                }
            }
            it.done = isDone
        }
    }

    override fun toString(): String =
        "id: $id, sessionId: $sessionId, fromUid: $fromUid, chatSeq: $chatSeq, done: $done"
}
