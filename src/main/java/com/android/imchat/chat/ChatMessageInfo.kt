/*
 * Wraps an SDK message together with the previous message's time, so the list can decide whether
 * to show a time label above it.
 */
package com.android.imchat.chat

import com.zalrimex.utils.INoProguard
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.zalrimex.utils.TimeUtils
import kotlin.math.abs

class ChatMessageInfo(var gimMsg: GimMessage) : INoProguard {

    /**
     * Timestamp of the item above in the list; the adapter sets 0 for the first item, so a recent
     * first message always gets a label.
     */
    var lastMsgTime :Long=0

    /**
     * Messages under a day old need a gap of over 5 minutes from the previous message, older ones
     * over 20 minutes; for example, a two-day-old message sent 10 minutes after the previous one
     * gets null.
     */
    val chatTimeStamp: String? get() {
        val curTime = System.currentTimeMillis()
        // 此时此刻到24小时之内，当前时间比上一条消息时间大于五分钟一条时间戳
        if (abs(curTime - gimMsg.timestamp) < 24 * 60 * 60 * 1000
            && abs(gimMsg.timestamp - lastMsgTime) > 5*60 * 1000) {
            return TimeUtils.format("MM/dd HH:mm",gimMsg.timestamp)
            // 此时到24小时之外，当前消息与上一条消息超过20分钟展示一条时间戳
        }else  if(abs(curTime - gimMsg.timestamp) >= 24 * 60 * 60 * 1000
            && abs(gimMsg.timestamp - lastMsgTime) > 20 * 60 * 1000){
            return TimeUtils.format("MM/dd HH:mm",gimMsg.timestamp)
        }
        return  null
    }
}
