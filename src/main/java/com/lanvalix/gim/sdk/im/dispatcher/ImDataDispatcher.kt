/*
 * Routes incoming long-connection payloads by command id to live, transfer, message, notification
 * and kick-off handling, and passes push messages to offline push handling. The singleton keeps
 * the kick-off listener and the live dispatcher in mutable fields. These must be set before their
 * commands arrive, or those commands are dropped silently. Payloads are parsed into result objects
 * here and then handed to MessageManager or NotifyManager.
 */
package com.lanvalix.gim.sdk.im.dispatcher

import com.google.firebase.messaging.RemoteMessage
import com.lanvalix.gim.sdk.api.result.S2CC2CChatInfosRsp
import com.lanvalix.gim.sdk.api.result.S2CPushC2CMsgReadResult
import com.lanvalix.gim.sdk.api.result.S2CPushC2CMsgResult
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.KickOffListener
import com.lanvalix.gim.sdk.im.message.MessageManager
import com.lanvalix.gim.sdk.im.notify.NotifyManager
import com.lanvalix.gim.sdk.im.offline.OfflinePushManager
import com.lanvalix.gim.sdk.im.transfer.TransferManager
import com.lanvalix.gim.sdk.storage.ChatInfo

/**
 * Im data dispatcher
 */
object ImDataDispatcher : SsoDataDispatcher {
    /**
     * Kick off listener
     * 踢出监听器，提供从外部监听
     */
    private var kickOffListener: KickOffListener? = null

    /**
     * Receives every live-range command; while this is null, those commands are discarded.
     */
    private var liveDataDispatcher: SsoDataDispatcher? = null

    /**
     * 提供给外部监听，监听到之后实现退出登录
     *
     * @param listener 踢出下线的回调，外部监听，内部触发
     */
    fun setKickOffListener(
        listener: KickOffListener
    ) {
        kickOffListener = listener
    }

    fun setLiveDataDispatcher(
        dispatcher: SsoDataDispatcher
    ) {
        liveDataDispatcher = dispatcher
    }

    /**
     * 分发从Tcp的实时数据
     *
     * @param cmdId 命令id
     * @param attach 二进制数据
     */
    override suspend fun dispatchSsoReceivedData(cmdId: Int, attach: ByteArray?) {
        // The range checks run first, so any id in 4097..8191 goes to the live dispatcher and any
        // id in 196608..327680 goes to transfer handling. Ids outside both ranges that match no
        // case below are ignored. For example, 6 lies outside both ranges and reaches the kick-off
        // case. A null attach skips every case except 6.
        if (cmdId in 4097..8191) {
            // 直播命令
            liveDataDispatcher?.dispatchSsoReceivedData(cmdId, attach)
        } else if (cmdId in 196608..327680) {
            // 路由包收到的数据
            TransferManager.handleTransferData(cmdId, attach)
        } else {
            // 这里根据 cmdId 对不同类型的数据进行分发
            when (cmdId) {
                // 收到推送的离线消息
                2305 -> attach?.let { handlePushChatInfos(it) }
                // 收到消息
                1537 -> attach?.let { handleSsoC2CMessage(it) }
                // TCP下线通知
                6 -> kickOffListener?.onRecvKickOff()
                // 普通的系统通知
                2817 -> attach?.let { handleSysNotify(it) }
                // 收到推送的已读消息
                1543 -> attach?.let { handleC2CMsgRead(it) }
            }
        }
    }

    /**
     * 处理推送的已读状态，本地处理更新
     * @param attach 二进制数据
     */
    private suspend fun handleC2CMsgRead(attach: ByteArray) {
        val result = S2CPushC2CMsgReadResult(attach)
        // Returns early with no update when the sender uid is missing or there are no read states.
        if (result.fromUid == null || result.readStates.size == 0) {
            return
        }
        // One update is made per peer entry, all credited to the same sender uid.
        result.readStates.forEach {
            MessageManager.updateReadState(
                result.fromUid,
                it.peerUid,
                it.readSeq,
                it.receivedReadSeq
            )
        }
    }

    /**
     * 处理 Push chat infos
     * @param attach 二进制数据
     */
    private suspend fun handlePushChatInfos(attach: ByteArray) {
        val recentChatInfos: List<ChatInfo> = S2CC2CChatInfosRsp(attach).recentChatInfos
        if (recentChatInfos.isEmpty()) {
            return
        }
        MessageManager.handleChatInfos(recentChatInfos)
    }

    /**
     * 处理推送的 C2C 消息
     */
    private suspend fun handleSsoC2CMessage(attach: ByteArray) {
        // A missing message ends handling silently, while a missing session id is logged before
        // the message is dropped.
        val pushMessage = S2CPushC2CMsgResult(attach).message ?: return
        if (pushMessage.sessionID == null) {
            GimLog.msg.e("session id is null, throw this message. $pushMessage")
            return
        }
        // 交给消息模块处理
        MessageManager.dispatchMessageHandler(pushMessage)
    }

    private suspend fun handleSysNotify(attach: ByteArray) {
        NotifyManager.handleSysNotifyData(attach)
    }

    /**
     * 处理FCM推送消息
     * */
    suspend fun dispatchFcmPush(message: RemoteMessage) {
        // Push messages skip command-id routing and go straight to offline push handling.
        OfflinePushManager.handlePushMsg(message)
    }
}
