/*
 * Each public method reports one tracking event without blocking the caller. It launches a
 * coroutine on the IO dispatcher and starts from the map returned by `getCommonSubKeys()`. It then
 * adds fields read from a message or a system notification and passes the map to
 * `GimEventTracker.onEvent` under an event name. The receive methods pick an SSO or a push event
 * name from the delivery channel. The send methods report the outcome of an SSO C2C send. The
 * object keeps no state of its own, and nothing tracks the launched work.
 */
package com.lanvalix.gim.sdk.utils

import com.lanvalix.gim.sdk.model.notify.SingleSysNotify
import com.lanvalix.gim.sdk.storage.Message
import com.lanvalix.gim.sdk.tracker.GimEventTracker
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.EVENT_NAME_PUSH_C2C_MSG
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.EVENT_NAME_PUSH_CUSTOM
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.EVENT_NAME_PUSH_NOTIFY
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.EVENT_NAME_SSO_RECV_C2C_MSG
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.EVENT_NAME_SSO_RECV_NOTIFY
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.EVENT_NAME_SSO_SEND_C2C_MSG
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.EVENT_NAME_SSO_SEND_C2C_MSG_FAIL
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.KEY_BIZ
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.KEY_CLASSIFY
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.KEY_CLIENT_SEQ
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.KEY_FROM_UID
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.KEY_MSG_ID
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.KEY_MSG_TIME
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.KEY_MSG_TYPE
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.KEY_NOTIFY_ID
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.KEY_NOTIFY_TIME
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.KEY_PUSH_ID
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.KEY_REPORT_JSON
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.KEY_SEQ
import com.lanvalix.gim.sdk.tracker.TrackerConstant.Companion.KEY_TO_UID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object EventTrackerUtils {

    fun postPushRecvCustomEvent(
        pushId:String, reportJson:String
    ){
        // Each call creates a new scope that is never stored, so the caller cannot await or cancel
        // the report, and two quick calls may reach the tracker in either order.
        CoroutineScope(Dispatchers.IO).launch {
            val tracker = GimEventTracker
            // The event fields are written into this map by indexed assignment, so a field whose
            // key the common keys already hold replaces that value.
            val map = tracker.getCommonSubKeys()

            map[KEY_PUSH_ID] = pushId
            map[KEY_REPORT_JSON] = reportJson
            tracker.onEvent(EVENT_NAME_PUSH_CUSTOM,map)
        }
    }

    fun postRecvC2CMsgEvent(
        msg: Message,
        uniqueMsgId:String
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val tracker = GimEventTracker
            val map = tracker.getCommonSubKeys()

            // The push id is added only for push-delivered messages, so SSO events carry no
            // `KEY_PUSH_ID` unless the common keys supply one.
            if (msg.channelInfo.fromPush()) {
                map[KEY_PUSH_ID] = msg.channelInfo.pushId
            }
            // A null sender is stored as an empty string because every value in the map is a
            // String.
            map[KEY_FROM_UID] = msg.fromUid ?: ""
            map[KEY_MSG_TIME] = msg.timestamp.toString()
            map[KEY_MSG_TYPE] = msg.msgType.toString()
            map[KEY_SEQ] = msg.chatSeq.toString()
            map[KEY_MSG_ID] = uniqueMsgId
            // The event name depends only on `msg.fromTcp()`: a true result reports an SSO
            // receive, and anything else is reported as a push receive.
            if (msg.fromTcp()) {
                //收到sso消息
                tracker.onEvent(EVENT_NAME_SSO_RECV_C2C_MSG, map)
            } else {
                //收到push消息
                tracker.onEvent(EVENT_NAME_PUSH_C2C_MSG, map)
            }
        }
    }

    /**
     * This follows the message-receive flow, but it reads time, biz, classify, seq and notify id
     * from a system notification instead of sender and message fields.
     */
    fun postRecvNotifyEvent(
        notify:SingleSysNotify
    ){
        CoroutineScope(Dispatchers.IO).launch {
            val tracker = GimEventTracker
            val map = tracker.getCommonSubKeys()

            if (notify.channelInfo.fromPush()) {
                map[KEY_PUSH_ID] = notify.getPushId()
            }
            map[KEY_NOTIFY_TIME] = notify.timestamp.toString()
            map[KEY_BIZ] = notify.biz.toString()
            map[KEY_CLASSIFY] = notify.classify
            map[KEY_SEQ] = notify.seq.toString()
            map[KEY_NOTIFY_ID] = notify.getNotifyId()

            // Unlike the message case, the channel is tested through `notify.channelInfo` rather
            // than on the notification itself.
            if (notify.channelInfo.fromTcp()) {
                //收到sso通知
                tracker.onEvent(EVENT_NAME_SSO_RECV_NOTIFY, map)
            } else {
                //收到push通知
                tracker.onEvent(EVENT_NAME_PUSH_NOTIFY, map)
            }
        }
    }

    fun postSsoSendC2CMsgFailEvent(
        msg:Message,
        uniqueMsgId:String
    ){
        CoroutineScope(Dispatchers.IO).launch {
            val tracker = GimEventTracker
            val map = tracker.getCommonSubKeys()

            // The session id is recorded as the recipient uid, and a null session id becomes an
            // empty string.
            map[KEY_TO_UID] = msg.sessionID ?: ""
            map[KEY_MSG_TIME] = msg.timestamp.toString()
            map[KEY_MSG_TYPE] = msg.msgType.toString()
            // A failed send reports `clientSeq` under `KEY_CLIENT_SEQ`, while the success event
            // below reports `chatSeq` under `KEY_SEQ`.
            map[KEY_CLIENT_SEQ] = msg.clientSeq.toString()
            map[KEY_MSG_ID] = uniqueMsgId

            tracker.onEvent(EVENT_NAME_SSO_SEND_C2C_MSG_FAIL, map)
        }
    }

    fun postSsoSendC2CMsgSuccessEvent(
        msg: Message,
        uniqueMsgId:String
    ){
        CoroutineScope(Dispatchers.IO).launch {
            val tracker = GimEventTracker
            val map = tracker.getCommonSubKeys()

            map[KEY_TO_UID] = msg.sessionID ?: ""
            map[KEY_MSG_TIME] = msg.timestamp.toString()
            map[KEY_MSG_TYPE] = msg.msgType.toString()
            map[KEY_SEQ] = msg.chatSeq.toString()
            map[KEY_MSG_ID] = uniqueMsgId
            // Both send events use the same recipient, time, type and id fields and differ only in
            // the sequence key and the event name.
            tracker.onEvent(EVENT_NAME_SSO_SEND_C2C_MSG, map)
        }
    }
}
