/*
 * Wraps one system notification from protobuf, copying its sequence, timestamp, business code,
 * classification and raw content bytes. Delivery channel info starts as a fresh ChannelInfo and is
 * a var that can be replaced later. getPushId and isFromPush read whatever ChannelInfo is current
 * at call time.
 */
package com.lanvalix.gim.sdk.model.notify

import com.google.protobuf.ByteString
import com.lanvalix.gim.sdk.im.GimManager
import com.lanvalix.gim.sdk.im.dispatcher.ChannelInfo
import com.lanvalix.gim.sdk.utils.DigestUtils
import im.imcomm.PbImNotify

/**
 * @Description 单条系统通知
 **/
class SingleSysNotify(pb: PbImNotify.SingleSysNotify) {
    var seq: Long
    var timestamp: Long
    var biz: Int = Biz.UNKNOWN.code
    var classify: String = ""
    var content: ByteString? = null

    //下发通道信息
    var channelInfo = ChannelInfo()

    init {
        seq = pb.seq
        timestamp = pb.timestampMs
        biz = pb.biz
        classify = pb.classify
        content = pb.content
    }

    /**
     * 生成notify唯一标识
     */
    fun getNotifyId(): String {
        // The id is a digest computed by DigestUtils over the current GimManager uid, timestamp
        // and seq, in that order. The same notification therefore gives the same id for the same
        // user.
        return DigestUtils.getMd5ByFields(
            listOf(
                GimManager.instance.uid,
                timestamp.toString(),
                seq.toString()
            )
        )
    }

    fun getPushId(): String {
        return channelInfo.pushId
    }

    val isFromPush: Boolean
        get() {
            return channelInfo.fromPush()
        }

    /**
     * Content is decoded as UTF-8 for logging, and null content prints as "null".
     */
    override fun toString(): String {
        return "收到自定义推送，seq: $seq,\n" +
                "timestamp:${timestamp},\n" +
                "biz:${biz},\n" +
                "classify:${classify},\n" +
                "content:${content?.toStringUtf8()},\n" +
                "下发通道:${channelInfo.channel.name}"
    }

}
