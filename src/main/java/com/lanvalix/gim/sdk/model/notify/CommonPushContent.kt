/*
 * Decodes a protobuf-encoded common push payload into mutable fields for display. Parsing runs
 * once in the constructor, and each field keeps its declared default if parsing does not reach it.
 */
package com.lanvalix.gim.sdk.model.notify

import com.google.protobuf.ByteString
import im.imcomm.PbImNotify

/**
 * 系统推送content字段结构
 **/
class CommonPushContent(data: ByteString) {
    var pushType: Int = CommonPushType.UNKNOWN.code
    var title: String = ""
    var content: String = ""
    var link: String = ""
    var pushAddition: PushAddition? = null
    var uidImage: String = ""

    init {
        // Any exception, such as from malformed bytes, is swallowed. Fields assigned before the
        // failure keep their parsed values, and the rest keep their defaults.
        try {
            val message = PbImNotify.CommonPushContent.parseFrom(data)
            pushType = message.pushType
            title = message.title
            content = message.content
            link = message.link
            pushAddition = PushAddition(message.addition)
            uidImage = message.uidImage
        } catch (e: Exception) {
        }
    }

    override fun toString(): String {
        return "收到通用通知栏推送，pushType: $pushType,\n" +
                "title:${title},\n" +
                "content:${content},\n" +
                "link:${link},\n" +
                "pushAddition:${pushAddition},\n" +
                "uidImage:${uidImage}"
    }

}
