/*
 * Forwards SDK events to a tracker the host app registers with setTracker; until one is set,
 * events are only logged and dropped. getCommonSubKeys builds a base attribute map.
 */
package com.lanvalix.gim.sdk.tracker

import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManager

object GimEventTracker {

    fun setTracker(tracker: IEventTracker) {
        mTracker = tracker
    }

    internal fun getCommonSubKeys(): MutableMap<String, String> {
        return LinkedHashMap<String, String>().also {
            it[TrackerConstant.KEY_SDK_VERSION] = "10001030"
            // The uid is read from GimManager on each call.
            it[TrackerConstant.KEY_IM_UID] = GimManager.instance.uid
        }
    }

    internal suspend fun  onEvent(event: String, value: Map<String, String>? = null) {
        if (mTracker == null) {
            GimLog.tracker.d("tracker is null, return. event: $event, value :$value")
            return
        }
        GimLog.tracker.d("tracker post event: $event, value :$value")
        mTracker?.onEvent(event, value)
    }
    private var mTracker: IEventTracker? = null
}
