package com.lanvalix.gim.sdk.storage

/**
 * One peer's batch of a pull answer. continuePull is 1 while the server holds more.
 */
class PullMsg(
    val fromUid: String,
    val lastMsgSeq: Long,
    private val continuePull: Int,
    val msgs: MutableList<Message>
) {
    val lastMsgTime: Long
        get() = msgs.lastOrNull()?.timestamp ?: 0L

    val lastMsgType: Int
        get() = msgs.lastOrNull()?.msgType ?: 0

    fun hasMoreData(): Boolean = continuePull == 1
}
