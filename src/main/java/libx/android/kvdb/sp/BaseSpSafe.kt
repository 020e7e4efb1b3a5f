/*
 * Keeps every value as a string in a separate file, named spName plus "-safe". Reads and writes go
 * through kvdbSafe, which gets the key from onKeyCreate and a lambda that does the real
 * SharedPreferences access. Typed getters parse the string, and put overloads turn the value into
 * a string first.
 */
package libx.android.kvdb.sp

import libx.android.common.CommonLog
import libx.android.kvdb.KvdbSafe

/**
 * For example, spName "user" opens the file "user-safe".
 */
abstract class BaseSpSafe(spName: String, private val kvdbSafe: KvdbSafe) :
    BaseAsSp("$spName${"-safe"}") {

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        val parsed: Boolean? = try {
            // toBoolean is true only for "true" in any case, so a stored "yes" gives false, not
            // defValue.
            getString(key, "$defValue").toBoolean()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
            null
        }
        return parsed ?: defValue
    }

    override fun getFloat(key: String, defValue: Float): Float {
        // Unparsable text falls back to the default. For example, "abc" gives defValue.
        return getString(key, "$defValue").toFloatOrNull() ?: defValue
    }

    override fun getInt(key: String, defValue: Int): Int {
        return getString(key, "$defValue").toIntOrNull() ?: defValue
    }

    override fun getLong(key: String, defValue: Long): Long {
        return getString(key, "$defValue").toLongOrNull() ?: defValue
    }

    override fun getSetString(key: String): Set<String> {
        return LinkedHashSet<String>().also {
            val raw = getString(key, "")
            // Items are split on commas, so a stored set {"a,b"} reads back as {"a","b"}. An empty
            // set reads back empty.
            if (raw.isNotEmpty()) it.addAll(raw.split(","))
        }
    }

    override fun getString(key: String, defValue: String?): String {
        return kvdbSafe.getSafe(onKeyCreate(key), defValue) { safeKey ->
            getPreference()?.getString(safeKey, null)
        }
    }

    override fun put(key: String, value: Boolean) {
        put(key, "$value")
    }

    override fun remove(key: String) {
        kvdbSafe.removeSafe(onKeyCreate(key)) { safeKey ->
            try {
                getPreference()?.edit()?.remove(safeKey)?.apply()
            } catch (e: Throwable) {
                CommonLog.e("safeThrowableNoReturn", e)
            }
        }
    }

    override fun put(key: String, value: Int) {
        put(key, "$value")
    }

    override fun put(key: String, value: Long) {
        put(key, "$value")
    }

    override fun put(key: String, value: Float) {
        put(key, "$value")
    }

    override fun put(key: String, value: Set<String>) {
        put(key, value.joinToString(","))
    }

    override fun put(key: String, value: String?) {
        // Null is passed to kvdbSafe unchanged, unlike BaseSp, which stores "".
        kvdbSafe.putSafe(onKeyCreate(key), value) { k, v ->
            getPreference()?.edit()?.putString(k, v)?.apply()
        }
    }
}
