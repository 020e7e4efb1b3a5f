/*
 * Holds the last system settings fetched by AccountManager and turns their intervals, given in
 * seconds, into milliseconds, with a five-second fallback.
 */
package app.account

import com.android.popsapp.account.SystemSetting
import com.zalrimex.utils.ListUtil

object SystemSettingManager {

    @JvmField
    var systemSetting: SystemSetting? = null

    fun getSystemSetting() = systemSetting

    fun getRefreshInterval(): Long {
        // Zero, negative or missing values fall back to the default. For example, mapSyncInterval
        // 3 gives 3000 ms, while 0 or no settings gives 5000 ms.
        return if ((systemSetting?.mapSyncInterval ?: 0) > 0) {
            systemSetting!!.mapSyncInterval * 1000L
        } else 5 * 1000L
    }

    fun getMinReportIntervalMillis(): Long {
        return if ((systemSetting?.minReportTimeInterval ?: 0) > 0) {
            systemSetting!!.minReportTimeInterval * 1000L
        } else 5 * 1000L
    }

    /**
     * Returns the report interval, not the map sync interval.
     */
    fun getMapInterval() = getMinReportIntervalMillis()

    fun hasActivities(): Boolean {
        return !ListUtil.isEmpty(systemSetting?.activities)
    }

}
