package com.lanvalix.gim.sdk.storage

/**
 * One chat of the server's offline summary (cmd 2305): the peer, its unread count, newest seq,
 * abstract and time. localSeq is how far the pull of this chat has got.
 */
class ChatInfo(
    val fromUid: String,
    val unread: Int,
    val latestSeq: Long,
    val msgAbstract: String?,
    val latestTime: Long
) {
    var localSeq: Long = 0

    override fun toString(): String =
        "ChatInfo(fromUid=$fromUid, unread=$unread, latestSeq=$latestSeq, latestTime=$latestTime, localSeq=$localSeq)"
}
