/*
 * Asks Google Play whether an update exists and, based on its priority and staleness, opens the
 * Play in-app update flow on the given activity. checkForUpdate registers listeners on the
 * update-info task. On success, handleUpdateInfo decides whether to prompt. startUpdateFlow stores
 * the prompt time in the default preferences, which throttles later medium- and low-priority
 * prompts.
 */
package app.router

import android.app.Activity
import app.prefs.PreferenceStore
import com.zalrimex.utils.LogUtil
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import java.util.concurrent.TimeUnit

/**
检查应用是否有新版本
 */
object AppUpdateChecker {


    /**
     * Only the success listener leads to a prompt. Cancellation and failure are logged and not
     * retried.
     */
    fun checkForUpdate(activity: Activity) {
        // 创建一个AppUpdateManager实例
        val appUpdateManager = AppUpdateManagerFactory.create(activity)

        // 检查是否有可用的应用内更新
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            // 处理可用的应用内更新
            handleUpdateInfo(appUpdateManager, activity, appUpdateInfo)
        }
        appUpdateManager.appUpdateInfo.addOnCanceledListener { logCanceled() }
        appUpdateManager.appUpdateInfo.addOnFailureListener { logFailure(it) }
    }

    /**
     * Holds the epoch millis of the last prompt. The 12-hour and one-day windows both read this
     * one value, and startUpdateFlow writes it.
     */
    private const val KEY_UPDATE_NOTIFY_TIME = "update_notify_time"

    private fun handleUpdateInfo(
        appUpdateManager: AppUpdateManager,
        context: Activity,
        appUpdateInfo: AppUpdateInfo
    ) {
        LogUtil.d("updateAvailability=${appUpdateInfo.updateAvailability()} , clientVersionStalenessDays=${appUpdateInfo.clientVersionStalenessDays()} , updatePriority=${appUpdateInfo.updatePriority()}")
        // 有可用的应用内更新时的处理
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // Priorities 4 and 5 skip the time window and prompt on every check.
            if (appUpdateInfo.updatePriority() in 4..5) {//是否高优
                // 需要立即更新的处理逻辑
                startUpdateFlow(appUpdateManager, appUpdateInfo, context)
            } else if (appUpdateInfo.updatePriority() in 2..3) {
                // 中等优先级的提示
                // 半天提示一次
                val notifyTime = PreferenceStore.getDefaultPreferences().get(KEY_UPDATE_NOTIFY_TIME, 0L)
                // With nothing stored, the default 0 makes the difference the full current time,
                // so the first check passes. Example: prompted 10 hours ago gives 36,000,000 ms,
                // which is below 43,200,000, so no prompt.
                if (System.currentTimeMillis() - notifyTime >= TimeUnit.HOURS.toMillis(12)) {
                    // 发起更新流程
                    startUpdateFlow(appUpdateManager, appUpdateInfo, context)
                }
            } else if ((appUpdateInfo.clientVersionStalenessDays() ?: 2) >= 2) {
                // 不重要的更新，提示他
                // 一天提示一次
                val notifyTime = PreferenceStore.getDefaultPreferences().get(KEY_UPDATE_NOTIFY_TIME, 0L)
                if (System.currentTimeMillis() - notifyTime >= TimeUnit.DAYS.toMillis(1)) {
                    // 发起更新流程
                    startUpdateFlow(appUpdateManager, appUpdateInfo, context)
                }
            }
        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // 继续进行中的更新流程
            startUpdateFlow(appUpdateManager, appUpdateInfo, context)
        }
    }

    private fun logCanceled() {
        LogUtil.d("OnCanceled")
    }

    private fun logFailure(it: Exception) {
        LogUtil.printStackTrace(it)
    }

    /**
     * The timestamp is written before a type is chosen, even if no type is allowed. IMMEDIATE is
     * preferred for priority 4 or more, then FLEXIBLE, then IMMEDIATE as a fallback. Request code
     * 30 comes back to the activity's result callback.
     */
    fun startUpdateFlow(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo,
        context: Activity
    ) {
        PreferenceStore.getDefaultPreferences().put(KEY_UPDATE_NOTIFY_TIME, System.currentTimeMillis())
        if (appUpdateInfo.updatePriority() >= 4 && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                context,
                30
            )
        } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                context,
                30
            )
        } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                context,
                30
            )
        }
    }

}
