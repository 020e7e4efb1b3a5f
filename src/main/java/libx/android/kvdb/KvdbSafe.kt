/*
 * Wraps an encoded store with an in-memory cache of decoded values, keyed by the plain key.
 * Subclasses supply the encoding, and callers pass the real storage call as a lambda. Reads try
 * the cache first. Writes and removals change the cache at once and then run the encoded storage
 * call on one background thread, so storage changes apply in call order and a read right after a
 * write sees the new value.
 */
package libx.android.kvdb

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

abstract class KvdbSafe {

    private val cacheKv = ConcurrentHashMap<String, String>()
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    abstract fun safeKeyEncode(key: String): String
    abstract fun safeValueEncode(value: String?): String?
    abstract fun safeValueDecode(value: String?): String?

    fun getSafe(key: String, default: String?, method: (key: String) -> String?): String {
        var value = cacheKv[key]
        // On a cache miss, the value is read under the encoded key and decoded; a null result is
        // not cached, so the next call reads storage again.
        if (value == null) {
            try {
                val rawValue = method(safeKeyEncode(key))
                value = safeValueDecode(rawValue)
                if (value != null) {
                    // cache
                    cacheKv[key] = value
                }
                KvdbLog.debug("KvdbSafe getSafe decode: $key, $rawValue, $value, $default")
            } catch (e: Throwable) {
                KvdbLog.e("getSafe", e)
            }
        }
        if (value == null) {
            // The result is never null: it falls back to default, then to "".
            value = default ?: ""
        }
        return value
    }

    fun putSafe(key: String, value: String?, method: (key: String, value: String) -> Unit) {
        val valueTemp = value ?: ""
        cacheKv[key] = valueTemp
        KvdbLog.debug("KvdbSafe putSafe cache: $key, $value, $valueTemp")

        // 内部耗时计算
        executor.submit {
            val encodedVal: String? = safeValueEncode(valueTemp)
            // A null or empty encoding is not written, which leaves storage unchanged while the
            // cache holds the new value.
            if (!encodedVal.isNullOrEmpty()) {
                try {
                    method(safeKeyEncode(key), encodedVal)
                    KvdbLog.debug("KvdbSafe putSafe store: $key, $value, $valueTemp")
                } catch (e: Throwable) {
                    KvdbLog.e("putSafe", e)
                }
            }
        }
    }

    fun removeSafe(key: String, method: (key: String) -> Unit) {
        cacheKv.remove(key)
        KvdbLog.debug("KvdbSafe removeSafe cache: $key")

        // 内部耗时计算
        executor.submit {
            try {
                method(safeKeyEncode(key))
                KvdbLog.debug("KvdbSafe removeSafe: $key")
            } catch (e: Throwable) {
                KvdbLog.e("removeSafe", e)
            }
        }
    }
}
