/*
 * Activity lifecycle hook that schedules the repeating upload timer whenever any activity starts.
 * All its other callbacks do nothing.
 */
package libx.stat.android.event

import android.app.Activity
import android.app.Application
import android.os.Bundle
import libx.android.common.time.AppTimerService
import libx.stat.android.LibxStatConfig
import libx.stat.android.LibxStatLog
import libx.stat.android.upload.StatUploadTimeTask

class StatLifeCallback : Application.ActivityLifecycleCallbacks {
    /**
     * The first run comes 10 seconds after scheduling and then repeats every
     * LibxStatConfig.uploadInterval.
     */
    private fun startUploadTimer() {
        LibxStatLog.debug("startAutoUploadTimer")
        //定时重复上传数据
        AppTimerService.addRepeatTimerTask(timerTask = StatUploadTimeTask(), startTime = 10 * 1000L, delay = LibxStatConfig.uploadInterval)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    /**
     * This runs on every activity start, including moves between activities, so the task is added
     * each time.
     */
    override fun onActivityStarted(activity: Activity) {
        startUploadTimer()
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
