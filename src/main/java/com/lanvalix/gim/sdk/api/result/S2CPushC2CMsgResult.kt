/*
 * Decodes a pushed one-to-one message, converts it with toMessage and then sets its abstract; if
 * parsing fails, message stays null.
 */
package com.lanvalix.gim.sdk.api.result

import com.lanvalix.gim.sdk.ext.toMessage
import com.lanvalix.gim.sdk.storage.Message
import im.sso.PbImClient

class S2CPushC2CMsgResult(data: ByteArray) {
    var message: Message? = null
    init {
        runCatching { PbImClient.S2CPushC2CMsg.parseFrom(data) }.getOrNull()?.let {
            message = it.msg.toMessage()
            message?.msgAbstract = it.abstract
        }
    }
}
