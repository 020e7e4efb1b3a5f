/*
 * Base listener that passes a broadcast type to the subclass's onReceive only when the constructor
 * set contains that type.
 */
package libx.android.common.app

import android.content.Context

abstract class AppBroadcastListener(private val appBroadcastTypes: Set<Int>) {

    internal fun onReceiveBroadcast(context: Context?, type: Int) {
        if (appBroadcastTypes.contains(type)) {
            onReceive(context, type)
        }
    }

    abstract fun onReceive(context: Context?, type: Int)
}
