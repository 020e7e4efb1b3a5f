/*
 * Hands out per-session client sequence numbers that start at 1 and increase by one on each later
 * call for the same session id.
 */
package com.lanvalix.gim.sdk.im.message

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object ClientSeqGenerator {
    private val mClientSeqCache = ConcurrentHashMap<String, AtomicInteger>()

    const val ORIGIN_CLIENT_SEQ = 1

    /**
     * 获取clientSeq
     */
    fun generate(sessionId: String): Int {
        // The lock makes the lookup and the first insert one step, so two first calls for a new
        // session cannot both store a counter and both return 1.
        synchronized(this) {
            val cacheSeq = mClientSeqCache[sessionId]
            if (cacheSeq != null) {
                return cacheSeq.incrementAndGet()
            } else {
                // The first call stores a counter already at 1 and returns 1 below; the next call
                // then increments it and returns 2.
                mClientSeqCache[sessionId] = AtomicInteger(ORIGIN_CLIENT_SEQ)
            }
        }
        return ORIGIN_CLIENT_SEQ
    }
}
