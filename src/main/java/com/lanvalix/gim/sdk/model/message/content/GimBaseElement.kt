/*
 * Base for message content elements: setMessage stores the Message and hands its body and biz-ext
 * bytes to the subclass parser, which fills the element's fields. Parse failures are caught and
 * logged, never thrown. elementType and elementData read the attached Message, and
 * updateElementData writes a new body into it.
 */
package com.lanvalix.gim.sdk.model.message.content

import com.google.protobuf.InvalidProtocolBufferException
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.model.message.ElementType
import com.lanvalix.gim.sdk.storage.Message
import java.io.Serializable

abstract class GimBaseElement : Serializable {

    var message: Message? = null
        private set

    fun setMessage(message: Message) {
        this.message = message
        runCatching {
            // empty payloads are passed on as null
            val bodyData = message.bodyData?.takeIf { it.isNotEmpty() }
            val bizExtData = message.bizExtData?.takeIf { it.isNotEmpty() }
            parseBodyAndBizExtData(bodyData, bizExtData)
        }.onSuccess {
            GimLog.msg.d("parseBodyAndBizExtData success")
        }.onFailure {
            GimLog.msg.e(it, "parseBodyAndBizExtData fail, $message")
        }
    }

    /**
     * Falls back to the unknown type code while no message is attached.
     */
    val elementType
        get() = message?.msgType ?: ElementType.UnknownType.code

    val elementData
        get() = message?.bodyData

    @Throws(InvalidProtocolBufferException::class)
    abstract fun parseBodyAndBizExtData(bodyData: ByteArray?, bizExtData: ByteArray?)

    fun updateElementData(bodyData: ByteArray) {
        // Does nothing when no message has been attached yet.
        message?.bodyData = bodyData
    }

}
