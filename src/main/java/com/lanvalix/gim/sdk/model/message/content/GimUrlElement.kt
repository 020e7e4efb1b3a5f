/*
 * URL content element filled from the protobuf Url body; biz-ext bytes are ignored, and fields
 * keep their defaults until a body parses.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.InvalidProtocolBufferException
import im.imcomm.PbImMsgContent

class GimUrlElement : GimBaseElement() {

    /**
     * Stays false unless a parsed body says otherwise.
     */
    var isShortUrl = false

    var expand = 0

    var content: String? = null

    @Throws(InvalidProtocolBufferException::class)
    override fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?) {
        bodyData?.let {
            val urlModel = PbImMsgContent.Url.parseFrom(it)
            content = urlModel.content
            isShortUrl = urlModel.isShortUrl
            expand = urlModel.expand
        }
    }

}
