package com.lanvalix.gim.sdk.storage

import androidx.room.ColumnInfo

data class SessionUnreadCount(
    @ColumnInfo(name = "session_id")
    val sessionId: String,
    @ColumnInfo(name = "unread_count")
    val unreadCount: Int)
