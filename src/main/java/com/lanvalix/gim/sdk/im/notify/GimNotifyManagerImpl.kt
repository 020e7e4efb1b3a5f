/*
 * Singleton that forwards each listener operation unchanged to the internal NotifyManager, which
 * owns the listener list and does the dispatch.
 */
package com.lanvalix.gim.sdk.im.notify

object GimNotifyManagerImpl : GimNotifyManager() {
    override fun clearNotifyListener() {
        NotifyManager.clearNotifyListener()
    }

    override fun addNotifyListener(listener: GimNotifyListener) {
        NotifyManager.addNotifyListener(listener)
    }

    override fun removeNotifyListener(listener: GimNotifyListener) {
        NotifyManager.removeNotifyListener(listener)
    }
}
