/*
 * Backs a KvdbBase store with the private SharedPreferences file named kvName, which it opens
 * through Kvdb.appContext; clear empties that file with an apply.
 */
package libx.android.kvdb.sp

import android.content.Context
import android.content.SharedPreferences
import libx.android.kvdb.Kvdb
import libx.android.kvdb.KvdbBase

abstract class BaseAsSp(spName: String) : KvdbBase(spName) {

    override fun clear(): Unit? {
        return getPreference()?.edit()?.clear()?.apply()
    }

    internal fun getPreference(): SharedPreferences? {
        return Kvdb.appContext?.getSharedPreferences(kvName, Context.MODE_PRIVATE)
    }
}
