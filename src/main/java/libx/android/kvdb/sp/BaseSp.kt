/*
 * Stores each value under its native SharedPreferences type, rewriting every key through
 * onKeyCreate before it is read, written or removed. Each getter returns the caller's default when
 * Kvdb.appContext is null, so no preference file can be opened. Writes use apply, and any
 * Throwable is logged instead of thrown.
 */
package libx.android.kvdb.sp

import libx.android.common.CommonLog

abstract class BaseSp(spName: String) : BaseAsSp(spName) {

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return getPreference()?.getBoolean(onKeyCreate(key), defValue) ?: defValue
    }

    override fun getFloat(key: String, defValue: Float): Float {
        return getPreference()?.getFloat(onKeyCreate(key), defValue) ?: defValue
    }

    override fun getInt(key: String, defValue: Int): Int {
        return getPreference()?.getInt(onKeyCreate(key), defValue) ?: defValue
    }

    override fun getLong(key: String, defValue: Long): Long {
        return getPreference()?.getLong(onKeyCreate(key), defValue) ?: defValue
    }

    override fun getSetString(key: String): Set<String> {
        // An absent key gives a new empty LinkedHashSet rather than null.
        return getPreference()?.getStringSet(onKeyCreate(key), null) ?: LinkedHashSet()
    }

    override fun getString(key: String, defValue: String?): String {
        // A null default becomes "", so the result is never null. For example, a missing key with
        // defValue null returns "".
        return getPreference()?.getString(onKeyCreate(key), defValue ?: "") ?: defValue ?: ""
    }

    override fun put(key: String, value: Boolean) {
        try {
            // If the context is null, the safe-call chain skips the write without logging
            // anything.
            getPreference()?.edit()?.putBoolean(onKeyCreate(key), value)?.apply()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowableNoReturn", e)
        }
    }

    override fun remove(key: String) {
        try {
            getPreference()?.edit()?.remove(onKeyCreate(key))?.apply()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowableNoReturn", e)
        }
    }

    override fun put(key: String, value: Int) {
        try {
            getPreference()?.edit()?.putInt(onKeyCreate(key), value)?.apply()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowableNoReturn", e)
        }
    }

    override fun put(key: String, value: Long) {
        try {
            getPreference()?.edit()?.putLong(onKeyCreate(key), value)?.apply()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowableNoReturn", e)
        }
    }

    override fun put(key: String, value: Float) {
        try {
            getPreference()?.edit()?.putFloat(onKeyCreate(key), value)?.apply()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowableNoReturn", e)
        }
    }

    override fun put(key: String, value: String?) {
        try {
            // Null is stored as "", so a later getString returns "" rather than the caller's
            // default.
            getPreference()?.edit()?.putString(onKeyCreate(key), value ?: "")?.apply()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowableNoReturn", e)
        }
    }

    override fun put(key: String, value: Set<String>) {
        try {
            // The set passed in is given straight to putStringSet.
            getPreference()?.edit()?.putStringSet(onKeyCreate(key), value)?.apply()
        } catch (e: Throwable) {
            CommonLog.e("safeThrowableNoReturn", e)
        }
    }
}
