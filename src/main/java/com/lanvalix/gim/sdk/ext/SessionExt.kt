package com.lanvalix.gim.sdk.ext

import com.lanvalix.gim.sdk.storage.Session

fun Session.addUnreadCount(count: Int) {
    unreadCount += count
}

/**
 * Keeps the newest time.
 */
fun Session.updateLastMsgTime(time: Long) {
    if (time > updateTime) {
        updateTime = time
    }
}

/**
 * Keeps the highest seq.
 */
fun Session.updateLastSeq(seq: Long) {
    if (seq > lastMsgId) {
        lastMsgId = seq
    }
}
