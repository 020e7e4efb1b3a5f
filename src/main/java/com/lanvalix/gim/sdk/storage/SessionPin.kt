package com.lanvalix.gim.sdk.storage

import androidx.room.ColumnInfo

/**
 * Maps only session_id and pin, and Room matches these fields by column name.
 */
data class SessionPin(
    @ColumnInfo(name = "session_id")
    val sessionId: String,
    @ColumnInfo(name = "pin")
    val pin: Boolean)
