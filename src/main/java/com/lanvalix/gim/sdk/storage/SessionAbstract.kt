package com.lanvalix.gim.sdk.storage

import androidx.room.ColumnInfo

/**
 * msgAbstract and timestamp bind to columns abstract and update_time, not to their property names.
 */
data class SessionAbstract(
    @ColumnInfo(name = "session_id")
    val sessionId: String,
    @ColumnInfo(name = "abstract")
    val msgAbstract: String,
    @ColumnInfo(name = "update_time")
    val timestamp: Long,
    @ColumnInfo(name = "last_msg_type")
    val lastMsgType: Int)
