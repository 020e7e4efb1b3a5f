/*
 * Public listener-registration API whose companion instance always resolves to the singleton
 * GimNotifyManagerImpl.
 */
package com.lanvalix.gim.sdk.im.notify

abstract class GimNotifyManager {

    abstract fun clearNotifyListener()

    abstract fun addNotifyListener(listener: GimNotifyListener)

    abstract fun removeNotifyListener(listener: GimNotifyListener)

    companion object {
        val instance: GimNotifyManager
            get() = GimNotifyManagerImpl
    }
}
