package com.lanvalix.gim.sdk.storage

import androidx.room.ColumnInfo

data class SessionReadSeq(
    @ColumnInfo(name = "session_id")
    val sessionId: String,
    @ColumnInfo(name = "read_seq")
    val readSeq: Long,
    @ColumnInfo(name = "received_unread_seq")
    val receivedUnreadSeq: Long)
