/*
 * Records activity class names from lifecycle callbacks so callers can ask whether a class has
 * been created and not yet destroyed, or is currently resumed, and can get the most recently
 * resumed activity. init must register the callback on the application before any of these answers
 * reflect real state.
 */
package libx.android.common.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference

object AppStackNameUtils {
    /**
     * Held weakly so this object does not keep the resumed activity alive; any pause clears it.
     */
    private var topActivityWeakReference: WeakReference<Activity>? = null

    val topActivity: Activity?
        get() = topActivityWeakReference?.get()

    /**
     * Names are stored instead of instances, so two live instances of one class share a single
     * entry and destroying either one removes it.
     */
    private val activityStackNames = mutableSetOf<String>()

    private val activityTopNames = mutableSetOf<String>()

    fun hasActivityName(clazz: Class<out Activity?>): Boolean {
        return activityStackNames.contains(clazz.name)
    }

    class AppActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            activityTopNames.remove(activity.javaClass.name)
            // Because any pause clears the reference, topActivity is null between one activity
            // pausing and the next one resuming.
            topActivityWeakReference = null
        }

        override fun onActivityResumed(activity: Activity) {
            activityTopNames.add(activity.javaClass.name)
            topActivityWeakReference = WeakReference(activity)
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityStackNames.add(activity.javaClass.name)
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            activityStackNames.remove(activity.javaClass.name)
        }
    }

    internal fun init(application: Application?) {
        application?.registerActivityLifecycleCallbacks(AppActivityLifecycleCallback())
    }

    fun isTopActivityName(clazz: Class<out Activity>): Boolean {
        return activityTopNames.contains(clazz.name)
    }
}
