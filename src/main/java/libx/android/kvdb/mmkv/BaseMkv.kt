/*
 * Stores each value with MMKV's typed encode and decode calls, and passes every key through
 * onKeyCreate first. Every read, write and remove catches any Throwable and logs it, so a failure
 * or a null store never reaches the caller. Reads fall back to their default, and writes and
 * removes just do nothing.
 */
package libx.android.kvdb.mmkv

import libx.android.common.CommonLog

abstract class BaseMkv(mkvName: String) : BaseAsMkv(mkvName) {
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        var value: Boolean? = null
        try {
            // decodeBool returns defaultValue for an absent key. So value stays null only if the
            // store is null or the call throws.
            value = getMkv()?.decodeBool(onKeyCreate(key), defaultValue)
        } catch (e: Throwable) {
            // Catching Throwable also covers Error subclasses, so the method still returns
            // defaultValue.
            CommonLog.e("safeThrowable", e)
        }
        return value ?: defaultValue
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        var value: Float? = null
        try {
            value = getMkv()?.decodeFloat(onKeyCreate(key), defaultValue)
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
        return value ?: defaultValue
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        var value: Int? = null
        try {
            value = getMkv()?.decodeInt(onKeyCreate(key), defaultValue)
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
        return value ?: defaultValue
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        var value: Long? = null
        try {
            value = getMkv()?.decodeLong(onKeyCreate(key), defaultValue)
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
        return value ?: defaultValue
    }

    override fun getSetString(key: String): Set<String> {
        var value: Set<String>? = null
        try {
            // Passing null as the default lets an absent key give a fresh empty LinkedHashSet
            // rather than null.
            value = getMkv()?.decodeStringSet(onKeyCreate(key), null)
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
        return value ?: LinkedHashSet()
    }

    override fun getString(key: String, defaultValue: String?): String {
        var value: String? = null
        try {
            value = getMkv()?.decodeString(onKeyCreate(key), defaultValue)
        } catch (e: Throwable) {
            CommonLog.e("safeThrowable", e)
        }
        // With nothing stored and a null defaultValue, this gives "", so the result is never null.
        return value ?: defaultValue ?: ""
    }

    override fun put(key: String, value: Boolean) {
        try {
            getMkv()?.encode(onKeyCreate(key), value)
        } catch (e: Throwable) {
            CommonLog.e("safeThrowableNoReturn", e)
        }
    }

    override fun put(key: String, value: Int) {
        try {
            getMkv()?.encode(onKeyCreate(key), value)
        } catch (e: Throwable) {
            CommonLog.e("safeThrowableNoReturn", e)
        }
    }

    override fun put(key: String, value: Long) {
        try {
            getMkv()?.encode(onKeyCreate(key), value)
        } catch (e: Throwable) {
            CommonLog.e("safeThrowableNoReturn", e)
        }
    }

    override fun put(key: String, value: Float) {
        try {
            getMkv()?.encode(onKeyCreate(key), value)
        } catch (e: Throwable) {
            CommonLog.e("safeThrowableNoReturn", e)
        }
    }

    override fun put(key: String, value: String?) {
        try {
            // A null value is stored as "". Reading it back returns "", not the caller's
            // defaultValue.
            getMkv()?.encode(onKeyCreate(key), value ?: "")
        } catch (e: Throwable) {
            CommonLog.e("safeThrowableNoReturn", e)
        }
    }

    override fun put(key: String, value: Set<String>) {
        try {
            // The whole set goes under one key through MMKV's string-set encoding.
            getMkv()?.encode(onKeyCreate(key), value)
        } catch (e: Throwable) {
            CommonLog.e("safeThrowableNoReturn", e)
        }
    }

    override fun remove(key: String) {
        try {
            getMkv()?.remove(onKeyCreate(key))
        } catch (e: Throwable) {
            CommonLog.e("safeThrowableNoReturn", e)
        }
    }
}
