/*
 * Plain text content element whose text comes from the UTF-8 content bytes of a protobuf Text
 * body.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.InvalidProtocolBufferException
import im.imcomm.PbImMsgContent

class GimTextElement : GimBaseElement() {

    private var text: String? = null

    /**
     * Returns an empty string until text is parsed or set.
     */
    fun getText(): String = text ?: ""

    fun setText(text: String) {
        this.text = text
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?) {
        bodyData?.let {
            val textModel = PbImMsgContent.Text.parseFrom(bodyData)
            text = textModel.content.toStringUtf8()
        }
    }

}
