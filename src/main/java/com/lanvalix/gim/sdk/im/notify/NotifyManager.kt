/*
 * Parses raw system-notify bytes into notifies and drops any whose seq was already seen. It routes
 * the rest by biz code to registered listeners, then acknowledges the batch to the server over TCP
 * unless it arrived through the push channel. Registration and dispatch share one lock, and the
 * seen-seq cache persists until reset clears it.
 */
package com.lanvalix.gim.sdk.im.notify

import cache.BoundedCache
import com.lanvalix.gim.sdk.api.result.S2CSysNotify
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.dispatcher.ChannelInfo
import com.lanvalix.gim.sdk.model.notify.Biz
import com.lanvalix.gim.sdk.model.notify.CommonPushContent
import com.lanvalix.gim.sdk.model.notify.SingleSysNotify
import com.lanvalix.gim.sdk.sso.SsoConnectionManager
import com.lanvalix.gim.sdk.utils.EventTrackerUtils
import im.sso.PbImClient
import java.util.concurrent.CopyOnWriteArrayList

internal object NotifyManager {
    private val mLockObj = Any()
    private val mGimNotifyListeners = CopyOnWriteArrayList<GimNotifyListener>()
    /**
     * Remembers handled seqs. Only key presence matters, and the stored 1 is just a marker.
     * NOTIFY_CACHE_SIZE is a const, so it is inlined and valid here even though it is declared
     * below.
     */
    private var mNotifyCache: BoundedCache<Long, Int> = BoundedCache(NOTIFY_CACHE_SIZE)

    private const val NOTIFY_CACHE_SIZE = 256

    suspend fun handleSysNotifyData(data: ByteArray, channelInfo: ChannelInfo = ChannelInfo()) {
        val notifyList = parseSysNotify(data)
        notifyList.forEach { notify ->
            notify.channelInfo = channelInfo
            GimLog.notify.i("receive notify, seq: ${notify.seq}, biz:${notify.biz}, classify: ${notify.classify}, channel: ${channelInfo.channel.name}")
            EventTrackerUtils.postRecvNotifyEvent(notify)
            handleSingleSysNotify(notify)
        }
        // Acks the full parsed list, duplicates included.
        ackNotifyList(notifyList)
    }

    fun clearNotifyListener() {
        synchronized(mLockObj) {
            mGimNotifyListeners.clear()
        }
    }

    fun addNotifyListener(listener: GimNotifyListener) {
        synchronized(mLockObj) {
            if (!mGimNotifyListeners.contains(listener)) {
                mGimNotifyListeners.add(listener)
            }
        }
    }

    fun removeNotifyListener(listener: GimNotifyListener) {
        synchronized(mLockObj) {
            mGimNotifyListeners.remove(listener)
        }
    }

    private suspend fun handleSingleSysNotify(notify: SingleSysNotify) {
        // A cached seq was already dispatched, so it is only logged and not passed to listeners
        // again while it stays cached.
        if (isRecurNotify(notify.seq)) {
            GimLog.notify.i("drop recur notify, seq: ${notify.seq}, biz:${notify.biz}, classify: ${notify.classify}")
            return
        }
        saveNotifySeq(notify.seq)

        // The exact COMMON_NOTIFY code is matched first. Any code from CUSTOM_NOTIFY_BEGIN upward
        // goes to custom listeners, and anything else is only logged.
        when (notify.biz) {
            Biz.COMMON_NOTIFY.code -> handleCommonNotify(notify)
            in Biz.CUSTOM_NOTIFY_BEGIN.code..Int.MAX_VALUE -> handleCustomNotify(notify)
            else -> GimLog.notify.w("not supported notify, seq: ${notify.seq}, biz:${notify.biz}, classify: ${notify.classify}")
        }
    }

    private suspend fun ackNotifyList(notifyList: List<SingleSysNotify>) {
        val acks = mutableListOf<PbImClient.NotifyAck>()
        notifyList.forEach {
            // Every notify in a batch shares one channelInfo, and this return exits ackNotifyList
            // itself, so a push-delivered batch sends no ack at all.
            if (it.channelInfo.fromPush()) {
                // 推送通道收到的消息不通知服务器
                return
            }
            val ack = PbImClient.NotifyAck.newBuilder().apply {
                seq = it.seq
                biz = it.biz
                classify = it.classify
            }.build()
            acks.add(ack)
        }
        if (acks.isEmpty()) {
            return
        }

        GimLog.notify.i("ack notify list, acks: $acks")
        // All acks go out in one request, and the empty trailing lambda ignores the reply.
        SsoConnectionManager.instance.reqTcp({
            it.setCmd(0xB02)
            it.setBuffer(
                PbImClient.C2SSysNotifyAck.newBuilder().apply {
                    addAllAckList(acks)
                }.build().toByteArray()
            )
        }) {}
    }

    private fun saveNotifySeq(notifySeq: Long) {
        mNotifyCache.put(notifySeq, 1)
    }

    private fun isRecurNotify(notifySeq: Long): Boolean {
        return mNotifyCache.get(notifySeq) != null
    }

    private suspend fun parseSysNotify(data: ByteArray): List<SingleSysNotify> {
        return S2CSysNotify(data).notifyList
    }

    private suspend fun handleCommonNotify(notify: SingleSysNotify) {
        // A notify without content reaches no listener.
        notify.content?.let {
            val commonNotify = CommonPushContent(it)
            // Dispatch holds the registration lock, so an add or remove from another thread waits
            // until all listeners have run.
            synchronized(mLockObj) {
                mGimNotifyListeners.forEach {
                    it.onReceiveCommonPushNotify(commonNotify)
                }
            }
        }
    }

    private suspend fun handleCustomNotify(notify: SingleSysNotify) {
        synchronized(mLockObj) {
            mGimNotifyListeners.forEach {
                it.onReceiveCustomNotify(notify)
            }
        }
    }

    fun reset() {
        // After this, a seq seen before the reset is dispatched again.
        mNotifyCache.clear()
    }
}
