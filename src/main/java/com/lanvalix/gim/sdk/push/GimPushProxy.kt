/*
 * Handles Firebase Cloud Messaging callbacks. It logs an incoming message and passes it to
 * ImDataDispatcher, and it forwards a refreshed token to GimManager.
 */
package com.lanvalix.gim.sdk.push

import com.google.firebase.messaging.RemoteMessage
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.GimManager
import com.lanvalix.gim.sdk.im.dispatcher.ImDataDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object GimPushProxy {
    fun handlePushMessage(remoteMessage: RemoteMessage) {
        GimLog.push.i(
            "receive fcm message id:${remoteMessage.messageId}, notification title: ${remoteMessage.notification?.title}," +
                    "notification body: ${remoteMessage.notification?.body}," +
                    "notification image: ${remoteMessage.notification?.imageUrl} ," +
                    "data:${remoteMessage.data}"
        )
        // Each call launches a new coroutine on the IO dispatcher, so the method returns at once.
        // Dispatches for separate messages may run concurrently.
        CoroutineScope(Dispatchers.IO).launch {
            ImDataDispatcher.dispatchFcmPush(remoteMessage)
        }
    }

    fun updateToken(token: String) {
        // The token update also runs asynchronously, off the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            GimManager.instance.updatePushToken(token)
        }
    }
}
