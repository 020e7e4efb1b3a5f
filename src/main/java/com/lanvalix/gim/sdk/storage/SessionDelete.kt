package com.lanvalix.gim.sdk.storage

import androidx.room.ColumnInfo

/**
 * Only sessionId and isDelete are required; the other columns default to null or zero.
 */
data class SessionDelete(
    @ColumnInfo(name = "session_id")
    val sessionId: String,
    @ColumnInfo(name = "is_delete")
    val isDelete: Boolean,
    @ColumnInfo(name = "abstract")
    val sessionAbstract: String? = null,
    @ColumnInfo(name = "update_time")
    val updateTime: Long = 0,
    @ColumnInfo(name = "unread_count")
    val unreadCount: Int = 0,
    @ColumnInfo(name = "last_msg_type")
    val lastMsgType: Int = 0)
