/*
 * Receives Firebase Cloud Messaging callbacks and hands the two that carry data, token changes and
 * incoming messages, to GimPushProxy, while the remaining callbacks are only logged under the push
 * log.
 */
package com.lanvalix.gim.sdk.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.push.GimPushProxy

class FcmService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The new token is passed to GimPushProxy unchanged, with no check or caching here.
        GimPushProxy.updateToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        GimPushProxy.handlePushMessage(remoteMessage)
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        // Nothing is fetched again here; the event is only logged.
        GimLog.push.i("FcmService onDeletedMessages")
    }

    override fun onMessageSent(s: String) {
        super.onMessageSent(s)
        GimLog.push.i("FcmService onMessageSent: $s")
    }

    override fun onSendError(s: String, e: Exception) {
        super.onSendError(s, e)
        GimLog.push.e(e, "FcmService onSendError: $s")
    }
}
