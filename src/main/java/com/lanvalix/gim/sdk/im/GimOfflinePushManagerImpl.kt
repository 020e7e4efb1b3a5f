/*
 * Singleton implementation of GimOfflinePushManager that keeps no state of its own. Each of its
 * three methods forwards the listener call to OfflinePushManager, so duplicate, missing or cleared
 * listeners are handled wholly by that class.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.im.offline.OfflinePushManager

object GimOfflinePushManagerImpl : GimOfflinePushManager() {

    override fun addOfflinePushMsgListener(listener: GimOfflinePushMsgListener) {
        OfflinePushManager.addOfflinePushMsgListener(listener)
    }

    override fun clearListener() {
        OfflinePushManager.clearListener()
    }

    override fun removeOfflinePushMsgListener(listener: GimOfflinePushMsgListener) {
        OfflinePushManager.removeOfflinePushMsgListener(listener)
    }
}
