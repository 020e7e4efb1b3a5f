/*
 * Lazily opens the MMKV store named by kvName, which subclass reads and writes use and clear
 * wipes.
 */
package libx.android.kvdb.mmkv

import com.tencent.mmkv.MMKV
import libx.android.kvdb.KvdbBase

abstract class BaseAsMkv(mkvName: String) : KvdbBase(mkvName) {
    @Volatile
    private var mmkv: MMKV? = null

    open fun onMkvCreate(): MMKV? {
        return MMKV.mmkvWithID(kvName)
    }

    override fun clear(): Unit? {
        return getMkv()?.run {
            clearAll()
        }
    }

    internal fun getMkv(): MMKV? {
        // The volatile field and the double-checked lock create one store when threads race. A
        // null result is retried on the next call.
        if (mmkv == null) {
            synchronized(this) {
                if (mmkv == null) {
                    mmkv = onMkvCreate()
                }
            }
        }
        return mmkv
    }
}
