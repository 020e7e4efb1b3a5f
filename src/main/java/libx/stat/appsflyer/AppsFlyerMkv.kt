/*
 * Keeps the latest AppsFlyer conversion JSON under one key in an MMKV store and reads it back with
 * an empty default.
 */
package libx.stat.appsflyer

import libx.android.kvdb.mmkv.BaseMkv

object AppsFlyerMkv : BaseMkv("AppsFlyerMkv") {
    private const val FIRST_TAG = "FIRST_TAG"

    fun appsFlyersData(): String {
        return getString(FIRST_TAG, "")
    }

    fun saveAppsFlyerData(data: String?) {
        AppsflyerLog.d("saveAppsFlyerData:$data")
        put(FIRST_TAG, data)
    }
}
