package com.lanvalix.gim.sdk.im.dispatcher

/**
 * 渠道信息
 *
 * @param channel 渠道
 * @param pushId 推送id
 */
class ChannelInfo(
    val channel: Channel = Channel.TCP,
    val pushId: String = ""
) {
    fun fromTcp() = channel == Channel.TCP

    /**
     * Only FCM counts as push. OTHER makes both fromPush and fromTcp return false.
     */
    fun fromPush() = channel == Channel.FCM
}
