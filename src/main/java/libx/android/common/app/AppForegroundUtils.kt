/*
 * Tracks whether the app is in the foreground with a set of resumed-activity hash codes and a
 * flag, and tells registered AppForegroundListener instances about each transition through the
 * inherited submitTask queue. init registers the lifecycle callback on the application, and
 * nothing is tracked before that. The flag becomes true on the first resume after it was false and
 * becomes false when the last tracked activity stops.
 */
package libx.android.common.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import libx.android.common.CommonLog

object AppForegroundUtils : BaseAppRegister<AppForegroundListener>() {

    /**
     * 处于前台的Activity的hashCode集合
     */
    private val activityResumedHashCodes = hashSetOf<Int>()

    class AppActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            // Example: A resumes, the set becomes {A}, the flag goes from false to true and
            // onBackToApp is sent; B then resumes over A, giving {A, B} and no event.
            activityResumedHashCodes.add(activity.hashCode())
            val lastForeground = isForeGround
            isForeGround = true

            if (!lastForeground) {
                CommonLog.d("AppForegroundUtils to front:$activityResumedHashCodes")
                AppForegroundUtils.submitTask { callBack -> callBack.onBackToApp(activity) }
            }
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            // Removal happens on stop, not pause, so moving between two activities of this app
            // keeps the set non-empty and sends no background event.
            activityResumedHashCodes.remove(activity.hashCode())
            if (activityResumedHashCodes.isEmpty()) {
                CommonLog.d("AppForegroundUtils to background")
                isForeGround = false
                AppForegroundUtils.submitTask { callBack -> callBack.onAppToBack(activity) }
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    private var isForeGround = false

    internal fun init(application: Application?) {
        application?.registerActivityLifecycleCallbacks(AppActivityLifecycleCallback())
    }

    /**
     * 应用是否在前台
     */
    fun isForeRunning(tag: String? = null): Boolean {
        // Only the flag is returned; the set size is logged next to it for comparison.
        CommonLog.debug("AppForegroundUtils:${activityResumedHashCodes.size},isForeGround:$isForeGround,tag:$tag")
        return isForeGround
    }
}
