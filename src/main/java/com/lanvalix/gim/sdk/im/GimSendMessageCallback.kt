/*
 * Result callback for a send: success yields a GimMessage, and failure yields a code and nullable
 * text.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage

interface GimSendMessageCallback {

    fun onSuccess(message: GimMessage)

    fun onError(code: Int, msg: String?)
}
