package libx.android.common

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the active network is connected; false before AppInfoUtils has the app context.
 */
fun isConnected(): Boolean = safeThrowableBoolean {
    val manager = AppInfoUtils.appContext?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    manager?.activeNetworkInfo?.isConnected == true
}
