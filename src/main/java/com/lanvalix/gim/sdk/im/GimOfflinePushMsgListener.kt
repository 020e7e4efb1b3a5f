/*
 * Contract for receiving offline push payloads as Firebase RemoteMessage objects, each paired with
 * a uid string.
 */
package com.lanvalix.gim.sdk.im

import com.google.firebase.messaging.RemoteMessage

interface GimOfflinePushMsgListener {

    /**
     * 接收离线推送消息
     *
     * @param message 推送消息
     */
    fun onRecvPushData(uid: String, message: RemoteMessage)
}
