/*
 * Result callback for a withdrawal: success yields a GimMessage, and failure yields a code and
 * nullable text.
 */
package com.lanvalix.gim.sdk.im

import com.lanvalix.gim.sdk.model.message.GimMessage

interface GimWithdrawMessageCallback {

    fun onSuccess(context: GimMessage)

    fun onError(code: Int, msg: String?)
}
