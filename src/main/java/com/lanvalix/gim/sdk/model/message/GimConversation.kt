/*
 * Read-only view of a conversation backed by an internal storage Session. Each property reads
 * through to the session on every access, so it always reflects the session's current values.
 * While no session is set, ids and text return null, while counters, times and the pin flag fall
 * back to zero or false, and lastMsgType falls back to UnknownType's code.
 */
package com.lanvalix.gim.sdk.model.message

import com.lanvalix.gim.sdk.storage.Session

class GimConversation {
    /**
     * Stays null until SDK internals assign a session; every getter below tolerates that.
     */
    internal var session: Session? = null


    val convId: String?
        get() {
            return session?.sessionId
        }

    val isPin: Boolean
        get() {
            return session?.pin ?: false
        }
    val unreadCount: Int
        get() {
            return session?.unreadCount ?: 0
        }

    val lastMsgType: Int
        get() {
            return session?.lastMsgType ?: ElementType.UnknownType.code
        }

    val title: String?
        get() {
            return session?.title
        }

    val cover: String?
        get() {
            return session?.cover
        }

    val abstract: String?
        get() {
            return session?.msgAbstract
        }

    val readSeq: Long
        get() {
            return session?.readSeq ?: 0L
        }

    val receivedUnreadSeq: Long
        get() {
            return session?.receivedUnreadSeq ?: 0L
        }

    /**
     * The last message time is taken from the session's updateTime.
     */
    val lastMsgTime: Long
        get() {
            return session?.updateTime ?: 0L
        }

}
