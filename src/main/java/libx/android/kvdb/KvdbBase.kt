/*
 * Abstract typed key-value store with quota counting built on it. Each quota key keeps a use count
 * under "COUNT-key" and the time of the last use under "TIME-key". hasQuota only checks the count
 * and resets it once the period has passed, while consumeQuota records one use, so callers check
 * first and consume after the action.
 */
package libx.android.kvdb

import libx.android.common.time.isTodayAsNewDay

abstract class KvdbBase(val kvName: String) {
    // 用于计數法
    private val keyCountPref = "COUNT"
    private val keyTimePref = "TIME"

    abstract fun getString(key: String, default: String?): String?
    abstract fun getInt(key: String, default: Int): Int
    abstract fun getLong(key: String, default: Long): Long
    abstract fun getBoolean(key: String, default: Boolean): Boolean
    abstract fun getFloat(key: String, default: Float): Float

    abstract fun put(key: String, value: String?)
    abstract fun put(key: String, value: Int)
    abstract fun put(key: String, value: Long)
    abstract fun put(key: String, value: Boolean)
    abstract fun put(key: String, value: Float)

    abstract fun getSetString(key: String): Set<String>

    abstract fun put(key: String, value: Set<String>)

    abstract fun remove(key: String)

    abstract fun clear(): Unit?

    /**
     * 可重写默认实现，可动态改变kv的存在kv-store
     */
    open fun onKeyCreate(key: String): String {
        return key
    }

    fun genKey(prefix: String, key: String): String {
        // For example, prefix "COUNT" and key "login" give "COUNT-login".
        return "$prefix-$key"
    }

    /**
     * 根據時間環比分割
     */
    open fun hasQuota(key: String, maxcount: Int): Boolean {
        val triggerTime = getLong(genKey(keyTimePref, key), 0L)

        var isFull = false
        // The period is the local day of the last consume, and a missing time of 0 counts as an
        // earlier day, so a first call resets the count and returns true.
        if (isTodayAsNewDay(triggerTime)) {
            // 新的一天
            KvdbLog.d("hasQuota is overtime reset:$key,maxCount:$maxcount")
            put(genKey(keyCountPref, key), 0)
        } else {
            val count = getInt(genKey(keyCountPref, key), 0)
            KvdbLog.d("hasQuota is not overtime:$key,maxCount:$maxcount,count:$count")
            if (count >= maxcount) {
                isFull = true
            }
        }
        if (isFull) {
            return false
        }
        return true
    }

    /**
     * 根據時間間隔分割
     */
    open fun hasQuota(key: String, maxcount: Int, overtime: Long): Boolean {
        val triggerTime = getLong(genKey(keyTimePref, key), 0L)

        var isFull = false
        // The window runs from the latest consume, since consumeQuota rewrites the time on each
        // call: with maxcount 3 and overtime 60,000, a third use within a minute blocks further
        // use until 60 seconds after that third use.
        if (System.currentTimeMillis() - triggerTime > overtime) {
            // 超過時間
            KvdbLog.d("hasQuota is overtime reset:$key,maxCount:$maxcount")
            put(genKey(keyCountPref, key), 0)
        } else {
            val count = getInt(genKey(keyCountPref, key), 0)
            KvdbLog.d("hasQuota is not overtime:$key,maxCount:$maxcount,count:$count")
            if (count >= maxcount) {
                isFull = true
            }
        }
        if (isFull) {
            return false
        }
        return true
    }

    open fun consumeQuota(key: String) {
        val count = getInt(genKey(keyCountPref, key), 0)
        put(genKey(keyCountPref, key), count + 1)
        put(genKey(keyTimePref, key), System.currentTimeMillis())
        KvdbLog.d("consumeQuota:$key,quotaCount:${count + 1}")
    }
}
