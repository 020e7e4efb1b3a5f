package libx.android.common.app

import android.app.Activity

/**
 * Told by AppForegroundUtils when the app goes to the background or comes back to the front.
 */
interface AppForegroundListener {
    fun onAppToBack(activity: Activity)

    fun onBackToApp(activity: Activity)
}
