/*
 * Public entry point for registering offline-push listeners, where callers reach the
 * implementation only through the companion instance.
 */
package com.lanvalix.gim.sdk.im

abstract class GimOfflinePushManager {

    companion object {

        /**
         * Getter runs on each access and always returns the GimOfflinePushManagerImpl object.
         */
        val instance: GimOfflinePushManager
            get() = GimOfflinePushManagerImpl
    }

    abstract fun addOfflinePushMsgListener(listener: GimOfflinePushMsgListener)

    abstract fun clearListener()

    abstract fun removeOfflinePushMsgListener(listener: GimOfflinePushMsgListener)
}
