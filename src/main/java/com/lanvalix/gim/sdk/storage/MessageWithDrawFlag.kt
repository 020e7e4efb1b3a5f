package com.lanvalix.gim.sdk.storage

import androidx.room.ColumnInfo

/**
 * Partial update of a message's withdraw flag, matched by msg_id.
 */
data class MessageWithDrawFlag(
    @ColumnInfo(name = "msg_id")
    val msgId: Long,
    @ColumnInfo(name = "withdraw")
    val withdraw: Boolean)
