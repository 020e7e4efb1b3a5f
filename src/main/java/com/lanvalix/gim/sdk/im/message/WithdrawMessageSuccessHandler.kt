/*
 * Success callback for a withdraw command: posts the send success tracking event for the command
 * message, logs the withdrawn message's session and seq, and reports success to the optional
 * callback.
 */
package com.lanvalix.gim.sdk.im.message

import com.lanvalix.gim.sdk.api.ApiResource
import com.lanvalix.gim.sdk.api.result.S2CSendC2CMsgRsp
import com.lanvalix.gim.sdk.common.log.GimLog
import com.lanvalix.gim.sdk.im.ImCallback
import com.lanvalix.gim.sdk.model.message.GimMessage
import com.lanvalix.gim.sdk.utils.EventTrackerUtils

internal class WithdrawMessageSuccessHandler(
        private val withdrawCmdPayload: GimMessage,
        private val originMessage: GimMessage,
        private val callback: ImCallback?
) : (ApiResource.Success<S2CSendC2CMsgRsp>) -> Unit {
    override fun invoke(it: ApiResource.Success<S2CSendC2CMsgRsp>) {
        EventTrackerUtils.postSsoSendC2CMsgSuccessEvent(withdrawCmdPayload.message,
                withdrawCmdPayload.uniqueMessageId)

        GimLog.msg.i("withdraw message success, session: ${originMessage.convId}, chatSeq: ${originMessage.chatSeq}")
        // The callback receives the withdrawn message, not the command message that carried the
        // withdraw.
        callback?.success(originMessage)
    }
}
