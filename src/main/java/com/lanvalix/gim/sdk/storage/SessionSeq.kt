package com.lanvalix.gim.sdk.storage

import androidx.room.ColumnInfo

/**
 * Property lastSeq binds to column last_msg_id, so keep that column name when renaming.
 */
data class SessionSeq(
    @ColumnInfo(name = "session_id")
    val sessionId: String,
    @ColumnInfo(name = "last_msg_id")
    val lastSeq: Long)
