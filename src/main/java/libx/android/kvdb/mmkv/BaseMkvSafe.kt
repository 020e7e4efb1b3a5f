/*
 * Keeps every value as a string in a separate store whose name ends in "-safe". Each string read,
 * write and remove goes through a KvdbSafe callback, which gets the onKeyCreate key and hands the
 * lambda a safeKey (and safeValue) for MMKV. Booleans and numbers are written with toString and
 * parsed back, with a fallback to the default when parsing fails. Sets are joined with commas.
 */
package libx.android.kvdb.mmkv

import libx.android.common.CommonLog
import libx.android.kvdb.KvdbSafe

abstract class BaseMkvSafe(mkvName: String, private val kvdbSafe: KvdbSafe) :
    BaseAsMkv("$mkvName-safe") {

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        var value: Boolean? = null
        try {
            // toBoolean is true only for "true", ignoring case. Any other stored text reads as
            // false, not defaultValue.
            value = getString(key, defaultValue.toString()).toBoolean()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
        return value ?: defaultValue
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        // An unparsable stored string such as "abc" makes toFloatOrNull return null, so
        // defaultValue is returned.
        return getString(key, defaultValue.toString()).toFloatOrNull() ?: defaultValue
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return getString(key, defaultValue.toString()).toIntOrNull() ?: defaultValue
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return getString(key, defaultValue.toString()).toLongOrNull() ?: defaultValue
    }

    override fun getSetString(key: String): Set<String> {
        val set: MutableSet<String> = mutableSetOf()
        // An absent key or an empty stored set reads as "", which gives an empty set. An
        // element containing a comma comes back as two elements, so setOf("a,b") reads as
        // {"a","b"}.
        val stored = getString(key, "")
        if (stored.isNotEmpty()) set.addAll(stored.split(","))
        return set
    }

    override fun getString(key: String, defaultValue: String?): String {
        return kvdbSafe.getSafe(onKeyCreate(key), defaultValue) { safeKey ->
            var value: String? = null
            try {
                // value stays null if the store is null, the key is absent or decodeString throws,
                // and that null is what getSafe receives.
                value = getMkv()?.decodeString(safeKey)
            } catch (e: Throwable) {
                CommonLog.e("safeThrowable", e)
            }
            value
        }
    }

    override fun put(key: String, value: Boolean) {
        put(key, value.toString())
    }

    override fun put(key: String, value: Int) {
        put(key, value.toString())
    }

    override fun put(key: String, value: Long) {
        put(key, value.toString())
    }

    override fun put(key: String, value: Float) {
        put(key, value.toString())
    }

    override fun put(key: String, value: Set<String>) {
        // An empty set joins to "", which getSetString reads back as an empty set.
        put(key, value.joinToString(","))
    }

    override fun put(key: String, value: String?) {
        kvdbSafe.putSafe(onKeyCreate(key), value) { safeKey, safeValue ->
            try {
                getMkv()?.encode(safeKey, safeValue)
            } catch (e: Throwable) {
                CommonLog.e("safeThrowableNoReturn", e)
            }
        }
    }

    override fun remove(key: String) {
        kvdbSafe.removeSafe(onKeyCreate(key)) { safeKey ->
            try {
                getMkv()?.remove(safeKey)
            } catch (e: Throwable) {
                CommonLog.e("safeThrowableNoReturn", e)
            }
        }
    }
}
