/*
 * Routes incoming FCM payloads by their data fields, Base64-decoding each one: a "message" field
 * becomes a chat message for MessageManager, a "notify" field goes to NotifyManager, and a payload
 * with neither is reported as a push-receive event. Every payload is then passed to the registered
 * listeners with its decoded push id. Separately, it initialises Firebase and caches the FCM token
 * in mFcmToken. queryPushToken answers from that cache, or fetches the token when the cache is
 * blank. Changes to the listener list and listener notification all hold mLockObj.
 */
package com.lanvalix.gim.sdk.im.offline

import android.content.Context

import com.google.firebase.messaging.RemoteMessage
import com.lanvalix.gim.sdk.common.GimContext
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.ext.toMessage
import com.lanvalix.gim.sdk.im.GimManager
import com.lanvalix.gim.sdk.im.GimOfflinePushMsgListener
import com.lanvalix.gim.sdk.im.dispatcher.Channel
import com.lanvalix.gim.sdk.im.dispatcher.ChannelInfo
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.im.notify.NotifyManager
import com.lanvalix.gim.sdk.utils.Base64
import com.lanvalix.gim.sdk.utils.EventTrackerUtils
import com.lanvalix.gim.sdk.utils.FcmUtils

import im.imcomm.PbImMsg

import java.util.concurrent.CopyOnWriteArrayList

import com.google.firebase.FirebaseApp

object OfflinePushManager {

    /**
     * A blank value means no token is known yet. queryPushToken then fetches the token again.
     */
    internal var mFcmToken = ""

    private val mLockObj = Object()

    /**
     * The list is also guarded by mLockObj, so that the contains check and the add in
     * addOfflinePushMsgListener happen as one step.
     */
    private var mListeners = CopyOnWriteArrayList<GimOfflinePushMsgListener>()

    private fun decodeBase64String(base64Str: String): String {
        val arrayBuff = Base64.decodeBase64(base64Str)
        return String(arrayBuff, Charsets.UTF_8)
    }

    /**
     * Returns null for an absent key, so callers can supply their own default with the Elvis
     * operator.
     */
    private fun getValueIfExist(data: MutableMap<String, String>, key: String): String? {
        return if (data.containsKey(key)) {
            data[key]
        } else {
            null
        }
    }

    private suspend fun handlePushC2CMessage(msgBase64: String?, pushId: String?, msgAbstract: String?) {
        if (null != msgBase64) {
            val msg = PbImMsg.Msg.parseFrom(Base64.decodeBase64(msgBase64))
            msg?.let { imMsg ->
                val msgToUid = imMsg.toUid
                // A message addressed to another uid is only logged and never dispatched.
                if (msgToUid != GimManager.instance.uid) {
                    GimLog.msg.w("fcm push msg uid not match, local uid: ${GimManager.instance.uid}, msg: $imMsg")
                } else {
                    val wanMsg = imMsg.toMessage()
                    wanMsg.msgAbstract = msgAbstract
                    // A missing push id is stored as an empty string rather than null.
                    wanMsg.channelInfo = ChannelInfo(Channel.FCM, pushId ?: "")
                    GimLog.msg.i("fcm push msg, sessionId: ${wanMsg.sessionID}, chatSeq: ${wanMsg.chatSeq}, abstract = ${msgAbstract}")
                    MessageManager.dispatchMessageHandler(wanMsg)
                }
            }
        }

    }

    private suspend fun handlePushNotify(notifyData: String?, pushId: String?) {
        if (null != notifyData) {
            val data = Base64.decodeBase64(notifyData)
            GimLog.notify.d("fcm push notify, data: $notifyData , decode data: $data")
            val channelInfo = ChannelInfo(Channel.FCM, pushId ?: "")
            NotifyManager.handleSysNotifyData(data, channelInfo)
        }
    }

    private fun postPushRecvCustomEvent(data: MutableMap<String, String>, pushId: String) {
        // If the payload has no report JSON, an empty report is posted.
        val report = getValueIfExist(data, "im_report_json") ?: ""
        EventTrackerUtils.postPushRecvCustomEvent(pushId, report)
    }

    fun addOfflinePushMsgListener(listener: GimOfflinePushMsgListener) {
        synchronized(mLockObj) {
            // Adding a listener that is already registered does nothing, so it is never notified
            // twice.
            if (!mListeners.contains(listener)) {
                mListeners.add(listener)
            }
        }
    }

    fun clearListener() {
        synchronized(mLockObj) {
            mListeners.clear()
        }
    }

    suspend fun handlePushMsg(remoteMsg: RemoteMessage) {
        val data = remoteMsg.data

        //先获取 im push id
        val pushId = if (data.containsKey("im_push_id")) {
            val pushIdBase64 = data["im_push_id"]
            decodeBase64String(pushIdBase64 ?: "")
        } else {
            ""
        }

        // Either branch below clears this flag. Both branches can run for the same payload.
        var pushRecvEventTrack = true

        getValueIfExist(data, "message")?.let {
            pushRecvEventTrack = false
            handlePushC2CMessage(it, pushId, decodeBase64String(getValueIfExist(data, "im_abstract") ?: ""))
        }

        getValueIfExist(data, "notify")?.let {
            pushRecvEventTrack = false
            handlePushNotify(it, pushId)
        }

        //如果 message 不存在且 notify 不存在 则记录 push 接收事件
        if (pushRecvEventTrack) {
            postPushRecvCustomEvent(data, pushId)
        }

        //RemoteMessage 上报给外层
        synchronized(mLockObj) {
            // This runs for every payload, whatever the branches did. Callbacks run while the lock
            // is held, so add or remove calls from other threads wait until all callbacks return.
            mListeners.forEach {
                it.onRecvPushData(pushId, remoteMsg)
            }
        }
    }

    fun init(context: Context){
        // Uses the application context. If it is null, neither Firebase nor the token is
        // initialised.
        context.applicationContext?.let {
            GimLog.im.i("init offline push manager")
            FirebaseApp.initializeApp(it)
            //请求一次 fcm token
            FcmUtils.queryFcmToken(it) {
                mFcmToken = it ?: ""
            }
        }
    }

    fun queryPushToken(callback: ((String)->Unit)?) {
        // A cached token is returned at once. Otherwise a fetch result is cached before the
        // callback runs. If GimContext has no application context, the callback is never invoked.
        if (mFcmToken.isNotBlank()) {
            callback?.invoke(mFcmToken)
        } else {
            GimContext.applicationContext?.let {
                FcmUtils.queryFcmToken(it) {
                    mFcmToken = it ?: ""
                    callback?.invoke(mFcmToken)
                }
            }
        }
    }

    fun removeOfflinePushMsgListener(listener: GimOfflinePushMsgListener){
        synchronized(mLockObj) {
            mListeners.remove(listener)
        }
    }

    /**
     * Overwrites the cache directly, so later queryPushToken calls return this token without
     * fetching.
     */
    fun setPushToken(token: String) {
        mFcmToken = token
    }
}
